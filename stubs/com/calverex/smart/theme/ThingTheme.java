// Stand-in for the device-cloud SDK: the app theme (no dynamic theme is installed).
package com.calverex.smart.theme;

import android.content.Context;

public class ThingTheme {
    /** Whether a downloaded (dynamic) theme overrides resources: never in this app. */
    public static boolean isDynamicToggleOn() {
        return false;
    }

    public static float getDimen(Context context, int dimenRes) {
        return context.getResources().getDimension(dimenRes);
    }
}
