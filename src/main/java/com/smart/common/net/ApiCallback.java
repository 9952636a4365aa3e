/*
 * Receives either a typed result or an error code and message.
 */
package com.smart.common.net;

public interface ApiCallback<T> {

    void onSuccess(T result);

    void onFailure(String errorCode, String errorMsg);
}
