/*
 * Callback for a nickname change, either plain success or an error code and message.
 */
package com.smart.common.listener;

public interface SetNickNameListener {
    void onSuccess();
    void onError(String errorCode,String errorMessage);
}
