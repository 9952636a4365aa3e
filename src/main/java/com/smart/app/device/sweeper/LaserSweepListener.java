/*
 * Declares the callbacks a laser sweeper listener receives: online and offline state, map, map
 * loss and path data, work, cleaning, suction, water and battery changes passed as strings, ints
 * or booleans, and the result of reading a timer task with its success flag, code and message.
 */
package com.smart.app.device.sweeper;

import com.calverex.smart.sdk.bean.TimerTask;

public interface LaserSweepListener {

    /*设备在线上线监听*/
    void onDeviceOffline();

    void onDeviceOnline();

    /*地图数据*/
    void onMapData(LaserSweepMap laserSweepMap);

    void onMapLost();

    /*路径数据*/
    void onPathData(LaserSweepPathBean laserSweepPath);

    /*历史工作模式改变*/
    void onCleanModeChange(String cleanMode);

    /*电量改变*/
    void onPowerChange(String batteryLevel);

    /*清扫模式改变*/
    void onCleanAreaChange(String area);

    /*工作模式改变*/
    void onWorkStatusChange(String status);

    /*吸尘器的吸尘模式*/
    void onSuckModeChange(int suckLevel);

    /*温度保护*/
    void onWarming(int warming);

    /*拖地湿度*/
    void onWaterStatus(int waterStatus);

    /*拖布机拖地风干时间*/
    void onCleanTimeChange(String cleanTime);

    /*水箱插入状态*/
    void onWaterBoxInsert(boolean change);

    void onCleanStatusHandle(boolean change);

    /*设备定时解析的回调*/
    void onGetTaskTimersResult(boolean isSuccess, TimerTask task, String resultCode, String resultMsg);

}
