// Stand-in for the device-cloud SDK: firmware of one device.
package com.calverex.smart.sdk.api;

public interface IThingOta {
    void getOtaInfo(IGetOtaInfoCallback callback);

    void setOtaListener(IOtaListener listener);

    void startOta();

    void onDestroy();
}
