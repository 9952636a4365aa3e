/*
 * Shows a sweeper's cleaning history as a paged, pull-to-refresh list, with deletion of one record
 * or of all loaded records. onCreate builds the views first, then initData looks up the device,
 * uses its shared flag to decide whether deletion is offered, and initializes the sweeper cloud
 * config. Only a successful config calls autoRefresh, whose onRefresh runs refreshCleanRecord and
 * so the first loadCleanRecord. loadCleanRecord appends each returned page to datas, the list the
 * adapter shows, and every successful delete reloads the list through refreshCleanRecord. Tapping
 * a record opens LaserCleanDetailActivity with that record's extend, file and bucket values.
 */
package com.smart.app.device.sweeper;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.adapter.SpaceItemDecoration;
import com.smart.app.utils.ProgressUtil;
import com.smart.app.utils.view.CustomTypefaceSpan;
import com.smart.app.view.ConfirmDialog;
import com.smart.app.view.ConfirmDialogLogOut;
import com.smart.app.view.SlideRecyclerView;
import com.smart.common.utils.ToastUtil;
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
import java.util.List;

public class LaserCleanRecordActivity extends BaseToolbarActivity {
    private SlideRecyclerView rv_clean_record;
    private LinearLayout ll_no_clean_record;
    /**
     * Records loaded so far, in display order; its size is also the offset for the next page.
     */
    private List<SweeperHistoryBean> datas=new ArrayList<>();
    private LaserCleanRecordAdapter laserCleanRecordAdapter;
    /**
     * Page size for load-more requests, and the reload size when no record is loaded yet.
     */
    private final int LIMIT=100;
    private String deviceId;
    private SmartRefreshLayout refreshLayout;
    /**
     * Taken from the device bean; when true, the toolbar has no delete button and rows can't be
     * swiped to delete.
     */
    private boolean mIsShare;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_laser_clean_record);
        initView();
        initData();
    }
    private void initView(){
        setActivityTitle(getResources().getString(R.string.device_clean_records));
        setIsText(true);
        setRightBtnIsVisibly(false);
        ll_no_clean_record=findViewById(R.id.ll_no_clean_record);
        rv_clean_record=findViewById(R.id.rv_clean_record);
        laserCleanRecordAdapter=new LaserCleanRecordAdapter(R.layout.item_laser_clean_record, datas, this);
        rv_clean_record.setLayoutManager(new LinearLayoutManager(this));
        rv_clean_record.setAdapter(laserCleanRecordAdapter);
        rv_clean_record.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.mg_20)));
//    item点击事件
        laserCleanRecordAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Guards against a position that no longer exists in datas, for example after a
            // refresh cleared the list.
            if (datas.size()>position){
                Intent intent = new Intent(this, LaserCleanDetailActivity.class);
                intent.putExtra("extend", datas.get(position).getExtend());
                intent.putExtra("file", datas.get(position).getFile());
                intent.putExtra("bucket", datas.get(position).getBucket());
                startActivity(intent);
            }
        });
//    子item点击事件
        laserCleanRecordAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the delete view that the adapter registers in convert reaches this branch.
            if(view.getId() == R.id.fl_schedule_delete){
                ConfirmDialogLogOut deleteCleanRecordDialog = new ConfirmDialogLogOut(this);
                deleteCleanRecordDialog.setTitle(getString(R.string.device_clean_map_delete));
                deleteCleanRecordDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void onOKClick() {
                        ProgressUtil.showLoading(LaserCleanRecordActivity.this,"");
                        // Deletes by the record's numeric id sent as a string; deleteCleanRecord's
                        // callback hides the loading indicator on both success and error.
                        deleteCleanRecord(String.valueOf(datas.get(position).getId()));
                    }

                    @Override
                    public void onCancelClick() {
                        deleteCleanRecordDialog.dismiss();
                    }
                });
                // Not cancelable, so the dialog closes only through its buttons.
                deleteCleanRecordDialog.setCancelable(false);
                deleteCleanRecordDialog.show();
            }
        });
        rv_clean_record.setItemAnimator(new DefaultItemAnimator());
        refreshLayout = findViewById(R.id.srl_clean_record);
        //setEnableHeaderTranslationContent 设置是否将 HeaderView 拉出的高度 作为 Content 的 paddingTop
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The offset is the current count, so with 100 records loaded the request is limit
                // 100, offset 100.
                loadCleanRecord(LIMIT,datas.size());
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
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
        // Deletion is offered only on non-shared devices, and an empty list gets a toast instead
        // of the dialog.
        if (!mIsShare) {
            if (datas.size() == 0) {
                ToastUtil.showToast(this, getString(R.string.device_no_clean_records));
            } else {
                clearAllCleanRecord();
                rv_clean_record.setEnableSlide(true);
            }
        }
    }

    private void initData(){
        // Replaces the list that initView gave the adapter; loadCleanRecord hands this new list to
        // the adapter through setNewData on each load.
        datas=new ArrayList<>();
        deviceId = LaserSweepDataParse.getInstance().getDeviceID();
        DeviceBean deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(deviceId);
        // Without a device bean there is nothing to show, so the screen closes before any SDK
        // call.
        if (deviceBean == null) {
            finish();
            return;
        }
        mIsShare = deviceBean.getIsShare();
        // The toolbar delete button is added only for non-shared devices; shared ones also lose
        // swipe-to-delete.
        if (!mIsShare) {
            setRightBtnContent(getResources().getString(R.string.delete), true);
        } else {
            rv_clean_record.setEnableSlide(false);
        }
        // Records are requested only after the cloud config is ready: autoRefresh fires onRefresh,
        // which reloads the list.
        ThingOptimusSdk.getManager(IThingSweeperKitSdk.class).
                getSweeperInstance().initCloudConfig(deviceId, new IThingCloudConfigCallback() {
            @Override
            public void onConfigSuccess(String s) {
                refreshLayout.autoRefresh();
            }

            @Override
            public void onConfigError(String errorCode, String errorMessage) {
                // Code "103" only shows the network toast. Any other code retries once with
                // updateCloudConfig, and a failure of that retry toasts its message.
                if (errorCode.equals("103")) {
                    ToastUtil.showToast(LaserCleanRecordActivity.this, getResources().getString(R.string.network_disable_check_now));
                }
                else{
                    ThingOptimusSdk.getManager(IThingSweeperKitSdk.class).
                            getSweeperInstance().updateCloudConfig(deviceId, new IThingCloudConfigCallback() {
                                @Override
                                public void onConfigSuccess(String s) {
                                    refreshLayout.autoRefresh();
                                }

                                @Override
                                public void onConfigError(String errorCode, String errorMessage) {
                                    ToastUtil.showToast(LaserCleanRecordActivity.this, errorMessage);
                                }
                            });
                }
            }
        });
    }
    /**
     * Fetches one page from the sweeper SDK and appends it to datas; a caller that wants a fresh
     * list must clear datas first, as refreshCleanRecord does.
     */
    private void loadCleanRecord(int limit, int offset){
        ThingOptimusSdk.getManager(IThingSweeperKitSdk.class).
                getSweeperInstance().getSweeperHistoryData(deviceId, limit, offset, new IThingResultCallback<SweeperHistory>() {
                    @Override
                    public void onSuccess(SweeperHistory sweeperHistory) {
                        Log.i(TAG, "getSweeperHistoryData   "+sweeperHistory.getTotalCount());
                        // The delete button follows the server's total count rather than the
                        // loaded page, and stays hidden on shared devices.
                        setRightBtnIsVisibly(sweeperHistory.getTotalCount()>0&&!mIsShare);
                        refreshLayout.finishRefresh();
                        // An empty page means the end was reached, so further load-more gestures
                        // are turned off; a non-empty page only ends the load indicator.
                        if (sweeperHistory.getDatas().size() == 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        datas.addAll(sweeperHistory.getDatas());
                        laserCleanRecordAdapter.setNewData(datas);
                        // Shows the empty-state layout when no record is loaded.
                        ll_no_clean_record.setVisibility(datas.size() > 0 ? View.GONE : View.VISIBLE);
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        // Both indicators are stopped because this callback serves both refresh
                        // and load-more; codes other than the ones tested below show no message.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                        if (errorCode.equals("103")||errorMessage.equals("")) {
                            ToastUtil.showToast(LaserCleanRecordActivity.this, getResources().getString(R.string.network_disable_check_now));
                        }
                    }
                });
    }
    private void deleteCleanRecord(String id){
        // The SDK takes a list of ids, so a single delete sends a list of one.
        List<String> webMapIds = new ArrayList<>();
        webMapIds.add(id);
        ThingOptimusSdk.getManager(IThingSweeperKitSdk.class).
                getSweeperInstance().deleteSweeperHistoryData(deviceId, webMapIds, new IThingDelHistoryCallback() {
                    @Override
                    public void onSuccess() {
                        ProgressUtil.hideLoading();
                        // Closes the swiped-open row before the list reloads.
                        rv_clean_record.closeMenu();
                        refreshCleanRecord();
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        ProgressUtil.hideLoading();
                        ToastUtil.showToast(getApplicationContext(),errorMessage);
                    }
                });
    }

    /**
     * After confirmation, deletes in one SDK call every record currently held in datas; records
     * not yet paged in are not part of the id list.
     */
    private void clearAllCleanRecord(){
        ConfirmDialogLogOut deleteCleanRecordDialog=new ConfirmDialogLogOut(this);
        deleteCleanRecordDialog.setTitle(getString(R.string.device_records_delete_failed));
        deleteCleanRecordDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onOKClick() {
                deleteCleanRecordDialog.dismiss();
                List<String> webMapIds = new ArrayList<>();
                for (SweeperHistoryBean bean : datas){
                    webMapIds.add(String.valueOf(bean.getId()));
                }
                ThingOptimusSdk.getManager(IThingSweeperKitSdk.class).getSweeperInstance().deleteSweeperHistoryData(deviceId, webMapIds, new IThingDelHistoryCallback() {
                    @Override
                    public void onSuccess() {
                        // On success the list reloads; this path shows no loading indicator.
                        refreshCleanRecord();
                    }

                    @Override
                    public void onError(String code, String error) {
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
    /**
     * Reloads from offset 0 as many records as were loaded, so the list keeps its depth: with 250
     * loaded it clears datas and requests 250 from offset 0, and with none loaded it requests
     * LIMIT, 100.
     */
    private void refreshCleanRecord(){
        int size = datas.size() == 0 ? LIMIT : datas.size();
        datas.clear();
        loadCleanRecord(size,0);
    }
}
