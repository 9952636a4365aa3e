// Stand-in for the device-cloud SDK: transfer channel connection callback.
package com.calverex.smart.home.sdk.callback;

public interface IThingTransferCallback {
    void onConnectSuccess();

    void onConnectError(String code, String error);
}
