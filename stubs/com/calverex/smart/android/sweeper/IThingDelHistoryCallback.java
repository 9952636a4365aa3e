// Stand-in for the device-cloud SDK: history deletion callback.
package com.calverex.smart.android.sweeper;

public interface IThingDelHistoryCallback {
    void onSuccess();

    void onError(String errorCode, String errorMsg);
}
