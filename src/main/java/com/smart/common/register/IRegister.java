/*
 * Contract for registration: request a validation code, register with account details and attach a
 * listener.
 */
package com.smart.common.register;

public interface IRegister {
	void requestValidateCode();
	void register(String userAccount, String password, String phoneCode, String validateCode, int registerType);
    void setRegisterListener(RegisterListener listener);
}
