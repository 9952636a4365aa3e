/*
 * Callbacks through which a sweeper implementation reports connectivity, cleaning progress,
 * settings, warnings, map and path data, and timer-list results. It is installed through
 * KYSweeper.setWorkStatusListener, which hands it to ISweeper.setSweeperListener.
 */
package com.melvotix.common.device;

import com.tuya.smart.sdk.bean.TimerTask;
import com.melvotix.common.lasermap.LaserSweeperPathBean;
import com.melvotix.common.lasermap.SweepMap;

public interface SweeperListener {

    void onDeviceOffline();
    void onDeviceOnline();

    void  onCleanAreaChange(String dpId);
    void  onCleanTimeChange(String time);
    void  onCleanModeChange(String mode);
    void  onWorkStatusChange(String status,String dpId);
    void  onPowerChange(String power);
    void  onWaterBoxInsert(boolean insert);
    void  onCleanStatusCHange(boolean isCleaning);
    void  onSuckModeChange(int mode);
    void  onWarming(String warming);
    void  onWaterStatus(int status);
    /**
     * Delivers SweepMap objects, the same type KYSweeper stores through setMap.
     */
    void  onMapData(SweepMap sweepMap);
    void  onPathData(LaserSweeperPathBean laserSweeperPathBean);
    void  onGetTaskTimersResult(boolean result, TimerTask timer,String status_enum,String status);
}
