/*
 * Callback for a profile update; success delivers a URL string, and failure an error code and
 * message.
 */
package com.smart.common.listener;

public interface SetProfileListener {
    void onSuccess(String url);
    void onError(String errorCode,String errorMessage);
}
