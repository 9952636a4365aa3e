/*
 * Keeps the dishwasher's power, run and state values in step with the device's data points and
 * sends commands to change them. The constructor fills the fields from the DeviceBean's dps map,
 * and dispatchOnDpUpdate applies later JSON updates that carry this device's id. Both route each
 * key through handleDP, which updates the matching field and posts a change event. clickPower and
 * clickStart send the opposite of the last known value, so they depend on those fields being
 * current.
 */
package com.smart.dishwasher.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.smart.common.bean.LiveDataMsgEvent;
import com.smart.common.bean.SmartRobot;
import com.smart.common.device.maincontrol.SmartDevice;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.HashMap;

public class DishwasherDevice extends SmartDevice {
    private boolean isPowerOn;
    private boolean isWorking;
    /**
     * Starts true and becomes false only while the state is baoguan.
     */
    private boolean isWorkingValid = true; // 存放和处理中区分
    private DishwasherState mDishwasherState = DishwasherState.standby;

    public DishwasherDevice(DeviceBean deviceBean, SmartRobot.RobotBean robotBean) {
        super();
        // init runs before the dps loop because each handleDP call builds its event from getmDevId
        // and mRobotBean.
        init(deviceBean,robotBean);
        for (String dpId : deviceBean.getDps().keySet()) {
            handleDP(dpId,deviceBean.getDps().get(dpId));
        }
    }


    @Override
    public void dispatchOnDpUpdate(String devId, String data){
        // 只有收到自己的信息才去解析dpid
        if (!getmDevId().equals(devId)){
            return;
        }

        JSONObject jsonObject = JSON.parseObject(data);
        for (String dpId : jsonObject.keySet()) {
            handleDP(dpId,jsonObject.get(dpId));

        }
    }

    private void handleDP(String dpId ,Object object){
        if(dpId.equals(DishwasherDP.switchEnable.getDpID())){
            isPowerOn = (Boolean) object;
        }else if(dpId.equals(DishwasherDP.startEnable.getDpID())){
            isWorking = (Boolean) object;
        }else if(dpId.equals(DishwasherDP.status.getDpID())){
            // Any status string that matches no state becomes standby, so the state never becomes
            // null here.
            mDishwasherState = DishwasherState.getDishwasherStateWithDP(object.toString());
            isWorkingValid = (mDishwasherState != DishwasherState.baoguan);
        }
        // Posts an event for every key, including keys with no branch above, such as remain_time
        // or fault, so listeners hear of those changes too.
        sendDpChangeEvent(new LiveDataMsgEvent(dpId,getmDevId(),mRobotBean.getFunctionMode()));
    }

    public boolean isPowerOn() {
        return isPowerOn;
    }


    public boolean isWorking(){
        return isWorking;
    }

    public boolean isWorkingValid(){
        return isWorkingValid;
    }


    public DishwasherState getState(){
        return mDishwasherState;
    }

    public void clickPower() {
        HashMap<String, Object> dpValue= new HashMap<>();
        dpValue.put(DishwasherDP.switchEnable.getDpID(), !isPowerOn);
        sendCmdMap(dpValue);
    }

    public void clickStart() {
        HashMap<String, Object> dpValue= new HashMap<>();
        dpValue.put(DishwasherDP.startEnable.getDpID(), !isWorking);
        sendCmdMap(dpValue);
    }
}
