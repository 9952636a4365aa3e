/*
 * Callbacks reporting a nickname change, giving the new name or an error text.
 */
package com.smart.app.persional.Iview;

public interface ReNickNameListener {

    void reNickNameSuccess(String nickName);

    void reNickNameFailed(String error);

}
