/*
 * Resets an account password through the home SDK in two steps. getVerifyCode asks the SDK to send
 * a code by phone or email and remembers the country code; resetPassword then submits that code
 * with the new password. Both steps log their progress and report through the ResetListener passed
 * to the constructor.
 */
package com.smart.app.login.presenter;

import android.util.Log;

import com.smart.common.reset.ResetListener;
import com.smart.common.reset.ResetPassword;
import com.calverex.smart.android.user.api.IResetPasswordCallback;
import com.calverex.smart.android.user.api.IValidateCallback;
import com.calverex.smart.home.sdk.ThingHomeSdk;

public class TuyaReset implements ResetPassword {

    private ResetListener resetListener;

    /**
     * Set only by getVerifyCode and reused by resetPassword, so getVerifyCode must run first;
     * until then it is null.
     */
    private String mCountryCode;

    public TuyaReset(ResetListener listener) {
        resetListener = listener;
    }

    /**
     * Shared by the phone and email reset branches, so the listener cannot tell which path
     * produced the result.
     */
    private IResetPasswordCallback mIResetPasswordCallback = new IResetPasswordCallback() {
        @Override
        public void onSuccess() {
            Log.i("reset", "重置涂鸦平台密码成功");
            resetListener.OnResetSuccess();
        }

        @Override
        public void onError(String code, String error) {
            Log.i("reset", "重置涂鸦平台密码失败 " + error + " " + code);
            resetListener.OnResetFailed(code, error);
        }
    };
    private IValidateCallback mIValidateCallback = new IValidateCallback() {
        @Override
        public void onSuccess() {
            Log.i("reset", "向涂鸦请求验证码成功");
            resetListener.OnVerifyCodeSendSuccess();
        }

        @Override
        public void onError(String code, String error) {
            Log.i("reset", "向涂鸦请求验证码失败 " + error + " " + code);
            resetListener.OnVerifyCodeSendFailed(code, error);
        }
    };

    /**
     * Any type other than 1 or 2 matches no case, so no request is sent and the listener is never
     * called.
     */
    @Override
    public void resetPassword(String account, String verifyCode, String password, int type) {
        // type 2: phone, type 1: email
        switch (type) {
            case 2:
                Log.i("reset", "开始重置涂鸦平台密码 - phone");
                ThingHomeSdk.getUserInstance().resetPhonePassword(mCountryCode, account,
                        password, verifyCode, mIResetPasswordCallback);
                break;
            case 1:
                Log.i("reset", "开始重置涂鸦平台密码 - email");
                ThingHomeSdk.getUserInstance().resetEmailPassword(mCountryCode, account,
                        password, verifyCode, mIResetPasswordCallback);
                break;
        }
    }

    @Override
    public void getVerifyCode(String account, String countryCode, int type) {
        // Stored before the switch, so even an unmatched type overwrites the country code used by
        // a later reset.
        mCountryCode = countryCode;
        switch (type) {
            case 2:
                Log.i("reset", "开始向涂鸦请求手机验证码");
                // Here the account comes before the country code, the reverse of the argument
                // order in the reset calls.
                ThingHomeSdk.getUserInstance().getValidateCode(account, countryCode, mIValidateCallback);
                break;
            case 1:
                Log.i("reset", "开始向涂鸦请求邮箱验证码");
                ThingHomeSdk.getUserInstance().getEmailValidateCode(account, countryCode, mIValidateCallback);
                break;
        }
    }
}
