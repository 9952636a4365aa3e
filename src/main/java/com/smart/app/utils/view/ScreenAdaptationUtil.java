package com.smart.app.utils.view;

import android.app.Activity;
import android.util.DisplayMetrics;

public class ScreenAdaptationUtil {

    /**
     * Height in px of the navigation bar at the bottom: the real display height less the height
     * the app may use (0 when there is none).
     */
    public static int getBottomStatusHeight(Activity activity) {
        DisplayMetrics real = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(real);
        DisplayMetrics usable = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(usable);
        return Math.max(0, real.heightPixels - usable.heightPixels);
    }
}
