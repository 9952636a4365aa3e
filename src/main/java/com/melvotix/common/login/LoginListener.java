/*
 * Two pairs of login callbacks; LoginWrapper treats onLoginSuccessTuYa as its signal to start the
 * second login through ILogin.
 */
package com.melvotix.common.login;

/**
 * 登录回调接口
 */
public interface LoginListener {
    void onLoginSuccessTuYa(  String userName,String password,String country);
    void onLoginFailedTuYa(String code,String errorMsg);
    void onLoginSuccess(  String userName,String password);
    void onLoginFailed(String code,String errorMsg);

}
