/*
 * Paired success and failure callbacks for map set, delete and save; each failure carries an int
 * code and a message.
 */
package com.smart.common.device.listener;

public interface MapOperateListener {

    void OnMapSetSuccess();

    void OnMapSetFailed(int code,String message);

    void OnMapDeleteSuccess();

    void OnMapDeleteFailed(int code,String message);

    void OnMapSaveSuccess();

    void OnMapSaveFailed(int code,String message);
}
