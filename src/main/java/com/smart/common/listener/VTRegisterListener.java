package com.smart.common.listener;

/**
 * Callback for registration results, either plain success or failure with an error code and
 * message.
 */
public interface VTRegisterListener {
    void onRegisterSuccess();
    void onRegisterFailed(String errorCode,String msg);
}
