// Stand-in for the device-cloud SDK: the main entry; every service keeps its state in memory (com.calverex.smart.stub.Cloud).
package com.calverex.smart.home.sdk;

import android.app.Application;

import com.calverex.smart.stub.Cloud;
import com.calverex.smart.stub.NeedLoginListener;
import com.calverex.smart.stub.UserService;

public class ThingHomeSdk {
    private static final UserService USER = new UserService();

    public static void init(Application app) {
        Cloud.init(app);
    }

    public static void setDebugMode(boolean debug) {
        Cloud.debug = debug;
    }

    public static UserService getUserInstance() {
        return USER;
    }

    public static void setOnNeedLoginWithTypeListener(NeedLoginListener listener) {
        Cloud.setNeedLoginListener(listener);
    }

    /** Drops the session, as the app does on sign-out. */
    public static void onDestroy() {
        Cloud.clearSession();
    }
}
