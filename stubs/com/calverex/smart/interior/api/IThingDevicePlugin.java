// Stand-in for the device-cloud SDK: the device plugin.
package com.calverex.smart.interior.api;

import com.calverex.smart.stub.DataService;

public interface IThingDevicePlugin {
    DataService getThingSmartDeviceInstance();
}
