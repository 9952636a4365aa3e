/*
 * Callbacks for merge and split results, with error code and message, and for rename results.
 */
package com.smart.app.device.sweeper;

public interface LaserAreaEditListener {
    void OnMergeSuccess();
    void OnMergeFailed(int err, String msg);
    void OnSplitSuccess();
    void OnSplitFailed(int err, String msg);
    void OnReNameCallBack(LaserAreaInfo areaInfo);
}
