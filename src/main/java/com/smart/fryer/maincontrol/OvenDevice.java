/*
 * Device model for an oven that mirrors its data points into fields and sends commands through the
 * inherited SmartDevice helpers, using different point numbers from the fryer model. The
 * constructor seeds state from the device's current data-point map, accepting only values of the
 * expected type, and dispatchOnDpUpdate applies JSON updates and fires change events for power,
 * pause, status, temperature and point 103. Fault text from point 101 drives both the overheat
 * flag and curWorkStatusValue, where any fault takes priority over the work status.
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
import com.calverex.smart.sdk.bean.DeviceBean;

public class OvenDevice extends SmartDevice {
    private boolean isPowerOn = false;
    private boolean isPause = false;
    /**
     * Reported as 40 when point 8 is missing or not an integer.
     */
    private int currentTemperature = 40;
    /**
     * Captured once; used only to pick the E1 message for one specific product.
     */
    private final String productID;
    private boolean isExtraction = true;
    private String curWorkStatus;
    private boolean isOverheated = false;
    /**
     * Fault code from point 101: "E0" means no fault, a missing value is recorded as "E0", and
     * "E3" marks overheating.
     */
    private String curWorkFault;

    public OvenDevice(DeviceBean deviceBean, SmartRobot.RobotBean robotBean) {
        init(deviceBean, robotBean);
        productID = deviceBean.getProductId();
        curWorkStatus = (String) deviceBean.getDps().get("6");
        Object powerObj = deviceBean.getDps().get("1");
        if (powerObj instanceof Boolean) {
            isPowerOn = (boolean) powerObj;
        }
        Object pauseObj = deviceBean.getDps().get("3");
        if (pauseObj instanceof Boolean) {
            isPause = (boolean) pauseObj;
        }
        Object temperatureObj = deviceBean.getDps().get("8");
        if (temperatureObj instanceof Integer) {
            currentTemperature = (int) temperatureObj;
        }
        Object isExtractionObj = deviceBean.getDps().get("103");
        if (isExtractionObj instanceof Boolean) {
            isExtraction = (boolean) isExtractionObj;
        }
        Object faultObj = deviceBean.getDps().get("101");
        if (faultObj instanceof String) {
            curWorkFault = (String) faultObj;
            // Matched ignoring case, so "e3" also sets the overheat flag.
            isOverheated = curWorkFault.equalsIgnoreCase("E3");
        } else {
            curWorkFault = "E0";
        }
    }

    @Override
    public void dispatchOnDpUpdate(String devId, String dpStr) {
        // Fields change only for points present in the update; point 101 updates the fault state
        // without sending a change event.
        JSONObject jsonObject = JSON.parseObject(dpStr);
        if (jsonObject.containsKey("1")) {
            isPowerOn = jsonObject.getBoolean("1");
            LogUtil.logggerD(TAG, "is power on %s", isPowerOn);
            sendDpChangeEvent(new LiveDataMsgEvent("1", devId, mRobotBean.getFunctionMode()));
        }
        if (jsonObject.containsKey("3")) {
            isPause = jsonObject.getBoolean("3");
            LogUtil.logggerD(TAG, " is pause  %s", isPause);
            sendDpChangeEvent(new LiveDataMsgEvent("3", devId, mRobotBean.getFunctionMode()));
        }
        if (jsonObject.containsKey("6")) {
            curWorkStatus = jsonObject.getString("6");
            LogUtil.logggerD(TAG, "curWorkStatus value is %s", curWorkStatus);
            sendDpChangeEvent(new LiveDataMsgEvent("6", devId, mRobotBean.getFunctionMode()));
        }
        if (jsonObject.containsKey("8")) {
            currentTemperature = jsonObject.getInteger("8");
            LogUtil.logggerD(TAG, "currentTemperature value is %s", currentTemperature);
            sendDpChangeEvent(new LiveDataMsgEvent("8", devId, mRobotBean.getFunctionMode()));
        }
        if (jsonObject.containsKey("103")) {
            isExtraction = jsonObject.getBoolean("103");
            LogUtil.logggerD(TAG, "isExtraction value is %s", isExtraction);
            sendDpChangeEvent(new LiveDataMsgEvent("103", devId, mRobotBean.getFunctionMode()));
        }
        if (jsonObject.containsKey("101")) {
            String fault = jsonObject.getString("101");
            LogUtil.logggerD(TAG, "fault value is %s", fault);
            if (fault != null) {
                curWorkFault = fault;
                isOverheated = curWorkFault.equalsIgnoreCase("E3");
            } else {
                // A null fault is treated as no fault.
                curWorkFault = "E0";
            }
        }
    }

    /**
     * Checks in order: any fault other than empty or E0 returns its message directly; with no
     * fault, point 103 being false returns oven140b_oven_darw_tips before the power check;
     * otherwise power off gives common_power_off, and when powered preheat and cooking map to
     * suspended or baking, done to finished, and anything else to standby. An unlisted fault code
     * returns the standby string.
     */
    public int curWorkStatusValue() {
        int rid = R.string.device_control_in_standby;
        if (TextUtils.isEmpty(curWorkFault) || curWorkFault.equals("E0")) {
            if (!isExtraction) {
                return R.string.oven140b_oven_darw_tips;
            }
            if (curWorkStatus != null) {
                switch (curWorkStatus) {
                    case "preheat":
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
        } else {
            // Fault messages are shown regardless of the power state
            switch (curWorkFault) {
                case "E3":
                    rid = R.string.oven140b_ctrl_temperature_high;
                    break;
                case "E2":
                    rid = R.string.oven140b_ctr_short_circuit_tips;
                    break;
                case "E1":
                    // E1 has a dedicated message for this one product ID; other products get the
                    // standby string.
                    if ("z9pbvar7mkblwkji".equals(productID)) {
                        rid = R.string.oven140b_ctr_opencircuit_details_tips;
                    }
                    break;
                case "E4":
                    rid = R.string.oven140b_ctr_communication_issue_tips;
                    break;
                default:
                    break;
            }
            return rid;
        }
        return !isPowerOn ? R.string.common_power_off : rid;
    }

    /**
     * Unlike isCooking, preheat does not count here, so the temperature shows only when cooking
     * and powered.
     */
    public boolean isShowTemp() {
        return "cooking".equals(curWorkStatus) &&
                isPowerOn;
    }

    public String getCurrentTemperatureWithUnit() {
        // Always Celsius; this model reads no unit point.
        return currentTemperature + "℃";
    }

    public int getCurrentTemperature() {
        return currentTemperature;
    }

    public void switchPower() {
        sendCmd("1", !isPowerOn);
    }

    /**
     * Toggles pause on point 3 only while preheating or cooking; in any other status the call
     * sends nothing.
     */
    public void startWork() {
        if ("cooking".equals(curWorkStatus) ||
                "preheat".equals(curWorkStatus)) {
            sendCmd("3", !isPause);
        }
    }

    public boolean isPowerOn() {
        return isPowerOn;
    }

    public boolean isCooking() {
        return "cooking".equals(curWorkStatus) ||
                "preheat".equals(curWorkStatus);
    }

    public boolean isPause() {
        return isPause;
    }

    public boolean isOverheated() {
        return isOverheated;
    }

    public boolean isExtraction() {
        return isExtraction;
    }

    /**
     * Returns true when the code is exactly "E0", meaning no fault; the field is never null
     * because every path sets either a string or "E0".
     */
    public boolean curWorkFault() {
        return "E0".equals(curWorkFault);
    }
}
