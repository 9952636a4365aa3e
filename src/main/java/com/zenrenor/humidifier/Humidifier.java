/*
 * Keeps one process-wide controller for a single Tuya device: it sends that device data-point
 * commands and rebroadcasts the device's events over LiveEventBus. init must run first. It stores
 * the context and device, creates the device handle, registers this object as the handle's
 * listener and sets isInit, which both send methods check before publishing. Incoming data-point
 * JSON in onDpUpdate is split into one "fryer_dp" event per key, while delete, reset and OTA
 * outcomes are posted on "live_data_msg_event" and sharing results go to caller callbacks. OTA
 * runs as checkFirmWareVer then startOta, which share the lazily built ITuyaOta and its listener;
 * destroy releases the device handle and the OTA instance.
 */
package com.zenrenor.humidifier;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tuya.smart.android.device.bean.UpgradeInfoBean;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.SharedUserInfoBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.api.IGetOtaInfoCallback;
import com.tuya.smart.sdk.api.IOtaListener;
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
import com.melvotix.common.utils.RegexUtil;
import com.zenrenor.kyvol.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Humidifier implements IDevListener, IKyvolTuya {
    private static Humidifier instance;
    /**
     * Id of the bound device, replaced by each init; the devId filter in onDpUpdate and the share
     * and OTA SDK calls all use it.
     */
    private String mDevId;
    private Context mContext;

    private DeviceBean curDevice;
    /**
     * Device handle built from mDevId in init; commands, rename, removal and factory reset all go
     * through it, so they need init first.
     */
    private ITuyaDevice tuyaFryer;
    /**
     * Created lazily by checkFirmWareVer for mDevId and kept across calls; init destroys it when
     * the device id changes, so OTA checks after a switch target the new device.
     */
    private ITuyaOta iTuyaOta;
    private IOtaListener iOtaListener;
    private boolean isHaveOta;
    private final String TAG = "Humidifier_";
    /**
     * Set by init; until it is true both send methods drop commands and only log.
     */
    private boolean isInit;

    private KyvolRobot.RobotBean robotBean;

    private Humidifier() {
    }

    /**
     * Lazily creates the single shared instance; the second null check inside the lock stops two
     * threads that both saw null from each creating an object.
     */
    public static Humidifier getInstance() {
        if (instance == null) {
            synchronized (Humidifier.class) {
                if (instance == null) {
                    instance = new Humidifier();
                }
            }
        }
        return instance;
    }

    /**
     * May be called again for another device; the bound id, handle and listener registration are
     * then replaced.
     */
    public void init(Context context, DeviceBean device) {
        mContext = context;
        curDevice = device;
        // Must run before mDevId is reassigned because it compares against the previous id; with
        // the same id the OTA instance and its listener are kept.
        if (iTuyaOta != null && !device.getDevId().equals(mDevId)) {
            iTuyaOta.onDestroy();
            iTuyaOta = null;
        }
        mDevId = device.getDevId();
        tuyaFryer = TuyaHomeSdk.newDeviceInstance(mDevId);
        tuyaFryer.registerDevListener(this);
        KyvolTuya.getInstance().setiKyvolTuya(this);
        isInit = true;

        KyvolTuya.getInstance().setiKyvolTuya(this);
        Log.d(TAG, "init device listener, deviceId: " + mDevId);

    }

    public DeviceBean getCurDevice() {
        return curDevice;
    }

    /**
     * Unlike getCurDevice, this looks the id up in the SDK's data instance instead of returning
     * the bean captured at init; it returns null before any init.
     */
    public DeviceBean getCurDeviceByTuya() {
        if (mDevId == null) {
            return null;
        }
        return TuyaHomeSdk.getDataInstance().getDeviceBean(mDevId);
    }

    /**
     * Returns an empty string when the SDK holds no bean for mDevId.
     */
    public String getLatestName() {
        DeviceBean deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(mDevId);
        if (deviceBean != null) {
            return deviceBean.getName();
        }
        return "";
    }

    public void startSpray(Boolean power) {
        sendCmd(HumidifierDp.HUMIDIFIER_SWITCH, power);
    }

    /**
     * The level is sent as a string value, e.g. level 2 becomes "level_2" on data point "23".
     */
    public void controlSprayLevel(int level) {
        sendCmd(HumidifierDp.HUMIDIFIER_LEVEL,"level_"+level);
    }

    /**
     * Publishes several data points in one JSON object, e.g. {"1":true,"23":"level_2"}; it has the
     * same guards as sendCmd but posts no command_result event.
     */
    private void sendCmdMap(HashMap<String, Object> cmdMap) {
        // Network state is checked before the init flag; when it fails, the command is dropped,
        // not queued.
        if (!RegexUtil.networkIsConnected(mContext, R.string.network_disable_check_now, 0)) {
            return;
        }
        if (!isInit) {
            Log.i(TAG, "设备未初始化，请先初始化设备");
            return;
        }
        String command = JSON.toJSONString(cmdMap);
        tuyaFryer.publishDps(command, new IResultCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(String code, String error) {

            }
        });
    }

    /**
     * Wraps one key/value pair into a JSON object, e.g. startSpray(true) publishes {"1":true}; on
     * success it posts a command_result event carrying the data-point key and true, and on error
     * it only logs.
     */
    private void sendCmd(String key, Object value) {
        if (!RegexUtil.networkIsConnected(mContext, R.string.network_disable_check_now, 0)) {
            return;
        }
        if (!isInit) {
            Log.i(TAG, "设备未初始化，请先初始化设备");
            return;
        }

        HashMap<String, Object> cmdMap = new HashMap<>();
        cmdMap.put(key, value);
        String command = JSON.toJSONString(cmdMap);
        tuyaFryer.publishDps(command, new IResultCallback() {
            @Override
            public void onSuccess() {
                LiveEventBus.get("command_result", LiveDataMsgEvent.class).
                        post(new LiveDataMsgEvent(key, true));
            }

            @Override
            public void onError(String code, String error) {
                Log.d(TAG, "code  " + code + "  error   " + error);
            }
        });
    }

    @Override
    public void onDpUpdate(String devId, String dpStr) {
        Log.d(TAG, "dpStr:" + dpStr);
        // Only updates for the bound device pass; others return before parsing.
        if (!TextUtils.equals(devId, mDevId)) {
            return;
        }
        // dpStr is a JSON object keyed by data-point id; each entry with a non-null key and value
        // becomes its own event, e.g. {"1":true,"23":"level_3"} yields two fryer_dp events.
        Map<String, Object> datapoints = (Map<String, Object>) JSON.parse(dpStr);

        for (Map.Entry<String, Object> entry : datapoints.entrySet()) {
            Object keyO = entry.getKey();
            Object valueO = entry.getValue();
            if (null != keyO && null != valueO) {
                String dpsName = String.valueOf(keyO);
                LiveEventBus.get("fryer_dp", LiveDataMsgEvent.class)
                        .post(new LiveDataMsgEvent(dpsName, valueO));
            }
        }
    }

    @Override
    public void onRemoved(String devId) {
        Log.d(TAG, "device have been removed");
        // Subscribers receive a Boolean true; unlike onStatusChanged, devId is not compared with
        // the bound device.
        LiveEventBus.get(" device_removed", Boolean.class).post(true);


    }

    @Override
    public void onStatusChanged(String devId, boolean online) {
        Log.d(TAG, "device status change:" + online);
        // Only status changes of curDevice pass, and the posted value equals the online flag: true
        // when the device came online, false when it went offline.
        if (curDevice != null && TextUtils.equals(curDevice.getDevId(), devId)) {
            if (online) {
                LiveEventBus.get(" device_offline", Boolean.class).post(true);
            } else {
                LiveEventBus.get(" device_offline", Boolean.class).post(false);

            }

        }
    }

    @Override
    public void onNetworkStatusChanged(String devId, boolean status) {
        Log.d(TAG, "device net status change：  " + devId + ",status:" + status);
    }

    @Override
    public void onDevInfoUpdate(String devId) {
        Log.i(TAG, "device info update: " + devId);

    }

    @Override
    public void reNameDevice(String name, IResultCallback callback) {
        if (null != tuyaFryer) {
            tuyaFryer.renameDevice(name, callback);
        }
    }

    @Override
    public void getShareUsers(ITuyaResultCallback<List<SharedUserInfoBean>> callback) {
        // Before init the query is skipped and the callback is never invoked.
        if (mDevId != null) {
            TuyaHomeSdk.getDeviceShareInstance().queryDevShareUserList(mDevId, callback);

        }
    }

    @Override
    public void removeUserShare(long uId, IResultCallback callback) {

        if (mDevId != null) {

            TuyaHomeSdk.getDeviceShareInstance().disableDevShare(mDevId, uId, callback);
        }
    }

    /**
     * The caller's list is cleared and refilled with mDevId alone, so any ids passed in are
     * discarded and the caller sees the changed list.
     */
    @Override
    public void addUserShare(long homeId, String countryCode, String accountNum, List<String> devIdList, ITuyaResultCallback<SharedUserInfoBean> callback) {
        devIdList.clear();
        devIdList.add(mDevId);
        TuyaHomeSdk.getDeviceShareInstance().addShareWithHomeId(homeId, countryCode, accountNum, devIdList, callback);
    }


    /**
     * Owned devices are removed through the device handle, while shared ones leave the share for
     * the given devId; both paths post a delete_device event whose flag tells success, with "error
     * code" as the message on failure.
     */
    @Override
    public void deleteDevice(String devId, boolean isShare) {
        if (!isShare) {
            Log.i(TAG, "删除设备---");
            tuyaFryer.removeDevice(new IResultCallback() {
                @Override
                public void onSuccess() {
                    LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("delete_device", true));

                }

                @Override
                public void onError(String code, String error) {
                    LiveDataMsgEvent deviceDataMsg = new LiveDataMsgEvent("delete_device", false);
                    deviceDataMsg.setErrorMsg(error + " " + code);
                    LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(deviceDataMsg);

                }
            });
        } else {
            Log.i(TAG, "移除设备---");
            TuyaHomeSdk.getDeviceShareInstance().removeReceivedDevShare(devId, new IResultCallback() {
                @Override
                public void onError(String code, String error) {
                    LiveDataMsgEvent deviceDataMsg = new LiveDataMsgEvent("delete_device", false);
                    deviceDataMsg.setErrorMsg(error + " " + code);
                    LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(deviceDataMsg);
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
        // Outcome is posted as a reset_device_factory event, with "error code" attached as the
        // message when the reset fails.
        tuyaFryer.resetFactory(new IResultCallback() {
            @Override
            public void onSuccess() {
                LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("reset_device_factory", true));

            }

            @Override
            public void onError(String code, String error) {
                LiveDataMsgEvent deviceDataMsg = new LiveDataMsgEvent("reset_device_factory", false);
                deviceDataMsg.setErrorMsg(error + " " + code);
                LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(deviceDataMsg);
            }
        });

    }

    /**
     * The listener is built once and attached here, so progress, success, failure and timeout of a
     * later startOta are posted as ota_upgrade events; the check itself posts either the upgrade
     * list or the failure error and code.
     */
    @Override
    public void checkFirmWareVer(String version) {
        if (iOtaListener == null) {
            iOtaListener = new IOtaListener() {
                @Override
                public void onSuccess(int upgradeStatus) {
                    LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent
                            ("ota_upgrade", LiveEventKey.OtaUpgrade.UPGRADE_SUCCESS, upgradeStatus));
                    isHaveOta = false;
                }


                @Override
                public void onFailure(int type, String code, String error) {
                    LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent
                            ("ota_upgrade", LiveEventKey.OtaUpgrade.UPGRADE_FAILED, error, code));
                }

                @Override
                public void onFailureWithText(int type, String code, OTAErrorMessageBean errorMessageBean) {
                    LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent
                            ("ota_upgrade", LiveEventKey.OtaUpgrade.UPGRADE_FAILED_WITH_TEXT, errorMessageBean, "", code));
                }

                @Override
                public void onStatusChanged(int type, int status) {

                }

                @Override
                public void onProgress(int type, int progress) {
                    LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent
                            ("ota_upgrade", LiveEventKey.OtaUpgrade.UPGRADE_PROGRESS, progress));
                }

                @Override
                public void onTimeout(int type) {
                    LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent
                            ("ota_upgrade", LiveEventKey.OtaUpgrade.UPGRADE_TIME_OUT, type));
                }
            };
        }

        // Reused across checks until init switches device or destroy releases it.
        if(iTuyaOta == null) {
            iTuyaOta = TuyaHomeSdk.newOTAInstance(mDevId);
        }
        iTuyaOta.getOtaInfo(new IGetOtaInfoCallback() {
            @Override
            public void onSuccess(List<UpgradeInfoBean> upgradeInfoBeans) {
                LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent
                        ("ota_upgrade", LiveEventKey.OtaUpgrade.CHECK_UPGRADE_SUCCESS, upgradeInfoBeans));
            }

            @Override
            public void onFailure(String code, String error) {
                LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent
                        ("ota_upgrade", LiveEventKey.OtaUpgrade.CHECK_UPGRADE_FAILED, error, code));
            }
        });
        iTuyaOta.setOtaListener(iOtaListener);
    }

    /**
     * Needs checkFirmWareVer first, since that call creates iTuyaOta and the listener; the
     * listener is set again before starting so upgrade events reach subscribers.
     */
    @Override
    public void startOta() {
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

    /**
     * Releases the device listener, the handle and the OTA instance; init must run again before
     * commands or OTA are used.
     */
    public void destroy() {
        isHaveOta = false;
        if (tuyaFryer != null) {
            tuyaFryer.unRegisterDevListener();
            tuyaFryer.onDestroy();
        }
        if (iTuyaOta != null) {
            iTuyaOta.onDestroy();
            iTuyaOta = null;
        }
    }

}
