/*
 * Manages one connected oven device through a process-wide singleton. `init` stores the device id
 * and a snapshot bean, creates the SDK device handle, registers this object as the active
 * `ISmartTuya` implementation and attaches a device listener. Commands all go through `sendCmd`,
 * which turns one DP code/value pair into JSON and publishes it. Outcomes and device reports are
 * not returned to callers but posted on LiveEventBus channels such as "command_result", "fryer_dp"
 * and "live_data_msg_event". Read methods query the SDK's local cache by the stored id; `init`
 * must run before any command, and `destroy` detaches the listener and releases the handle.
 */
package com.smart.fryer;

import com.alibaba.fastjson.JSON;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.smart.common.base.BaseApplication;
import com.smart.common.bean.LiveDataMsgEvent;
import com.smart.common.bean.SmartRobot;
import com.smart.common.device.ISmartTuya;
import com.smart.common.device.SmartTuya;
import com.smart.common.utils.LogUtil;
import com.smart.common.utils.RegexUtil;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.bean.SharedUserInfoBean;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.sdk.api.IDevListener;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.api.IThingDevice;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OvenManager implements ISmartTuya {
    private final String TAG = "OvenManager-140";
    private String mDevId;
    /**
     * Set by `init` and never cleared in this class; `sendCmd` refuses to publish while it is
     * false.
     */
    private boolean isInit;
    /**
     * SDK handle created in `init`; `deleteDevice`, `resetFactory` and `sendCmd` call it without a
     * null check, so they depend on `init` having run.
     */
    private IThingDevice tyOvenManager;
    /**
     * Held only for `ISmartTuya` callers through the getter and setter; no other method here reads
     * it.
     */
    private SmartRobot.RobotBean robotBean;

    /**
     * Snapshot given to `init` and never refreshed; `onStatusChanged` compares event ids against
     * its id.
     */
    private DeviceBean curDevice;

    private OvenManager() {
    }


    /**
     * Holder idiom: the JVM builds the instance once, on the first `getInstance` call, under
     * class-initialization locking.
     */
    private static final class OvenManagerHolder {
        static final OvenManager instance = new OvenManager();
    }

    public static OvenManager getInstance() {
        return OvenManagerHolder.instance;
    }


    /**
     * Calling this again replaces the handle and registers a fresh listener on the new handle; the
     * id and bean passed here become the target of every later call.
     */
    public void init(String devId, DeviceBean deviceBean) {
        this.isInit = true;
        this.curDevice = deviceBean;
        this.mDevId = devId;
        tyOvenManager = ThingHomeSdk.newDeviceInstance(devId);
        SmartTuya.getInstance().setSmartTuya(this);
        registerDeviceListener();
    }


    public String getOvenDevId() {
        return mDevId;
    }


    public DeviceBean getCurDevice() {
        return curDevice;
    }

    /**
     * 获得设备缓存到本地的数据
     */
    public DeviceBean getCurDeviceTyBean() {
        if (mDevId == null) {
            return null;
        }
        // Looked up on every call, so DP values reflect the latest cached report rather than the
        // `init` snapshot.
        return ThingHomeSdk.getDataInstance().getDeviceBean(mDevId);
    }


    public boolean isPowerOn() {

        DeviceBean latestDeviceBean = getCurDeviceTyBean();

        // With no id or no cached bean the device is reported as on.
        if (latestDeviceBean == null) {
            return true;
        }

        // DP "1" is the same code `powerOn` and `powerOff` write; a missing or non-Boolean value
        // counts as off.
        Object p = latestDeviceBean.getDps().get("1");

        if (p instanceof Boolean) {
            return (Boolean) p;
        }

        return false;
    }

    public String getLatestName() {

        /**
         * 从本地缓存中获得设备的最新数据
         */
        DeviceBean deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(mDevId);

        if (deviceBean != null) {
            return deviceBean.getName();
        }

        // An empty string, not null, when nothing is cached for the id.
        return "";
    }


    /**
     * 重命名设备
     */
    @Override
    public void reNameDevice(String newName, IResultCallback callback) {
        // Before `init` this does nothing and the callback is never invoked.
        if (tyOvenManager != null) {
            tyOvenManager.renameDevice(newName, callback);
        }
    }


    /**
     * 获取当前设备的分享用户
     */
    @Override
    public void getShareUsers(IThingResultCallback<List<SharedUserInfoBean>> callback) {
        // Without an id the callback is never invoked, so callers get no reply.
        if (mDevId == null) {
            return;
        }
        ThingHomeSdk.getDeviceShareInstance().queryDevShareUserList(mDevId, callback);
    }


    /**
     * 取消分享用户
     */
    @Override
    public void removeUserShare(long shareId, IResultCallback callback) {
        if (mDevId == null) {
            return;
        }
        ThingHomeSdk.getDeviceShareInstance().disableDevShare(mDevId, shareId, callback);
    }


    /**
     * 添加用户分享
     */
    @Override
    public void addUserShare(long homeId, String countryCode, String userAccount, List<String> devIds, IThingResultCallback<SharedUserInfoBean> callback) {
        // The caller's list is emptied and refilled with just this device's id, so any ids it held
        // are discarded and the list is changed for the caller.
        devIds.clear();
        devIds.add(mDevId);
        ThingHomeSdk.getDeviceShareInstance().addShareWithHomeId(homeId, countryCode, userAccount, devIds, callback);
    }


    /**
     * 删除设备
     *
     * @param devID    设备ID
     * @param isShared 是否是分享的设备
     */
    @Override
    public void deleteDevice(String devID, boolean isShared) {

        // An owned device is removed through the bound handle, ignoring `devID`; a shared one is
        // removed by `devID` from the received shares. Both paths post the outcome as
        // "delete_device" on "live_data_msg_event", with "error code" text on failure.
        if (!isShared) {
            LogUtil.logggerD(TAG, "删除设备---");
            tyOvenManager.removeDevice(new IResultCallback() {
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
        } else {
            LogUtil.logggerD(TAG, "移除设备---");
            ThingHomeSdk.getDeviceShareInstance().removeReceivedDevShare(devID, new IResultCallback() {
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
     * 恢复出厂
     */
    @Override
    public void resetFactory() {
        // The outcome is posted as "reset_device_factory" on "live_data_msg_event"; failure
        // carries "error code" as its message.
        tyOvenManager.resetFactory(new IResultCallback() {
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


    /**
     * 获取当前智能机器人
     */
    @Override
    public SmartRobot.RobotBean getRobotBean() {
        return robotBean;
    }

    @Override
    public void setRobotBean(SmartRobot.RobotBean robotBean) {
        this.robotBean = robotBean;
    }


    /**
     * 关机
     */
    public void powerOff() {
        sendCmd("1", false);
    }

    /**
     * 开机
     */
    public void powerOn() {
        sendCmd("1", true);
    }

    /**
     * 停止烹饪
     */
    public void stopCook() {
        // Stopping writes false to DP "2"; there is no matching start method here.
        sendCmd("2", false);
    }

    /**
     * 暂停烹饪
     */
    public void pauseCook() {
        // DP "3" is a pause flag: true pauses, and `continueCook` writes false to resume.
        sendCmd("3", true);
    }

    /**
     * 继续烹饪
     */
    public void continueCook() {
        sendCmd("3", false);
    }

    /**
     * 设置烹饪模式
     */
    public void setCookMode(String mode) {
        sendCmd("4", mode);
    }


    /**
     * 设置基础指令
     *
     * @param dps   DP 编号
     * @param param 开关值
     */
    public void setBaseCommand(String dps, boolean param) {
        sendCmd(dps, param);
    }


    /**
     * 设置烹饪温度
     */
    public void setCookTemperature(int value) {
        sendCmd("7", value);
    }


    /**
     * 设置烹饪时间
     */
    public void setCookTime(int totalMinutes) {
        // The minute count goes out unchanged, e.g. 15 publishes {"10":15}.
        sendCmd("10", totalMinutes);
    }


    /**
     * 发送指令
     *
     * @param dpCode DP_1 or DP_2 or DP_3...
     * @param value  String or boolean or Int...
     */
    public void sendCmd(String dpCode, Object value) {

        // The network check runs before the init check, so an offline call returns without logging
        // the init message.
        if (!RegexUtil.networkIsConnected(BaseApplication.getAppContext(), R.string.network_disable_check_now, 0)) {
            return;
        }

        if (!isInit) {
            LogUtil.logggerD(TAG, "设备未初始化，请先初始化设备");
            return;
        }

        // A single-key map, e.g. `setCookTemperature(180)` serializes to {"7":180}.
        Map<String, Object> cmdMap = new HashMap<>();
        cmdMap.put(dpCode, value);

        String mDpStr = JSON.toJSONString(cmdMap);

        LogUtil.logggerD(TAG, "send Cmd  %s", mDpStr);

        // Publishing is asynchronous. Failure is only logged; success posts the DP code with true
        // on "command_result", so subscribers can tell which DP was accepted.
        tyOvenManager.publishDps(mDpStr, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                LogUtil.logggerE(TAG, "sendCmd  %s", "code  " + code + "  error   " + error);
            }

            @Override
            public void onSuccess() {
                LiveEventBus.get("command_result", LiveDataMsgEvent.class)
                        .post(new LiveDataMsgEvent(dpCode, true));
            }
        });
    }


    private void registerDeviceListener() {

        IDevListener devListener = new IDevListener() {
            @Override
            public void onDpUpdate(String devId, String dpStr) {

                // Reports for any other device id are dropped.
                if (!devId.equals(mDevId)) {
                    return;
                }

                LogUtil.logggerD(TAG, "onDpUpdate  %s", dpStr);


                // The payload is parsed as a JSON object, and each entry is posted separately on
                // "fryer_dp" with its key as a string. For example, {"1":true,"7":180} yields two
                // events; entries with a null key or value are skipped.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) JSON.parse(dpStr)).entrySet()) {

                    Object k = entry.getKey();
                    Object v = entry.getValue();

                    if (k != null && v != null) {
                        String key = String.valueOf(k);
                        LiveEventBus.get("fryer_dp", LiveDataMsgEvent.class).post(new LiveDataMsgEvent(key, v));
                    }
                }


            }

            @Override
            public void onRemoved(String devId) {
                LogUtil.logggerD(TAG, "device have been removed");
                // Channel names here start with a space, and subscribers must use the identical
                // string to receive them.
                LiveEventBus.get(" device_removed", Boolean.class).post(true);
            }

            @Override
            public void onStatusChanged(String devId, boolean online) {
                LogUtil.logggerD(TAG, "设备在线状态：  " + online);

                // Only the bound device's changes are posted, and the online flag is sent as
                // given.
                if (curDevice != null && devId.equals(curDevice.getDevId())) {
                    if (online) {
                        LiveEventBus.get(" device_offline", Boolean.class).post(true);
                    } else {
                        LiveEventBus.get(" device_offline", Boolean.class).post(false);
                    }
                }

            }

            @Override
            public void onNetworkStatusChanged(String devId, boolean status) {

            }

            @Override
            public void onDevInfoUpdate(String devId) {


            }
        };

        tyOvenManager.registerDevListener(devListener);
    }


    /**
     * 注销设备监听并释放设备实例
     */
    public void destroy() {
        // Does nothing when `init` never ran; `isInit` and the stored id stay as they were.
        if (tyOvenManager != null) {
            tyOvenManager.unRegisterDevListener();
            tyOvenManager.onDestroy();
        }
    }


    /**
     * 获得当前温度单位（摄氏度）
     */
    public String getTemperatureUnit() {
        return "℃";
    }


    @Override
    public void startOta() {

    }


    @Override
    public void checkFirmWareVer(String devId) {

    }


}
