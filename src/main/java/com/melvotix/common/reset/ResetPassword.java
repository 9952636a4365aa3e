/*
 * Contract for requesting a verification code and submitting a password reset.
 */
package com.melvotix.common.reset;

public interface ResetPassword {
    void getVerifyCode(String phone_country, String phoneCode,int mobileCode);
    void resetPassword(String pwd,String verifyCode,String phoneCode,int userType);
}
