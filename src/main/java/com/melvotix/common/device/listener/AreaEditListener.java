/*
 * Reports area merge and split results; failures carry a code and message.
 */
package com.melvotix.common.device.listener;

public  interface AreaEditListener {

    void OnMergeSuccess();

    void OnMergeFailed(int code,String msg);
    void OnSplitSuccess();

    void OnSplitFailed(int code,String msg);


}
