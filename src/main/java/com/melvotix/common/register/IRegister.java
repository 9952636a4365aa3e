/*
 * Contract for registering an account, requesting a validation code and attaching a result
 * listener.
 */
package com.melvotix.common.register;

public interface IRegister {
    void register(String username, String password, String phoneCode, String verifuCode,int userType);
    void requestValidateCode();
    void setRegisterListener(RegisterListener listener);
}
