// Stand-in for the device-cloud SDK: result callback of the voice-assistant authorisations.
package com.calverex.smart.social.auth.manager.api;

public interface ResultCallback<T> {
    void onSuccess(T result);

    void onFailure(String errCode, String errMsg);
}
