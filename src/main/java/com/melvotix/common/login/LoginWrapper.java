/*
 * Chains two logins: VtLogin checks the account first and reports back to this wrapper, and on
 * success its returned user name, password and country go to the injected ILogin. The caller's
 * listener is handed to that ILogin, so its results reach the caller directly, while VtLogin
 * failures are forwarded through onLoginFailed. setLoginListener must be called before login,
 * because each failure callback calls the stored listener.
 */
package com.melvotix.common.login;

import android.app.Activity;

import com.melvotix.common.login.melvotix.User;
import com.melvotix.common.login.melvotix.VtLogin;
import com.melvotix.common.net.ResultCode;

/**
 * 登录包装类
 */
public class LoginWrapper implements LoginListener{
    public static final int MELVOTIX_PLATFORM=1;
    public static final int OTHER_PLATFORM =2;
    private VtLogin vtLogin;
    private ILogin iLogin;
    private LoginListener  listener;
    private String username;
    private String password;
    private String country;
    private ResultCode resultCode;

    /**
     * VtLogin gets a ResultCode built from the activity and reports to this wrapper, not to the
     * caller's listener.
     */
    public LoginWrapper( ILogin  iLogin,Activity activity){
        resultCode=new ResultCode(activity);
        this.iLogin=iLogin;
        vtLogin=new VtLogin(resultCode);
        vtLogin.setLoginListener(this);
    }
    public void setLoginListener(LoginListener listener){
        this.listener=listener;
        iLogin.setLoginListener(listener);
    }
     public User  getUser(){
        return  vtLogin.getUser();
     }

    public void login(String userName, String passwd,String country, String tuyaHomeId) {
        this.username=userName;
        this.password=passwd;
        this.country=country;
        vtLogin.login(userName,passwd, country);
    }

    @Override
    public void onLoginSuccessTuYa(String userName, String password, String country) {
         // Runs on VtLogin success with the user details from the server reply, not the
         // credentials typed into login.
         iLogin.login( userName,password, country);
    }

    @Override
    public void onLoginFailedTuYa(String code, String errorMsg) {
        listener.onLoginFailed(code,errorMsg);
    }

    @Override
    public void onLoginSuccess(String userName, String password) {

    }

    @Override
    public void onLoginFailed(String code, String errorMsg) {
        listener.onLoginFailed( code,  errorMsg);
    }
}
