/*
 * Login contract: register a LoginListener first, then call login with a username, password and
 * country code.
 */
package com.smart.common.login;

public interface ILogin {
    void setLoginListener(LoginListener listener);
    void login(String username, String passwd, String countryCode);
}
