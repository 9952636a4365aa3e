/*
 * Declares the operations a sweeping robot device object offers to its callers: cleaning commands
 * and settings for mode, movement, water, suction and volume, status queries that return strings,
 * device management such as rename, delete, upgrade and sharing, cleaning record access, a generic
 * code and value command, and setters that register listener objects.
 */
package com.smart.common.device;

import android.widget.TextView;

import com.smart.common.bean.SmartRobot;
import com.smart.common.device.listener.AddCloudMapListener;
import com.smart.common.device.listener.AreaEditListener;
import com.smart.common.device.listener.DataPointListener;
import com.smart.common.device.listener.MapOperateListener;

import java.util.List;

/**
 * 扫地机设备行为定义
 */

public interface ISweeper {
    /**
     * 开始清扫
     */
    void startClean();

    /**
     * 停止清扫
     */
    void stopClean();

    /**
     * Takes the mode as a String, while the movement, water, suction and volume setters below take
     * ints.
     */
    void setCleanMode(String cleanMode);

    /**
     * 设置移动状态
     */
    void setMoveMode(int mode);

    /**
     * 设置水量
     */
    void setWaterLevel(int level);

    /**
     * 设置吸力
     */
    void setSuctionLevel(int level);

    /**
     * 设置声音音量
     */
    void setVoiceVolume(int voiceVolume);

    /**
     * 恢复出厂设置*
     */
    void reSet();

    /**
     * 固件升级信息
     */
    void startUpgrade();

    /**
     * check firmware版本
     */
    void checkFirmWareVer(String devId);

    /**
     * 获取当前的清扫模式
     */
    String getCleanMode();

    /**
     * 获取当前的工作状态
     */
    String getWorkStatus(String runCleanStatus);

    /**
     * 获取当前的清扫状态
     */
    String getCleanStatus();

    void setModel(String model);

    String getModel();

    /**
     * 获取当前电量状态
     */
    String getChargeStatus(String runChargeStatus, TextView chargeStatus);

    /**
     * Setter counterpart of getRobotBean below, taking the nested SmartRobot.RobotBean type.
     */
    void setRobotBean(SmartRobot.RobotBean robotBean);

    /**
     * 获得机器数据
     */

    SmartRobot.RobotBean getRobotBean();

    /**
     * delete设备信息
     */
    void delete(String deviceId, boolean isCloseCallBack);

    /**
     * 修改设备名称
     */
    void reName(String name);

    /**
     * 查询任务定时列表*
     */
    public void getTaskTimerList();

    /**
     * 添加分享用户
     */
    void addUserShare(String deviceId, String uid, List<String> homeIds);

    void getShareUsers(String deviceId);

    /**
     * Identifies a share by a user id and a numeric shareId, while getShareUsers above needs only
     * the device id.
     */
    void removeUserShare(String uid, long shareId);

    void getSweepRecord();

    /**
     * Takes one timeKey, whereas delSweepRecord below takes a list of keys.
     */
    void getSweepRecordDetail(String timeKey);

    /**
     * del清扫的记录
     */
    void delSweepRecord(List<String> keys);

    /**
     * 发送命令
     */
    void sendCmd(String code, Object obj);

    void onDestroy();

    void setAreaEditListener(AreaEditListener areaEditListener);

    void setCloudMapListener(AddCloudMapListener cloudMapListener);

    void setDataPointListener(DataPointListener dataPointListener);

    void setSweeperListener(SweeperListener sweeperListener);

    /**
     * Overloaded: this form takes a single string and the next takes a list of strings, so one or
     * several can be requested in a single call.
     */
    void requestData(String requestPro);

    void requestData(List<String> requestPro);

    void setMapOperateListener(MapOperateListener mapOperateListener);
}
