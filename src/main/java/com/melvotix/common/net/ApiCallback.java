/*
 * Two-way result callback: parsed response on success, or a string code and message on failure.
 */
package com.melvotix.common.net;

public interface ApiCallback<T> {
        void onSuccess(T model);
        void onFailure(String errorCode, String errorMsg);
}
