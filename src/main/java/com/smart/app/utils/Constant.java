package com.smart.app.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class Constant {
    /**
     * The screen being worked on: the last one that attached itself. Held weakly, so a finished
     * screen is not kept alive.
     */
    private static WeakReference<Activity> currentActivity = new WeakReference<>(null);

    public static void attachActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }
}
