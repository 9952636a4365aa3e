/*
 * Device model for a fryer that mirrors its data points into local fields and sends commands
 * through the inherited SmartDevice helpers. The constructor seeds the state from the device's
 * current data-point map, and dispatchOnDpUpdate keeps it current from JSON update strings, firing
 * a change event for most updated points so observers can refresh. The getters and
 * curWorkStatusValue turn this state into display decisions and string resources, while
 * switchPower, startWork, stopWork and setSchedule send commands chosen from the same state.
 */
package com.smart.fryer.maincontrol;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.smart.common.bean.LiveDataMsgEvent;
import com.smart.common.bean.SmartRobot;
import com.smart.common.device.maincontrol.SmartDevice;
import com.smart.common.utils.LogUtil;
import com.smart.fryer.R;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.HashMap;

public class FryerDevice extends SmartDevice {
    private boolean isPowerOn;
    private boolean isPause;
    private int currentTemperature;
    /**
     * True for Celsius; derived from data point 103 and left false, meaning Fahrenheit, until a
     * string unit is seen.
     */
    private boolean isDegree;
    /**
     * Work status from data point 5; standby, appointment, cooking and done are the values this
     * class acts on.
     */
    private String curWorkStatus = "";
    /**
     * This field and isAllowControl default to true and keep that value when the device reports no
     * boolean for point 108 or 110.
     */
    private boolean isExtraction = true;
    private boolean isAllowControl = true;
    /**
     * Set only for robot mode AF700 with fault code 4 in data point 12.
     */
    private boolean isOverheated = false;

    public FryerDevice(DeviceBean deviceBean, SmartRobot.RobotBean robotBean) {
        type = "fryer";
        init(deviceBean, robotBean);
        curWorkStatus = (String) deviceBean.getDps().get("5");
        Object powerObj = deviceBean.getDps().get("1");
        if (powerObj != null) {
            isPowerOn = (boolean) powerObj;
        }
        Object pauseObj = deviceBean.getDps().get("13");
        if (pauseObj != null) {
            isPause = (boolean) pauseObj;
        }
        Object temperatureObj = deviceBean.getDps().get("7");
        if (temperatureObj != null) {
            currentTemperature = (int) temperatureObj;
        }
        Object unitObj = deviceBean.getDps().get("103");
        if (unitObj instanceof String) {
            String unit = (String) unitObj;
            // Celsius when the unit ends in C or is empty; any other string, such as one ending in
            // F, means Fahrenheit.
            isDegree = unit.endsWith("C") || TextUtils.isEmpty(unit);
        }
        Object extractionObj = deviceBean.getDps().get("108");
        if (extractionObj instanceof Boolean) {
            isExtraction = (boolean) extractionObj;
        }
        Object allowControlObj = deviceBean.getDps().get("110");
        if (allowControlObj instanceof Boolean) {
            isAllowControl = (boolean) allowControlObj;
        }
        Object faultObj = deviceBean.getDps().get("12");
        if (faultObj != null) {
            int fault = (int) faultObj;
            // Any fault code other than 4, or any mode other than AF700, clears the overheat flag.
            isOverheated = "AF700".equals(getRobotBean().getMode()) && fault == 4;
        }
    }

    @Override
    public void dispatchOnDpUpdate(String devId, String dpStr) {
        // Each data point present in the update overwrites its field; points absent from the
        // update keep their previous values.
        JSONObject jsonObject = JSON.parseObject(dpStr);
        if (jsonObject.containsKey("1")) {
            isPowerOn = jsonObject.getBoolean("1");
            LogUtil.logggerD(TAG, "is power on %s", isPowerOn);
            sendDpChangeEvent(new LiveDataMsgEvent("1", devId, mRobotBean.getFunctionMode()));
        }
        if (jsonObject.containsKey("13")) {
            isPause = jsonObject.getBoolean("13");
            LogUtil.logggerD(TAG, " is pause  %s", isPause);
            sendDpChangeEvent(new LiveDataMsgEvent("13", devId, mRobotBean.getFunctionMode()));
        }
        if (jsonObject.containsKey("5")) {
            curWorkStatus = jsonObject.getString("5");
            LogUtil.logggerD(TAG, "curWorkStatus value is %s", curWorkStatus);
            sendDpChangeEvent(new LiveDataMsgEvent("5", devId, mRobotBean.getFunctionMode()));
        }
        if (jsonObject.containsKey("7")) {
            currentTemperature = jsonObject.getInteger("7");
            LogUtil.logggerD(TAG, "currentTemperature value is %s", currentTemperature);
            sendDpChangeEvent(new LiveDataMsgEvent("7", devId, mRobotBean.getFunctionMode()));
        }
        if (jsonObject.containsKey("108")) {
            isExtraction = jsonObject.getBoolean("108");
            LogUtil.logggerD(TAG, "isExtraction value is %s", isExtraction);
            sendDpChangeEvent(new LiveDataMsgEvent("108", devId, mRobotBean.getFunctionMode()));
        }

        // Points 110 and 12 update state without sending a change event, and a non-boolean value
        // for 110 is logged but ignored.
        if (jsonObject.containsKey("110")) {
            Object allowControlObj = jsonObject.get("110");
            LogUtil.logggerD(TAG, "isAllowControl value is %s", allowControlObj);
            if (allowControlObj instanceof Boolean) {
                isAllowControl = (boolean) allowControlObj;
            }
        }
        if (jsonObject.containsKey("12")) {
            Object faultObj = jsonObject.get("12");
            LogUtil.logggerD(TAG, "fault value is %s", faultObj);
            if (faultObj != null) {
                int fault = (int) faultObj;
                isOverheated = "AF700".equals(getRobotBean().getMode()) && fault == 4;
            }
        }
    }

    /**
     * Maps state to a string resource: a null or unknown status falls back to device_e20, cooking
     * shows suspended or baking depending on the pause flag, and power off overrides every status.
     * For example, done with power on gives device_control_finish_baking, while done with power
     * off gives common_power_off.
     */
    public int curWorkStatusValue() {
        int rid = R.string.device_e20;
        if (curWorkStatus != null) {
            switch (curWorkStatus) {
                case "standby":
                    rid = R.string.device_control_in_standby;
                    break;
                case "appointment":
                    rid = R.string.device_control_counting_down;
                    break;
                case "cooking":
                    rid = isPause ? R.string.common_has_suspended : R.string.device_control_in_baking;
                    break;
                case "done":
                    rid = R.string.device_control_finish_baking;
                    break;
                default:
                    break;
            }
        }
        return !isPowerOn ? R.string.common_power_off : rid;
    }

    /**
     * A null status is neither standby nor appointment, so it still shows the temperature while
     * powered.
     */
    public boolean isShowTemp() {
        return !"standby".equals(curWorkStatus) &&
                !"appointment".equals(curWorkStatus) &&
                isPowerOn;
    }

    public String getCurrentTemperatureWithUnit() {
        // Re-reads point 103 from the SDK's cached device bean on every call, because
        // dispatchOnDpUpdate does not track the unit; a missing bean or unit keeps the last known
        // unit.
        DeviceBean deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(getmDevId());
        if (deviceBean != null && deviceBean.getDps() != null) {
            String unit = (String) deviceBean.getDps().get("103");
            if (unit != null) {
                isDegree = unit.endsWith("C") || TextUtils.isEmpty(unit);
            }
        }
        // For example, 180 in Celsius gives "180℃".
        return currentTemperature + (isDegree ? "℃" : "℉");
    }

    public void switchPower() {
        // Sends the opposite of the cached power state; the field itself changes only when the
        // device reports point 1 back through dispatchOnDpUpdate.
        sendCmd("1", !isPowerOn);
    }

    /**
     * The same action depends on status: a pending appointment starts at once by setting the
     * schedule to 0 together with start, cooking toggles pause on point 13, and any other status
     * sends start on point 2.
     */
    public void startWork() {
        if ("appointment".equals(curWorkStatus)) {
            setSchedule(0, true);
        } else if ("cooking".equals(curWorkStatus)) {
            if (isPause) {
                sendCmd("13", false);
            } else {
                sendCmd("13", true);
            }
        } else {
            sendCmd("2", true);
        }
    }

    public boolean isPowerOn() {
        return isPowerOn;
    }

    public boolean isCooking() {
        return "cooking".equals(curWorkStatus);
    }

    public boolean isPause() {
        return isPause;
    }

    public void stopWork() {
        sendCmd("2", false);
    }

    public boolean isExtraction() {
        return isExtraction;
    }

    /**
     * 设置预约时间及开始工作开关。
     */
    public void setSchedule(int scheduleTime, boolean startWork) {
        // Both points go in one map so the schedule time and the start flag are sent together in a
        // single command.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("8", scheduleTime);
        hashMap.put("2", startWork);
        sendCmdMap(hashMap);
    }

    public boolean isAllowControl(){
        return isAllowControl;
    }

    public boolean isOverheated(){
        return isOverheated;
    }
}
