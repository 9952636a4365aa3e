// Stand-in for the device-cloud SDK: access to the application the SDK was started with.
package com.calverex.smart.sdk;

import android.app.Application;

import com.calverex.smart.stub.Cloud;

public class ThingSdk {
    public static Application getApplication() {
        return Cloud.application();
    }
}
