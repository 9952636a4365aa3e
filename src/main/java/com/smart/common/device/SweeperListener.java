/*
 * Callback contract for a sweeper. Implementers receive map and path data, changes to cleaning
 * time, area, mode and status, and power, water and warning updates. They also receive online and
 * offline events, timer query results with an error code and message, and map loss.
 */
package com.smart.common.device;

import com.smart.common.lasermap.LaserSweeperPathBean;
import com.smart.common.lasermap.SweepMap;
import com.calverex.smart.sdk.bean.TimerTask;

public interface SweeperListener {

    void onPathData(LaserSweeperPathBean dp);

    void onMapData(SweepMap sweepMap);

    void onCleanTimeChange(String time);

    void onCleanAreaChange(String area);

    void onCleanModeChange(String mode);

    void onCleanStatusCHange(boolean isCleaning);

    void onWaterStatus(int status);

    void onWaterBoxInsert(boolean isIn);

    void onPowerChange(String power);

    void onBaseWarming(String msg);

    void onWorkStatusChange(String status, String value);

    void onWarming(String msg);

    void onSuckModeChange(int mode);

    void onDeviceOffline();

    void onDeviceOnline();

    void onGetTaskTimersResult(boolean success, TimerTask timerInfoBean, String errorCode, String errorMsg);

    void onMapLost();
}
