// Stand-in for the device-cloud SDK: entry of the optional kits (sweeper kit).
package com.calverex.smart.optimus.sdk;

import android.app.Application;

public class ThingOptimusSdk {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }
}
