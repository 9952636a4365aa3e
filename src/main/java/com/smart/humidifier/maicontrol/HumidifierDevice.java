/*
 * Keeps a humidifier's power, water-level and lack-water state in step with the device's data
 * points "1", "23" and "22". The constructor takes the starting values from the device bean's
 * data-point map. dispatchOnDpUpdate then applies each JSON push, updating every key present and
 * sending one change event per key. Water levels arrive as strings such as "level_10" and are
 * turned into numbers, then graded 1 to 4. The command methods only send data points; the cached
 * fields change only when the device reports back.
 */
package com.smart.humidifier.maicontrol;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.smart.app.R;
import com.smart.common.bean.LiveDataMsgEvent;
import com.smart.common.bean.SmartRobot;
import com.smart.common.device.maincontrol.SmartDevice;
import com.smart.common.utils.LogUtil;
import com.calverex.smart.sdk.bean.DeviceBean;

public class HumidifierDevice extends SmartDevice {
    private boolean isPowerOn;
    private int waterLevel;
    private int lackWater;

    public HumidifierDevice(DeviceBean mDevBean, SmartRobot.RobotBean mRobotBean) {
        this.type = "humidifier";
        this.init(mDevBean, mRobotBean);

        // The casts expect a Boolean under "1", a String under "23" and an Integer under "22"; a
        // missing key or another type makes the constructor throw.
        isPowerOn = (boolean) mDevBean.getDps().get("1");
        waterLevel = getProgressFromLevel((String) mDevBean.getDps().get("23"));
        lackWater = (int)mDevBean.getDps().get("22");
    }

    @Override
    public void dispatchOnDpUpdate(String devId, String data) {
        JSONObject jsonObject = JSON.parseObject(data);
        if (jsonObject.containsKey("1")){
            isPowerOn = jsonObject.getBoolean("1");
            LogUtil.logggerD(TAG,"is power on %s", isPowerOn);
            // One event is sent for each key present, so a push carrying all three keys sends
            // three events.
            sendDpChangeEvent(new LiveDataMsgEvent("1", devId, mRobotBean.getFunctionMode()));
        }

        if (jsonObject.containsKey("23")){
            waterLevel = getProgressFromLevel(jsonObject.getString("23"));
            LogUtil.logggerD(TAG,"water level is  %s", waterLevel);
            sendDpChangeEvent(new LiveDataMsgEvent("1", devId, mRobotBean.getFunctionMode()));
        }

        if (jsonObject.containsKey("22")){
            lackWater = jsonObject.getInteger("22");
            LogUtil.logggerD(TAG,"lackWater is  %s", lackWater);
            sendDpChangeEvent(new LiveDataMsgEvent("1", devId, mRobotBean.getFunctionMode()));
        }
    }

    // Parses the number after "_" in values such as "level_10"
    private int getProgressFromLevel(String levelValue) {
        // With no "_" in the value, indexOf gives -1 and the whole string is parsed; text that is
        // not a number throws NumberFormatException.
        String p = levelValue.substring(levelValue.indexOf("_")+1);
        Log.d(TAG,"level to progress, "+p);
        return Integer.parseInt(p);
    }

    public boolean isLackWater(){
        // Only the value 1 means the tank is out of water; any other value counts as not lacking.
        return lackWater == 1;
    }

    public int curWorkStatusValue(){
       // Off gives the power-off text; on and out of water gives the water-shortage text; on with
       // water gives the power-on text.
       return  isPowerOn() ? isLackWater() ? R.string.device_control_humidifier_hydropenia:R.string.common_power_on:R.string.common_power_off;
    }

    public int getWaterLevelGrading() {
        // Ranges: up to 5 is 1, 6 to 10 is 2, 11 to 15 is 3, 16 to 20 is 4; anything above 20
        // falls back to 1. For example, 10 gives 2.
        if (waterLevel <= 5){
            return 1;
        } else if (waterLevel <= 10){
            return 2;
        } else if (waterLevel <= 15){
            return 3;
        } else if (waterLevel <= 20){
            return 4;
        }
        return 1;
    }

    public boolean isPowerOn(){
        return isPowerOn;
    }

    public void powerOn() {
        // Sends the opposite of the cached state; isPowerOn itself changes only when the device
        // reports "1" back.
        sendCmd("1", !isPowerOn);
    }


    public void setWindLevel(){
        if (!isPowerOn){
            LogUtil.logggerD(TAG, "设备未开机，无法调节水量等级");
            return;
        }

        if (isLackWater()){
            LogUtil.logggerD(TAG, "水箱缺水，无法调节水量等级");
            return;
        }

        // Cycles to the next grading, wrapping from 4 back to 1
        int curLevel = 1 + (getWaterLevelGrading()==4?0:getWaterLevelGrading());
        // For example, water level 10 has grading 2, so 3 is sent as "level_15"; grading 4 gives 1
        // and sends "level_5".
        sendCmd("23", "level_"+curLevel*5);
    }

    public int getWaterLevel() {
        return waterLevel;
    }
}
