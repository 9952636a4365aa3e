/*
 * Success and failure callbacks for merge and split; each failure passes an int code and message.
 */
package com.smart.common.device.listener;

public interface AreaEditListener {

    void OnMergeSuccess();

    void OnMergeFailed(int code, String msg);

    void OnSplitSuccess();

    void OnSplitFailed(int code, String msg);
}
