/*
 * Reports whether a verification code was sent, plus countdown ticks with a count and a finish
 * notice.
 */
package com.melvotix.common.listener;

public interface GetVerifityCodeListener {
    void OnVerifyCodeSendSuccess();
    void OnVerifyCodeSendFailed(String errorCode, String errorMsg);

    void OnCountDown(int timeCount);

    void OnCountFinish();

}
