/*
 * Callbacks that report whether a logout finished or failed, with an error text.
 */
package com.smart.app.persional.Iview;

public interface LogoutListener {

    void logoutSuccess();

    void logoutFailed(String error);

}
