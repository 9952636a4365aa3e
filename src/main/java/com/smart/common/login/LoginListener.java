/*
 * Results of a two-stage login. In LoginWrapper, the TuYa-suffixed success carries the credentials
 * used to start the second stage.
 */
package com.smart.common.login;

public interface LoginListener {
    void onLoginSuccess(String accessToken,String userId);
    void onLoginFailed(String code,String message);
    void onLoginSuccessTuYa(String tuyaUsername, String tuyaPass, String tuyaCountryCode);
    void onLoginFailedTuYa(String code, String msg);
}
