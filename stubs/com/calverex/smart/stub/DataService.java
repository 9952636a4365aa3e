// Stand-in for the device-cloud SDK: the cached devices of the signed-in user (ThingHomeSdk.getDataInstance()).
package com.calverex.smart.stub;

import com.calverex.smart.sdk.bean.DeviceBean;

public class DataService {
    public DeviceBean getDeviceBean(String devId) {
        return Cloud.visible(devId);
    }

    /** Same as getDeviceBean; the P2P kit asks for devices this way. */
    public DeviceBean getDev(String devId) {
        return Cloud.visible(devId);
    }
}
