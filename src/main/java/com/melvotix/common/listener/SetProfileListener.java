/*
 * Result callback for IEdit.setProfile: success passes a URL string, failure an error code and
 * message.
 */
package com.melvotix.common.listener;

public interface SetProfileListener {
    void onSuccess(String url);
    void onError(String errorCode, String errorMsg);
}
