// Stand-in for the device-cloud SDK: entry of the optional kits (the sweeper kit).
package com.calverex.smart.optimus.sdk;

import android.app.Application;

import com.calverex.smart.optimus.sweeper.api.IThingSweeperKitSdk;
import com.calverex.smart.stub.SweeperKit;

public class ThingOptimusSdk {
    private static Application application;
    private static final SweeperKit SWEEPER_KIT = new SweeperKit();

    public static void init(Application app) {
        application = app;
    }

    /** The kit of the given interface; the stand-in has the sweeper kit only. */
    public static <T> T getManager(Class<T> kit) {
        if (kit == IThingSweeperKitSdk.class) {
            return kit.cast(SWEEPER_KIT);
        }
        return null;
    }
}
