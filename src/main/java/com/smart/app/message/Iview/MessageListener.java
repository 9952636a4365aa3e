/*
 * Callbacks for reading and for changing the push setting: a boolean on success, a message on
 * failure.
 */
package com.smart.app.message.Iview;

public interface MessageListener {
    void getPushStatusSuccess(boolean isOpen);
    void getPushStatusFailed(String errorMsg);

    void setPushStatusSuccess(boolean isOpen);
    void setPushStatusFailed(String errorMsg);
}
