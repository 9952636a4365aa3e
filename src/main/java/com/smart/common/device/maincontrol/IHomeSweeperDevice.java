/*
 * Contract for a floor-sweeper device. It covers state queries (working, paused, returning to
 * charge, charging, fault, suction level, and work status as text or number) and commands to
 * start, pause, stop, return to charge and set suction.
 */
package com.smart.common.device.maincontrol;

public interface IHomeSweeperDevice {
    /**
     * 工作状态
     */
    boolean isWorking();

    /**
     * 是否已暂停
     */
    boolean isPause();

    /**
     * 是否回充中
     */
    boolean isRecharging();

    /**
     * 是否充电中
     */
    boolean isCharging();

    /**
     * 获取吸力等级
     */
    int curSuctionLevel();

    /**
     * 获取当前工作状态
     */
    String curWorkStatus();

    /**
     * 是否有故障
     */
    boolean haveFault();

    /**
     * 开始工作
     */
    void startWork();

    /**
     * 暂停
     */
    void pauseWork();

    /**
     * 停止
     */
    void stopWork();

    /**
     * 回充
     */
    void recharge();

    /**
     * 设置扫地机吸力
     */
    void setSuctionLevel();

    /**
     * 获取扫地机工作状态
     */
    int getWorkStatusValue();

    /**
     * 获取扫地机故障值
     */
    int faultValue();

    /**
     * 获取扫地机基础故障字符串
     */
    String baseFaultValue();
}
