/*
 * Two-call login contract: register a LoginListener first, then call login with credentials and a
 * phone code.
 */
package com.melvotix.common.login;

/**
 * 登录接口
 */
public interface ILogin {
    void login(String username, String password, String phoneCode);

    void setLoginListener(LoginListener listener);

}
