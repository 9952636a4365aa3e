/*
 * Lists a sweeper's cleaning history from the cloud, downloads each record's stored map file, and
 * lets the owner open one record, delete one or delete all. initData looks up the device,
 * initializes cloud config (retrying once through updateCloudConfig) and then calls autoRefresh;
 * its onRefresh calls refreshCleanRecord, which clears the list and reloads from offset 0, while
 * load more continues from mLoadedCount. Each history entry starts a separate byte download whose
 * callback parses, drops same-minute duplicates, adds, re-sorts newest first and pushes the whole
 * list to the adapter. Tapping a row posts its bean on the event bus for the detail screen. Shared
 * devices get no delete button and no slide menu.
 */
package com.smart.app.activity.device;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.SmartApp;
import com.smart.app.adapter.LaserSweeperCleanRecordAdapter;
import com.smart.app.adapter.SpaceItemDecoration;
import com.smart.app.device.model.LaserCleanRecordBean;
import com.smart.app.utils.ProgressUtil;
import com.smart.app.utils.view.CustomTypefaceSpan;
import com.smart.app.view.ConfirmDialog;
import com.smart.app.view.ConfirmDialogLogOut;
import com.smart.app.view.SlideRecyclerView;
import com.smart.common.device.sweeper.LaserSweeper;
import com.smart.common.utils.ToastUtil;
import com.smart.common.utils.Utils;
import com.calverex.smart.android.sweeper.IThingByteDataListener;
import com.calverex.smart.android.sweeper.IThingCloudConfigCallback;
import com.calverex.smart.android.sweeper.IThingDelHistoryCallback;
import com.calverex.smart.android.sweeper.bean.SweeperHistory;
import com.calverex.smart.android.sweeper.bean.SweeperHistoryBean;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.optimus.sdk.ThingOptimusSdk;
import com.calverex.smart.optimus.sweeper.api.IThingSweeperKitSdk;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LaserSweeperCleanRecordActivity extends BaseToolbarActivity {

    private String TAG = LaserSweeperCleanRecordActivity.class.getSimpleName();
    private LinearLayout ll_no_clean_record;
    private SlideRecyclerView rv_clean_record;
    private LaserSweeperCleanRecordAdapter laserSweeperCleanRecordAdapter;
    /**
     * Set from the device bean in initData; when true, the delete menu does nothing and the slide
     * delete is disabled.
     */
    private boolean mIsShare;
    private String deviceId;
    private SmartRefreshLayout refreshLayout;
    /**
     * True when the server reports at least one record and the device is not shared; it decides
     * whether the delete button may be shown as records arrive.
     */
    private boolean isHaveCleanRecord;
    /**
     * Backing list for the adapter, kept newest first; click handlers use the adapter position to
     * index it, which relies on the adapter showing this list in the same order.
     */
    private List<LaserCleanRecordBean> mSweepMaps;
    /**
     * Minute-precision times of records already added; a record whose formatted time is already
     * here is dropped, e.g. two records at 10:05:12 and 10:05:48 on the same day keep only
     * whichever download returns first.
     */
    private List<String> recordTimes = new ArrayList<>();
    /**
     * Number of records the server has returned so far, including those dropped as duplicates.
     */
    private int mLoadedCount;
    /**
     * Page size for load more, and the reload size refresh uses when the list is empty.
     */
    private final int LIMIT = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_laser_sweeper_clean_record);

        initView();

        initData();
    }

    private void initView() {
        setActivityTitle(getResources().getString(R.string.device_clean_records));
        setIsText(true);
        setRightBtnIsVisibly(false);
        ll_no_clean_record = findViewById(R.id.ll_no_clean_record);
        rv_clean_record = findViewById(R.id.rv_clean_record);
        // The adapter starts empty and is filled only through updateData with mSweepMaps.
        laserSweeperCleanRecordAdapter = new LaserSweeperCleanRecordAdapter(R.layout.item_laser_clean_record, new ArrayList<>(), this);
        rv_clean_record.setLayoutManager(new LinearLayoutManager(this));
        rv_clean_record.setAdapter(laserSweeperCleanRecordAdapter);
        rv_clean_record.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.mg_20)));
        laserSweeperCleanRecordAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The detail activity is started before the post; its sticky observer still receives
            // the bean. With an empty list nothing new is posted.
            Intent intent = new Intent(this, LaserSweeperCleanDetailActivity.class);
            startActivity(intent);
            if (mSweepMaps != null && mSweepMaps.size() > 0) {
                LiveEventBus.get("laser_sweeper_clean_record_bean", LaserCleanRecordBean.class).post(mSweepMaps.get(position));
            }
        });

        laserSweeperCleanRecordAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.fl_schedule_delete) {
                ConfirmDialogLogOut deleteCleanRecordDialog = new ConfirmDialogLogOut(this);
                deleteCleanRecordDialog.setTitle(getString(R.string.device_clean_map_delete));
                deleteCleanRecordDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void onOKClick() {
                        deleteCleanRecordDialog.dismiss();
                        ProgressUtil.showLoading(LaserSweeperCleanRecordActivity.this, "");
                        if (mSweepMaps != null && mSweepMaps.size() > 0) {
                            // position is the adapter position captured when the delete button was
                            // tapped; on success deleteCleanRecord reloads the whole list.
                            deleteCleanRecord(mSweepMaps.get(position).getFileId());
                        }
                    }

                    @Override
                    public void onCancelClick() {
                        deleteCleanRecordDialog.dismiss();
                    }
                });
                deleteCleanRecordDialog.setCancelable(false);
                deleteCleanRecordDialog.show();
            }
        });
        rv_clean_record.setItemAnimator(new DefaultItemAnimator());


        refreshLayout = findViewById(R.id.srl_clean_record);
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The offset is the number of records the server has returned so far, so the next
                // page starts after them.
                loadCleanRecord(LIMIT, mLoadedCount);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull to refresh, autoRefresh and successful deletes all end up here and reload
                // from offset 0.
                refreshCleanRecord();
            }
        });
    }


    @Override
    protected void setRightTitle(Menu menu, MenuItem item) {
        super.setRightTitle(menu, item);
        item.setTitle(CustomTypefaceSpan.setSpannableString(getResources().getString(R.string.delete)));
    }

    @Override
    protected void menuOnClick(MenuItem item) {
        // Shared devices ignore the menu. An empty list only shows a toast; otherwise the confirm
        // dialog opens and row sliding is enabled at the same time.
        if (!mIsShare) {
            if (mSweepMaps.size() == 0) {
                ToastUtil.showToast(this, getString(R.string.device_no_clean_records));
            } else {
                clearAllCleanRecord();
                rv_clean_record.setEnableSlide(true);
            }
        }
    }

    private void initData() {
        mSweepMaps = new ArrayList<>();
        deviceId = LaserSweeper.getInstance().getmDevId();
        DeviceBean deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(deviceId);
        // Without a device bean the screen closes before anything is loaded.
        if (deviceBean == null) {
            finish();
            return;
        }
        //禁止对共享设备删除操作
        mIsShare = deviceBean.getIsShare();
        if (!mIsShare) {
            setRightBtnContent(getResources().getString(R.string.delete), true);
        } else {
            rv_clean_record.setEnableSlide(false);
        }
        // The history load only starts after cloud config succeeds: autoRefresh fires onRefresh,
        // which calls refreshCleanRecord.
        ThingOptimusSdk.getManager(IThingSweeperKitSdk.class).getSweeperInstance().initCloudConfig(deviceId, new IThingCloudConfigCallback() {
            @Override
            public void onConfigSuccess(String id) {
                refreshLayout.autoRefresh();
            }

            @Override
            public void onConfigError(String code, String error) {
                // Code 103 is handled as no network, matching the toast. Any other error retries
                // once through updateCloudConfig; if that fails too, its message is toasted and the
                // list stays empty.
                if (code.equals("103")) {
                    ToastUtil.showToast(LaserSweeperCleanRecordActivity.this, getResources().getString(R.string.network_disable_check_now));
                } else {
                    ThingOptimusSdk.getManager(IThingSweeperKitSdk.class).getSweeperInstance().updateCloudConfig(deviceId, new IThingCloudConfigCallback() {
                        @Override
                        public void onConfigSuccess(String s) {
                            refreshLayout.autoRefresh();
                        }

                        @Override
                        public void onConfigError(String s, String s1) {
                            ToastUtil.showToast(LaserSweeperCleanRecordActivity.this, s1);
                        }
                    });
                }
            }
        });
    }

    private void loadCleanRecord(int limit, int offset) {
        // limit and offset go straight to the history query; refreshCleanRecord passes the current
        // list size as limit and 0 as offset, load more passes LIMIT and mLoadedCount.
        ThingOptimusSdk.getManager(IThingSweeperKitSdk.class).getSweeperInstance().getSweeperHistoryData(deviceId, limit, offset, new IThingResultCallback<SweeperHistory>() {
            @Override
            public void onSuccess(SweeperHistory sweeperHistory) {
                Log.i(TAG, "getSweeperHistoryData   " + sweeperHistory.getTotalCount());
                // Counts the raw page size, e.g. offset 100 with a page of 37 gives 137 for the
                // next load more.
                mLoadedCount = offset + sweeperHistory.getDatas().size();
                // Recomputed on every page from the server total, so a shared device never sets it
                // true.
                isHaveCleanRecord = sweeperHistory.getTotalCount() > 0 && !mIsShare;
                if (!isHaveCleanRecord) {
                    setRightBtnIsVisibly(false);
                }
                refreshLayout.finishRefresh(300);
                // An empty page ends load more and shows the empty view only if nothing was loaded
                // before; the adapter still gets the current list.
                if (sweeperHistory.getDatas().size() == 0) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    if (mSweepMaps == null || mSweepMaps.size() == 0) {
                        ll_no_clean_record.setVisibility(View.VISIBLE);
                    }
                    laserSweeperCleanRecordAdapter.updateData(mSweepMaps);
                    return;
                }
                // Load more is finished before the downloads return, so rows fill in afterwards as
                // each file arrives.
                refreshLayout.finishLoadMore(300);
                for (SweeperHistoryBean historyBean : sweeperHistory.getDatas()) {
                    // One download per history entry; the code does not rely on the callbacks
                    // returning in page order, since each one re-sorts the whole list.
                    ThingOptimusSdk.getManager(IThingSweeperKitSdk.class).getSweeperInstance().getSweeperByteData(historyBean.getBucket(), historyBean.getFile(), new IThingByteDataListener() {
                        @Override
                        public void onSweeperByteData(byte[] bytes) {
                            // Locks on the activity so these callbacks never interleave their
                            // updates to mSweepMaps and recordTimes.
                            synchronized (LaserSweeperCleanRecordActivity.this){
                                String weatherJsonStr = new String(bytes);
                                try {
                                    // 处理Data字段内json是小写mapId
                                    JSONObject jsonObject = new JSONObject(weatherJsonStr);
                                    // The text inside data has every occurrence of mapId replaced
                                    // with mapID before Gson maps it onto the bean.
                                    String data = jsonObject.getString("data").replaceAll("mapId", "mapID");
                                    LaserCleanRecordBean laserCleanRecordBean = new Gson().fromJson(data, LaserCleanRecordBean.class);
                                    // Record time and file id come from the history entry, not
                                    // from the downloaded file; this file id is what the delete
                                    // calls send.
                                    laserCleanRecordBean.setRecordTime(historyBean.getTime());
                                    laserCleanRecordBean.setFileId(historyBean.getId() + "");
                                    // Record time is multiplied by 1000 to get milliseconds, then
                                    // formatted to the minute, which is the key used for duplicate
                                    // checks.
                                    String timestamp = Utils.longTimeToStringLocale(SmartApp.getAppContext(), laserCleanRecordBean.getRecordTime() * 1000L, "yyyy-MM-dd HH:mm");
                                    if (recordTimes.contains(timestamp)){
                                        return;
                                    }else{
                                        recordTimes.add(timestamp);
                                    }
                                    mSweepMaps.add(laserCleanRecordBean);
                                    Log.i(TAG, "Record info :  " + timestamp);
                                    // Descending by record time, so the newest record is at index
                                    // 0.
                                    Collections.sort(mSweepMaps, (o1, o2) -> (int) (o2.getRecordTime() - o1.getRecordTime()));
                                    // Brings back the delete button hidden earlier, once a record
                                    // is actually shown and isHaveCleanRecord holds.
                                    if (isHaveCleanRecord && !IsText()) {
                                        setRightBtnIsVisibly(true);
                                    }
                                    if (ll_no_clean_record.getVisibility() == View.VISIBLE) {
                                        ll_no_clean_record.setVisibility(View.GONE);
                                    }
                                    // The adapter receives the full list after every single
                                    // record, so rows appear one at a time.
                                    laserSweeperCleanRecordAdapter.updateData(mSweepMaps);
                                    Log.i(TAG, "onSweeperByteData   " + weatherJsonStr);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                        }

                        @Override
                        public void onFailure(int errCode, String error) {
                            // A failed download only stops the refresh and load-more indicators;
                            // that record is skipped and the other downloads carry on.
                            if (refreshLayout != null) {
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore();
                            }
                            // Only code 103 gets the no-network toast; other download errors are
                            // just logged.
                            if (errCode == 103) {
                                ToastUtil.showToast(LaserSweeperCleanRecordActivity.this, getResources().getString(R.string.network_disable_check_now));
                            }
                            Log.i(TAG, "onSweeperByteData   onFailure" + error);
                        }
                    });
                }

            }

            @Override
            public void onError(String errCode, String error) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                // Code 103 or an empty error message is shown as the no-network toast; any other
                // error only stops the indicators.
                if (errCode.equals("103") || error.equals("")) {
                    ToastUtil.showToast(LaserSweeperCleanRecordActivity.this, getResources().getString(R.string.network_disable_check_now));
                }
            }
        });
    }

    /**
     * Sends a one-element list with the given file id; on success it hides the loading indicator,
     * closes the open slide menu and reloads.
     */
    private void deleteCleanRecord(String fileId) {
        List<String> fileIds = new ArrayList<>();
        fileIds.add(fileId);
        ThingOptimusSdk.getManager(IThingSweeperKitSdk.class).getSweeperInstance().deleteSweeperHistoryData(deviceId, fileIds, new IThingDelHistoryCallback() {
            @Override
            public void onSuccess() {
                ProgressUtil.hideLoading();
                rv_clean_record.closeMenu();
                refreshCleanRecord();
            }

            @Override
            public void onError(String errCode, String error) {
                ProgressUtil.hideLoading();
                ToastUtil.showToast(getApplicationContext(), error);
            }
        });
    }

    /**
     * After confirmation, sends the file ids of every currently loaded record in one delete call,
     * so records not yet paged in are not part of it. On success the list reloads; on error the
     * message is toasted.
     */
    private void clearAllCleanRecord() {

        ConfirmDialogLogOut deleteCleanRecordDialog = new ConfirmDialogLogOut(this);
        deleteCleanRecordDialog.setTitle(getString(R.string.device_records_delete_failed));
        deleteCleanRecordDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onOKClick() {
                deleteCleanRecordDialog.dismiss();
                List<String> fileIds = new ArrayList<>();
                for (LaserCleanRecordBean laserCleanRecordBean : mSweepMaps){
                    fileIds.add(laserCleanRecordBean.getFileId());
                }
                ThingOptimusSdk.getManager(IThingSweeperKitSdk.class).getSweeperInstance().deleteSweeperHistoryData(deviceId, fileIds, new IThingDelHistoryCallback() {
                    @Override
                    public void onSuccess() {
                        refreshCleanRecord();
                    }

                    @Override
                    public void onError(String errCode, String error) {
                        ToastUtil.showToast(getApplicationContext(), error);
                    }
                });
            }

            @Override
            public void onCancelClick() {
                deleteCleanRecordDialog.dismiss();
            }
        });
        deleteCleanRecordDialog.setCancelable(false);
        deleteCleanRecordDialog.show();
    }

    private void refreshCleanRecord() {
        // Reload size is the current list size, or LIMIT when it is empty; e.g. with 137 records
        // shown, a single request asks for 137 from offset 0.
        int offset = mSweepMaps.size() == 0 ? LIMIT : mSweepMaps.size();
        mSweepMaps.clear();
        // Cleared together with the list so every reloaded record passes the duplicate check
        // again.
        recordTimes.clear();
        loadCleanRecord(offset, 0);
    }
}
