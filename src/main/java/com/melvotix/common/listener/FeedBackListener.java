/*
 * Result callback for IEdit.feedBack: onSuccess carries no data, onError an error code and
 * message.
 */
package com.melvotix.common.listener;

public interface FeedBackListener {
    void onSuccess();
    void onError(String errorCode, String errorMsg);
}
