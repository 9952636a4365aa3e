/*
 * Keeps a clock device's light, sleep and sleepiness switches in sync with reported data points
 * and toggles them by command. The constructor seeds the three flags from the device bean.
 * dispatchOnDpUpdate refreshes only the flags present in each update and posts one change event
 * per key found. The switch methods send the inverse of the cached flag, and the cache changes
 * only when the device reports back, not when a command is sent.
 */
package com.smart.clock;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.smart.common.bean.LiveDataMsgEvent;
import com.smart.common.bean.SmartRobot;
import com.smart.common.device.maincontrol.SmartDevice;
import com.smart.common.utils.LogUtil;
import com.calverex.smart.sdk.bean.DeviceBean;

public class ClockDevice extends SmartDevice {

    private boolean isLightOn;
    private boolean isSleepOn;
    private boolean isSleepiness;

    public ClockDevice(DeviceBean deviceBean, SmartRobot.RobotBean robotBean) {
        this.type = "clock";
        init(deviceBean, robotBean);
        // Each of the three data points must be present as a Boolean in the bean's dps, or the
        // unboxing cast throws.
        isLightOn = (boolean) deviceBean.getDps().get(ClockDp.CLOCK_LIGHT);
        isSleepOn = (boolean) deviceBean.getDps().get(ClockDp.CLOCK_SLEEP);
        isSleepiness = (boolean) deviceBean.getDps().get(ClockDp.CLOCK_SLEEPINESS);
    }

    @Override
    public void dispatchOnDpUpdate(String devId, String requestDps) {
        LogUtil.logggerD(TAG, "devid is %s, and dp string is %s", devId, requestDps);
        JSONObject msgObj = JSON.parseObject(requestDps);

        // Keys missing from the update leave their flag unchanged. For example, {"101":false}
        // updates only the light and posts one event tagged with the robot's function mode.
        if (msgObj.containsKey(ClockDp.CLOCK_LIGHT)) {
            isLightOn = msgObj.getBoolean(ClockDp.CLOCK_LIGHT);
            LogUtil.logggerD(TAG, "is light on %s", isLightOn);
            sendDpChangeEvent(new LiveDataMsgEvent(ClockDp.CLOCK_LIGHT, devId, mRobotBean.getFunctionMode()));
        }

        if (msgObj.containsKey(ClockDp.CLOCK_SLEEP)) {
            isSleepOn = msgObj.getBoolean(ClockDp.CLOCK_SLEEP);
            LogUtil.logggerD(TAG, "is sleep on %s", isSleepOn);
            sendDpChangeEvent(new LiveDataMsgEvent(ClockDp.CLOCK_SLEEP, devId, mRobotBean.getFunctionMode()));
        }
        if (msgObj.containsKey(ClockDp.CLOCK_SLEEPINESS)) {
            isSleepiness = msgObj.getBoolean(ClockDp.CLOCK_SLEEPINESS);
            LogUtil.logggerD(TAG, "is isSleepiness on %s", isSleepiness);
            sendDpChangeEvent(new LiveDataMsgEvent(ClockDp.CLOCK_SLEEPINESS, devId, mRobotBean.getFunctionMode()));
        }

    }

    public void switchLight(){
        // Calling twice before a report arrives sends the same value twice, because only
        // dispatchOnDpUpdate flips the flag.
        sendCmd(ClockDp.CLOCK_LIGHT, !isLightOn);
    }

    public void switchSleep(){
        sendCmd(ClockDp.CLOCK_SLEEP, !isSleepOn);
    }

    public boolean isLightOn() {
        return isLightOn;
    }

    public boolean isSleepOn() {
        return isSleepOn;
    }
    public boolean isSleepAndSleepinessOn() {
        return isSleepOn&&isSleepiness;
    }

    public boolean isSleepiness() {
        return isSleepiness;
    }
}
