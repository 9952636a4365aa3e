/*
 * Process-wide facade for one robot: a lazily created singleton that forwards most calls to the
 * ISweeper installed by init and registers itself with KyvolTuya as its IKyvolTuya. It also holds
 * the current map, device handle, device id and a cached work-status string, which callers set and
 * read directly. The callback-taking sharing and rename methods go straight to the Tuya SDK or the
 * device handle instead of the sweeper. Call getInstance, then init, before any delegating method,
 * and OnDestroy drops the singleton so the next getInstance builds a fresh one.
 */
package com.melvotix.common.device;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.SharedUserInfoBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.melvotix.common.bean.KyvolRobot;
import com.melvotix.common.device.listener.AddCloudMapListener;
import com.melvotix.common.device.listener.AreaEditListener;
import com.melvotix.common.device.listener.DataPointListener;
import com.melvotix.common.device.listener.MapOperateListener;
import com.melvotix.common.lasermap.SweepMap;

import java.util.List;

/**
 * The static-field-leak lint is silenced because the singleton stays in a static field for the
 * life of the process until OnDestroy clears it.
 */
@SuppressLint("StaticFieldLeak")
public class KYSweeper implements IKyvolTuya {
    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    private static volatile KYSweeper kySweeper = null;
    /**
     * Set only by init; the delegating methods read it without a null check, so init must come
     * first.
     */
    private ISweeper sweeper;
    private SweepMap map;
    /**
     * Last category computed by getCleanMode, overwritten on every call.
     */
    private String CleanMode = "";
    /**
     * Device id used by the callback-based share queries, which send nothing while it is null.
     */
    private String id;
    /**
     * Cached status set by setWorkStatus, kept apart from getWorkStatus(String), which asks the
     * sweeper to translate a raw value.
     */
    private String workStatus = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private KYSweeper() {
        super();
    }

    public  SweepMap getMap() {
        return map;
    }


    public  void setMap(SweepMap map) {
        this.map = map;
    }

    public ITuyaDevice getDevice() {
        return mDevice;
    }

    public void setDevice(ITuyaDevice mDevice) {
        this.mDevice = mDevice;
    }

    /**
     * Used only for renaming; rename calls are skipped while it is null.
     */
    private ITuyaDevice mDevice;



    /**
     * The outer check avoids locking once the instance exists, and the inner one stops two threads
     * that both saw null from each constructing an instance.
     */
    public static KYSweeper getInstance() {
        if (null == kySweeper) {
            synchronized (KYSweeper.class) {
                if (null == kySweeper) {
                    kySweeper = new KYSweeper();
                }
            }
        }
        return kySweeper;
    }
    /**
     * Registration with KyvolTuya takes effect only if nothing is registered there yet, so after
     * OnDestroy a new instance is ignored unless KyvolTuya.reset ran first. Returns this so it can
     * be chained after getInstance.
     */
    public KYSweeper init(ISweeper iSweeper){
        sweeper=iSweeper;
        KyvolTuya.getInstance().setiKyvolTuya(this);
       return this;
    }
    /**
     * A map counts as empty when it is absent or its width or height is below 2; for example,
     * width 1 and height 50 is empty, while 2 by 2 is not.
     */
    public boolean isMapEmpty(){
        if (map==null||map.getWidth()<2||map.getHeight()<2){
            return true;
        }
            return false;
    }

    public ISweeper getISweeper() {
        return sweeper;
    }

    public void setModel(String value) {
        sweeper.setModel(value);
    }
    /**
     * Unlike the other delegating methods, this one tolerates a missing sweeper and returns the
     * text "null" rather than a null reference.
     */
    public String getModel() {
        if (sweeper==null){
            return "null";
        }
        return sweeper.getModel();
    }


    public void setMoveMode(int value) {
        sweeper.setMoveMode(value);
    }
    public void requestData(String id) {
        sweeper.requestData(id);
    }

    public String getWorkStatus(String Status) {
        return sweeper.getWorkStatus(Status);
    }

    public String getCleanStatus() {
        return sweeper.getCleanStatus();
    }

    public String getChargeStatus(String dpValue,TextView textView) {
        return sweeper. getChargeStatus( dpValue, textView);
    }

    public void setCleanMode(String value) {
        sweeper.setCleanMode(value);
    }

    public void setSuctionLevel(int value) {
        sweeper.setSuctionLevel(value);
    }

    public void setWaterLevel(int value) {
        sweeper. setWaterLevel( value);
    }


    public void startUpgrade() {
        sweeper. startUpgrade();
    }
    /**
     * Same effect as startUpgrade, since both reach sweeper.startUpgrade.
     */
    @Override
    public void startOta() {
        sweeper. startUpgrade();
    }

    public void reName(String s) {
        sweeper. reName(s);
    }

    public void getTaskTimerList() {
        sweeper. getTaskTimerList();
    }

    public void startClean() {
        sweeper. startClean();
    }

    public void stopClean() {
        sweeper. stopClean();
    }

    /**
     * Clears the static instance before notifying the sweeper, so later getInstance calls build a
     * new facade; KyvolTuya keeps this one until its reset is called.
     */
    public void OnDestroy() {
        kySweeper = null;
        if (sweeper!=null){
            sweeper. onDestroy();
        }

    }

    public void getSweepRecord() {
        sweeper. getSweepRecord();
    }
    public void getSweepRecordDetail(String id) {
        sweeper. getSweepRecordDetail( id);
    }
    public void delSweepRecord(List<String> id) {
        sweeper. delSweepRecord( id);
    }
    @Override
    public void checkFirmWareVer(String version) {
        sweeper. checkFirmWareVer(version);
    }
    public void setWorkStatusListener(SweeperListener workStatus) {
        sweeper. setSweeperListener(workStatus);
    }

    public void setOnAreaEditListener(AreaEditListener areaEditListener) {
        sweeper. setAreaEditListener(areaEditListener);
    }

    public void setOnMapMapOperateListener(MapOperateListener mapIptCodeListener) {
        sweeper. setMapOperateListener(mapIptCodeListener);
    }

    public void setOnAddCloudMapListener(AddCloudMapListener addCloudMapListener) {
        sweeper. setCloudMapListener(addCloudMapListener);
    }

    public void setOnDataPointListener(DataPointListener dataPointListener) {
        sweeper.setDataPointListener(dataPointListener);
    }
    public void getShareUsers(String deviceId) {
        sweeper.getShareUsers( deviceId);
    }
    public void removeUserShare(String userid,long homeId) {
        sweeper.removeUserShare( userid, homeId);
    }
    public void addUserShare(String uid, String countryCode, List<String> deviceIds) {
        sweeper.addUserShare( uid,  countryCode,  deviceIds);
    }
    public void sendCommand(String code,Object value) {
        sweeper. sendCmd( code, value);
    }
    public void reSet() {
        sweeper.reSet();
    }
    /**
     * Same effect as reSet, since both reach sweeper.reSet.
     */
    @Override
    public void resetFactory() {
        sweeper.reSet();
    }


    private void getDpIdValue(String id) {
        sweeper.requestData(id);
    }

    /**
     * Folds several spellings into one category: "spiral" gives SPOT, "wall_follow" gives WALL,
     * and any unlisted value gives OTHER. mode must not be null, since equals is called on it.
     */
    public String getCleanMode(String mode) {
        if (mode.equals("clean_spot")||mode.equals("spot_clean")||mode.equals("spiral")) {
            CleanMode = "SPOT";
        } else if (mode.equals("clean_wall")||mode.equals("wall_clean")||mode.equals("wall_follow")) {
            CleanMode = "WALL";
        } else {
            CleanMode = "OTHER";
        }
        return CleanMode;
    }
    /**
     * Identical to reNameDevice; without a device handle the callback is never invoked.
     */
    public void setDeviceName(String devId, IResultCallback callback) {
        if (mDevice != null)
            mDevice. renameDevice(devId, callback);
    }
    @Override
    public void reNameDevice(String devId, IResultCallback callback) {
        if (mDevice != null)
            mDevice. renameDevice(devId, callback);
    }
    /**
     * Queries the share list for the stored id; while id is null nothing is sent and the callback
     * never fires.
     */
    @Override
    public void getShareUsers(ITuyaResultCallback<List<SharedUserInfoBean>> callback) {
        if (id != null)
            TuyaHomeSdk. getDeviceShareInstance(). queryDevShareUserList( id,callback);
    }
    /**
     * Pairs the stored id with the deviceId argument for disableDevShare; while id is null the
     * call is skipped and no callback fires.
     */
    @Override
    public void removeUserShare(long deviceId,IResultCallback callback) {
        if (id != null)
            TuyaHomeSdk. getDeviceShareInstance(). disableDevShare( id, deviceId,callback);
    }
    /**
     * Unlike the other share calls, this one needs no stored id: home id, country code, uid and
     * device list go straight to the SDK.
     */
    @Override
    public void addUserShare(long homeId, String countryCode, String uid, List<String> deviceIds, ITuyaResultCallback<SharedUserInfoBean> callback) {
        TuyaHomeSdk. getDeviceShareInstance(). addShareWithHomeId( homeId,  countryCode,  uid, deviceIds,callback);
    }

    @Override
    public void deleteDevice(String tuyaload, boolean publish) {
        sweeper.delete( tuyaload, publish);
    }

    @Override
    public KyvolRobot.RobotBean getRobotBean() {
        return sweeper.getRobotBean();
    }

    @Override
    public void setRobotBean(KyvolRobot.RobotBean robotBean) {
        sweeper.setRobotBean( robotBean);
    }

    /**
     * Only stores the string; within this class, only getWorkStatus() reads it.
     */
    public void setWorkStatus(String workStatus) {
        this.workStatus = workStatus;
    }

    public String getWorkStatus() {
        return workStatus;
    }
}
