/*
 * Wraps one robot vacuum device in the Tuya Home SDK and turns its data-point reports, OTA events,
 * cloud map files and command replies into calls on listener objects, LiveEventBus posts and
 * Android broadcasts. Incoming reports enter through devListener, and DpDataProcess routes each
 * data point by its id. Results embedded in dp 127 go on to CommandResultHandle, and map and path
 * payloads go to mapDataHandle and pathDataHandle. Outgoing commands either go through sendCmd,
 * which publishes one dp, or are delegated to CmdUtils with the same ITuyaDevice. The device id,
 * device handle, area info and last work state are shared with the KYSweeper singleton. setModel
 * must be called to start the cloud map channels, and setSweeperListener must be called before any
 * device report arrives.
 */
package com.melvotix.common.device.sweeper;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tuya.smart.android.device.bean.UpgradeInfoBean;
import com.tuya.smart.android.sweeper.ITuyaByteDataListener;
import com.tuya.smart.android.sweeper.ITuyaCloudConfigCallback;
import com.tuya.smart.android.sweeper.ITuyaDelHistoryCallback;
import com.tuya.smart.android.sweeper.ITuyaSweeper;
import com.tuya.smart.android.sweeper.ITuyaSweeperByteDataListener;
import com.tuya.smart.android.sweeper.ITuyaSweeperDataListener;
import com.tuya.smart.android.sweeper.bean.SweeperByteData;
import com.tuya.smart.android.sweeper.bean.SweeperDataBean;
import com.tuya.smart.android.sweeper.bean.SweeperHistory;
import com.tuya.smart.android.sweeper.bean.SweeperHistoryBean;
import com.tuya.smart.android.sweeper.bean.SweeperPathBean;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.optimus.sdk.TuyaOptimusSdk;
import com.tuya.smart.optimus.sweeper.api.ITuyaSweeperKitSdk;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.api.IGetOtaInfoCallback;
import com.tuya.smart.sdk.api.IOtaListener;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.api.ITuyaOta;
import com.tuya.smart.sdk.bean.OTAErrorMessageBean;
import com.melvotix.common.R;
import com.melvotix.common.bean.KyvolRobot;
import com.melvotix.common.bean.LiveDataMsgEvent;
import com.melvotix.common.command.RData;
import com.melvotix.common.device.DPID;
import com.melvotix.common.device.ISweeper;
import com.melvotix.common.device.KYSweeper;
import com.melvotix.common.device.SweeperListener;
import com.melvotix.common.device.listener.AddCloudMapListener;
import com.melvotix.common.device.listener.AreaEditListener;
import com.melvotix.common.device.listener.DataPointListener;
import com.melvotix.common.device.listener.MapOperateListener;
import com.melvotix.common.lasermap.CleanAreaInfo;
import com.melvotix.common.lasermap.CloudMap;
import com.melvotix.common.lasermap.LaserSweeperPathBean;
import com.melvotix.common.lasermap.SweepMap;
import com.melvotix.common.liveevent.LiveEventKey;
import com.melvotix.common.map.AreaInfo;
import com.melvotix.common.map.ForbidArea;
import com.melvotix.common.map.ScheduleInfoBean;
import com.melvotix.common.utils.LogUtil;
import com.melvotix.common.utils.ToastUtil;
import com.melvotix.common.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class LaserSweeper implements ISweeper {


    private Context mContext;
    private ITuyaDevice mDevice;
    /**
     * Static flag shared by every instance; while true, a removal reported by the SDK is not
     * posted to " device_removed".
     */
    public static volatile boolean isSelf = false;
    private SweeperListener sweeperListener;
    private String mDevId;
    private DataPointListener mDataPointListener;
    private AreaInfo mAreaInfo;
    private AreaEditListener mAreaEditListener;
    private MapOperateListener mMapOperateListener;
    /**
     * Name of the last work state parsed from dp 105, starting as ""; both getWorkStatus and
     * getCleanStatus return it.
     */
    private String devWorkSta = "";
    private final String TAG = "LaserSweeper";
    private ITuyaOta iTuyaOta;
    private ITuyaSweeper iTuyaSweeper;
    private AddCloudMapListener mAddCloudMapListener;
    private String mSweeperModel;

    public static final int IDLE_CLEAN = 0;
    public static final int CURRENT_CLEAN = 1;
    public static final int ASSIGN_CLEAN = 2;
    public static final int AREA_CLEAN = 3;
    public static final int DIVIDE_CLEAN = 4;
    public static final int TOTAL_CLEAN = 5;

    private KyvolRobot.RobotBean robotBean;


    public KyvolRobot.RobotBean getRobotBean() {
        return robotBean;
    }

    public void setRobotBean(KyvolRobot.RobotBean robotBean) {
        this.robotBean = robotBean;
    }

    /**
     * The device handle and sweeper instance come from TuyaHomeSdk, and the listener is registered
     * at once, so reports can start arriving before any listener setter has been called.
     */
    public LaserSweeper(Context context, String devId) {
        mContext = context;
        mDevId = devId;
        mDevice = TuyaHomeSdk.newDeviceInstance(devId);
        iTuyaSweeper = TuyaHomeSdk.getSweeperInstance();

        // Field initializers run before the constructor body, so devListener is already built when
        // it is registered here.
        mDevice.registerDevListener(devListener);
        // The KYSweeper singleton keeps only one device and id, so the most recently constructed
        // LaserSweeper replaces whatever an earlier one stored there.
        KYSweeper.getInstance().setDevice(mDevice);
        KYSweeper.getInstance().setId(mDevId);
    }

    protected IDevListener devListener = new IDevListener() {
        @Override
        public void onDpUpdate(String devId, String dpStr) {
            // Every report, whatever its device id, goes straight to the dp parser on the SDK's
            // callback thread.
            DpDataProcess(dpStr);
        }

        @Override
        public void onRemoved(String devId) {
            // The event key starts with a space, so any subscriber must use the exact same string.
            if (!isSelf) {
                LiveEventBus.get(" device_removed", Boolean.class).post(true);
            }
        }

        @Override
        public void onStatusChanged(String devId, boolean online) {
            // sweeperListener is called without a null check, so setSweeperListener has to run
            // before the first status change arrives.
            if (online) {
                sweeperListener.onDeviceOnline();
                LiveEventBus.get(" device_offline", Boolean.class).post(true);
            } else {
                sweeperListener.onDeviceOffline();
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

    private void DpDataProcess(String dpJson) {
        // fastjson parses the report into a map keyed by dp id; for example {"106":80,"107":125}
        // yields two entries, each handled separately by the loop below.
        Map<String, Object> datas = (Map<String, Object>) JSON.parse(dpJson);

        Set<Map.Entry<String, Object>> entrySet = datas.entrySet();

        for (Map.Entry<String, Object> e : entrySet) {
            Object key = e.getKey();
            Object value = e.getValue();
            // The raw listener sees every dp, known or not, before the switch below picks the
            // dp-specific handling.
            if (mDataPointListener != null) {
                mDataPointListener.onDpUpdate("" + key, value);
            }
            LogUtil.logggerD(TAG, "DpDataProcess dp: " + key + " - " + value);

            switch ("" + key) {
                case "106":
                    sweeperListener.onPowerChange("" + value);
                    break;
                case "105":
                    devStaHandle("" + value);
                    break;
                case "122":
                    // A fault code is acted on only when it is the only dp in the report, so a
                    // fault value carried along with other dps in a bulk status report does not
                    // raise a warning.
                    if (datas.size() == 1) {
                        // The cast requires the parsed value to be an Integer; any other type
                        // throws ClassCastException.
                        WarmingHandler((int) value);
                    }
                    break;
                case "123":
                    // dp 123 carries hex-encoded text, so the flag asks pathDataHandle to decode
                    // it first.
                    pathDataHandle("" + value, true);
                    break;
                case "104":
                    sweeperListener.onCleanModeChange("" + value);
                    break;

                case "109":
                    // The text level is turned into a number, so "auto" becomes 3, and the raw
                    // value is also posted unchanged on the shared event key.
                    int suckMode = suckLevelHandle("" + value);
                    LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class)
                            .post(new LiveDataMsgEvent(e.getKey(), value));
                    sweeperListener.onSuckModeChange(suckMode);
                    break;

                case "110":
                    // The value must be a String; "mid" is posted as 2 and passed to the listener
                    // as 2.
                    LiveEventBus.get("water_level", Integer.class).post(waterLevel((String) value));
                    sweeperListener.onWaterStatus(waterLevel((String) value));
                    break;
                case "114":
                    LiveEventBus.get("voice_volume", Integer.class).post((Integer) value);
                    break;
                case "108":
                    // The integer is widened to double and divided by 1.0, so a raw 25 reaches the
                    // listener as the text "25.0".
                    double v1 = (int) value;
                    double cleanArea = v1 / 1.0;
                    sweeperListener.onCleanAreaChange("" + cleanArea);
                    break;
                case "107":
                    // Integer division by 60 drops the remainder, so a raw 125 is reported as "2".
                    int area = (int) value / 60;
                    sweeperListener.onCleanTimeChange("" + area);
                    break;

                case "146":
                    LogUtil.logggerD(TAG, "  Multiple  Map: " + value);
                    LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class)
                            .post(new LiveDataMsgEvent(e.getKey(), value));
                    break;

                case "128":
                    // As with dp 122, notice codes are shown only when they arrive alone in a
                    // report.
                    if (datas.size() == 1) {
                        String markString = "" + value;
                        String message = "";
                        if (markString.equals("2")) {
                            message = mContext.getResources().getString(R.string.device_lost_map_data_and_rebuild);
                        } else if (markString.equals("5")) {
                            message = mContext.getResources().getString(R.string.device_schedules_start);
                        } else if (markString.equals("9")) {
                            message = mContext.getResources().getString(R.string.device_current_scheduled_invalid_while_cleaning);
                        } else if (markString.equals("12")) {
                            message = mContext.getResources().getString(R.string.device_alert_unreachable_area);

                        } else if (markString.equals("10")) {
                            message = mContext.getResources().getString(R.string.device_locate_failed_clean_end);

                        } else if (markString.equals("4")) {
                            message =mContext.getResources().getString(R.string.device_voice_promots_turn_off_do_not_disturb_on);

                        } else if (markString.equals("14")) {
                            message = mContext.getResources().getString(R.string.alert_fault_dust_full);

                        } else {
                            // Codes with no mapped text skip both the log and the broadcast and go
                            // on to the next entry.
                            continue;
                        }
                        LogUtil.loggerWTF(TAG, "message report code " + markString + "  message  " + message);
                        sendWarningBroadCast(message);
                    }
                    break;

                case "127":
                    // The hex value decodes to JSON text, which Gson maps onto RData; the reply is
                    // then dispatched by its infoType.
                    String s = Utils.hexToString("" + value);
                    LogUtil.logggerD(TAG, "jStr    " + s);
                    Gson gson = new Gson();
                    RData cmdResultBean = gson.fromJson(s, RData.class);
                    CommandResultHandle(cmdResultBean);
                    break;

                // These dps are only forwarded, with key and raw value, to subscribers of the
                // shared event key.
                case "138":
                case "142":
                case "143":
                case "137":
                case "119":
                case "120":
                case "121":
                    LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class)
                            .post(new LiveDataMsgEvent(e.getKey(), value));
                    break;
                case "136":
                    // The value must be a numeric String; anything else throws
                    // NumberFormatException from parseInt.
                    LiveEventBus.get("collect_dust_frequency", Integer.class).post(Integer.parseInt((String) value));
                    break;

                default:
                    break;
            }

        }
    }

    /**
     * Turns a raw fault value into display text, tells the listener and broadcasts it; a fault
     * code of 0 from Utils.getFaultCode means there is nothing to report.
     */
    private void WarmingHandler(int warmingCode) {
        int faultCode = Utils.getFaultCode(warmingCode);
        if (faultCode == 0) {
            return;
        }
        // The enum constant is found by name, so code 3 looks up "fault3"; a code with no matching
        // constant makes valueOf throw IllegalArgumentException.
        DPID.FaultCode items = DPID.FaultCode.valueOf("fault" + faultCode);
        LogUtil.loggerWTF(TAG, "WarmingHandler: " + faultCode);
        String warmingString = "";
        // A valueId of 1 selects the constant's own text; any other valueId is read as a string
        // resource id.
        if (items.valueId==1){
            warmingString=items.value();
        }else {
            warmingString = mContext.getResources().getString(items.valueId);
        }
        sweeperListener.onWarming(warmingString);
        sendWarningBroadCast(warmingString);
    }

    /**
     * Gives the same text as WarmingHandler but returns it without notifying or broadcasting, and
     * returns "" when the fault code is 0.
     */
    public String warmingString(int warmingCode) {

        int faultCode = Utils.getFaultCode(warmingCode);
        if (faultCode == 0) {
            return "";
        }
        LogUtil.loggerWTF(TAG, "WarmingHandler: " + faultCode);
        DPID.FaultCode items = DPID.FaultCode.valueOf("fault" + faultCode);
        if (items.valueId==1){
            return items.value();
        }
        String error = mContext.getResources().getString(items.valueId);
        return error;

    }

    /**
     * The text travels as the extra "WARMING_INFO" on an intent with action
     * "DEVICE.WARMING.MESSAGE", sent through the stored Context.
     */
    private void sendWarningBroadCast(String warmingString) {
        Intent intent = new Intent("DEVICE.WARMING.MESSAGE");
        intent.putExtra("WARMING_INFO", warmingString);
        mContext.sendBroadcast(intent);
    }

    /**
     * Pretty-printing Gson; CommandResultHandle uses it to turn the untyped data of a command
     * reply back into JSON text for a second parse.
     */
    public static String toJson(Object obj) {
        GsonBuilder builder = new GsonBuilder();
        builder.setPrettyPrinting();
        Gson gson = builder.create();
        return gson.toJson(obj);
    }

    /**
     * The payload must be a JSON object whose "data" field is a string holding the JSON for
     * LaserSweeperPathBean; a JSONException is printed and the listener is not called.
     */
    private void pathDataHandle(String info, boolean hetStr) {
        String originPathData = info;
        if (hetStr) {
            originPathData = Utils.hexToString(originPathData);
        }
        LogUtil.loggerWTF(TAG, "清扫路径  %s ", originPathData);
        try {
            JSONObject jobj = new JSONObject(originPathData);
            // getString throws JSONException when "data" is missing, which ends in the catch
            // below.
            String pathDataStr = jobj.getString("data");
            Gson gson = new Gson();
            LaserSweeperPathBean laserSweeperPathBean = gson.fromJson(pathDataStr, LaserSweeperPathBean.class);
            sweeperListener.onPathData(laserSweeperPathBean);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Maps the device's water level names to 1, 2 or 3 and any other name to 0; it is the inverse
     * of getWaterLevel.
     */
    public static int waterLevel(String level) {
        if (level.equals("low")) {
            return 1;
        }
        if (level.equals("mid")) {
            return 2;
        }
        if (level.equals("high")) {
            return 3;
        }
        return 0;
    }

    /**
     * Maps suction names to 1 through 4, and any other name, including "mop", to 0; getSetSuckCmd
     * does the reverse and also knows 5.
     */
    public static int suckLevelHandle(String suckLevel) {
        return suckLevel.equals("silence") ? 1
                : suckLevel.equals("quiet") ? 2
                : suckLevel.equals("auto") ? 3
                : suckLevel.equals("max") ? 4 : 0;
    }

    private void devStaHandle(String info) {
        // valueOf throws IllegalArgumentException for a state name with no DevState constant, and
        // the handler stops there.
        DPID.DevState items = DPID.DevState.valueOf(info);
        String markString = items.toString().trim();
        // The text shown to the user follows the same valueId rule as the fault codes: 1 means the
        // constant's own value, otherwise a string resource.
        String workSta = items.valueId == 1 ? items.value : mContext.getResources().getString(items.getValueId());
        sweeperListener.onWorkStatusChange(workSta, markString);
        // The state name is stored in KYSweeper and in devWorkSta before it is posted, so
        // subscribers reading either one see the new state.
        KYSweeper.getInstance().setWorkStatus(markString);
        devWorkSta = markString;
        LiveEventBus.get("sweeper_sta", String.class).post(devWorkSta);
    }


    /**
     * Overwrites the cached state until the next dp 105 report replaces it.
     */
    public void setDevWorkSta(String devWorkSta) {
        this.devWorkSta = devWorkSta;
    }

    /**
     * Asks for each dp in list order, one getDp request per entry.
     */
    public void requestData(List<String> dpList) {
        for (int position = 0; position < dpList.size(); position++) {
            requestData(dpList.get(position));
        }
    }

    /**
     * getDp only asks the device to report; the value itself comes back later through onDpUpdate,
     * and the callback only logs.
     */
    @Override
    public void requestData(String dp) {
        mDevice.getDp(dp, new IResultCallback() {
            @Override
            public void onError(String code, String error) {

                Log.i("TAG", "onError: ");
            }

            @Override
            public void onSuccess() {
                Log.i("TAG", "onSuccess: ");
            }
        });
    }

    /**
     * The map, area, schedule and clean commands below hand mDevice to CmdUtils, which builds and
     * sends them.
     */
    public void requestPathData() {
        CmdUtils.requestPathData(mDevice);
    }

    public void requestPathData(int startPos) {
        CmdUtils.requestPathDataWithstartPos(mDevice, startPos);
    }

    public void requestMapInfo() {
        CmdUtils.requestMapInfo(mDevice);
    }

    /**
     * mAreaInfo is null until a 21004 command reply has been received, so area-based commands
     * before that receive null.
     */
    public void areaClean(List<Integer> areaIds) {
        CmdUtils.areaClean(mDevice, mAreaInfo, areaIds);
    }

    public void pointClean(int count, int[][] points) {
        CmdUtils.pointClean(mDevice, mAreaInfo, count, points);
    }

    /**
     * Sends the clean mode "curpointing" on dp 104 directly instead of going through CmdUtils.
     */
    public void pointClean() {
        sendCmd("104", "curpointing");
    }

    public void divideClean(List<CleanAreaInfo> cleanAreaInfos) {
        CmdUtils.divideClean(mDevice, mAreaInfo, cleanAreaInfos);
    }

    public void addForbidArea(int mapId, List<ForbidArea> forbidAreas) {
        CmdUtils.addForbidArea(mDevice, mapId, forbidAreas);
    }

    public void mergeArea(int mapId, int sourceAreaId, int targetAreaId, int newAreaId) {
        CmdUtils.mergeArea(mDevice, mapId, sourceAreaId, targetAreaId, newAreaId);
    }

    public void splitArea(int mapId, int sourceAreaId, int newAreaId, Point a, Point b) {
        CmdUtils.splitArea(mDevice, mapId, sourceAreaId, newAreaId, a, b);
    }

    public void renameArea(int mapId, int areaId, String newName) {
        CmdUtils.reNameArea(mDevice, mapId, mAreaInfo, areaId, newName);
    }

    public void setMap(int mapId) {
        CmdUtils.setMap(mDevice, mapId);
    }

    public void delMap(int delMapId, int currentMapID) {
        CmdUtils.delMap(mDevice, delMapId, currentMapID);
    }

    public void saveMap() {
        CmdUtils.saveMap(mDevice);
    }

    public void setScheduleInfo(List<ScheduleInfoBean> scheduleInfoList) {
        CmdUtils.setScheduleInfo(mDevice, scheduleInfoList);
    }

    public void getScheduleInfo() {
        CmdUtils.getScheduleInfo(mDevice);
    }

    /**
     * Publishes a one-entry object, so sendCmd("114", 40) sends {"114":40}.
     */
    public void sendCmd(final String dp, Object value) {
        HashMap map = new HashMap();
        map.put(dp, value);
        String jsonObject = JSON.toJSONString(map);
        mDevice.publishDps(jsonObject, new IResultCallback() {
            @Override
            public void onSuccess() {
                // Success means only that the publish call succeeded; the device's new value still
                // comes back through onDpUpdate.
                LiveEventBus.get("command_result", LiveDataMsgEvent.class)
                        .post(new LiveDataMsgEvent(dp, true));
            }

            @Override
            public void onError(String s, String s1) {
                // Publish failures are only logged; no event is posted.
                Log.i(TAG, "sendCmd error  " + s1);
            }
        });

    }

    @Override
    public void setMoveMode(int mode) {

    }

    @Override
    public void setCleanMode(String s) {

    }

    /**
     * Level 4 is sent as "max"; a level outside 1 to 5 sends an empty string.
     */
    @Override
    public void setSuctionLevel(int i) {
        sendCmd("109", getSetSuckCmd(i));
    }

    @Override
    public void setVoiceVolume(int voiceVolume) {
        sendCmd("114", voiceVolume);
    }

    /**
     * The device id argument is ignored; the cached state of this instance is returned.
     */
    @Override
    public String getWorkStatus(String devId) {
        return devWorkSta;
    }

    @Override
    public String getCleanStatus() {
        return devWorkSta;
    }

    @Override
    public String getCleanMode() {
        return null;
    }

    @Override
    public String getChargeStatus(String o, TextView textView) {
        return null;
    }

    /**
     * Levels 1 to 3 are sent as "low", "mid" and "high"; any other level sends an empty string.
     */
    @Override
    public void setWaterLevel(int i) {
        sendCmd("110", getWaterLevel(i));
    }

    /**
     * The OTA handle is created on the first call and reused, so every later call queries the same
     * device that was passed the first time.
     */
    @Override
    public void checkFirmWareVer(String devId) {
        if (iTuyaOta == null) {
            iTuyaOta = TuyaHomeSdk.newOTAInstance(devId);
        }
        iTuyaOta.getOtaInfo(new IGetOtaInfoCallback() {
            @Override
            public void onSuccess(List<UpgradeInfoBean> upgradeInfoList) {
                // Both results go to the shared event key under "ota_upgrade", told apart by the
                // LiveEventKey constant.
                LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("ota_upgrade",
                        LiveEventKey.OtaUpgrade.CHECK_UPGRADE_SUCCESS, upgradeInfoList));
            }

            @Override
            public void onFailure(String code, String error) {
                LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("ota_upgrade",
                        LiveEventKey.OtaUpgrade.CHECK_UPGRADE_FAILED, error, code));
            }
        });

        // The progress listener is attached after the query is sent, so the same listener stays in
        // place for a later startUpgrade.
        iTuyaOta.setOtaListener(upgradeListener);
    }

    /**
     * Forwards each OTA callback to the shared event key under "ota_upgrade" with its own
     * LiveEventKey constant.
     */
    IOtaListener upgradeListener = new IOtaListener() {
        @Override
        public void onSuccess(int i) {
            LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("ota_upgrade",
                    LiveEventKey.OtaUpgrade.UPGRADE_SUCCESS, i));
        }

        @Override
        public void onFailure(int i, String s, String s1) {
            LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("ota_upgrade",
                    LiveEventKey.OtaUpgrade.UPGRADE_FAILED, s1, s));
        }

        @Override
        public void onFailureWithText(int i, String s, OTAErrorMessageBean otaErrorMessageBean) {
            LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("ota_upgrade",
                    LiveEventKey.OtaUpgrade.UPGRADE_FAILED_WITH_TEXT, otaErrorMessageBean, "", s));
        }

        // Only the second argument is posted as the progress value.
        @Override
        public void onProgress(int i, int i1) {

            LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("ota_upgrade",
                    LiveEventKey.OtaUpgrade.UPGRADE_PROGRESS, i1));
        }

        @Override
        public void onTimeout(int i) {
            LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("ota_upgrade",
                    LiveEventKey.OtaUpgrade.UPGRADE_TIME_OUT, i));
        }

        @Override
        public void onStatusChanged(int i, int i1) {

        }

    };

    /**
     * iTuyaOta is created only in checkFirmWareVer, so that method must have run before this one.
     */
    @Override
    public void startUpgrade() {
        iTuyaOta.setOtaListener(upgradeListener);
        iTuyaOta.startOta();
    }

    @Override
    public void startClean() {
        sendCmd("102", false);
    }

    @Override
    public void stopClean() {
        sendCmd("102", true);
    }

    @Override
    public void reSet() {
        // The outcome is posted as "reset_device_factory" with true or false; on failure the
        // message and code are joined with a space.
        mDevice.resetFactory(new IResultCallback() {
            @Override
            public void onError(String errorCode, String errorMessage) {
                LiveDataMsgEvent event = new LiveDataMsgEvent("reset_device_factory", false);
                event.setErrorMsg(errorMessage + " " + errorCode);
                LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class)
                        .post(event);
            }

            @Override
            public void onSuccess() {
                LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class)
                        .post(new LiveDataMsgEvent("reset_device_factory", true));
            }
        });
    }

    @Override
    public void reName(String s) {

    }

    /**
     * A device owned by the user is removed from the account; a shared device only has the
     * received share removed, keyed by devId.
     */
    @Override
    public void delete(String devId, boolean sharedDevice) {
        if (!sharedDevice) {
            mDevice.removeDevice(new IResultCallback() {
                @Override
                public void onError(String code, String error) {
                    // Error code 11002 is posted as a successful delete, the same as onSuccess.
                    if (code.equals("11002")) {
                        LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class)
                                .post(new LiveDataMsgEvent("delete_device", true));
                    } else {
                        LiveDataMsgEvent event = new LiveDataMsgEvent("delete_device", false);
                        event.setErrorMsg(error + " " + code);
                        LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class)
                                .post(event);
                    }
                }

                @Override
                public void onSuccess() {
                    LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class)
                            .post(new LiveDataMsgEvent("delete_device", true));
                }
            });
        } else {
            // This path uses the devId argument, while the other path uses the handle created in
            // the constructor.
            TuyaHomeSdk.getDeviceShareInstance().removeReceivedDevShare(devId, new IResultCallback() {
                @Override
                public void onError(String code, String error) {
                    LiveDataMsgEvent event = new LiveDataMsgEvent("delete_device", false);
                    event.setErrorMsg(error + " " + code);
                    LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class)
                            .post(event);
                }

                @Override
                public void onSuccess() {
                    LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class)
                            .post(new LiveDataMsgEvent("delete_device", true));
                }
            });
        }
    }

    @Override
    public void addUserShare(String s, String s1, List<String> account) {

    }

    @Override
    public void removeUserShare(String s, long shareId) {

    }

    @Override
    public void getShareUsers(String s) {

    }

    @Override
    public void getSweepRecord() {

    }

    @Override
    public void getSweepRecordDetail(String s) {

    }

    @Override
    public void delSweepRecord(List<String> taskId) {

    }

    @Override
    public void getTaskTimerList() {

    }

    /**
     * Unregisters the device listener, releases the device and OTA handles, then closes both
     * sweeper data channels and the sweeper instance.
     */
    @Override
    public void onDestroy() {
        mDevice.unRegisterDevListener();
        mDevice.onDestroy();
        if (iTuyaOta != null) {
            iTuyaOta.onDestroy();
        }

        TuyaHomeSdk.getSweeperInstance().stopConnectSweeperDataChannel();
        TuyaHomeSdk.getSweeperInstance().stopConnectSweeperByteDataChannel();
        TuyaHomeSdk.getSweeperInstance().onDestroy();

    }

    /**
     * Cloud config must succeed first, since its prefix is needed to download map files; the
     * current map is then fetched once, and the live channels are opened only after that.
     */
    private void MapDataInit() {
        iTuyaSweeper.initCloudConfig(mDevId, new ITuyaCloudConfigCallback() {
            @Override
            public void onConfigSuccess(String prefix) {
                TuyaHomeSdk.getSweeperInstance().getSweeperCurrentPath(mDevId, new ITuyaResultCallback<SweeperPathBean>() {
                    @Override
                    public void onSuccess(SweeperPathBean result) {
                        String mapPath = result.getMapPath();
                        // The map file is found by the prefix from the config plus the path from
                        // getSweeperCurrentPath; failures here are ignored.
                        TuyaHomeSdk.getSweeperInstance().getSweeperByteData(prefix, mapPath, new ITuyaByteDataListener() {
                            @Override
                            public void onSweeperByteData(byte[] bytes) {
                                mapDataHandle(bytes);
                            }

                            @Override
                            public void onFailure(int code, String msg) {

                            }
                        });

                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {

                    }
                });

                // Live byte data is told apart by type: 0 is map data and 1 is path data; other
                // types are dropped.
                iTuyaSweeper.startConnectSweeperByteDataChannel(new ITuyaSweeperByteDataListener() {
                    @Override
                    public void onSweeperByteData(SweeperByteData data) {

                        if (data.getType() == 0) {
                            mapDataHandle(data.getData());
                        } else if (data.getType() == 1) {
                            // Path bytes from this channel are already text, so no hex decoding is
                            // requested.
                            String markStr = new String(data.getData());
                            pathDataHandle(markStr, false);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });

                // The plain data channel is opened but what it receives is not used.
                iTuyaSweeper.startConnectSweeperDataChannel(new ITuyaSweeperDataListener() {
                    @Override
                    public void onSweeperDataReceived(SweeperDataBean sweeperDataBean) {

                    }
                });
            }

            @Override
            public void onConfigError(String errorCode, String errorMessage) {

            }
        });

    }

    public String getmDevId() {
        return mDevId;
    }

    /**
     * Requests cloud map history with the arguments 20 and 0 and posts "cloud_map_count" as the
     * size of the returned list, not getTotalCount.
     */
    public void getMapsCount() {
        TuyaOptimusSdk.getManager(ITuyaSweeperKitSdk.class).getSweeperInstance()
                .getSweeperMultiMapHistoryData(mDevId, 20, 0, new ITuyaResultCallback<SweeperHistory>() {
                    @Override
                    public void onSuccess(SweeperHistory result) {
                        LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class)
                                .post(new LiveDataMsgEvent("cloud_map_count", result.getDatas().size()));
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                    }
                });
    }

    public void deleteCloudMultiMap() {
        TuyaOptimusSdk.getManager(ITuyaSweeperKitSdk.class).getSweeperInstance().deleteAllMultiMapHistoryData(mDevId, new ITuyaDelHistoryCallback() {

            @Override
            public void onSuccess() {
                Log.i("cleanCloudMultiMap", "cleanCloudMultiMap");
            }

            @Override
            public void onError(String errorCode, String errorMessage) {

            }
        });
    }

    /**
     * Each cloud map is downloaded on its own, so AddCloudMapListener gets one call per map, in
     * completion order, each carrying the total count from the history result.
     */
    public void getMaps() {
        TuyaOptimusSdk.getManager(ITuyaSweeperKitSdk.class).getSweeperInstance()
                .getSweeperMultiMapHistoryData(mDevId, 20, 0, new ITuyaResultCallback<SweeperHistory>() {
                    @Override
                    public void onSuccess(SweeperHistory result) {
                        Log.i("zzz", "onSuccess: getMaps size: " + result.getDatas().size() + " num: " + result.getTotalCount());
                        // An empty history still calls the listener once, with null and 0, so the
                        // caller is not left waiting.
                        if (result.getDatas().size() == 0) {
                            mAddCloudMapListener.OnAddCloudMap(null, 0);
                        }
                        for (int i = 0; i < result.getDatas().size(); i++) {
                            SweeperHistoryBean historyBean = (SweeperHistoryBean) result.getDatas().get(i);
                            int mapId = historyBean.getId();  //ID
                            long time = historyBean.getTime();
                            String filePath = historyBean.getFile(); // 文件路径
                            // 去除前缀。
                            int indexOf = filePath.indexOf(",");
                            // The file path must contain a comma: for "a,b/c" the prefix is "a"
                            // and the download path is "b/c"; with no comma, substring(0, -1)
                            // throws.
                            String prefix = filePath.substring(0, indexOf);
                            String temp = filePath.substring(prefix.length() + 1, filePath.length());
                            String bucket = historyBean.getBucket();
                            // The history time is multiplied by 1000 before it is stored with the
                            // map.
                            getSweeperByteData(bucket, temp, time * 1000, mapId, result.getTotalCount());
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        LogUtil.loggerWTF(TAG, "getMaps on error ,and error code is%s ,error message is %s", errorCode, errorMessage);
                        ToastUtil.showErrorMsgToast(errorMessage, errorCode);
                        // A failed history request reports null with count -1, which differs from
                        // the 0 used for an empty history.
                        mAddCloudMapListener.OnAddCloudMap(null, -1);
                    }
                });
    }

    /**
     * A failed download still calls the listener with null and the total count, so every map in
     * the history leads to exactly one callback.
     */
    private void getSweeperByteData(String bucket, String temp, long time, int mapId, int TotalCount) {
        TuyaHomeSdk.getSweeperInstance().getSweeperByteData(bucket, temp, new ITuyaByteDataListener() {
            @Override
            public void onSweeperByteData(byte[] bytes) {
                Log.i("zzz", "getSweeperByteData success");
                CloudMapsHandle(bytes, time, mapId, TotalCount);
            }

            @Override
            public void onFailure(int code, String msg) {
                mAddCloudMapListener.OnAddCloudMap(null, TotalCount);
                LogUtil.loggerWTF(TAG, "getSweeperByteData on error ,and error code is%s ,error message is %s", code, msg);
            }
        });
    }

    /**
     * Parses map bytes as a JSON object whose "data" string holds the SweepMap; the result goes to
     * the listener and is posted as "map_info".
     */
    private void mapDataHandle(byte[] bytes) {
        String result = new String(bytes);
        try {
            JSONObject jobj = new JSONObject(result);
            String dataStr = jobj.getString("data");
            // Every "mapId" in the text, including any inside values, is rewritten to "mapID"
            // before Gson maps it.
            dataStr = dataStr.replaceAll("mapId", "mapID");
            Gson gson = new Gson();
            com.melvotix.common.lasermap.SweepMap sweepMap = gson.fromJson(dataStr, com.melvotix.common.lasermap.SweepMap.class);
            SweepMap kySweeperMap = KYSweeper.getInstance().getMap();
            // Cached area info is attached only when the new map has the same id as the map
            // KYSweeper currently holds, so area info for one map is not applied to another.
            if (kySweeperMap != null) {
                if (kySweeperMap.getMapId() == sweepMap.getMapId()) {
                    sweepMap.setAreaInfo(mAreaInfo);
                }
            }

            Log.i("LaserSweeper", "地图数据改变---map id is" + sweepMap.getMapId() + "  map data is" + "  " + dataStr);
            sweeperListener.onMapData(sweepMap);
            LiveEventBus.get("map_info", com.melvotix.common.lasermap.SweepMap.class).post(sweepMap);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A parse failure is printed and OnAddCloudMap is called with null for that map.
     */
    private void CloudMapsHandle(byte[] bytes, long time, int mapId, int mapNum) {
        // Same decoding as mapDataHandle, but the map is wrapped in a CloudMap with its time and
        // history id and not merged with cached area info.
        String result = new String(bytes);
        LogUtil.logggerD(TAG, "CloudMapsHandle   %s", result);
        try {
            JSONObject jobj = new JSONObject(result);
            String dataStr = jobj.getString("data");
            dataStr = dataStr.replaceAll("mapId", "mapID");
            Log.i("eerr", "CloudMapsHandle: " + dataStr);
            Gson gson = new Gson();
            com.melvotix.common.lasermap.SweepMap sweepMap = gson.fromJson(dataStr, com.melvotix.common.lasermap.SweepMap.class);
            mAddCloudMapListener.OnAddCloudMap(new CloudMap(time, sweepMap, mapId), mapNum);
        } catch (JSONException e) {
            e.printStackTrace();
            mAddCloudMapListener.OnAddCloudMap(null, mapNum);
        }
    }

    /**
     * A null reply is ignored; otherwise the message text and the data re-serialized to JSON are
     * read once and then used by the matching infoType case.
     */
    private void CommandResultHandle(RData cmdResultBean) {
        if (cmdResultBean == null) {
            return;
        }
        int infoType = cmdResultBean.getInfoType();
        String result = cmdResultBean.getMessage();
        // For a reply whose data is null, this text is "null", which the case 21004 parse turns
        // into a null AreaInfo.
        String mapStr = toJson(cmdResultBean.getData());
        switch (infoType) {
            // Posts "21003" with true only when the message is exactly "ok".
            case 21003:
                LiveEventBus.get("command_result", LiveDataMsgEvent.class)
                        .post(new LiveDataMsgEvent("21003", result.equals("ok")));
                break;

            case 21002:
                // The schedule data is posted as pretty JSON text, so subscribers parse it
                // themselves.
                String scheduleInfo = toJson(cmdResultBean.getData());
                LiveEventBus.get("schedule_info_bean", String.class).post(scheduleInfo);

                break;

            case 21004:
                // The parsed area info replaces the cached copy even when null, but only non-null
                // info is copied into the KYSweeper map and posted.
                AreaInfo areaInfo = new Gson().fromJson(mapStr, AreaInfo.class);
                mAreaInfo = areaInfo;
                if (areaInfo != null) {
                    if (KYSweeper.getInstance().getMap() != null) {
                        KYSweeper.getInstance().getMap().setAreaInfo(areaInfo);
                    }
                    LiveEventBus.get("auto_area_info", AreaInfo.class).post(mAreaInfo);
                }
                break;

            case 21030:
                // With no area edit listener the reply is dropped; otherwise the data must contain
                // "operate", and "code" and "info" on failure.
                if (mAreaEditListener == null) return;
                String jsonArr = toJson(cmdResultBean.getData());
                JsonObject jsonObject = new JsonParser().parse(jsonArr).getAsJsonObject();
                String operate = jsonObject.get("operate").getAsString();

                // Messages other than "ok" and "fail", and operations other than merge and split,
                // call nothing.
                if (result.equals("ok")) {
                    if (operate.equals("merge")) {
                        mAreaEditListener.OnMergeSuccess();
                    } else if (operate.equals("split")) {
                        mAreaEditListener.OnSplitSuccess();
                    }
                } else if (cmdResultBean.getMessage().equals("fail")) {
                    int code = jsonObject.get("code").getAsInt();
                    String info = jsonObject.get("info").getAsString();
                    if (operate.equals("merge")) {
                        mAreaEditListener.OnMergeFailed(code, info);
                    } else if (operate.equals("split")) {
                        mAreaEditListener.OnSplitFailed(code, info);
                    }
                }

                break;
            // mMapOperateListener is called without a null check, so setMapOperateListener must
            // have run before a map command is sent.
            case 21031:
                String operateStr = toJson(cmdResultBean.getData());
                JsonObject map = new JsonParser().parse(operateStr).getAsJsonObject();
                String operateResult = map.get("operate").getAsString();
                Log.i("bbb", "CommandResultHandle:  operate: " + operateResult);
                if (result.equals("ok")) {
                    if (operateResult.equals("setMap")) {
                        Log.i("setmap", "OnMapSetSuccess: 1111 ");
                        mMapOperateListener.OnMapSetSuccess();

                    } else if (operateResult.equals("delete")) {
                        mMapOperateListener.OnMapDeleteSuccess();
                    } else if (operateResult.equals("save")) {
                        Log.i("bbb", "CommandResultHandle:  OnMapSaveSuccess: ");
                        mMapOperateListener.OnMapSaveSuccess();
                    }
                } else if (cmdResultBean.getMessage().equals("fail")) {

                    int resultCode = map.get("code").getAsInt();
                    String resultInfo = map.get("info").getAsString();
                    if (operateResult.equals("setMap")) {
                        mMapOperateListener.OnMapSetFailed(resultCode, resultInfo);
                    } else if (operateResult.equals("delete")) {
                        mMapOperateListener.OnMapDeleteFailed(resultCode, resultInfo);

                    } else if (operateResult.equals("save")) {
                        Log.i("bbb", "CommandResultHandle:  OnMapSaveFailed: " + resultInfo + "  " + resultCode);
                        mMapOperateListener.OnMapSaveFailed(resultCode, resultInfo);

                    }
                }

                break;
            // Only the serialized data is searched for the text "21003"; when it is found, the
            // same true or false event as case 21003 is posted.
            case 30000:
                if (mapStr.contains("21003")) {
                    LiveEventBus.get("command_result", LiveDataMsgEvent.class)
                            .post(new LiveDataMsgEvent("21003", result.equals("ok")));
                }
                break;

            default:
                break;
        }
    }

    /**
     * Inverse of suckLevelHandle with an extra level: 5 becomes "mop", and any level outside 1 to
     * 5 gives "".
     */
    private String getSetSuckCmd(int suckLevel) {
        String suctionLevel = "";
        if (suckLevel == 1) {
            suctionLevel = "silence";
        } else if (suckLevel == 2) {
            suctionLevel = "quiet";

        } else if (suckLevel == 3) {
            suctionLevel = "auto";
        } else if (suckLevel == 4) {
            suctionLevel = "max";
        } else if (suckLevel == 5) {
            suctionLevel = "mop";
        }
        return suctionLevel;
    }

    /**
     * Inverse of waterLevel: 2 gives "mid", and any level outside 1 to 3 gives "".
     */
    private String getWaterLevel(int level) {
        String waterLevel = "";
        if (level == 1) {
            waterLevel = "low";

        } else if (level == 2) {
            waterLevel = "mid";
        } else if (level == 3) {

            waterLevel = "high";
        }
        return waterLevel;
    }


    /**
     * Each setter keeps one listener; a new one replaces the previous one, and null clears it.
     */
    @Override
    public void setSweeperListener(SweeperListener sweeperListener) {
        if (this.sweeperListener != null) {
            this.sweeperListener = null;
        }
        this.sweeperListener = sweeperListener;
    }


    @Override
    public void setAreaEditListener(AreaEditListener areaEditListener) {

        if (this.mAreaEditListener != null) {
            this.mAreaEditListener = null;
        }
        this.mAreaEditListener = areaEditListener;

    }


    @Override
    public void setMapOperateListener(MapOperateListener mapOperateListener) {
        if (this.mMapOperateListener != null) {
            this.mMapOperateListener = null;
        }
        this.mMapOperateListener = mapOperateListener;
    }

    @Override
    public void setCloudMapListener(AddCloudMapListener addCloudMapListener) {

        if (this.mAddCloudMapListener != null) {
            this.mAddCloudMapListener = null;
        }
        this.mAddCloudMapListener = addCloudMapListener;
    }

    public void setDataPointListener(DataPointListener dataPointListener) {
        if (this.mDataPointListener != null) {
            this.mDataPointListener = null;
        }
        this.mDataPointListener = dataPointListener;
    }

    /**
     * Only the first non-empty model is kept, but every call runs MapDataInit again, so each call
     * starts another cloud config request and opens the channels again.
     */
    @Override
    public void setModel(String model) {
        if (TextUtils.isEmpty(mSweeperModel)) {
            this.mSweeperModel = model;
        }
        MapDataInit();

    }

    @Override
    public String getModel() {
        return mSweeperModel;
    }


}
