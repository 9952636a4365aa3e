// Stand-in for the device-cloud SDK: a failed cloud response.
package com.calverex.smart.android.network.http;

public class BusinessResponse {
    private String errorCode;
    private String errorMsg;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
