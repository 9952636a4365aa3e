/*
 * Callback for a feedback submission, either onSuccess with no data or onError with an error code
 * and message.
 */
package com.smart.common.listener;

public interface FeedBackListener {
    void onSuccess();
    void onError(String errorCode,String errorMessage);
}
