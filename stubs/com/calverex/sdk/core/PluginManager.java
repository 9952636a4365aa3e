// Stand-in for the device-cloud SDK: access to the SDK's plugins (user and device).
package com.calverex.sdk.core;

import com.calverex.smart.interior.api.IThingDevicePlugin;
import com.calverex.smart.interior.api.IThingUserPlugin;
import com.calverex.smart.stub.DataService;
import com.calverex.smart.stub.UserService;

public class PluginManager {
    private static final IThingUserPlugin USER = () -> com.calverex.smart.home.sdk.ThingHomeSdk.getUserInstance();
    private static final IThingDevicePlugin DEVICE = () -> com.calverex.smart.home.sdk.ThingHomeSdk.getDataInstance();

    public static <T> T service(Class<T> plugin) {
        if (plugin == IThingUserPlugin.class) {
            return plugin.cast(USER);
        }
        if (plugin == IThingDevicePlugin.class) {
            return plugin.cast(DEVICE);
        }
        return null;
    }
}
