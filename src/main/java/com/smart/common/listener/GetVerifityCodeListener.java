/*
 * Callback for sending a verification code, plus a countdown value on each tick and a notice when
 * the countdown finishes.
 */
package com.smart.common.listener;

public interface GetVerifityCodeListener {
    void OnVerifyCodeSendSuccess();
    void OnVerifyCodeSendFailed(String errorCode,String errorMessage);
    void OnCountFinish();
    void OnCountDown(int time);
}
