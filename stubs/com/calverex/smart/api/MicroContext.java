// Stand-in for the device-cloud SDK: the framework's context: the application and the service registry.
package com.calverex.smart.api;

import android.app.Application;

import com.calverex.smart.api.service.MicroServiceManager;
import com.calverex.smart.stub.Cloud;

public class MicroContext {
    public static Application getApplication() {
        return Cloud.application();
    }

    public static MicroServiceManager getServiceManager() {
        return MicroServiceManager.getInstance();
    }
}
