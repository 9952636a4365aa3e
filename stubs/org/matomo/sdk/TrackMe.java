/*
 * Stand-in for org.matomo.sdk.TrackMe (Matomo Android SDK, not served): the parameters of one
 * tracking request.
 */
package org.matomo.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class TrackMe {
    private final Map<String, String> params = new LinkedHashMap<>();

    public TrackMe set(String key, String value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return this;
    }

    public String get(String key) {
        return params.get(key);
    }

    @Override
    public String toString() {
        return params.toString();
    }
}
