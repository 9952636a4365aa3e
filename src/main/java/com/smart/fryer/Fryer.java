/*
 * Wraps one cloud-connected fryer as a process-wide singleton. init binds a device id, opens an
 * SDK device handle, derives the temperature unit and starts a status listener. After that, the
 * command methods turn cook settings into data-point maps and publish them to the device. Results
 * come back only through LiveEventBus channels: data-point changes on "fryer_dp", command acks on
 * "command_result", and OTA, sharing, deletion, recipe and cook-history responses on their own
 * keys. Callers therefore subscribe to these channels rather than waiting on return values, and
 * device-facing calls need init to have run, since they use tuyaFryer or mDevId.
 */
package com.smart.fryer;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.smart.common.base.BaseApplication;
import com.smart.common.bean.LiveDataMsgEvent;
import com.smart.common.bean.SmartRobot;
import com.smart.common.device.ISmartTuya;
import com.smart.common.device.SmartTuya;
import com.smart.common.liveevent.LiveEventKey;
import com.smart.common.utils.LanguageUtils;
import com.smart.common.utils.LogUtil;
import com.smart.common.utils.RegexUtil;
import com.smart.common.utils.Utils;
import com.smart.fryer.bean.CookHistoryBean;
import com.smart.fryer.bean.RecipeBean;
import com.smart.fryer.bean.RecipeCategoryBean;
import com.smart.fryer.bean.RecipeDetailBean;
import com.calverex.smart.android.device.bean.UpgradeInfoBean;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.bean.SharedUserInfoBean;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.sdk.api.IDevListener;
import com.calverex.smart.sdk.api.IGetOtaInfoCallback;
import com.calverex.smart.sdk.api.IOtaListener;
import com.calverex.smart.sdk.api.IRequestCallback;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.api.IThingDevice;
import com.calverex.smart.sdk.api.IThingOta;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.bean.OTAErrorMessageBean;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Registered with SmartTuya during init, so shared code can reach this fryer through the
 * ISmartTuya interface.
 */
public class Fryer implements ISmartTuya {

    private final String TAG = "Fryer-TUYA";

    /**
     * Set by init and used as the key for SDK lookups, OTA instances and cloud queries; null until
     * init runs.
     */
    private String mDevId;
    /**
     * Snapshot passed to init; its dps and product id are read as given, whereas
     * getCurDeviceByTuya fetches the SDK's current cache on each call.
     */
    private DeviceBean curDevice;
    /**
     * Device handle created in init; command publishing, renaming, removal, factory reset and the
     * status listener all go through it.
     */
    private IThingDevice tuyaFryer;
    /**
     * Created lazily by checkFirmWareVer and set back to null by destroy; startOta assumes it
     * already exists.
     */
    private IThingOta iTuyaOta;
    private SmartRobot.RobotBean robotBean;

    private boolean isInit;//设备是否初始化完毕
    /**
     * Cleared when the OTA listener reports success and by destroy; otherwise changed only through
     * setHaveOta.
     */
    private boolean isHaveOta;
    private boolean isDegree; // 是否为摄氏度  true为摄氏度  false为华氏度

    /**
     * Holder idiom: the JVM initializes this nested class on the first call to getInstance, so the
     * single instance is created lazily and exactly once.
     */
    private static final class FryerHolder {
        static final Fryer instance = new Fryer();
    }

    public static Fryer getInstance() {
        return FryerHolder.instance;
    }

    private Fryer() {
    }

    /**
     * Precondition: deviceBeanLocal is non-null with a dps map, and dp 103 is a String or absent,
     * or the cast throws. A model value ending in "C", or an empty or missing one, makes isDegree
     * true; any other value, such as one ending in "F", makes it false. isInit is set first so
     * that sendCmd and sendCmdMap stop rejecting calls.
     */
    public void init(String deviceId, DeviceBean deviceBeanLocal) {
        isInit = true;
        curDevice = deviceBeanLocal;
        mDevId = deviceId;
        tuyaFryer = ThingHomeSdk.newDeviceInstance(mDevId);
        String model = (String) this.curDevice.getDps().get("103");
        Log.i(TAG, "空气炸锅模型：  " + model);
        isDegree = TextUtils.isEmpty(model) || model.endsWith("C");
        SmartTuya.getInstance().setSmartTuya(this);
        registerDeviceListener();//监听设备状态
    }

    public String getTemperatureUnit() {
        // Returns the degree-Celsius or degree-Fahrenheit sign as a single Unicode character,
        // chosen by isDegree.
        return isDegree ? "\u2103" : "\u2109";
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
     * Unlike getCurDevice, this asks the SDK data cache on every call, so it reflects dp updates
     * received after init; returns null before init.
     */
    public DeviceBean getCurDeviceByTuya() {
        if (mDevId == null) return null;
        return ThingHomeSdk.getDataInstance().getDeviceBean(this.mDevId);
    }

    /**
     * Falls back to "standby" only when no device bean is cached; if dp 5 is missing from a cached
     * bean, the result is null.
     */
    public String getNowWorkStatus() {
        DeviceBean deviceBean = getCurDeviceByTuya();
        if (deviceBean == null) return "standby";
        return (String) deviceBean.getDps().get("5");
    }

    /**
     * Reports powered on when no bean is cached; otherwise dp 1 is unboxed as a boolean, so it
     * must be present.
     */
    public boolean isPowerOn() {
        DeviceBean deviceBean = getCurDeviceByTuya();
        if (deviceBean == null) return true;
        return (boolean) deviceBean.getDps().get("1");
    }

    /**
     * Reads the name from the SDK cache, so a rename made elsewhere shows up; returns an empty
     * string when nothing is cached.
     */
    public String getLatestName() {
        DeviceBean deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(this.mDevId);
        return deviceBean != null ? deviceBean.getName() : "";
    }

    /**
     * Does nothing, and never calls the callback, when init has not yet created the device handle.
     */
    @Override
    public void reNameDevice(String name, IResultCallback callback) {
        if (tuyaFryer != null) {
            tuyaFryer.renameDevice(name, callback);
        }
    }

    /**
     * Skipped without any callback when no device id is bound.
     */
    @Override
    public void getShareUsers(IThingResultCallback<List<SharedUserInfoBean>> callback) {
        if (mDevId != null) {
            ThingHomeSdk.getDeviceShareInstance().queryDevShareUserList(mDevId, callback);
        }
    }


    @Override
    public void removeUserShare(long userId, IResultCallback callback) {
        if (mDevId != null) {
            ThingHomeSdk.getDeviceShareInstance().disableDevShare(mDevId, userId, callback);//根据用户ID删除用户共享设备
        }
    }


    /**
     * The caller's devIds list is emptied and refilled with only the bound device id. Any ids it
     * held are ignored, and the list is changed in place.
     */
    @Override
    public void addUserShare(long homeId, String countryCode, String userAccount, List<String> devIds, IThingResultCallback<SharedUserInfoBean> cb) {
        devIds.clear();
        devIds.add(mDevId);
        ThingHomeSdk.getDeviceShareInstance().addShareWithHomeId(homeId, countryCode, userAccount, devIds, cb);
    }


    /**
     * isShared picks the path: owned devices are removed through the device handle, while received
     * shares are dropped by id. Both post a "delete_device" event on "live_data_msg_event" with
     * true or false; on failure the message is the error and the code joined by a space.
     */
    @Override
    public void deleteDevice(String devID, boolean isShared) {
        if (!isShared) {
            Log.i(TAG, "删除设备---");
            tuyaFryer.removeDevice(new IResultCallback() {
                @Override
                public void onError(String code, String error) {
                    LiveDataMsgEvent liveDataMsgEvent = new LiveDataMsgEvent("delete_device", false);
                    liveDataMsgEvent.setErrorMsg(error + " " + code);
                    LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class)
                            .post(liveDataMsgEvent);
                }

                @Override
                public void onSuccess() {
                    LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class)
                            .post(new LiveDataMsgEvent("delete_device", true));
                }
            });
        } else {
            Log.i(TAG, "移除设备---");
            ThingHomeSdk.getDeviceShareInstance().removeReceivedDevShare(devID, new IResultCallback() {
                @Override
                public void onError(String code, String error) {
                    LiveDataMsgEvent liveDataMsgEvent = new LiveDataMsgEvent("delete_device", false);
                    liveDataMsgEvent.setErrorMsg(error + " " + code);
                    LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class)
                            .post(liveDataMsgEvent);
                }

                @Override
                public void onSuccess() {
                    LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class)
                            .post(new LiveDataMsgEvent("delete_device", true));
                }
            });
        }
    }

    /**
     * The result arrives only as a "reset_device_factory" event; tuyaFryer must exist, so init has
     * to run first.
     */
    @Override
    public void resetFactory() {
        tuyaFryer.resetFactory(new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                LiveDataMsgEvent liveDataMsgEvent = new LiveDataMsgEvent("reset_device_factory", false);
                liveDataMsgEvent.setErrorMsg(error + " " + code);
                LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class)
                        .post(liveDataMsgEvent);
            }

            @Override
            public void onSuccess() {
                LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class)
                        .post(new LiveDataMsgEvent("reset_device_factory", true));
            }
        });
    }

    private IOtaListener iOtaListener;

    /**
     * The listener is built once and reused across calls, and the OTA instance is created once for
     * mDevId. The info query result and all later upgrade events arrive as "ota_upgrade" events
     * tagged with a LiveEventKey.OtaUpgrade code, so subscribers tell them apart by that code.
     */
    @Override
    public void checkFirmWareVer(String devId) {
        if (iOtaListener == null) {
            iOtaListener = new IOtaListener() {
                @Override
                public void onSuccess(int type) {
                    LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class)
                            .post(new LiveDataMsgEvent("ota_upgrade", LiveEventKey.OtaUpgrade.UPGRADE_SUCCESS, type));
                    // Lets isHaveOta report no pending update once an upgrade has completed.
                    isHaveOta = false;
                }

                @Override
                public void onFailure(int type, String code, String error) {
                    LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class)
                            .post(new LiveDataMsgEvent("ota_upgrade", LiveEventKey.OtaUpgrade.UPGRADE_FAILED, error, code));
                }

                @Override
                public void onFailureWithText(int type, String code, OTAErrorMessageBean bean) {
                    LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class)
                            .post(new LiveDataMsgEvent("ota_upgrade", LiveEventKey.OtaUpgrade.UPGRADE_FAILED_WITH_TEXT, bean, "", code));
                }

                // Status changes are not forwarded; only success, failure, progress and timeout
                // produce events.
                @Override
                public void onStatusChanged(int type, int status) {

                }

                @Override
                public void onProgress(int type, int progress) {
                    LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class)
                            .post(new LiveDataMsgEvent("ota_upgrade", LiveEventKey.OtaUpgrade.UPGRADE_PROGRESS, progress));
                }

                @Override
                public void onTimeout(int type) {
                    LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class)
                            .post(new LiveDataMsgEvent("ota_upgrade", LiveEventKey.OtaUpgrade.UPGRADE_TIME_OUT, type));
                }
            };
        }
        if (iTuyaOta == null) {
            iTuyaOta = ThingHomeSdk.newOTAInstance(mDevId);
        }
        iTuyaOta.getOtaInfo(new IGetOtaInfoCallback() {
            @Override
            public void onSuccess(List<UpgradeInfoBean> upgradeInfoBeans) {
                LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class)
                        .post(new LiveDataMsgEvent("ota_upgrade", LiveEventKey.OtaUpgrade.CHECK_UPGRADE_SUCCESS, upgradeInfoBeans));
            }

            @Override
            public void onFailure(String code, String error) {
                LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class)
                        .post(new LiveDataMsgEvent("ota_upgrade", LiveEventKey.OtaUpgrade.CHECK_UPGRADE_FAILED, error, code));
            }
        });
        // The listener is attached after the info request is issued; it only receives events once
        // an upgrade runs.
        iTuyaOta.setOtaListener(iOtaListener);
    }

    /**
     * Precondition: checkFirmWareVer has already run, since it creates iTuyaOta and the listener;
     * the listener is re-attached before the upgrade starts.
     */
    @Override
    public void startOta() {
        iTuyaOta.setOtaListener(iOtaListener);
        iTuyaOta.startOta();
    }

    @Override
    public SmartRobot.RobotBean getRobotBean() {
        return robotBean;
    }

    @Override
    public void setRobotBean(SmartRobot.RobotBean robotBean) {
        this.robotBean = robotBean;
    }

    public boolean isHaveOta() {
        return isHaveOta;
    }

    public void setHaveOta(boolean haveOta) {
        isHaveOta = haveOta;
    }


    /**
     * Each single-value command below publishes one data point through sendCmd: power on dp 1,
     * start and stop on dp 2, mode on dp 3, temperature on dp 6, cook time on dp 9 and schedule on
     * dp 8.
     */
    public void powerOff() {
        sendCmd("1", false);
    }

    public void powerOn() {
        sendCmd("1", true);
    }

    public void setCookMode(String modeValue) {
        sendCmd("3", modeValue);
    }

    public void startCook() {
        sendCmd("2", true);
    }

    public void stopCook() {
        sendCmd("2", false);
    }

    /**
     * Pause sends true and continue sends false to the same dp 13.
     */
    public void pauseCook() {
        sendCmd("13", true);
    }

    public void continueCook() {
        sendCmd("13", false);
    }

    /**
     * Makes two separate publishes: mode "reheat" on dp 3, then true on dp 2. Each one passes
     * through sendCmd's checks on its own.
     */
    public void reHeatCook() {
        setCookMode("reheat");
        startCook();
    }

    /**
     * The value is sent as given; no range check or unit conversion happens here.
     */
    public void setCookTemperature(int temperature) {
        sendCmd("6", temperature);
    }

    public void setCookTime(int totalMinutes) {
        sendCmd("9", totalMinutes);
    }

    /**
     * The schedule delay and the start flag go in one map, so the device receives them in a single
     * publish. This path posts no command_result event.
     */
    public void setSchedule(int totalMinutes, boolean autoStart) {
        HashMap<String, Object> dpsMap = new HashMap<>();
        dpsMap.put("8", totalMinutes);
        dpsMap.put("2", autoStart);
        sendCmdMap(dpsMap);
    }

    public void setSchedule(int totalMinutes) {
        sendCmd("8", totalMinutes);
    }

    /**
     * The mode is published first on its own, then time, temperature and start together in one
     * map. Example: startCook(15, 180, "reheat") sends {"3":"reheat"}, then a map with 9=15, 6=180
     * and 2=true.
     */
    public void startCook(int totalMinutes, int temperature, String modeValue) {
        setCookMode(modeValue);
        HashMap<String, Object> dpsMap = new HashMap<>();
        dpsMap.put("9", totalMinutes);
        dpsMap.put("6", temperature);
        dpsMap.put("2", true);
        sendCmdMap(dpsMap);
    }

    /**
     * Sends delay, cook time, temperature and recipe id together. dp 2 set to true is added for
     * every product except the one whose id is compared here, which receives the schedule without
     * it.
     */
    public void setScheduleRecipe(int totalMinutes, int cookTimeMinutes, int temperature, int quickRecipeId) {
        HashMap<String, Object> dpsMap = new HashMap<>();
        dpsMap.put("8", totalMinutes);
        dpsMap.put("9", cookTimeMinutes);
        dpsMap.put("6", temperature);
        dpsMap.put("4", quickRecipeId);
        if (!"lfvdq6dquwg2sdaq".equals(curDevice.getProductId())) {
            dpsMap.put("2", true);
        }
        sendCmdMap(dpsMap);
    }

    /**
     * Same as setScheduleRecipe without dp 8, and always with dp 2 set to true.
     */
    public void startRecipe(int totalMinutes, int temperature, int quickRecipeId) {
        HashMap<String, Object> dpsMap = new HashMap<>();
        dpsMap.put("9", totalMinutes);
        dpsMap.put("6", temperature);
        dpsMap.put("4", quickRecipeId);
        dpsMap.put("2", true);
        sendCmdMap(dpsMap);
    }

    /**
     * Packs nine bytes for dp 105. Bytes 0 to 3 hold quickRecipeId in ByteBuffer's default
     * big-endian order, and byte 4 holds the mode. Bytes 5 and 6 are the first two bytes
     * Utils.intToBytes gives for cookTimeSeconds, and bytes 7 and 8 the same for temperature.
     * Example: quickRecipeId 258 fills bytes 0 to 3 with 00 00 01 02. Utils.bytes2Hex converts the
     * array before it is sent.
     */
    public void setAsOneStepRecipe(int quickRecipeId, int mode, int cookTimeSeconds, int temperature) {
        byte[] cms = new byte[9];
        byte[] resBtys = ByteBuffer.allocate(4).putInt(quickRecipeId).array();
        cms[0] = resBtys[0];
        cms[1] = resBtys[1];
        cms[2] = resBtys[2];
        cms[3] = resBtys[3];

        // The cast keeps only the low 8 bits, so a mode of 256 would be sent as 0.
        cms[4] = (byte) mode;
        byte[] btysTime = Utils.intToBytes(cookTimeSeconds);
        cms[5] = btysTime[0];
        cms[6] = btysTime[1];
        byte[] btysTep = Utils.intToBytes(temperature);
        cms[7] = btysTep[0];
        cms[8] = btysTep[1];
        String data = Utils.bytes2Hex(cms);
        sendCmd("105", data);
        Log.i(TAG, "setAsOneStepRecipe    " + data);
    }

    /**
     * Writes fixed values into the same nine-byte layout used by setAsOneStepRecipe, leaves id
     * bytes 0 to 3 and byte 7 at zero, and sends the result to dp 105.
     */
    public void resetOneStepRecipe() {
        byte[] cms = new byte[9];
        cms[4] = 12;
        cms[5] = 1;
        cms[6] = 104;
        cms[8] = 15;
        String data = Utils.bytes2Hex(cms);
        sendCmd("105", data);
        Log.i(TAG, "setAsOneStepRecipe    " + data);
    }

    /**
     * Reads the current dp 105 value from the SDK cache, extracts its recipe id with
     * parseQuickRecipeId and sends that id to dp 4. Returns quietly when the bean, its dps or dp
     * 105 is missing.
     */
    public void setCloudRecipe() {
        DeviceBean deviceBean = getCurDeviceByTuya();
        if (deviceBean == null) return;
        if (deviceBean.getDps() == null) return;
        Object idObj = deviceBean.getDps().get("105");
        if (idObj == null) return;
        sendCmd("4", parseQuickRecipeId((String) idObj));
    }

    /**
     * Unlike sendCmd, this publishes several dps in one message and ignores the outcome: neither
     * success nor error posts an event or logs.
     */
    public void sendCmdMap(HashMap<String, Object> dpsMap) {
        // RegexUtil is given a string resource and returns false when offline; the command is then
        // dropped, with no retry.
        if (!RegexUtil.networkIsConnected(BaseApplication.getAppContext(), R.string.network_disable_check_now, 0)) {
            return;
        }
        // Stops calls made before init, when tuyaFryer would still be null.
        if (!isInit) {
            Log.i(TAG, "设备未初始化，请先初始化设备" );
            return;
        }
        String json = JSON.toJSONString(dpsMap);
        tuyaFryer.publishDps(json, new IResultCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(String code, String error) {
            }
        });
    }

    /**
     * Wraps one dp in a map and serializes it with fastjson; for example, sendCmd("6", 180)
     * publishes {"6":180}. On success it posts the dp id with true on "command_result"; errors are
     * only logged.
     */
    public void sendCmd(String dpId, Object value) {
        if (!RegexUtil.networkIsConnected(BaseApplication.getAppContext(), R.string.network_disable_check_now, 0)) {
            return;
        }
        if (!isInit) {
            LogUtil.logggerD(TAG, "设备未初始化，请先初始化设备" );
            return;
        }
        HashMap<String, Object> dpsMap = new HashMap<>();
        dpsMap.put(dpId, value);
        String json = JSON.toJSONString(dpsMap);
        LogUtil.loggerWTF(TAG, "send Cmd  %s", json);
        tuyaFryer.publishDps(json, new IResultCallback() {
            @Override
            public void onSuccess() {
                LiveEventBus.get("command_result", LiveDataMsgEvent.class)
                        .post(new LiveDataMsgEvent(dpId, true));
            }

            @Override
            public void onError(String code, String error) {
                LogUtil.logggerD(TAG, "sendCmd  %s", "code  " + code + "  error   " + error);
            }
        });
    }

    /**
     * The listener is registered on tuyaFryer, so only the device bound in init reports here;
     * destroy unregisters it.
     */
    private void registerDeviceListener() {
        IDevListener iDevListener = new IDevListener() {
            @Override
            public void onDpUpdate(String devId, String dpStr) {
                // Ignores updates for any other device id.
                if (!devId.equals(mDevId)) return;
                LogUtil.loggerWTF(TAG, "onDpUpdate  %s", dpStr);
                // The payload is a JSON object mapping dp id to value. Each non-null pair becomes
                // its own "fryer_dp" event, so one update carrying dps 5 and 6 yields two events.
                Map<String, Object> dpsMap = (Map<String, Object>) JSON.parse(dpStr);
                Set<Map.Entry<String, Object>> entries = dpsMap.entrySet();
                for (Map.Entry<String, Object> entry : entries) {
                    Object dpKey = entry.getKey();
                    Object dpValue = entry.getValue();
                    if (dpKey == null || dpValue == null) continue;
                    String dpId = String.valueOf(dpKey);
                    LiveEventBus.get("fryer_dp", LiveDataMsgEvent.class)
                            .post(new LiveDataMsgEvent(dpId, dpValue));
                }
            }

            @Override
            public void onRemoved(String s) {
                Log.i(TAG, "device have been removed");
                // These channel names start with a space; subscribers must use the exact same key.
                LiveEventBus.get(" device_removed", Boolean.class).post(true);
            }

            @Override
            public void onStatusChanged(String s, boolean online) {
                Log.i(TAG, "设备在线状态：  " + online);
                // Only the bound device counts; the posted boolean equals the online flag, so it
                // is true when the device is online.
                if (curDevice == null || !TextUtils.equals(curDevice.getDevId(), s)) return;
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

    //菜谱类别
    public void getFryerRecipeCategoryList(final String productId) {

        // Requests the recipe categories for productId from the cloud API. The result is parsed
        // directly as a JSON array and posted on "recipe_category_list"; failures carry the
        // message and the business code.
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("productId", productId);

        ThingHomeSdk.getRequestInstance().requestWithApiName("tuya.m.menu.category.list", "1.0", mMap, new IRequestCallback() {
            @Override
            public void onSuccess(Object result) {
                Gson mGson = new Gson();
                Log.i("Fryer-TUYA", "Success   " + result.toString());
                List<RecipeCategoryBean> data = mGson.fromJson(result.toString(), new TypeToken<List<RecipeCategoryBean>>() {
                }.getType());
                LiveEventBus.get("recipe_category_list", LiveDataMsgEvent.class)
                        .post(new LiveDataMsgEvent("recipe_category_list", true, data));
            }

            @Override
            public void onFailure(String bizCode, String msg) {
                LiveEventBus.get("recipe_category_list", LiveDataMsgEvent.class)
                        .post(new LiveDataMsgEvent("recipe_category_list", false, msg, bizCode));
                Log.i("Fryer-TUYA", "getFryerRecipeCategoryList onFailure : " + bizCode + "   " + msg);
            }
        });
    }

    //获取指定菜谱列表
    public void getRecipeListByCategory(final String productId, final String lang, final int sourceType,
                                        final long categoryId, final int pageNo, final int pageSize, int tag) {

        // The query fields are serialized into one string under "queryJson" rather than sent as
        // separate parameters.
        Map<String, Object> mQueryJson = new HashMap<>();
        mQueryJson.put("productId", productId);
        mQueryJson.put("lang", lang);
        mQueryJson.put("sourceType", sourceType);
        mQueryJson.put("categoryId", categoryId);
        mQueryJson.put("pageNo", pageNo);
        mQueryJson.put("pageSize", pageSize);
        JSONObject jsonObject = new JSONObject(mQueryJson);
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("queryJson", jsonObject.toJSONString());
        Log.i(TAG, "queryJson:    " + jsonObject.toJSONString());
        ThingHomeSdk.getRequestInstance().requestWithApiName("tuya.m.menu.lang.list", "1.0", mMap, new IRequestCallback() {
            @Override
            public void onSuccess(Object result) {
                String resultStr = result.toString();
                Log.i(TAG, "Success   " + resultStr);
                JSONObject resultObj = JSONObject.parseObject(resultStr);
                // Success requires a "data" key; without it, a failure event with code "-1" is
                // posted. tag is returned in the success event so a caller can match the page to
                // its request.
                if (resultObj.containsKey("data")) {
                    String dataStr = resultObj.getString("data");
                    Gson mGson = new Gson();
                    List<RecipeBean> data = mGson.fromJson(dataStr, new TypeToken<List<RecipeBean>>() {
                    }.getType());
                    Log.i(TAG, "Success   " + data.size());
                    LiveEventBus.get("recipe__list", LiveDataMsgEvent.class)
                            .post(new LiveDataMsgEvent("recipe__list", true, data, tag));
                } else {
                    LiveEventBus.get("recipe__list", LiveDataMsgEvent.class)
                            .post(new LiveDataMsgEvent("recipe__list", false, "data error ,result not contains key word of data", "-1"));
                }

            }

            @Override
            public void onFailure(String bizCode, String msg) {
                LiveEventBus.get("recipe__list", LiveDataMsgEvent.class)
                        .post(new LiveDataMsgEvent("recipe__list", false, msg, bizCode));
                Log.i(TAG, "getFryerRecipeCategoryList onFailure : " + bizCode + "   " + msg);
            }
        });
    }

    /**
     * Uses an empty tag.
     */
    public void getRecipeDetails(final String lang, final long menuId) {
        getRecipeDetails(lang, menuId, "");
    }

    //菜谱详情
    public void getRecipeDetails(final String lang, final long menuId, String tag) {

        // Gson parse errors are caught and turned into a "recipe__detail" failure event with code
        // "-1", so subscribers still get an event when a response arrives but cannot be parsed.
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("lang", lang);
        mMap.put("menuId", menuId);

        ThingHomeSdk.getRequestInstance().requestWithApiName("tuya.m.menu.get", "1.0", mMap, new IRequestCallback() {
            @Override
            public void onSuccess(Object result) {
                Log.i(TAG, "Success   " + result.toString());
                try {
                    RecipeDetailBean data = new Gson().fromJson(result.toString(), RecipeDetailBean.class);
                    LiveEventBus.get("recipe__detail", LiveDataMsgEvent.class)
                            .post(new LiveDataMsgEvent("recipe__detail", true, data, tag));
                } catch (Exception e) {
                    Log.e(TAG, "解析菜谱详情json数据异常");
                    LiveEventBus.get("recipe__detail", LiveDataMsgEvent.class)
                            .post(new LiveDataMsgEvent("recipe__detail", false, "data error ,recipe detail parse failed", "-1"));
                }
            }

            @Override
            public void onFailure(String bizCode, String msg) {
                LiveEventBus.get("recipe__detail", LiveDataMsgEvent.class)
                        .post(new LiveDataMsgEvent("recipe__detail", false, msg, bizCode));
                Log.i(TAG, "getFryerRecipeCategoryList onFailure : " + bizCode + "   " + msg);
            }
        });
    }

    //烹饪历史
    public void getCookHistory() {
        // The window covers the last seven days: 7*24*60*60*1000 is 604,800,000 ms, which still
        // fits in an int before being widened to long.
        long startTime = System.currentTimeMillis() - 7 * 24 * 60 * 60 * 1000;
        long endTime = System.currentTimeMillis();

        // Requests dp 104 log entries for the bound device, newest first, at most 1000 from offset
        // 0.
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("devId", mDevId);
        mMap.put("dpIds", "104");
        mMap.put("offset", 0);
        mMap.put("limit", 1000);
        mMap.put("startTime", startTime);
        mMap.put("endTime", endTime);
        mMap.put("sortType", "DESC");

        ThingHomeSdk.getRequestInstance().requestWithApiName("tuya.m.smart.operate.all.log", "1.0", mMap, new IRequestCallback() {
            @Override
            public void onSuccess(Object result) {
                String resultStr = result.toString();
                Log.i(TAG, "Success   " + resultStr);
                JSONObject resultObj = JSONObject.parseObject(resultStr);
                // Without a "dps" key, no event is posted at all.
                if (!resultObj.containsKey("dps")) return;
                String dataStr = resultObj.getString("dps");
                List<CookHistoryBean> data = new Gson()
                        .fromJson(dataStr, new TypeToken<List<CookHistoryBean>>() {
                        }.getType());
                // Each entry is parsed with parseValue and removed through the iterator when
                // isSuccess is false. Removing through the iterator avoids
                // ConcurrentModificationException.
                Iterator<CookHistoryBean> ite = data.iterator();
                while (ite.hasNext()) {
                    CookHistoryBean it = ite.next();
                    it.parseValue();
                    if (!it.isSuccess()) ite.remove();
                }
                LiveEventBus.get("cook_history", LiveDataMsgEvent.class)
                        .post(new LiveDataMsgEvent("cook_history", true, data));
                Log.i(TAG, "Success   " + data.toString());
            }

            @Override
            public void onFailure(String bizCode, String msg) {
                LiveEventBus.get("cook_history", LiveDataMsgEvent.class)
                        .post(new LiveDataMsgEvent("cook_history", false, msg, bizCode));
                Log.i(TAG, "getFryerRecipeCategoryList onFailure : " + bizCode + "   " + msg);
            }
        });
    }

    /**
     * Releases the listener and device handle, then the OTA instance. It then destroys a newly
     * created OTA instance for mDevId inside try, so an SDK exception there is only printed.
     * isDegree goes back to false, so getTemperatureUnit shows Fahrenheit until init runs again.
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
        try {
            ThingHomeSdk.newOTAInstance(mDevId).onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static String toJson(Object obj) {
        // Converts the object with fastjson and returns its JSON text; a null obj would make
        // toString throw.
        return JSONObject.toJSON(obj).toString();
    }


    // 取一键菜谱数据的前4个字节作为菜谱ID
    public int parseQuickRecipeId(String dpStr) {
        // Precondition: the hex text decodes to at least four bytes, or the indexing throws. Those
        // first four bytes, matching bytes 0 to 3 written by setAsOneStepRecipe, become the id
        // through Utils.bytesToInt.
        byte[] btys = Utils.hexToBytes(dpStr);
        byte[] resBtys = {btys[0], btys[1], btys[2], btys[3]};
        return Utils.bytesToInt(resBtys);
    }

    /**
     * Returns the app language only if it is one of the seven listed codes; any other code falls
     * back to English, so "zh" gives "en".
     */
    public String getLanguage(Context context) {
        String language = LanguageUtils.getAppLanguage(context);
        if (language.equals("en") || language.equals("de") || language.equals("it") || language.equals("ja")
                || language.equals("fr") || language.equals("ru") || language.equals("es")) {
            return language;
        } else {
            return "en";
        }
    }

    /**
     * Matches by substring, so any name containing one of the four model markers counts;
     * deviceName must be non-null.
     */
    public boolean isFryer(String deviceName) {
        return deviceName.contains("AF600") || deviceName.contains("F6W")
                || deviceName.contains("AF200W") || deviceName.contains("F2W");
    }
}
