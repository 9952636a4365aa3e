/*
 * Result callback for IEdit.SetNickName: success carries no data, failure an error code and
 * message.
 */
package com.melvotix.common.listener;

public interface SetNickNameListener {
    void onSuccess();
    void onError(String errorCode, String errorMsg);
}
