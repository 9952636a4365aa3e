/*
 * Shows the robot's saved maps in a pull-to-refresh list with a preview of the current map, and
 * lets the user save, switch and delete maps and turn the multi-map setting on or off. A refresh
 * either asks the LaserSweeper for its cloud maps, or, with the switch off, shows only the current
 * map. Cloud maps then arrive one at a time through OnAddCloudMap until the count reaches the
 * reported total. Save, set and delete commands show a loading dialog, set isWaitingForCMDResult
 * and post a TIME_OUT message; the result callbacks remove that message and show a toast only
 * while still waiting. LiveEventBus observers keep the switch state and current map id in step,
 * and restart the refresh when they change.
 */
package com.zenrenor.kyvol.activity.device;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tuya.smart.android.sweeper.ITuyaDelHistoryCallback;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.optimus.sdk.TuyaOptimusSdk;
import com.tuya.smart.optimus.sweeper.api.ITuyaSweeperKitSdk;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.melvotix.common.bean.LiveDataMsgEvent;
import com.melvotix.common.device.KYSweeper;
import com.melvotix.common.device.listener.AddCloudMapListener;
import com.melvotix.common.device.listener.MapOperateListener;
import com.melvotix.common.device.sweeper.LaserSweeper;
import com.melvotix.common.lasermap.CloudMap;
import com.melvotix.common.lasermap.SweepMap;
import com.melvotix.common.map.LaserSweepMapView;
import com.melvotix.common.utils.DensityUtils;
import com.melvotix.common.utils.RegexUtil;
import com.melvotix.common.utils.ToastUtil;
import com.melvotix.common.utils.WeakHandler;
import com.zenrenor.kyvol.BaseToolbarActivity;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.adapter.BaseQuickAdapter;
import com.zenrenor.kyvol.adapter.MyMapAdapter;
import com.zenrenor.kyvol.adapter.SpaceItemDecoration;
import com.zenrenor.kyvol.utils.ActivityUtils;
import com.zenrenor.kyvol.utils.ProgressUtil;
import com.zenrenor.kyvol.utils.view.CustomTypefaceSpan;
import com.zenrenor.kyvol.view.ConfirmDialog;
import com.zenrenor.kyvol.view.ConfirmDialogLogOut;
import com.zenrenor.kyvol.view.SafetyLinearLayoutManager;
import com.zcw.togglebutton.ToggleButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * @Description 我的地图Activity
 */
public class MyMapsActivity extends BaseToolbarActivity implements MapOperateListener, AddCloudMapListener {

    private final String TAG = "MyMapsActivity";

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private MyMapAdapter adapter;
    private LaserSweepMapView map_view_saved;
    private FrameLayout fl_saved_map;
    private TextView tv_now_map;
    private LinearLayout ll_no_map;
    private RelativeLayout rl_save_map;

    /**
     * Maps gathered during a refresh. Once complete, it holds the maps sorted newest first, framed
     * by marker entries, and is handed to adapter.updateData.
     */
    private List<CloudMap> cMapList = new ArrayList<>();

    /**
     * Counts OnAddCloudMap calls that report a positive total in the current refresh. onRefresh
     * resets it to 0, and the refresh ends when it equals totalMapNum.
     */
    private int currentMapNum = 0;
    /**
     * Last total reported by OnAddCloudMap. It also decides the save click: below 5 the map is
     * saved, otherwise the replace dialog opens.
     */
    private int totalMapNum;
    /**
     * True while a list load is running. It blocks a second pull-to-refresh and item clicks, and
     * OnAddCloudMap ignores every call while it is false.
     */
    private boolean isRefreshing;
    private WeakHandler weakHandler;
    /**
     * Used only as the Message.what code of the timeout message; the delays (60000 or 40000 ms)
     * are given where the message is sent.
     */
    private int TIME_OUT = 400;
    /**
     * Stays -1 until initData finds a current map; map_info events are compared against it.
     */
    private int currentMapId = -1;

    private ToggleButton btn_msg_switch;
    private boolean multi_map_switch;
    /**
     * Set only when this screen sends a command. The result callbacks show a toast only while it
     * is true, so a result arriving without a pending command just hides the loading dialog.
     */
    private boolean isWaitingForCMDResult;
    /**
     * Copied from the device bean; when true, closing multi-map is refused and the edit button is
     * not shown.
     */
    private boolean isShare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_my_maps);
        setActivityTitle(getResources().getString(R.string.device_my_maps));
        // initData reads the current map id and registers listeners and observers; initView then
        // binds the views and starts the first refresh.
        initData();
        initView();
    }

    private void initData() {

        if (KYSweeper.getInstance().getMap() != null) {
            currentMapId = KYSweeper.getInstance().getMap().getMapId();
        }

        // Fires only if no result callback removed the message first; it ends the wait, hides
        // loading and shows the network toast. Returning false leaves the message unconsumed.
        weakHandler = new WeakHandler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == TIME_OUT) {
                    isWaitingForCMDResult = false;
                    ProgressUtil.hideLoading();
                    ToastUtil.showToast(MyMapsActivity.this, getString(R.string.network_disable_check_now));
                }
                return false;
            }
        });

        // Makes this activity receive both map operation results and cloud map arrivals;
        // onActivityResult sets them again and onDestroy clears them.
        KYSweeper.getInstance().setOnMapMapOperateListener(this);
        KYSweeper.getInstance().setOnAddCloudMapListener(this);

        // Sticky, so the last posted device is delivered on subscription. The bean is reloaded
        // from the Tuya data cache by id, and the boolean under key "146" sets multi_map_switch,
        // the toggle and the adapter mode.
        LiveEventBus.get("current_device", DeviceBean.class).observeSticky(this, new Observer<DeviceBean>() {
            @Override
            public void onChanged(DeviceBean deviceBean) {
                DeviceBean device = TuyaHomeSdk.getDataInstance().getDeviceBean(deviceBean.getDevId());
                boolean msg_status = (boolean) device.getDps().get("146");
                isShare = device.isShare;
                multi_map_switch = msg_status;
                if (multi_map_switch) {
                    btn_msg_switch.setToggleOn();
                } else {
                    btn_msg_switch.setToggleOff();
                }

                if (adapter != null) {
                    adapter.setMultipleMap(multi_map_switch);
                }
            }
        });


        // Only events keyed "146" are handled here. They also end the loading shown by the toggle
        // and trigger a refresh, because which branch onRefresh takes depends on multi_map_switch.
        LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).observe(MyMapsActivity.this, new Observer<LiveDataMsgEvent>() {
                    @Override
                    public void onChanged(LiveDataMsgEvent msgEvent) {
                        if (msgEvent.getKey().equals("146")) {
                            ProgressUtil.hideLoading();
                            boolean msg_status = (boolean) msgEvent.getValue();
                            multi_map_switch = msg_status;
                            if (multi_map_switch) {
                                btn_msg_switch.setToggleOn();
                            } else {
                                btn_msg_switch.setToggleOff();
                            }

                            if (adapter != null) {
                                adapter.setMultipleMap(multi_map_switch);
                            }
                            refreshLayout.autoRefresh();
                        }
                    }
                });

        // Acts only when the reported map id differs, so repeated reports of the same map do
        // nothing; a new id reloads the list from scratch.
        LiveEventBus.get("map_info", SweepMap.class).observe(MyMapsActivity.this, new Observer<SweepMap>() {
                    @Override
                    public void onChanged(SweepMap sweepMap) {
                        // 地图id上报变化
                        if (currentMapId != sweepMap.getMapId()) {
                            currentMapId = sweepMap.getMapId();
                            Log.i(TAG, "map id has changed");
                            ProgressUtil.hideLoading();
                            cMapList.clear();
                            refreshLayout.autoRefresh();
                        }
                    }
                });
    }

    private void initView() {
        ll_no_map = findViewById(R.id.ll_no_map);
        // The empty placeholder stays hidden until a refresh decides whether any maps exist.
        ll_no_map.setVisibility(View.GONE);

        setRightBtnContent(getResources().getString(R.string.common_edit), true);

        btn_msg_switch = findViewById(R.id.btn_msg_switch);
        // When RegexUtil.isAr returns true, the toggle is rotated 180 degrees.
        if (RegexUtil.isAr(this)) {
            btn_msg_switch.setRotation(180);
        }
        btn_msg_switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning the switch off needs the main account and a confirmation. Turning it on
                // sends true at once; the loading started here is hidden when the "146" event
                // arrives.
                if (multi_map_switch) {
                    if (isShare) {
                        ToastUtil.showToast(MyMapsActivity.this, getString(R.string.common_only_main_account_has_right_to_close));
                    } else {
                        showDisableMultiMapDialog();
                    }
                } else {
                    KYSweeper.getInstance().getISweeper().sendCmd("146", true);
                    ProgressUtil.showLoading(MyMapsActivity.this, "");
                }
            }
        });

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.autoRefresh();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The guard against a running refresh matters because autoRefresh is called from
                // many callbacks, and a second pass would clear cMapList while maps are still
                // arriving.
                Log.i(TAG, "refresh map data   " + isRefreshing);
                // 正在刷新时，下拉不刷新数据
                if (isRefreshing) {
                    Log.i(TAG, "map list is refreshing");
                    return;
                }
                isRefreshing = true;
                currentMapNum = 0;
                cMapList.clear();

                // 多地图
                if (multi_map_switch) {
                    LaserSweeper laserSweeper = (LaserSweeper) KYSweeper.getInstance().getISweeper();
                    laserSweeper.getMaps();

                } else {
                    setRightBtnIsVisibly(false);
                    if (!KYSweeper.getInstance().isMapEmpty()) {
                        fl_saved_map.setVisibility(View.VISIBLE);
                        ll_no_map.setVisibility(View.GONE);
                        doAboutCurrentMap();
                    } else {
                        fl_saved_map.setVisibility(View.GONE);
                        ll_no_map.setVisibility(View.VISIBLE);
                    }

                    adapter.updateData(cMapList);
                    isRefreshing = false;
                    refreshLayout.finishRefresh();
                }
            }
        });

        // Starts empty with two item layouts; contents come only from updateData after each
        // refresh.
        adapter = new MyMapAdapter(this, R.layout.map_list_item, R.layout.item_my_map_save_map, new ArrayList<CloudMap>());
        adapter.setDelModel(false);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Any item click first drops a pending timeout message; clicks are ignored while a
                // refresh is running.
                weakHandler.removeMessages(TIME_OUT);

                if (isRefreshing) {
                    return;
                }

                switch (view.getId()) {
                    case R.id.rSetMap:
                        showSetMapDialog(position);
                        break;
                    case R.id.rDelMap:
                        showDelMapDialog(position);
                        break;

                }
            }
        });
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new SafetyLinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(this, 16), true));
        recyclerView.setAdapter(adapter);

        map_view_saved = findViewById(R.id.map_view_saved);
        fl_saved_map = findViewById(R.id.fl_saved_map);
        tv_now_map = findViewById(R.id.tv_now_map);
        rl_save_map = findViewById(R.id.rl_save_map);
        // Saving is allowed only below 5 maps: for example a totalMapNum of 4 saves with a 60
        // second timeout, while 5 opens the replace dialog. After saveMap, command "147" is sent
        // with "normal".
        rl_save_map.setOnClickListener(view -> {

            if (totalMapNum < 5) {
                ProgressUtil.showLoading(MyMapsActivity.this, "");
                weakHandler.sendEmptyMessageDelayed(TIME_OUT, 60000);

                LaserSweeper laserSweeper = (LaserSweeper) KYSweeper.getInstance().getISweeper();
                laserSweeper.saveMap();
                isWaitingForCMDResult = true;
                KYSweeper.getInstance().sendCommand("147", "normal");
            } else {
                showReplaceDialog();
            }
        });
    }

    @Override
    protected void setRightTitle(Menu menu, MenuItem item) {
        super.setRightTitle(menu, item);
        item.setTitle(CustomTypefaceSpan.setSpannableString(getResources().getString(R.string.common_edit)));
    }

    @Override
    protected void menuOnClick(MenuItem item) {
        super.menuOnClick(item);
        // Toggles delete mode and switches the menu title between cancel and edit.
        adapter.setDelModel(!adapter.isDelModel());
        if (adapter.isDelModel()) {
            setRightBtnContent(getResources().getString(R.string.common_cancel), true);
        } else {
            setRightBtnContent(getResources().getString(R.string.common_edit), true);
        }

        // When the list lacks the current map, the preview is redrawn, which hides it in delete
        // mode and shows it otherwise.
        if (!isContainCurrentMap()) {
            doAboutCurrentMap();
        }
    }

    /**
     * 地图设置成功
     */
    @Override
    public void OnMapSetSuccess() {
        // No list refresh happens here; the map_info observer reloads the list once the device
        // reports the new map id.
        weakHandler.removeMessages(TIME_OUT);
        ProgressUtil.hideLoading();
        if (isWaitingForCMDResult) {
            isWaitingForCMDResult = false;
            ToastUtil.showToast(MyMapsActivity.this, getString(R.string.device_change_map_success));
        }
    }

    /**
     * 地图设置失败
     */
    @Override
    public void OnMapSetFailed(int error, String errorMsg) {
        weakHandler.removeMessages(TIME_OUT);
        ProgressUtil.hideLoading();
        if (isWaitingForCMDResult) {
            isWaitingForCMDResult = false;
            ToastUtil.showToast(MyMapsActivity.this, errorMsg + " " + error);
        }
    }

    /**
     * 地图删除成功
     */
    @Override
    public void OnMapDeleteSuccess() {

        // The list reloads at once, while hiding loading and showing the toast waits 100 ms on the
        // same handler.
        weakHandler.removeMessages(TIME_OUT);
        cMapList.clear();
        refreshLayout.autoRefresh();

        weakHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ProgressUtil.hideLoading();
                if (isWaitingForCMDResult) {
                    isWaitingForCMDResult = false;
                    ToastUtil.showToast(MyMapsActivity.this, getResources().getString(R.string.device_delete_success));
                }
            }
        }, 100L);

    }

    /**
     * 地图删除失败
     */
    @Override
    public void OnMapDeleteFailed(int error, String errorMsg) {
        weakHandler.removeMessages(TIME_OUT);
        ProgressUtil.hideLoading();
        if (isWaitingForCMDResult) {
            isWaitingForCMDResult = false;
            ToastUtil.showToast(MyMapsActivity.this, errorMsg + " " + error);
        }
    }

    /**
     * 地图保存成功
     */
    @Override
    public void OnMapSaveSuccess() {
        // Reloads the list, reports success if this screen asked for the save, and sends command
        // "147" with "normal" again.
        weakHandler.removeMessages(TIME_OUT);

        cMapList.clear();
        refreshLayout.autoRefresh();
        ProgressUtil.hideLoading();
        if (isWaitingForCMDResult) {
            isWaitingForCMDResult = false;
            ToastUtil.showToast(MyMapsActivity.this, getString(R.string.device_save_success));
        }
        KYSweeper.getInstance().sendCommand("147", "normal");
    }

    /**
     * 地图保存失败
     */
    @Override
    public void OnMapSaveFailed(int error, String errorMsg) {
        weakHandler.removeMessages(TIME_OUT);
        ProgressUtil.hideLoading();
        if (isWaitingForCMDResult) {
            isWaitingForCMDResult = false;
            ToastUtil.showToast(MyMapsActivity.this, errorMsg + " " + error);
        }

    }

    /**
     * Shows or hides the current-map preview and picks between the save button and the current-map
     * label.
     */
    private void doAboutCurrentMap() {
        // 编辑状态下和无地图时，不显示当前地图
        if (adapter.isDelModel() || KYSweeper.getInstance().isMapEmpty()) {
            fl_saved_map.setVisibility(View.GONE);
        } else {
            // 显示地图
            SweepMap currentMap = KYSweeper.getInstance().getMap();
            fl_saved_map.setVisibility(View.VISIBLE);
            map_view_saved.setCleanModel("idle");
            map_view_saved.setmCanScale(false);
            // Map data is applied through post, so it runs on a later turn of the UI message loop
            // instead of inside this call.
            map_view_saved.post(new Runnable() {
                @Override
                public void run() {
                    map_view_saved.setMapData(currentMap);
                    map_view_saved.setAreaInfo(currentMap.getAreaInfo());
                }
            });

            // The save button needs multi-map mode plus area info with at least one auto area;
            // otherwise only the current-map label shows. For example, multi-map on with an empty
            // auto area list shows the label.
            if (multi_map_switch && currentMap.getAreaInfo() != null && currentMap.getAreaInfo().getAutoAreaValue().size() > 0) {
                rl_save_map.setVisibility(View.VISIBLE);
                tv_now_map.setVisibility(View.GONE);
            } else {
                rl_save_map.setVisibility(View.GONE);
                tv_now_map.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * @param cloudMap    地图表示
     * @param totalMapNum 已保存数量
     */
    @Override
    public void OnAddCloudMap(CloudMap cloudMap, int totalMapNum) {

        // Cloud map calls outside a refresh are dropped, including late ones after the refresh
        // finished.
        if (!isRefreshing) {
            return;
        }

        Log.i(TAG, "已保存地图数量：  " + totalMapNum);
        // A total of -1 ends the refresh with an empty result: the list becomes only the -100
        // marker and the empty view shows.
        if (totalMapNum == -1) {
            isRefreshing = false;
            cMapList.clear();
            cMapList.add(0, new CloudMap(-1L, null, -100));
            fl_saved_map.setVisibility(View.GONE);
            ll_no_map.setVisibility(View.VISIBLE);
            refreshLayout.finishRefresh();
            adapter.updateData(cMapList);
            return;
        }

        this.totalMapNum = totalMapNum;
        // Every call with a positive total counts, even when cloudMap is null, so the counter
        // still reaches the total; a null map is just not added.
        if (totalMapNum > 0) {

            currentMapNum++;
            if (cloudMap != null) {
                cMapList.add(cloudMap);
            }
            ll_no_map.setVisibility(View.GONE);
            if (!isShare) {
                setRightBtnIsVisibly(true);
            }

        } else {
            ll_no_map.setVisibility(View.VISIBLE);
            setRightBtnIsVisibly(false);
        }

        // A total of 0 also completes here at once, since 0 equals 0: the empty list gets the -100
        // marker and, as it cannot contain the current map, the -300 marker plus the preview.
        if (currentMapNum == totalMapNum) {

            // 按时间倒序排序
            Collections.sort(cMapList, new Comparator<CloudMap>() {
                @Override
                public int compare(CloudMap o1, CloudMap o2) {
                    // Sorts by descending getTime, so times 100, 300, 200 become 300, 200, 100.
                    return Long.compare(o2.getTime(), o1.getTime());
                }
            });


            // Numbers the sorted maps 1 to n before any marker is inserted, so markers get no
            // index.
            int mapNameIndex = 1;
            for (CloudMap cloudMap1 : cMapList) {
                cloudMap1.setMapNameIndex(mapNameIndex);
                mapNameIndex++;
            }

            // Checked before the head marker is added; markers carry a null map and never match
            // anyway.
            boolean isContainCurrentMap = isContainCurrentMap();

            cMapList.add(0, new CloudMap(-1L, null, -100));
            // Without the current map in the list, a tail marker (-200 at 5 maps, else -300) is
            // added and the preview shown. With it, the preview is hidden and a tail marker
            // appears only above one map; for example one saved map equal to the current one gives
            // just the head marker and that map.
            if (!isContainCurrentMap) {
                // 不包含当前地图
                // 添加提示
                if (totalMapNum == 5) {
                    // 已满5张
                    cMapList.add(new CloudMap(-1L, null, -200));
                } else {
                    // 未满5张
                    cMapList.add(new CloudMap(-1L, null, -300));
                }
                doAboutCurrentMap();
            } else {
                fl_saved_map.setVisibility(View.GONE);
                if (totalMapNum > 1) {
                    // 添加提示
                    if (totalMapNum == 5) {
                        // 已满5张
                        cMapList.add(new CloudMap(-1L, null, -200));
                    } else {
                        // 未满5张
                        cMapList.add(new CloudMap(-1L, null, -300));
                    }
                }
            }

            isRefreshing = false;
            refreshLayout.finishRefresh();
            adapter.updateData(cMapList);
        }
    }

    /**
     * Matches by map id against KYSweeper's current map, skipping entries with no map, such as
     * markers; returns false when there is no current map.
     */
    private boolean isContainCurrentMap() {
        SweepMap currentMap = KYSweeper.getInstance().getMap();
        if (currentMap == null) {
            return false;
        }
        for (int i = 0; i < cMapList.size(); i++) {
            if (cMapList.get(i).getMap() != null) {
                if (cMapList.get(i).getMap().getMapId() == currentMap.getMapId()) {
                    return true;
                }
            }
        }

        return false;
    }


    /**
     * 已满5张，提示替换地图
     */
    private void showReplaceDialog() {
        // OK opens SelectMapActivity for a result; on return, onActivityResult reloads the list.
        ConfirmDialogLogOut confirmDialog = new ConfirmDialogLogOut(this);
        confirmDialog.setTitle(getResources().getString(R.string.device_map_save_maximum));
        confirmDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onOKClick() {
                confirmDialog.dismiss();
                Intent i = new Intent(MyMapsActivity.this, SelectMapActivity.class);
                ActivityUtils.startActivityForResult(MyMapsActivity.this, i, 0, 0, false);
            }

            @Override
            public void onCancelClick() {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.setCancelable(false);
        confirmDialog.show();
    }

    /**
     * 设置地图
     */
    private void showSetMapDialog(int position) {
        ConfirmDialogLogOut confirmDialog = new ConfirmDialogLogOut(this);
        confirmDialog.setTitle(getResources().getString(R.string.device_toast_exchange_map_schedules_invalid));
        confirmDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onOKClick() {
                confirmDialog.dismiss();
                // Sets a 40 second timeout and asks the sweeper to switch to the cloud id of the
                // clicked entry.
                weakHandler.sendEmptyMessageDelayed(TIME_OUT, 40000);
                ProgressUtil.showLoading(MyMapsActivity.this, "");
                isWaitingForCMDResult = true;
                LaserSweeper laserSweeper = (LaserSweeper) KYSweeper.getInstance().getISweeper();
                laserSweeper.setMap(adapter.getMap(position).getId());

            }

            @Override
            public void onCancelClick() {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.setCancelable(false);
        confirmDialog.show();
    }


    /**
     * 删除地图
     */
    private void showDelMapDialog(int position) {
        ConfirmDialogLogOut confirmDialog = new ConfirmDialogLogOut(this);
        confirmDialog.setTitle(getResources().getString(R.string.device_toast_delete_schedules_invalid));
        confirmDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onOKClick() {
                confirmDialog.dismiss();
                ProgressUtil.showLoading(MyMapsActivity.this, "");
                weakHandler.sendEmptyMessageDelayed(TIME_OUT, 40000);
                // The delete command is sent only for an entry that has a map, passing both its
                // map id and its cloud id; otherwise only loading and the timeout are started.
                if (adapter.getMap(position) != null && adapter.getMap(position).getMap() != null) {
                    isWaitingForCMDResult = true;
                    LaserSweeper laserSweeper = (LaserSweeper) KYSweeper.getInstance().getISweeper();
                    laserSweeper.delMap(adapter.getMap(position).getMap().getMapId(), adapter.getMap(position).getId());
                }
            }

            @Override
            public void onCancelClick() {
                confirmDialog.dismiss();

            }
        });
        confirmDialog.setCancelable(false);
        confirmDialog.show();
    }


    /**
     * 关闭多地图功能
     */
    private void showDisableMultiMapDialog() {
        ConfirmDialogLogOut confirmDialog = new ConfirmDialogLogOut(this);
        confirmDialog.setTitle(getString(R.string.device_support_muti_map_off));
        confirmDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onOKClick() {
                confirmDialog.dismiss();
                ProgressUtil.showLoading(MyMapsActivity.this, "");
                // Sends false for "146", then asks the Tuya sweeper kit to delete all multi-map
                // history of this device id. Both callbacks are empty, so that outcome is not
                // used; loading ends when the "146" event arrives.
                KYSweeper.getInstance().getISweeper().sendCmd("146", false);
                String devId = ((LaserSweeper) KYSweeper.getInstance().getISweeper()).getmDevId();
                TuyaOptimusSdk.getManager(ITuyaSweeperKitSdk.class).getSweeperInstance().deleteAllMultiMapHistoryData(devId, new ITuyaDelHistoryCallback() {
                    @Override
                    public void onError(String code, String errorMessage) {

                    }

                    @Override
                    public void onSuccess() {

                    }
                });
            }

            @Override
            public void onCancelClick() {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.setCancelable(false);
        confirmDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On any return from a started activity, whatever the request or result code, both
        // listeners are set again and the list reloads from empty.
        KYSweeper.getInstance().setOnMapMapOperateListener(this);
        KYSweeper.getInstance().setOnAddCloudMapListener(this);
        cMapList.clear();
        refreshLayout.autoRefresh();
    }

    @Override
    protected void onDestroy() {
        // Clears both listeners before destruction so map results and cloud map calls stop
        // reaching this activity.
        KYSweeper.getInstance().setOnMapMapOperateListener(null);
        KYSweeper.getInstance().setOnAddCloudMapListener(null);
        super.onDestroy();
    }
}
