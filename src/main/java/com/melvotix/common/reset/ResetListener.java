/*
 * Callbacks of the reset flow: code send result, countdown ticks and end, and reset outcome.
 */
package com.melvotix.common.reset;

public interface ResetListener {
    void OnVerifyCodeSendSuccess();

    void OnVerifyCodeSendFailed(String errCode, String errMsg);
     void OnCountDown(int i);

    void OnCountFinish();

    void OnResetSuccess();

    void OnResetFailed(String errCode, String errMsg);
}
