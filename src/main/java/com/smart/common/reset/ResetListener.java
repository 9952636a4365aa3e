/*
 * Callbacks for a password reset: its outcome, the verification-code send result, countdown ticks
 * and countdown end.
 */
package com.smart.common.reset;

public interface ResetListener {
    void OnResetSuccess();
    void OnResetFailed(String code,String msg);
    void OnVerifyCodeSendSuccess();
    void OnVerifyCodeSendFailed(String code, String msg);
    void OnCountDown(int time);
    void OnCountFinish();
}
