/*
 * Stand-in for org.matomo.sdk.TrackerBuilder (Matomo Android SDK, not served): the members the
 * app calls.
 */
package org.matomo.sdk;

public class TrackerBuilder {
    private final String apiUrl;
    private final int siteId;
    private String trackerName = "Default Tracker";
    private String applicationBaseUrl;

    /**
     * Any string passes as the API URL in this stub, while the SDK's builder parses it as a URL
     * and throws on a malformed one.
     */
    public TrackerBuilder(String apiUrl, int siteId) {
        this.apiUrl = apiUrl;
        this.siteId = siteId;
    }

    public static TrackerBuilder createDefault(String apiUrl, int siteId) {
        return new TrackerBuilder(apiUrl, siteId);
    }

    public TrackerBuilder setTrackerName(String trackerName) {
        this.trackerName = trackerName;
        return this;
    }

    public TrackerBuilder setApplicationBaseUrl(String applicationBaseUrl) {
        this.applicationBaseUrl = applicationBaseUrl;
        return this;
    }

    public Tracker build(Matomo matomo) {
        String base = applicationBaseUrl != null ? applicationBaseUrl
                : "https://" + matomo.getContext().getPackageName() + "/";
        return new Tracker(apiUrl, siteId, trackerName, base);
    }
}
