// Stand-in for the device-cloud SDK: the user/session service (ThingHomeSdk.getUserInstance()).
package com.calverex.smart.stub;

import android.util.Log;

import com.calverex.smart.android.user.api.ILoginCallback;
import com.calverex.smart.android.user.api.ILogoutCallback;
import com.calverex.smart.android.user.api.IResetPasswordCallback;
import com.calverex.smart.android.user.api.IValidateCallback;
import com.calverex.smart.android.user.bean.User;
import com.calverex.smart.sdk.api.IResultCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class UserService {
    private final Map<String, String> codes = new HashMap<>();

    public boolean isLogin() {
        return Cloud.user != null;
    }

    public User getUser() {
        return Cloud.user;
    }

    public void loginWithEmail(String countryCode, String email, String password, ILoginCallback callback) {
        login(email, password, callback);
    }

    public void loginWithPhonePassword(String countryCode, String phone, String password, ILoginCallback callback) {
        login(phone, password, callback);
    }

    private void login(String account, String password, ILoginCallback callback) {
        if (!Cloud.hasAccount(account)) {
            Cloud.post(() -> callback.onError("USER_NOT_EXISTS", "account does not exist"));
        } else if (!Cloud.checkPassword(account, password)) {
            Cloud.post(() -> callback.onError("USER_PASSWD_WRONG", "wrong password"));
        } else {
            User user;
            synchronized (Cloud.class) {
                if (Cloud.user == null || !account.equals(Cloud.user.getUsername())) {
                    Cloud.user = new User(account);
                }
                user = Cloud.user;
            }
            Cloud.post(() -> callback.onSuccess(user));
            Cloud.tellHomeChange(l -> l.onServerConnectSuccess());
        }
    }

    public void logout(ILogoutCallback callback) {
        Cloud.clearSession();
        if (callback != null) {
            Cloud.post(callback::onSuccess);
        }
    }

    /** Ends the session; the app server replacement removes the account itself (Cloud.removeAccount). */
    public void cancelAccount(IResultCallback callback) {
        if (Cloud.user == null) {
            Cloud.post(() -> callback.onError("USER_SESSION_INVALID", "not logged in"));
            return;
        }
        Cloud.endSession("cancel");
        Cloud.post(callback::onSuccess);
    }

    public void getValidateCode(String account, String countryCode, IValidateCallback callback) {
        sendCode(account, callback);
    }

    public void getEmailValidateCode(String account, String countryCode, IValidateCallback callback) {
        sendCode(account, callback);
    }

    private void sendCode(String account, IValidateCallback callback) {
        String code = String.format("%06d", new Random().nextInt(1000000));
        synchronized (codes) {
            codes.put(account, code);
        }
        // The verification code only goes to the log here, unlike the SDK, which sends it to the
        // account's phone or email.
        Log.i("Cloud", "verification code for " + account + ": " + code);
        Cloud.post(callback::onSuccess);
    }

    public void resetPhonePassword(String countryCode, String account, String password, String code, IResetPasswordCallback callback) {
        reset(account, password, code, callback);
    }

    public void resetEmailPassword(String countryCode, String account, String password, String code, IResetPasswordCallback callback) {
        reset(account, password, code, callback);
    }

    private void reset(String account, String password, String code, IResetPasswordCallback callback) {
        boolean ok;
        synchronized (codes) {
            ok = code != null && code.equals(codes.remove(account));
        }
        if (ok && Cloud.hasAccount(account)) {
            Cloud.registerAccount(account, password);
            Cloud.post(callback::onSuccess);
        } else {
            Cloud.post(() -> callback.onError("VERIFY_CODE_ERROR", "wrong verification code"));
        }
    }
}
