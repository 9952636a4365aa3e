/*
 * Drives one robot vacuum for the app. It binds to a device id, receives map and path data over a
 * P2P stream and status updates as data points, decodes them, and hands the results to registered
 * listeners and to LiveEventBus channels. Outgoing commands are JSON data-point maps published to
 * the device, most of them built by LaserSweepCmdUtils. One shared instance holds the current
 * device, the listeners, the cached forbidden areas and virtual walls, and a Handler that delivers
 * results and schedules P2P retries. Callers call init, then mapDataInit to start the stream, and
 * onDestroy to release the device, OTA and P2P resources.
 */
package com.smart.app.device.sweeper;

import android.graphics.Point;
import android.graphics.PointF;
import android.os.Handler;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;
import com.smart.common.bean.LiveDataMsgEvent;
import com.smart.common.bean.SmartRobot;
import com.smart.common.device.ISmartTuya;
import com.smart.common.device.LaserSweepDPID;
import com.smart.common.device.SmartTuya;
import com.smart.common.liveevent.LiveEventKey;
import com.smart.common.utils.LogUtil;
import com.smart.common.utils.ToastUtil;
import com.calverex.smart.android.device.bean.UpgradeInfoBean;
import com.calverex.smart.android.sweeper.IThingByteDataListener;
import com.calverex.smart.android.sweeper.IThingCloudConfigCallback;
import com.calverex.smart.android.sweeper.bean.SweeperHistory;
import com.calverex.smart.android.sweeper.bean.SweeperHistoryBean;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.bean.SharedUserInfoBean;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.optimus.sdk.ThingOptimusSdk;
import com.calverex.smart.optimus.sweeper.api.IThingSweeperKitSdk;
import com.calverex.smart.optimus.sweeper.api.IThingSweeperP2P;
import com.calverex.smart.optimus.sweeper.api.bean.SweeperFileListInfoBean;
import com.calverex.smart.sdk.api.IDevListener;
import com.calverex.smart.sdk.api.IGetOtaInfoCallback;
import com.calverex.smart.sdk.api.IOtaListener;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.api.IThingDevice;
import com.calverex.smart.sdk.api.IThingOta;
import com.calverex.smart.sdk.bean.OTAErrorMessageBean;
import com.calverex.smart.sweepe.p2p.bean.SweeperP2PBean;
import com.calverex.smart.sweepe.p2p.callback.SweeperP2PCallback;
import com.calverex.smart.sweepe.p2p.callback.SweeperP2PDataCallback;
import com.calverex.smart.sweepe.p2p.manager.DownloadType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LaserSweepDataParse implements ISmartTuya, IDevListener {
    private final String TAG = "LaserSweepDataParse";
    public static final int AREA_CLEAN = 2;
    public static final int ASSIGN_CLEAN = 1;
    public static final int DIVIDE_CLEAN = 3;
    public static final int IDLE_CLEAN = 0;
    /**
     * Created with the no-argument Handler constructor, so it binds to the Looper of the thread
     * that first calls init, and that thread must have one. Map and path listener callbacks and
     * the five-second P2P reconnect timer all run on it.
     */
    private Handler mHandler;
    /**
     * Set only through setMap(LaserSweepMap) and cleared in onDestroy. Maps decoded from the P2P
     * stream are not stored here, so getMap and isMapEmpty reflect only what a caller last stored.
     */
    private LaserSweepMap laserCurrentSweepMap;
    /**
     * devWorkSta starts as an empty string, so getCleanStatus returns non-null before the first
     * status update. devStaHandle and setDevWorkSta overwrite it.
     */
    private String mDevId, devWorkSta = "";
    /**
     * Last forbidden-area list decoded from a command reply. It is copied into every newly decoded
     * map, and null means none or a payload too short to hold one. onDestroy does not reset it, so
     * it carries over to the next init on this shared instance.
     */
    private List<LaserForbidArea> forbidAreaList;
    /**
     * Last virtual-wall point list decoded from a command reply. Like forbidAreaList, it is
     * attached to each new map and survives onDestroy.
     */
    private List<PointF> laserVirtualWall = null;
    private LaserMapOperateListener mMapOperateListener;
    private LaserAreaEditListener mAreaEditListener;
    private LaserAddCloudMapListener mAddCloudMapListener;
    private LaserSweepListener sweeperListener;
    private IThingDevice mDevice;
    /**
     * onDestroy sets this and init clears it. The P2P connect callbacks check it so that a reply
     * arriving after teardown neither starts the data stream nor schedules another reconnect.
     */
    private boolean isDestroy;
    /**
     * Fetched for mDevId in init. mapDataInit does nothing while it is null. onDestroy tears the
     * connection down on a background thread but does not clear this reference.
     */
    private IThingSweeperP2P iTuyaSweeperP2P;
    private SmartRobot.RobotBean robotBean;

    /**
     * Converts each OTA callback into an "ota_upgrade" LiveDataMsgEvent on the shared message
     * channel, tagged with the matching LiveEventKey.OtaUpgrade code. Failures carry the error
     * text and code, progress carries the percentage value, and success and timeout carry the OTA
     * type. Status changes post nothing. startOta attaches this listener.
     */
    private final IOtaListener upgradeListener = new IOtaListener() {
        @Override
        public void onStatusChanged(int otaType, int status) {

        }

        @Override
        public void onFailure(int otaType, String code, String errorMsg) {
            LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class)
                    .post(new LiveDataMsgEvent("ota_upgrade", LiveEventKey.OtaUpgrade.UPGRADE_FAILED, errorMsg, code));
        }

        @Override
        public void onFailureWithText(int otaType, String code, OTAErrorMessageBean otaErrorMessageBean) {
            LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class)
                    .post(new LiveDataMsgEvent("ota_upgrade", LiveEventKey.OtaUpgrade.UPGRADE_FAILED_WITH_TEXT, otaErrorMessageBean, "", code));
        }

        @Override
        public void onSuccess(int otaType) {
            LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class)
                    .post(new LiveDataMsgEvent("ota_upgrade", LiveEventKey.OtaUpgrade.UPGRADE_SUCCESS, otaType));
        }

        @Override
        public void onProgress(int otaType, int progress) {
            LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class)
                    .post(new LiveDataMsgEvent("ota_upgrade", LiveEventKey.OtaUpgrade.UPGRADE_PROGRESS, progress));
        }

        @Override
        public void onTimeout(int otaType) {
            LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class)
                    .post(new LiveDataMsgEvent("ota_upgrade", LiveEventKey.OtaUpgrade.UPGRADE_TIME_OUT, otaType));
        }
    };

    /**
     * The holder class is initialized by the JVM only when getInstance first reads it, so the
     * shared instance is created lazily and exactly once for all callers of getInstance.
     */
    private static final class LaserSweeperHolder {
        static final LaserSweepDataParse instance = new LaserSweepDataParse();
    }

    public LaserSweepDataParse() {
    }

    /**
     * Returns the shared instance. All device state lives on it, so init for a second device
     * replaces the first device's id, device handle and P2P handle.
     */
    public static LaserSweepDataParse getInstance() {
        return LaserSweeperHolder.instance;
    }

    /**
     * Must run before any command or mapDataInit. It clears the destroyed flag and creates the
     * device handle, but only when devId is non-null. It registers this object both as the current
     * ISmartTuya implementation and as the device listener, then obtains the P2P instance. With a
     * null id, mDevice keeps whatever a previous init set.
     */
    public void init(String devId) {
        isDestroy = false;
        mDevId = devId;
        if (mDevId != null) {
            mDevice = ThingHomeSdk.newDeviceInstance(mDevId);
        }
        // The Handler is created only once, so a later init called from another thread still posts
        // to the first thread's Looper.
        if (mHandler == null) {
            mHandler = new Handler();
        }

        // Registering here makes this instance the one that shared code reaches through SmartTuya
        // for rename, share, delete, reset and OTA calls.
        SmartTuya.getInstance().setSmartTuya(this);
        if (mDevice != null) {
            mDevice.registerDevListener(this);
        }
        initP2PConnect();
    }

    public void handleMapDataInit() {
        mapDataInit();
    }

    private void initP2PConnect() {
        iTuyaSweeperP2P = ThingOptimusSdk.getManager(IThingSweeperKitSdk.class).getSweeperP2PInstance(mDevId);
    }

    /**
     * Starts map and path delivery. It returns at once without a device id or P2P handle, so init
     * must come first. It starts the cloud config request, then either begins observing directly
     * when the P2P link is already active or opens the link first. Calling it twice while active
     * starts a second observation request.
     */
    public void mapDataInit() {
        if (mDevId == null || iTuyaSweeperP2P == null) return;
        initConfigCloud();
        if (checkP2PActive()) {
            LogUtil.logggerD(TAG, "connectDeviceByP2P::MapDataInit-");
            startObserverSweeperDataByP2P();
            return;
        }
        connectDeviceP2P();
    }

    /**
     * Opens the P2P link. On success it starts the data observation. On failure it schedules a new
     * attempt after 5 seconds, and that attempt only connects if the link is still inactive. The
     * retries continue until a connect succeeds or onDestroy sets isDestroy and removes the
     * pending Handler callbacks.
     */
    private void connectDeviceP2P() {
        iTuyaSweeperP2P.connectDeviceByP2P(new SweeperP2PCallback() {
            @Override
            public void onSuccess() {
                LogUtil.logggerD(TAG, "connectDeviceByP2P::onSuccess-" + checkP2PActive());
                if (isDestroy) return;
                startObserverSweeperDataByP2P();
            }

            @Override
            public void onFailure(int i) {
                LogUtil.logggerE(TAG, "connectDeviceByP2P::onFailure: " + i);
                if (isDestroy) return;
                // The delayed retry re-checks checkP2PActive so that a link that came up during
                // the 5-second wait is not connected a second time.
                mHandler.postDelayed(() -> {
                    if (!checkP2PActive()) {
                        connectDeviceP2P();
                    }
                }, 5 * 1000);
            }
        });
    }

    /**
     * Subscribes to the device's P2P data with the still download type. Each received packet
     * carries a type code: 0 means a hex map string that mapDataHandle decodes, and 1 means a hex
     * path string converted to bytes for pathDataHandle. A null bean or any other code is dropped.
     * Subscribe failures are only logged.
     */
    private void startObserverSweeperDataByP2P() {
        iTuyaSweeperP2P.startObserverSweeperDataByP2P(DownloadType.P2PDownloadTypeStill, new SweeperP2PCallback() {
            @Override
            public void onSuccess() {
                LogUtil.logggerD(TAG, "startObserverSweeperDataByP2P::onSuccess");
            }

            @Override
            public void onFailure(int i) {
                LogUtil.logggerE(TAG, "startObserverSweeperDataByP2P::onFailure: " + i);
            }
        }, new SweeperP2PDataCallback() {
            @Override
            public void receiveData(int i, SweeperP2PBean sweeperP2PBean) {
                if (sweeperP2PBean != null) {
                    if (i == 0) {
                        mapDataHandle(sweeperP2PBean.getData());
                    }
                    if (i == 1) {
                        pathDataHandle(LaserSweepByteUtil.hexToByteArray(sweeperP2PBean.getData()));
                    }
                }
            }

            @Override
            public void onFailure(int i) {
                LogUtil.logggerE(TAG, "SweeperP2PDataCallback::onFailure: " + i);
            }
        });
    }

    /**
     * Takes the handle as a parameter so the teardown thread uses the instance captured in
     * onDestroyP2p, even if init replaces the field in the meantime.
     */
    private void stopObserverSweeperDataByP2P(IThingSweeperP2P p2p) {
        if (p2p == null) return;
        LogUtil.logggerD(TAG, "stopObserverSweeperDataByP2P");
        p2p.stopObserverSweeperDataByP2P(new SweeperP2PCallback() {
            @Override
            public void onSuccess() {
                LogUtil.logggerD(TAG, "stopObserverSweeperDataByP2P::onSuccess");
            }

            @Override
            public void onFailure(int i) {
                LogUtil.logggerE(TAG, "stopObserverSweeperDataByP2P::onFailure");
            }
        });
    }

    /**
     * Treats a missing handle or any exception from the SDK status check as inactive, so
     * mapDataInit and the retry path fall back to connecting rather than failing.
     */
    private boolean checkP2PActive() {
        if (iTuyaSweeperP2P == null) {
            return false;
        }
        try {
            return iTuyaSweeperP2P.checkP2PActive();
        } catch (Exception e) {
            return false;
        }
    }

    private void onDestroyP2P(IThingSweeperP2P p2p) {
        if (p2p == null) return;
        LogUtil.logggerD(TAG, "onDestroyP2P");
        p2p.onDestroyP2P();
    }

    /**
     * 请求设备发送地图信息
     */
    public void requestLaserMapInfo() {
        if (mDevice != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("16", "get_both");
            String command = JSON.toJSONString(map);
            LogUtil.loggerWTF(TAG, "send Cmd  %s", command);
            mDevice.publishDps(command, new IResultCallback() {
                @Override
                public void onError(String code, String error) {
                    LogUtil.logggerE(TAG, "requestS32MapInfo onError: code and error " + code + "-" + error);
                }

                @Override
                public void onSuccess() {
                    LogUtil.logggerD(TAG, "requestS32MapInfo onSuccess");
                }
            });
        }

    }

    /**
     * Decodes one live map frame. It skips frames when no listener is set or the string is empty.
     * Each frame builds a fresh LaserSweepMap from the bytes and attaches the cached forbidden
     * areas and virtual walls. It posts the map on the "map_info" bus immediately and to the
     * listener on the Handler thread. A decode exception drops the frame after logging.
     */
    private void mapDataHandle(String mapStrData) {
        if (sweeperListener == null || TextUtils.isEmpty(mapStrData)) {
            LogUtil.logggerD(TAG, "mapDataS32Handle: data null");
            return;
        }
        byte[] dataBytes = LaserSweepByteUtil.hexToByteArray(mapStrData);
        try {
            LaserSweepMap laserSweepMap = new LaserSweepMap();
            // The stored map info is the hex text with its first six characters, meaning three
            // bytes, removed. The byte decoders below still receive the whole array.
            laserSweepMap.setMapInfo(mapStrData.substring(6));
            dataHandleByteFirst(laserSweepMap, dataBytes);
            dataHandleByteTwo(laserSweepMap, dataBytes);
            laserSweepMap.setForbidArea(forbidAreaList);
            laserSweepMap.setVirtualWall(laserVirtualWall);
            LiveEventBus.get("map_info", LaserSweepMap.class).post(laserSweepMap);
            // The listener is read again inside the posted task because onDestroy may null it
            // between posting and running.
            mHandler.post(() -> {
                if (sweeperListener != null) {
                    sweeperListener.onMapData(laserSweepMap);
                }
            });
        } catch (Exception e) {
            LogUtil.logggerE(TAG, "mapDataS32Handle: " + e);
        }
    }

    /**
     * Fills the map from the start of the byte array. Both the live and cloud paths call it before
     * dataHandleByteTwo.
     */
    public void dataHandleByteFirst(LaserSweepMap laserSweepMap, byte[] dataBytes) {
        LaserSweepCmdUtils.handleDataHandleByteFirst(laserSweepMap, dataBytes);
    }

    /**
     * Returns a count of trailing bytes. cloudMapsHandle copies that many bytes from the end of
     * the array into remainDataHandle, and the live map path ignores the value.
     */
    public int dataHandleByteTwo(LaserSweepMap laserSweepMap, byte[] dataBytes) {
        return LaserSweepCmdUtils.handleDataHandleByteTwo(laserSweepMap, dataBytes);
    }

    /**
     * Decodes one path frame into a LaserSweepPathBean. It delivers the bean on the Handler thread
     * only when the decoded position array has at least one entry, so empty paths never reach the
     * listener.
     */
    private void pathDataHandle(byte[] dataBytes) {
        if (sweeperListener == null || dataBytes == null || dataBytes.length < 1) {
            LogUtil.logggerE(TAG, "pathDataHandle:：nil");
            return;
        }
        try {
            LaserSweepPathBean sweeperPathBean = new LaserSweepPathBean();
            dataHandleSweeperPath(dataBytes, sweeperPathBean);
            if (sweeperPathBean.getPosArray() == null || sweeperPathBean.getPosArray().length < 1) {
                return;
            }
            mHandler.post(() -> {
                if (sweeperListener != null) {
                    sweeperListener.onPathData(sweeperPathBean);
                }
            });
        } catch (Exception e) {
            LogUtil.logggerE(TAG, "pathS32DataHandle: " + e.getMessage());
        }

    }

    public int dataHandleSweeperPath(byte[] dataByte, LaserSweepPathBean sweeperPathBean) {
        return LaserSweepCmdUtils.handleDataHandleSweeperPath(dataByte, sweeperPathBean);
    }

    /**
     * 处理扫地机回复的16进制命令
     *
     * @param dataStr 16进制命令
     */
    public void handleHexDpCommand(String dataStr) {
        if (!TextUtils.isEmpty(dataStr)) {
            commandDataHandleResponse(LaserSweepByteUtil.hexToByteArray(dataStr));
        }
    }

    public void remainDataHandle(byte[] remainDataBytes, LaserSweepMap laserSweepMap) {
        LaserSweepCmdUtils.handleRemainDataHandle(remainDataBytes, laserSweepMap);
    }

    /**
     * Entry point for device data-point updates, which arrive as a JSON object of id to value.
     * Nothing is parsed while no sweeper listener is set. dataDpsParseHandle calls that listener
     * without its own null check and relies on this guard. Each entry is handled in the object's
     * iteration order.
     */
    private void DpDataProcess(String dps) {
        if (sweeperListener == null) return;
        JSONObject jsonObject = JSONObject.parseObject(dps);
        for (Map.Entry<String, Object> entry : jsonObject.entrySet()) {
            String dpId = entry.getKey();
            Object dpValue = entry.getValue();
            // Data point 15 carries a hex string of framed command replies. The cast requires a
            // String value.
            if ("15".equals(dpId)) {
                //监听的16进制命令码
                LogUtil.logggerD(TAG, "DpDataProcess dp15:" + dpId + "-" + dpValue);
                commandDataHandleResponse(LaserSweepByteUtil.hexToByteArray((String) dpValue));
            } else {
                LogUtil.logggerD(TAG, "DpDataProcess dp other:" + dpId + "-" + dpValue);
                dataDpsParseHandle(dpId, dpValue, jsonObject);
            }
        }

    }

    /**
     * Parses a byte array holding one or more concatenated reply frames. It reads the header and
     * identifier bytes, finds the length and the position of the data-point id, and passes the
     * payload to commandResultHandle. It then recurses on whatever bytes follow the frame. Any
     * out-of-range read throws into the catch, which stops parsing, but frames already dispatched
     * stay handled. Empty or null input returns at once.
     */
    private void commandDataHandleResponse(byte[] commandDp) {
        if (commandDp == null || commandDp.length < 1) {
            return;
        }
        // dpIndex sets the offset of the id byte, which is read at dpIndex + 2. The default of 4
        // suits the four-byte length forms, where bytes 2 to 5 hold the length and the id sits at
        // index 6.
        int dpIndex = 4, dataLen;
        try {
            byte[] tempHead = new byte[1];
            System.arraycopy(commandDp, 0, tempHead, 0, 1);
            int headInt = LaserSweepByteUtil.byteOneToInt(tempHead);
            byte[] tempIdentCode = new byte[1];
            System.arraycopy(commandDp, 1, tempIdentCode, 0, 1);
            int identCodeInt = LaserSweepByteUtil.byteOneToInt(tempIdentCode);
            // With header 0xAA and identifier 0x00 the length is one byte at index 2 and dpIndex
            // becomes 1, so the id is at index 3 and the payload starts at index 4. Any unknown
            // header or identifier gives length 0 and dpIndex 0, which reads an id at index 2 and
            // no payload.
            if (headInt == 0xAA) {
                if (identCodeInt == 0x00) {
                    byte[] tempLen = new byte[1];
                    System.arraycopy(commandDp, 2, tempLen, 0, 1);
                    dataLen = LaserSweepByteUtil.byteOneToInt(tempLen);
                    dpIndex = 1;
                } else if (identCodeInt == 0x01) {
                    byte[] tempLen = new byte[4];
                    System.arraycopy(commandDp, 2, tempLen, 0, 4);
                    dataLen = LaserSweepByteUtil.byteFourToInt(tempLen);
                } else {
                    dataLen = 0;
                    dpIndex = 0;
                }
            } else if (headInt == 0xAB) {
                byte[] tempLen = new byte[4];
                System.arraycopy(commandDp, 2, tempLen, 0, 4);
                dataLen = LaserSweepByteUtil.byteFourToInt(tempLen);
            } else {
                dataLen = 0;
                dpIndex = 0;
            }
            byte[] tempDpId = new byte[1];
            System.arraycopy(commandDp, dpIndex + 2, tempDpId, 0, 1);
            int dpIdInt = LaserSweepByteUtil.byteOneToInt(tempDpId);

            // The length counts the id byte, so the payload is dataLen - 1 bytes. A zero length
            // gives -1 and skips dispatch entirely, while a length of 1 dispatches an empty array.
            if (dataLen - 1 >= 0) {
                byte[] data = new byte[dataLen - 1];
                System.arraycopy(commandDp, dpIndex + 3, data, 0, dataLen - 1);
                commandResultHandle(dpIdInt, data);
            }
            // The next frame starts one byte past the payload. For example, AA 00 02 2F 01 X gives
            // length 2, id 0x2F = 47 and payload [01], and the next frame begins at 1 + 2 + 2 + 1
            // = 6. An unknown header advances only 3 bytes.
            int extraIndex = dpIndex + 2 + dataLen + 1;
            int remainLen = commandDp.length - extraIndex;
            if (remainLen > 0) {
                byte[] remainBytes = new byte[remainLen];
                System.arraycopy(commandDp, extraIndex, remainBytes, 0, remainLen);
                commandDataHandleResponse(remainBytes);
            }
        } catch (Exception e) {
            LogUtil.logggerE(TAG, "pathS32DataHandlePath: " + e.getMessage());
        }
    }

    /**
     * Routes one decoded reply by its data-point id. For map set, map save, map delete, merge and
     * split, the first payload byte is the result: 1 calls the success callback, and any other
     * value goes to the failure callback with an empty message. Those replies are dropped when
     * their listener is null. The rename, forbidden-area, virtual-wall and zone replies update
     * cached state or hand off to LaserSweepCmdUtils.
     */
    private void commandResultHandle(int dpIdInt, byte[] data) {
        LogUtil.logggerD(TAG, "commandResultHandle command: " + dpIdInt + "//" + data.length);
        switch (dpIdInt) {
            case 47://地图设置Map Set
                if (mMapOperateListener == null) return;
                int resultCode = LaserSweepByteUtil.byteOneToInt(data);
                if (resultCode == 1) {
                    mMapOperateListener.OnMapSetSuccess();
                } else {
                    mMapOperateListener.OnMapSetFailed(resultCode, "");
                }
                break;
            case 43://保存地图Map save
                if (mMapOperateListener == null) return;
                int resultSaveCode = LaserSweepByteUtil.byteOneToInt(data);
                if (resultSaveCode == 1) {
                    mMapOperateListener.OnMapSaveSuccess();
                } else {
                    mMapOperateListener.OnMapSaveFailed(resultSaveCode, "");
                }
                break;
            case 45://Map Del
                if (mMapOperateListener == null) return;
                int resultDelCode = LaserSweepByteUtil.byteOneToInt(data);
                if (resultDelCode == 1) {
                    mMapOperateListener.OnMapDeleteSuccess();
                } else {
                    mMapOperateListener.OnMapDeleteFailed(resultDelCode, "");
                }
                break;
            case 31://分区合并
                if (mAreaEditListener == null) return;
                int resMergeCode = LaserSweepByteUtil.byteOneToInt(data);
                if (resMergeCode == 1) {
                    mAreaEditListener.OnMergeSuccess();
                } else {
                    mAreaEditListener.OnMergeFailed(resMergeCode, "");
                }
                break;
            case 29://分区分割
                if (mAreaEditListener == null) return;
                int resDivCode = LaserSweepByteUtil.byteOneToInt(data);
                if (resDivCode == 1) {
                    mAreaEditListener.OnSplitSuccess();
                } else {
                    mAreaEditListener.OnSplitFailed(resDivCode, "");
                }
                break;
            case 37://分区命名
                if (data.length < 1) {
                    return;
                }
                // A rename reply also updates the area info on the map stored through setMap, if
                // one is stored, so later reads of getMap see the new name even without an edit
                // listener.
                LaserAreaInfo reNameInfo = LaserSweepCmdUtils.selectRoomInfo(data);
                if (getMap() != null) {
                    getMap().setAreaInfo(reNameInfo);
                }
                if (mAreaEditListener != null) {
                    mAreaEditListener.OnReNameCallBack(reNameInfo);
                }
                break;
            case 21://set|选区清扫（分区清扫）
                LogUtil.logggerD(TAG, "DpDataProcess dpid select:" + LaserSweepByteUtil.byteArrayToHex(data));
                break;
            case 27://禁区
                forbidAreaHandle(data);
                break;
            case 19://虚拟墙
                virtualWallHandle(data);
                break;
            case 41://分区清扫
                LogUtil.logggerD(TAG, "S32 - DpDataProcess dpid zone:" + LaserSweepByteUtil.byteArrayToHex(data));
                divideAreaHandle(data);
                break;
            case 59://分区清扫 l30
                LogUtil.logggerD(TAG, "L30 - DpDataProcess dpid zone:" + LaserSweepByteUtil.byteArrayToHex(data));
                divideAreaHandleL30(data);
                break;
            case 23://点清扫
                LogUtil.logggerD(TAG, "DpDataProcess dpid point:" + LaserSweepByteUtil.byteArrayToHex(data));
                pointCleanAreaInfo(data);
            default:
                break;
        }
    }

    /**
     * Handles every data point other than 15. Each known id either calls a sweeper listener method
     * or posts the value on a LiveEventBus key, and unknown ids are ignored. The casts assume the
     * SDK's JSON types: ids 6, 7, 26 and 37 need Integer values, id 10 needs a String and id 25
     * needs a Boolean. A mismatch throws out of onDpUpdate.
     */
    private void dataDpsParseHandle(String dpId, Object value, JSONObject jsonObject) {
        if (TextUtils.isEmpty(dpId)) {
            return;
        }
        switch (dpId) {
            case "8":
                sweeperListener.onPowerChange("" + value);
                break;
            case "6":
                // "" + (int) value turns the numeric value into text, so 35 becomes "35" before it
                // reaches the listener.
                String cleanTime = "" + (int) value;
                sweeperListener.onCleanTimeChange(cleanTime);
                break;
            case "5":
                String dpStr = "" + value;
                devStaHandle(dpStr);
                break;
            case "26":
                LiveEventBus.get("voice_volume", Integer.class).post(((Integer) value).intValue());
                break;
            case "40":
                LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent(dpId, value));
                break;
            case "7":
                String cleanArea = "" + (int) value;
                sweeperListener.onCleanAreaChange(cleanArea);
                break;
            case "9":
                // The raw value is posted unchanged on the message bus, while the listener
                // receives the level that LaserSweepCmdUtils maps it to.
                int suckLevel = suckLevelHandle("" + value);
                LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent(dpId, value));
                sweeperListener.onSuckModeChange(suckLevel);
                break;
            case "17":
                LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent(dpId, value));
                break;
            case "19":
            case "21":
            case "45":
                LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent(dpId, value));
                break;
            case "4":
                sweeperListener.onCleanModeChange("" + value);
                break;
            case "10":
                Observable<Integer> water_level = LiveEventBus.get("water_level", Integer.class);
                // waterLevel is evaluated twice, once for the bus post and once for the listener,
                // and both receive the same mapped level.
                water_level.post(waterLevel((String) value));
                sweeperListener.onWaterStatus(waterLevel((String) value));
                break;
            case "28":
                // A fault value is forwarded only when it is the sole entry of the update, so a
                // combined multi-point update containing 28 does not raise a warning.
                if (jsonObject.size() == 1) {
                    WarmingHandler((int) value);
                }
                break;
            case "25":
                LiveEventBus.get("do_not_disturb_switch", Boolean.class).post(((Boolean) value).booleanValue());
                break;
            case "13":

                break;
            case "32":
            case "33":
                LiveEventBus.get("schedule_info_bean", String.class).post(String.valueOf(value));
                break;
            case "37":
                LiveEventBus.get("collect_dust_frequency", Integer.class).post(((Integer) value).intValue());
                break;
            case "35":
                if (value != null) {
                    LaserSweepCmdUtils.parseLanguageProgress(value.toString());
                }
                break;
        }
    }

    private void pointCleanAreaInfo(byte[] data) {
        LaserSweepCmdUtils.handleCleanArea(4, data);
    }

    /**
     * A payload shorter than 3 bytes clears the cached forbidden areas. In either case it posts a
     * fresh map of area type 3 holding only the list on "auto_area_info", and the next live map
     * frame also carries the list.
     */
    private void forbidAreaHandle(byte[] data) {
        if (data == null || data.length < 3) {
            forbidAreaList = null;
        } else {
            forbidAreaList = LaserSweepCmdUtils.forbidAreaHandle(data);
        }
        LaserSweepMap laserSweepMap = new LaserSweepMap();
        laserSweepMap.setAreaTYpe(3);
        laserSweepMap.setForbidArea(forbidAreaList);
        LiveEventBus.get("auto_area_info", LaserSweepMap.class).post(laserSweepMap);
    }

    /**
     * Same pattern as forbidAreaHandle, but the threshold is 2 bytes and the posted map has area
     * type 2 holding only the virtual-wall points.
     */
    private void virtualWallHandle(byte[] data) {
        if (data == null || data.length < 2) {
            laserVirtualWall = null;
        } else {
            laserVirtualWall = LaserSweepCmdUtils.virtualWallHandle(data);
        }
        LaserSweepMap laserSweepMap = new LaserSweepMap();
        laserSweepMap.setAreaTYpe(2);
        laserSweepMap.setVirtualWall(laserVirtualWall);
        LiveEventBus.get("auto_area_info", LaserSweepMap.class).post(laserSweepMap);
    }

    private void divideAreaHandle(byte[] data) {
        LaserSweepCmdUtils.handleCleanArea(1, data);
    }

    private void divideAreaHandleL30(byte[] data) {
        LaserSweepCmdUtils.handleCleanAreaL30(data);
    }

    public List<PointF> getLaserVirtualWall() {
        return laserVirtualWall;
    }

    public List<LaserForbidArea> getLaserForbidAreaList() {
        return forbidAreaList;
    }

    /**
     * This command method and the ones after it do nothing until init has created the device
     * handle. LaserSweepCmdUtils builds and publishes each payload, and results come back later as
     * data-point replies, not as return values.
     */
    public void pointClean(int[][] dataSet) {
        if (mDevice != null) {
            LaserSweepCmdUtils.pointClean(mDevice, dataSet);
        }
    }

    /**
     * A null or empty room list sends nothing, so a zone clean with no rooms is silently skipped.
     * divideCleanL30 applies the same rule with the L30 encoding.
     */
    public void divideClean(List<LaserCleanAreaInfo> cleanAreaInfos) {
        if (mDevice != null && cleanAreaInfos != null && !cleanAreaInfos.isEmpty()) {
            LaserSweepCmdUtils.selectZoneClean(mDevice, cleanAreaInfos);
        }
    }

    public void divideCleanL30(List<LaserCleanAreaInfo> cleanAreaInfos) {
        if (mDevice != null && cleanAreaInfos != null && !cleanAreaInfos.isEmpty()) {
            LaserSweepCmdUtils.selectZoneCleanL30(mDevice, cleanAreaInfos);
        }
    }

    public void selectAreaClean(List<Integer> list) {
        if (mDevice != null) {
            LaserSweepCmdUtils.setSelectRoomAreaClean(mDevice, list);
        }
    }

    public void addVirtualWall(List<LaserForbidArea> virtualWallDataSet) {
        if (mDevice != null) {
            LaserSweepCmdUtils.setVirtualWall(mDevice, virtualWallDataSet);
        }
    }

    public void addForbidCleanArea(List<LaserForbidArea> forbidAreaDataSet) {
        if (mDevice != null) {
            LaserSweepCmdUtils.setForbidAreaClean(mDevice, forbidAreaDataSet);
        }
    }

    public void mergeArea(int firstAreaID, int secondAreaID) {
        if (mDevice != null) {
            LaserSweepCmdUtils.setDivideRoomMerge(mDevice, firstAreaID, secondAreaID);
        }
    }

    public void splitArea(int areaID, Point pointA, Point pointB) {
        if (mDevice != null) {
            LaserSweepCmdUtils.setRoomDivide(mDevice, areaID, pointA, pointB);
        }
    }

    /**
     * An empty or null name sends nothing. The device's reply to the rename is handled by
     * commandResultHandle.
     */
    public void reNameArea(int areaId, final String areaName) {
        if (mDevice == null || TextUtils.isEmpty(areaName)) {
            return;
        }
        LaserSweepCmdUtils.setRoomAreaName(mDevice, areaName, areaId);
    }

    public void setMap(int mapId, String mapName) {
        if (mDevice != null) {
            LaserSweepCmdUtils.setMap(mDevice, mapId, mapName);
        }
    }

    public void delMap(int mapId) {
        if (mDevice != null) {
            LaserSweepCmdUtils.delMap(mDevice, mapId);
        }
    }

    public void saveMap() {
        if (mDevice != null) {
            LaserSweepCmdUtils.saveMap(mDevice);
        }
    }

    public void setScheduleInfo(List<LaserScheduleInfoBean> cleanConfigInfoList) {
        if (mDevice != null) {
            LaserSweepCmdUtils.setScheduleInfo(mDevice, cleanConfigInfoList);
        }
    }

    /**
     * Reads by device id only, so it works without the device handle, but it returns whatever
     * LaserSweepCmdUtils yields for a null id before init.
     */
    public List<LaserScheduleInfoBean> getScheduleInfo() {
        return LaserSweepCmdUtils.getScheduleInfo(mDevId);
    }

    /**
     * Publishes {"25": isOpen}. The device's echo of point 25 is later posted on
     * "do_not_disturb_switch".
     */
    public void setNoDisturbSwitch(boolean isOpen) {
        sendCmd("25", isOpen);
    }

    public void setNoDisturbTime(int timeZone, int startHour, int startMin, int endHour, int endMin) {
        if (mDevice != null) {
            LaserSweepCmdUtils.setNoDisturbTime(mDevice, timeZone, startHour, startMin, endHour, endMin);
        }
    }

    public void setVoiceLanguage(int type, String languageInfo, String clientId) {
        if (mDevice != null) {
            LaserSweepCmdUtils.setVoiceLanguage(mDevice, type, languageInfo, clientId);
        }
    }

    private void WarmingHandler(int fault) {
        if (sweeperListener == null) return;
        sweeperListener.onWarming(fault);
    }

    /**
     * Converts the status string to the LaserSweepDPID.DevState constant of the same name.
     * Enum.valueOf throws for a name with no matching constant, and that exception reaches
     * onDpUpdate uncaught. The listener receives the text before devWorkSta and the "sweeper_sta"
     * post are updated.
     */
    private void devStaHandle(String devStatus) {
        if (sweeperListener == null || devStatus == null) return;
        String dpStr = LaserSweepDPID.DevState.valueOf(devStatus).toString().trim();
        sweeperListener.onWorkStatusChange(dpStr);
        devWorkSta = dpStr;
        LiveEventBus.get("sweeper_sta", String.class).post(devWorkSta);
    }

    public void setDevWorkSta(String devWorkSta) {
        this.devWorkSta = devWorkSta;
    }

    public void setAreaEditListener(LaserAreaEditListener areaEditListener) {
        mAreaEditListener = areaEditListener;
    }

    public void setMapOperateListener(LaserMapOperateListener mapOperateListener) {
        mMapOperateListener = mapOperateListener;
    }

    public void setCloudMapListener(LaserAddCloudMapListener addCloudMapListener) {
        mAddCloudMapListener = addCloudMapListener;
    }

    public void setVoiceVolume(int volume) {
        sendCmd("26", volume);
    }

    /**
     * Requires both a robot bean, set through setRobotBean, and a device id. The downloaded file
     * list is posted raw on "voice_language_info", and errors post nothing.
     */
    public void getVoiceInfo() {
        if (robotBean == null || mDevId == null) {
            return;
        }
        IThingSweeperKitSdk sweeperKitSdk = ThingOptimusSdk.getManager(IThingSweeperKitSdk.class);
        sweeperKitSdk.newFileDownloadInstance(mDevId).getFileList(new IThingResultCallback<ArrayList<SweeperFileListInfoBean>>() {
            @Override
            public void onError(String code, String message) {
            }

            @Override
            public void onSuccess(ArrayList<SweeperFileListInfoBean> result) {
                LiveEventBus.get("voice_language_info", ArrayList.class).post(result);
            }
        });
    }

    /**
     * Posts only the number of history entries returned, with arguments 20 and 0, as
     * "cloud_map_count". Errors post nothing, so observers must not wait on a reply.
     */
    public void getMapsCount() {
        if (TextUtils.isEmpty(mDevId)) {
            return;
        }
        ThingOptimusSdk.getManager(IThingSweeperKitSdk.class).getSweeperInstance().getSweeperMultiMapHistoryData(mDevId, 20, 0, new IThingResultCallback<SweeperHistory>() {
            @Override
            public void onError(String code, String message) {

            }

            @Override
            public void onSuccess(SweeperHistory result) {
                LiveDataMsgEvent myLiveData = new LiveDataMsgEvent("cloud_map_count", result.getDatas().size());
                LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(myLiveData);
            }
        });
    }

    /**
     * Called from mapDataInit. If the initial cloud config call fails and a device id is still
     * set, it retries with updateCloudConfig, whose outcome is ignored.
     */
    private void initConfigCloud() {
        if (TextUtils.isEmpty(mDevId)) {
            return;
        }

        ThingOptimusSdk.getManager(IThingSweeperKitSdk.class).getSweeperInstance().initCloudConfig(mDevId, new IThingCloudConfigCallback() {
            @Override
            public void onConfigError(String messageCode, String errorMessage) {

                if (mDevId == null) {
                    return;
                }
                ThingOptimusSdk.getManager(IThingSweeperKitSdk.class).getSweeperInstance().updateCloudConfig(mDevId, new IThingCloudConfigCallback() {
                    @Override
                    public void onConfigError(String messageCode, String errorMessage) {

                    }

                    @Override
                    public void onConfigSuccess(String s) {

                    }
                });
            }

            @Override
            public void onConfigSuccess(String s) {
                LogUtil.logggerD(TAG, "initConfigCloud:" + s);
            }
        });
    }

    /**
     * Loads saved cloud maps. Each history entry starts its own byte download, so OnAddCloudMap
     * runs once per entry, in completion order, with the total count reported by the SDK. An empty
     * history reports (null, 0) and a request error reports (null, -1) with a toast. An exception
     * while walking entries stops the remaining ones after logging.
     */
    public void getMaps() {
        if (TextUtils.isEmpty(mDevId)) {
            return;
        }
        ThingOptimusSdk.getManager(IThingSweeperKitSdk.class).getSweeperInstance().getSweeperMultiMapHistoryData(mDevId, 20, 0, new IThingResultCallback<SweeperHistory>() {
            @Override
            public void onError(String errorCode, String errorMessage) {
                if (mAddCloudMapListener == null) return;
                LogUtil.loggerWTF(TAG, "getMaps on error ,and error code is%s ,error message is %s", errorCode, errorMessage);
                ToastUtil.showErrorMsgToast(errorMessage, errorCode);
                mAddCloudMapListener.OnAddCloudMap(null, -1);
            }

            @Override
            public void onSuccess(SweeperHistory sweeperHistory) {
                if (mAddCloudMapListener == null) return;
                if (sweeperHistory == null || sweeperHistory.getDatas() == null || sweeperHistory.getDatas().isEmpty()) {
                    mAddCloudMapListener.OnAddCloudMap(null, 0);
                    return;
                }
                try {
                    final int trueSize = sweeperHistory.getDatas().size();
                    for (int loapCount = 0; loapCount < trueSize; loapCount++) {
                        int mapID;
                        long time;
                        String rootMapName, extralMapName, bucket, fileData, file;
                        SweeperHistoryBean bean = sweeperHistory.getDatas().get(loapCount);
                        mapID = bean.getId();
                        time = bean.getTime();
                        file = bean.getFile();
                        // The file field is split at its first comma. For example, "a,b.bin" gives
                        // the root name "a", used for the URL, and the extra name "b.bin", which
                        // is downloaded. A field without a comma throws here.
                        rootMapName = file.substring(0, file.indexOf(","));
                        extralMapName = file.substring(rootMapName.length() + 1);
                        bucket = bean.getBucket();
                        fileData = bean.getExtend();
                        int cloudID = 0;
                        if (!TextUtils.isEmpty(fileData)) {
                            // The third underscore-separated part of the extend field is the robot
                            // map id. For example, "x_y_7" gives 7, while an empty field leaves 0.
                            String[] dataStr = fileData.split("_");
                            cloudID = Integer.parseInt(dataStr[2]);
                        }
                        String path = ThingOptimusSdk.getManager(IThingSweeperKitSdk.class).getSweeperInstance().getCloudFileUrl(bucket, rootMapName);
                        // The history time is multiplied by 1000 before it is passed on, so 1700
                        // becomes 1700000 in the cloud map's timestamp.
                        getSweeperByteData(bucket, extralMapName, time * 1000, mapID, sweeperHistory.getTotalCount(), path, cloudID);
                    }
                } catch (Exception e) {

                    LogUtil.logggerE(TAG, "getMaps onSuccess::" + e.getMessage());

                }

            }
        });


    }

    /**
     * A download failure still reports to the cloud map listener, with a null map and the total
     * count, so a caller counting replies per entry receives one for failed maps too.
     */
    private void getSweeperByteData(String bucket, String extralMapName, long timeStamp, final int mapID, final int trueMapCount, final String mapUrlPath, final int cloudID) {
        ThingOptimusSdk.getManager(IThingSweeperKitSdk.class).getSweeperInstance().getSweeperByteData(bucket, extralMapName, new IThingByteDataListener() {
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                LogUtil.logggerE(TAG, "getSweeperByteData on error ,and error code is%s ,error message is %s", errorCode, errorMsg);
                if (mAddCloudMapListener == null) return;
                mAddCloudMapListener.OnAddCloudMap(null, trueMapCount);
            }

            @Override
            public void onSweeperByteData(byte[] bytes) {
                cloudMapsHandle(bytes, timeStamp, mapID, trueMapCount, mapUrlPath, cloudID);
            }
        });
    }

    /**
     * Decodes one downloaded map the same way as a live frame, then slices the trailing bytes that
     * dataHandleByteTwo reports. For example, a 100-byte array with a remainder of 20 passes bytes
     * 80 to 99 to remainDataHandle. It wraps the result with its timestamp, URL and ids and
     * reports it. A decode failure only logs, so that entry sends no reply.
     */
    private void cloudMapsHandle(byte[] datas, long timeStamp, int mapID, int trueMapCount, String mapUrlPath, int cloudID) {
        if (mAddCloudMapListener == null || datas == null) return;
        try {
            LaserSweepMap laserSweepMap = new LaserSweepMap();
            dataHandleByteFirst(laserSweepMap, datas);
            int remain = dataHandleByteTwo(laserSweepMap, datas);
            final byte[] dataRemain = new byte[remain];
            System.arraycopy(datas, datas.length - remain, dataRemain, 0, remain);
            remainDataHandle(dataRemain, laserSweepMap);
            LaserCloudMap cloudMap = new LaserCloudMap(timeStamp, laserSweepMap, mapID);
            cloudMap.setMapURlPath(mapUrlPath);
            cloudMap.setRobotMapID(cloudID);
            mAddCloudMapListener.OnAddCloudMap(cloudMap, trueMapCount);
        } catch (Exception e) {
            LogUtil.logggerE(TAG, "CloudMapsHandle JSONException::" + e.getMessage());
        }
    }

    public void getCurrentLanguage() {
        LaserSweepCmdUtils.getCurrentLanguage(mDevId);
    }

    public String getCleanStatus() {
        return devWorkSta;
    }

    public String getDeviceID() {
        return mDevId;
    }

    public LaserSweepMap getMap() {
        return laserCurrentSweepMap;
    }

    public void setMap(LaserSweepMap laserCurrentSweepMap) {
        this.laserCurrentSweepMap = laserCurrentSweepMap;
    }

    /**
     * A map counts as empty when none is stored or either dimension is below 2 cells. A 1-by-N
     * strip is therefore treated as empty.
     */
    public boolean isMapEmpty() {
        return laserCurrentSweepMap == null || laserCurrentSweepMap.getWidth() < 2 || laserCurrentSweepMap.getHeight() < 2;
    }

    public int waterLevel(String wtpStr) {
        return LaserSweepCmdUtils.handleWaterLevel(wtpStr);
    }

    public int suckLevelHandle(String spwStr) {
        return LaserSweepCmdUtils.handleSuckLevelHandle(spwStr);
    }

    private String getSetSuckCmd(int level) {
        return LaserSweepCmdUtils.handleGetSetSuckCmd(level);
    }

    private String getWaterLevel(int level) {
        return LaserSweepCmdUtils.handleGetWaterLevel(level);
    }

    public void setWaterLevel(int level) {
        sendCmd("10", getWaterLevel(level));
    }

    //=====================================================================================================================
    //=======================================================设置和查询==================================================
    //=====================================================================================================================
    public void setSweeperListener(LaserSweepListener listener) {
        sweeperListener = listener;
    }

    public void setCollectDust(String frequency) {
        sendCmd("37", Integer.valueOf(frequency));
    }

    public void dustEmptyNow() {
        sendCmd("38", true);
    }

    /**
     * startClean publishes false and stopClean publishes true on data point 2.
     */
    public void startClean() {
        sendCmd("2", false);
    }

    public void stopClean() {
        sendCmd("2", true);
    }

    @Override
    public SmartRobot.RobotBean getRobotBean() {
        return robotBean;
    }

    @Override
    public void setRobotBean(SmartRobot.RobotBean robotBean) {
        this.robotBean = robotBean;
    }

    @Override
    public void reNameDevice(String text, IResultCallback callback) {
        if (mDevice != null) {
            mDevice.renameDevice(text, callback);
        }
    }

    @Override
    public void getShareUsers(IThingResultCallback<List<SharedUserInfoBean>> callback) {
        if (mDevId != null) {
            ThingHomeSdk.getDeviceShareInstance().queryDevShareUserList(mDevId, callback);
        }
    }

    @Override
    public void removeUserShare(long id, IResultCallback callback) {
        if (mDevId != null) {
            ThingHomeSdk.getDeviceShareInstance().disableDevShare(mDevId, id, callback);
        }
    }

    @Override
    public void addUserShare(long homeId, String countryCode, String userAccount, List<String> devIds, IThingResultCallback<SharedUserInfoBean> callback) {
        ThingHomeSdk.getDeviceShareInstance()
                .addShareWithHomeId(homeId, countryCode, userAccount, devIds, callback);
    }

    /**
     * For an owned device, removing it posts a "delete_device" result on the message channel, and
     * SDK error code "11002" is reported as success. For a shared device, the received share
     * identified by id is removed instead, and a null id posts nothing. A missing device handle
     * also posts nothing.
     */
    @Override
    public void deleteDevice(String id, boolean isShare) {
        if (!isShare) {
            if (mDevice != null) {
                mDevice.removeDevice(new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        LiveDataMsgEvent myLiveData = new LiveDataMsgEvent("delete_device", true);
                        LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(myLiveData);
                    }

                    @Override
                    public void onError(String code, String error) {
                        if (code.equals("11002")) {
                            LiveDataMsgEvent myLiveData = new LiveDataMsgEvent("delete_device", true);
                            LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(myLiveData);
                            return;
                        }
                        LiveDataMsgEvent myLiveData = new LiveDataMsgEvent("delete_device", false);
                        myLiveData.setErrorMsg(error + " " + code);
                        LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(myLiveData);
                    }
                });
            }
        } else {
            if (id != null) {
                ThingHomeSdk.getDeviceShareInstance().removeReceivedDevShare(id, new IResultCallback() {
                    @Override
                    public void onError(String code, String error) {
                        LiveDataMsgEvent myLiveData = new LiveDataMsgEvent("delete_device", false);
                        myLiveData.setErrorMsg(error + " " + code);
                        LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(myLiveData);
                    }

                    @Override
                    public void onSuccess() {
                        LiveDataMsgEvent myLiveData = new LiveDataMsgEvent("delete_device", true);
                        LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(myLiveData);
                    }
                });
            }
        }
    }

    @Override
    public void resetFactory() {
        if (mDevice != null) {
            mDevice.resetFactory(new IResultCallback() {
                @Override
                public void onError(String code, String error) {
                    LiveDataMsgEvent myLiveData = new LiveDataMsgEvent("reset_device_factory", false);
                    myLiveData.setErrorMsg(error + " " + code);
                    LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(myLiveData);
                }

                @Override
                public void onSuccess() {
                    LiveDataMsgEvent myLiveData = new LiveDataMsgEvent("reset_device_factory", true);
                    LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(myLiveData);
                }
            });
        }
    }

    /**
     * Checks firmware for the id passed in, not mDevId, and posts the upgrade list or the failure
     * on "ota_upgrade".
     */
    @Override
    public void checkFirmWareVer(String devId) {
        if (devId != null) {
            ThingHomeSdk.newOTAInstance(devId).getOtaInfo(new IGetOtaInfoCallback() {
                @Override
                public void onSuccess(List<UpgradeInfoBean> upgradeInfoList) {
                    LiveDataMsgEvent myLiveData = new LiveDataMsgEvent("ota_upgrade", LiveEventKey.OtaUpgrade.CHECK_UPGRADE_SUCCESS, upgradeInfoList);
                    LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(myLiveData);
                }

                @Override
                public void onFailure(String code, String error) {
                    LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class)
                            .post(new LiveDataMsgEvent("ota_upgrade", LiveEventKey.OtaUpgrade.CHECK_UPGRADE_FAILED, error, code));
                }
            });
        }
    }

    /**
     * Each call makes a new OTA instance for the current device and attaches upgradeListener, so
     * progress and results arrive as "ota_upgrade" events.
     */
    @Override
    public void startOta() {
        if (mDevId != null) {
            IThingOta otaInstance = ThingHomeSdk.newOTAInstance(mDevId);
            otaInstance.setOtaListener(upgradeListener);
            otaInstance.startOta();
        }
    }

    public void setSuctionLevel(int level) {
        sendCmd("9", getSetSuckCmd(level));
    }

    /**
     * Publishes a single-entry JSON map. For example, sendCmd("26", 5) sends {"26":5}. It does
     * nothing before init or with a null id. On success it posts the command id on
     * "command_result", and errors are only logged.
     */
    public void sendCmd(String commandID, Object command) {
        if (commandID == null || mDevice == null) {
            return;
        }
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put(commandID, command);
        String commandStr = JSON.toJSONString(objectMap);
        LogUtil.logggerD(TAG, "CLEAN_MODE commandStr：" + commandStr);
        mDevice.publishDps(commandStr, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                LogUtil.logggerE(TAG, "sendCmd error  " + error);
            }

            @Override
            public void onSuccess() {
                LogUtil.logggerD(TAG, "sendCmd onSuccess");
                LiveDataMsgEvent dataMsgEvent = new LiveDataMsgEvent(commandID, true);
                LiveEventBus.get("command_result", LiveDataMsgEvent.class).post(dataMsgEvent);
            }
        });
    }

    /**
     * Device data-point pushes arrive here for the device registered in init. The devId argument
     * is not checked.
     */
    @Override
    public void onDpUpdate(String devId, String dpStr) {
        DpDataProcess(dpStr);
    }

    /**
     * Posts on the removal key only when the removed id matches the current device.
     */
    @Override
    public void onRemoved(String devId) {
        if (devId != null) {
            if (devId.equals(mDevId)) {
                LiveEventBus.get(" device_removed", Boolean.class).post(true);
            }
        }
    }

    /**
     * Online status reaches the listener and the offline key only while a sweeper listener is set.
     */
    @Override
    public void onStatusChanged(String devId, boolean online) {
        if (sweeperListener == null) return;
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

    /**
     * Tears everything down in order. It marks the instance destroyed so P2P callbacks stop, drops
     * pending Handler tasks including reconnect retries, unregisters and destroys the device
     * handle, and destroys the OTA instance. It then releases P2P off the calling thread and
     * clears the listeners and stored map. The cached walls, forbidden areas, device id and work
     * status remain until the next init overwrites them.
     */
    public void onDestroy() {
        isDestroy = true;
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mDevice != null) {
            mDevice.unRegisterDevListener();
            mDevice.onDestroy();
        }
        if (mDevId != null) {
            ThingHomeSdk.newOTAInstance(mDevId).onDestroy();
        }
        onDestroyP2p();
        sweeperListener = null;
        mAreaEditListener = null;
        mMapOperateListener = null;
        mAddCloudMapListener = null;
        laserCurrentSweepMap = null;
    }

    /**
     * The P2P handle is captured before the thread starts. Stopping observation, destroying the
     * link and destroying the SDK sweeper instance run in that order on a new thread, and any
     * exception there is only logged.
     */
    private void onDestroyP2p() {
        final IThingSweeperP2P p2p = iTuyaSweeperP2P;
        new Thread(() -> {
            try {
                stopObserverSweeperDataByP2P(p2p);
                onDestroyP2P(p2p);
                ThingOptimusSdk.getManager(IThingSweeperKitSdk.class).getSweeperInstance().onDestroy();
            } catch (Exception e) {
                LogUtil.logggerE(TAG, "onDestroyP2p");
            }
        }).start();
    }
}
