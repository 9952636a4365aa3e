/*
 * Callbacks for registration: code sent, success with the submitted credentials, failure, and
 * countdown end.
 */
package com.melvotix.common.register;

public interface RegisterListener {
    void onValidateCodeSend();
    void onRegisterSuccess(String userName,String pwd,String verifuCode,String phoneCode);
    void onRegisterFailed(String errCode,String errMsg);
    void countDownOver();
}
