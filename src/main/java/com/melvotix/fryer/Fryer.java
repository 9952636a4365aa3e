/*
 * Wraps one Tuya-connected air fryer as a process-wide singleton: init binds it to a device id,
 * builds the SDK device handle, reads the temperature unit from data point 103 and starts
 * listening for device events. Control methods turn cooking actions into data-point maps. sendCmd
 * and sendCmdMap serialize those maps with fastjson and publish them to the device, and both
 * refuse to send before init or without a network. No result is returned directly: device updates,
 * command acknowledgements, OTA progress, deletion outcomes and cloud recipe or history queries
 * are posted to LiveEventBus channels for observers. destroy releases the listener and the device
 * and OTA handles.
 */
package com.melvotix.fryer;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tuya.smart.android.device.bean.UpgradeInfoBean;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.SharedUserInfoBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.api.IGetOtaInfoCallback;
import com.tuya.smart.sdk.api.IOtaListener;
import com.tuya.smart.sdk.api.IRequestCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.api.ITuyaOta;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.OTAErrorMessageBean;
import com.melvotix.common.bean.KyvolRobot;
import com.melvotix.common.bean.LiveDataMsgEvent;
import com.melvotix.common.device.IKyvolTuya;
import com.melvotix.common.device.KyvolTuya;
import com.melvotix.common.liveevent.LiveEventKey;
import com.melvotix.common.utils.LogUtil;
import com.melvotix.common.utils.RegexUtil;
import com.melvotix.common.utils.Utils;
import com.melvotix.fryer.bean.CookHistoryBean;
import com.melvotix.fryer.bean.RecipeBean;
import com.melvotix.fryer.bean.RecipeCategoryBean;
import com.melvotix.fryer.bean.RecipeDetailBean;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Implements IKyvolTuya so that, once init registers this object, KyvolTuya can route shared
 * device operations such as rename, sharing, deletion, factory reset and OTA to the fryer.
 */
public class Fryer implements IKyvolTuya {
    private final String TAG = "Fryer-TUYA";
    private Context mContext;
    /**
     * SDK handle for mDevId, created in init; publishing, renaming, deleting, resetting and
     * listener registration all go through it, so those calls need init to have run first.
     */
    private ITuyaDevice tuyaFryer;
    private String mDevId;
    /**
     * Snapshot passed to init, used for the temperature unit and to filter online-status events,
     * unlike getCurDeviceByTuya, which reads the SDK cache afresh on every call.
     */
    private DeviceBean curDevice;
    /**
     * The OTA handle and its listener are created lazily by checkFirmWareVer and then reused;
     * startOta depends on both having been set there.
     */
    private ITuyaOta iTuyaOta;
    private IOtaListener iOtaListener;
    private boolean isDegree;
    /**
     * Set by callers through setHaveOta, and cleared when an OTA upgrade succeeds and in destroy.
     */
    private boolean isHaveOta;
    /**
     * Set only by init; sendCmd and sendCmdMap drop every command while it is false.
     */
    private boolean isInit;
    private KyvolRobot.RobotBean robotBean;
    /**
     * Serializes through fastjson by first converting the object to its JSON tree and then
     * printing that tree as text.
     */
    public static String toJson(Object object) {
        return JSONObject.toJSON(object).toString();
    }
    private static Fryer instance;

    private Fryer() {
    }

    /**
     * Lazily creates the one shared instance; the second null check inside the class lock stops a
     * thread that waited on the lock from replacing an instance another thread has just created.
     */
    public static Fryer getInstance() {
        if (instance == null) {
            synchronized (Fryer.class) {
                if (instance == null) {
                    instance = new Fryer();
                }
            }
        }
        return instance;
    }


    /**
     * Must run before any command: it sets isInit, binds tuyaFryer to devId, then registers this
     * object with KyvolTuya and attaches the device listener. deviceBean must carry its data
     * points, since dp 103 is read from it directly.
     */
    public void init(Context context, String devId, DeviceBean deviceBean) {
        isInit = true;
        this.mContext = context;
        this.curDevice = deviceBean;
        this.mDevId = devId;
        this.tuyaFryer = TuyaHomeSdk.newDeviceInstance(devId);
        String dp103 = (String) curDevice.getDps().get("103");
        Log.i(TAG, "空气炸锅模型：  " + dp103);
        // Only a value ending in an uppercase C counts as Celsius; a missing dp 103 or any other
        // ending falls back to Fahrenheit, so a value ending in F gives false.
        this.isDegree = dp103 != null && dp103.endsWith("C");//返回true 为摄氏度 否则为华氏度

        // Makes this fryer the target that KyvolTuya hands the shared IKyvolTuya calls to.
        KyvolTuya.getInstance().setiKyvolTuya(this);
        registerDeviceListener();
    }

    /**
     * Picks the display symbol from isDegree, so it follows both the dp 103 value read at init and
     * any later setDegree call.
     */
    public String getTemperatureUnit() {
        return isDegree ? "℃" : "℉";
    }

    public boolean isDegree() {
        return isDegree;
    }

    public void setDegree(boolean degree) {
        isDegree = degree;
    }

    public String getmDevId() {
        return mDevId;
    }

    public DeviceBean getCurDevice() {
        return curDevice;
    }

    /**
     * Looks the device up in the SDK data cache on each call, so it reflects the latest reported
     * data points; returns null before init or when the cache has no such device.
     */
    public DeviceBean getCurDeviceByTuya() {
        if (mDevId == null)
            return null;
        return TuyaHomeSdk.getDataInstance().getDeviceBean(mDevId);
    }

    /**
     * Returns dp 5 as reported. Only when the device is not found does it default to standby; a
     * device without dp 5 yields null.
     */
    public String getNowWorkStatus() {
        DeviceBean deviceBean = getCurDeviceByTuya();
        if (deviceBean == null)
            return "standby";
        String workStatus = (String) deviceBean.getDps().get("5");
        return workStatus;
    }

    /**
     * Reports on when the device is not found, otherwise unboxes dp 1, where true means powered
     * on.
     */
    public boolean isPowerOn() {
        DeviceBean deviceBean = getCurDeviceByTuya();
        if (deviceBean == null) {
            return true;
        }
        Boolean isPowerOn = (Boolean) deviceBean.getDps().get("1");//true 为开机
        return isPowerOn;
    }

    /**
     * Reads the name from the SDK cache rather than from curDevice, so renames show up; gives an
     * empty string when the device is unknown.
     */
    public String getLatestName() {
        DeviceBean mLatestDeviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(mDevId);
        if (mLatestDeviceBean != null) {
            return mLatestDeviceBean.getName();
        }
        return "";
    }

    /**
     * Matches by substring anywhere in the name, so any name containing F6W counts; name must not
     * be null.
     */
    public boolean isFryer(String name) {
        return name.contains("AF600") || name.contains("F6W") || name.contains("AF200W") || name.contains("F2W");
    }

    /**
     * Does nothing before init, and in that case resultCallback is never invoked.
     */
    @Override
    public void reNameDevice(String newName, IResultCallback resultCallback) {
        if (tuyaFryer != null) {
            tuyaFryer.renameDevice(newName, resultCallback);
        }
    }

    /**
     * Share queries and share removal are skipped when no device id is bound, so their callbacks
     * never fire in that case.
     */
    @Override
    public void getShareUsers(ITuyaResultCallback<List<SharedUserInfoBean>> resultCallback) {
        if (mDevId != null) {
            TuyaHomeSdk.getDeviceShareInstance().queryDevShareUserList(mDevId, resultCallback);
        }
    }

    @Override
    public void removeUserShare(long uid, IResultCallback resultCallback) {
        if (mDevId != null) {
            TuyaHomeSdk.getDeviceShareInstance().disableDevShare(mDevId, uid, resultCallback);
        }
    }


    /**
     * Empties the caller's deviceIds list and refills it with mDevId alone, so the ids passed in
     * are discarded and the caller's own list is changed.
     */
    @Override
    public void addUserShare(long homeId, String account, String countryCode, List<String> deviceIds, ITuyaResultCallback<SharedUserInfoBean> callback) {
        deviceIds.clear();
        deviceIds.add(mDevId);
        TuyaHomeSdk.getDeviceShareInstance().addShareWithHomeId(homeId, account, countryCode, deviceIds, callback);
    }

    /**
     * An owned device is removed through tuyaFryer, which is bound to mDevId and ignores devId; a
     * shared device is dropped from the received shares by devId. Both branches post the outcome
     * under delete_device on live_data_msg_event, joining the message and code on failure.
     */
    @Override
    public void deleteDevice(String devId, boolean isSharedDevice) {
        if (!isSharedDevice) {
            Log.i(TAG, "删除设备---");
            tuyaFryer.removeDevice(new IResultCallback() {
                @Override
                public void onError(String code, String error) {
                    LiveDataMsgEvent event = new LiveDataMsgEvent("delete_device", false);
                    event.setErrorMsg(error + " " + code);
                    LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(event);
                }

                @Override
                public void onSuccess() {
                    LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(
                            new LiveDataMsgEvent("delete_device", true));
                }
            });
        } else {
            Log.i(TAG, "移除设备---");
            TuyaHomeSdk.getDeviceShareInstance().removeReceivedDevShare(devId, new IResultCallback() {
                @Override
                public void onError(String code, String error) {
                    LiveDataMsgEvent event = new LiveDataMsgEvent("delete_device", false);
                    event.setErrorMsg(error + " " + code);
                    LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(event);
                }

                @Override
                public void onSuccess() {
                    LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(
                            new LiveDataMsgEvent("delete_device", true));
                }
            });
        }
    }

    /**
     * Posts success or failure under reset_device_factory; it needs init, since tuyaFryer is used
     * here without a null check.
     */
    @Override
    public void resetFactory() {
        tuyaFryer.resetFactory(new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                LiveDataMsgEvent event = new LiveDataMsgEvent("reset_device_factory", false);
                event.setErrorMsg(error + " " + code);
                LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(event);
            }

            @Override
            public void onSuccess() {
                LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(
                        new LiveDataMsgEvent("reset_device_factory", true));
            }
        });
    }

    /**
     * 检查固件版本
     */
    @Override
    public void checkFirmWareVer(String roboBean) {
        // The listener is built once and reused across checks; it turns each OTA callback except
        // status changes into an ota_upgrade event tagged with the matching OtaUpgrade key.
        if (iOtaListener == null) {
            iOtaListener = new IOtaListener() {
                @Override
                public void onSuccess(int otaType) {
                    LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(
                            new LiveDataMsgEvent("ota_upgrade", LiveEventKey.OtaUpgrade.UPGRADE_SUCCESS, otaType));
                    // Clearing the flag here means isHaveOta reports no pending update once an
                    // upgrade finishes.
                    isHaveOta = false;
                }

                @Override
                public void onFailure(int otaType, String code, String error) {
                    LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(
                            new LiveDataMsgEvent("ota_upgrade", LiveEventKey.OtaUpgrade.UPGRADE_FAILED, error, code));
                }

                @Override
                public void onFailureWithText(int otaType, String code, OTAErrorMessageBean otaErrorMessageBean) {
                    LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(
                            new LiveDataMsgEvent("ota_upgrade", LiveEventKey.OtaUpgrade.UPGRADE_FAILED_WITH_TEXT, otaErrorMessageBean, "", code));
                }

                @Override
                public void onTimeout(int otaType) {
                    LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(
                            new LiveDataMsgEvent("ota_upgrade", LiveEventKey.OtaUpgrade.UPGRADE_TIME_OUT, otaType));
                }

                @Override
                public void onProgress(int otaType, int progress) {
                    LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(
                            new LiveDataMsgEvent("ota_upgrade", LiveEventKey.OtaUpgrade.UPGRADE_PROGRESS, progress));
                }

                @Override
                public void onStatusChanged(int otaType, int status) {
                    //do nothing
                }
            };
        }
        // Bound to the mDevId current at first use; later checks reuse it until destroy clears it.
        if (iTuyaOta == null) {
            iTuyaOta = TuyaHomeSdk.newOTAInstance(mDevId);
        }

        // The version query is asynchronous; its result list or its error is posted as
        // CHECK_UPGRADE_SUCCESS or CHECK_UPGRADE_FAILED.
        iTuyaOta.getOtaInfo(new IGetOtaInfoCallback() {
            @Override
            public void onSuccess(List<UpgradeInfoBean> upgradeInfoBeans) {
                LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(
                        new LiveDataMsgEvent("ota_upgrade", LiveEventKey.OtaUpgrade.CHECK_UPGRADE_SUCCESS, upgradeInfoBeans));
            }

            @Override
            public void onFailure(String code, String error) {
                LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(
                        new LiveDataMsgEvent("ota_upgrade", LiveEventKey.OtaUpgrade.CHECK_UPGRADE_FAILED, error, code));
            }
        });
        // Attaching the listener here means progress reporting is already in place when startOta
        // runs later.
        iTuyaOta.setOtaListener(iOtaListener);
    }

    @Override
    public void startOta() {
        // Requires checkFirmWareVer to have run, because iTuyaOta and iOtaListener are created
        // only there; the listener is attached again before the upgrade starts.
        iTuyaOta.setOtaListener(iOtaListener);
        iTuyaOta.startOta();
    }

    @Override
    public KyvolRobot.RobotBean getRobotBean() {
        return robotBean;
    }

    @Override
    public void setRobotBean(KyvolRobot.RobotBean robotBean) {
        this.robotBean = robotBean;
    }

    public boolean isHaveOta() {
        return isHaveOta;
    }

    public void setHaveOta(boolean haveOta) {
        isHaveOta = haveOta;
    }

    /**
     * Power is dp 1: false turns the fryer off and true turns it on.
     */
    public void powerOff() {
        sendCmd("1", false);
    }

    public void powerOn() {
        sendCmd("1", true);
    }

    /**
     * dp 3 takes the mode name as a string, such as the reheat value that reHeatCook uses.
     */
    public void setCookMode(String mode) {
        sendCmd("3", mode);
    }

    /**
     * dp 2 is the cooking switch; startCook and stopCook send true and false.
     */
    public void startCook() {
        sendCmd("2", true);
    }

    public void stopCook() {
        sendCmd("2", false);
    }

    /**
     * dp 13 is the pause flag, so pausing sends true and continuing sends false.
     */
    public void pauseCook() {
        sendCmd("13", true);
    }

    public void continueCook() {
        sendCmd("13", false);
    }

    /**
     * Sends two separate publishes, the mode first and then the start switch, and each one passes
     * its own network and init checks.
     */
    public void reHeatCook() {
        setCookMode("reheat");
        startCook();
    }

    /**
     * dp 6 takes the target temperature and dp 9 the cooking time, both sent as plain ints.
     */
    public void setCookTemperature(int target) {
        sendCmd("6", target);
    }

    public void setCookTime(int time) {
        sendCmd("9", time);
    }

    /**
     * 定时烹饪
     *
     * @param appointment 定时时间
     * @param control     烹饪开关
     */
    public void setSchedule(int appointment, boolean control) {
        // The appointment (dp 8) and the switch (dp 2) go out in one publish, so the device
        // receives both together.
        HashMap<String, Object> cmds = new HashMap<>();
        cmds.put("8", appointment);
        cmds.put("2", control);
        sendCmdMap(cmds);
    }

    /**
     * @param cook_time 设置食材对应的烹饪时间
     * @param cDegree   设置食材对应的烹饪温度
     * @param mode      设置食材对应的烹饪模式
     */
    public void startCook(int cook_time, int cDegree, String mode) {
        // The mode goes out as its own publish, ahead of the map that carries time (dp 9),
        // temperature (dp 6) and the start switch.
        setCookMode(mode);
        HashMap<String, Object> cmds = new HashMap<>();
        cmds.put("9", cook_time);
        cmds.put("6", cDegree);
        cmds.put("2", true);
        sendCmdMap(cmds);
    }

    /**
     * 定时菜谱烹饪
     *
     * @param index 菜谱id
     */
    public void setScheduleRecipe(int appointment, int cookTime, int temperature, int index) {
        // Same keys as startRecipe, but with the caller's appointment in dp 8; dp 4 carries the
        // recipe index.
        HashMap<String, Object> cmds = new HashMap<>();
        cmds.put("8", appointment);
        cmds.put("9", cookTime);
        cmds.put("6", temperature);
        cmds.put("4", index);
        cmds.put("2", true);
        sendCmdMap(cmds);
    }

    /**
     * @param index 菜谱id
     */
    public void startRecipe(int cook_time, int temperature, int index) {
        HashMap<String, Object> cmds = new HashMap<>();
        cmds.put("9", cook_time);
        // Sending 0 in dp 8 is what sets this apart from setScheduleRecipe, which puts the
        // caller's appointment there.
        cmds.put("8", 0);
        cmds.put("6", temperature);
        cmds.put("4", index);
        cmds.put("2", true);
        sendCmdMap(cmds);
    }

    /**
     * 设置云菜谱
     */
    public void setCloudRecipe() {
        // Reads the one-step recipe stored in dp 105, takes its first four bytes as the recipe id
        // and sends that id as dp 4; returns quietly when the device or dp 105 is missing.
        DeviceBean deviceBean = getCurDeviceByTuya();
        if (deviceBean == null)
            return;
        Object dp105 = deviceBean.getDps().get("105");
        if (dp105 == null)
            return;
        String dpValue = (String) dp105;
        int recipeId = parseQuickRecipeId(dpValue);
        sendCmd("4", recipeId);

    }

    /**
     * 发送多个动作
     */
    public void sendCmdMap(HashMap<String, Object> cmds) {
        // Checks the network first and init second, and drops the command with no callback when
        // either check fails; the publish callbacks below ignore both success and error.
        if (!RegexUtil.networkIsConnected(mContext, R.string.network_disable_check_now, 0)) {
            return;
        }
        if (!isInit) {
            Log.i(TAG, "设备未初始化，请先初始化设备");
            return;
        }
        // fastjson turns the map into one JSON object keyed by dp id, so a map of dp 9 to 15 and
        // dp 2 to true becomes an object with exactly those two keys.
        String data = JSON.toJSONString(cmds);
        tuyaFryer.publishDps(data, new IResultCallback() {
            @Override
            public void onError(String code, String error) {

            }

            @Override
            public void onSuccess() {

            }
        });
    }

    /**
     * Decodes the hex string and copies bytes 0 to 3, the slot that setAsOneStepRecipe fills from
     * curingTime; a string that decodes to fewer than four bytes makes arraycopy throw.
     */
    public int parseQuickRecipeId(String dpValue) {
        byte[] bytes = Utils.hexToBytes(dpValue);
        byte[] recipeIdBytes = new byte[4];
        System.arraycopy(bytes, 0, recipeIdBytes, 0, 4);
        return Utils.bytesToInt(recipeIdBytes);
    }

    /**
     * 设置一键菜谱：4字节时间、1字节模式、2字节温度、2字节时长
     */
    public void setAsOneStepRecipe(int curingTime, int mode, int target, int time) {
        // Builds the nine bytes for dp 105. Bytes 0 to 3 hold curingTime in big-endian order from
        // ByteBuffer, so 1000 becomes 00 00 03 E8. Byte 4 keeps only the low eight bits of mode,
        // so 256 would become 0. Bytes 5 to 6 and 7 to 8 take two bytes each from Utils.intToBytes
        // for target and time.
        byte[] recipe = new byte[9];
        System.arraycopy(ByteBuffer.allocate(4).putInt(curingTime).array(), 0, recipe, 0, 4);
        recipe[4] = (byte) mode;
        System.arraycopy(Utils.intToBytes(target), 0, recipe, 5, 2);
        System.arraycopy(Utils.intToBytes(time), 0, recipe, 7, 2);
        String dp105Data = Utils.bytes2Hex(recipe);
        sendCmd("105", dp105Data);
        Log.i(TAG, "setAsOneStepRecipe    " + dp105Data);
    }

    /**
     * 重置一键菜谱
     */
    public void resetOneStepRecipe() {
        // Fills a fixed preset in the same nine-byte layout, leaving bytes 0 to 3 and byte 7 at
        // zero, and sends it as dp 105.
        byte[] recipe = new byte[9];
        recipe[4] = 12;
        recipe[5] = 1;
        recipe[6] = 104;
        recipe[8] = 15;
        String dp105Data = Utils.bytes2Hex(recipe);
        sendCmd("105", dp105Data);
        Log.i(TAG, "setAsOneStepRecipe    " + dp105Data);
    }

    /**
     * Publishes a single data point. On success it posts an event keyed by dpId on command_result,
     * so observers can match the acknowledgement to its command; errors are only logged.
     */
    public void sendCmd(String dpId, Object cmd) {
        if (!RegexUtil.networkIsConnected(mContext, R.string.network_disable_check_now, 0)) {
            return;
        }
        if (!isInit) {
            LogUtil.logggerD(TAG, "设备未初始化，请先初始化设备");
            return;
        }
        HashMap<String, Object> cmds = new HashMap<>();
        cmds.put(dpId, cmd);
        String data = JSON.toJSONString(cmds);
        LogUtil.loggerWTF(TAG, "send Cmd  %s", data);
        tuyaFryer.publishDps(data, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                LogUtil.logggerD(TAG, "sendCmd  %s", "code  " + code + "  error   " + error);
            }

            @Override
            public void onSuccess() {
                LiveEventBus.get("command_result", LiveDataMsgEvent.class)
                        .post(new LiveDataMsgEvent(dpId, true));
            }
        });
    }

    /**
     * 注册设备监听
     */
    private void registerDeviceListener() {
        // Called from init once tuyaFryer exists; the listener forwards data points, device
        // removal and online changes to LiveEventBus.
        IDevListener iDevListener = new IDevListener() {
            @Override
            public void onDpUpdate(String devId, String dpStr) {
                // Updates that belong to any other device id are ignored.
                if (!TextUtils.equals(devId, mDevId)) {
                    return;
                }
                LogUtil.loggerWTF(TAG, "onDpUpdate  %s", dpStr);
                // dpStr is a JSON object mapping dp id to value. Each entry with a non-null key
                // and value is posted separately on fryer_dp, keyed by its dp id, so a payload
                // carrying dp 5 and dp 6 produces two events.
                Map<String, Object> devMap = (Map<String, Object>) JSON.parse(dpStr);
                for (Map.Entry<String, Object> stringObjectEntry : devMap.entrySet()) {
                    Object dpId = stringObjectEntry.getKey();
                    Object dpValue = stringObjectEntry.getValue();
                    if (dpId == null || dpValue == null) {
                        continue;
                    }
                    String key = String.valueOf(dpId);
                    LiveEventBus.get("fryer_dp", LiveDataMsgEvent.class)
                            .post(new LiveDataMsgEvent(key, dpValue));
                }
            }

            @Override
            public void onRemoved(String s) {
                Log.i(TAG, "device have been removed");
                // The channel name starts with a space, and subscribers must use exactly the same
                // string.
                LiveEventBus.get(" device_removed", Boolean.class).post(true);
            }

            @Override
            public void onStatusChanged(String s, boolean online) {
                Log.i(TAG, "设备在线状态：  " + online);
                // Filtered against curDevice from init rather than mDevId, so nothing is posted
                // before init.
                if (curDevice == null) {
                    return;
                }
                if (!TextUtils.equals(curDevice.getDevId(), s))
                    return;
                // The online flag is posted unchanged on the device_offline channel: true when the
                // device is online, false when it is offline.
                if (online) {
                    LiveEventBus.get(" device_offline", Boolean.class).post(true);
                } else {
                    LiveEventBus.get(" device_offline", Boolean.class).post(false);
                }
            }

            @Override
            public void onNetworkStatusChanged(String s, boolean b) {

            }

            @Override
            public void onDevInfoUpdate(String s) {

            }
        };
        tuyaFryer.registerDevListener(iDevListener);
    }

    /**
     * Ignores the context and always returns en.
     */
    public String getLanguage(Context context) {
        return "en";
    }

    /**
     * 获取空气炸锅菜谱分类列表
     */
    public void getFryerRecipeCategoryList(String productId) {
        // Queries the category list for productId and posts either the Gson-parsed list or the
        // error and code on recipe_category_list.
        Map<String, Object> map = new HashMap<>();
        map.put("productId", productId);
        TuyaHomeSdk.getRequestInstance().requestWithApiName("tuya.m.menu.category.list", "1.0", map, new IRequestCallback() {
            @Override
            public void onSuccess(Object result) {
                Gson gson = new Gson();
                Log.i(TAG, "Success   " + result.toString());
                List<RecipeCategoryBean> listCategory = gson.fromJson(result.toString(), new TypeToken<List<RecipeCategoryBean>>() {
                }.getType());
                LiveEventBus.get("recipe_category_list", LiveDataMsgEvent.class).post(
                        new LiveDataMsgEvent("recipe_category_list", true, listCategory));
            }

            @Override
            public void onFailure(String code, String error) {
                LiveEventBus.get("recipe_category_list", LiveDataMsgEvent.class).post(
                        new LiveDataMsgEvent("recipe_category_list", false, error, code));
                Log.i(TAG, "getFryerRecipeCategoryList onFailure : " + code + "   " + error);
            }
        });
    }

    /**
     * 获取空气炸锅菜谱列表
     */
    public void getRecipeListByCategory(String productId, String lang, int sourceType, long categoryId, int pageNo, int pageSize, int src) {
        // The paging and filter fields are packed into one JSON string under queryJson instead of
        // being sent as separate request parameters.
        Map<String, Object> map = new HashMap<>();
        map.put("productId", productId);
        map.put("lang", lang);
        map.put("sourceType", sourceType);
        map.put("categoryId", categoryId);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        JSONObject jsonObject = new JSONObject(map);
        Map<String, Object> query = new HashMap<>();
        query.put("queryJson", jsonObject.toJSONString());
        Log.i(TAG, "queryJson:    " + jsonObject.toJSONString());
        TuyaHomeSdk.getRequestInstance().requestWithApiName("tuya.m.menu.lang.list", "1.0", query, new IRequestCallback() {
            @Override
            public void onSuccess(Object result) {
                Log.i(TAG, "Success   " + result.toString());
                JSONObject object = JSONObject.parseObject(result.toString());
                // Only the data field is parsed into RecipeBean items, and src is echoed back in
                // the event so the caller can tell which request it answers. When data is absent,
                // a failure with code -1 is posted.
                boolean hasData = object.containsKey("data");
                if (hasData) {
                    Gson gson = new Gson();
                    List<RecipeBean> listCategory = gson.fromJson(object.getString("data"), new TypeToken<List<RecipeBean>>() {
                    }.getType());
                    Log.i(TAG, "Success   " + listCategory.size());
                    LiveEventBus.get("recipe__list", LiveDataMsgEvent.class).post(
                            new LiveDataMsgEvent("recipe__list", true, listCategory, src));
                } else {
                    LiveEventBus.get("recipe__list", LiveDataMsgEvent.class).post(
                            new LiveDataMsgEvent("recipe__list", false, "data error ,result not contains key word of data", "-1"));
                }
            }

            @Override
            public void onFailure(String code, String error) {
                LiveEventBus.get("recipe__list", LiveDataMsgEvent.class).post(
                        new LiveDataMsgEvent("recipe__list", false, error, code));
                Log.i(TAG, "getFryerRecipeCategoryList onFailure : " + code + "   " + error);
            }
        });
    }

    /**
     * Delegates with an empty from tag.
     */
    public void getRecipeDetails(String lang, long id) {
        getRecipeDetails(lang, id, "");
    }

    /**
     * from is carried into the event so listeners can tell which request asked. A Gson parse error
     * is caught and posted as a failure with code -1 instead of propagating.
     */
    public void getRecipeDetails(String lang, long id, String from) {
        Map<String, Object> map = new HashMap<>();
        map.put("lang", lang);
        map.put("menuId", id);
        TuyaHomeSdk.getRequestInstance().requestWithApiName("tuya.m.menu.get", "1.0", map, new IRequestCallback() {
            @Override
            public void onSuccess(Object result) {
                Log.i(TAG, "Success   " + result.toString());
                try {
                    Gson gson = new Gson();
                    RecipeDetailBean recipeDetailBean = gson.fromJson(result.toString(), RecipeDetailBean.class);
                    LiveEventBus.get("recipe__detail", LiveDataMsgEvent.class).post(
                            new LiveDataMsgEvent("recipe__detail", true, recipeDetailBean, from));
                } catch (Exception e) {
                    Log.e(TAG, "解析菜谱详情json数据异常");
                    LiveEventBus.get("recipe__detail", LiveDataMsgEvent.class).post(
                            new LiveDataMsgEvent("recipe__detail", false, "data error ,recipe detail parse failed", "-1"));
                }
            }

            @Override
            public void onFailure(String code, String error) {
                LiveEventBus.get("recipe__detail", LiveDataMsgEvent.class).post(
                        new LiveDataMsgEvent("recipe__detail", false, error, code));
                Log.i(TAG, "getFryerRecipeCategoryList onFailure : " + code + "   " + error);
            }
        });
    }

    public void getCookHistory() {
        long endTime = System.currentTimeMillis();
        // The window covers the last seven days: 7*24*60*60*1000 is 604,800,000 ms, which still
        // fits in an int before it widens to long.
        long startTime = endTime - 7 * 24 * 60 * 60 * 1000;
        Map<String, Object> param = new HashMap<>();
        // Asks for up to 1000 records of dp 104, newest first.
        param.put("devId", mDevId);
        param.put("dpIds", "104");
        param.put("offset", 0);
        param.put("limit", 1000);
        param.put("startTime", startTime);
        param.put("endTime", endTime);
        param.put("sortType", "DESC");
        TuyaHomeSdk.getRequestInstance().requestWithApiName("tuya.m.smart.operate.all.log", "1.0", param, new IRequestCallback() {
            @Override
            public void onSuccess(Object result) {
                String string = result.toString();
                Log.i(TAG, "Success   " + string);
                JSONObject jsonObject = JSONObject.parseObject(string);
                // Each record parses its own value, and records whose isSuccess is false are
                // removed through the iterator, which avoids a ConcurrentModificationException.
                // When the response has no dps key, no event is posted at all.
                if (jsonObject.containsKey("dps")) {
                    Gson gson = new Gson();
                    List<CookHistoryBean> cookHistoryBeanList = gson.fromJson(jsonObject.getString("dps"), new TypeToken<List<CookHistoryBean>>() {
                    }.getType());
                    Iterator<CookHistoryBean> iterator = cookHistoryBeanList.iterator();
                    while (iterator.hasNext()) {
                        CookHistoryBean bean = iterator.next();
                        bean.parseValue();
                        if (!bean.isSuccess()) {
                            iterator.remove();
                        }
                    }
                    LiveEventBus.get("cook_history", LiveDataMsgEvent.class).post(
                            new LiveDataMsgEvent("cook_history", true, cookHistoryBeanList));
                    Log.i(TAG, "Success   " + cookHistoryBeanList.toString());
                }
            }

            @Override
            public void onFailure(String code, String error) {
                LiveEventBus.get("cook_history", LiveDataMsgEvent.class).post(
                        new LiveDataMsgEvent("cook_history", false, error, code));
                Log.i(TAG, "getFryerRecipeCategoryList onFailure : " + code + "   " + error);
            }
        });
    }

    /**
     * Resets the OTA and unit flags, unregisters the device listener and destroys the device
     * handle. It then destroys and clears the OTA handle so that checkFirmWareVer builds a new
     * one. Finally it creates a fresh OTA instance for mDevId and destroys it straight away.
     */
    public void destroy() {
        isHaveOta = false;
        isDegree = false;
        if (tuyaFryer != null) {
            tuyaFryer.unRegisterDevListener();
            tuyaFryer.onDestroy();
        }
        if (iTuyaOta != null) {
            iTuyaOta.onDestroy();
            iTuyaOta = null;
        }
        TuyaHomeSdk.newOTAInstance(mDevId).onDestroy();
    }
}
