/*
 * Controls one robot vacuum through the ThingHomeSdk device API, using a single shared instance.
 * init binds a device id and registers this object as the device's listener. setRobotBean supplies
 * the model description, and setModel then copies that model's data-point ids and command strings
 * into shared static fields, asks the device for their current values and opens the map transfer
 * channel. Commands leave through sendCmd as one-entry JSON maps, and device reports come back
 * through onDpUpdate into dpDataProcess, which passes them to the SweeperListener, EventBus and
 * LiveEventBus. Suction, water, movement, fault and status translation all read the same id table,
 * so the command and decode methods depend on setRobotBean and setModel having run. The other
 * methods wrap sharing, deletion, OTA, cleaning records and timers and report on the event buses,
 * and onDestroy releases the listeners and the transfer connection.
 */
package com.smart.app.device;

import android.graphics.Color;
import android.util.Log;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.smart.app.R;
import com.smart.app.event.MsgEvent;
import com.smart.app.utils.ProgressUtil;
import com.smart.common.base.BaseApplication;
import com.smart.common.bean.LiveDataMsgEvent;
import com.smart.common.bean.SmartRobot;
import com.smart.common.device.ISmartTuya;
import com.smart.common.device.SmartTuya;
import com.smart.common.device.SweeperListener;
import com.smart.common.device.sweeper.ISweeper;
import com.smart.common.liveevent.LiveEventKey;
import com.smart.common.utils.LogUtil;
import com.smart.common.utils.RegexUtil;
import com.smart.common.utils.ToastUtil;
import com.calverex.smart.android.device.bean.UpgradeInfoBean;
import com.calverex.smart.android.device.builder.ThingTimerBuilder;
import com.calverex.smart.android.device.enums.TimerDeviceTypeEnum;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.bean.SharedUserInfoBean;
import com.calverex.smart.home.sdk.bean.TransferDataBean;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.home.sdk.callback.IThingTransferCallback;
import com.calverex.smart.home.sdk.constant.TimerUpdateEnum;
import com.calverex.smart.sdk.api.IDevListener;
import com.calverex.smart.sdk.api.IGetOtaInfoCallback;
import com.calverex.smart.sdk.api.IOtaListener;
import com.calverex.smart.sdk.api.IRequestCallback;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.api.IThingDataCallback;
import com.calverex.smart.sdk.api.IThingDevice;
import com.calverex.smart.sdk.api.IThingOta;
import com.calverex.smart.sdk.bean.OTAErrorMessageBean;
import com.calverex.smart.sdk.bean.Timer;
import com.calverex.smart.sdk.bean.TimerTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class GyroSweeper implements ISmartTuya, ISweeper, IDevListener {
    private final String TAG = "GyroSweeper";
    private String mDevId;//设备ID
    /**
     * Created in init. While it is null, sendCmd, requestData, rename, delete and reset do
     * nothing.
     */
    private IThingDevice mDevice;//SDk提供
    /**
     * Holds the string passed to setModel so getModel can return it; the id table is chosen from
     * robotBean, not from this value.
     */
    private String SweeperModel;
    /**
     * Supplies function mode, mode, suction type, pid and the water-box flag; the mapping methods
     * that read it return early or fall back to a default when it is null.
     */
    private SmartRobot.RobotBean robotBean;
    /**
     * Receives decoded reports from dpDataProcess, online state and timer list results.
     * dpDataProcess drops whole reports while it is null, and onDestroy clears it.
     */
    private SweeperListener sweeperListener;
    /**
     * While it is still empty, setCleanMode sends any non-empty mode as a change instead of
     * treating it as a repeat.
     */
    private String cleanMode = "";//当前清扫模式 在接收到DPid ID指令时设置 用于在接收当前清扫模式
    /**
     * Data-point ids that setModel asks the device to report right after it chooses the id table;
     * the replies are then handled like any other report.
     */
    List<String> IDs = new ArrayList<>();
    /**
     * Work-mode command values for the current model. They are static, so every user of the class
     * sees whatever the latest setModel call assigned. startClean sends DEFAULT_WORK_MODE.
     */
    public static String SPOT_MODE, WALL_MODE, CHARGING_MODE, DEFAULT_WORK_MODE;
    /**
     * Data-point ids, as decimal strings, assigned in setModel. An id that a model's case does not
     * assign keeps whatever value it already had, or null if no case ever set it, and sendCmd
     * ignores null ids.
     */
    public static String powerleft, cleanarea, cleantime, cleanswitch, workstatus, workmode, edgebrush, roll_brush, filter_brush, ResetEdgeBrush, ResetRollBrush, ResetFilterBrush, SuctionMode, waterstatus, FindRobot;
    /**
     * Id of the fault report. dpDataProcess decodes it only when it is the sole entry of a report.
     */
    private String Fault;
    /**
     * Id that setMoveMode writes movement commands to.
     */
    public String direction_control;
    /**
     * rag_life and resetRagLife are assigned only in the D3 case, and only when the mode is D10.
     */
    public static String resetRagLife, rag_life;//拖布寿命
    /**
     * Id whose reports dpDataProcess matches and then deliberately ignores.
     */
    public String power;
    /**
     * Set by judgeIsCleaning from cleanswitch reports. Because it is volatile, a write made in one
     * thread is visible to readers in other threads without locking.
     */
    volatile boolean isCleaning = false;//是否在清扫中

    public static String collect_dust;//手动集尘
    public static String dust_empty_now;//立即排空
    public String carpetadaptive;//地毯探测
    /**
     * OTA session opened by startOta, kept so that onDestroy can release it.
     */
    private IThingOta mOta;

    /**
     * Turns OTA callbacks into LiveDataMsgEvent posts on live_data_msg_event under the ota_upgrade
     * name, with a LiveEventKey.OtaUpgrade constant telling subscribers which stage happened.
     */
    private IOtaListener upgradeListener = new IOtaListener() {
        /**
         * OTA成功
         *
         * @param otaType OTA类型
         */
        @Override
        public void onSuccess(int otaType) {
            Log.i("OTA-TEST", "1111111111111");
            // The success event carries the OTA type, so a subscriber can tell which firmware
            // finished.
            LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("ota_upgrade", LiveEventKey.OtaUpgrade.UPGRADE_SUCCESS, otaType));
        }

        /**
         * OTA失败
         *
         * @param otaType OTA类型
         * @param code    错误code
         * @param error   错误内容
         */
        @Override
        public void onFailure(int otaType, String code, String error) {
            //OTA失败
            Log.i("OTA-TEST", "222222222222222222222");
            // The plain failure event carries the error text followed by its code.
            LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("ota_upgrade", LiveEventKey.OtaUpgrade.UPGRADE_FAILED, error, code));
        }

        @Override
        public void onFailureWithText(int otaType, String code, OTAErrorMessageBean error) {
            //OTA 失败
            Log.i("OTA-TEST", "333333333333333333333");
            // The text failure event passes the SDK error bean, an empty string and the code, so
            // its argument layout differs from the plain failure event above.
            LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("ota_upgrade", LiveEventKey.OtaUpgrade.UPGRADE_FAILED_WITH_TEXT, error, "", code));
        }

        /**
         * OTA进度
         *
         * @param otaType  OTA类型
         * @param progress 进度
         */
        @Override
        public void onProgress(int otaType, int progress) {
            Log.i("OTA-TEST", "44444444444444444444");
            // The progress event carries the progress value from the SDK, not the OTA type.
            LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("ota_upgrade", LiveEventKey.OtaUpgrade.UPGRADE_PROGRESS, progress));
        }

        /**
         * OTA超时
         *
         * @param otaType OTA类型
         */
        @Override
        public void onTimeout(int otaType) {
            Log.i("OTA-TEST", "555555555555555555555");
            // A timeout is reported with the OTA type only.
            LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("ota_upgrade", LiveEventKey.OtaUpgrade.UPGRADE_TIME_OUT, otaType));
        }

        /**
         * 获取OTA状态
         *
         * @param otaType   OTA类型
         * @param otaStatus OTA状态
         */
        @Override
        public void onStatusChanged(int otaType, int otaStatus) {
            // Status changes are only logged, never posted, so screens follow the upgrade through
            // the other callbacks.
            Log.i("OTA-TEST", "66666666666666666666");
        }
    };

    /**
     * Private, so the only instance is the one built inside GyroSweeperHolder.
     */
    private GyroSweeper() {

    }

    /**
     * Every caller gets the same object, and therefore shares the bound device, the listener and
     * the static id table.
     */
    public static GyroSweeper getInstance() {
        return GyroSweeperHolder.instance;
    }

    /**
     * Holder idiom: the JVM creates the instance when this nested class is first loaded, which
     * happens on the first getInstance call, and class initialisation runs once even if several
     * threads call at the same moment.
     */
    private static final class GyroSweeperHolder {
        final static GyroSweeper instance = new GyroSweeper();
    }

    /**
     * @param devId 机器人devId
     */
    public void init(String devId) {
        // Must run before setModel and before any command, because sendCmd and requestData need
        // mDevice; sharing, OTA, transfer and timer calls read the id later.
        this.mDevId = devId;//设置机器人ID
        if (devId != null)
            mDevice = ThingHomeSdk.newDeviceInstance(devId);//用于获取机器人实例
        // Registering this object routes device reports to onDpUpdate, onStatusChanged and
        // onRemoved.
        mDevice.registerDevListener(this);//注册机器人监听者
        // Publishes this object as the current handler in SmartTuya, so code written against
        // ISmartTuya reaches it.
        SmartTuya.getInstance().setSmartTuya(this);//设置当前操作对象
    }

    @Override
    public SmartRobot.RobotBean getRobotBean() {
        return robotBean;
    }

    @Override
    public void setRobotBean(SmartRobot.RobotBean robotBean) {
        // Must be set before setModel, which picks the id table from this bean's function mode.
        this.robotBean = robotBean;
    }

    /**
     * 机器人重命名
     *
     * @param name           需要修改的名字
     * @param resultCallback 回调
     */
    @Override
    public void reNameDevice(String name, IResultCallback resultCallback) {
        // Before init nothing happens here, and resultCallback is not called.
        if (mDevice != null)
            mDevice.renameDevice(name, resultCallback);
    }

    /**
     * 设备共享用户
     *
     * @param callback 回调
     */
    @Override
    public void getShareUsers(IThingResultCallback<List<SharedUserInfoBean>> callback) {
        // Lists the users this device is shared with; before init the callback is not called.
        if (mDevId != null)
            ThingHomeSdk.getDeviceShareInstance().queryDevShareUserList(mDevId, callback);
    }

    /**
     * 删除共享用户
     *
     * @param memberId 共享用户ID
     * @param callback 回调
     */
    @Override
    public void removeUserShare(long memberId, IResultCallback callback) {
        // Revokes the share of one member on the bound device; without a device id the request is
        // skipped.
        if (mDevId != null)
            ThingHomeSdk.getDeviceShareInstance().disableDevShare(mDevId, memberId, callback);
    }

    /**
     * 添加共享用户
     *
     * @param homeId      家庭ID
     * @param countryCode 国家码
     * @param userAccount 邮箱或者手机号
     * @param devIds      暂无说明
     * @param callback    回调
     */
    @Override
    public void addUserShare(long homeId, String countryCode, String userAccount, List<String> devIds, IThingResultCallback<SharedUserInfoBean> callback) {
        // Unlike the other sharing calls this one does not check mDevId, because the device ids
        // are passed in as devIds.
        ThingHomeSdk.getDeviceShareInstance().addShareWithHomeId(homeId, countryCode, userAccount, devIds, callback);
    }

    /**
     * 删除指定设备
     *
     * @param devId  设置ID
     * @param shard 是否为共享设备
     */
    @Override
    public void deleteDevice(String devId, boolean shard) {
        // shard chooses between deleting an owned device and dropping a share this account
        // received. Both paths report through EventBus as deleteSuccess or deleteFailed.
        if (!shard) {
            //非共享设备 直接删除本设备信息
            if (mDevice != null) {
                // Removes the device bound in init; the devId argument is used only in the shared
                // branch.
                mDevice.removeDevice(new IResultCallback() {
                    @Override
                    public void onError(String code, String error) {
                        // The failure text is the message, a space and the code, so message
                        // "timeout" with code "E1" becomes "timeout E1".
                        EventBus.getDefault().post(new MsgEvent("deleteFailed", error + " " + code));
                    }

                    @Override
                    public void onSuccess() {
                        EventBus.getDefault().post(new MsgEvent("deleteSuccess", null));
                    }
                });
            }
        } else {
            //共享设备 删除的是收到的共享关系
            if (devId != null) {
                // The shared branch works on the devId argument rather than the bound device.
                ThingHomeSdk.getDeviceShareInstance().removeReceivedDevShare(devId, new IResultCallback() {
                    @Override
                    public void onError(String code, String error) {
                        EventBus.getDefault().post(new MsgEvent("deleteFailed", error + " " + code));
                    }

                    @Override
                    public void onSuccess() {
                        EventBus.getDefault().post(new MsgEvent("deleteSuccess", null));
                    }
                });
            }
        }
    }

    @Override
    public void resetFactory() {
        // Reset results go to live_data_msg_event, with the event name repeated as both name and
        // key; the failure event adds the error text and code.
        if (mDevice != null)
            mDevice.resetFactory(new IResultCallback() {
                @Override
                public void onSuccess() {
                    LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("device_reset_success", "device_reset_success", null));
                }

                @Override
                public void onError(String code, String error) {
                    LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("device_reset_failed", "device_reset_failed", error, code));

                }
            });
    }

    /**
     * 获取固件升级信息
     *
     * @param devId 设备ID
     */
    @Override
    public void checkFirmWareVer(String devId) {
        // Queries upgrade info with a new OTA instance that is not stored, so mOta is left alone;
        // results go out under the ota_upgrade name.
        if (devId != null)
            ThingHomeSdk.newOTAInstance(devId).getOtaInfo(new IGetOtaInfoCallback() {
                /**
                 * 获取 OTA 信息成功
                 *
                 * @param upgradeInfoBeans 多个 OTA 升级信息
                 */
                @Override
                public void onSuccess(List<UpgradeInfoBean> upgradeInfoBeans) {
                    // The whole list of upgrade infos is passed on unchanged.
                    LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("ota_upgrade", LiveEventKey.OtaUpgrade.CHECK_UPGRADE_SUCCESS, upgradeInfoBeans));
                }

                /**
                 * 获取 OTA 信息失败
                 *
                 * @param errorCode    错误码
                 * @param errorMessage 错误信息
                 */
                @Override
                public void onFailure(String errorCode, String errorMessage) {
                    LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("ota_upgrade", LiveEventKey.OtaUpgrade.CHECK_UPGRADE_FAILED, errorMessage, errorCode));
                }
            });
    }

    @Override
    public void startOta() {
        // Each call creates a new OTA instance and attaches upgradeListener before startOta, so
        // events from the start of the upgrade reach the listener.
        if (mDevId != null) {
            mOta = ThingHomeSdk.newOTAInstance(mDevId);
            mOta.setOtaListener(upgradeListener);
            mOta.startOta();
        }
    }

    /**
     * 设置吸力大小
     * 吸力档位由 robotBean 的吸力类型转换为机器对应的DPID值
     *
     * @param level 吸力大小枚举值，0为关闭 1为安静 2为标准 3为强力
     */
    @Override
    public void setSuctionLevel(int level) {
        // Without robotBean the suction type is unknown, so nothing is sent.
        if (robotBean == null) {
            return;
        }
        // Stays empty when the level has no entry for the suction type, for example level 0 with
        // type 1, and that empty value is still passed to sendCmd.
        String value = "";
        // Type 1 uses upper-case fan names and has no value for level 0.
        if (robotBean.getSuctionType() == 1) {
            if (level == 1) {
                value = "FANHALTING";
            } else if (level == 2) {
                value = "FANNORAM";
            } else if (level == 3) {
                value = "FANMAX";
            }
        } else if (robotBean.getSuctionType() == 2 || robotBean.getSuctionType() == 6) {
            if (level == 0) {
                value = "closed";
            } else if (level == 1) {
                //small 模式对应的吸力是安静
                value = "small";
            } else if (level == 2) {
                //normal 模式对应标准 D10 机型使用 auto
                if ("D10".equals(robotBean.getMode()))
                    value = "auto";
                else {
                    value = "normal";
                }
            } else if (level == 3) {
                value = "strong";
            }
        } else if (robotBean.getSuctionType() == 3) {
            if (level == 1)
                value = "2";
            else if (level == 2)
                value = "3";
            else if (level == 3)
                value = "4";
        } else if (robotBean.getSuctionType() == 4) {
            // Type 4 sends the level number itself as text, so level 2 becomes "2".
            if (level == 1) {
                value = "1";
            } else if (level == 2) {
                value = "2";
            } else if (level == 3) {
                value = "3";
            }
        }
        //最终将值发送给机器
        sendCmd(SuctionMode, value);
    }


    /**
     * 设置水量
     *
     * @param level 水量枚举类型转换规则类似吸力大小
     */
    @Override
    public void setWaterLevel(int level) {
        // Returns early because the branches below read the function mode from robotBean.
        if (robotBean == null) {
            return;
        }
        String value = "";
        // E30 uses the same shift as suction type 3, turning levels 1 to 3 into "2" to "4";
        // getWaterLevel reads them back.
        if (robotBean.getFunctionMode().equals("E30")) {
            if (level == 1)
                value = "2";
            else if (level == 2)
                value = "3";
            else if (level == 3)
                value = "4";
        } else if (robotBean.getFunctionMode().equals("E25S") || "D10".equals(robotBean.getMode()) || "D9".equals(robotBean.getMode())) {
            // E25S, D10 and D9 use names, and level 0 sends "closed".
            if (level == 0)
                value = "closed";
            else if (level == 1)
                value = "low";
            else if (level == 2)
                value = "middle";
            else if (level == 3)
                value = "high";
        }
        // Other models leave value empty. waterstatus may still be null for them, and sendCmd then
        // drops the command.
        sendCmd(waterstatus, value);
    }

    /**
     * 必须通过该方法设置机器人的回调监听者 当数据发生变化时将会通过该监听者通知到界面
     *
     * @param sweeperListener
     */
    @Override
    public void setSweeperListener(SweeperListener sweeperListener) {
        // onDestroy clears this field, so the listener has to be set again after a destroy.
        this.sweeperListener = sweeperListener;
    }

    @Override
    public void setModel(String model) {
        // Needs robotBean because the id table is chosen from its function mode, not from the
        // model argument.
        if (robotBean == null) {
            Log.e("GyroSweeper", "robot bean is null , please set it and retry");
            return;
        }

        // Stored only so that getModel can return it.
        SweeperModel = model;
        // Each case assigns the data-point ids and mode values for one function mode. An unlisted
        // function mode changes no static value, and the requests below still run.
        switch (robotBean.getFunctionMode()) {
            // This case also covers D9 and D10 devices, which add water and rag-life ids on top of
            // the shared set. No cleanarea id is assigned here.
            case "D3":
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
                if ("D9".equals(robotBean.getMode()))
                    waterstatus = "20";
                if ("D10".equals(robotBean.getMode())) {
                    waterstatus = "20";
                    rag_life = "21";
                    resetRagLife = "22";
                }
                break;
            // E20 uses its own id range, its own mode names and 0/1 switch values, and assigns no
            // water id.
            case "E20":
                SPOT_MODE = "clean_spot";
                WALL_MODE = "clean_wall";
                CHARGING_MODE = "find_sta";
                DEFAULT_WORK_MODE = "clean_auto";
                power = "1";
                powerleft = "108";
                workstatus = "101";
                workmode = "102";
                cleantime = "107";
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
                break;
            // E30 puts the water level on 101, which dpDataProcess also matches by literal id for
            // this model.
            case "E30":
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
                waterstatus = "101";
                carpetadaptive = "107";
                Fault = "18";
                break;
            // E25S adds the dust ids that setCollectDust and dustEmptyNow use. dpDataProcess
            // treats reports on 102 as a dust-collection frequency.
            case "E25S":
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
                waterstatus = "20";
                carpetadaptive = "104";
                collect_dust = "102";
                Fault = "18";
                dust_empty_now = "105";
                break;
        }

        //添加之后将会立即请求的值
        IDs.add(powerleft);
        IDs.add(cleanarea);
        IDs.add(cleantime);
        IDs.add(cleanswitch);
        IDs.add(workstatus);
        IDs.add(SuctionMode);
        IDs.add(waterstatus);
        IDs.add(carpetadaptive);
        // requestData sends one request per id and needs mDevice from init.
        requestData(IDs);

        // The map transfer channel is opened only after the id table has been set.
        getMapData();
    }

    @Override
    public String getModel() {
        return SweeperModel;
    }

    /**
     * 设置手动集尘
     *
     * @param on
     */
    @Override
    public void setCollectDust(String on) {
        // Sends the argument as the value of collect_dust. Only the E25S case assigns that id;
        // while it is null, sendCmd drops the command.
        sendCmd(collect_dust, on);
    }

    /**
     * 立即排空
     */
    public void dustEmptyNow() {
        // Sends the boolean true, unlike setCollectDust, which passes its string argument through.
        sendCmd(dust_empty_now, true);
    }

    /**
     * 开始机器人清扫
     */
    @Override
    public void startClean() {
        // Starting means writing the model's default work mode to workmode, such as "clean_auto"
        // on E20 or "smart" on E30, rather than flipping cleanswitch.
        sendCmd(workmode, DEFAULT_WORK_MODE);
    }

    /**
     * 停止机器人清扫
     */
    @Override
    public void stopClean() {
        //停止机器
        if (robotBean == null) {
            return;
        }
        // E20 expects the switch as the string "0", while E30, D3 and E25S take a boolean. Any
        // other function mode sends nothing.
        if (robotBean.getFunctionMode().equals("E20")) {
            sendCmd(cleanswitch, "0");
        } else if (robotBean.getFunctionMode().equals("E30") || robotBean.getFunctionMode().equals("D3") || robotBean.getFunctionMode().equals("E25S")) {
            sendCmd(cleanswitch, false);
        }
    }

    /**
     * 发送指令
     *
     * @param dpId  DPId的命令类型
     * @param value dpId的命令的对应的值
     */
    @Override
    public void sendCmd(String dpId, Object value) {
        // A null id or a missing device drops the command silently, so a command for an id the
        // current model does not define does nothing.
        if (dpId == null || mDevice == null) return;
        Map<String, Object> map = new HashMap<>();
        map.put(dpId, value);
        // fastjson writes the single entry as a JSON object: sendCmd("14", "strong") gives
        // {"14":"strong"} and sendCmd("2", false) gives {"2":false}.
        String jsonValue = JSON.toJSONString(map);
        LogUtil.loggerWTF(TAG, "hava send a command , android command string is:  %s", jsonValue);
        // The publish result is ignored; this class learns the new state when the device reports
        // the data point back through onDpUpdate.
        mDevice.publishDps(jsonValue, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
            }

            @Override
            public void onSuccess() {
            }
        });
    }


    /**
     * @param devId  当前上报状态的devId
     * @param dpStr json数据
     */
    @Override
    public void onDpUpdate(String devId, String dpStr) {
        // devId is not compared with mDevId; the listener is registered on the bound device only.
        dpDataProcess(dpStr);
    }

    @Override
    public void onRemoved(String devId) {
        //当前设备被删除了 发送监听事件给界面
        if (devId != null && devId.equals(mDevId)) {
            // The key starts with a space, so subscribers must use exactly the same spelling.
            // Removal of any other device is not posted.
            LiveEventBus.get(" device_removed", Boolean.class).post(true);
        }
    }

    @Override
    public void onStatusChanged(String devId, boolean online) {
        // Without a listener, neither the listener call nor the bus post below happens.
        if (sweeperListener == null) return;
        if (online) {
            sweeperListener.onDeviceOnline();
            // The " device_offline" key also starts with a space. It carries true when the device
            // comes online and false when it goes offline.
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

    public String getmDevId() {
        return mDevId;
    }

    /**
     * Kept so that onDestroy can unregister exactly these instances.
     */
    private IThingDataCallback<TransferDataBean> iTuyaDataCallback;
    private IThingTransferCallback iTuyaTransferCallback;

    /**
     * 获取地图数据
     */
    public void getMapData() {
        // Registers the data listener, starts the transfer connection and then registers a
        // connection callback that subscribes the bound device once it connects.
        iTuyaDataCallback = new IThingDataCallback<TransferDataBean>() {
            @Override
            public void onSuccess(TransferDataBean result) {
                //该回调是注册监听者之后 实时的监听返回
                Log.i("TransferData", "register transfer data listener success");
                // Every transfer payload is posted as a TransferData MsgEvent, not just the first
                // one.
                EventBus.getDefault().post(new MsgEvent("TransferData", result));
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                Log.i("TransferData", "register transfer data listener failed ,and error message is :" + errorMsg);
                EventBus.getDefault().post(new MsgEvent("TransferDataFailed", errorMsg));
            }
        };
        //通过TRANSFER 获取地图数据
        ThingHomeSdk.getTransferInstance().registerTransferDataListener(iTuyaDataCallback);
        //开启数据传输
        ThingHomeSdk.getTransferInstance().startConnect();
        // The device subscription waits for onConnectSuccess; a connection error is only logged.
        iTuyaTransferCallback = new IThingTransferCallback() {
            @Override
            public void onConnectSuccess() {
                //连接成功后订阅当前设备
                if (mDevId != null)
                    ThingHomeSdk.getTransferInstance().subscribeDevice(mDevId);
                Log.i("TransferData", "register transfer call back for device success,and the target device id is  " + mDevId);
            }

            @Override
            public void onConnectError(String errorCode, String errorMsg) {
                Log.i("TransferData", "register transfer call back for device failed,and error message is :" + errorMsg);
            }
        };
        // This is the callback instance that onDestroy later unregisters.
        ThingHomeSdk.getTransferInstance().registerTransferCallback(iTuyaTransferCallback);
    }


    /**
     * 立即获取上报对应的值
     *
     * @param dpId
     */
    public void requestData(List<String> dpId) {
        // A null list is ignored, and each id leads to a separate request.
        if (dpId == null)
            return;
        for (int i = 0; i < dpId.size(); i++) {
            requestData(dpId.get(i));
        }
    }

    /**
     * 立即获取上报对应的值
     *
     * @param dpId
     */
    public void requestData(String dpId) {
        // Asks the device to report the current value of one id. The answer comes back as an
        // ordinary report in onDpUpdate, and the callback results are ignored.
        if (mDevice != null)
            mDevice.getDp(dpId, new IResultCallback() {
                @Override
                public void onError(String code, String error) {

                }

                @Override
                public void onSuccess() {

                }
            });
    }

    /**
     * 处理设备上报的DP数据 并通知界面
     *
     * @param dpStr DP数据的json字符串
     */
    private void dpDataProcess(String dpStr) {
        Log.i("dpDataProcess", "dpId:  " + dpStr);
        // The branches below need both the listener and robotBean, so a report that arrives before
        // setSweeperListener and setRobotBean is dropped whole, raw MsgEvent posts included.
        if (sweeperListener == null || robotBean == null) return;
        // A single report can hold several data points, and each one is handled in turn.
        JSONObject jsonObject = JSONObject.parseObject(dpStr);
        for (Map.Entry<String, Object> entry : jsonObject.entrySet()) {
            String dpId = entry.getKey();
            Object dpValue = entry.getValue();
            //发送接收到的指令给界面 界面根据指令编号确认需要更新的是哪个界面
            EventBus.getDefault().post(new MsgEvent(dpId, dpValue));
            // Ids are compared with the current model's table, so the same number can mean
            // different things on different models, and the first branch that matches wins.
            if (dpId.equals(powerleft)) {
                //接收到的是电量数值
                sweeperListener.onPowerChange(dpValue + "");
                // The battery value is sent three ways: to the listener, to the sweeper_battery
                // LiveEventBus key and as a devPower MsgEvent.
                LiveEventBus.get("sweeper_battery", String.class).post(dpValue + "");
                EventBus.getDefault().post(new MsgEvent("devPower", dpValue + ""));
            } else if (dpId.equals(cleantime)) {
                //接收到的是清扫时间
                sweeperListener.onCleanTimeChange(dpValue + "");
                EventBus.getDefault().post(new MsgEvent("onCleanTimeChange", dpValue + ""));

            } else if (dpId.equals(workstatus)) {
                //接收到的是工作状态
                sweeperListener.onWorkStatusChange("" + dpValue, "");
                EventBus.getDefault().post(new MsgEvent("devWorkStatus", dpValue + ""));
                LiveEventBus.get("sweeper_sta", String.class).post(dpValue + "");

            } else if (dpId.equals(workmode)) {
                // Stores the raw mode so setCleanMode can tell a repeat from a change. The cast
                // expects the mode to arrive as a string.
                cleanMode = (String) dpValue;
                //当前的工作模式
                sweeperListener.onCleanModeChange("" + dpValue);
            } else if (dpId.equals(cleanarea)) {
                //清扫面积
                Integer area = (Integer) dpValue;
                // Divided by ten for display, so 125 becomes "12.5"; the bus event carries the raw
                // integer.
                String areaStr = (area / 10.0) + "";
                sweeperListener.onCleanAreaChange(areaStr + "");
                EventBus.getDefault().post(new MsgEvent("onCleanAreaChange", area));
            } else if (dpId.equals(cleanswitch)) {
                //开始/暂停 清扫
                judgeIsCleaning(dpValue + "");
                // Appending "" turns both E20's "1" and the Boolean true of other models into text
                // that judgeIsCleaning understands, and the listener then receives the updated
                // flag.
                sweeperListener.onCleanStatusCHange(isCleaning);
            } else if (dpId.equals(SuctionMode)) {
                //吸力档位
                int level = getSuctionLevel(dpValue + "");
                // The device value is converted back into the 0 to 3 level scale that
                // setSuctionLevel uses.
                sweeperListener.onSuckModeChange(level);
            } else if ((dpId.equals("107") && robotBean.getFunctionMode().equals("E30")) || (dpId.equals("121") && robotBean.getFunctionMode().equals("E25S")) || (dpId.equals("121") && "D10".equals(robotBean.getMode()))) {
                //水箱插入状态 E25S 和 D10 是 true / false 其他机型是 1/3
                if (!robotBean.isHaveWaterBox()) {
                    //如果没有水箱 直接返回没插入
                    sweeperListener.onWaterBoxInsert(false);
                    // This skips only the rest of this entry; DP entries that follow it in the
                    // same report are still posted and handled.
                    continue;
                }
                // E25S and D10 report a boolean; E30 reports 1 or 3, and any other number gives no
                // callback.
                if (robotBean.getFunctionMode().equals("E25S") || "D10".equals(robotBean.getMode())) {
                    sweeperListener.onWaterBoxInsert(Boolean.parseBoolean(dpValue + ""));
                } else {
                    String value = dpValue + "";
                    if (value.equals("1")) {
                        //1表示水箱没有插入
                        sweeperListener.onWaterBoxInsert(false);
                    } else if (value.equals("3")) {
                        //水箱插入
                        sweeperListener.onWaterBoxInsert(true);
                    }
                }
            } else if ((dpId.equals("101") && robotBean.getFunctionMode().equals("E30")) || (dpId.equals("20") && robotBean.getFunctionMode().equals("E25S")) || (dpId.equals("20") && "D10".equals(robotBean.getMode())) || (dpId.equals("20") && "D9".equals(robotBean.getMode()))) {
                //水量枚举值转换
                int wl = getWaterLevel(dpValue + "");
                // Converted to the same 0 to 3 scale that setWaterLevel takes.
                sweeperListener.onWaterStatus(wl);
            } else if (dpId.equals("102") && robotBean.getFunctionMode().equals("E25S")) {
                // Expects a numeric string, which is posted as an Integer on
                // collect_dust_frequency.
                LiveEventBus.get("collect_dust_frequency", Integer.class).post(Integer.parseInt((String) dpValue));
            } else if (dpId.equals(power)) {
                //power 上报不做处理
            } else if (dpId.equals(Fault) && jsonObject.size() == 1) {
                //处理报警信息
                String warming = dpValue + "";
                // Reached only when the fault id is the sole entry of the report; a fault sent
                // together with other ids goes out only as the raw MsgEvent above.
                sweeperListener.onWarming(WarmingHandler(warming));
            }
        }
    }

    /**
     * 判断当前是否是在清扫的状态
     *
     * @param val
     * @return
     */
    public boolean judgeIsCleaning(String val) {
        // null or any value other than 0, 1, false and true leaves isCleaning unchanged, and the
        // previous state is returned.
        if (val != null) {
            if (val.equals("0") || val.equals("false")) {
                //机器人暂停扫地或停止扫地
                isCleaning = false;
            } else if (val.equals("1") || val.equals("true")) {
                //机器人开始扫地
                isCleaning = true;
            }
        }
        return isCleaning;
    }

    /**
     * 根据DPID的值获取清扫的模式
     *
     * @param mode
     * @return
     */
    public String getCleanMode(String mode) {
        //不同的机型定点清扫和沿边清扫的值是不一样的
        if (mode != null) {
            // Collects the spot spellings of the different models into SPOT and the wall spellings
            // into WALL. Anything else, including null, gives OTHER.
            if (mode.equals("clean_spot") || mode.equals("spot_clean") || mode.equals("spiral")) {
                return "SPOT";//定点清扫
            } else if (mode.equals("clean_wall") || mode.equals("wall_clean") || mode.equals("wall_follow")) {
                return "WALL";//沿边清扫
            }
        }
        return "OTHER";//其他模式
    }

    /**
     * Lets a screen seed the remembered mode before any workmode report has arrived.
     */
    public void setCleanModeValue(String mode) {
        cleanMode = mode;
    }

    /**
     * 开启/关闭 定点清扫 沿边清扫等
     *
     * @param mode
     */
    public void setCleanMode(String mode) {
        // Works as a toggle: a different mode is sent as the new work mode, and asking again for
        // the mode already running stops cleaning. With cleanMode "spiral", setCleanMode("spiral")
        // sends the stop switch, while setCleanMode("wall_follow") sends the new mode.
        if (cleanMode != null && !cleanMode.equals(mode)) {
            sendCmd(workmode, mode);
        } else {
            //模式相同时停止清扫
            if (robotBean == null) return;
            // Stops the same way stopClean does: "0" for E20 and false for E30, D3 and E25S.
            if (robotBean.getFunctionMode().equals("E20")) {
                sendCmd(cleanswitch, "0");
            } else if (robotBean.getFunctionMode().equals("E30") || robotBean.getFunctionMode().equals("D3") || robotBean.getFunctionMode().equals("E25S")) {
                sendCmd(cleanswitch, false);
            }
        }
    }

    /**
     * 设置移动形式
     *
     * @param mode
     */
    public void setMoveMode(int mode) {
        // mode 0 stops and modes 1 to 4 move forward, backward, left and right. Each function mode
        // has its own spellings, and these strings are sent exactly as written.
        if (robotBean == null) return;
        // An unlisted mode or function mode leaves the value empty, and it is still sent.
        String value = "";
        if (mode == 0) {
            //停止移动
            value = "stop";
        } else if (mode == 1) {
            //向前移动
            switch (robotBean.getFunctionMode()) {
                case "D3":
                    // Inside the D3 case, D10 and D9 devices get "forward" and the other D3
                    // devices get "foward".
                    if ("D10".equals(robotBean.getMode()) || "D9".equals(robotBean.getMode()))
                        value = "forward";
                    else
                        value = "foward";
                    break;
                case "E30":
                    value = "foward";
                    break;
                case "E25S":
                    value = "forward";
                    break;
                case "E20":
                    value = "MoveForward";
                    break;
            }
        } else if (mode == 2) {
            switch (robotBean.getFunctionMode()) {
                case "D3":
                    value = "backward";
                    break;
                case "E30":
                    value = "backward";
                    break;
                case "E25S":
                    value = "backward";
                    break;
                case "E20":
                    value = "MoveBackward";
                    break;
            }
        } else if (mode == 3) {
            // 向左转动
            switch (robotBean.getFunctionMode()) {
                case "D3":
                    value = "turn_left";
                    break;
                case "E30":
                    value = "turn_left";
                    break;
                case "E25S":
                    value = "turn_left";
                    break;
                case "E20":
                    value = "MoveLeft";
                    break;

            }
        } else if (mode == 4) {
            // 向右转动
            switch (robotBean.getFunctionMode()) {
                case "D3":
                    value = "turn_right";
                    break;
                case "E30":
                    value = "turn_right";
                    break;
                case "E25S":
                    value = "turn_right";
                    break;
                case "E20":
                    value = "MoveRight";
                    break;
            }
        }
        //向机器发送指令
        sendCmd(direction_control, value);
    }


    /**
     * 风量大小转换
     *
     * @param value 机器实际传给APP的值
     * @return
     */
    public int getSuctionLevel(String value) {
        // Reverses setSuctionLevel for each suction type. Unknown values and unknown types give 0,
        // the same number that means off for types 2 and 6.
        if (robotBean == null) return 0;
        if (robotBean.getSuctionType() == 1) {
            switch (value) {
                case "FANHALTING":
                    return 1;
                case "FANNORAM":
                    return 2;
                case "FANMAX":
                    return 3;
            }
        } else if (robotBean.getSuctionType() == 2 || robotBean.getSuctionType() == 6) {
            switch (value) {
                case "closed":
                    return 0;
                case "small":
                    return 1;
                case "normal":
                case "auto":
                    return 2;
                case "strong":
                    return 3;
            }
        } else if (robotBean.getSuctionType() == 3) {
            switch (value) {
                // Types 3 and 4 also read "0" as level 3, although setSuctionLevel has no level
                // that sends "0".
                case "0":
                case "4":
                    return 3;
                case "3":
                    return 2;
                case "2":
                    return 1;
            }
        } else if (robotBean.getSuctionType() == 4) {
            switch (value) {
                case "0":
                case "3":
                    return 3;
                case "2":
                    return 2;
                case "1":
                    return 1;
            }
        }
        return 0;
    }

    /**
     * 水量大小转换
     *
     * @param value 机器实际传给APP的值
     * @return
     */
    public int getWaterLevel(String value) {
        if (robotBean == null) {
            return 0;
        }
        // Reverses setWaterLevel. "closed" is not listed, so it returns 0 just like any unknown
        // value.
        if (robotBean.getFunctionMode().equals("E25S") || "D10".equals(robotBean.getMode()) || "D9".equals(robotBean.getMode())) {
            switch (value) {
                case "low":
                    return 1;
                case "middle":
                    return 2;
                case "high":
                    return 3;
            }
        } else {
            // Numeric scale shifted by one, so "3" reads back as level 2.
            switch (value) {
                case "2":
                    return 1;
                case "3":
                    return 2;
                case "4":
                    return 3;
            }
        }
        return 0;
    }

    /**
     * Gives the same result as getParseStatus.
     */
    public String getWorkStatus(String status) {
        return getParseStatus(status);
    }

    /**
     * 获取机器的工作状态 转换为显示给用户的文案
     *
     * @param status 机器返回的值
     * @return
     */
    public String getParseStatus(String status) {

        // The inner defaults prefix "unknow" with two spaces and the outer ones with one, which
        // matters to callers that match on this text.
        if (robotBean == null || status == null) {
            return "unknow " + status;
        }
        // D9 and D10 devices have function mode D3, so they use the first table, which D3 and E25S
        // share.
        switch (robotBean.getFunctionMode()) {
            case "D3":
            case "E25S":
                switch (status) {
                    case "standby":
                        return BaseApplication.getAppContext().getString(R.string.device_standby);
                    case "charging":
                        return BaseApplication.getAppContext().getString(R.string.device_status_charging);
                    case "Charging_DC":
                        // This status has no string resource and is returned as fixed English
                        // text.
                        return "Charging-DC";
                    case "Sleep":
                        return BaseApplication.getAppContext().getString(R.string.device_status_sleeping);
                    case "Clean_Comp":
                        return BaseApplication.getAppContext().getString(R.string.device_clean_complete_charging);
                    case "goto_charge":
                        return BaseApplication.getAppContext().getString(R.string.device_status_charging_to_base_now);
                    case "charge_done":
                        return BaseApplication.getAppContext().getString(R.string.device_status_ready_clean);
                    case "wall_clean":
                    case "random_clean":
                    case "smart_clean":
                    case "spot_clean":
                        return BaseApplication.getAppContext().getString(R.string.device_cleaning);
                    default:
                        return "unknow  " + status;
                }
            case "E20":
                switch (status) {
                    case "HALTING":
                        return BaseApplication.getAppContext().getString(R.string.device_standby);
                    case "CLEANING":
                        return BaseApplication.getAppContext().getString(R.string.device_cleaning);
                    case "CHARGING_STA":
                        return BaseApplication.getAppContext().getString(R.string.device_status_charging);
                    case "SLEEP":
                        return BaseApplication.getAppContext().getString(R.string.device_status_sleeping);
                    case "FIND_STA":
                        return BaseApplication.getAppContext().getString(R.string.device_status_charging_to_base_now);
                    case "CHARGING_DC":
                        // E20 returns its own fixed text, which differs in case and spacing from
                        // the D3/E25S text.
                        return "charging - DC";
                    case "CHARG_COMP":
                        return BaseApplication.getAppContext().getString(R.string.device_status_ready_clean);
                    case "CLEAN_COMP":
                        return BaseApplication.getAppContext().getString(R.string.device_clean_complete_charging);
                    default:
                        return "unknow  " + status;
                }
            case "E30":
                switch (status) {
                    case "Cleaning":
                    case "Cleaning_Auto":
                        return BaseApplication.getAppContext().getString(R.string.device_cleaning);
                    case "Standby":
                        return BaseApplication.getAppContext().getString(R.string.device_standby);
                    case "Cleaning_Spot":
                        // On E30 a spot clean is shown with the deep-clean string.
                        return BaseApplication.getAppContext().getString(R.string.device_status_deep_clean);
                    case "Charging_Base":
                        return BaseApplication.getAppContext().getString(R.string.device_status_charging);
                    case "Cleaning_Edge":
                        return BaseApplication.getAppContext().getString(R.string.device_status_edge_clean);
                    case "Charging_DC":
                        return "Charging-DC";
                    case "Charge_Comp":
                        return BaseApplication.getAppContext().getString(R.string.device_status_ready_clean);
                    case "Docking":
                        return BaseApplication.getAppContext().getString(R.string.device_status_charging_to_base_now);
                    case "Clean_Comp":
                        return BaseApplication.getAppContext().getString(R.string.device_clean_complete_charging);
                    case "Sleep":
                        return BaseApplication.getAppContext().getString(R.string.device_status_sleeping);
                    default:
                        return "unknow  " + status;
                }
            default:
                return "unknow " + status;
        }
    }

    /**
     * 获取扫地记录
     *
     */
    public void getSweepRecord() {
        // Fetches one page of history, offset 0 and at most 20 entries, with dpIds sent empty.
        // Unlike the detail queries below, no further pages are requested.
        Map<String, Object> param = new HashMap<>();
        param.put("devId", mDevId);
        param.put("dpIds", "");
        param.put("offset", 0);
        param.put("limit", 20);
        ThingHomeSdk.getRequestInstance().requestWithApiName("m.smart.scale.history.get.list", "1.0", param, new IRequestCallback() {
            @Override
            public void onSuccess(Object result) {
                EventBus.getDefault().post(new MsgEvent("getSweepRecordSuccess", result));
            }

            @Override
            public void onFailure(String error, String message) {
                // The failure event carries the combined text and, as a third argument, the bare
                // error code.
                EventBus.getDefault().post(new MsgEvent("getSweepRecordFailed", message + " " + error, error));
            }
        });
    }

    /**
     * Gathers every page of one record. Each reply adds its dataList to lastRecord; while hasNext
     * is true it stores startRow in start and calls itself again. The last page posts a copy of
     * the whole list and resets both fields.
     */
    public void getSweepRecordDetail(String subRecordId) {
        Map<String, Object> param = new HashMap<>();
        param.put("devId", mDevId);
        param.put("subRecordId", subRecordId);
        // start is shared with getLatestRecord and is reset only after a fetch reaches its last
        // page.
        param.put("start", start);
        // Each page asks for at most 500 entries.
        param.put("size", 500);

        ThingHomeSdk.getRequestInstance().requestWithApiName("tuya.m.device.media.detail", "2.0", param, new IRequestCallback() {
            @Override
            public void onSuccess(Object result) {
                try {
                    // The SDK result is parsed again from its string form with org.json. A missing
                    // field throws, the catch below only prints it, and no event is posted.
                    org.json.JSONObject jsonObject = new org.json.JSONObject(result.toString());
                    String dataList = jsonObject.getString("dataList");

                    if (lastRecord == null)
                        lastRecord = new ArrayList<>();
                    // Entries build up across the recursive calls until the final page.
                    lastRecord.addAll(stringToList(dataList));

                    if (jsonObject.getBoolean("hasNext")) {
                        start = jsonObject.getString("startRow");
                        getSweepRecordDetail(subRecordId);
                    } else {
                        // A copy is posted because lastRecord is cleared on the next line.
                        EventBus.getDefault().post(new MsgEvent("getSweepRecordDelitalSuccess", new ArrayList<>(lastRecord)));
                        lastRecord.clear();
                        start = "";
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error, String message) {
                // Only the message is posted; the error code is dropped.
                EventBus.getDefault().post(new MsgEvent("getSweepRecordDelitalFailure", message));
            }
        });
    }

    /**
     * Uses the same paging as getSweepRecordDetail without a record id. It shares lastRecord and
     * start with it, so the two should not page at the same time.
     */
    public void getLatestRecord() {
        Map<String, Object> param = new HashMap<>();
        param.put("devId", mDevId);
        param.put("start", start);
        param.put("size", 500);

        ThingHomeSdk.getRequestInstance().requestWithApiName("tuya.m.device.media.latest", "2.0", param, new IRequestCallback() {
            @Override
            public void onSuccess(Object result) {
                Log.i(TAG, "getLatestRecord  " + result.toString());
                try {
                    org.json.JSONObject jsonObject = new org.json.JSONObject(result.toString());
                    String dataList = jsonObject.getString("dataList");

                    if (lastRecord == null)
                        lastRecord = new ArrayList<>();
                    lastRecord.addAll(stringToList(dataList));

                    if (jsonObject.getBoolean("hasNext")) {
                        start = jsonObject.getString("startRow");
                        getLatestRecord();
                    } else {
                        EventBus.getDefault().post(new MsgEvent("getLatestRecordSuccess", new ArrayList<>(lastRecord)));
                        lastRecord.clear();
                        start = "";
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error, String message) {
                Log.i(TAG, "getLatestRecord  " + error + "    " + message);
                EventBus.getDefault().post(new MsgEvent("getLatestRecordFailure", message));
            }
        });
    }

    /**
     * Collects pages for whichever paged fetch is running. It is created on first use and emptied
     * after each completed fetch.
     */
    private List<String> lastRecord;
    /**
     * Paging cursor sent as start, set from startRow between pages.
     */
    private String start = "";

    /**
     * Turns JSON array text into strings by removing brackets and double quotes and splitting on
     * commas, so ["a","b"] gives [a, b]. An empty array gives one empty string, because splitting
     * "" yields a single element. The returned list has a fixed size.
     */
    private List<String> stringToList(String listString) {
        listString = listString.replace("[", "");
        listString = listString.replace("]", "");
        listString = listString.replace("\"", "");
        Log.i("0930", "stringToList: " + listString);
        return Arrays.asList(listString.split(","));
    }

    /**
     * Puts a comma after every id, so [a, b] becomes "a,b,". A null list sends nothing.
     */
    public void delSweepRecord(List<String> listValue) {
        if (listValue == null) return;
        StringBuilder stringValue = new StringBuilder();
        for (int i = 0; i < listValue.size(); i++) {
            stringValue.append(listValue.get(i));
            stringValue.append(",");
        }
        Map<String, Object> param = new HashMap<>();
        param.put("devId", mDevId);
        param.put("uuid", stringValue.toString());
        ThingHomeSdk.getRequestInstance().requestWithApiName("m.smart.scale.history.delete", "1.0", param, new IRequestCallback() {
            @Override
            public void onSuccess(Object result) {
                EventBus.getDefault().post(new MsgEvent("delSweepRecordSuccess", result));
            }

            @Override
            public void onFailure(String error, String message) {
                EventBus.getDefault().post(new MsgEvent("delSweepRecordFailed", message + " " + error));
            }
        });
    }

    /**
     * 获取充电状态和 判断是否在回充
     *
     * @param status
     * @param textView 需要设置文字颜色的控件
     * @return
     */
    public String getChargeStatus(String status, TextView textView) {
        // Recognises the return-to-base and charging spellings of all models at once, so it needs
        // no robotBean. Both matches colour the text with the theme colour; anything else sets the
        // fixed colour below and returns the charge button label.
        if (status != null) {
            if (status.equals("FIND_STA") || status.equals("Docking") || status.equals("goto_charge")) {
                if (textView != null)
                    textView.setTextColor(BaseApplication.getAppContext().getResources().getColor(R.color.color_theme));
                return BaseApplication.getAppContext().getString(R.string.device_status_charging_to_base);
            } else if (status.equals("CHARGING_STA") || status.equals("Charging_Base") || status.equals("charging") || status.equals("charge_done") || status.equals("Charge_Comp") || status.equals("CHARG_COMP")) {
                if (textView != null)
                    textView.setTextColor(BaseApplication.getAppContext().getResources().getColor(R.color.color_theme));
                return BaseApplication.getAppContext().getString(R.string.device_status_charging);
            }
        }
        if (textView != null) {
            textView.setTextColor(Color.parseColor("#ff000000"));
        }
        return BaseApplication.getAppContext().getString(R.string.device_btn_charge);
    }

    /**
     * 获取定时任务列表 所有机型共用同一套定时逻辑
     */
    public void getTaskTimerList() {
        if (mDevId == null)
            return;
        // Lists the timers filed under task01, the task name createTimersNew also uses. The
        // listener gets either the result or the error code and message.
        ThingHomeSdk.getTimerInstance().getTimerList("task01", mDevId, TimerDeviceTypeEnum.DEVICE, new IThingDataCallback<TimerTask>() {
            @Override
            public void onSuccess(TimerTask result) {
                if (sweeperListener == null) return;
                sweeperListener.onGetTaskTimersResult(true, result, "", "");
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                LogUtil.logggerD(TAG, "getTaskTimerList error ,error code is %s,error message is %s",errorCode,errorMessage);
                if (sweeperListener == null) return;
                // AJAX_BROWSE_UUID_REPEAT errors skip the toast but are still reported to the
                // listener as a failure.
                if (!errorCode.equals("AJAX_BROWSE_UUID_REPEAT")) {
                    ToastUtil.showErrorMsgToast(errorMessage, errorCode);
                }
                sweeperListener.onGetTaskTimersResult(false, null, errorCode, errorMessage);
            }
        });
    }

    /**
     * 对错误码进行处理 转换为显示的报警文案
     *
     * @param warming
     * @return
     */
    private String WarmingHandler(String warming) {
        // Returns an empty string when robotBean or the value is missing.
        if (robotBean == null || warming == null)
            return "";
        // For these product ids the raw value is first renamed with this table, which orders
        // faults differently from the E25S/D3 table below: 1 becomes FAULT_IMP here but
        // FAULT_CLIFF there.
        if (robotBean.getPid().equals("gil4ccmtkhpdldtg") || robotBean.getPid().equals("wbphpijbss29ydcn") || robotBean.getPid().equals("kanudyfpupcoakrx") || robotBean.getPid().equals("ocp0lg7kfgy4b24a")) {
            switch (Integer.parseInt(warming)) {
                case 0:
                    warming = "FAULT_NONE";
                    break;
                case 1:
                    warming = "FAULT_IMP";
                    break;
                case 2:
                    warming = "FAULT_CLIFF";
                    break;
                case 4:
                case 8:
                    warming = "FAULT_WHL";
                    break;
                case 16:
                    warming = "FAULT_BRUSH";
                    break;
                case 32:
                    warming = "FAULT_ROLLBRUSH";
                    break;
                case 64:
                    warming = "FAULT_FAN";
                    break;
                case 128:
                    warming = "FAULT_NODUST";
                    break;
                case 256:
                    warming = "FAULT_LOWPOWER";
                    break;
                case 512:
                    warming = "FAULT_OTHERS";
                    break;
                case 1024:
                    warming = "FAULT_GEOMAGNETISM";
                    break;
                case 2048:
                    warming = "FAULT_GIVEUP";
                    break;
                case 4096:
                    warming = "FAULT_GYRO";
                    break;
            }
        }
        // D10 is checked by mode before the function-mode check, so D10 devices (function mode D3)
        // use their own message table and skip the renaming below.
        if ("D10".equals(robotBean.getMode())) {
            return parseD10Warming(warming);
        } else if (robotBean.getFunctionMode().equals("E25S") || robotBean.getFunctionMode().equals("D3")) {
            // When the product table above has already produced a name, parseInt throws, the catch
            // keeps that name, and parseWarming resolves it.
            try {
                //将数值型的故障码转换为故障名称
                switch (Integer.parseInt(warming)) {
                    case 0:
                        warming = "FAULT_NONE";
                        break;
                    case 1:
                        warming = "FAULT_CLIFF";
                        break;
                    case 2:
                        warming = "FAULT_IMP";
                        break;
                    case 4:
                        warming = "FAULT_WHL";
                        break;
                    case 8:
                        warming = "FAULT_BRUSH";
                        break;
                    case 16:
                        warming = "FAULT_FAN";
                        break;
                    case 32:
                        warming = "FAULT_ROLLBRUSH";
                        break;
                    case 64:
                        warming = "FAULT_LOWPOWER";
                        break;
                    case 128:
                        warming = "FAULT_GIVEUP";
                        break;
                    case 256:
                        warming = "FAULT_NODUST";
                        break;
                    case 512:
                        warming = "FAULT_NOWATER";
                        break;
                    case 1024:
                        warming = "FAULT_VWALL";
                        break;
                    case 2048:
                        warming = "FAULT_BOX_FULL";
                        break;
                    case 4096:
                        warming = "FAULT_BOX_VACUM";
                        break;
                    case 8192:
                        warming = "FAULT_BOX_NOBAG";
                        break;
                    case 16384:
                        warming = "PICK_UP";
                        break;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // Values that were not renamed above reach parseWarming as raw numbers, and its numeric
        // cases handle them: "16" gives the fan message.
        return parseWarming(warming);
    }

    /**
     * Maps a single fault value to a message. "0" returns "0" for no fault; unlisted values,
     * combined bits such as 6, and non-numbers give an empty string.
     */
    private String parseD10Warming(String warming) {
        String result = "";
        try {
            switch (Integer.parseInt(warming)) {
                case 0:
                    result = "0";
                    break;
                case 2:
                    result = BaseApplication.getAppContext().getString(R.string.alert_fault_anti_drop);
                    break;
                case 4:
                    result = BaseApplication.getAppContext().getString(R.string.alert_fault_bumper_issue);
                    break;
                case 8:
                    result = BaseApplication.getAppContext().getString(R.string.alert_fault_side_wheel);
                    break;
                case 16:
                    result = BaseApplication.getAppContext().getString(R.string.alert_fault_side_brush);
                    break;
                case 32:
                    result = BaseApplication.getAppContext().getString(R.string.alert_fault_fan_abnormal);
                    break;
                case 64:
                    result = BaseApplication.getAppContext().getString(R.string.alert_fault_main_brush);
                    break;
                case 128:
                    result = BaseApplication.getAppContext().getString(R.string.alert_fault_low_battery);
                    break;
                case 256:
                    result = BaseApplication.getAppContext().getString(R.string.device_return_base_failed);
                    break;
                case 512:
                    result = BaseApplication.getAppContext().getString(R.string.alert_fault_dustbox);
                    break;
                case 1024:
                    result = BaseApplication.getAppContext().getString(R.string.alert_fault_water_tank);
                    break;
                case 2048:
                    result = BaseApplication.getAppContext().getString(R.string.device_geomagnetic_abnormal);
                    break;
                case 4096:
                    result = BaseApplication.getAppContext().getString(R.string.device_dust_empty_error);
                    break;
                case 8192:
                    result = BaseApplication.getAppContext().getString(R.string.device_dust_bag_issue);
                    break;
                case 16384:
                    result = BaseApplication.getAppContext().getString(R.string.device_dust_bag_full);
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * 解析错误信息
     *
     * @param warming
     * @return
     */
    private String parseWarming(String warming) {
        // Accepts both raw numbers and fault names. "0" and FAULT_NONE return "0", and anything
        // unlisted returns an empty string. Here "256" gives the gyro message, while the E25S/D3
        // table turns 256 into FAULT_NODUST before it gets here.
        switch (warming) {
            case "0":
            case "FAULT_NONE":
                warming = "0";
                break;
            case "1":
            case "FAULT_CLIFF":
                warming = BaseApplication.getAppContext().getString(R.string.alert_fault_anti_drop);
                break;
            case "256":
            case "FAULT_GYRO":
                warming = BaseApplication.getAppContext().getString(R.string.alert_fault_gyro);
                break;
            case "2":
            case "FAULT_IMP":
                warming = BaseApplication.getAppContext().getString(R.string.alert_fault_bumper_issue);
                break;
            case "4":
            case "FAULT_WHL":
                warming = BaseApplication.getAppContext().getString(R.string.alert_fault_side_wheel);
                break;
            case "8":
            case "FAULT_BRUSH":
                warming = BaseApplication.getAppContext().getString(R.string.alert_fault_side_brush);
                break;
            case "16":
            case "FAULT_FAN":
                warming = BaseApplication.getAppContext().getString(R.string.alert_fault_fan_abnormal);
                break;
            case "32":
            case "FAULT_ROLLBRUSH":
                warming = BaseApplication.getAppContext().getString(R.string.alert_fault_main_brush);
                break;
            case "64":
            case "FAULT_LOWPOWER":
                warming = BaseApplication.getAppContext().getString(R.string.alert_fault_low_battery);
                break;
            case "128":
            case "FAULT_GIVEUP":
                warming = BaseApplication.getAppContext().getString(R.string.alert_fault_charge_base);
                break;
            case "512":
            case "FAULT_GEOMAGNETISM":
            case "FAULT_VWALL":
                warming = BaseApplication.getAppContext().getString(R.string.device_geomagnetic_abnormal);
                break;
            case "PICK_UP":
                warming = BaseApplication.getAppContext().getString(R.string.alert_fault_out_of_ground);
                break;
            case "FAULT_NODUST":
            case "FAULT_NOWATER":
                warming = BaseApplication.getAppContext().getString(R.string.alert_fault_water_dust);
                break;
            case "FAULT_BOX_FULL":
                warming = BaseApplication.getAppContext().getString(R.string.device_dust_bag_issue);
                break;
            case "FAULT_BOX_VACUM":
                warming = BaseApplication.getAppContext().getString(R.string.device_dust_empty_error);
                break;
            case "FAULT_BOX_NOBAG":
                warming = BaseApplication.getAppContext().getString(R.string.device_no_dust_bag);
                break;
            default:
                warming = "";
                break;
        }
        return warming;//通过resources资源的方式 根据类型读取报错 字符串文件
    }

    /**
     * Creates a timer under task01 with time 09:00, loops "0000000", status 0 and the remark
     * number as its alias. The action starts cleaning with "1" on E20 and true elsewhere, so on D3
     * it is {"dps":{"2":true},"time":"09:00"}. Status 1 and 0 switch a timer on and off, as
     * updateTimerNew notes.
     */
    public void createTimersNew(int remark) {
        //生成定时任务的执行内容 格式为 {"dps":{"dpid":"dpvalue"},"time":"HH:mm"}
        Map<String, Object> actionMap = new HashMap<>();
        Map<String, Object> dpsMap = new HashMap<>();
        if (robotBean.getFunctionMode().equals("E20")) {
            dpsMap.put(cleanswitch, "1");
        } else {
            dpsMap.put(cleanswitch, true);//定时执行时开始清扫
        }
        actionMap.put("dps", dpsMap);
        actionMap.put("time", "09:00");
        String action = JSON.toJSONString(actionMap);
        LogUtil.logggerD(TAG, "createTimersNew dps %s", action);
        // The alias carries the remark, so later calls can match timers to slots.
        ThingTimerBuilder timerBuilder = new ThingTimerBuilder.Builder()
                .taskName("task01")
                .devId(mDevId)
                .deviceType(TimerDeviceTypeEnum.DEVICE)
                .actions(action)
                .loops("0000000")
                .aliasName(String.valueOf(remark))
                .status(0)
                .appPush(true)
                .build();
        ThingHomeSdk.getTimerInstance().addTimer(timerBuilder, new IResultCallback() {
            @Override
            public void onSuccess() {
                LogUtil.logggerD(TAG, "create timers success");
                // The result is posted 500 ms later on create_timer, together with the remark, so
                // the screen can tell which slot it belongs to.
                LiveEventBus.get("create_timer", LiveDataMsgEvent.class).postDelay(new LiveDataMsgEvent("create_timer", true, remark), 500);
            }

            @Override
            public void onError(String code, String error) {
                //发生失败
                LogUtil.logggerD(TAG, "create timers error , and errorCode is %s , error message is %s", code, error);
                LiveEventBus.get("create_timer", LiveDataMsgEvent.class).postDelay(new LiveDataMsgEvent("create_timer", false, remark, error, code), 500);
            }
        });
    }

    /**
     * 更新定时任务的备注 备注保存的是位置
     *
     * @param timer
     * @param pos
     */
    public void updateTimerRemark(Timer timer, int pos) {
        // Without network it hides the loading indicator and returns without posting any
        // update_timer event.
        if (!RegexUtil.networkIsConnected(BaseApplication.getAppContext(), R.string.network_disable_check_now, 0)) {
            ProgressUtil.hideLoading();
            return;
        }
        if (robotBean == null || mDevId == null) return;
        Map<String, Object> actionMap = new HashMap<>();
        Map<String, Object> dpsMap  = new HashMap<>();
        if (robotBean.getFunctionMode().equals("E20")) {
            dpsMap.put(cleanswitch, "1");
        } else {
            dpsMap.put(cleanswitch, true);//定时执行时开始清扫
        }
        actionMap.put("dps", dpsMap);
        // Rebuilds the action from the timer's own time and keeps its loops and status, so only
        // the alias changes to pos.
        actionMap.put("time", timer.getTime());
        String action = JSON.toJSONString(actionMap);
        LogUtil.logggerD(TAG, "updateTimerRemark Remark %s", pos);
        // timerId must parse as a long; the alias stores the position as text.
        ThingTimerBuilder timerBuilder = new ThingTimerBuilder.Builder()
                .timerId(Long.parseLong(timer.getTimerId()))
                .devId(mDevId)
                .deviceType(TimerDeviceTypeEnum.DEVICE)
                .actions(action)
                .loops(timer.getLoops())
                .aliasName(String.valueOf(pos))
                .status(timer.getStatus())
                .appPush(true)
                .build();
        ThingHomeSdk.getTimerInstance().updateTimer(timerBuilder, new IResultCallback() {
            @Override
            public void onSuccess() {
                LogUtil.logggerD(TAG, "update timer remark success, and current pos  is %s", pos);
                // Success and failure both carry pos and are posted after 500 ms on update_timer.
                LiveEventBus.get("update_timer", LiveDataMsgEvent.class).postDelay(new LiveDataMsgEvent("update_timer", true, pos), 500);
            }

            @Override
            public void onError(String code, String error) {
                //发生失败
                LogUtil.logggerD(TAG, "update timer remark error , and errorCode is %s , error message is %s", code, error);
                LiveEventBus.get("update_timer", LiveDataMsgEvent.class).postDelay(new LiveDataMsgEvent("update_timer", false, pos), 500);

            }
        });
    }

    /**
     * 过期任务移除
     *
     * @param timerIds
     */
    public void removeOverTimer(List<String> timerIds) {
        // Without network it hides the loading indicator and returns without posting any
        // remove_timer event.
        if (!RegexUtil.networkIsConnected(BaseApplication.getAppContext(), R.string.network_disable_check_now, 0)) {
            ProgressUtil.hideLoading();
            return;
        }
        if (mDevId == null) return;
        LogUtil.logggerD(TAG, "removeOverTimer");
        // Deletes every listed timer in one request through TimerUpdateEnum.DELETE.
        ThingHomeSdk.getTimerInstance().updateTimerStatus(mDevId, TimerDeviceTypeEnum.DEVICE, timerIds, TimerUpdateEnum.DELETE, new IResultCallback() {
            @Override
            public void onSuccess() {
                LogUtil.logggerD(TAG, "remove over timers success");
                // Posts true or false on remove_timer after 500 ms; the ids themselves are not
                // included.
                LiveEventBus.get("remove_timer", LiveDataMsgEvent.class).postDelay(new LiveDataMsgEvent("remove_timer", true), 500);
            }

            @Override
            public void onError(String code, String error) {
                //发生失败
                LogUtil.logggerD(TAG, "remove over timers error , and errorCode is %s , error message is %s", code, error);
                LiveEventBus.get("remove_timer", LiveDataMsgEvent.class).postDelay(new LiveDataMsgEvent("remove_timer", false), 500);

            }
        });
    }

    /**
     * Rewrites a timer with a new time, loops and on/off state and keeps its remark as the alias.
     * The result goes straight to resultCallback, which is not called when the network check fails
     * or robotBean or mDevId is missing.
     */
    public void updateTimerNew(Timer timer, boolean shouldOpen, String time, String loops, IResultCallback resultCallback) {
        if (!RegexUtil.networkIsConnected(BaseApplication.getAppContext(), R.string.network_disable_check_now, 0)) {
            ProgressUtil.hideLoading();
            return;
        }
        if (robotBean != null && mDevId != null) {
            Map<String, Object> actionMap = new HashMap<>();
            Map<String, Object> dpsMap = new HashMap<>();
            if (robotBean.getFunctionMode().equals("E20")) {
                dpsMap.put(cleanswitch, "1");
            } else {
                dpsMap.put(cleanswitch, true);//定时执行时开始清扫
            }
            actionMap.put("dps", dpsMap);
            actionMap.put("time", time);
            String action = JSON.toJSONString(actionMap);
            LogUtil.logggerD(TAG, "updateTimerNew   dps %s   isOpen  %s", action, shouldOpen);
            ThingTimerBuilder timerBuilder = new ThingTimerBuilder.Builder()
                    .timerId(Long.parseLong(timer.getTimerId()))
                    .devId(mDevId)
                    .deviceType(TimerDeviceTypeEnum.DEVICE)
                    .actions(action)
                    .loops(loops)
                    .aliasName(timer.getRemark())
                    .status(shouldOpen ? 1 : 0)//1 和0 代表开启或者关闭定时任务
                    .appPush(true)
                    .build();
            ThingHomeSdk.getTimerInstance().updateTimer(timerBuilder, resultCallback);//修改是否成功的事件回调
        }
    }

    /**
     * 释放回收机器资源
     */
    public void onDestroy() {
        // Device reports are stopped first, then the transfer subscription and connection are
        // released, then the callbacks registered in getMapData.
        if (mDevice != null) {
            mDevice.unRegisterDevListener();
            mDevice.onDestroy();
        }
        Log.i("TransferData", "unRegisterTransferDataListener");
        if (mDevId != null)
            ThingHomeSdk.getTransferInstance().unSubscribeDevice(mDevId);
        // Stops the transfer connection that getMapData started.
        ThingHomeSdk.getTransferInstance().stopConnect();
        if (iTuyaTransferCallback != null) {
            ThingHomeSdk.getTransferInstance().unRegisterTransferCallback(iTuyaTransferCallback);
        }
        if (iTuyaDataCallback != null)
            ThingHomeSdk.getTransferInstance().unRegisterTransferDataListener(iTuyaDataCallback);
        // The OTA instance started in startOta is destroyed here together with its listener.
        if (mOta != null) {
            mOta.onDestroy();
            mOta = null;
        }
        // Cleared last. From here on dpDataProcess and onStatusChanged ignore events until
        // setSweeperListener is called again.
        sweeperListener = null;
    }
}
