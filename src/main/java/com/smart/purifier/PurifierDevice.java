/*
 * Tracks a purifier's power and fan-speed state from its dp reports and derives toggle commands
 * from that state. The constructor seeds both values from the DeviceBean's dps. dispatchOnDpUpdate
 * forwards each raw report to the OnDpValueChange callback, then updates the fields for the keys
 * present and posts a change event. switchPower and setFanSpeed compute the next value from the
 * current fields.
 */
package com.smart.purifier;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.smart.common.bean.LiveDataMsgEvent;
import com.smart.common.bean.SmartRobot;
import com.smart.common.device.maincontrol.SmartDevice;
import com.smart.common.utils.LogUtil;
import com.calverex.smart.sdk.bean.DeviceBean;

public class PurifierDevice extends SmartDevice {

    private boolean isPowerOn;
    private int filterLife;
    private boolean isChildLockOn;
    private boolean isLightOn;
    private boolean isFilterReset;
    private String timer;
    private boolean isSleepModeOn;
    private int lightLevel;
    private int fanSpeed;

    private OnDpValueChange onDpValueChange;

    public PurifierDevice(DeviceBean deviceBean, SmartRobot.RobotBean robotBean) {
        type = "purifier";
        init(deviceBean, robotBean);

        // The dps map must hold a Boolean under the switch key for this cast and unboxing to work.
        isPowerOn = (Boolean) deviceBean.getDps().get(PurifierDp.PURIFIER_SWITCH);

        String fanStr = deviceBean.getDps().get(PurifierDp.PURIFIER_FAN_SPEED).toString();
        // Fan speed is stored as text such as "3speed". Only the first character is parsed, so
        // "3speed" gives 3, and only single-digit speeds read correctly.
        fanSpeed = Integer.parseInt(fanStr.substring(0, 1));
    }

    @Override
    public void dispatchOnDpUpdate(String devId, String dpStr) {
        // The raw string is forwarded before parsing, so the callback also sees keys this class
        // ignores.
        sendToFlutter(dpStr);
        LogUtil.logggerD(TAG, "devid is %s, and dp string is %s", devId, dpStr);

        JSONObject jsonObject = JSON.parseObject(dpStr);

        // A key missing from the report leaves its field unchanged: {"4":"2speed"} sets fanSpeed
        // to 2 and does not touch isPowerOn.
        if (jsonObject.containsKey(PurifierDp.PURIFIER_SWITCH)) {
            isPowerOn = jsonObject.getBoolean(PurifierDp.PURIFIER_SWITCH);
            LogUtil.logggerD(TAG, "is power on %s", isPowerOn);
            sendDpChangeEvent(new LiveDataMsgEvent(PurifierDp.PURIFIER_SWITCH, devId, mRobotBean.getFunctionMode()));
        }

        if (jsonObject.containsKey(PurifierDp.PURIFIER_FAN_SPEED)){
            String speedStr = jsonObject.getString(PurifierDp.PURIFIER_FAN_SPEED);
            fanSpeed = Integer.parseInt(speedStr.substring(0, 1));
            LogUtil.logggerD(TAG, "fan speed is %s", fanSpeed);
            sendDpChangeEvent(new LiveDataMsgEvent(PurifierDp.PURIFIER_FAN_SPEED, devId, mRobotBean.getFunctionMode()));
        }
    }

    public interface OnDpValueChange {
        void onDpValueChange(String data);
    }


    public void sendToFlutter(String dpStr) {
        if (onDpValueChange != null) {
            onDpValueChange.onDpValueChange(dpStr);
        }
    }

    public void switchPower(){
        // Sends the opposite of the last reported state; isPowerOn changes only when the device
        // reports back.
        sendCmd(PurifierDp.PURIFIER_SWITCH, !isPowerOn);
    }

    public void setFanSpeed(){
        int nextSpeed = fanSpeed + 1;
        // Cycles 1→2→3→4→1: from 4 the candidate 5 wraps to 1 and is sent as "1speed".
        nextSpeed = nextSpeed > 4? 1: nextSpeed;
        sendCmd(PurifierDp.PURIFIER_FAN_SPEED, nextSpeed + "speed");
    }

    public boolean isPowerOn() {
        return isPowerOn;
    }

    /**
     * Returns the same field as getFanSpeed.
     */
    public int getPanSpeed() {
        return fanSpeed;
    }

    public int getFilterLife() {
        return filterLife;
    }

    public boolean isChildLockOn() {
        return isChildLockOn;
    }

    public boolean isLightOn() {
        return isLightOn;
    }

    public boolean isFilterReset() {
        return isFilterReset;
    }

    public String getTimer() {
        return timer;
    }

    public boolean isSleepModeOn() {
        return isSleepModeOn;
    }

    public int getLightLevel() {
        return lightLevel;
    }

    public int getFanSpeed() {
        return fanSpeed;
    }

    public void setOnDpValueChange(OnDpValueChange onDpValueChange) {
        this.onDpValueChange = onDpValueChange;
    }



}
