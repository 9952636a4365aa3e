/*
 * Callback contract with separate success and failure notifications for area split and area merge
 * operations.
 */
package com.smart.common.listener;

public interface AreaEditListener {
    void OnSplitSuccess();
    void OnSplitFailed();
    void OnMergeSuccess();
    void OnMergeFailed();
}
