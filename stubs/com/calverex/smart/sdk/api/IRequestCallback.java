// Stand-in for the device-cloud SDK: named-API request callback.
package com.calverex.smart.sdk.api;

public interface IRequestCallback {
    void onSuccess(Object result);

    void onFailure(String errorCode, String errorMsg);
}
