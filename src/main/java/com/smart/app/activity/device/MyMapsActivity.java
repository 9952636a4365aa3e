/*
 * Lists a robot sweeper's saved cloud maps and lets the user turn multi-map mode on or off, switch
 * to a map, delete a map or save the current one. The shared LaserSweeper singleton carries
 * commands out; replies come back through the MapOperateListener and AddCloudMapListener callbacks
 * this screen registers, plus two LiveEventBus channels. A pull-to-refresh pass either requests
 * the cloud list, which then arrives one map per OnAddCloudMap call, or, with multi-map off, shows
 * only the current map. Each command starts a loading dialog and a delayed timeout message that
 * the matching success or failure callback cancels. The boolean multi_map_switch decides both the
 * refresh path and whether saving is offered.
 */
package com.smart.app.activity.device;

import android.content.Intent;
import android.os.Bundle;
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
import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.adapter.BaseQuickAdapter;
import com.smart.app.adapter.MyMapAdapter;
import com.smart.app.adapter.SpaceItemDecoration;
import com.smart.app.utils.ActivityUtils;
import com.smart.app.utils.ProgressUtil;
import com.smart.app.utils.view.CustomTypefaceSpan;
import com.smart.app.view.ConfirmDialog;
import com.smart.app.view.ConfirmDialogLogOut;
import com.smart.app.view.SafetyLinearLayoutManager;
import com.smart.common.bean.LiveDataMsgEvent;
import com.smart.common.device.listener.AddCloudMapListener;
import com.smart.common.device.listener.MapOperateListener;
import com.smart.common.device.sweeper.LaserSweeper;
import com.smart.common.lasermap.CloudMap;
import com.smart.common.lasermap.SweepMap;
import com.smart.common.map.LaserSweepMapView;
import com.smart.common.utils.DensityUtils;
import com.smart.common.utils.RegexUtil;
import com.smart.common.utils.ToastUtil;
import com.smart.common.utils.WeakHandler;
import com.calverex.smart.android.sweeper.IThingDelHistoryCallback;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.optimus.sdk.ThingOptimusSdk;
import com.calverex.smart.optimus.sweeper.api.IThingSweeperKitSdk;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.zcw.togglebutton.ToggleButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Registers itself as both listeners on LaserSweeper in initData and onActivityResult, and clears
 * them in onDestroy.
 */
public class MyMapsActivity extends BaseToolbarActivity implements MapOperateListener, AddCloudMapListener {
    private static final String TAG = "MyMapsActivity";
    /**
     * Built up during a refresh and handed to the adapter. After a complete multi-map refresh it
     * holds a head entry with a null map and value -100, the real maps, and sometimes a tail entry
     * with value -200 or -300.
     */
    private final List<CloudMap> cMapList = new ArrayList<>();
    private LinearLayout ll_no_map;
    /**
     * Set when a refresh starts and cleared when the list is complete. It blocks a second refresh,
     * item clicks, and OnAddCloudMap calls made outside a refresh.
     */
    private boolean isRefreshing;
    private RelativeLayout rl_save_map;
    /**
     * Counts the OnAddCloudMap calls received in the current refresh. The list is finished when
     * this count reaches the announced mapSize.
     */
    private int currentMapNum = 0;
    /**
     * Last mapSize reported. Saving is allowed only below 5; at 5 the replace dialog opens
     * instead.
     */
    private int totalMapNum;
    private SmartRefreshLayout refreshLayout;
    private MyMapAdapter adapter;
    private TextView tv_now_map;
    private LaserSweepMapView map_view_saved;
    private FrameLayout fl_saved_map;
    private ToggleButton btn_msg_switch;
    /**
     * Mirrors data point "146" on the device. It decides whether a refresh fetches cloud maps or
     * shows only the current map.
     */
    private boolean multi_map_switch;

    /**
     * True only while a set, delete or save command started here is pending. Callbacks show their
     * result toast only when it is set, so unrelated callbacks stay silent.
     */
    private boolean isWaitingForCMDResult;
    /**
     * This is the Message.what code of the timeout message, not a duration. The delays are given
     * where the message is posted: 60 s for save, 40 s for set and delete.
     */
    private final int TIME_OUT = 400;
    private WeakHandler weakHandler;
    /**
     * Shared devices cannot turn multi-map mode off, and the edit button stays hidden for them.
     */
    private boolean isShare;
    /**
     * Id of the map the device reports as current, with -1 when none is known. A different id
     * arriving on "map_info" triggers a reload.
     */
    private int currentMapId = -1;


    /**
     * initView must run before initData, because initData uses btn_msg_switch and adapter, which
     * initView creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setBaseContentView(R.layout.activity_my_maps);
        setActivityTitle(getResources().getString(R.string.device_my_maps));
        initView();
        initData();
    }

    /**
     * Reads the device state, wires up the timeout handler and the callbacks, and subscribes to
     * live updates. All subscriptions are tied to this activity's lifecycle.
     */
    private void initData() {
        if (LaserSweeper.getInstance().getMap() != null) {
            currentMapId = LaserSweeper.getInstance().getMap().getMapId();
        }
        // On timeout it only clears the pending flag, hides loading and shows a network toast. The
        // command itself is not cancelled.
        weakHandler = new WeakHandler(msg -> {
            if (msg.what == TIME_OUT) {
                isWaitingForCMDResult = false;
                ProgressUtil.hideLoading();
                ToastUtil.showToast(MyMapsActivity.this, getString(R.string.network_disable_check_now));
            }
            return false;
        });
        LaserSweeper.getInstance().setMapOperateListener(this);
        LaserSweeper.getInstance().setCloudMapListener(this);
        DeviceBean deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(LaserSweeper.getInstance().getmDevId());
        // With no device bean for the sweeper's device id the screen closes at once. The later
        // setup, including the LiveEventBus observers, is then skipped.
        if (deviceBean == null) {
            finish();
            return;
        }
        // For this one product id the r_add_device row is hidden and multi-map is forced on
        // without reading data point "146".
        if (deviceBean.getProductId().equals("apzkbc6qw08v8saf")) {
            findViewById(R.id.r_add_device).setVisibility(View.GONE);
            multi_map_switch = true;
            if (adapter != null) {
                adapter.setMultipleMap(true);
            }
        } else {
            // Other products take the mode from data point "146". The value must be a Boolean,
            // because it is cast directly. When the point is absent, the switch and adapter keep
            // their defaults.
            Object multipleMap = deviceBean.getDps().get("146");
            if (multipleMap != null) {
                boolean isOpen = (boolean) multipleMap;
                multi_map_switch = isOpen;
                if (isOpen) {
                    btn_msg_switch.setToggleOn();
                } else {
                    btn_msg_switch.setToggleOff();
                }
                if (adapter != null) {
                    adapter.setMultipleMap(isOpen);
                }
            }
        }
        isShare = deviceBean.getIsShare();
        // The device reports data point changes here. Only key "146" is handled; it also ends the
        // loading started by the toggle or by the disable dialog.
        LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).observe(this, new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent liveDataMsgEvent) {
                if (liveDataMsgEvent.getKey().equals("146")) {
                    ProgressUtil.hideLoading();
                    boolean multipleMap = (boolean) liveDataMsgEvent.getValue();
                    multi_map_switch = multipleMap;
                    if (multi_map_switch) {
                        btn_msg_switch.setToggleOn();
                    } else {
                        btn_msg_switch.setToggleOff();
                    }
                    if (adapter != null) {
                        adapter.setMultipleMap(multipleMap);
                    }
                    //刷新地图列表
                    refreshLayout.autoRefresh();
                }
            }
        });
        // Reloads only when the reported map id differs from currentMapId. Repeated reports of the
        // same map therefore leave the list alone.
        LiveEventBus.get("map_info", SweepMap.class).observe(this, new Observer<SweepMap>() {
            @Override
            public void onChanged(SweepMap sweepMap) {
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
        // Starts hidden; refresh results decide whether the empty state shows.
        ll_no_map.setVisibility(View.GONE);
        setRightBtnContent(getResources().getString(R.string.common_edit), true);
        btn_msg_switch = findViewById(R.id.btn_msg_switch);
        // When RegexUtil.isAr returns true, the toggle is turned 180 degrees.
        if (RegexUtil.isAr(this)) {
            btn_msg_switch.setRotation(180);
        }
        // Turning on just sends true for "146", and loading stays up until the "146" event
        // arrives. Turning off goes through a confirmation, and only for accounts that own the
        // device.
        btn_msg_switch.setOnClickListener(v -> {
            if (multi_map_switch) {
                if (!isShare) {
                    showDisableMultiMapDialog();
                } else {
                    ToastUtil.showToast(MyMapsActivity.this, getString(R.string.common_only_main_account_has_right_to_close));
                }
            } else {
                LaserSweeper.getInstance().sendCmd("146", true);
                ProgressUtil.showLoading(this, "");
            }
        });
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.autoRefresh();
        // Resets the count and the list on every pass. The multi-map path ends later in
        // OnAddCloudMap, while the single-map path ends here in the same call.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            Log.i(TAG, "refresh map data   " + isRefreshing);
            // A refresh triggered while another is running is dropped. The running one is left to
            // finish and reset the flag.
            if (isRefreshing) {
                Log.i(TAG, "map list is refreshing");
                return;
            }
            isRefreshing = true;
            currentMapNum = 0;
            cMapList.clear();
            if (multi_map_switch) {
                // Returns nothing directly; each saved map arrives later through OnAddCloudMap,
                // which also ends the refresh.
                LaserSweeper.getInstance().getMaps();
            } else {
                // Multi-map off: the edit button is hidden and only the device's current map is
                // shown, with an empty list.
                setRightBtnIsVisibly(false);
                if (!LaserSweeper.getInstance().isMapEmpty()) {
                    fl_saved_map.setVisibility(View.VISIBLE);
                    ll_no_map.setVisibility(View.GONE);
                    doAboutCurrentMap();
                } else {
                    fl_saved_map.setVisibility(View.GONE);
                    ll_no_map.setVisibility(View.VISIBLE);
                }
                adapter.updateData(cMapList);
                isRefreshing = false;
                refreshlayout.finishRefresh();
            }
        });
        adapter = new MyMapAdapter(this, R.layout.map_list_item, R.layout.item_my_map_save_map, new ArrayList<>());
        adapter.setDelModel(false);
        // A click first cancels any pending timeout. It is then ignored while a refresh is
        // rebuilding the list, so positions always refer to the shown list.
        adapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (adapter, view, position) -> {
            weakHandler.removeMessages(TIME_OUT);
            if (isRefreshing) {
                return;
            }
            if (view.getId() == R.id.rSetMap) {
                showSetMapDialog(position);
            } else if (view.getId() == R.id.rDelMap) {
                showDelMapDialog(position);
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setNestedScrollingEnabled(false);
        SafetyLinearLayoutManager layout = new SafetyLinearLayoutManager(this);
        recyclerView.setLayoutManager(layout);
        recyclerView.addItemDecoration(
                new SpaceItemDecoration(DensityUtils.dp2px(this, 16), true));
        recyclerView.setAdapter(adapter);

        map_view_saved = findViewById(R.id.map_view_saved);
        fl_saved_map = findViewById(R.id.fl_saved_map);
        tv_now_map = findViewById(R.id.tv_now_map);
        rl_save_map = findViewById(R.id.rl_save_map);
        // Below 5 saved maps, the current map is saved with a 60 s timeout; at 5 or more the user
        // must pick a map to replace. For example, totalMapNum 4 saves directly, while 5 opens the
        // replace dialog.
        rl_save_map.setOnClickListener(v -> {
            if (totalMapNum < 5) {
                ProgressUtil.showLoading(this, "");
                weakHandler.sendEmptyMessageDelayed(TIME_OUT, 60 * 1000);
                LaserSweeper.getInstance().saveMap();
                isWaitingForCMDResult = true;
                // Sent together with saveMap, and sent again in OnMapSaveSuccess.
                LaserSweeper.getInstance().sendCmd("147", "normal");
            } else {
                showReplaceDialog();
            }
        });
    }

    @Override
    protected void setRightTitle(Menu menu, MenuItem item) {
        super.setRightTitle(menu, item);
        String content = getResources().getString(R.string.common_edit);
        item.setTitle(CustomTypefaceSpan.setSpannableString(content));
    }

    /**
     * Each tap flips delete mode and sets the button text to Cancel or Edit to match.
     */
    @Override
    protected void menuOnClick(MenuItem item) {
        super.menuOnClick(item);
        adapter.setDelModel(!adapter.isDelModel());
        if (adapter.isDelModel()) {
            setRightBtnContent(getResources().getString(R.string.common_cancel), true);
        } else {
            setRightBtnContent(getResources().getString(R.string.common_edit), true);
        }
        // When the current map is not in the saved list its preview is shown. doAboutCurrentMap
        // hides that preview while delete mode is on, so toggling hides and restores it.
        if (!isContainCurrentMap()) {
            doAboutCurrentMap();
        }
    }


    @Override
    public void OnMapSetSuccess() {
        // Loading is hidden whether or not this screen sent the command; the toast only when it
        // did.
        weakHandler.removeMessages(TIME_OUT);
        ProgressUtil.hideLoading();
        if (isWaitingForCMDResult) {
            isWaitingForCMDResult = false;
            ToastUtil.showToast(this, getString(R.string.device_change_map_success));

        }
    }

    @Override
    public void OnMapSetFailed(int code, String msg) {
        weakHandler.removeMessages(TIME_OUT);
        ProgressUtil.hideLoading();
        if (isWaitingForCMDResult) {
            isWaitingForCMDResult = false;
            ToastUtil.showToast(this, msg + " " + code);
        }
    }

    /**
     * The list is cleared and reloaded first. Loading and the toast follow after 100 ms.
     */
    @Override
    public void OnMapDeleteSuccess() {
        weakHandler.removeMessages(TIME_OUT);
        cMapList.clear();
        refreshLayout.autoRefresh();
        weakHandler.postDelayed(() -> {
            ProgressUtil.hideLoading();
            if (isWaitingForCMDResult) {
                isWaitingForCMDResult = false;
                ToastUtil.showToast(MyMapsActivity.this, getResources().getString(R.string.device_delete_success));
            }
        }, 100);
    }

    @Override
    public void OnMapDeleteFailed(int code, String msg) {
        weakHandler.removeMessages(TIME_OUT);
        ProgressUtil.hideLoading();
        if (isWaitingForCMDResult) {
            isWaitingForCMDResult = false;
            ToastUtil.showToast(this, msg + " " + code);

        }
    }

    @Override
    public void OnMapSaveSuccess() {
        weakHandler.removeMessages(TIME_OUT);
        cMapList.clear();
        refreshLayout.autoRefresh();
        ProgressUtil.hideLoading();
        if (isWaitingForCMDResult) {
            isWaitingForCMDResult = false;
            ToastUtil.showToast(this, getString(R.string.device_save_success));
        }
        // Sends "147" "normal" again after a successful save, as the save click did before saving.
        LaserSweeper.getInstance().sendCmd("147", "normal");

    }

    @Override
    public void OnMapSaveFailed(int code, String msg) {
        weakHandler.removeMessages(TIME_OUT);
        ProgressUtil.hideLoading();
        if (isWaitingForCMDResult) {
            isWaitingForCMDResult = false;
            ToastUtil.showToast(this, msg + " " + code);
        }
    }

    /**
     * Shows a preview of the device's current map unless delete mode is on or the device has no
     * map.
     */
    private void doAboutCurrentMap() {
        if (!adapter.isDelModel() && !LaserSweeper.getInstance().isMapEmpty()) {
            SweepMap map = LaserSweeper.getInstance().getMap();
            fl_saved_map.setVisibility(View.VISIBLE);
            map_view_saved.setCleanModel("idle");
            map_view_saved.setmCanScale(false);
            // map is read before posting, so the preview draws that map even if the device map
            // changes before the post runs. post delays setMapData and setAreaInfo to a later run
            // of the UI message queue.
            map_view_saved.post(() -> {
                map_view_saved.setMapData(map);
                map_view_saved.setAreaInfo(map.getAreaInfo());
            });
            // Saving is offered only in multi-map mode and only when the map has at least one
            // auto-area value. Otherwise the current-map label shows.
            if (multi_map_switch && map.getAreaInfo() != null && map.getAreaInfo().getAutoAreaValue() != null && map.getAreaInfo().getAutoAreaValue().size() > 0) {
                rl_save_map.setVisibility(View.VISIBLE);
                tv_now_map.setVisibility(View.GONE);
            } else {
                rl_save_map.setVisibility(View.GONE);
                tv_now_map.setVisibility(View.VISIBLE);
            }
        } else {
            fl_saved_map.setVisibility(View.GONE);
        }
    }

    /**
     * Called once per saved map, each time with the same total mapSize. Calls outside a refresh
     * are ignored.
     */
    @Override
    public void OnAddCloudMap(CloudMap cloudMap, int mapSize) {
        if (!isRefreshing) {
            return;
        }
        Log.i(TAG, "已保存地图数量：  " + mapSize);
        // A size of -1 ends the refresh at once. Only the head entry and the empty view are shown.
        if (mapSize == -1) {
            isRefreshing = false;
            cMapList.clear();
            cMapList.add(0, new CloudMap(-1, null, -100));
            fl_saved_map.setVisibility(View.GONE);
            ll_no_map.setVisibility(View.VISIBLE);
            refreshLayout.finishRefresh();
            adapter.updateData(cMapList);
            return;
        }
        totalMapNum = mapSize;
        // With mapSize 0 no map is added, and edit mode is switched off and hidden. The check
        // below still passes because 0 == 0, so the refresh finishes with an empty list.
        if (mapSize > 0) {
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
            adapter.setDelModel(false);
            setRightBtnContent(getResources().getString(R.string.common_edit), true);
            setRightBtnIsVisibly(false);
        }
        // Runs once all maps have arrived. For example, mapSize 3 finishes on the third call, when
        // currentMapNum reaches 3.
        if (currentMapNum == mapSize) {
            // Sorts newest first by getTime, then numbers the maps from 1 in that order. For
            // example, times 30, 10, 20 are ordered 30, 20, 10 and numbered 1, 2, 3.
            Collections.sort(cMapList, (o1, o2) -> Long.compare(o2.getTime(), o1.getTime()));
            int i = 1;
            for (CloudMap map : cMapList) {
                map.setMapNameIndex(i++);
            }

            // The check runs before the head entry is added, though that entry's null map would be
            // skipped anyway.
            boolean contains = isContainCurrentMap();
            cMapList.add(0, new CloudMap(-1, null, -100));
            // When the current map is not saved, a tail entry is always added: -200 at 5 maps,
            // -300 below 5. The current map preview is also shown.
            if (!contains) {
                if (totalMapNum == 5) {
                    cMapList.add(new CloudMap(-1, null, -200));
                } else {
                    cMapList.add(new CloudMap(-1, null, -300));
                }
                doAboutCurrentMap();
            } else {
                fl_saved_map.setVisibility(View.GONE);
                // When the current map is already saved, the preview is hidden. The tail entry is
                // added only when more than one map exists, with -200 when there are 5 and -300
                // otherwise.
                if (mapSize > 1) {
                    if (mapSize == 5) {
                        cMapList.add(new CloudMap(-1, null, -200));
                    } else {
                        cMapList.add(new CloudMap(-1, null, -300));
                    }
                }
            }
            isRefreshing = false;
            refreshLayout.finishRefresh();
            adapter.updateData(cMapList);

        }
    }

    /**
     * Compares map ids of list entries with the device's current map. The result is false when the
     * device has no map or only placeholder entries exist.
     */
    private boolean isContainCurrentMap() {
        for (int i = 0; i < cMapList.size(); i++) {
            if (cMapList.get(i).getMap() != null && LaserSweeper.getInstance().getMap() != null && cMapList.get(i).getMap().getMapId() == LaserSweeper.getInstance().getMap().getMapId()) {
                return true;
            }
        }
        return false;
    }

    private void showReplaceDialog() {
        ConfirmDialogLogOut confirmDialog = new ConfirmDialogLogOut(MyMapsActivity.this);
        confirmDialog.setTitle(getResources().getString(R.string.device_map_save_maximum));
        confirmDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onOKClick() {
                confirmDialog.dismiss();
                Intent intent = new Intent(MyMapsActivity.this, SelectMapActivity.class);
                // The chosen map is handled by SelectMapActivity; onActivityResult then reloads
                // this list.
                ActivityUtils.startActivityForResult(MyMapsActivity.this, intent, 0, 0, false);
            }

            @Override
            public void onCancelClick() {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.setCancelable(false);
        confirmDialog.show();
    }

    private void showSetMapDialog(int position) {
        ConfirmDialogLogOut confirmDialog = new ConfirmDialogLogOut(MyMapsActivity.this);
        confirmDialog.setTitle(getResources().getString(R.string.device_toast_exchange_map_schedules_invalid));
        confirmDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onOKClick() {
                confirmDialog.dismiss();
                // The flag and the 40 s timeout are set before the adapter entry is checked.
                weakHandler.sendEmptyMessageDelayed(TIME_OUT, 40 * 1000);
                ProgressUtil.showLoading(MyMapsActivity.this, "");
                isWaitingForCMDResult = true;
                if (adapter.getMap(position) != null) {
                    LaserSweeper.getInstance().setMap(adapter.getMap(position).getId());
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

    private void showDelMapDialog(int position) {
        ConfirmDialogLogOut confirmDialog = new ConfirmDialogLogOut(MyMapsActivity.this);
        confirmDialog.setTitle(getResources().getString(R.string.device_toast_delete_schedules_invalid));
        confirmDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onOKClick() {
                confirmDialog.dismiss();
                ProgressUtil.showLoading(MyMapsActivity.this, "");
                weakHandler.sendEmptyMessageDelayed(TIME_OUT, 40 * 1000);

                // The delete request needs both the cloud entry's map id and its own id. The
                // pending flag is set only when the entry has a map.
                if (adapter.getMap(position) != null && adapter.getMap(position).getMap() != null) {
                    isWaitingForCMDResult = true;
                    LaserSweeper.getInstance().delMap(adapter.getMap(position).getMap().getMapId(), adapter.getMap(position).getId());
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

    private void showDisableMultiMapDialog() {
        ConfirmDialogLogOut confirmDialog = new ConfirmDialogLogOut(MyMapsActivity.this);
        confirmDialog.setTitle(getString(R.string.device_support_muti_map_off));
        confirmDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onOKClick() {
                confirmDialog.dismiss();
                ProgressUtil.showLoading(MyMapsActivity.this, "");
                // Sends false for "146", then asks the SDK to remove all multi-map history for the
                // device. Both results are ignored, and loading ends only when the "146" event
                // arrives.
                LaserSweeper.getInstance().sendCmd("146", false);

                String devId = LaserSweeper.getInstance().getmDevId();
                ThingOptimusSdk.getManager(IThingSweeperKitSdk.class).getSweeperInstance().deleteAllMultiMapHistoryData(devId, new IThingDelHistoryCallback() {
                    @Override
                    public void onError(String errCode, String errMsg) {
                        //MultiMapHistory delete failed
                    }

                    @Override
                    public void onSuccess() {
                        // MultiMapHistory delete successful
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
        // Both listeners are set again, so this screen gets the callbacks even if another screen
        // replaced them while it was away. The list is then reloaded.
        LaserSweeper.getInstance().setMapOperateListener(this);
        LaserSweeper.getInstance().setCloudMapListener(this);
        cMapList.clear();
        refreshLayout.autoRefresh();
    }

    @Override
    protected void onDestroy() {
        // Removes the pending timeout so it cannot fire after the screen is gone. The listeners
        // are cleared so LaserSweeper stops calling this activity.
        if (weakHandler != null) {
            weakHandler.removeMessages(TIME_OUT);
        }
        LaserSweeper.getInstance().setMapOperateListener(null);
        LaserSweeper.getInstance().setCloudMapListener(null);
        super.onDestroy();
    }


}
