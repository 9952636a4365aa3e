/*
 * Wraps one gyro-navigated robot vacuum behind the ISweeper interface. The constructor binds a
 * device handle and devListener. setModel then chooses the data-point ids and command strings for
 * the robot's function mode (E20, D3 or E30), requests the current values and opens the transfer
 * channel. Incoming data-point updates go from devListener to dpDataProcess, which reposts every
 * entry on EventBus and routes known ids to the SweeperListener and LiveEventBus topics; commands
 * leave through sendCmd as a one-entry JSON map. setRobotBean must come before setModel and every
 * mode-dependent call, and onDestroy releases the listeners, the transfer channel and the OTA
 * instance.
 */
package com.zenrenor.kyvol.device;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.Log;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tuya.smart.android.device.bean.UpgradeInfoBean;
import com.tuya.smart.android.device.builder.TuyaTimerBuilder;
import com.tuya.smart.android.device.enums.TimerDeviceTypeEnum;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.SharedUserInfoBean;
import com.tuya.smart.home.sdk.bean.TransferDataBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.home.sdk.callback.ITuyaTransferCallback;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.api.IGetOtaInfoCallback;
import com.tuya.smart.sdk.api.IOtaListener;
import com.tuya.smart.sdk.api.IRequestCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.api.ITuyaOta;
import com.tuya.smart.sdk.bean.OTAErrorMessageBean;
import com.tuya.smart.sdk.bean.Timer;
import com.tuya.smart.sdk.bean.TimerTask;
import com.melvotix.common.bean.KyvolRobot;
import com.melvotix.common.bean.LiveDataMsgEvent;
import com.melvotix.common.device.ISweeper;
import com.melvotix.common.device.KYSweeper;
import com.melvotix.common.device.SweeperListener;
import com.melvotix.common.device.listener.AddCloudMapListener;
import com.melvotix.common.device.listener.AreaEditListener;
import com.melvotix.common.device.listener.DataPointListener;
import com.melvotix.common.device.listener.MapOperateListener;
import com.melvotix.common.liveevent.LiveEventKey;
import com.melvotix.common.utils.LogUtil;
import com.melvotix.common.utils.RegexUtil;
import com.melvotix.common.utils.ToastUtil;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.event.MsgEvent;
import com.zenrenor.kyvol.family.FamilyManager;
import com.zenrenor.kyvol.utils.ProgressUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 陀螺导航设备
 */
public class GyroSweeper implements ISweeper {

    /**
     * Device handle created in the constructor for mDevId; it is also handed to the KYSweeper
     * singleton, so other code may drive the same handle.
     */
    private ITuyaDevice mDevice;

    private SweeperListener sweeperListener;

    private Activity mActivity;

    private KyvolRobot.RobotBean robotBean;

    /**
     * Set by setModel only after the robotBean check passes; until then getModel returns null.
     */
    private String SweeperModel;

    private final String TAG = "GyroSweeper";

    /**
     * Used as the target of the transfer-channel subscription, the OTA upgrade, the record
     * requests and the timers.
     */
    private String mDevId;//设备id

    /**
     * These static ids and command strings belong to the class, not to one instance, so they hold
     * whatever the latest setModel call on any instance wrote. They stay null until a setModel
     * call runs for a recognised function mode.
     */
    public static String CHARGING_MODE;//找充电座
    public static String SPOT_MODE;//点动
    public static String WALL_MODE;//沿边
    public static String DEFAULT_WORK_MODE;//默认清扫模式
    /**
     * direction_control, power, carpetadaptive and waterstatus are per instance, unlike the static
     * ids around them, so a fresh instance has them null until its own setModel runs.
     */
    public String direction_control;//控制方向
    public String power;//当前清扫电量
    public static String powerleft;//电池电量
    public static String workstatus;//设备状态
    public static String workmode;//清扫模式
    public static String cleantime;//清扫时间
    public static String cleanarea;//清扫面积
    public static String cleanswitch;//清扫开关
    public String carpetadaptive;//地毯增压
    public String waterstatus;//水量
    public static String edgebrush;//边刷寿命
    public static String roll_brush;//滚刷寿命
    public static String filter_brush;//滤网寿命
    public static String ResetEdgeBrush;//边刷重置
    public static String ResetRollBrush;//滚刷重置
    public static String ResetFilterBrush;//滤网重置
    public static String SuctionMode;//吸力模式
    public static String FindRobot;//机器人寻找
    public String cleanrecord;//清扫记录

    /**
     * Data-point id whose updates dpDataProcess passes through WarmingHandler before calling
     * onWarming.
     */
    private String Fault;//机器故障

    /**
     * SDK callback registered in the constructor; every data-point update reaches dpDataProcess
     * through onDpUpdate, and availability changes are mirrored to both the SweeperListener and
     * LiveEventBus.
     */
    protected IDevListener devListener = new IDevListener() {
        @Override
        public void onDpUpdate(String devId, String dpStr) {
            dpDataProcess(dpStr);
        }

        @Override
        public void onRemoved(String devId) {
            // The topic name begins with a space, so a subscriber must use exactly the same string
            // to receive this post.
            LiveEventBus.get(" device_removed", Boolean.class).post(true);
        }

        @Override
        public void onStatusChanged(String devId, boolean online) {
            // The value posted on the " device_offline" topic is the online flag itself: true when
            // the device comes online and false when it drops. The SweeperListener is called
            // without a null check, so setSweeperListener must run first.
            if (online) {
                sweeperListener.onDeviceOnline();
                LiveEventBus.get(" device_offline", Boolean.class).post(true);
            } else {
                sweeperListener.onDeviceOffline();
                LiveEventBus.get(" device_offline", Boolean.class).post(false);
            }
        }

        @Override
        public void onNetworkStatusChanged(String devId, boolean status) {

        }

        @Override
        public void onDevInfoUpdate(String devId) {

        }

    };

    /**
     * Buffer shared by getSweepRecordDetail and getLatestRecord. It is created lazily, grows with
     * each page, and is cleared once the last page has been posted.
     */
    private List<String> lastRecord;

    /**
     * Last workmode value the device reported. It starts empty, so the first setCleanMode call
     * with a non-empty mode always sends that mode instead of a stop.
     */
    private String cleanMode = "";

    /**
     * The device listener is registered before any robotBean or model exists, so updates that
     * arrive before setModel are matched against whatever the static ids already hold. The
     * singleton keeps the device and id of the most recently constructed instance.
     */
    public GyroSweeper(Activity activity, String devid) {
        this.mActivity = activity;
        this.mDevId = devid;
        mDevice = TuyaHomeSdk.newDeviceInstance(mDevId);
        mDevice.registerDevListener(devListener);
        KYSweeper.getInstance().setDevice(mDevice);
        KYSweeper.getInstance().setId(mDevId);
    }

    @Override
    public KyvolRobot.RobotBean getRobotBean() {
        return robotBean;
    }

    @Override
    public void setRobotBean(KyvolRobot.RobotBean robotBean) {
        this.robotBean = robotBean;
    }

    @Override
    public void setModel(String model) {
        // Returning here leaves every id untouched and requests no data, so the caller has to set
        // the robot bean and call setModel again.
        if (robotBean == null) {
            Log.e(TAG, "robot bean is null , please set it and retry");
            return;
        }
        this.SweeperModel = model;
        // Function mode decides both the data-point ids and the value vocabulary. An unrecognised
        // mode matches no branch, so the ids keep their earlier values and the requests below use
        // them as they are.
        if (robotBean.getFunctionMode().equals("E20")) {
            SPOT_MODE = "clean_spot";
            WALL_MODE = "clean_wall";
            CHARGING_MODE = "find_sta";
            DEFAULT_WORK_MODE = "clean_auto";
            power = "1";
            powerleft = "108";
            workstatus = "101";
            workmode = "102";
            cleantime = "107";
            // For E20 the cleaned area is reported on "14". D3 further down assigns no cleanarea,
            // waterstatus or carpetadaptive, so on D3 those keep earlier values.
            cleanarea = "14";
            cleanswitch = "112";
            direction_control = "105";
            edgebrush = "109";
            roll_brush = "110";
            filter_brush = "111";
            ResetEdgeBrush = "113";
            ResetRollBrush = "114";
            ResetFilterBrush = "115";
            SuctionMode = "104";
            FindRobot = "116";
            Fault = "17";
        } else if (robotBean.getFunctionMode().equals("D3")) {
            SPOT_MODE = "spiral";
            WALL_MODE = "wall_follow";
            CHARGING_MODE = "chargego";
            DEFAULT_WORK_MODE = "random";
            power = "1";
            powerleft = "6";
            workstatus = "5";
            workmode = "3";
            cleantime = "17";
            cleanswitch = "2";
            direction_control = "4";
            edgebrush = "7";
            roll_brush = "8";
            filter_brush = "9";
            ResetEdgeBrush = "10";
            ResetRollBrush = "11";
            ResetFilterBrush = "12";
            SuctionMode = "14";
            FindRobot = "13";
            Fault = "18";
        } else if (robotBean.getFunctionMode().equals("E30")) {
            SPOT_MODE = "spiral";
            WALL_MODE = "wall_follow";
            CHARGING_MODE = "chargego";
            DEFAULT_WORK_MODE = "smart";
            power = "1";
            powerleft = "6";
            workstatus = "5";
            workmode = "3";
            cleantime = "17";
            cleanarea = "16";
            cleanswitch = "2";
            direction_control = "4";
            edgebrush = "7";
            roll_brush = "8";
            filter_brush = "9";
            ResetEdgeBrush = "10";
            ResetRollBrush = "11";
            ResetFilterBrush = "12";
            SuctionMode = "14";
            FindRobot = "13";
            // Only the E30 branch assigns waterstatus and carpetadaptive, the ids that
            // setWaterLevel and the water handling in dpDataProcess rely on.
            waterstatus = "101";
            carpetadaptive = "107";
            Fault = "18";
        }
        // IDs is not cleared first, so each setModel call appends another set of ids and
        // re-requests the earlier entries as well. An id the chosen branch left unset goes into
        // the list as null.
        IDs.add(powerleft);
        IDs.add(cleanarea);
        IDs.add(cleantime);
        IDs.add(cleanswitch);
        IDs.add(workstatus);
        IDs.add(SuctionMode);
        IDs.add(waterstatus);
        IDs.add(carpetadaptive);
        // The getDp callbacks in requestData are empty, so any value the device reports can reach
        // this class only through devListener and dpDataProcess.
        requestData(IDs);
        getMapData();
    }

    @Override
    public String getModel() {
        return SweeperModel;
    }

    /**
     * Kept in fields so onDestroy can unregister the same callback objects registered in
     * getMapData.
     */
    private ITuyaDataCallback<TransferDataBean> iTuyaDataCallback;

    private ITuyaTransferCallback iTuyaTransferCallback;

    /**
     * Registers the data listener, then starts the channel connection, then registers the channel
     * callback that subscribes mDevId once connected. Every call replaces the two callback fields,
     * so onDestroy unregisters only the pair from the latest call.
     */
    public void getMapData() {
        //注册传输数据监听
        TuyaHomeSdk.getTransferInstance().registerTransferDataListener(iTuyaDataCallback = new ITuyaDataCallback<TransferDataBean>() {
            @Override
            public void onSuccess(TransferDataBean result) {
                Log.i("TransferData", "register transfer data listener success");
                // Each payload received on the channel is reposted as a "TransferData" MsgEvent;
                // this class does not parse it.
                EventBus.getDefault().post(new MsgEvent("TransferData", result));
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                Log.i("TransferData", "register transfer data listener failed ,and error message is :" + errorMessage);
                EventBus.getDefault().post(new MsgEvent("TransferDataFailed", errorMessage));
            }
        });
        //开启传输通道连接
        TuyaHomeSdk.getTransferInstance().startConnect();
        //注册通道状态监听
        TuyaHomeSdk.getTransferInstance().registerTransferCallback(iTuyaTransferCallback = new ITuyaTransferCallback() {
            @Override
            public void onConnectSuccess() {
                //连接成功后订阅设备
                TuyaHomeSdk.getTransferInstance().subscribeDevice(mDevId);
                Log.i("TransferData", "register transfer call back for device success,and the target device id is  " + mDevId);

            }

            @Override
            public void onConnectError(String errorCode, String errorMessage) {
                Log.i("TransferData", "register transfer call back for device failed,and error message is :" + errorMessage);
            }
        });
    }

    /**
     * Ids collected by setModel for the initial data request; this field is package-visible and is
     * never reset.
     */
    List<String> IDs = new ArrayList<>();

    @Override
    public void requestData(List<String> dpIds) {
        // Issues one getDp per id in list order. A failure of one request is ignored and does not
        // stop the loop.
        for (int i = 0; i < dpIds.size(); i++) {
            requestData(dpIds.get(i));
        }
    }

    /**
     * Asks the device for one data-point value. Success and error callbacks are empty, so the
     * result arrives only as a later onDpUpdate.
     */
    @Override
    public void requestData(String dpId) {
        //获取DP点数据
        mDevice.getDp(dpId, new IResultCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(String code, String error) {

            }
        });
    }

    /**
     * Sends the mode's default work mode on the workmode id; for E30 that publishes {"3":"smart"}.
     */
    @Override
    public void startClean() {
        sendCmd(workmode, DEFAULT_WORK_MODE);
    }

    /**
     * Stop is a cleanswitch write whose value type depends on the mode: E20 takes the string "0",
     * D3 and E30 take the boolean false (E30 publishes {"2":false}). Any other mode sends nothing.
     */
    @Override
    public void stopClean() {
        if (robotBean.getFunctionMode().equals("E20")) {
            sendCmd(cleanswitch, "0");
        } else if (robotBean.getFunctionMode().equals("E30") || robotBean.getFunctionMode().equals("D3")) {
            sendCmd(cleanswitch, false);
        }
    }

    /**
     * Result list or error message is posted on EventBus under "getShareUsersSuccess" or
     * "getShareUsersFailed".
     */
    @Override
    public void getShareUsers(String devId) {
        long homeId = FamilyManager.getInstance().getCurrentHomeId();

        TuyaHomeSdk.getDeviceShareInstance().queryDevShareUserList(devId, new ITuyaResultCallback<List<SharedUserInfoBean>>() {
            @Override
            public void onSuccess(List<SharedUserInfoBean> result) {
                EventBus.getDefault().post(new MsgEvent("getShareUsersSuccess", result));
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                EventBus.getDefault().post(new MsgEvent("getShareUsersFailed", errorMessage));
            }
        });
    }

    @Override
    public void removeUserShare(String devId, long uid) {
        TuyaHomeSdk.getDeviceShareInstance().disableDevShare(devId, uid, new IResultCallback() {
            @Override
            public void onError(String t, String error) {
                EventBus.getDefault().post(new MsgEvent("removeShareUsersFailed", error));

            }

            @Override
            public void onSuccess() {
                EventBus.getDefault().post(new MsgEvent("removeShareUsersSuccess", ""));

            }
        });
    }

    /**
     * Shares the listed devices with the account inside the current home; success posts an empty
     * payload.
     */
    @Override
    public void addUserShare(String countryCode, String account, List<String> devIds) {
        long homeId = FamilyManager.getInstance().getCurrentHomeId();
        TuyaHomeSdk.getDeviceShareInstance().addShareWithHomeId(homeId, countryCode, account, devIds, new ITuyaResultCallback<SharedUserInfoBean>() {
            @Override
            public void onSuccess(SharedUserInfoBean result) {
                EventBus.getDefault().post(new MsgEvent("addShareSuccess", ""));
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                String error = "";
                // This one error code is replaced by a localised message about differing regions;
                // every other code passes the SDK message through unchanged.
                if (errorCode.equals("USER_DIFFIENT_COUNTRY")) {
                    error = mActivity.getString(R.string.device_share_different_region);
                } else {
                    error = errorMessage;
                }
                EventBus.getDefault().post(new MsgEvent("addShareFailed", error));
            }
        });
    }

    @Override
    public void reSet() {
        // Outcome goes to the "live_data_msg_event" topic; the failure event carries both the
        // error message and the error code.
        mDevice.resetFactory(new IResultCallback() {
            @Override
            public void onSuccess() {
                LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("device_reset_success", "device_reset_success", null));
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("device_reset_failed", "device_reset_failed", errorMessage, errorCode));

            }
        });
    }

    /**
     * An owned device is removed outright, while a shared one only drops the share this account
     * received. Both paths report under the same "deleteSuccess" and "deleteFailed" keys, with the
     * message and code joined by a space.
     */
    @Override
    public void delete(String devId, boolean shared) {
        if (!shared) {
            mDevice.removeDevice(new IResultCallback() {
                @Override
                public void onError(String code, String error) {
                    EventBus.getDefault().post(new MsgEvent("deleteFailed", error + " " + code));
                }

                @Override
                public void onSuccess() {
                    EventBus.getDefault().post(new MsgEvent("deleteSuccess", null));
                }
            });
        } else {
            TuyaHomeSdk.getDeviceShareInstance().removeReceivedDevShare(devId, new IResultCallback() {
                @Override
                public void onError(String errorCode, String errorMsg) {
                    EventBus.getDefault().post(new MsgEvent("deleteFailed", errorMsg + " " + errorCode));
                }

                @Override
                public void onSuccess() {
                    EventBus.getDefault().post(new MsgEvent("deleteSuccess", null));
                }
            });
        }
    }

    @Override
    public void reName(String name) {
        // On success the new name itself is the event payload, so listeners can update their label
        // without another query.
        mDevice.renameDevice(name, new IResultCallback() {
            @Override
            public void onSuccess() {
                EventBus.getDefault().post(new MsgEvent("reNameSuccess", name));
            }

            @Override
            public void onError(String code, String error) {
                EventBus.getDefault().post(new MsgEvent("reNameFailed", error + " " + code));
            }
        });
    }

    /**
     * Serialises a one-entry map with fastjson, so sendCmd("14", "normal") publishes
     * {"14":"normal"}. A Boolean value stays a JSON boolean, which the D3 and E30 stop command
     * relies on. Both publish callbacks are empty, so a rejected command leaves no trace beyond
     * the log line.
     */
    @Override
    public void sendCmd(String dp, Object value) {
        //dp点下发
        Map<String, Object> map = new HashMap<>();
        map.put(dp, value);
        String dps = JSON.toJSONString(map);
        LogUtil.loggerWTF(TAG, "hava send a command , android command string is:  %s", dps);
        mDevice.publishDps(dps, new IResultCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(String code, String error) {
            }
        });
    }

    /**
     * Created by startUpgrade and released and cleared in onDestroy.
     */
    private ITuyaOta mOta;
    /**
     * Translates every OTA callback except onStatusChanged into a LiveDataMsgEvent under
     * "ota_upgrade" on the "live_data_msg_event" topic. The LiveEventKey constant tells
     * subscribers which stage it is; onStatusChanged only logs.
     */
    private IOtaListener upgradeListener = new IOtaListener() {
        @Override
        public void onSuccess(int type) {

            Log.i("OTA-TEST", "1111111111111");

            LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("ota_upgrade", LiveEventKey.OtaUpgrade.UPGRADE_SUCCESS, type));

        }

        @Override
        public void onFailure(int i, String code, String error) {

            Log.i("OTA-TEST", "222222222222222222222");

            LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("ota_upgrade", LiveEventKey.OtaUpgrade.UPGRADE_FAILED, error, code));

        }

        @Override
        public void onFailureWithText(int type, String code, OTAErrorMessageBean error) {

            Log.i("OTA-TEST", "333333333333333333333");
            LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("ota_upgrade", LiveEventKey.OtaUpgrade.UPGRADE_FAILED_WITH_TEXT, error, "", code));

        }

        @Override
        public void onProgress(int type, int progress) {

            Log.i("OTA-TEST", "44444444444444444444");

            LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("ota_upgrade", LiveEventKey.OtaUpgrade.UPGRADE_PROGRESS, progress));

        }

        @Override
        public void onTimeout(int type) {
            Log.i("OTA-TEST", "555555555555555555555");

            LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("ota_upgrade", LiveEventKey.OtaUpgrade.UPGRADE_TIME_OUT, type));

        }

        @Override
        public void onStatusChanged(int type, int status) {
            Log.i("OTA-TEST", "66666666666666666666");
        }
    };


    //被动接收通知
    private void dpDataProcess(String dps) {
        // Parses the update as a JSON object and handles each entry in turn. Every entry is first
        // posted raw on EventBus under its data-point id, then matched against the ids in the
        // order below, so the first equal id wins. For E20, workstatus is "101" and cleantime is
        // "107", so those earlier branches take the keys and the literal "101" and "107" branches
        // never see them. A null id never equals a key.
        String dp = dps;
        Log.i("dpDataProcess", "dpid:  " + dp);
        // The cast assumes the payload is a JSON object; any other top-level JSON value throws a
        // ClassCastException here.
        Map map = (Map) JSON.parse(dp);
        Set set = map.entrySet();
        for (Iterator it = set.iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry) it.next();
            Object key = entry.getKey();
            Object value = entry.getValue();
            // Posted before any branch runs, so even the entry skipped by the continue below has
            // already reached EventBus subscribers.
            EventBus.getDefault().post(new MsgEvent((String) key, value));
            if (key.equals(GyroSweeper.powerleft)) {

                // The value is stringified with + "", so a numeric battery value of 85 arrives as
                // "85" on all three outputs.
                sweeperListener.onPowerChange(value + "");
                LiveEventBus.get("sweeper_battery", String.class).post(value + "");
                EventBus.getDefault().post(new MsgEvent("devPower", value + ""));
            } else if (key.equals(GyroSweeper.cleantime)) {

                sweeperListener.onCleanTimeChange(value + "");
                EventBus.getDefault().post(new MsgEvent("onCleanTimeChange", value + ""));

            } else if (key.equals(GyroSweeper.workstatus)) {

                sweeperListener.onWorkStatusChange(value + "", "");
                EventBus.getDefault().post(new MsgEvent("devWorkStatus", value + ""));
                LiveEventBus.get("sweeper_sta", String.class).post(value + "");
            } else if (key.equals(GyroSweeper.workmode)) {
                // Cast, not conversion: a non-string workmode value throws a ClassCastException.
                // Storing it here is what lets setCleanMode tell a new mode from the running one.
                cleanMode = (String) value;
                sweeperListener.onCleanModeChange(value + "");
            } else if (key.equals(GyroSweeper.cleanarea)) {
                // The value is read as an Integer and divided by 10 as a double, so 123 becomes
                // "12.3" for the listener while EventBus receives the raw 123. The local variable
                // shadows the static cleanarea field.
                Integer init = (Integer) value;
                double cleanarea = init;
                String s = cleanarea / 10 + "";
                sweeperListener.onCleanAreaChange(s + "");
                EventBus.getDefault().post(new MsgEvent("onCleanAreaChange", init));
            } else if (key.equals(GyroSweeper.cleanswitch)) {

                // The listener receives the field as judgeIsCleaning left it, so an unrecognised
                // value repeats the previous state.
                judgeIsCleaning(value + "");
                sweeperListener.onCleanStatusCHange(isCleaning);
            } else if (key.equals(GyroSweeper.SuctionMode)) {
                // Level 0 means getSuctionLevel recognised neither the suction type nor the value,
                // and such updates are not forwarded.
                int level = getSuctionLevel(value + "");
                if (level != 0) {
                    sweeperListener.onSuckModeChange(level);
                }

            } else if (key.equals("107")) {

                // Without a water box only this entry is skipped; the entries of the same update
                // that come after it are still dispatched and posted.
                if (robotBean.isHaveWaterBox()) {
                    // With a water box, "1" reports the box as absent and "3" as inserted; any
                    // other value causes no callback.
                    String status = value + "";
                    if (status.equals("1")) {
                        sweeperListener.onWaterBoxInsert(false);
                    } else if (status.equals("3")) {
                        sweeperListener.onWaterBoxInsert(true);
                    }
                } else {
                    sweeperListener.onWaterBoxInsert(false);
                    continue;
                }

            } else if (key.equals("101")) {

                // Inverse of setWaterLevel: "2", "3" and "4" become levels 1, 2 and 3. Any other
                // value gives 0, which is forwarded unlike an unknown suction level.
                String status = value + "";
                int level = 0;
                if (status.equals("2")) {
                    level = 1;
                } else if (status.equals("3")) {
                    level = 2;
                } else if (status.equals("4")) {
                    level = 3;
                }
                sweeperListener.onWaterStatus(level);

            } else if (key.equals(power)) {
            } else if (key.equals(Fault)) {
                // The code is handled only when it arrives alone in an update; in a multi-entry
                // update it is reposted raw on EventBus but never reaches onWarming.
                if (map.size() == 1) {
                    String troubleLevelData = value + "";
                    // Example: for a product not in WarmingHandler's list, "8" yields the
                    // side-brush message and "0" yields the literal "0".
                    String troubleLevel = WarmingHandler(troubleLevelData);
                    sweeperListener.onWarming(troubleLevel);
                }

            } else if (key.equals("14")) {
                String value1 = value + "";
            }
        }
    }

    /**
     * Written from the SDK callback thread through judgeIsCleaning and read by listeners; volatile
     * makes the latest write visible across threads.
     */
    volatile boolean isCleaning = false;

    /**
     * Accepts both the string and the boolean forms, because E20 sends "0" or "1" while D3 and E30
     * send false or true. Any other value leaves the flag unchanged, and the current flag is
     * returned.
     */
    public boolean judgeIsCleaning(String status) {
        if (status.equals("0") || status.equals("false")) {
            isCleaning = false;
        } else if (status.equals("1") || status.equals("true")) {
            isCleaning = true;
        }
        return isCleaning;
    }

    @Override
    public String getCleanMode() {
        return cleanMode;
    }

    /**
     * Works as a toggle against the last reported mode. A different mode is sent on workmode; the
     * mode already running stops cleaning with the same cleanswitch write as stopClean. Example on
     * E30 with "smart" reported: setCleanMode("smart") publishes {"2":false}.
     */
    @Override
    public void setCleanMode(String mode) {
        if (!this.cleanMode.equals(mode)) {
            sendCmd(workmode, mode);
        } else {
            if (robotBean.getFunctionMode().equals("E20")) {
                sendCmd(cleanswitch, "0");
            } else if (robotBean.getFunctionMode().equals("E30") || robotBean.getFunctionMode().equals("D3")) {
                sendCmd(cleanswitch, false);
            }
        }

    }

    /**
     * Suction type selects the vocabulary, and only levels 1 to 3 map to a value; E.g. type 3 with
     * level 2 sends "3". Every branch overwrites the initial "3", so an out-of-range level or
     * unknown type sends an empty string.
     */
    @Override
    public void setSuctionLevel(int level) {
        String result = "3";
        if (robotBean.getSuctionType() == 1) {
            if (level == 1) {
                result = "FANHALTING";
            } else if (level == 2) {
                result = "FANNORAM";
            } else if (level == 3) {
                result = "FANMAX";
            } else {
                result = "";
            }
        } else if (robotBean.getSuctionType() == 2) {
            if (level == 1) {
                result = "small";
            } else if (level == 2) {
                result = "normal";
            } else if (level == 3) {
                result = "strong";
            } else {
                result = "";
            }
        } else if (robotBean.getSuctionType() == 3) {
            if (level == 1) {
                result = "2";
            } else if (level == 2) {
                result = "3";
            } else if (level == 3) {
                result = "4";
            } else {
                result = "";
            }
        } else if (robotBean.getSuctionType() == 4) {
            if (level == 1) {
                result = "1";
            } else if (level == 2) {
                result = "2";
            } else if (level == 3) {
                result = "3";
            } else {
                result = "";
            }
        } else {
            result = "";
        }
        sendCmd(SuctionMode, result);
    }

    /**
     * Only E30 has a level mapping (1, 2, 3 become "2", "3", "4"). For other modes, and for levels
     * outside 1 to 3, the empty string is sent on waterstatus.
     */
    @Override
    public void setWaterLevel(int level) {
        String result = "";
        if (robotBean.getFunctionMode().equals("E30")) {
            if (level == 1) {
                result = "2";
            } else if (level == 2) {
                result = "3";
            } else if (level == 3) {
                result = "4";
            } else {
                result = "";
            }
        }
        sendCmd(waterstatus, result);
    }

    @Override
    public void setAreaEditListener(AreaEditListener listener) {

    }

    @Override
    public void setMapOperateListener(MapOperateListener listener) {

    }

    @Override
    public void setCloudMapListener(AddCloudMapListener listener) {

    }

    @Override
    public void setDataPointListener(DataPointListener listener) {

    }

    /**
     * Type 0 stops and types 1 to 4 move forward, backward, left and right in the mode's
     * vocabulary. Example on E30: type 3 publishes {"4":"turn_left"}. An unknown type, or an
     * unrecognised mode for types 1 to 4, sends an empty string.
     */
    @Override
    public void setMoveMode(int type) {
        String value = "stop";
        switch (type) {
            case 0:
                value = "stop";
                break;
            case 1:
                if (robotBean.getFunctionMode().equals("E20")) {
                    value = "MoveForward";
                } else if (robotBean.getFunctionMode().equals("D3") || robotBean.getFunctionMode().equals("E30")) {
                    value = "foward";
                } else {
                    value = "";
                }
                break;
            case 2:
                if (robotBean.getFunctionMode().equals("E20")) {
                    value = "MoveBackward";
                } else if (robotBean.getFunctionMode().equals("D3") || robotBean.getFunctionMode().equals("E30")) {
                    value = "backward";
                } else {
                    value = "";
                }
                break;
            case 3:
                if (robotBean.getFunctionMode().equals("E20")) {
                    value = "MoveLeft";
                } else if (robotBean.getFunctionMode().equals("D3") || robotBean.getFunctionMode().equals("E30")) {
                    value = "turn_left";
                } else {
                    value = "";
                }
                break;
            case 4:
                if (robotBean.getFunctionMode().equals("E20")) {
                    value = "MoveRight";
                } else if (robotBean.getFunctionMode().equals("D3") || robotBean.getFunctionMode().equals("E30")) {
                    value = "turn_right";
                } else {
                    value = "";
                }
                break;
            default:
                value = "";
                break;
        }
        sendCmd(direction_control, value);
    }

    @Override
    public void setVoiceVolume(int volume) {

    }

    /**
     * Queries by the devId argument, not mDevId, with a new OTA instance each call. The list of
     * upgrade info or the failure message and code is posted under "ota_upgrade".
     */
    @Override
    public void checkFirmWareVer(String devId) {
        TuyaHomeSdk.newOTAInstance(devId).getOtaInfo(new IGetOtaInfoCallback() {
            @Override
            public void onSuccess(List<UpgradeInfoBean> upgradeInfoBeans) {
                LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("ota_upgrade", LiveEventKey.OtaUpgrade.CHECK_UPGRADE_SUCCESS, upgradeInfoBeans));
            }

            @Override
            public void onFailure(String s, String s1) {
                LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("ota_upgrade", LiveEventKey.OtaUpgrade.CHECK_UPGRADE_FAILED, s1, s));
            }
        });
    }

    /**
     * Each call creates a new OTA instance and replaces mOta, so onDestroy releases only the
     * instance held last. Progress and results reach subscribers through upgradeListener.
     */
    @Override
    public void startUpgrade() {
        mOta = TuyaHomeSdk.newOTAInstance(mDevId);
        mOta.setOtaListener(upgradeListener);
        mOta.startOta();
    }

    /**
     * Must be set before the first data-point update or status change, because the handlers call
     * the listener without a null check.
     */
    @Override
    public void setSweeperListener(SweeperListener sweeperListener) {
        this.sweeperListener = sweeperListener;
    }

    /**
     * Same translation as getParseStatus; it depends on robotBean and on the activity for strings.
     */
    @Override
    public String getWorkStatus(String status) {
        return getParseStatus(status);
    }

    /**
     * Inverse of setSuctionLevel, giving 1 to 3 or 0 when nothing matches. Types 3 and 4 also map
     * "0" to level 3. Example: type 4 with "2" returns 2.
     */
    public int getSuctionLevel(String dps) {
        int result = 0;
        if (robotBean.getSuctionType() == 1) {
            if (dps.equals("FANHALTING")) {
                result = 1;
            } else if (dps.equals("FANNORAM")) {
                result = 2;
            } else if (dps.equals("FANMAX")) {
                result = 3;
            }
        } else if (robotBean.getSuctionType() == 2) {
            if (dps.equals("small")) {
                result = 1;
            } else if (dps.equals("normal")) {
                result = 2;
            } else if (dps.equals("strong")) {
                result = 3;
            }
        } else if (robotBean.getSuctionType() == 3) {
            if (dps.equals("0")) {
                result = 3;
            } else if (dps.equals("2")) {
                result = 1;
            } else if (dps.equals("3")) {
                result = 2;
            } else if (dps.equals("4")) {
                result = 3;
            }
        } else if (robotBean.getSuctionType() == 4) {
            if (dps.equals("0")) {
                result = 3;
            } else if (dps.equals("1")) {
                result = 1;
            } else if (dps.equals("2")) {
                result = 2;
            } else if (dps.equals("3")) {
                result = 3;
            }
        }
        return result;
    }

    /**
     * Each function mode has its own status spelling, and it is mapped to a localised label. Some
     * states return fixed English text, and anything unmatched returns "unknow" followed by the
     * raw value. The parameter shadows the static workstatus field.
     */
    public String getParseStatus(String workstatus) {
        String result;

        if (robotBean.getFunctionMode().equals("E20")) {

            if (workstatus.equals("CHARG_COMP")) {//充电完成
                result = mActivity.getString(R.string.device_status_ready_clean);
            } else if (workstatus.equals("CHARGING_STA")) {//充电中
                result = mActivity.getString(R.string.device_status_charging);
            } else if (workstatus.equals("CHARGING_DC")) {//直流充电
                result = "charging - DC";
            } else if (workstatus.equals("HALTING")) {//待机
                result = mActivity.getString(R.string.device_standby);
            } else if (workstatus.equals("CLEANING")) {//清扫中
                result = mActivity.getString(R.string.device_cleaning);
            } else if (workstatus.equals("CLEAN_COMP")) {//清扫完成 正在充电中
                result = mActivity.getString(R.string.device_clean_complete_charging);
            } else if (workstatus.equals("FIND_STA")) {//正在返回基站
                result = mActivity.getString(R.string.device_status_charging_to_base_now);
            } else if (workstatus.equals("SLEEP")) {//休眠
                result = mActivity.getString(R.string.device_status_sleeping);
            } else {
                result = "unknow  " + workstatus;
            }

        } else if (robotBean.getFunctionMode().equals("D3")) {

            if (workstatus.equals("charge_done")) {//充电完成
                result = mActivity.getString(R.string.device_status_ready_clean);
            } else if (workstatus.equals("charging")) {
                result = mActivity.getString(R.string.device_status_charging);
            } else if (workstatus.equals("Charging_DC")) {//直流充电
                result = "Charging-DC";
            } else if (workstatus.equals("standby")) {
                result = mActivity.getString(R.string.device_standby);
            } else if (workstatus.equals("random_clean") || workstatus.equals("smart_clean") || workstatus.equals("spot_clean") || workstatus.equals("wall_clean")) {
                result = mActivity.getString(R.string.device_cleaning);
            } else if (workstatus.equals("Clean_Comp")) {
                result = "unknow " + workstatus;
            } else if (workstatus.equals("goto_charge")) {
                result = mActivity.getString(R.string.device_status_charging_to_base_now);
            } else if (workstatus.equals("Sleep")) {
                result = "unknow " + workstatus;
            } else {
                result = "unknow  " + workstatus;
            }

        } else if (robotBean.getFunctionMode().equals("E30")) {

            if (workstatus.equals("Charge_Comp")) {//充电完成
                result = mActivity.getString(R.string.device_status_ready_clean);
            } else if (workstatus.equals("Charging_Base")) {
                result = mActivity.getString(R.string.device_status_charging);
            } else if (workstatus.equals("Charging_Base")) {
                result = mActivity.getString(R.string.device_status_charging);
            } else if (workstatus.equals("Charging_DC")) {//直流充电
                result = "Charging-DC";
            } else if (workstatus.equals("Standby")) {
                result = mActivity.getString(R.string.device_standby);
            } else if (workstatus.equals("Cleaning") || workstatus.equals("Cleaning_Auto")) {
                result = mActivity.getString(R.string.device_cleaning);
            } else if (workstatus.equals("Cleaning_Edge")) {
                result = mActivity.getString(R.string.device_status_edge_clean);
            } else if (workstatus.equals("Cleaning_Spot")) {
                result = mActivity.getString(R.string.device_status_deep_clean);
            } else if (workstatus.equals("Clean_Comp")) {
                result = mActivity.getString(R.string.device_clean_complete_charging);
            } else if (workstatus.equals("Docking")) {
                result = mActivity.getString(R.string.device_status_charging_to_base_now);
            } else if (workstatus.equals("Sleep")) {
                result = mActivity.getString(R.string.device_status_sleeping);
            } else {
                result = "unknow  " + workstatus;
            }
        } else {

            result = "unknow " + workstatus;

        }
        return result;


    }

    /**
     * Single request for the first 20 history entries from offset 0 with an empty dpIds filter; no
     * paging follows.
     */
    @Override
    public void getSweepRecord() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("devId", mDevId);
        maps.put("dpIds", "");
        maps.put("offset", 0);
        maps.put("limit", 20);
        TuyaHomeSdk.getRequestInstance().requestWithApiName("m.smart.scale.history.get.list", "1.0", maps, new IRequestCallback() {
            @Override
            public void onSuccess(Object result) {
                EventBus.getDefault().post(new MsgEvent("getSweepRecordSuccess", result));
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                EventBus.getDefault().post(new MsgEvent("getSweepRecordFailed", errorMsg + " " + errorCode, errorCode));
            }
        });
    }


    /**
     * Paging cursor shared with lastRecord by getSweepRecordDetail and getLatestRecord, so only
     * one paged fetch should run at a time.
     */
    private String start = "";

    /**
     * Fetches the record's media in pages of 500 by calling itself with the server's startRow
     * while hasNext is true. Each page is appended to lastRecord, and only the final page posts
     * the whole list.
     */
    @Override
    public void getSweepRecordDetail(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("devId", mDevId);
        map.put("subRecordId", id);
        map.put("start", start);
        map.put("size", 500);
        TuyaHomeSdk.getRequestInstance().requestWithApiName("tuya.m.device.media.detail", "2.0", map, new IRequestCallback() {
            @Override
            public void onSuccess(Object result) {
                try {
                    JSONObject json = new JSONObject(result.toString());
                    String dataList = json.getString("dataList");

                    if (lastRecord == null) {
                        lastRecord = new ArrayList<>();
                    }
                    lastRecord.addAll(stringToList(dataList));

                    boolean hasNext = json.getBoolean("hasNext");
                    if (hasNext) {
                        start = json.getString("startRow");
                        getSweepRecordDetail(id);
                    } else {
                        // A copy is posted because the shared buffer is cleared on the next line.
                        // Resetting start lets the next fetch begin at the first page.
                        EventBus.getDefault().post(new MsgEvent("getSweepRecordDelitalSuccess", new ArrayList<>(lastRecord)));
                        lastRecord.clear();
                        start = "";
                    }

                } catch (JSONException e) {
                    // A malformed page posts no event and leaves lastRecord and start holding the
                    // partial fetch until a later fetch completes.
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                // Failure posts only the message and leaves the buffer and cursor as they are.
                EventBus.getDefault().post(new MsgEvent("getSweepRecordDelitalFailure", errorMsg));
            }
        });
    }

    /**
     * Same paging scheme as getSweepRecordDetail without a record id: pages append to the shared
     * lastRecord, the cursor follows startRow, and the last page posts "getLatestRecordSuccess".
     */
    public void getLatestRecord() {
        Map<String, Object> map = new HashMap<>();
        map.put("devId", mDevId);
        map.put("start", start);
        map.put("size", 500);
        TuyaHomeSdk.getRequestInstance().requestWithApiName("tuya.m.device.media.latest", "2.0", map, new IRequestCallback() {
            @Override
            public void onSuccess(Object result) {

                Log.i(TAG, "getLatestRecord  " + result.toString());
                try {
                    JSONObject json = new JSONObject(result.toString());
                    String dataList = json.getString("dataList");
                    if (lastRecord == null) {
                        lastRecord = new ArrayList<>();
                    }
                    lastRecord.addAll(stringToList(dataList));
                    boolean hasNext = json.getBoolean("hasNext");
                    if (hasNext) {
                        start = json.getString("startRow");
                        getLatestRecord();
                    } else {
                        EventBus.getDefault().post(new MsgEvent("getLatestRecordSuccess", new ArrayList<>(lastRecord)));
                        lastRecord.clear();
                        start = "";
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onFailure(String s, String s1) {
                Log.i(TAG, "getLatestRecord  " + s + "    " + s1);
                EventBus.getDefault().post(new MsgEvent("getLatestRecordFailure", s1));
            }
        });

    }

    /**
     * Strips brackets and double quotes and splits on commas, so "[\"a\",\"b\"]" becomes [a, b].
     * An item that itself contains a comma or bracket is split or altered, and "[]" yields a
     * one-element list holding an empty string.
     */
    private List<String> stringToList(String data) {
        data = data.replace("[", "");
        data = data.replace("]", "");
        data = data.replace("\"", "");
        Log.i("0930", "stringToList: " + data);
        return Arrays.asList((data.split(",")));
    }

    /**
     * Ids are joined with a trailing comma: ["a", "b"] becomes "a,b,", and an empty list sends an
     * empty uuid.
     */
    @Override
    public void delSweepRecord(List<String> ids) {
        String id = "";
        for (int b = 0; b < ids.size(); b++) {
            id += ids.get(b) + ",";
        }
        Map<String, Object> map = new HashMap<>();
        map.put("devId", mDevId);
        map.put("uuid", id);
        TuyaHomeSdk.getRequestInstance().requestWithApiName("m.smart.scale.history.delete", "1.0", map, new IRequestCallback() {
            @Override
            public void onSuccess(Object result) {
                EventBus.getDefault().post(new MsgEvent("delSweepRecordSuccess", result));
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                EventBus.getDefault().post(new MsgEvent("delSweepRecordFailed", errorMsg + " " + errorCode));
            }
        });
    }

    /**
     * Recognises the status spellings of all three modes. Heading-to-base states get one colour
     * and the returning label, charging or charged states another colour and the charging label,
     * and everything else black with the charge-button label. The text colour is set on the given
     * view as a side effect.
     */
    @Override
    public String getChargeStatus(String status, TextView textView) {
        String result;
        if (status.equals("FIND_STA") || status.equals("Docking") || status.equals("goto_charge")) {
            String color = "#ff9cba1a";
            textView.setTextColor(Color.parseColor(color));
            result = mActivity.getString(R.string.device_status_charging_to_base);
        } else if (status.equals("CHARGING_STA") || status.equals("Charging_Base") || status.equals("charging") || status.equals("charge_done") || status.equals("Charge_Comp") || status.equals("CHARG_COMP")) {
            String colort = "#ffb8d733";
            textView.setTextColor(Color.parseColor(colort));
            result = mActivity.getString(R.string.device_status_charging);
        } else {
            String colorc = "#ff000000";
            textView.setTextColor(Color.parseColor(colorc));
            result = mActivity.getString(R.string.device_btn_charge);
        }
        return result;
    }

    /**
     * Reads the timers kept under the "task01" name, the same name createTimersNew writes, and
     * reports the outcome through the SweeperListener.
     */
    @Override
    public void getTaskTimerList() {
        TuyaHomeSdk.getTimerInstance().getTimerList("task01", mDevId, TimerDeviceTypeEnum.DEVICE, new ITuyaDataCallback<TimerTask>() {
            @Override
            public void onSuccess(TimerTask result) {
                sweeperListener.onGetTaskTimersResult(true, result, "", "");
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                LogUtil.logggerD(TAG, "getTaskTimerList error ,error code is %s,error message is %s", errorCode, errorMessage);
                // This one error code is not shown as a toast, but the listener still receives the
                // failure.
                if (!errorCode.equals("AJAX_BROWSE_UUID_REPEAT")) {
                    ToastUtil.showErrorMsgToast(errorMessage, errorCode);
                }
                sweeperListener.onGetTaskTimersResult(false, null, errorCode, errorMessage);
            }
        });
    }

    /**
     * Two stages. For the four product ids listed, the numeric code is first turned into a FAULT_
     * name, and a code outside the switch (such as 3) stays numeric. The second stage maps either
     * form to a localised message, "0" for no error and an empty string for anything unmatched.
     * Example: "16" becomes FAULT_BRUSH and the side-brush message for a listed product, but the
     * fan message for any other product.
     */
    private String WarmingHandler(String troubleLevel) {


        if (robotBean.getPid().equals("gil4ccmtkhpdldtg") || robotBean.getPid().equals("wbphpijbss29ydcn") || robotBean.getPid().equals("kanudyfpupcoakrx") || robotBean.getPid().equals("ocp0lg7kfgy4b24a")) {
            // For the listed products a non-numeric value throws a NumberFormatException here.
            int level = Integer.parseInt(troubleLevel);
            switch (level) {
                case 0:
                    troubleLevel = "FAULT_NONE";//无故障
                    break;
                case 1:
                    troubleLevel = "FAULT_IMP";//缠绕
                    break;
                case 2:
                    troubleLevel = "FAULT_CLIFF";//落崖
                    break;
                case 4:
                    troubleLevel = "FAULT_WHL";//轮子悬空
                    break;
                case 8:
                    troubleLevel = "FAULT_WHL";//轮子悬空
                    break;
                case 16:
                    troubleLevel = "FAULT_BRUSH";//边刷
                    break;
                case 32:
                    troubleLevel = "FAULT_ROLLBRUSH";//滚刷
                    break;
                case 64:
                    troubleLevel = "FAULT_FAN";//风机
                    break;
                case 128:
                    troubleLevel = "FAULT_NODUST";
                    break;
                case 256:
                    troubleLevel = "FAULT_LOWPOWER";//电池电量过低
                    break;
                case 512:
                    troubleLevel = "FAULT_OTHERS";
                    break;
                case 1024:
                    troubleLevel = "FAULT_GEOMAGNETISM";
                    break;
                case 2048:
                    troubleLevel = "FAULT_GIVEUP";//回充失败
                    break;
                case 4096:
                    troubleLevel = "FAULT_GYRO";//陀螺仪故障
                    break;

            }
        }

        // Numeric codes and FAULT_ names are both accepted, so products outside the list can send
        // raw numbers and still get a message.
        String warningMsg;
        if (troubleLevel.equals("0") || troubleLevel.equals("FAULT_NONE")) {//无故障
            warningMsg = "0";
        } else if (troubleLevel.equals("1") || troubleLevel.equals("FAULT_CLIFF")) {
            warningMsg = mActivity.getString(R.string.alert_fault_bumper_issue);
        } else if (troubleLevel.equals("2") || troubleLevel.equals("FAULT_IMP")) {
            warningMsg = mActivity.getString(R.string.alert_fault_anti_drop);
        } else if (troubleLevel.equals("4") || troubleLevel.equals("FAULT_WHL")) {//轮子悬空
            warningMsg = mActivity.getString(R.string.alert_fault_side_wheel);
        } else if (troubleLevel.equals("8") || troubleLevel.equals("FAULT_BRUSH")) {//边刷
            warningMsg = mActivity.getString(R.string.alert_fault_side_brush);
        } else if (troubleLevel.equals("16") || troubleLevel.equals("FAULT_FAN")) {//风机
            warningMsg = mActivity.getString(R.string.alert_fault_fan_abnormal);
        } else if (troubleLevel.equals("32") || troubleLevel.equals("FAULT_ROLLBRUSH")) {//滚刷
            warningMsg = mActivity.getString(R.string.alert_fault_main_brush);
        } else if (troubleLevel.equals("64") || troubleLevel.equals("FAULT_LOWPOWER")) {//电池电量过低
            warningMsg = mActivity.getString(R.string.alert_fault_low_battery);
        } else if (troubleLevel.equals("128") || troubleLevel.equals("FAULT_GIVEUP")) {//回充失败
            warningMsg = mActivity.getString(R.string.alert_fault_charge_base);
        } else if (troubleLevel.equals("256") || troubleLevel.equals("FAULT_GYRO")) {//陀螺仪故障
            warningMsg = mActivity.getString(R.string.alert_fault_gyro);
        } else if (troubleLevel.equals("FAULT_NODUST")) {
            warningMsg = mActivity.getString(R.string.alert_fault_water_dust);
        } else if (troubleLevel.equals("FAULT_GEOMAGNETISM")) {
            warningMsg = mActivity.getString(R.string.device_geomagnetic_abnormal);
        } else {
            warningMsg = "";
        }
        return warningMsg;
    }

    private String taskName;

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }


    /**
     * Adds a "task01" timer whose action sets workmode to the default mode at a fixed "09:00",
     * repeating per the given loops string, created with status 0. On E30 the action carries dps
     * {"3":"smart"} and time "09:00".
     */
    public void createTimersNew(String cron) {
        Map<String, Object> map = new HashMap<>();
        Map<String, String> param = new HashMap<>();
        param.put(workmode, DEFAULT_WORK_MODE);
        map.put("dps", param);
        map.put("time", "09:00");
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject(map);
        String dps = jsonObject.toJSONString();
        LogUtil.logggerD(TAG, "createTimersNew dps %s   loop %s ", dps, cron);
        TuyaTimerBuilder tuyaTimerBuilder = new TuyaTimerBuilder.
                Builder().
                taskName("task01").
                devId(mDevId).
                deviceType(TimerDeviceTypeEnum.DEVICE).
                actions(dps).
                loops(cron).
                status(0).
                appPush(true).
                build();

        TuyaHomeSdk.getTimerInstance().addTimer(tuyaTimerBuilder, new IResultCallback() {
            @Override
            public void onSuccess() {
                LogUtil.logggerD(TAG, "create timers success, and current loop  is %s", cron);
                // The success event is posted with a 2000 ms delay while failure posts at once;
                // both carry the loops string so subscribers can match the result to the request.
                LiveEventBus.get("create_timer", LiveDataMsgEvent.class).postDelay(new LiveDataMsgEvent("create_timer", true, cron), 2000);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                LogUtil.logggerD(TAG, "create timers error , and errorCode is %s , error message is %s", errorCode, errorMessage);
                LiveEventBus.get("create_timer", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("create_timer", false, cron, errorMessage, errorCode));
            }
        });
    }


    /**
     * Rewrites an existing timer with the mode's default work mode at the given time, keeping its
     * loops. open sets status 1 and closed sets 0.
     */
    public void updateTimerNew(Timer timer, boolean open, String currentHour, Dialog dialog, SmartRefreshLayout refreshLayout) {
        // Without a network connection it hides any loading indicator and returns before the timer
        // is touched.
        if (!RegexUtil.networkIsConnected(mActivity, R.string.network_disable_check_now, 0)) {
            ProgressUtil.hideLoading();
            return;
        }
        String mode = "";
        if (robotBean.getFunctionMode().equals("E20")) {
            mode = "clean_auto";
        }
        if (robotBean.getFunctionMode().equals("D3")) {
            mode = "random";
        }
        if (robotBean.getFunctionMode().equals("E30")) {
            mode = "smart";
        }

        Map<String, Object> map = new HashMap<>();
        Map<String, String> param = new HashMap<>();
        param.put(workmode, mode);
        map.put("dps", param);
        map.put("time", currentHour);
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject(map);
        String dps = jsonObject.toJSONString();
        LogUtil.logggerD(TAG, "updateTimerNew   dps %s   isOpen  %s", dps, open);

        // timerId is parsed as a long, so a non-numeric id throws a NumberFormatException before
        // any request is sent.
        TuyaTimerBuilder tuyaTimerBuilder = new TuyaTimerBuilder.Builder().
                timerId(Long.parseLong(timer.getTimerId())).
                devId(mDevId).
                deviceType(TimerDeviceTypeEnum.DEVICE).
                actions(dps).
                loops(timer.getLoops()).
                status(open ? 1 : 0).
                appPush(true).
                build();
        // The loading indicator shown here is hidden in both callbacks, and the dialog is
        // dismissed either way.
        ProgressUtil.showLoading(mActivity, "");
        TuyaHomeSdk.getTimerInstance().updateTimer(tuyaTimerBuilder, new IResultCallback() {
            @Override
            public void onSuccess() {
                ProgressUtil.hideLoading();
                dialog.dismiss();
                // Only success triggers a list refresh, so a failed update leaves the shown timers
                // as they were.
                refreshLayout.autoRefresh();
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                ProgressUtil.hideLoading();
                dialog.dismiss();
                ToastUtil.showToast(mActivity, errorMessage + " " + errorCode);
            }
        });

    }


    @Override
    public String getCleanStatus() {
        return "";
    }

    /**
     * Unregisters the device listener and destroys the device handle, then unsubscribes mDevId and
     * stops the transfer connection, then removes the callbacks that getMapData registered last.
     * It finally destroys and clears the OTA instance if one exists.
     */
    @Override
    public void onDestroy() {
        if (mDevice != null) {
            mDevice.unRegisterDevListener();
            mDevice.onDestroy();
        }
        Log.i("TransferData", "unRegisterTransferDataListener");

        //取消订阅设备并断开传输通道
        TuyaHomeSdk.getTransferInstance().unSubscribeDevice(mDevId);
        TuyaHomeSdk.getTransferInstance().stopConnect();
        TuyaHomeSdk.getTransferInstance().unRegisterTransferCallback(iTuyaTransferCallback);
        TuyaHomeSdk.getTransferInstance().unRegisterTransferDataListener(iTuyaDataCallback);
        if (mOta != null) {
            mOta.onDestroy();
            mOta = null;
        }
    }
}
