/*
 * Stand-in for org.matomo.sdk.extra.TrackHelper (Matomo Android SDK, not served): screen views
 * and events, built as the real helper builds them.
 */
package org.matomo.sdk.extra;

import org.matomo.sdk.TrackMe;
import org.matomo.sdk.Tracker;

public class TrackHelper {

    public static TrackHelper track() {
        return new TrackHelper();
    }

    public Screen screen(String path) {
        return new Screen(path);
    }

    public EventBuilder event(String category, String action) {
        return new EventBuilder(category, action);
    }

    public static class Screen {
        private final String path;

        Screen(String path) {
            this.path = path;
        }

        public void with(Tracker tracker) {
            String url = path == null ? tracker.getApplicationBaseUrl()
                    : tracker.getApplicationBaseUrl().replaceAll("/+$", "") + (path.startsWith("/") ? path : "/" + path);
            // This stub uses the path as the action name, while the SDK's screen helper takes the
            // action name from title() and sends the path as the URL.
            tracker.track(new TrackMe().set("url", url).set("action_name", path));
        }
    }

    public static class EventBuilder {
        private final String category;
        private final String action;
        private String name;
        private Float value;

        EventBuilder(String category, String action) {
            this.category = category;
            this.action = action;
        }

        public EventBuilder name(String name) {
            this.name = name;
            return this;
        }

        public EventBuilder value(Float value) {
            this.value = value;
            return this;
        }

        public void with(Tracker tracker) {
            tracker.track(new TrackMe().set("e_c", category).set("e_a", action).set("e_n", name)
                    .set("e_v", value == null ? null : String.valueOf(value)));
        }
    }
}
