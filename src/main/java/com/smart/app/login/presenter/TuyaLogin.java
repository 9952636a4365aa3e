/*
 * Implements ILogin by signing in through the home SDK. Email or phone login is chosen by whether
 * the account validates as an email address. Both paths share one callback that forwards the
 * outcome to the LoginListener set beforehand.
 */
package com.smart.app.login.presenter;

import com.smart.common.login.ILogin;
import com.smart.common.login.LoginListener;
import com.calverex.smart.android.common.utils.ValidatorUtil;
import com.calverex.smart.android.user.api.ILoginCallback;
import com.calverex.smart.android.user.bean.User;
import com.calverex.smart.home.sdk.ThingHomeSdk;

public class TuyaLogin implements ILogin {

    private LoginListener listener;

    /**
     * Both callbacks dereference listener, so setLoginListener must run before login.
     */
    private ILoginCallback mLoginCallback = new ILoginCallback() {
        @Override
        public void onSuccess(User user) {
            listener.onLoginSuccess(user.getUsername(), user.getMobile());
        }

        @Override
        public void onError(String code, String error) {
            listener.onLoginFailedTuYa(code, error);
        }
    };

    @Override
    public void login(String account, String password, String countryCode) {
        if (!ValidatorUtil.isEmail(account)) {
            ThingHomeSdk.getUserInstance().loginWithPhonePassword(
                    countryCode,
                    account,
                    password, mLoginCallback);
        } else {
            ThingHomeSdk.getUserInstance()
                    .loginWithEmail(countryCode, account, password, mLoginCallback);
        }
    }

    @Override
    public void setLoginListener(LoginListener loginListener) {
        listener = loginListener;
    }
}
