/*
 * Abstract base class that wraps one device handle from ThingHomeSdk and turns its callback API
 * into app-wide LiveEventBus events. init must run first: it creates the device handle, stores the
 * device id and robot bean, marks the device active, and routes DP updates to the subclass through
 * dispatchOnDpUpdate. Commands go out as JSON through publishDps. Management calls (rename, share,
 * delete, reset) delegate to the SDK and report their outcome on the "live_data_msg_event" key.
 * Firmware checks lazily create one OTA instance and listener, which startOta then reuses.
 */
package com.smart.common.device.maincontrol;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.smart.common.bean.LiveDataMsgEvent;
import com.smart.common.bean.SmartRobot;
import com.smart.common.device.ISmartTuya;
import com.smart.common.liveevent.LiveEventKey;
import com.smart.common.utils.LogUtil;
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

public abstract class SmartDevice implements ISmartTuya {

    /**
     * 大类目
     */
    public static final String TYPE_SWEEPER = "sweeper";
    public static final String TYPE_FRYER = "fryer";
    public static final String TYPE_PURIFIER = "purifier";
    public static final String TYPE_CLOCK = "clock";
    public static final String TYPE_HUMIDIFIER = "humidifier";


    /**
     * 细分标签
     */
    public static final String SERIES_S = "sweeper_s";
    public static final String SERIES_ED = "sweeper_ed";


    /**
     * tuya设备对象
     */
    protected IThingDevice iTuyaDevice;
    /**
     * Evaluated per instance with getClass(), so logs carry the concrete subclass's simple name
     * rather than SmartDevice.
     */
    protected final String TAG = getClass().getSimpleName();
    protected String type;
    protected String series;

    protected SmartRobot.RobotBean mRobotBean;
    /**
     * Set only by init. While null, getShareUsers and removeUserShare do nothing and never invoke
     * their callbacks.
     */
    private String mDevId;

    /**
     * Starts false, is turned on by init and can be changed through setActivated. It decides
     * whether sendDpChangeEvent forwards anything.
     */
    protected boolean isActivated = false;


    @Override
    public void reNameDevice(String name, IResultCallback callback) {
        // Skipped silently before init, in which case the callback is never called.
        if (iTuyaDevice != null)
            iTuyaDevice.renameDevice(name, callback);
    }

    @Override
    public void getShareUsers(IThingResultCallback<List<SharedUserInfoBean>> callback) {
        if (mDevId != null) {
            ThingHomeSdk.getDeviceShareInstance().queryDevShareUserList(mDevId, callback);
        }
    }

    @Override
    public void removeUserShare(long userId, IResultCallback callback) {
        if (mDevId != null)
            ThingHomeSdk.getDeviceShareInstance().disableDevShare(mDevId, userId, callback);
    }

    @Override
    public void addUserShare(long currentHomeId, String countryCode, String userAccount, List<String> deviceSNList, IThingResultCallback<SharedUserInfoBean> callback) {
        // The caller's list is mutated in place: it is cleared and refilled with only this
        // device's id, so anything it held is discarded.
        deviceSNList.clear();
        deviceSNList.add(mDevId);
        ThingHomeSdk.getDeviceShareInstance().addShareWithHomeId(currentHomeId, countryCode, userAccount, deviceSNList, callback);
    }

    @Override
    public void deleteDevice(String mDevId, boolean isShared) {

        // The parameter shadows the field. The shared branch passes the parameter to
        // removeReceivedDevShare, while the owned branch acts on the handle created by init.
        if (!isShared) {
            Log.i(TAG, "删除设备---");
            iTuyaDevice.removeDevice(new IResultCallback() {
                @Override
                public void onSuccess() {
                    // Both branches post on the same "delete_device" key with a success flag.
                    // Failures add "error code" text; for example, error "timeout" with code "1"
                    // gives "timeout 1".
                    LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("delete_device", true));
                }

                @Override
                public void onError(String code, String error) {
                    LiveDataMsgEvent liveDataMsgEvent = new LiveDataMsgEvent("delete_device", false);
                    liveDataMsgEvent.setErrorMsg(error + " " + code);
                    LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(liveDataMsgEvent);
                }
            });
        } else {
            Log.i(TAG, "移除设备---");
            // For a shared device, only the share received by this account is dropped; the device
            // itself is not removed.
            ThingHomeSdk.getDeviceShareInstance().removeReceivedDevShare(mDevId, new IResultCallback() {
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

    /**
     * 重置设备数据
     */
    @Override
    public void resetFactory() {
        // The result is reported as a "reset_device_factory" event with a success flag rather than
        // through a callback.
        iTuyaDevice.resetFactory(new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                LiveDataMsgEvent liveDataMsgEvent = new LiveDataMsgEvent("reset_device_factory", false);
                liveDataMsgEvent.setErrorMsg(error + " " + code);
                LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(liveDataMsgEvent);
            }

            @Override
            public void onSuccess() {
                LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("reset_device_factory", true));
            }
        });
    }

    /**
     * Both are created lazily by checkFirmWareVer and reused afterwards. startOta relies on them
     * already existing.
     */
    private IOtaListener iOtaListener;
    private IThingOta iTuyaOta;


    @Override
    public void checkFirmWareVer(String cid) {

        // Built once; later checks reuse the same listener, which turns each OTA callback into an
        // "ota_upgrade" event tagged with a LiveEventKey.OtaUpgrade code.
        if (iOtaListener == null) {
            iOtaListener = new IOtaListener() {
                @Override
                public void onProgress(int type, int progress) {
                    // Progress events carry the progress value, while timeout and success events
                    // carry the OTA type instead.
                    LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("ota_upgrade", LiveEventKey.OtaUpgrade.UPGRADE_PROGRESS, progress));
                }

                @Override
                public void onTimeout(int type) {
                    LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("ota_upgrade", LiveEventKey.OtaUpgrade.UPGRADE_TIME_OUT, type));
                }

                @Override
                public void onStatusChanged(int type, int status) {

                }

                @Override
                public void onSuccess(int type) {
                    LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("ota_upgrade", LiveEventKey.OtaUpgrade.UPGRADE_SUCCESS, type));


                }

                @Override
                public void onFailure(int type, String code, String error) {
                    LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("ota_upgrade", LiveEventKey.OtaUpgrade.UPGRADE_FAILED, error, code));

                }

                @Override
                public void onFailureWithText(int type, String code, OTAErrorMessageBean bean) {
                    LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("ota_upgrade", LiveEventKey.OtaUpgrade.UPGRADE_FAILED_WITH_TEXT, bean, "", code));

                }
            };

        }

        if (iTuyaOta == null) {
            // Bound to the id current at the first call, so init must have run first, or mDevId is
            // still null.
            iTuyaOta = ThingHomeSdk.newOTAInstance(mDevId);
        }
        iTuyaOta.getOtaInfo(new IGetOtaInfoCallback() {
            @Override
            public void onSuccess(List<UpgradeInfoBean> upgradeInfoBeans) {
                // The upgrade info list is forwarded unchanged under CHECK_UPGRADE_SUCCESS and
                // also logged as JSON.
                LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("ota_upgrade", LiveEventKey.OtaUpgrade.CHECK_UPGRADE_SUCCESS, upgradeInfoBeans));
                LogUtil.logggerD(TAG, "checkFirmWareVer  getOtaInfo onSuccess %s", new Gson().toJson(upgradeInfoBeans));

            }

            @Override
            public void onFailure(String code, String error) {
                LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("ota_upgrade", LiveEventKey.OtaUpgrade.CHECK_UPGRADE_FAILED, error, code));
                LogUtil.logggerE(TAG, "checkFirmWareVer  getOtaInfo onFailure %s %s", code, error);

            }
        });

        // The listener is attached after the info request is issued. startOta attaches it again
        // before starting.
        iTuyaOta.setOtaListener(iOtaListener);
    }

    @Override
    public void startOta() {

        // Requires a prior checkFirmWareVer call, because iTuyaOta and iOtaListener are only
        // created there.
        iTuyaOta.setOtaListener(iOtaListener);

        iTuyaOta.startOta();

    }

    @Override
    public SmartRobot.RobotBean getRobotBean() {
        return mRobotBean;
    }

    @Override
    public void setRobotBean(SmartRobot.RobotBean mRobotBean) {
        this.mRobotBean = mRobotBean;
    }

    /**
     * 设备初始化
     *
     * @param deviceBean
     */
    public void init(DeviceBean deviceBean, SmartRobot.RobotBean robotBean) {


        LogUtil.logggerD(TAG, "init  device %s", deviceBean.devId);

        // Only the first call takes effect: once a handle exists, later calls return here and keep
        // the original bean and id.
        if (iTuyaDevice != null)
            return;

        mRobotBean = robotBean;

        // Marking the device active here lets events passed to sendDpChangeEvent through from now
        // on.
        isActivated = true;

        iTuyaDevice = ThingHomeSdk.newDeviceInstance(deviceBean.devId);
        mDevId = deviceBean.devId;

        // Only DP updates are acted on, and they are passed unchanged to the subclass; the other
        // device callbacks are left empty.
        iTuyaDevice.registerDevListener(new IDevListener() {
            @Override
            public void onDpUpdate(String devId, String dpStr) {
                dispatchOnDpUpdate(devId, dpStr);
            }


            @Override
            public void onRemoved(String devId) {

            }


            @Override
            public void onStatusChanged(String devId, boolean online) {
            }

            @Override
            public void onNetworkStatusChanged(String devId, boolean status) {


            }

            @Override
            public void onDevInfoUpdate(String devId) {

            }
        });


    }

    /**
     * Subclass hook that receives the device id and the raw DP JSON string for every DP update
     * after init.
     */
    public abstract void dispatchOnDpUpdate(String devId, String dpStr);

    public void sendCmd(String cmd) {

        // Commands sent before init are dropped with a log line; no callback or event reports it.
        if (iTuyaDevice == null) {
            LogUtil.logggerD(TAG, "设备未初始化，请先初始化设备");
            return;
        }
        LogUtil.loggerWTF(TAG, "send Cmd  %s", cmd);

        // The string is published as is, so it must already be the DP JSON the device expects.
        // Errors are only logged.
        iTuyaDevice.publishDps(cmd, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                LogUtil.logggerD(TAG, "sendCmd  %s", "code  " + code + "  error   " + error);
            }

            @Override
            public void onSuccess() {

            }
        });
    }

    public void sendCmd(String dpId, Object object) {

        if (iTuyaDevice == null) {
            LogUtil.logggerD(TAG, "设备未初始化，请先初始化设备");
            return;
        }

        // Wraps one DP in a map so fastjson yields a one-key object; for example, dpId "5" with
        // value 2 gives {"5":2}.
        HashMap<String, Object> sendCmd = new HashMap<>();
        sendCmd.put(dpId, object);

        String cmd = JSON.toJSONString(sendCmd);

        LogUtil.loggerWTF(TAG, "send Cmd  %s", cmd);

        iTuyaDevice.publishDps(cmd, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                LogUtil.logggerD(TAG, "sendCmd  %s", "code  " + code + "  error   " + error);
            }

            @Override
            public void onSuccess() {
                // Only this overload reports success, by posting the DP id on "command_result".
                // Failures are logged, not posted.
                LiveEventBus.get("command_result", LiveDataMsgEvent.class).post(new LiveDataMsgEvent(dpId, true));
            }
        });
    }

    public void sendCmdMap(HashMap<String, Object> param) {

        if (iTuyaDevice == null) {
            LogUtil.logggerD(TAG, "设备未初始化，请先初始化设备");

            return;
        }

        // All entries go out in a single publish, and an empty map serializes to {}.
        String cmd = JSON.toJSONString(param);

        LogUtil.loggerWTF(TAG, "send Cmd  %s", cmd);

        iTuyaDevice.publishDps(cmd, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                LogUtil.logggerD(TAG, "sendCmd  %s", "code  " + code + "  error   " + error);

            }

            @Override
            public void onSuccess() {

            }
        });
    }

    public void setActivated(boolean activatedDevice) {
        isActivated = activatedDevice;
    }


    /**
     * Returns the same field as getRobotBean.
     */
    public SmartRobot.RobotBean getmRobotBean() {
        return mRobotBean;
    }

    public String getType() {
        return type;
    }

    public String getSeries() {
        return series;
    }

    public void sendDpChangeEvent(LiveDataMsgEvent liveDataMsgEvent) {
        // Null events are dropped before the activation check.
        if (liveDataMsgEvent == null)
            return;

        // 只发送已激活的设备的DP
        if (isActivated) {

            LiveEventBus.get("home_device_dp", LiveDataMsgEvent.class).post(liveDataMsgEvent);

        }

    }

    public String getLatestName() {

        // Reads the SDK's cached device data on each call instead of storing a name here. An id
        // with no entry yields an empty string.
        DeviceBean deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(mDevId);

        if (deviceBean != null) {
            return deviceBean.getName();
        } else {
            return "";
        }
    }


    public String getmDevId() {
        return mDevId;
    }


}
