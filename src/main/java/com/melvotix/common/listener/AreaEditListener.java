/*
 * Reports area merge and split results through four argument-free callbacks, one success and one
 * failure for each.
 */
package com.melvotix.common.listener;

public interface AreaEditListener {
      void OnMergeSuccess();
      void OnMergeFailed();
      void OnSplitSuccess();
      void OnSplitFailed();
}
