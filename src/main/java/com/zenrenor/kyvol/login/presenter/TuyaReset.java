/*
 * Resets a password through the Tuya user SDK in two steps. getVerifyCode requests a code and
 * stores the country code, then resetPassword sends that code with the new password. Type 1
 * selects email and type 2 phone; any other type sends nothing. Results go to the ResetListener
 * given to the constructor.
 */
package com.zenrenor.kyvol.login.presenter;

import android.util.Log;

import com.tuya.smart.android.user.api.IResetPasswordCallback;
import com.tuya.smart.android.user.api.IValidateCallback;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.melvotix.common.reset.ResetListener;
import com.melvotix.common.reset.ResetPassword;

public class TuyaReset implements ResetPassword {

    private ResetListener resetListener;

    /**
     * Set only by getVerifyCode, so calling resetPassword first passes null as the country code.
     */
    private String mCountryCode;

    /**
     * Passes the reset result on to the listener, logging the error message and code on failure.
     */
    private IResetPasswordCallback mIResetPasswordCallback = new IResetPasswordCallback() {
        @Override
        public void onSuccess() {
            Log.i("reset","重置涂鸦平台密码成功");
            resetListener.OnResetSuccess();
        }

        @Override
        public void onError(String code, String error) {
            Log.i("reset","重置涂鸦平台密码失败 "+error +" " + code);
            resetListener.OnResetFailed(code,error);
        }
    };

    /**
     * Passes the outcome of either code request, email or phone, on to the listener.
     */
    private IValidateCallback mIValidateCallback = new IValidateCallback() {

        @Override
        public void onSuccess() {
            Log.i("reset","向涂鸦请求验证码成功");
            resetListener.OnVerifyCodeSendSuccess();
        }

        @Override
        public void onError(String code, String error) {
            Log.i("reset","向涂鸦请求验证码失败 "+error +" " + code);
            resetListener.OnVerifyCodeSendFailed(code,error);
        }
    };

    public TuyaReset(ResetListener resetListener){
        this.resetListener =resetListener;
    }

    /**
     * Uses the country code stored by the last getVerifyCode call rather than a parameter, so the
     * code request and the reset share that country code.
     */
    @Override
    public void resetPassword(String account, String verCode, String newPassword, int type){
        switch (type){
            case 1:
                Log.i("reset","开始重置涂鸦平台密码 - email");
                TuyaHomeSdk.getUserInstance().resetEmailPassword(mCountryCode, account, newPassword, verCode, mIResetPasswordCallback);
                break;
            case 2:
                Log.i("reset","开始重置涂鸦平台密码 - phone");
                TuyaHomeSdk.getUserInstance().resetPhonePassword(mCountryCode, account, newPassword, verCode, mIResetPasswordCallback);
            default:
                break;
        }
    }

    @Override
    public void getVerifyCode(String getCountryCode, String account, int type) {
        mCountryCode = getCountryCode;
        switch (type){
            case 1:
                Log.i("reset","开始向涂鸦请求邮箱验证码");
                TuyaHomeSdk.getUserInstance().getEmailValidateCode(getCountryCode,account,mIValidateCallback);
                break;
            case 2:
                Log.i("reset","开始向涂鸦请求手机验证码");
                TuyaHomeSdk.getUserInstance().getValidateCode(getCountryCode, account, mIValidateCallback);
            default:
                break;
        }
    }

}
