/*
 * Stand-in for org.matomo.sdk.Tracker (Matomo Android SDK, not served). It takes what is tracked
 * through the callbacks and the user id as the real tracker does, then writes it to the log
 * instead of sending it: no network.
 */
package org.matomo.sdk;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Tracker {
    private static final String TAG = "MatomoTracker";
    private final String apiUrl;
    private final int siteId;
    private final String name;
    private final String applicationBaseUrl;
    private final List<Callback> callbacks = new ArrayList<>();
    private long dispatchInterval = 120_000L;
    private String userId;

    public interface Callback {
        /** May change the request, or return null to drop it. */
        TrackMe onTrack(TrackMe trackMe);
    }

    Tracker(String apiUrl, int siteId, String name, String applicationBaseUrl) {
        this.apiUrl = apiUrl;
        this.siteId = siteId;
        this.name = name;
        this.applicationBaseUrl = applicationBaseUrl;
    }

    public Tracker setDispatchInterval(long dispatchInterval) {
        this.dispatchInterval = dispatchInterval;
        return this;
    }

    public void addTrackingCallback(Callback callback) {
        callbacks.add(callback);
    }

    public Tracker setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getApplicationBaseUrl() {
        return applicationBaseUrl;
    }

    public void track(TrackMe trackMe) {
        trackMe.set("idsite", String.valueOf(siteId));
        if (userId != null) {
            trackMe.set("uid", userId);
        }
        for (Callback callback : callbacks) {
            trackMe = callback.onTrack(trackMe);
            if (trackMe == null) {
                return;
            }
        }
        Log.i(TAG, name + " -> " + apiUrl + " (every " + dispatchInterval + " ms): " + trackMe);
    }
}
