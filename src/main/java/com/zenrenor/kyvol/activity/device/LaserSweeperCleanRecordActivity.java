/*
 * Lists a sweeper's saved cleaning records in pages and lets the owner delete one record or all of
 * them. After the sweeper SDK's cloud config is set up for the current device, an automatic
 * refresh calls loadCleanRecord. That method fetches a page of history entries, then downloads
 * each entry's record file separately. Each parsed file is dropped if its minute timestamp was
 * already seen; otherwise it is added to mSweepMaps, the list is sorted newest first and pushed to
 * the adapter. Deletions go through confirm dialogs and end in refreshCleanRecord, which clears
 * the list and fetches again from the start. When a sticky event marks the device as shared, the
 * delete menu and row sliding stay off.
 */
package com.zenrenor.kyvol.activity.device;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tuya.smart.android.sweeper.ITuyaByteDataListener;
import com.tuya.smart.android.sweeper.ITuyaCloudConfigCallback;
import com.tuya.smart.android.sweeper.ITuyaDelHistoryCallback;
import com.tuya.smart.android.sweeper.bean.SweeperHistory;
import com.tuya.smart.android.sweeper.bean.SweeperHistoryBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.optimus.sdk.TuyaOptimusSdk;
import com.tuya.smart.optimus.sweeper.api.ITuyaSweeperKitSdk;
import com.melvotix.common.device.KYSweeper;
import com.melvotix.common.device.sweeper.LaserSweeper;
import com.melvotix.common.utils.ToastUtil;
import com.melvotix.common.utils.Utils;
import com.zenrenor.kyvol.BaseToolbarActivity;
import com.zenrenor.kyvol.KyvolApp;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.adapter.BaseQuickAdapter;
import com.zenrenor.kyvol.adapter.LaserSweeperCleanRecordAdapter;
import com.zenrenor.kyvol.adapter.SpaceItemDecoration;
import com.zenrenor.kyvol.device.model.LaserCleanRecordBean;
import com.zenrenor.kyvol.utils.ProgressUtil;
import com.zenrenor.kyvol.utils.view.CustomTypefaceSpan;
import com.zenrenor.kyvol.view.ConfirmDialog;
import com.zenrenor.kyvol.view.ConfirmDialogLogOut;
import com.zenrenor.kyvol.view.SlideRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @PackageName: com.zenrenor.kyvol.activity.device
 * @ClassName: LaserSweeperCleanRecordActivity
 * @Description: 激光扫地机清扫记录
 */
public class LaserSweeperCleanRecordActivity extends BaseToolbarActivity {

    private String TAG = "LaserSweeperCleanRecordActivity";
    /**
     * 布局
     */
    private LinearLayout ll_no_clean_record;
    /**
     * The row list supports sliding. setEnableSlide turns it off for shared devices and back on
     * after the delete menu is pressed.
     */
    private SlideRecyclerView rv_clean_record;
    private SmartRefreshLayout refreshLayout;
    private LaserSweeperCleanRecordAdapter laserSweeperCleanRecordAdapter;

    /**
     * 清扫地图记录数据集合
     */
    private List<LaserCleanRecordBean> mSweepMaps;
    /**
     * 记录时间集合，防止记录重复
     */
    private List<String> recordTimes = new ArrayList<>();
    /**
     * 是否为分享设备
     */
    private boolean mIsShare;
    /**
     * 设备id
     */
    private String deviceId;
    /**
     * 一次拉取多少条
     */
    private final int LIMIT = 10;
    /**
     * 是否有清扫记录
     */
    private boolean isHaveCleanRecord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_laser_sweeper_clean_record);
        // initData runs before initView. It creates mSweepMaps and starts the asynchronous cloud
        // config, whose success callback later uses refreshLayout, the field that initView
        // assigns.
        initData();
        initView();
    }

    /**
     * 初始化View
     */
    private void initView() {
        setActivityTitle(getResources().getString(R.string.device_clean_records));
        setIsText(true);
        setRightBtnIsVisibly(false);
        ll_no_clean_record = (LinearLayout) findViewById(R.id.ll_no_clean_record);
        rv_clean_record = findViewById(R.id.rv_clean_record);
        // The adapter starts empty and receives every list through updateData.
        laserSweeperCleanRecordAdapter = new LaserSweeperCleanRecordAdapter(R.layout.item_laser_clean_record, new ArrayList<>(), this);
        rv_clean_record.setLayoutManager(new LinearLayoutManager(this));
        rv_clean_record.setAdapter(laserSweeperCleanRecordAdapter);
        rv_clean_record.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.mg_20)));
        laserSweeperCleanRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // startActivity comes first and the post follows; the detail screen still receives
                // the record because it observes the same channel with sticky delivery. position
                // indexes mSweepMaps, which is the list last passed to the adapter.
                startActivity(new Intent(LaserSweeperCleanRecordActivity.this, LaserSweeperCleanDetailActivity.class));
                LiveEventBus.get("laser_sweeper_clean_record_bean", LaserCleanRecordBean.class).post(mSweepMaps.get(position));
            }
        });
        laserSweeperCleanRecordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the delete view inside a row reacts. The record's file id is read when OK
                // is pressed, using the position captured from the click.
                if (view.getId() == R.id.fl_schedule_delete) {
                    ConfirmDialogLogOut deleteCleanRecordDialog = new ConfirmDialogLogOut(LaserSweeperCleanRecordActivity.this);
                    deleteCleanRecordDialog.setTitle(LaserSweeperCleanRecordActivity.this.getString(R.string.device_clean_map_delete));
                    deleteCleanRecordDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
                        @Override
                        public void onOKClick() {
                            // This loading indicator is hidden again in both callbacks of
                            // deleteCleanRecord.
                            ProgressUtil.showLoading(LaserSweeperCleanRecordActivity.this, "");
                            deleteCleanRecord(mSweepMaps.get(position).getFileId());
                        }

                        @Override
                        public void onCancelClick() {
                            deleteCleanRecordDialog.dismiss();
                        }
                    });
                    // The dialog cannot be cancelled, so only its two buttons close it.
                    deleteCleanRecordDialog.setCancelable(false);
                    deleteCleanRecordDialog.show();
                }

            }
        });
        rv_clean_record.setItemAnimator(new DefaultItemAnimator());
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.srl_clean_record);
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The number of records already held is passed as the start index, e.g. with 10
                // loaded the next request asks for 10 more starting at index 10.
                loadCleanRecord(LIMIT, mSweepMaps.size());
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshCleanRecord();
            }
        });
    }

    @Override
    protected void setRightTitle(Menu rightMenu, MenuItem menu) {
        super.setRightTitle(rightMenu, menu);
        // The delete menu title is wrapped in a custom typeface span.
        menu.setTitle(CustomTypefaceSpan.setSpannableString(getResources().getString(R.string.delete)));
    }

    @Override
    protected void menuOnClick(MenuItem menuItem) {
        // Shared devices ignore the delete menu entirely.
        if (!mIsShare) {
            //是否执行删除 清扫记录
            if (mSweepMaps.size() == 0) {
                ToastUtil.showToast(LaserSweeperCleanRecordActivity.this, getString(R.string.device_no_clean_records));
            } else {
                clearAllCleanRecord();
                // Row sliding is turned on again whenever the clear-all dialog is opened.
                rv_clean_record.setEnableSlide(true);
            }
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        mSweepMaps = new ArrayList<>();
        // The selected sweeper is cast to LaserSweeper to read its device id, which every later
        // SDK call in this screen uses.
        deviceId = ((LaserSweeper) KYSweeper.getInstance().getISweeper()).getmDevId();
        //清扫记录
        TuyaOptimusSdk.getManager(ITuyaSweeperKitSdk.class)
                .getSweeperInstance().initCloudConfig(deviceId, new ITuyaCloudConfigCallback() {
            @Override
            public void onConfigSuccess(String sweeperUUID) {
                // autoRefresh leads to onRefresh and then refreshCleanRecord; with an empty list
                // that requests LIMIT records from index 0.
                refreshLayout.autoRefresh();
            }

            @Override
            public void onConfigError(String errorCode, String errorMsg) {
                // Only error code "103" produces a toast; any other config error leaves the screen
                // empty and silent.
                if (errorCode.equals("103")) {
                    ToastUtil.showToast(LaserSweeperCleanRecordActivity.this, getResources().getString(R.string.network_disable_check_now));
                }
            }
        });
        LiveEventBus.get("device_is_share", Boolean.class).observeSticky(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isShare) {
                // When the device is not shared, the delete button is shown; when it is shared,
                // row sliding is switched off.
                mIsShare = isShare;
                if (!isShare) {
                    setRightBtnContent(getResources().getString(R.string.delete), true);

                } else {
                    rv_clean_record.setEnableSlide(false);
                }
            }
        });

    }

    /**
     * 获取清扫记录
     *
     * @param limit 多少条
     * @param page  索引
     */
    private void loadCleanRecord(int limit, int page) {
        TuyaOptimusSdk.getManager(ITuyaSweeperKitSdk.class).getSweeperInstance().getSweeperHistoryData(deviceId, limit, page, new ITuyaResultCallback<SweeperHistory>() {
            @Override
            public void onSuccess(SweeperHistory result) {
                Log.i(TAG, "getSweeperHistoryData   " + result.getTotalCount());
                // The delete button is allowed only when the server reports at least one record
                // and the device is not shared. A false result hides the button here, while
                // showing it waits until a record file has actually been parsed.
                isHaveCleanRecord = result.getTotalCount() > 0 && !mIsShare;
                if (!isHaveCleanRecord) {
                    setRightBtnIsVisibly(false);
                }
                // The refresh header finishes after a 300 ms delay on both branches, including for
                // load-more calls.
                refreshLayout.finishRefresh(300);
                // On an empty page, load-more is marked as finished with no more data. The empty
                // view appears only if nothing is loaded, and the adapter is still updated so a
                // refresh that cleared the list shows no rows.
                if (result.getDatas().size() == 0) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    if (mSweepMaps == null || mSweepMaps.size() == 0) {
                        ll_no_clean_record.setVisibility(View.VISIBLE);
                    }
                    laserSweeperCleanRecordAdapter.updateData(mSweepMaps);
                } else {
                    refreshLayout.finishLoadMore(300);
                    // Each entry's file is downloaded with its own request, and the callbacks may
                    // complete in any order, so the list is sorted again after every add.
                    for (SweeperHistoryBean bean : result.getDatas()) {
                        TuyaOptimusSdk.getManager(ITuyaSweeperKitSdk.class).getSweeperInstance()
                                .getSweeperByteData(bean.getBucket(), bean.getFile(), new ITuyaByteDataListener() {
                                    @Override
                                    public void onSweeperByteData(byte[] result) {
                                        // Locking on the activity keeps the list and time-set
                                        // updates from separate download callbacks from
                                        // interleaving.
                                        synchronized (LaserSweeperCleanRecordActivity.this) {
                                            String mapStr = new String(result);

                                            try {
                                                JSONObject jsonObject = new JSONObject(mapStr);
                                                String data = jsonObject.getString("data");
                                                // The replacement is textual, so every occurrence of
                                                // mapId anywhere in the JSON text becomes mapID, the
                                                // spelling the bean exposes through getMapID.
                                                data = data.replaceAll("mapId", "mapID");
                                                LaserCleanRecordBean recordBean = new Gson().fromJson(data, LaserCleanRecordBean.class);
                                                //时间戳 秒
                                                recordBean.setRecordTime(bean.getTime());
                                                recordBean.setFileId(bean.getId() + "");
                                                // Seconds are multiplied by 1000L into milliseconds
                                                // and formatted to the minute. For example, two
                                                // records 30 s apart within the same minute give the
                                                // same string, and the second one is dropped.
                                                String dateStr = Utils.longTimeToStringLocale(KyvolApp.getAppContext(), recordBean.getRecordTime() * 1000L, "yyyy-MM-dd HH:mm");
                                                if (recordTimes.contains(dateStr)) {
                                                    // return leaves the callback and releases the lock
                                                    // without touching the list, the set or the adapter.
                                                    return;
                                                }
                                                recordTimes.add(dateStr);
                                                mSweepMaps.add(recordBean);
                                                Log.i(TAG, "Record info :  " + dateStr);
                                                Collections.sort(mSweepMaps, new Comparator<LaserCleanRecordBean>() {
                                                    @Override
                                                    public int compare(LaserCleanRecordBean bean1, LaserCleanRecordBean bean2) {
                                                        // This sorts newest first: with recordTime 1000 for
                                                        // bean1 and 2000 for bean2, 2000 - 1000 = 1000 is
                                                        // positive, so the 1000 record sorts after the 2000
                                                        // one.
                                                        return (int) (bean2.getRecordTime() - bean1.getRecordTime());
                                                    }
                                                });
                                                // The delete button appears once a record is really
                                                // listed, but only when isHaveCleanRecord is set and
                                                // IsText() returns false.
                                                if (isHaveCleanRecord && !IsText()) {
                                                    setRightBtnIsVisibly(true);
                                                }
                                                // The empty view is hidden as soon as one record has
                                                // been parsed.
                                                if (ll_no_clean_record.getVisibility() == View.VISIBLE) {
                                                    ll_no_clean_record.setVisibility(View.GONE);
                                                }
                                                laserSweeperCleanRecordAdapter.updateData(mSweepMaps);
                                                Log.i(TAG, "onSweeperByteData   " + mapStr);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(int errCode, String errorMsg) {
                                        // A failed file download ends both indicators, while the
                                        // other entries' downloads continue.
                                        if (refreshLayout != null) {
                                            refreshLayout.finishRefresh();
                                            refreshLayout.finishLoadMore();
                                        }
                                        if (errCode == 103) {
                                            ToastUtil.showToast(LaserSweeperCleanRecordActivity.this, getResources().getString(R.string.network_disable_check_now));
                                        }
                                        Log.i(TAG, "onSweeperByteData   onFailure" + errorMsg);
                                    }
                                });
                    }

                }
            }

            @Override
            public void onError(String s, String s1) {
                // A failed history request ends both the refresh and load-more indicators.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                // Error code "103" shows the network-check toast, as does an empty error message.
                if (s.equals("103") || s1.equals("")) {
                    ToastUtil.showToast(LaserSweeperCleanRecordActivity.this, getResources().getString(R.string.network_disable_check_now));
                }
            }
        });
    }

    /**
     * 删除记录
     *
     * @param fileId 文件id
     */
    private void deleteCleanRecord(String fileId) {

        // The SDK call takes a list, so the single file id is wrapped in a one-element list.
        List<String> fileIds = new ArrayList<>();
        fileIds.add(fileId);
        TuyaOptimusSdk.getManager(ITuyaSweeperKitSdk.class).getSweeperInstance().deleteSweeperHistoryData(deviceId, fileIds, new ITuyaDelHistoryCallback() {
            @Override
            public void onSuccess() {
                ProgressUtil.hideLoading();
                // The open row menu is closed before the list reloads, which keeps the same number
                // of records.
                rv_clean_record.closeMenu();
                refreshCleanRecord();
            }

            @Override
            public void onError(String code, String error) {
                ProgressUtil.hideLoading();
                // The SDK's error text is shown as is, and the list is left unchanged.
                ToastUtil.showToast(LaserSweeperCleanRecordActivity.this.getApplicationContext(), error);
            }
        });
    }

    /**
     * 清除所有清扫记录
     */
    private void clearAllCleanRecord() {
        ConfirmDialogLogOut deleteCleanRecordDialog = new ConfirmDialogLogOut(this);
        deleteCleanRecordDialog.setTitle(getString(R.string.device_records_delete_failed));
        deleteCleanRecordDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onOKClick() {
                // The dialog closes before the request starts, so no loading indicator is shown
                // while all records are deleted.
                deleteCleanRecordDialog.dismiss();
                // Errors are shown as a toast. The list is reloaded only on success.
                TuyaOptimusSdk.getManager(ITuyaSweeperKitSdk.class).getSweeperInstance().deleteAllHistoryData(deviceId, new ITuyaDelHistoryCallback() {
                    @Override
                    public void onSuccess() {
                        refreshCleanRecord();
                    }

                    @Override
                    public void onError(String s, String s1) {
                        ToastUtil.showToast(LaserSweeperCleanRecordActivity.this.getApplicationContext(), s1);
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
     * 刷新清扫记录
     */
    private void refreshCleanRecord() {
        // The refresh reloads as many records as are currently shown, and LIMIT when none are. For
        // example, with 23 loaded it clears and requests 23 from index 0; with none loaded it
        // requests 10.
        int size = 0;
        if (mSweepMaps.size() == 0) {
            size = LIMIT;
        } else {
            size = mSweepMaps.size();
        }
        mSweepMaps.clear();
        // recordTimes is cleared with the list; otherwise every re-fetched record's minute string
        // would already be present and the record would be dropped.
        recordTimes.clear();
        loadCleanRecord(size, 0);

    }
}
