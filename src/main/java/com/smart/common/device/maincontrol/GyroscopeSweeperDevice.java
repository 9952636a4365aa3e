/*
 * Models a sweeper robot whose data-point (dp) ids and status strings depend on the robot's
 * function mode: E20, D3, E30 or E25S. init runs from the constructor. It picks those ids and
 * strings, then seeds the cached status, mode, suction, water and fault fields from the DeviceBean
 * dps map. dispatchOnDpUpdate later overwrites the same fields from JSON pushes and raises
 * LiveDataMsgEvents. Command methods send values through sendCmd on the chosen dp ids, and most
 * queries compare the cached strings against the mode-specific constants, so init must finish
 * before anything else; a function mode outside the four leaves every one of them empty.
 */
package com.smart.common.device.maincontrol;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.smart.common.R;
import com.smart.common.bean.LiveDataMsgEvent;
import com.smart.common.bean.SmartRobot;
import com.smart.common.utils.LogUtil;
import com.calverex.smart.sdk.bean.DeviceBean;

public class GyroscopeSweeperDevice extends HomeSweeperDevice {
    /**
     * Dp ids used both as keys into the dps map or JSON pushes and as targets for sendCmd; they
     * stay "" until init matches a function mode.
     */
    private String workStatusDp = "";
    private String workModeDp = "";
    private String suctionModeDp = "";
    /**
     * Receives "0" or false from stopWork depending on the function mode.
     */
    private String cleanSwitchDp = "";// 开关
    private String waterLevelDp = "";
    private String waterBoxInsetDp = "";
    private String faultDp = "";
    /**
     * Value written to workModeDp by recharge, and defaultWorkMode the value written by startWork;
     * isWorking also treats defaultWorkMode as a working mode.
     */
    private String rechargeMode = "";
    private String defaultWorkMode = "";

    /**
     * Status strings the device reports on workStatusDp; getWorkStatusValue, isCharging and
     * isRecharging compare curWorkStatus against them, and any not set for the current function
     * mode stay "".
     */
    private String statues_charge_complete = "";
    private String statues_charging_sta = "";
    private String statues_charging_dc = "";

    private String work_status_standby = "";
    private String work_status_cleaning = "";
    private String work_status_clean_complete = "";
    private String work_status_recharging = "";
    private String work_status_sleep = "";
    private String work_status_random_clean = "";
    private String work_status_smart_clean = "";
    private String work_status_spot_clean = "";
    private String work_status_wall_clean = "";
    /**
     * Mode strings only D3 and E25S set; isWorking checks curWorkMode against them as well as
     * against the status strings.
     */
    private String work_mode_spot_clean = "";
    private String work_mode_wall_clean = "";


    /**
     * Last values seen on the matching dps, written by init and dispatchOnDpUpdate; curFaultValue
     * starts as "0" so haveFault is false until a fault dp arrives.
     */
    private String curWorkStatus = "";
    private String curWorkMode = "";
    private String curFaultValue = "0";
    private String cleanSwitch = "";

    /**
     * Level 1 to 3 as mapped by mapSuctionLevel, or 0 for any value it does not recognise,
     * including "closed".
     */
    private int suctionLevel;
    private boolean waterBoxInsert;
    /**
     * 1 to 3 once parseWaterLevel has matched a value; 0 before that.
     */
    private int waterLevel;

    /**
     * type and series are assigned before init, so they are already set while the base-class init
     * runs.
     */
    public GyroscopeSweeperDevice(DeviceBean deviceBean, SmartRobot.RobotBean robotBean) {
        type = "sweeper";
        series = "sweeper_ed";
        init(deviceBean, robotBean);
    }

    @Override
    public void init(DeviceBean deviceBean, SmartRobot.RobotBean robotBean) {
        // Runs before any dp field here is filled, so the base class handles both beans first.
        super.init(deviceBean, robotBean);
        // 根据 functionMode 动态指定dp值
        String functionMode = robotBean.getFunctionMode();
        // Each branch fills the same set of dp ids and strings for one function mode; the checks
        // are independent, and an unlisted mode matches none of them.
        if (functionMode.equals("E20")) {
            workStatusDp = "101";
            workModeDp = "102";
            suctionModeDp = "104";
            cleanSwitchDp = "112";
            faultDp = "17";

            defaultWorkMode = "clean_auto";
            rechargeMode = "find_sta";

            statues_charge_complete = "CHARG_COMP";
            statues_charging_sta = "CHARGING_STA";
            statues_charging_dc = "CHARGING_DC";
            work_status_standby = "HALTING";
            work_status_cleaning = "CLEANING";
            work_status_clean_complete = "CLEAN_COMP";
            work_status_recharging = "FIND_STA";

            // For E20 the spot and wall strings look like mode values, yet isInSpotMode, isWorking
            // and getWorkStatusValue compare them against both curWorkMode and curWorkStatus.
            work_status_spot_clean = "clean_spot";
            work_status_wall_clean = "clean_wall";
        }
        if (functionMode.equals("D3")) {
            workStatusDp = "5";
            workModeDp = "3";
            suctionModeDp = "14";
            cleanSwitchDp = "2";
            faultDp = "18";

            defaultWorkMode = "random";
            rechargeMode = "chargego";

            statues_charge_complete = "charge_done";
            statues_charging_sta = "charging";
            statues_charging_dc = "Charging_DC";
            work_status_standby = "standby";
            work_status_clean_complete = "Clean_Comp";
            work_status_recharging = "goto_charge";
            work_status_sleep = "Sleep";
            work_status_random_clean = "random_clean";
            work_status_smart_clean = "smart_clean";
            work_status_spot_clean = "spot_clean";
            work_status_wall_clean = "wall_clean";
            work_mode_spot_clean = "spiral";
            work_mode_wall_clean = "wall_follow";
        }
        if (functionMode.equals("E30")) {
            workStatusDp = "5";
            workModeDp = "3";
            suctionModeDp = "14";
            cleanSwitchDp = "2";
            faultDp = "18";

            defaultWorkMode = "smart";
            rechargeMode = "chargego";

            statues_charge_complete = "Charge_Comp";
            statues_charging_sta = "Charging_Base";
            statues_charging_dc = "Charging_DC";
            work_status_standby = "Standby";
            work_status_clean_complete = "Clean_Comp";
            work_status_recharging = "Docking";
            work_status_sleep = "Sleep";
            work_status_cleaning = "Cleaning";

            work_status_smart_clean = "Cleaning_Auto";
            work_status_random_clean = "random_clean";
            work_status_spot_clean = "spiral";
            work_status_wall_clean = "wall_follow";
        }
        if (functionMode.equals("E25S")) {
            workStatusDp = "5";
            workModeDp = "3";
            suctionModeDp = "14";
            cleanSwitchDp = "2";
            faultDp = "18";

            defaultWorkMode = "smart";
            rechargeMode = "chargego";

            statues_charge_complete = "charge_done";
            statues_charging_sta = "charging";
            statues_charging_dc = "Charging_DC";
            work_status_standby = "standby";
            work_status_clean_complete = "Clean_Comp";
            work_status_recharging = "goto_charge";
            work_status_sleep = "Sleep";
            work_status_random_clean = "random_clean";
            work_status_smart_clean = "smart_clean";
            work_status_spot_clean = "spot_clean";
            work_status_wall_clean = "wall_clean";
            work_mode_spot_clean = "spiral";
            work_mode_wall_clean = "wall_follow";
        }

        // These two ids are set after the branches, whatever the function mode; under E20
        // waterLevelDp shares the id "101" with workStatusDp, so one value feeds both fields.
        waterLevelDp = "101";
        waterBoxInsetDp = "107";

        // 从 DeviceBean 中获取初始状态
        if (deviceBean.getDps().containsKey(suctionModeDp)) {
            Object object = deviceBean.getDps().get(suctionModeDp);
            if (object != null) {
                suctionLevel = mapSuctionLevel(object.toString());
            }
        }
        if (deviceBean.getDps().containsKey(workStatusDp)) {
            curWorkStatus = (String) deviceBean.getDps().get(workStatusDp);
        }
        if (deviceBean.getDps().containsKey(workModeDp)) {
            curWorkMode = (String) deviceBean.getDps().get(workModeDp);
        }
        // Water dps are read only when the robot bean says it has a water box; appending "" turns
        // a null value into "null", which neither parser matches, so the field stays unchanged.
        if (robotBean.isHaveWaterBox() && deviceBean.getDps().containsKey(waterBoxInsetDp)) {
            parseWaterBoxInsert(deviceBean.getDps().get(waterBoxInsetDp) + "");
        }
        if (robotBean.isHaveWaterBox() && deviceBean.getDps().containsKey(waterLevelDp)) {
            parseWaterLevel(deviceBean.getDps().get(waterLevelDp) + "");
        }
        if (deviceBean.getDps().containsKey(faultDp)) {
            curFaultValue = deviceBean.getDps().get(faultDp) + "";
        }
    }

    @Override
    public void dispatchOnDpUpdate(String devId, String data) {
        // 实现监听更新状态逻辑
        JSONObject jsonObject = JSON.parseObject(data);
        if (jsonObject.containsKey(workStatusDp)) {
            curWorkStatus = jsonObject.getString(workStatusDp);
            LogUtil.logggerD(TAG, "%s current clean status is %s", mRobotBean.getMode(), curWorkStatus);
            // Listeners get the dp id, device id and function mode, not the new value; they read
            // it back through the getters.
            sendDpChangeEvent(new LiveDataMsgEvent(workStatusDp, devId, mRobotBean.getFunctionMode()));
        }
        if (jsonObject.containsKey(workModeDp)) {
            curWorkMode = jsonObject.getString(workModeDp);
            LogUtil.logggerD(TAG, "%s current work mode is %s", mRobotBean.getMode(), curWorkMode);
            sendDpChangeEvent(new LiveDataMsgEvent(workStatusDp, devId, mRobotBean.getFunctionMode()));
        }
        // The clean switch and fault dps are cached and logged but raise no event.
        if (jsonObject.containsKey(cleanSwitchDp)) {
            cleanSwitch = jsonObject.getString(cleanSwitchDp);
            LogUtil.logggerD(TAG, "%s current cleanSwitch  is %s", mRobotBean.getMode(), cleanSwitch);
        }

        if (jsonObject.containsKey(suctionModeDp)) {
            suctionLevel = mapSuctionLevel(jsonObject.getString(suctionModeDp));
            LogUtil.logggerD(TAG, "%s suction level is %s", mRobotBean.getMode(), suctionLevel);
            sendDpChangeEvent(new LiveDataMsgEvent(suctionModeDp, devId, mRobotBean.getFunctionMode()));
        }
        if (jsonObject.containsKey(waterBoxInsetDp)) {
            parseWaterBoxInsert(jsonObject.getString(waterBoxInsetDp));
            LogUtil.logggerD(TAG, "%s water box insert  is %s", mRobotBean.getMode(), waterBoxInsert);
            sendDpChangeEvent(new LiveDataMsgEvent(waterBoxInsetDp, devId, mRobotBean.getFunctionMode()));
        }
        if (jsonObject.containsKey(waterLevelDp)) {
            parseWaterLevel(jsonObject.getString(waterLevelDp));
            LogUtil.logggerD(TAG, "%s water level   is %s", mRobotBean.getMode(), waterLevel);
            sendDpChangeEvent(new LiveDataMsgEvent(waterLevelDp, devId, mRobotBean.getFunctionMode()));
        }
        if (jsonObject.containsKey(faultDp)) {
            curFaultValue = jsonObject.getString(faultDp);
            LogUtil.logggerD(TAG, "%s fault value  is %s", mRobotBean.getMode(), curFaultValue);
        }
    }

    @Override
    public void startWork() {
        // Starting means writing the default mode string to the work-mode dp, for example "random"
        // under D3.
        sendCmd(workModeDp, defaultWorkMode);
    }

    @Override
    public void pauseWork() {
        // Pausing is the same as stopping, and isPause always returns false.
        stopWork();

    }

    @Override
    public void stopWork() {
        // E20 takes the switch as the string "0", while E30, D3 and E25S take a boolean false; any
        // other function mode sends nothing.
        if (mRobotBean.getFunctionMode().equals("E20")) {
            sendCmd(cleanSwitchDp, "0");
        } else if (mRobotBean.getFunctionMode().equals("E30")
                || mRobotBean.getFunctionMode().equals("D3")
                || mRobotBean.getFunctionMode().equals("E25S")) {
            sendCmd(cleanSwitchDp, false);
        }
    }

    @Override
    public void recharge() {
        // Works as a toggle: while the cached status equals the recharging string it stops the
        // robot, otherwise it writes rechargeMode to the work-mode dp.
        if (!isRecharging()) {
            sendCmd(workModeDp, rechargeMode);
        } else {
            stopWork();
        }
    }

    public boolean isInSpotMode() {
        // True when either the cached mode or the cached status equals the spot string, for
        // example "spiral" under E30.
        return curWorkMode.equals(work_status_spot_clean) || curWorkStatus.equals(work_status_spot_clean);
    }

    public boolean isWaterBoxInsert() {
        return waterBoxInsert;
    }

    private void parseWaterBoxInsert(String data) {
        // 1：无水箱；3：有水箱
        if (data.equals("1")) {
            waterBoxInsert = false;
        }
        if (data.equals("3")) {
            waterBoxInsert = true;
        }
    }

    public int getWaterLevel() {
        return waterLevel;
    }

    private void parseWaterLevel(String data) {
        // dp 值 2、3、4 对应水位档位 1、2、3
        if (data.equals("2")) {
            waterLevel = 1;
        } else if (data.equals("3")) {
            waterLevel = 2;
        } else if (data.equals("4")) {
            waterLevel = 3;
        }
    }

    /**
     * 設置水位, 发送水位DP
     */
    public void setWaterLevel() {
        // Steps the level locally before the device confirms it, wrapping after 3: 3 becomes 4,
        // resets to 1, and "2" is sent. A later push on waterLevelDp overwrites this value.
        ++waterLevel;
        if (waterLevel >= 4) {
            waterLevel = 1;
        }

        String value = "";
        if (waterLevel == 1) {
            value = "2";
        } else if (waterLevel == 2) {
            value = "3";
        } else if (waterLevel == 3) {
            value = "4";
        }
        // value can only be empty if waterLevel was negative, since the wrap keeps it at 1 to 3.
        if (!value.isEmpty()) {
            sendCmd(waterLevelDp, value);
        }
    }

    @Override
    public void setSuctionLevel() {
        // Unlike setWaterLevel, suctionLevel itself is not changed; the cached level updates only
        // when the device reports the new value.
        int level = suctionLevel + 1;
        if (level > 3) {
            // Suction type 6 wraps to 0 ("closed"), every other type to 1. For example, type 6 at
            // level 3 gives 4, then 0, then "closed"; type 1 at level 3 gives 1, then
            // "FANHALTING".
            if (mRobotBean.getSuctionType() == 6) {
                level = 0;
            } else {
                level = 1;
            }
        }

        String value = "";
        if (mRobotBean.getSuctionType() == 1) {
            if (level == 1) {
                value = "FANHALTING";
            } else if (level == 2) {
                value = "FANNORAM";
            } else if (level == 3) {
                value = "FANMAX";
            }
        } else if (mRobotBean.getSuctionType() == 2 ||
                mRobotBean.getSuctionType() == 6) {
            if (level == 0) {
                value = "closed";
            } else if (level == 1) {
                value = "small";
            } else if (level == 2) {
                // In mode D10 the middle level is sent as "auto"; mapSuctionLevel reads both
                // "auto" and "normal" back as 2.
                value = "D10".equals(mRobotBean.getMode()) ? "auto" : "normal";
            } else if (level == 3) {
                value = "strong";
            }
        } else if (mRobotBean.getSuctionType() == 3) {
            if (level == 1) {
                value = "2";
            } else if (level == 2) {
                value = "3";
            } else if (level == 3) {
                value = "4";
            }
        } else if (mRobotBean.getSuctionType() == 4) {
            if (level == 1) {
                value = "1";
            } else if (level == 2) {
                value = "2";
            } else if (level == 3) {
                value = "3";
            }
        }

        sendCmd(suctionModeDp, value);
    }

    /**
     * Inverse of the table in setSuctionLevel, keyed by the same suction type. Unmatched strings
     * fall through to 0, so under type 6 "closed" maps to 0, and the next setSuctionLevel call
     * moves it to 1, "small".
     */
    public int mapSuctionLevel(String suctionLevel) {
        if (mRobotBean.getSuctionType() == 1) {
            if (suctionLevel.equals("FANHALTING")) {
                return 1;
            } else if (suctionLevel.equals("FANNORAM")) {
                return 2;
            } else if (suctionLevel.equals("FANMAX")) {
                return 3;
            }
        } else if (mRobotBean.getSuctionType() == 2 ||
                mRobotBean.getSuctionType() == 6) {
            if (suctionLevel.equals("small")) {
                return 1;
            } else if (suctionLevel.equals("normal") || suctionLevel.equals("auto")) {
                return 2;
            } else if (suctionLevel.equals("strong")) {
                return 3;
            }
        } else if (mRobotBean.getSuctionType() == 3) {
            // For types 3 and 4 a reported "0" is treated as level 3, so the next setSuctionLevel
            // call wraps to level 1.
            if (suctionLevel.equals("0")) {
                return 3;
            } else if (suctionLevel.equals("2")) {
                return 1;
            } else if (suctionLevel.equals("3")) {
                return 2;
            } else if (suctionLevel.equals("4")) {
                return 3;
            }
        } else if (mRobotBean.getSuctionType() == 4) {
            if (suctionLevel.equals("0")) {
                return 3;
            } else if (suctionLevel.equals("1")) {
                return 1;
            } else if (suctionLevel.equals("2")) {
                return 2;
            } else if (suctionLevel.equals("3")) {
                return 3;
            }
        }
        return 0;
    }

    @Override
    public int getWorkStatusValue() {
        String functionMode = mRobotBean.getFunctionMode();
        // Checks run in order and the first match wins, so a status equal to several constants
        // takes the earliest branch.
        if (curWorkStatus.equals(statues_charge_complete)) {// 已充满
            return R.string.device_status_ready_clean;
        } else if (curWorkStatus.equals(statues_charging_sta) || curWorkStatus.equals(statues_charging_dc)) {
            return R.string.device_status_charging;
        } else if (curWorkStatus.equals(work_status_standby)) {
            return R.string.device_standby;
        } else if (curWorkStatus.equals(work_status_clean_complete)) {
            return R.string.device_clean_complete_charging;
        } else if (curWorkStatus.equals(work_status_recharging)) {
            return R.string.device_status_charging_to_base_now;
        } else if (curWorkStatus.equals(work_status_sleep)) {
            return R.string.device_status_sleeping;
        } else if ((curWorkStatus.equals(work_status_cleaning))
                || curWorkStatus.equals(work_status_smart_clean) || curWorkStatus.equals(work_status_random_clean)) {
            return R.string.device_cleaning;
        } else if (curWorkStatus.equals(work_status_wall_clean)) {
            if (functionMode.equals("E30")) {
                return R.string.device_status_edge_clean;
            } else if (functionMode.equals("D3")) {
                return R.string.device_cleaning;
            } else if (functionMode.equals("E25S")) {
                return R.string.device_cleaning;
            }
        } else if (curWorkStatus.equals(work_status_spot_clean)) {
            if (functionMode.equals("E30")) {
                return R.string.device_status_deep_clean;
            } else if (functionMode.equals("D3")) {
                return R.string.device_cleaning;
            } else if (functionMode.equals("E25S")) {
                return R.string.device_cleaning;
            }

        }

        // Any status not matched above is logged and shown with the device_e20 string.
        LogUtil.loggerWTF("GyroscopeSweeperDevice", " work status is %s", curWorkStatus);
        return R.string.device_e20;
    }


    @Override
    public int faultValue() {
        String data = curFaultValue;
        // For these four product ids the raw fault code is first turned into a name. This table
        // differs from the D3/E25S one below, for example 1 maps to FAULT_IMP here and to
        // FAULT_CLIFF there.
        if (mRobotBean.getPid().equals("gil4ccmtkhpdldtg")
                || mRobotBean.getPid().equals("wbphpijbss29ydcn")
                || mRobotBean.getPid().equals("kanudyfpupcoakrx")
                || mRobotBean.getPid().equals("ocp0lg7kfgy4b24a")) {
            switch (Integer.parseInt(data)) {
                case 0:
                    data = "FAULT_NONE";
                    break;
                case 1:
                    data = "FAULT_IMP";
                    break;
                case 2:
                    data = "FAULT_CLIFF";
                    break;
                case 4:
                case 8:
                    data = "FAULT_WHL";
                    break;
                case 16:
                    data = "FAULT_BRUSH";
                    break;
                case 32:
                    data = "FAULT_ROLLBRUSH";
                    break;
                case 64:
                    data = "FAULT_FAN";
                    break;
                case 128:
                    data = "FAULT_NODUST";
                    break;
                case 256:
                    data = "FAULT_LOWPOWER";
                    break;
                case 512:
                    data = "FAULT_OTHERS";
                    break;
                case 1024:
                    data = "FAULT_GEOMAGNETISM";
                    break;
                case 2048:
                    data = "FAULT_GIVEUP";
                    break;
                case 4096:
                    data = "FAULT_GYRO";
                    break;
            }
        }
        // Mode D10 uses its own table and skips the name matching below.
        if ("D10".equals(mRobotBean.getMode())) {
            return parseD10Warming(data);
        }
        // For D3 and E25S a numeric code becomes a name. A value that is already a name fails to
        // parse; the exception is caught and data stays as it was, so the matching below still
        // sees the name.
        if (mRobotBean.getFunctionMode().equals("E25S")
                || mRobotBean.getFunctionMode().equals("D3")) {
            try {
                int n = Integer.parseInt(data);
                switch (n) {
                    case 0:
                        data = "FAULT_NONE";
                        break;
                    case 1:
                        data = "FAULT_CLIFF";
                        break;
                    case 2:
                        data = "FAULT_IMP";
                        break;
                    case 4:
                        data = "FAULT_WHL";
                        break;
                    case 8:
                        data = "FAULT_BRUSH";
                        break;
                    case 16:
                        data = "FAULT_FAN";
                        break;
                    case 32:
                        data = "FAULT_ROLLBRUSH";
                        break;
                    case 64:
                        data = "FAULT_LOWPOWER";
                        break;
                    case 128:
                        data = "FAULT_GIVEUP";
                        break;
                    case 256:
                        data = "FAULT_NODUST";
                        break;
                    case 512:
                        data = "FAULT_NOWATER";
                        break;
                    case 1024:
                        data = "FAULT_VWALL";
                        break;
                    case 2048:
                        data = "FAULT_BOX_FULL";
                        break;
                    case 4096:
                        data = "FAULT_BOX_VACUM";
                        break;
                    case 8192:
                        data = "FAULT_BOX_NOBAG";
                        break;
                    case 16384:
                        data = "PICK_UP";
                        break;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // Matches either a raw numeric code or a name from the tables above. For example, D3 code
        // "128" becomes FAULT_GIVEUP and returns alert_fault_charge_base; under E30 the raw "16"
        // matches directly and returns alert_fault_fan_abnormal. Anything unmatched returns 0.
        if (data.equals("0") || data.equals("FAULT_NONE")) {
            return 0;//0 没有值
        } else if (data.equals("1") || data.equals("FAULT_CLIFF")) {
            return R.string.alert_fault_anti_drop;  //防跌落
        } else if (data.equals("2") || data.equals("FAULT_IMP")) {
            return R.string.alert_fault_bumper_issue;//碰撞壳
        } else if (data.equals("4") || data.equals("FAULT_WHL")) {
            return R.string.alert_fault_side_wheel;//左右轮子异常
        } else if (data.equals("8") || data.equals("FAULT_BRUSH")) {
            return R.string.alert_fault_side_brush;//边刷故障
        } else if (data.equals("16") || data.equals("FAULT_FAN")) {
            return R.string.alert_fault_fan_abnormal;//风机故障
        } else if (data.equals("32") || data.equals("FAULT_ROLLBRUSH")) {
            return R.string.alert_fault_main_brush;//主刷
        } else if (data.equals("64") || data.equals("FAULT_LOWPOWER")) {
            return R.string.alert_fault_low_battery;//电量低
        } else if (data.equals("128") || data.equals("FAULT_GIVEUP")) {
            return R.string.alert_fault_charge_base;//回充座异常
        } else if (data.equals("256") || data.equals("FAULT_GYRO")) {
            return R.string.alert_fault_gyro;//陀螺仪
        } else if (data.equals("512") || data.equals("FAULT_GEOMAGNETISM") || data.equals("FAULT_VWALL")) {
            return R.string.device_geomagnetic_abnormal;
        } else if (data.equals("FAULT_NODUST") || data.equals("FAULT_NOWATER")) {
            return R.string.alert_fault_water_dust; // 水箱或灰尘盒
        } else if (data.equals("FAULT_BOX_FULL")) {
            return R.string.device_dust_bag_issue;
        } else if (data.equals("FAULT_BOX_VACUM")) {
            return R.string.device_dust_empty_error;
        } else if (data.equals("FAULT_BOX_NOBAG")) {
            return R.string.device_no_dust_bag;
        } else if (data.equals("PICK_UP")) {
            return R.string.alert_fault_out_of_ground;
        }
        return 0;
    }

    /**
     * Decodes a D10 fault code, a single power-of-two value from 2 up to 16384, into a string
     * resource. 0, an unknown number or a non-numeric value returns 0.
     */
    private int parseD10Warming(String data) {
        try {
            int n = Integer.parseInt(data);
            switch (n) {
                case 0:
                    return 0;
                case 2:
                    return R.string.alert_fault_anti_drop;  //防跌落
                case 4:
                    return R.string.alert_fault_bumper_issue;//碰撞壳
                case 8:
                    return R.string.alert_fault_side_wheel;//左右轮子异常
                case 16:
                    return R.string.alert_fault_side_brush;//边刷故障
                case 32:
                    return R.string.alert_fault_fan_abnormal;//风机故障
                case 64:
                    return R.string.alert_fault_main_brush;//主刷
                case 128:
                    return R.string.alert_fault_low_battery;//电量低
                case 256:
                    return R.string.device_return_base_failed; // 回基座失败
                case 512:
                    return R.string.alert_fault_dustbox; // 尘盒
                case 1024:
                    return R.string.alert_fault_water_tank;//水箱故障
                case 2048:
                    return R.string.device_geomagnetic_abnormal;//地磁异常
                case 4096:
                    return R.string.device_dust_empty_error;//收集桶异常
                case 8192:
                    return R.string.device_dust_bag_issue;//尘袋异常
                case 16384:
                    return R.string.device_dust_bag_full;//尘袋满
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    @Override
    public int curSuctionLevel() {
        return suctionLevel;
    }

    @Override
    public String curWorkStatus() {
        return curWorkStatus;
    }

    @Override
    public boolean isWorking() {
        // Judged only from curWorkMode, against the default mode and every spot and wall constant,
        // whether it was set as a status or as a mode.
        return curWorkMode.equals(defaultWorkMode) || curWorkMode.equals(work_status_spot_clean)
                || curWorkMode.equals(work_status_smart_clean) || curWorkMode.equals(work_status_wall_clean)
                || curWorkMode.equals(work_mode_spot_clean) || curWorkMode.equals(work_mode_wall_clean);
    }

    @Override
    public boolean isRecharging() {
        // True only while the cached status equals the mode's recharging string, for example
        // "Docking" under E30; recharge uses it to decide between docking and stopping.
        return curWorkStatus.equals(work_status_recharging);
    }

    @Override
    public boolean isCharging() {
        // Covers charging on the base, charging on DC and fully charged.
        return curWorkStatus.equals(statues_charging_sta)
                || curWorkStatus.equals(statues_charging_dc) || curWorkStatus.equals(statues_charge_complete);
    }

    @Override
    public boolean haveFault() {
        // Any cached fault value other than "0" counts as a fault, even one that faultValue maps
        // to 0.
        return !curFaultValue.equals("0");
    }

    @Override
    public String baseFaultValue() {
        return "";
    }

    @Override
    public boolean isPause() {
        return false;
    }
}
