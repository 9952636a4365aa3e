/*
 * Callback contract for map save, delete and switch requests, each reporting success, or failure
 * with a numeric code and a message.
 */
package com.smart.app.device.sweeper;

public interface LaserMapOperateListener {
    /**
     * 保存地图成功
     */
    void OnMapSaveSuccess();

    void OnMapSaveFailed(int status, String errorMsg);

    /**
     * 删除地图成功
     */
    void OnMapDeleteSuccess();

    /**
     * 删除地图失败
     */
    void OnMapDeleteFailed(int errorCode, String errorMsg);

    /**
     * 设置地图成功
     */
    void OnMapSetSuccess();

    /**
     * 设置地图失败
     */
    void OnMapSetFailed(int errorCode, String errorMsg);
}
