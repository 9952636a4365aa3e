/*
 * Decides whether a newly reported map is saved automatically or triggers a prompt to replace a
 * saved one. The constructor asks the sweeper kit for the device's multi-map history, downloads
 * each entry's bytes and collects their map IDs in arrayListMapIDs asynchronously, so the list
 * grows as downloads finish. onHaveNewMap checks a new ID against that list and two
 * SharedPreferences keys. With fewer than five known IDs it saves through LaserSweepDataParse;
 * otherwise it shows the replace dialog. replaceMapDialogInit must run before that prompt can
 * appear, initSaveThanFiveSweepMap registers the save listener, and mContext must be an Activity
 * because it is cast to one.
 */
package com.smart.app.device.sweeper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.smart.app.R;
import com.smart.app.utils.ActivityUtils;
import com.smart.app.view.ConfirmDialog;
import com.smart.app.view.ConfirmDialogLogOut;
import com.smart.common.utils.LogUtil;
import com.smart.common.utils.SharedPreferencesUtil;
import com.calverex.smart.android.sweeper.IThingByteDataListener;
import com.calverex.smart.android.sweeper.bean.SweeperHistory;
import com.calverex.smart.android.sweeper.bean.SweeperHistoryBean;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.optimus.sdk.ThingOptimusSdk;
import com.calverex.smart.optimus.sweeper.api.IThingSweeperKitSdk;

import java.util.ArrayList;
import java.util.List;

/**
 * 保存新的地图，不要让新保存的地图替换旧保存的地图
 */
public class LaserSaveNewMap {
    /**
     * Set once a new map is handled and never cleared in this class, so each instance acts on at
     * most one new map.
     */
    private boolean isSaveHandle = false;

    private final String TAG = "LaserCleanActivity";
    private Context mContext;
    //做地图替换弹框
    private ConfirmDialogLogOut replaceConfirmDialog;
    private List<Integer> arrayListMapIDs;
    /**
     * Last ID passed to onHaveNewMap; repeats of it are ignored, and this value is what the
     * preference keys store on cancel or on a successful save.
     */
    private int sweepMapId = 0;

    protected LaserSaveNewMap(Context mContext, String devId) {
        this.mContext = mContext;
        arrayListMapIDs = new ArrayList<>();
        IThingSweeperKitSdk manager = ThingOptimusSdk.getManager(IThingSweeperKitSdk.class);
        manager.getSweeperInstance().getSweeperMultiMapHistoryData(devId, 10, 0, new IThingResultCallback<SweeperHistory>() {
            @Override
            public void onSuccess(SweeperHistory sweeperHistory) {
                // Empty or missing history leaves the list empty, which makes onHaveNewMap treat
                // the device as having room to save.
                if (sweeperHistory == null) return;
                if (sweeperHistory.getDatas() == null) return;
                if (sweeperHistory.getDatas().size() < 1) return;
                try {
                    int size = sweeperHistory.getDatas().size();
                    for (int i = 0; i < size; i++) {
                        SweeperHistoryBean orderDelBean = sweeperHistory.getDatas().get(i);
                        String file = orderDelBean.getFile();
                        int commaIndex = file.indexOf(",");
                        // Keeps only the text after the first comma, the same as
                        // file.substring(commaIndex + 1); for example, "x,y,z" becomes "y,z". A
                        // file with no comma makes substring(0, -1) throw, and the catch below
                        // then ends the loop, skipping the remaining entries.
                        file = file.substring(file.substring(0, commaIndex).length() + 1);
                        String bucket = orderDelBean.getBucket();
                        //根据bucket和file去信道下载
                        getSweeperByteData(bucket, file);
                    }
                } catch (Exception e) {
                    LogUtil.logggerE(TAG, "getHistoryListMapID onSuccess  :" + e.getMessage());
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                LogUtil.logggerE(TAG, "getHistoryListMapID onError :" + errorCode + "---" + errorMessage);
            }
        });
    }

    //替换地图弹框初始化
    protected void replaceMapDialogInit() {
        if (mContext == null) return;
        replaceConfirmDialog = new ConfirmDialogLogOut(mContext);
        replaceConfirmDialog.setTitle(mContext.getResources().getString(R.string.device_map_save_maximum));
        replaceConfirmDialog.setOkBtnText(mContext.getResources().getString(R.string.device_to_replace));
        replaceConfirmDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onOKClick() {
                replaceConfirmDialog.dismiss();
                Intent intent = new Intent(mContext, LaserSelectMapActivity.class);
                ActivityUtils.startActivityForResult((Activity) mContext, intent, 0, 0, false);
            }

            @Override
            public void onCancelClick() {
                //取消替换，记录当前地图ID
                SharedPreferencesUtil.putInt(mContext, "laser_sweep_save_map_six", sweepMapId);
                replaceConfirmDialog.dismiss();
            }
        });
        // Not cancelable, so the dialog closes only through its two buttons, and only the cancel
        // button records the declined ID.
        replaceConfirmDialog.setCancelable(false);
    }

    protected void onHaveNewMap(int id) {
        // Guards in order: already handled, ID 0, no list, no context, or the same ID as last
        // time; only after all of these does sweepMapId take the new value.
        if (isSaveHandle) return;
        if (id == 0) return;
        if (arrayListMapIDs == null) return;
        if (mContext == null) return;
        if (sweepMapId == id) return;
        sweepMapId = id;

        // Five known IDs is the cutoff: with four known, a fifth new map is saved and appended,
        // and with five or more only the prompt path remains.
        if (arrayListMapIDs.size() < 5) {
            int firstSaveMapId = SharedPreferencesUtil.getInt(mContext, "laser_first_save_map_id", 0);
            // An ID equal to the one stored after the last successful save is skipped, so the same
            // map is not saved twice across instances.
            if (firstSaveMapId == id) return;
            LogUtil.logggerD(TAG, "onHaveNewMap = < five");
            // isSaveHandle is set even when the activity is finishing; then nothing is saved or
            // appended, and this instance ignores later IDs.
            isSaveHandle = true;
            if (!((Activity) mContext).isFinishing()) {
                LaserSweepDataParse.getInstance().saveMap();
                arrayListMapIDs.add(id);
            }
        } else {
            int oldId = SharedPreferencesUtil.getInt(mContext, "laser_sweep_save_map_six", 0);
            // The prompt appears only for an ID that is neither already saved nor previously
            // declined through cancel, and it is skipped if replaceMapDialogInit has not run.
            if (!arrayListMapIDs.contains(id) && oldId != id) {
                isSaveHandle = true;
                if (!((Activity) mContext).isFinishing()) {
                    if (replaceConfirmDialog != null) {
                        replaceConfirmDialog.show();
                    }
                }
            }
        }
    }

    private void getSweeperByteData(String bucket, String file) {
        IThingSweeperKitSdk manager = ThingOptimusSdk.getManager(IThingSweeperKitSdk.class);
        manager.getSweeperInstance().getSweeperByteData(bucket, file, new IThingByteDataListener() {
            @Override
            public void onSweeperByteData(byte[] bytes) {
                // Each successful download adds at most one ID, and failures only log, so the list
                // can hold fewer IDs than there are history entries.
                cloudMapsHandle(bytes);
            }

            @Override
            public void onFailure(int i, String s) {
                LogUtil.logggerE(TAG, "getSweeperByteData onFailure :" + i + "---" + s);
            }
        });
    }

    private void cloudMapsHandle(byte[] bytes) {
        // A null payload adds nothing; a parse exception is logged and likewise adds nothing.
        if (bytes == null) return;
        try {
            //从服务器拉取的已保存地图数据中解析地图ID
            int mapID = LaserSweepByteUtil.byteToOriginData(1, 2, bytes);
            if (arrayListMapIDs != null) {
                arrayListMapIDs.add(mapID);
            }
        } catch (Exception e) {
            LogUtil.logggerE(TAG, "CloudMapsHandle JSONException::" + e);
        }
    }

    protected void initSaveThanFiveSweepMap() {

        // Only a successful save does anything here, storing sweepMapId under the key that
        // onHaveNewMap compares against.
        LaserSweepDataParse.getInstance().setMapOperateListener(new LaserMapOperateListener() {
            @Override
            public void OnMapSaveSuccess() {
                if (mContext != null) {
                    SharedPreferencesUtil.putInt(mContext, "laser_first_save_map_id", sweepMapId);
                }
            }

            @Override
            public void OnMapSaveFailed(int errorCode, String errorMsg) {
            }

            @Override
            public void OnMapSetSuccess() {
            }

            @Override
            public void OnMapSetFailed(int errorCode, String errorMsg) {
            }

            @Override
            public void OnMapDeleteSuccess() {
            }

            @Override
            public void OnMapDeleteFailed(int errorCode, String errorMsg) {
            }
        });
    }

}
