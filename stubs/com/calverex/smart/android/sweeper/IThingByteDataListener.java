// Stand-in for the device-cloud SDK: file download callback.
package com.calverex.smart.android.sweeper;

public interface IThingByteDataListener {
    void onSweeperByteData(byte[] data);

    void onFailure(int errorCode, String errorMsg);
}
