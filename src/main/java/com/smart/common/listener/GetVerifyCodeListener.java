/*
 * Callbacks reporting a verification code send's success or failure, countdown ticks and finish.
 */
package com.smart.common.listener;

public interface GetVerifyCodeListener {
    void OnVerifyCodeSendSuccess();
    void OnVerifyCodeSendFailed(String errCode,String errorMsg);
    void OnCountDown(int leftTime);
    void OnCountFinish();
}
