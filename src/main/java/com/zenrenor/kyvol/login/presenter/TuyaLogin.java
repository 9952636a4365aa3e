/*
 * Implements the shared ILogin contract on top of the Tuya user SDK and reports results to a
 * LoginListener instead of a view. login picks phone-password or email login by the same email
 * test as LoginPresenter. Its one callback forwards success or failure to the listener.
 */
package com.zenrenor.kyvol.login.presenter;

import com.tuya.smart.android.common.utils.ValidatorUtil;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.melvotix.common.login.ILogin;
import com.melvotix.common.login.LoginListener;
import com.zenrenor.kyvol.family.FamilyManager;

public class TuyaLogin implements ILogin {

    private LoginListener listener;

    @Override
    public void login(String account, String password, String countryCode) {
        if (!ValidatorUtil.isEmail(account)) {
            TuyaHomeSdk.getUserInstance().loginWithPhonePassword(countryCode, account,
                    password, mLoginCallback);
        } else {
            TuyaHomeSdk.getUserInstance().loginWithEmail(countryCode, account,
                    password, mLoginCallback);
        }
    }

    /**
     * setLoginListener must be called before a login completes, because the callback uses listener
     * without a null check.
     */
    @Override
    public void setLoginListener(LoginListener loginListener) {
        this.listener = loginListener;
    }

    private ILoginCallback mLoginCallback = new ILoginCallback() {
        @Override
        public void onSuccess(User user) {
            listener.onLoginSuccess(user.getUsername(), user.getMobile());
            // The listener hears of success first, with the username and mobile, and only then
            // does FamilyManager run checkHome.
            FamilyManager.getInstance().checkHome();
        }

        @Override
        public void onError(String code, String error) {
            listener.onLoginFailedTuYa(code, error);
        }
    };
}
