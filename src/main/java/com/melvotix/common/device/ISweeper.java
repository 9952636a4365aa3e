/*
 * Contract for a robot-specific implementation that KYSweeper.init installs and then forwards its
 * calls to. It covers commands, status translation, cleaning settings, cleaning records, sharing
 * and the listener interfaces through which results come back.
 */
package com.melvotix.common.device;

import android.widget.TextView;

import com.melvotix.common.bean.KyvolRobot;
import com.melvotix.common.device.listener.AddCloudMapListener;
import com.melvotix.common.device.listener.AreaEditListener;
import com.melvotix.common.device.listener.DataPointListener;
import com.melvotix.common.device.listener.MapOperateListener;

import java.util.List;

public interface ISweeper {
    void setModel(String model);
    String getModel();
    void setMoveMode(int move_mode);

    void requestData(String mark);  //请求状态数据
    void requestData(List<String> ids);
    void sendCmd(String cmd, Object value);  //send a cmd to device
    String getWorkStatus(String Status);//transform workstatus from bot
    String getCleanStatus();
    /**
     * Receives the caller's TextView unchanged from KYSweeper.getChargeStatus, along with the raw
     * data point value.
     */
    String getChargeStatus(String dpValue,TextView textView);
    void startClean();
    void stopClean();
    String getCleanMode();

    void setCleanMode(String mode);
    void setSuctionLevel(int level);
    void setWaterLevel(int level);
    void startUpgrade();
    void reName(String name);
    void getTaskTimerList();
    void delSweepRecord(List<String> id);
    void getSweepRecord();
    void getSweepRecordDetail(String id);
    void checkFirmWareVer(String version);
    /**
     * Reached through KYSweeper.setWorkStatusListener; the other listener setters below are
     * reached the same way through KYSweeper's setOn... methods.
     */
    void setSweeperListener(SweeperListener sweeperListener);
    void setAreaEditListener(AreaEditListener areaEditListener);
    void setMapOperateListener(MapOperateListener mapsaveListener);
    void setCloudMapListener(AddCloudMapListener addCloudMapListener);
    void setDataPointListener(DataPointListener dataPointListener);
    void getShareUsers(String deviceId);
    void removeUserShare(String userid,long homeId);
    void addUserShare(String uid, String countryCode, List<String> deviceIds);
    void setVoiceVolume(int level);
    void reSet();

    /**
     * Called from KYSweeper.deleteDevice with both arguments passed through as given.
     */
    void delete(String tuyaload,boolean publish);


    void setRobotBean(KyvolRobot.RobotBean robotBean);

    KyvolRobot.RobotBean getRobotBean();



    /**
     * KYSweeper.OnDestroy calls this after clearing its own singleton, and only when an
     * implementation was installed.
     */
    void onDestroy();



}
