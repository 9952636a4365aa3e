/*
 * Contract for resetting a password and requesting a verification code for an account.
 */
package com.smart.common.reset;

public interface ResetPassword {
    void resetPassword(String account, String password, String captcha, int countryCode);
    void getVerifyCode(String account, String phoneCode, int countryCode);
}
