/*
 * Chains two logins. login stores the inputs and starts VtLogin, which reports back to this
 * wrapper because the constructor registers the wrapper as VtLogin's listener. When VtLogin
 * succeeds, it calls onLoginSuccessTuYa, and the wrapper starts the second ILogin with the
 * returned credentials. That ILogin reports to the caller's listener, while failures from the
 * first stage are forwarded to the caller through onLoginFailed. setLoginListener must run before
 * login, because the forwarding methods dereference listener.
 */
package com.smart.common.login;

import android.app.Activity;

import com.smart.common.login.melvotix.User;
import com.smart.common.login.melvotix.VtLogin;
import com.smart.common.net.ResultCode;

public class LoginWrapper implements LoginListener {
    public static final int MELVOTIX_PLATFORM = 1;
    public static final int OTHER_PLATFORM = 2;

    private ResultCode resultCode;
    private LoginListener listener;
    private ILogin iLogin;
    private VtLogin vtLogin;
    private String username,password,country;

    public LoginWrapper(ILogin iLogin, Activity activity) {
        resultCode = new ResultCode(activity);
        this.iLogin = iLogin;
        vtLogin = new VtLogin(resultCode);
        vtLogin.setLoginListener(this);
    }

    public User getUser() {
        return vtLogin.getUser();
    }

    public void setLoginListener(LoginListener listener) {
        this.listener = listener;
        // The second stage reports straight to the caller and does not pass through this wrapper.
        iLogin.setLoginListener(listener);
    }

    public void login(String username, String passwd, String countryCode, String userOrigin)
    {
        this.username=username;
        this.password=passwd;
        this.country=countryCode;
        vtLogin.login(username,passwd,countryCode);
    }

    @Override
    public void onLoginSuccess(String accessToken, String userId) {

    }

    @Override
    public void onLoginFailed(String code, String message) {
        listener.onLoginFailed(code,message);
    }

    @Override
    public void onLoginSuccessTuYa(String tuyaUsername, String tuyaPass, String tuyaCountryCode) {
        iLogin.login(tuyaUsername,tuyaPass,tuyaCountryCode);
    }

    @Override
    public void onLoginFailedTuYa(String code, String msg) {
        listener.onLoginFailed(code,msg);
    }

}
