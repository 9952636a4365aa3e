/*
 * Success and failure callbacks for map save, delete and set; failures carry code and message.
 */
package com.melvotix.common.device.listener;

public  interface MapOperateListener {

    void OnMapSaveSuccess();

    void OnMapSaveFailed(int code,String msg);

    void OnMapDeleteSuccess();

    void OnMapDeleteFailed(int code,String msg);

    void OnMapSetSuccess();

    void OnMapSetFailed(int code,String msg);

}
