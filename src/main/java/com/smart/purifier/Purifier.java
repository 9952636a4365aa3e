/*
 * Wraps one SDK device handle in a process-wide singleton and implements the ISmartTuya operations
 * over it: rename, sharing, removal, factory reset and sending dp commands. init must come first.
 * It creates the handle for a device id, registers this instance with SmartTuya and attaches a
 * listener, and sendCmd, rename, owned-device removal and reset all act on that handle. Dp reports
 * flow from the listener through dispatchOnDpUpdate to the one OnDpValueChange callback. Removal,
 * online-state and delete/reset results are posted on LiveEventBus keys for pages to observe.
 * destroy detaches the listener and releases the handle.
 */
package com.smart.purifier;

import android.util.Log;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.smart.common.bean.LiveDataMsgEvent;
import com.smart.common.bean.SmartRobot;
import com.smart.common.device.ISmartTuya;
import com.smart.common.device.SmartTuya;
import com.smart.common.utils.LogUtil;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.bean.SharedUserInfoBean;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.sdk.api.IDevListener;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.api.IThingDevice;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.List;
import java.util.Objects;

public class Purifier implements ISmartTuya {

    /**
     * SDK handle for the bound device: null until the first init, and replaced by a new one on
     * each later init.
     */
    private IThingDevice tuyaPurifier;
    private DeviceBean curDevice; //云端设备数据
    private final String TAG = "Purifier-tuya";
    private SmartRobot.RobotBean robotBean;

    private String mDevId;
    /**
     * Only one receiver is kept, so a later setOnDpValueChange replaces the earlier one; while it
     * is null, dp reports are dropped.
     */
    private OnDpValueChange onDpValueChange;

    public Purifier() {
    }

    /**
     * The holder class is loaded on the first call, so the shared instance is created lazily and
     * only once by the JVM's class initialisation.
     */
    public static Purifier getInstance() {
        return PurifierHolder.instance;
    }

    private static final class PurifierHolder {
        static final Purifier instance = new Purifier();
    }

    public void init(String devId, DeviceBean deviceBean) {
        // Rebinding drops the previous handle's listener, so its reports do not reach the new page too.
        if (tuyaPurifier != null) {
            tuyaPurifier.unRegisterDevListener();
            tuyaPurifier.onDestroy();
        }
        this.curDevice = deviceBean;
        mDevId = devId;
        // The handle is built from devId, but the online-state filter in the listener compares
        // against curDevice's id, so both arguments should describe the same device.
        tuyaPurifier = ThingHomeSdk.newDeviceInstance(devId);
        SmartTuya.getInstance().setSmartTuya(this);
        registerDeviceListener();
    }

    public interface OnDpValueChange {
        void onDpValueChange(String value);
    }

    public DeviceBean getCurDevice() {
        return curDevice;
    }

    public String getLatestName(){
        // Reads the SDK's cached bean on every call rather than curDevice, so a rename made since
        // init is returned; an uncached id yields an empty string.
        DeviceBean device = ThingHomeSdk.getDataInstance().getDeviceBean(mDevId);
        if(device != null){
            return device.getName();
        }
        return "";
    }


    private void registerDeviceListener() {
        IDevListener iDevListener = new IDevListener() {
            @Override
            public void onDpUpdate(String devId, String dpStr) {
                // Every dp report is passed on as the raw JSON string, without checking devId.
                dispatchOnDpUpdate(devId, dpStr);
            }

            @Override
            public void onRemoved(String devId) {
                Log.i(TAG, "device have been removed");
                // Observers must use this exact key string, including its leading space, to
                // receive the event.
                LiveEventBus.get(" device_removed", Boolean.class).post(true);
            }

            @Override
            public void onStatusChanged(String devId, boolean online) {
                Log.i(TAG, "设备在线状态：  " + online);
                //只监听当前设备，不处理其他设备
                if (!Objects.equals(curDevice.getDevId(), devId))
                    return;
                // Both true and false are posted for the current device; observers decide which
                // state matters.
                LiveEventBus.get(" device_offline", Boolean.class).post(online);
            }

            @Override
            public void onNetworkStatusChanged(String devId, boolean status) {

            }

            @Override
            public void onDevInfoUpdate(String devId) {

            }
        };
        tuyaPurifier.registerDevListener(iDevListener);
    }

    @Override
    public void reNameDevice(String name, IResultCallback iResultCallback) {
        // Before init the handle is null, the rename is skipped and the callback never fires.
        if (tuyaPurifier != null) {
            tuyaPurifier.renameDevice(name, iResultCallback);
        }
    }

    @Override
    public void getShareUsers(IThingResultCallback<List<SharedUserInfoBean>> callback) {
        // Uses the bound mDevId, not a parameter; before init nothing is queried and the callback
        // is not called.
        if (mDevId != null)
            ThingHomeSdk.getDeviceShareInstance().queryDevShareUserList(mDevId, callback);
    }

    @Override
    public void removeUserShare(long userId, IResultCallback callback) {
        if (mDevId != null)
            ThingHomeSdk.getDeviceShareInstance().disableDevShare(mDevId, userId, callback);
    }

    @Override
    public void addUserShare(long homeId, String countryCode, String userAccount, List<String> devices, IThingResultCallback<SharedUserInfoBean> callback) {
        // The caller's list is cleared and refilled with only the bound id, so ["a", "b"] becomes
        // [mDevId] and the caller sees that change afterwards.
        devices.clear();
        devices.add(mDevId);
        ThingHomeSdk.getDeviceShareInstance().addShareWithHomeId(homeId, countryCode, userAccount, devices, callback);
    }

    @Override
    public void checkFirmWareVer(String devId) {

    }

    @Override
    public void startOta() {

    }

    @Override
    public void deleteDevice(String devId, boolean isShare) {
        // isShare chooses the path: an owned device is removed through the handle, while a
        // received share is dropped through the share API using the devId argument. Both paths
        // post a "delete_device" event with a success flag.
        if (!isShare) {
            Log.i(TAG, "删除设备---");
            tuyaPurifier.removeDevice(new IResultCallback() {
                @Override
                public void onSuccess() {
                    LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("delete_device", true));
                }

                @Override
                public void onError(String code, String error) {
                    LiveDataMsgEvent msgEvent = new LiveDataMsgEvent("delete_device", false);
                    // The error text is the message and then the code, separated by one space.
                    msgEvent.setErrorMsg(error + " " + code);
                    LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(msgEvent);
                }
            });
        } else {
            Log.i(TAG, "移除设备---");
            ThingHomeSdk.getDeviceShareInstance().removeReceivedDevShare(devId, new IResultCallback() {
                @Override
                public void onError(String code, String error) {
                    LiveDataMsgEvent msgEvent = new LiveDataMsgEvent("delete_device", false);
                    msgEvent.setErrorMsg(error + " " + code);
                    LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(msgEvent);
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
        // The result goes to observers of "live_data_msg_event" under the name
        // "reset_device_factory", in the same shape as the delete results.
        tuyaPurifier.resetFactory(new IResultCallback() {
            @Override
            public void onSuccess() {
                LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("reset_device_factory", true));
            }

            @Override
            public void onError(String code, String error) {
                LiveDataMsgEvent msgEvent = new LiveDataMsgEvent("reset_device_factory", false);
                msgEvent.setErrorMsg(error + " " + code);
                LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(msgEvent);
            }
        });
    }

    @Override
    public SmartRobot.RobotBean getRobotBean() {
        return robotBean;
    }

    @Override
    public void setRobotBean(SmartRobot.RobotBean robotBean) {
        this.robotBean = robotBean;
    }

    /**
     * devId is not used; each report goes straight to the Flutter-facing callback.
     */
    public void dispatchOnDpUpdate(String devId, String dpStr) {
        sendToFlutter(dpStr);
    }

    public void sendToFlutter(String dpStr) {
        if (onDpValueChange != null) {
            onDpValueChange.onDpValueChange(dpStr);
        }
    }

    public void setOnDpValueChange(OnDpValueChange onDpValueChange) {
        this.onDpValueChange = onDpValueChange;
    }

    public void sendCmd(String dpStr) {
        if (tuyaPurifier == null) {
            LogUtil.logggerD(TAG, "设备未初始化，请先初始化设备");
            return;
        }
        LogUtil.loggerWTF(TAG, "send Cmd  %s", dpStr);
        // The caller gets no result: success is ignored and a failure is only logged.
        tuyaPurifier.publishDps(dpStr, new IResultCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(String code, String error) {
                LogUtil.logggerD(TAG, "sendCmd  %s", "code  " + code + "  error   " + error);
            }
        });
    }

    public void destroy() {
        if (tuyaPurifier != null) {
            tuyaPurifier.unRegisterDevListener();
            tuyaPurifier.onDestroy();
        }
        if (mDevId != null){
            // Also releases an OTA instance for the same device id, created here only to be
            // destroyed.
            ThingHomeSdk.newOTAInstance(mDevId).onDestroy();
        }
    }
}
