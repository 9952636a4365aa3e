// Stand-in for the device-cloud SDK: cloud storage configuration callback.
package com.calverex.smart.android.sweeper;

public interface IThingCloudConfigCallback {
    void onConfigSuccess(String bucket);

    void onConfigError(String errorCode, String errorMsg);
}
