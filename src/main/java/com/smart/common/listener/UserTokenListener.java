/*
 * Single callback that passes the listener a message when a user token has expired.
 */
package com.smart.common.listener;

public interface UserTokenListener {
    void onTokenExpired(String msg);
}
