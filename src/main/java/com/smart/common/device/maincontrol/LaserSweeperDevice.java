/*
 * Mirrors a sweeper robot's state from its data-point (dp) map and turns user actions into dp
 * commands, using one of two key sets chosen by the robot bean's function mode, "S31" or "S32".
 * The constructor captures the function mode and product id, then init reads the starting dps;
 * dispatchOnDpUpdate later patches the same fields from JSON updates and emits change events for
 * some keys. Status queries such as getWorkStatusValue, isWorking and faultValue read those cached
 * fields to pick Android string resource ids and flags, while setSuctionLevel and setWaterLevel
 * step to the next level and send it. Within S31, robot mode "S60" uses different suction names
 * and also tracks base station status and faults.
 */
package com.smart.common.device.maincontrol;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.smart.common.R;
import com.smart.common.base.BaseApplication;
import com.smart.common.bean.LiveDataMsgEvent;
import com.smart.common.bean.SmartRobot;
import com.smart.common.device.DPID;
import com.smart.common.device.LaserSweepDPID;
import com.smart.common.utils.LogUtil;
import com.smart.common.utils.Utils;
import com.calverex.smart.sdk.bean.DeviceBean;

/**
 * Relies on the inherited TAG, mRobotBean, sendCmd and sendDpChangeEvent, and sets the inherited
 * type and series fields; every public method branches first on functionMode.
 */
public class LaserSweeperDevice extends HomeSweeperDevice {
    /**
     * Set true when the mop-mode dp reads "mop" and false when it reads "auto"; any other value
     * keeps the previous flag.
     */
    private boolean isOnlyMopOn;
    private boolean isMopInstalled;
    /**
     * 1 to 4 for known suction names; 0 for unknown names and, in S32, for "closed".
     */
    private int suctionLevel;
    /**
     * 1 to 3 in S31; 0 to 3 in S32, where 0 stands for "closed"; stays 0 when the robot has no
     * water box.
     */
    private int waterLevel;
    /**
     * Raw status string from dp 105 (S31) or dp 5 (S32); stays null until one of those dps
     * arrives.
     */
    private String curWorkStatus;
    private String curWorkMode;
    private boolean isDepthClean;
    /**
     * Only filled when the robot mode is "S60", from dp 154.
     */
    private String curBaseStationStatus;

    /**
     * Raw fault value from dp 122 (S31) or dp 28 (S32); 0 means no fault, and faultValue decodes
     * any other value.
     */
    private int curFaultValue = 0;
    /**
     * Bit field from dp 168, read only for "S60"; baseFaultValue turns each set bit into a
     * message.
     */
    private int curBaseStationFaultValue = 0;

    /**
     * Final and captured before init runs, so init and every later method can branch on the same
     * mode.
     */
    private final String functionMode;

    private final String productId;

    /**
     * functionMode and productId are assigned before init is called, because init returns early
     * when functionMode is empty and its branches read it.
     */
    public LaserSweeperDevice(DeviceBean deviceBean, SmartRobot.RobotBean currentRobotBean) {
        type = "sweeper";
        series = "sweeper_s";

        functionMode = currentRobotBean.getFunctionMode();
        productId = deviceBean.getProductId();

        init(deviceBean, currentRobotBean);

    }

    @Override
    public void init(DeviceBean deviceBean, SmartRobot.RobotBean currentRobotBean) {
        // The base class state is set up first, then the mode-specific dps are read on top of it.
        super.init(deviceBean, currentRobotBean);


        if (TextUtils.isEmpty(functionMode)) {
            LogUtil.logggerD(TAG, "LaserSweeperDevice init functionMode = null");
            return;
        }

        // S31 reads dps 104, 105, 109, 110, 122, 138 and 142, plus 154 and 168 for "S60"; the
        // direct casts expect strings for status values, Booleans for 138 and 142 and an int for
        // 122, and a dp of another type throws ClassCastException.
        if (functionMode.equals("S31")) {
            // The null check is needed because mapSuctionLevel switches on the string, and a
            // switch on a null String throws NullPointerException.
            String suction_level_var = (String) deviceBean.getDps().get("109");
            if (suction_level_var != null) {
                suctionLevel = mapSuctionLevel(suction_level_var);
            }
            curWorkStatus = (String) deviceBean.getDps().get("105");
            curWorkMode = (String) deviceBean.getDps().get("104");
            Object mopInstalledDp = deviceBean.getDps().get("138");
            if (mopInstalledDp != null) {
                isMopInstalled = (Boolean) mopInstalledDp;
            }
            Object depthCleanDp = deviceBean.getDps().get("142");
            if (depthCleanDp != null) {
                isDepthClean = (Boolean) depthCleanDp;
            }

            if (currentRobotBean.getMode().equals("S60")) {
                curBaseStationStatus = (String) deviceBean.getDps().get("154");
            }

            // dp 109 is read a second time, now as the mop mode; the "" start value means an
            // absent dp leaves isOnlyMopOn at its current value.
            String water_mode_var = "";
            Object mopModeDp = deviceBean.getDps().get("109");
            if (mopModeDp != null) {
                water_mode_var = (String) mopModeDp;
            }

            if (water_mode_var.equals("mop")) {
                isOnlyMopOn = true;
            }
            if (water_mode_var.equals("auto")) {
                isOnlyMopOn = false;
            }
            String water_level_var = (String) deviceBean.getDps().get("110");
            // The level is parsed only when the robot has a water box and the value is non-empty;
            // otherwise waterLevel keeps its old value.
            if (currentRobotBean.isHaveWaterBox() && water_level_var != null && !TextUtils.isEmpty(water_level_var)) {
                waterLevel = parseWaterLevel(water_level_var);
            }

            Object faultDp = deviceBean.getDps().get("122");
            if (faultDp != null) {
                curFaultValue = (int) faultDp;
            }

            // Base station faults exist only on "S60", so other S31 robots keep
            // curBaseStationFaultValue at 0.
            if (currentRobotBean.getMode().equals("S60")) {
                Object baseStationFaultDp = deviceBean.getDps().get("168");
                if (baseStationFaultDp != null) {
                    curBaseStationFaultValue = (int) baseStationFaultDp;
                }
            }
        }else if(functionMode.equals("S32")){
            Object obj = deviceBean.getDps().get("9");//吸力档位
            if (obj instanceof String) {
                suctionLevel = mapSuctionLevel((String) obj);
            }
            obj = deviceBean.getDps().get("5");
            if (obj instanceof String) {
                curWorkStatus = (String) obj;
            }
            obj = deviceBean.getDps().get("4");
            if (obj instanceof String) {
                curWorkMode = (String) obj;
            }
            // Only "none" and "installed" change the flag; any other or missing value keeps the
            // previous isMopInstalled.
            String mobValue = (String) deviceBean.getDps().get("40");
            if (!TextUtils.isEmpty(mobValue) && "none".equals(mobValue)) {
                isMopInstalled = false;
            } else if (!TextUtils.isEmpty(mobValue) && "installed".equals(mobValue)) {
                isMopInstalled = true;
            }
            obj = deviceBean.getDps().get("10");//水量
            if (obj instanceof String) {
                String flowMode = (String) obj;
                if (currentRobotBean.isHaveWaterBox() && !TextUtils.isEmpty(flowMode)) {
                    waterLevel = parseWaterLevel(flowMode);
                }
            }
            obj = deviceBean.getDps().get("28");//故障状态
            if (obj instanceof Integer) {
                curFaultValue = (int) obj;
            }
        }
    }

    @Override
    public void dispatchOnDpUpdate(String devId, String dps) {
        if (TextUtils.isEmpty(functionMode)) {
            LogUtil.logggerD(TAG, "dispatchOnDpUpdate functionMode = null");
            return;
        }
        JSONObject obj = JSON.parseObject(dps);
        if (functionMode.equals("S31")) {
            if (obj.containsKey("142")) {
                isDepthClean = obj.getBoolean("142");
                LogUtil.logggerD(TAG, "isDepthClean value is %s", isDepthClean);
            }
            // Key 109 is handled twice in S31: here as the mop mode for isOnlyMopOn and below as
            // the suction level.
            if (obj.containsKey("109")) {
                String water_mode_var = obj.getString("109");
                if (water_mode_var.equals("mop")) {
                    isOnlyMopOn = true;
                }
                if (water_mode_var.equals("auto")) {
                    isOnlyMopOn = false;
                }
                LogUtil.logggerD(TAG, "isOnlyMopOn value is %s", isOnlyMopOn);
            }
            if (obj.containsKey("138")) {
                isMopInstalled = obj.getBoolean("138");
                LogUtil.logggerD(TAG, "isMopInstalled value is %s", isMopInstalled);
            }
            if (obj.containsKey("104")) {
                curWorkMode = obj.getString("104");
                LogUtil.logggerD(TAG, "%s current work mode is %s", mRobotBean.getMode(), curWorkMode);
            }

            if (obj.containsKey("105")) {
                curWorkStatus = obj.getString("105");//工作状态
                LogUtil.logggerD(TAG, "%s current work status is %s", mRobotBean.getMode(), curWorkStatus);
                sendDpChangeEvent(new LiveDataMsgEvent("105", devId, mRobotBean.getFunctionMode()));
            }
            // When the mapped level is 0, no change event is sent either, so listeners only hear
            // about real suction changes.
            if (obj.containsKey("109")) {
                int level = mapSuctionLevel(obj.getString("109"));//吸力档位

                // values that are not suction levels (e.g. "mop") leave the level unchanged
                if (level != 0) {
                    suctionLevel = level;
                    LogUtil.logggerD(TAG, "%s suction level is %s", mRobotBean.getMode(), suctionLevel);
                    sendDpChangeEvent(new LiveDataMsgEvent("109", devId, mRobotBean.getFunctionMode()));
                }
            }
            // Without a water box, an incoming 110 is ignored entirely, with no field change and
            // no event.
            if (mRobotBean.isHaveWaterBox() && obj.containsKey("110")) {
                waterLevel = parseWaterLevel(obj.getString("110"));//拖地/水量模式

                LogUtil.logggerD(TAG, "%s water level is %s", mRobotBean.getMode(), waterLevel);
                sendDpChangeEvent(new LiveDataMsgEvent("110", devId, mRobotBean.getFunctionMode()));
            }
            if (obj.containsKey("122")) {
                curFaultValue = obj.getIntValue("122");//故障状态
                LogUtil.logggerD(TAG, "%s fault value  is %s", mRobotBean.getMode(), curFaultValue);
            }

            // Both base station keys are honoured only on "S60"; on other S31 robots 168 and 154
            // are dropped.
            if (mRobotBean.getMode().equals("S60") && obj.containsKey("168")) {
                curBaseStationFaultValue = obj.getIntValue("168");//基站故障状态
                LogUtil.logggerD(TAG, "%s base fault value  is %s", mRobotBean.getMode(), curBaseStationFaultValue);
            }

            if (mRobotBean.getMode().equals("S60") && obj.containsKey("154")) {
                curBaseStationStatus = obj.getString("154");//基站工作状态
                LogUtil.logggerD(TAG, "%s current work status is %s", mRobotBean.getMode(), curBaseStationStatus);
                sendDpChangeEvent(new LiveDataMsgEvent("154", devId, mRobotBean.getFunctionMode()));
            }
        }else if(functionMode.equals("S32")){
            if (obj.containsKey("40")) {
                String mobValue = obj.getString("40");
                if (!TextUtils.isEmpty(mobValue) && "none".equals(mobValue)) {
                    isMopInstalled = false;
                } else if (!TextUtils.isEmpty(mobValue) && "installed".equals(mobValue)) {
                    isMopInstalled = true;
                }
                LogUtil.logggerD(TAG, "s32 : isMopInstalled value is %s", isMopInstalled);
            }
            if (obj.containsKey("4")) {
                curWorkMode = obj.getString("4");
                LogUtil.logggerD(TAG, "s32 : %s current work mode is %s", mRobotBean.getMode(), curWorkMode);
            }
            if (obj.containsKey("5")) {
                curWorkStatus = obj.getString("5");//工作状态
                LogUtil.logggerD(TAG, "s32 : %s current work status is %s", mRobotBean.getMode(), curWorkStatus);
                sendDpChangeEvent(new LiveDataMsgEvent("5", devId, mRobotBean.getFunctionMode()));
            }
            // An unrecognised suction name here also stores 0.
            if (obj.containsKey("9")) {
                suctionLevel = mapSuctionLevel(obj.getString("9"));//吸力档位
                LogUtil.logggerD(TAG, "s32 : %s suction level is %s", mRobotBean.getMode(), suctionLevel);
                sendDpChangeEvent(new LiveDataMsgEvent("9", devId, mRobotBean.getFunctionMode()));
            }
            if (mRobotBean.isHaveWaterBox() && obj.containsKey("10")) {
                waterLevel = parseWaterLevel(obj.getString("10"));//拖地/水量模式
                LogUtil.logggerD(TAG, "s32 : %s water level is %s", mRobotBean.getMode(), waterLevel);
                sendDpChangeEvent(new LiveDataMsgEvent("10", devId, mRobotBean.getFunctionMode()));
            }
            if (obj.containsKey("28")) {
                curFaultValue = obj.getIntValue("28");//故障状态
                LogUtil.logggerD(TAG, "s32 : %s fault value  is %s", mRobotBean.getMode(), curFaultValue);
            }
        }
    }

    /**
     * S31 resumes when the status is "pause" (dp 102 false) and otherwise starts with dp 101 true;
     * S32 does the same with "paused", dp 2 and dp 1.
     */
    @Override
    public void startWork() {
        if (functionMode.equals("S31")) {
            if (curWorkStatus.equals("pause")) {
                continueWork();
            } else {
                sendCmd("101", true);
            }
        } else if (functionMode.equals("S32")) {
            if ("paused".equals(curWorkStatus)) {
                // For this one product id, a paused robot whose work mode is heading to charge
                // gets a fresh start (dp 1 true) instead of a resume.
                if ("rqx9469lshdh66iw".equals(productId)) {
                    if ("goto_charge".equals(curWorkMode) || "chargego".equals(curWorkMode)) {
                        sendCmd("1", true);
                        return;
                    }
                }
                continueWork();
            } else {
                sendCmd("1", true);
            }
        }
    }

    /**
     * S31 clears dp 101; S32 clears dp 1, except for one product id, where it sets dp 2, the same
     * command pauseWork sends.
     */
    @Override
    public void stopWork() {
        if (functionMode.equals("S31")) {
            sendCmd("101", false);
        } else if (functionMode.equals("S32")) {
            if("rqx9469lshdh66iw".equals(productId)){
                sendCmd("2",true);
            }else{
                sendCmd("1", false);
            }
        }
    }

    @Override
    public void pauseWork() {
        if (functionMode.equals("S31")) {
            sendCmd("102", true);
        } else if (functionMode.equals("S32")) {
            sendCmd("2", true);
        }
    }

    /**
     * Resuming is the pause dp set back to false: 102 for S31, 2 for S32.
     */
    public void continueWork() {
        if (functionMode.equals("S31")) {
            sendCmd("102", false);
        } else if (functionMode.equals("S32")) {
            sendCmd("2", false);
        }
    }

    /**
     * Works as a toggle: if the robot is already heading to the dock, stopWork is sent; otherwise
     * dp 103 (S31) or dp 3 (S32) is set true.
     */
    @Override
    public void recharge() {
        if (functionMode.equals("S31")) {
            if (isRecharging()) {
                stopWork();
            } else {
                sendCmd("103", true);
            }
        } else if (functionMode.equals("S32")) {
            if (isRecharging()) {
                stopWork();
            } else {
                sendCmd("3", true);
            }
        }
    }

    /**
     * Sends the next suction name but leaves suctionLevel unchanged; the field only changes when
     * the device echoes the dp back through dispatchOnDpUpdate.
     */
    @Override
    public void setSuctionLevel() {
        if (functionMode.equals("S31")) {
            // S31 cycles 1 to 4 and wraps to 1; a stored 0 also moves to 1. Example on "S60":
            // level 4 gives 5, which wraps to 1 and sends "quiet".
            int nextWorkLevel = suctionLevel + 1;
            if (nextWorkLevel > 4) {
                nextWorkLevel = 1;
            }

            String _suctionLevel = "";
            // The two S31 name tables differ: "quiet" is level 1 on "S60" but level 2 elsewhere,
            // so mapSuctionLevel must use the same tables in reverse.
            if (mRobotBean.getMode().equals("S60")) {
                switch (nextWorkLevel) {
                    case 1:
                        _suctionLevel = "quiet";
                        break;
                    case 2:
                        _suctionLevel = "auto";
                        break;
                    case 3:
                        _suctionLevel = "strong";
                        break;
                    case 4:
                        _suctionLevel = "max";
                        break;
                }
            } else {
                switch (nextWorkLevel) {
                    case 1:
                        _suctionLevel = "silence";
                        break;
                    case 2:
                        _suctionLevel = "quiet";
                        break;
                    case 3:
                        _suctionLevel = "auto";
                        break;
                    case 4:
                        _suctionLevel = "max";
                        break;
                }
            }

            sendCmd("109", _suctionLevel);
        } else if (functionMode.equals("S32")) {
            // S32 cycles through 0 to 4, so level 4 becomes 0 and sends "closed", and the next
            // press sends "gentle".
            int nextWorkLevel = suctionLevel + 1;
            if (nextWorkLevel > 4) {
                nextWorkLevel = 0;
            }
            String _suctionLevel = "";
            switch (nextWorkLevel) {
                case 0:
                    _suctionLevel = "closed";
                    break;
                case 1:
                    _suctionLevel = "gentle";
                    break;
                case 2:
                    _suctionLevel = "normal";
                    break;
                case 3:
                    _suctionLevel = "strong";
                    break;
                case 4:
                    _suctionLevel = "max";
                    break;
            }
            sendCmd("9", _suctionLevel);
        }
    }

    @Override
    public int curSuctionLevel() {
        return suctionLevel;
    }

    @Override
    public String curWorkStatus() {
        return curWorkStatus;
    }

    /**
     * Turns a suction name into its level using the tables setSuctionLevel sends; any unknown
     * name, or a mode other than S31 or S32, gives 0. The argument must be non-null, because a
     * switch on a null String throws NullPointerException.
     */
    public int mapSuctionLevel(String obj) {
        if (functionMode.equals("S31")) {
            if (mRobotBean.getMode().equals("S60")) {
                switch (obj) {
                    case "quiet":
                        return 1;
                    case "auto":
                        return 2;
                    case "strong":
                        return 3;
                    case "max":
                        return 4;
                    default:
                        return 0;
                }
            } else {
                switch (obj) {
                    case "silence":
                        return 1;
                    case "quiet":
                        return 2;
                    case "auto":
                        return 3;
                    case "max":
                        return 4;
                    default:
                        return 0;
                }
            }
        } else if (functionMode.equals("S32")) {
            switch (obj) {
                case "gentle":
                    return 1;
                case "normal":
                    return 2;
                case "strong":
                    return 3;
                case "max":
                    return 4;
                default:
                    return 0;
            }
        }

        return 0;
    }


    public boolean isOnlyMopOn() {
        return isOnlyMopOn;
    }

    public boolean isMopInstalled() {
        return isMopInstalled;
    }

    /**
     * Starts from a default resource (device_s31 for S31, device_start otherwise); if
     * curWorkStatus names a DPID.DevState constant, that constant's resource replaces it and is
     * then refined below by mop, depth and work-mode flags.
     */
    @Override
    public int getWorkStatusValue() {

        LogUtil.logggerD(TAG, "curWorkStatus value is %s", curWorkStatus);

        int statusValue;

        if (functionMode.equals("S31")) {
            statusValue = R.string.device_s31;
        } else {
            statusValue = R.string.device_start;
        }

        // valueOf throws for an unknown or null status; the exception is logged and devState stays
        // null, so the default resource is returned without refinement.
        DPID.DevState devState = null;
        try {
            devState = DPID.DevState.valueOf(curWorkStatus);
            statusValue = devState.valueId;
        } catch (Exception e) {
            LogUtil.logggerE(TAG, "DPID.DevState.valueOf Exception", e.getMessage());
        }

        if (devState == null) {
            return statusValue;
        }

        // Later checks override earlier ones: a "totaling" result from the mop check is replaced
        // when the work mode is edge-only or deep cleaning.
        if (functionMode.equals("S31")) {
            if (curWorkStatus.equals("totaling")) {
                // With a mop installed, "S60" always reports vacuuming plus mopping; other robots
                // do so only when only-mop is off and only-mop is supported, else mopping alone.
                // Example: a non-S60 robot with only-mop on shows device_status_mopping.
                if (isMopInstalled) {
                    if (mRobotBean.getMode().equals("S60")) {
                        statusValue = R.string.device_status_vacuuming_mopping;
                    } else if (!isOnlyMopOn && mRobotBean.isSupportOnlyMop()) {
                        statusValue = R.string.device_status_vacuuming_mopping;
                    } else {
                        statusValue = R.string.device_status_mopping;
                    }
                }
                // Edge cleaning without a mop falls back to the plain edge-clean resource.
                if (curWorkMode.equals("onlyalongwall")) {
                    if (isMopInstalled) {
                        if (mRobotBean.getMode().equals("S60")) {
                            statusValue = R.string.device_status_edge_vacuuming_mopping;
                        } else if (!isOnlyMopOn && mRobotBean.isSupportOnlyMop()) {
                            statusValue = R.string.device_status_edge_vacuuming_mopping;
                        } else {
                            statusValue = R.string.device_status_edge_mopping;
                        }
                    } else {
                        statusValue = R.string.device_status_edge_clean;
                    }
                }
                if (curWorkMode.equals("depthtotal")) {
                    if (isMopInstalled) {
                        if (mRobotBean.getMode().equals("S60")) {
                            statusValue = R.string.device_status_deep_vacuuming_mopping;
                        } else if (!isOnlyMopOn && mRobotBean.isSupportOnlyMop()) {
                            statusValue = R.string.device_status_deep_vacuuming_mopping;
                        } else {
                            statusValue = R.string.device_status_deep_mopping;
                        }
                    } else {
                        statusValue = R.string.device_status_deep_clean;
                    }
                }
            }
            // Depth cleaning takes precedence and shows deep clean, except on a non-S60 robot with
            // a mop that lacks only-mop support, which shows deep mopping.
            if (curWorkStatus.equals("areaing")) {
                if (isDepthClean) {
                    if (mRobotBean.getMode().equals("S60")) {
                        statusValue = R.string.device_status_deep_clean;
                    } else if (isMopInstalled) {
                        if (mRobotBean.isSupportOnlyMop()) {
                            statusValue = R.string.device_status_deep_clean;
                        } else {
                            statusValue = R.string.device_status_deep_mopping;
                        }
                    } else {
                        statusValue = R.string.device_status_deep_clean;
                    }
                } else {
                    if (isMopInstalled) {
                        if (mRobotBean.getMode().equals("S60")) {
                            statusValue = R.string.device_zone_vacuuming_mopping;
                        } else if (!isOnlyMopOn && mRobotBean.isSupportOnlyMop()) {
                            statusValue = R.string.device_zone_vacuuming_mopping;
                        } else {
                            statusValue = R.string.device_zone_mopping;
                        }
                    } else {
                        statusValue = R.string.device_zone_vacuuming;
                    }
                }

            }
            if (curWorkStatus.equals("pointing")) {
                if (isDepthClean) {
                    if (mRobotBean.getMode().equals("S60")) {
                        statusValue = R.string.device_status_deep_clean;
                    } else if (isMopInstalled) {
                        if (mRobotBean.isSupportOnlyMop()) {
                            statusValue = R.string.device_status_deep_clean;
                        } else {
                            statusValue = R.string.device_status_deep_mopping;
                        }
                    } else {
                        statusValue = R.string.device_status_deep_clean;
                    }
                } else {
                    if (isMopInstalled) {
                        if (mRobotBean.getMode().equals("S60")) {
                            statusValue = R.string.device_status_spot_vacuuming_mopping;
                        } else if (!isOnlyMopOn && mRobotBean.isSupportOnlyMop()) {
                            statusValue = R.string.device_status_spot_vacuuming_mopping;
                        } else {
                            statusValue = R.string.device_status_spot_mopping;
                        }
                    } else {
                        statusValue = R.string.device_status_spot_vacuuming;
                    }

                }
            }
            // Without a mop and without depth cleaning, room selection keeps the DevState
            // resource, since neither branch sets a value.
            if (curWorkStatus.equals("selectroom")) {
                if (isDepthClean) {
                    if (mRobotBean.getMode().equals("S60")) {
                        statusValue = R.string.device_status_deep_clean;
                    } else if (isMopInstalled) {
                        if (mRobotBean.isSupportOnlyMop()) {
                            statusValue = R.string.device_status_deep_clean;
                        } else {
                            statusValue = R.string.device_status_deep_mopping;
                        }
                    } else {
                        statusValue = R.string.device_status_deep_clean;
                    }
                } else {
                    if (isMopInstalled) {
                        if (mRobotBean.getMode().equals("S60")) {
                            statusValue = R.string.device_area_vacuuming_mopping;
                        } else if (!isOnlyMopOn && mRobotBean.isSupportOnlyMop()) {
                            statusValue = R.string.device_area_vacuuming_mopping;
                        } else {
                            statusValue = R.string.device_area_mopping;
                        }
                    }
                }
            }
            // Same structure as room selection; with no mop and no depth cleaning, the DevState
            // resource stands.
            if (curWorkStatus.equals("curpointing")) {
                if (isDepthClean) {
                    if (mRobotBean.getMode().equals("S60")) {
                        statusValue = R.string.device_status_deep_clean;
                    } else if (isMopInstalled) {
                        if (mRobotBean.isSupportOnlyMop()) {
                            statusValue = R.string.device_status_deep_clean;
                        } else {
                            statusValue = R.string.device_status_deep_mopping;
                        }
                    } else {
                        statusValue = R.string.device_status_deep_clean;
                    }
                } else {
                    if (isMopInstalled) {
                        if (mRobotBean.getMode().equals("S60")) {
                            statusValue = R.string.device_select_spot_vacuuming_mopping;
                        } else if (!isOnlyMopOn && mRobotBean.isSupportOnlyMop()) {
                            statusValue = R.string.device_select_spot_vacuuming_mopping;
                        } else {
                            statusValue = R.string.device_select_spot_mopping;
                        }
                    }
                }
            }

            // While the robot reports base station work, the resource comes from
            // DPID.BaseStationState named by dp 154; an empty base status keeps the DevState
            // resource.
            if (curWorkStatus.equals("basestationworking")) {
                if (!TextUtils.isEmpty(curBaseStationStatus)) {
                    statusValue = DPID.BaseStationState.valueOf(curBaseStationStatus).valueId;
                }
            }
        }else if(functionMode.equals("S32")){
            if (curWorkStatus.equals("smart")) {
                if (isMopInstalled) {
                    statusValue = R.string.device_status_vacuuming_mopping;
                }
            }
            if (curWorkStatus.equals("zone_clean")) {
                if (isMopInstalled) {
                    statusValue = R.string.device_zone_vacuuming_mopping;
                } else {
                    statusValue = R.string.device_zone_vacuuming;
                }
            }
            if (curWorkStatus.equals("part_clean")) {
                if (isMopInstalled) {
                    statusValue = R.string.device_area_vacuuming_mopping;
                }
            }
            if (curWorkStatus.equals("select_room")) {
                if (isMopInstalled) {
                    statusValue = R.string.device_area_mopping;
                }
            }
        }

        return statusValue;
    }

    public int getWaterLevel() {
        return waterLevel;
    }

    /**
     * S31 maps "low", "mid" and "high" to 1 to 3; S32 uses "middle" for 2 and adds "closed" for 0.
     * Unknown values and other modes fall back to 1.
     */
    public int parseWaterLevel(String value) {
        if (functionMode.equals("S31")) {
            switch (value) {
                case "low":
                    return 1;
                case "mid":
                    return 2;
                case "high":
                    return 3;
                default:
                    return 1;
            }
        }else if(functionMode.equals("S32")){
            if (value.equals("low")) {
                return 1;
            }
            if (value.equals("middle")) {
                return 2;
            }
            if (value.equals("high")) {
                return 3;
            }
            if (value.equals("closed")) {
                return 0;
            }
            return 1;
        }

        return 1;
    }

    /**
     * Unlike setSuctionLevel, this increments the cached waterLevel before sending, so the local
     * value changes at once. Example in S31: 3 becomes 4, wraps to 1, and "low" is sent on dp 110.
     */
    public void setWaterLevel() {
        if (functionMode.equals("S31")) {
            String _dataValue = "";
            waterLevel++;
            if (waterLevel > 3) {
                waterLevel = 1;
            }
            if (waterLevel == 1) {
                _dataValue = "low";
            }
            if (waterLevel == 2) {
                _dataValue = "mid";
            }
            if (waterLevel == 3) {
                _dataValue = "high";
            }
            if (!_dataValue.isEmpty()) sendCmd("110", _dataValue);
        } else if (functionMode.equals("S32")) {
            // S32 wraps 3 to 0, so the sequence is closed, low, middle, high and back to closed,
            // sent on dp 10.
            String _dataValue = "";
            waterLevel++;
            if (waterLevel > 3) {
                waterLevel = 0;
            }
            if (waterLevel == 0) {
                _dataValue = "closed";
            }
            if (waterLevel == 1) {
                _dataValue = "low";
            }
            if (waterLevel == 2) {
                _dataValue = "middle";
            }
            if (waterLevel == 3) {
                _dataValue = "high";
            }
            if (!_dataValue.isEmpty()) sendCmd("10", _dataValue);
        }
    }

    /**
     * Lists the idle states and treats everything else, including unknown statuses, as working;
     * S32 also returns false for a null status, and an unknown mode returns true.
     */
    @Override
    public boolean isWorking() {
        if (functionMode.equals("S31")) {
            return !curWorkStatus.equals("pause")
                    && !curWorkStatus.equals("idle")
                    && !curWorkStatus.equals("chargring")
                    && !curWorkStatus.equals("fullcharge")
                    && !curWorkStatus.equals("dormant")
                    && !curWorkStatus.equals("tocharge");
        } else if (functionMode.equals("S32")) {
            return curWorkStatus != null
                    && !"paused".equals(curWorkStatus)
                    && !"standby".equals(curWorkStatus)
                    && !"charging".equals(curWorkStatus)
                    && !"charge_done".equals(curWorkStatus)
                    && !"sleep".equals(curWorkStatus)
                    && !"goto_charge".equals(curWorkStatus);
        }
        return true;
    }

    /**
     * Checks the paused status for each mode; an unknown mode returns true.
     */
    @Override
    public boolean isPause() {
        if (functionMode.equals("S31")) {
            return curWorkStatus.equals("pause");
        } else if (functionMode.equals("S32")) {
            return "paused".equals(curWorkStatus);
        }
        return true;
    }


    /**
     * True only while the robot is heading to the dock, not while it is charging; recharge uses
     * this to decide between stopping and sending the robot home.
     */
    @Override
    public boolean isRecharging() {
        if (functionMode.equals("S31")) {
            return curWorkStatus.equals("tocharge");
        } else if (functionMode.equals("S32")) {
            return "goto_charge".equals(curWorkStatus);
        }
        return true;
    }

    /**
     * Charging covers both charging and fully charged states.
     */
    @Override
    public boolean isCharging() {
        if (functionMode.equals("S31")) {
            return curWorkStatus.equals("chargring") || curWorkStatus.equals("fullcharge");
        } else if (functionMode.equals("S32")) {
            return "charging".equals(curWorkStatus) || "charge_done".equals(curWorkStatus);
        }
        return true;
    }

    /**
     * Both modes treat any non-zero raw fault value as a fault; an unknown mode reports none.
     */
    @Override
    public boolean haveFault() {
        if (functionMode.equals("S31")) {
            return curFaultValue != 0;
        } else if (functionMode.equals("S32")) {
            return curFaultValue != 0;
        }

        return false;
    }

    /**
     * In S31, the code from Utils.getFaultCode builds the enum name "fault" + code, looked up in
     * S60FaultCode for "S60" and in FaultCode otherwise, and a code of 0 returns 0 before any
     * lookup.
     */
    @Override
    public int faultValue() {
        if (functionMode.equals("S31")) {
            int faultCode = Utils.getFaultCode(curFaultValue);
            if (faultCode == 0) return 0;
            String faultKey = "fault" + faultCode;

            int resValue;

            if ("S60".equals(mRobotBean.getMode())) {
                DPID.S60FaultCode _faultCode = DPID.S60FaultCode.valueOf(faultKey);
                resValue = _faultCode.valueId;
            } else {
                DPID.FaultCode _faultCode = DPID.FaultCode.valueOf(faultKey);
                resValue = _faultCode.valueId;
            }

            return resValue;

        } else if (functionMode.equals("S32")) {
            // S32 decodes only two product ids: one shifts the code down by one before the lookup,
            // the other uses it as is. Other products and unknown enum names (caught and printed)
            // return 0.
            if (curFaultValue == 0) return 0;
            try {
                if ("3sacn3psbpioag5a".equals(productId)) {
                    LaserSweepDPID.FaultS32Code faultCode = LaserSweepDPID.FaultS32Code.valueOf("fault" + (Utils.getFaultCode(curFaultValue) - 1));
                    return faultCode.valueId;
                } else if ("rqx9469lshdh66iw".equals(productId)) {
                    LaserSweepDPID.FaultL30Code faultCode = LaserSweepDPID.FaultL30Code.valueOf("fault" + (Utils.getFaultCode(curFaultValue)));
                    return faultCode.valueId;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        return 0;
    }

    /**
     * Only "S60" robots have base station faults; a null bean, another mode or a zero value yields
     * "".
     */
    @Override
    public String baseFaultValue() {
        if (mRobotBean != null) {
            if (mRobotBean.getMode().equals("S60")) {
                if (curBaseStationFaultValue == 0) return "";
                StringBuilder stringBuilder = new StringBuilder();
                int i = 0;
                // each set bit i of the fault value maps to base station fault "fault(i+1)"
                while (curBaseStationFaultValue >> i != 0) {

                    if ((curBaseStationFaultValue >> i) % 2 != 0) {
                        DPID.BaseStationFaultCode _faultCode = DPID.BaseStationFaultCode.valueOf("fault" + (i + 1));
                        // Entries whose valueId is 1 are skipped; each other entry adds a comma,
                        // the base-fault title and its message, so a non-empty result starts with
                        // a comma.
                        if (_faultCode.valueId != 1) {
                            stringBuilder.append(",");
                            stringBuilder.append(BaseApplication.getAppContext().getString(R.string.alert_fault_base_title));
                            stringBuilder.append(BaseApplication.getAppContext().getString(_faultCode.valueId));
                        }
                    }

                    i++;
                }
                // If every set bit was skipped, the builder stays empty and "" is returned, just
                // as for a zero value.
                if (stringBuilder.length() > 0) {
                    return stringBuilder.toString();
                } else {
                    return "";
                }
            } else {
                return "";
            }
        }
        return "";
    }
}
