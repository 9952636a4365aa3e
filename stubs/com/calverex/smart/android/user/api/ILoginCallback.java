// Stand-in for the device-cloud SDK: user callback.
package com.calverex.smart.android.user.api;

public interface ILoginCallback {
    void onSuccess(com.calverex.smart.android.user.bean.User user);

    void onError(String code, String error);
}
