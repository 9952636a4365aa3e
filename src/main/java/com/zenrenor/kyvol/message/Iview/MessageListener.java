/*
 * Callbacks for reading and changing the push notification status, each with a success and a
 * failure form.
 */
package com.zenrenor.kyvol.message.Iview;

public interface MessageListener {
    void getPushStatusSuccess(boolean isPushEnable);

    void getPushStatusFailed(String errorMsg);

    void setPushStatusSuccess(boolean isPushEnable);

    void setPushStatusFailed(String errorMsg);
}
