/*
 * Keeps one process-wide controller for a single bound device. init stores the device bean and id,
 * creates the SDK device handle, registers itself as that handle's listener and hands itself to
 * SmartTuya. Commands become JSON objects published as data points, and successful single commands
 * are announced on the "command_result" channel. Incoming data-point reports are split into one
 * event per key. Removal, reset, sharing, rename and firmware calls all go through the bound id or
 * handle and report back as LiveDataMsgEvent posts; destroy releases the handle and the OTA
 * instance.
 */
package com.smart.humidifier;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.smart.app.R;
import com.smart.app.SmartApp;
import com.smart.common.bean.LiveDataMsgEvent;
import com.smart.common.bean.SmartRobot;
import com.smart.common.device.ISmartTuya;
import com.smart.common.device.SmartTuya;
import com.smart.common.liveevent.LiveEventKey;
import com.smart.common.utils.RegexUtil;
import com.calverex.smart.android.device.bean.UpgradeInfoBean;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.bean.SharedUserInfoBean;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.sdk.api.IDevListener;
import com.calverex.smart.sdk.api.IGetOtaInfoCallback;
import com.calverex.smart.sdk.api.IOtaListener;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.api.IThingDevice;
import com.calverex.smart.sdk.api.IThingOta;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.bean.OTAErrorMessageBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Humidifier implements IDevListener, ISmartTuya {
    private final String TAG = "Humidifier_";

    /**
     * Set by init; both send methods drop the command while it is false.
     */
    private boolean isInit;
    private IThingDevice tuyaDevice;
    /**
     * Created lazily in checkFirmWareVer for mDevId. It is destroyed and nulled when init switches
     * to a different device, and again in destroy.
     */
    private IThingOta iTuyaOta;
    /**
     * Built on the first firmware check and reused for every OTA instance created afterwards.
     */
    private IOtaListener iOtaListener;
    private DeviceBean curDevice;
    private String mDevId; // 传递的设备ID
    private boolean isHaveOta;
    private SmartRobot.RobotBean robotBean;

    /**
     * Holder idiom: the JVM initializes HumidifierHolder on the first call, so the single instance
     * is created lazily and class initialization keeps the creation thread-safe.
     */
    public static Humidifier getInstance() {
        return HumidifierHolder.instance;
    }

    private Humidifier() {
    }

    private static final class HumidifierHolder {
        static final Humidifier instance = new Humidifier();
    }

    /**
     * Must run before any command, OTA, rename, removal or reset call, since those rely on
     * tuyaDevice and mDevId.
     */
    public void init(DeviceBean deviceBean) {
        //初始化时获取一次对象，传入设备id以初始化tuyaDevice
        this.curDevice = deviceBean;
        // This comparison must come before mDevId is overwritten below. With the same id, the
        // existing OTA object is kept. With a different id, for example going from bound device A
        // to init(B), A's OTA object is destroyed so the next firmware check creates a fresh one
        // for B.
        if (iTuyaOta != null && !deviceBean.getDevId().equals(mDevId)) {
            iTuyaOta.onDestroy();
            iTuyaOta = null;
        }
        mDevId = deviceBean.getDevId();
        // This handle carries every publish, rename, removal and factory reset.
        tuyaDevice = ThingHomeSdk.newDeviceInstance(mDevId);
        tuyaDevice.registerDevListener(this);
        SmartTuya.getInstance().setSmartTuya(this);
        // Set only after tuyaDevice exists, so a command that passes the isInit check always has a
        // device to publish to.
        isInit = true;
        SmartTuya.getInstance().setSmartTuya(this);
        Log.d(TAG, "init device listener, deviceId: " + mDevId);
    }

    public DeviceBean getCurDevice() {
        return curDevice;
    }

    /**
     * 获取当前设备信息
     */
    public DeviceBean getCurDeviceByTuya() {
        // Reads the SDK's cached bean rather than curDevice, so it reflects changes made since
        // init; returns null before any init.
        if (mDevId == null) {
            return null;
        }
        return ThingHomeSdk.getDataInstance().getDeviceBean(mDevId);
    }

    /**
     * 获取指定设备信息
     */
    public DeviceBean getCurDeviceByTuya(String devId) {
        if (devId == null) {
            return null;
        }
        return ThingHomeSdk.getDataInstance().getDeviceBean(devId);
    }

    public String getLatestName() {
        String latestName = "";
        // The result is empty when the SDK holds no bean for the bound id, for example before init
        // or after the device is gone.
        DeviceBean devBean = ThingHomeSdk.getDataInstance().getDeviceBean(mDevId);
        if (devBean != null) {
            latestName = devBean.getName();
        }
        return latestName;
    }

    /**
     * 开始控制雾化
     *
     * @param isStart 是否开启
     */
    public void startSpray(Boolean isStart) {
        sendCmd(HumidifierDp.HUMIDIFIER_SWITCH, isStart);
    }

    /**
     * 控制喷雾强度
     *
     * @param level 档位 0-》level_0
     */
    public void controlSprayLevel(int level) {
        // Levels are sent as strings, so level 2 is published as {"23":"level_2"}; the value is
        // not range-checked.
        sendCmd(HumidifierDp.HUMIDIFIER_LEVEL, "level_" + level);
    }

    /**
     * Publishes several data points in one JSON object. Unlike sendCmd, its outcome is not
     * broadcast.
     */
    private void sendCmdMap(HashMap<String, Object> cmd) {
        // Both guards return without publishing, and the network check runs first.
        if (!RegexUtil.networkIsConnected(SmartApp.getAppContext(), R.string.network_disable_check_now, 0)) {
            return;
        }
        if (!isInit) {
            Log.i(TAG, "设备未初始化，请先初始化设备");
            return;
        }
        String valueM = com.alibaba.fastjson.JSON.toJSONString(cmd);
        tuyaDevice.publishDps(valueM, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    /**
     * Wraps one key/value pair in a map so the body is a JSON object such as {"1":true}. Only
     * success is broadcast, keyed by the data-point id; errors are only logged, so listeners on
     * command_result receive nothing when a publish fails.
     */
    private void sendCmd(String key, Object value) {
        if (!RegexUtil.networkIsConnected(SmartApp.getAppContext(), R.string.network_disable_check_now, 0)) {
            return;
        }
        if (!isInit) {
            Log.i(TAG, "设备未初始化，请先初始化设备");
            return;
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put(key, value);
        String valueM = com.alibaba.fastjson.JSON.toJSONString(hashMap);
        tuyaDevice.publishDps(valueM, new IResultCallback() {
            @Override
            public void onSuccess() {
                LiveEventBus.get("command_result", LiveDataMsgEvent.class).post(new LiveDataMsgEvent(key, true));
            }

            @Override
            public void onError(String code, String error) {
                Log.d(TAG, "code  " + code + "  error   " + error);
            }
        });
    }

    @Override
    public void onDpUpdate(String devId, final String dpStr) {//dp数据
        Log.d(TAG, "dpStr:" + dpStr);
        // Reports for any device other than the bound one are ignored.
        if (devId.equals(mDevId)) {
            // Each non-null key/value pair becomes its own event. For example,
            // {"1":true,"23":"level_1"} posts two events, keyed "1" and "23".
            Map map = (Map) com.alibaba.fastjson.JSON.parse(dpStr);
            Set<Map.Entry> set = map.entrySet();
            for (Map.Entry entry : set) {
                Object key = entry.getKey();
                Object value = entry.getValue();
                if (key != null && value != null) {
                    LiveEventBus.get("fryer_dp", LiveDataMsgEvent.class).post(new LiveDataMsgEvent(String.valueOf(key), value));
                }
            }
        }
    }

    @Override
    public void onRemoved(String devId) {
        Log.d(TAG, "device have been removed");
        // The match is against curDevice's id, which init sets. Before init curDevice is null, so
        // nothing is posted.
        if (null != curDevice && curDevice.getDevId().equals(devId)) {//当前设备被删

            LiveEventBus.get(" device_removed", Boolean.class).post(true);
        }
    }

    @Override
    public void onStatusChanged(String devId, final boolean online) {
        Log.d(TAG, "device status change:" + online);
        // The online flag is forwarded only for the bound device.
        if (null != curDevice && curDevice.getDevId().equals(devId)) {//当前设备状态改变
            LiveEventBus.get(" device_offline", Boolean.class).post(online);
        }
    }

    @Override
    public void onNetworkStatusChanged(String devId, final boolean online) {
        Log.d(TAG, "device net status change：  " + devId + ",status:" + online);
    }


    @Override
    public void onDevInfoUpdate(String devId) {
        Log.i(TAG, "device info update: " + devId);
    }

    @Override
    public void reNameDevice(String newName, IResultCallback callback) {
        // Before init, the rename is skipped and the callback is never invoked.
        if (null != tuyaDevice) {
            tuyaDevice.renameDevice(newName, callback);
        }
    }

    @Override
    public void getShareUsers(IThingResultCallback<List<SharedUserInfoBean>> callback) {
        // Without a bound id, the query is skipped and the callback never fires.
        if (mDevId != null) {
            ThingHomeSdk.getDeviceShareInstance().queryDevShareUserList(mDevId, callback);
        }
    }

    @Override
    public void removeUserShare(long userId, IResultCallback callback) {
        if (mDevId != null) {
            ThingHomeSdk.getDeviceShareInstance().disableDevShare(mDevId, userId, callback);
        }
    }

    @Override
    public void addUserShare(long homeId, String countryCode, String userAccount, List<String> devIds, IThingResultCallback<SharedUserInfoBean> callback) {
        // The caller's list is overwritten: it is cleared and refilled with only the bound id, so
        // the share targets this device whatever was passed in.
        devIds.clear();
        devIds.add(mDevId);
        ThingHomeSdk.getDeviceShareInstance().addShareWithHomeId(homeId, countryCode, userAccount, devIds, callback);
    }

    @Override
    public void deleteDevice(String deviceId, boolean isShared) {
        // Owned devices are removed through the device handle, and shared ones by id through the
        // share API. Both paths post a delete_device event on live_data_msg_event: true on
        // success, or false with an "error code" message.
        if (!isShared) {//移除设备
            Log.i(TAG, "删除设备---");
            tuyaDevice.removeDevice(new IResultCallback() {
                @Override
                public void onSuccess() {
                    LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("delete_device", true));
                }

                @Override
                public void onError(String code, String error) {
                    LiveDataMsgEvent liveDataMsgEvent = new LiveDataMsgEvent("delete_device", false);
                    liveDataMsgEvent.setErrorMsg(error + " " + code);
                    LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(liveDataMsgEvent);
                }
            });
        } else {//移除共享设备
            Log.i(TAG, "移除设备---");
            ThingHomeSdk.getDeviceShareInstance().removeReceivedDevShare(deviceId, new IResultCallback() {
                @Override
                public void onError(String code, String error) {
                    LiveDataMsgEvent liveDataMsgEvent = new LiveDataMsgEvent("delete_device", false);
                    liveDataMsgEvent.setErrorMsg(error + " " + code);
                    LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(liveDataMsgEvent);
                }

                @Override
                public void onSuccess() {
                    LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("delete_device", true));
                }
            });
        }
    }

    @Override
    public void resetFactory() {

        // The result is posted under reset_device_factory, in the same success/failure form as
        // device deletion.
        tuyaDevice.resetFactory(new IResultCallback() {
            @Override
            public void onSuccess() {
                LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("reset_device_factory", true));
            }

            @Override
            public void onError(String code, String error) {
                LiveDataMsgEvent liveDataMsgEvent = new LiveDataMsgEvent("reset_device_factory", false);
                liveDataMsgEvent.setErrorMsg(error + " " + code);
                LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(liveDataMsgEvent);
            }
        });
    }

    @Override
    public void checkFirmWareVer(String beanVer) {
        // Each listener callback posts an ota_upgrade event whose key from LiveEventKey.OtaUpgrade
        // tells success, failure, failure with text, progress or timeout apart; status changes are
        // not forwarded.
        if (iOtaListener == null) {
            iOtaListener = new IOtaListener() {
                @Override
                public void onSuccess(int type) {
                    LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("ota_upgrade", LiveEventKey.OtaUpgrade.UPGRADE_SUCCESS, type));
                    isHaveOta = false;
                }

                @Override
                public void onFailure(int type, String error, String text) {
                    LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("ota_upgrade", LiveEventKey.OtaUpgrade.UPGRADE_FAILED, text, error));
                }

                @Override
                public void onFailureWithText(int type, String code, OTAErrorMessageBean bean) {
                    LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("ota_upgrade", LiveEventKey.OtaUpgrade.UPGRADE_FAILED_WITH_TEXT, bean, "", code));
                }

                @Override
                public void onProgress(int type, int progress) {
                    LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("ota_upgrade", LiveEventKey.OtaUpgrade.UPGRADE_PROGRESS, progress));
                }

                @Override
                public void onStatusChanged(int type, int status) {
                }

                @Override
                public void onTimeout(int type) {
                    LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("ota_upgrade", LiveEventKey.OtaUpgrade.UPGRADE_TIME_OUT, type));
                }
            };
        }

        // Created at the first check for the bound device, then reused until destroy or an init
        // for another device.
        if (iTuyaOta == null) {
            iTuyaOta = ThingHomeSdk.newOTAInstance(mDevId);
        }
        // Asks the SDK for upgrade info on the bound id. It posts CHECK_UPGRADE_SUCCESS with the
        // list, or CHECK_UPGRADE_FAILED with the error and code.
        iTuyaOta.getOtaInfo(new IGetOtaInfoCallback() {
            @Override
            public void onSuccess(List<UpgradeInfoBean> upgradeInfoBeans) {//返回升级信息
                LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("ota_upgrade", LiveEventKey.OtaUpgrade.CHECK_UPGRADE_SUCCESS, upgradeInfoBeans));
            }

            @Override
            public void onFailure(String code, String error) {
                LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("ota_upgrade", LiveEventKey.OtaUpgrade.CHECK_UPGRADE_FAILED, error, code));

            }
        });
        // Attaching the listener here means progress from a later startOta already has somewhere
        // to go.
        iTuyaOta.setOtaListener(iOtaListener);

    }

    @Override
    public void startOta() {
        // checkFirmWareVer must have run first, since it creates both iTuyaOta and iOtaListener.
        iTuyaOta.setOtaListener(iOtaListener);
        iTuyaOta.startOta();
    }

    @Override
    public SmartRobot.RobotBean getRobotBean() {
        return robotBean;
    }

    @Override
    public void setRobotBean(SmartRobot.RobotBean bean) {
        robotBean = bean;
    }

    public void destroy() {
        // Exceptions thrown during SDK teardown are caught and printed, so a failing release does
        // not propagate to the caller.
        try {
            isHaveOta = false;
            if (null != tuyaDevice) {
                tuyaDevice.unRegisterDevListener();
                tuyaDevice.onDestroy();
            }

            if (null != iTuyaOta) {
                iTuyaOta.onDestroy();
                iTuyaOta = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
