/*
 * Lists the sweeper's saved maps and lets the user save the live map, switch the robot to a saved
 * map, or delete one. The activity registers itself on the LaserSweepDataParse singleton for
 * operation results and for cloud-map loading. A refresh clears the local list and requests maps,
 * which arrive one per OnAddCloudMap call until the reported total is reached; they are then
 * sorted, framed with marker rows and handed to the adapter. Each command shows a loading
 * indicator, sets isWaitingForCMDResult and arms a timeout on weakHandler; the result callback
 * cancels that timeout and shows a toast only while the flag is still set.
 */
package com.smart.app.device.sweeper;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.adapter.SpaceItemDecoration;
import com.smart.app.utils.ActivityUtils;
import com.smart.app.utils.ProgressUtil;
import com.smart.app.utils.view.CustomTypefaceSpan;
import com.smart.app.view.ConfirmDialog;
import com.smart.app.view.ConfirmDialogLogOut;
import com.smart.app.view.SafetyLinearLayoutManager;
import com.smart.common.utils.DensityUtils;
import com.smart.common.utils.ToastUtil;
import com.smart.common.utils.WeakHandler;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class LaserMyMapsActivity extends BaseToolbarActivity implements LaserMapOperateListener, LaserAddCloudMapListener {
    private LinearLayout ll_no_map;
    /**
     * True from the start of a refresh until the last expected map arrives or loading ends; it
     * blocks re-entrant refreshes, item button taps and OnAddCloudMap calls that come outside a
     * refresh.
     */
    private boolean isRefreshing;
    private SmartRefreshLayout refreshLayout;
    private LaserMyMapAdapter adapter;
    private TextView tv_now_map;
    /**
     * Entries for the adapter: while loading, only real maps; once loading completes, a title
     * marker first, then the maps newest first, then a foot marker last.
     */
    private final List<LaserCloudMap> cMapList = new ArrayList<>();
    private FrameLayout fl_saved_map;
    private RelativeLayout rl_save_map;
    private LaserSweepMapView map_view_saved;

    /**
     * Counts the maps received in the current refresh; it is compared with the reported total to
     * detect the last callback.
     */
    private int currentMapNum = 0;
    /**
     * Total map count from the last OnAddCloudMap call; the save button treats 5 or more as the
     * limit.
     */
    private int totalMapNum;
    /**
     * Devices shared with this user are not given the edit button when maps load.
     */
    private boolean isShare;
    /**
     * Minimum x and y of the last live map seen; they stay -1 until a map exists and are used to
     * notice a map change.
     */
    private int currentMapOx = -1;
    private int currentMapOy = -1;

    /**
     * This is the code of the timeout message, not a delay; each delay is passed when the message
     * is sent.
     */
    private final int TIME_OUT = 400;

    private WeakHandler weakHandler;

    /**
     * Set when a save, switch or delete command is sent; result toasts are shown only while it is
     * set, and the timeout clears it.
     */
    private boolean isWaitingForCMDResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_my_maps_laser);
        setActivityTitle(getResources().getString(R.string.device_my_maps));
        initView();
        initData();
    }

    private void initData() {
        //当前地图变换的时候，更新页面信息
        if (LaserSweepDataParse.getInstance().getMap() != null) {
            currentMapOx = LaserSweepDataParse.getInstance().getMap().getX_min();
            currentMapOy = LaserSweepDataParse.getInstance().getMap().getY_min();
        }
        // On timeout the flag is dropped and the loader hidden, so a late result still hides the
        // loader but shows no toast.
        weakHandler = new WeakHandler(msg -> {
            if (msg.what == TIME_OUT) {
                isWaitingForCMDResult = false;
                ProgressUtil.hideLoading();
            }
            return false;
        });
        LaserSweepDataParse.getInstance().setMapOperateListener(this);
        LaserSweepDataParse.getInstance().setCloudMapListener(this);
        DeviceBean deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(LaserSweepDataParse.getInstance().getDeviceID());
        // Without a device record the screen closes at once, before the share flag and the
        // map-change observer are set up.
        if (deviceBean == null) {
            finish();
            return;
        }
        isShare = deviceBean.isShare;
        // Reloads the list when a map arrives whose minimum x and y both differ from the stored
        // ones while the stored ones are positive; the new origin is then read from the
        // singleton's map, and the list is cleared before the refresh starts.
        LiveEventBus.get("map_info", LaserSweepMap.class).observe(this, map -> {
            if (currentMapOx != map.getX_min() && currentMapOy != map.getY_min() && currentMapOx > 0 && currentMapOy > 0) {
                currentMapOx = LaserSweepDataParse.getInstance().getMap().getX_min();
                currentMapOy = LaserSweepDataParse.getInstance().getMap().getY_min();
                ProgressUtil.hideLoading();
                cMapList.clear();
                refreshLayout.autoRefresh();
            }
        });
    }

    private void initView() {
        ll_no_map = findViewById(R.id.ll_no_map);
        ll_no_map.setVisibility(View.GONE);
        setRightBtnContent(getResources().getString(R.string.common_edit), true);
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.autoRefresh();
        // Each refresh resets the counter and the list, then asks the singleton for maps, whose
        // results come back through OnAddCloudMap.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            if (isRefreshing) {
                return;
            }
            isRefreshing = true;
            currentMapNum = 0;
            cMapList.clear();
            LaserSweepDataParse.getInstance().getMaps();
        });
        adapter = new LaserMyMapAdapter(this, R.layout.map_list_item_laser, R.layout.item_my_map_save_map, new ArrayList<>());
        adapter.setDelModel(false);
        adapter.setOnItemChildClickListener((adapter, view, postion) -> {
            // Any pending timeout message is cancelled first, before deciding whether the tap is
            // handled.
            weakHandler.removeMessages(TIME_OUT);
            if (isRefreshing) {
                return;
            }
            if (view.getId() == R.id.rSetMap) {
                showSetMapDialog(postion);
            } else if (view.getId() == R.id.rDelMap) {
                showDelMapDialog(postion);
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new SafetyLinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(this, 16.0F), true));
        recyclerView.setAdapter(adapter);
        map_view_saved = findViewById(R.id.map_view_saved);
        fl_saved_map = findViewById(R.id.fl_saved_map);
        tv_now_map = findViewById(R.id.tv_now_map);
        rl_save_map = findViewById(R.id.rl_save_map);
        // With fewer than 5 saved maps the live map is saved directly; at the limit it is saved
        // only if its id is already among the saved maps, and otherwise the user is offered to
        // replace one.
        rl_save_map.setOnClickListener(view -> {
            if (totalMapNum < 5) {
                saveMapData();
            } else {
                if (checkFilterContains()) {
                    saveMapData();
                } else {
                    showReplaceDialog();
                }
            }
        });
    }

    /**
     * Arms a 60-second timeout before sending the save command; the flag is set after the send
     * call returns.
     */
    private void saveMapData() {
        ProgressUtil.showLoading(this, "");
        weakHandler.sendEmptyMessageDelayed(TIME_OUT, 60000L);
        LaserSweepDataParse.getInstance().saveMap();
        isWaitingForCMDResult = true;
    }

    /**
     * Returns true when the live map has a nonzero id found among the saved maps with positive
     * ids: live id 7 with saved ids 3 and 7 gives true, while live id 0 or an empty list gives
     * false.
     */
    private boolean checkFilterContains() {
        int mapId = 0;
        LaserSweepMap laserSweepMap = LaserSweepDataParse.getInstance().getMap();
        if (laserSweepMap != null) {
            mapId = laserSweepMap.getMapId();
        }
        if (mapId == 0 || cMapList == null || cMapList.size() < 1) {
            return false;
        }
        List<Integer> cloudMapIds = new ArrayList<>();
        for (LaserCloudMap cloudMap : cMapList) {
            if (cloudMap.getMap() != null && cloudMap.getMap().getMapId() > 0) {
                cloudMapIds.add(cloudMap.getMap().getMapId());
            }
        }
        return cloudMapIds.contains(mapId);
    }

    /**
     * Ends a refresh that found no saved maps: it hides the edit button, shows the live-map panel
     * or the empty placeholder, pushes the current list and stops the refresh animation.
     */
    private void initCurrentMapData() {
        setRightBtnIsVisibly(false);
        if (!LaserSweepDataParse.getInstance().isMapEmpty()) {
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

    @Override
    protected void setRightTitle(Menu menu, MenuItem item) {
        super.setRightTitle(menu, item);
        item.setTitle(CustomTypefaceSpan.setSpannableString(getResources().getString(R.string.common_edit)));
    }

    /**
     * The edit/cancel menu item toggles delete mode, and doAboutCurrentMap then hides the live-map
     * panel while deleting and restores it afterwards.
     */
    @Override
    protected void menuOnClick(MenuItem item) {
        super.menuOnClick(item);
        setViewAfterDel();
        doAboutCurrentMap();
    }

    @Override
    public void OnMapSetSuccess() {
        weakHandler.removeMessages(TIME_OUT);
        ProgressUtil.hideLoading();
        // When the flag is not set, as after a timeout, only the loader is hidden and no toast
        // appears.
        if (isWaitingForCMDResult) {
            isWaitingForCMDResult = false;
            ToastUtil.showToast(this, getResources().getString(R.string.device_change_map_success));
        }
    }

    @Override
    public void OnMapSetFailed(int errorCode, String errorMsg) {
        weakHandler.removeMessages(TIME_OUT);
        ProgressUtil.hideLoading();
        if (isWaitingForCMDResult) {
            isWaitingForCMDResult = false;
            ToastUtil.showToast(this, getResources().getString(R.string.device_switch_map_failed));
        }
    }

    /**
     * Flips delete mode and labels the menu button cancel while deleting and edit otherwise.
     */
    private void setViewAfterDel() {
        adapter.setDelModel(!adapter.isDelModel());
        if (adapter.isDelModel()) {
            setRightBtnContent(getResources().getString(R.string.common_cancel), true);
        } else {
            setRightBtnContent(getResources().getString(R.string.common_edit), true);
        }
    }

    @Override
    public void OnMapDeleteSuccess() {
        weakHandler.removeMessages(TIME_OUT);
        // A loaded list of three entries is the title marker, one map and the foot marker, so
        // deleting that map leaves none and delete mode is toggled back off.
        if (cMapList.size() == 3) {
            setViewAfterDel();
        }
        cMapList.clear();
        refreshLayout.autoRefresh();
        // The loader is hidden and the success toast shown 100 ms later, after the reload has
        // started.
        weakHandler.postDelayed(() -> {
            ProgressUtil.hideLoading();
            if (isWaitingForCMDResult) {
                isWaitingForCMDResult = false;
                ToastUtil.showToast(this, getResources().getString(R.string.device_delete_success));
            }
        }, 100);
    }

    @Override
    public void OnMapDeleteFailed(int errorCode, String errorMsg) {
        weakHandler.removeMessages(TIME_OUT);
        ProgressUtil.hideLoading();
        if (isWaitingForCMDResult) {
            isWaitingForCMDResult = false;
            ToastUtil.showToast(this, getResources().getString(R.string.common_delete_failed));
        }
    }

    @Override
    public void OnMapSaveSuccess() {
        weakHandler.removeMessages(TIME_OUT);
        // Clears and reloads the list so the newly saved map appears in it.
        cMapList.clear();
        refreshLayout.autoRefresh();
        ProgressUtil.hideLoading();
        if (isWaitingForCMDResult) {
            isWaitingForCMDResult = false;
            ToastUtil.showToast(this, getResources().getString(R.string.device_save_success));
        }
    }

    @Override
    public void OnMapSaveFailed(int status, String errorMsg) {
        weakHandler.removeMessages(TIME_OUT);
        ProgressUtil.hideLoading();
        if (isWaitingForCMDResult) {
            isWaitingForCMDResult = false;
            ToastUtil.showToast(this, getResources().getString(R.string.common_save_failed));
        }
    }

    private void doAboutCurrentMap() {
        // The live-map panel is shown only outside delete mode and when the singleton holds a map;
        // its save button appears only if the map has auto areas.
        if (!adapter.isDelModel() && !LaserSweepDataParse.getInstance().isMapEmpty()) {
            LaserSweepMap map = LaserSweepDataParse.getInstance().getMap();
            fl_saved_map.setVisibility(View.VISIBLE);
            map_view_saved.setCleanModel("standby");
            map_view_saved.setmCanScale(false);
            // Drawing is queued on the view, so it runs on the UI thread after this method
            // returns.
            map_view_saved.post(() -> {
                map_view_saved.setMapData(map);
                map_view_saved.setAreaInfo(map.getAreaInfo());
                map_view_saved.setVirtualWallInfo(map);
                map_view_saved.setForbidAreaInfo(map);
            });
            if (map.getAutoAreaValue() == null || map.getAutoAreaValue().size() <= 0) {
                rl_save_map.setVisibility(View.GONE);
                tv_now_map.setVisibility(View.GONE);
            } else {
                rl_save_map.setVisibility(View.VISIBLE);
                tv_now_map.setVisibility(View.GONE);
            }
        } else {
            fl_saved_map.setVisibility(View.GONE);
        }
    }

    @Override
    public void OnAddCloudMap(LaserCloudMap cloudMap, int totalNum) {
        // A null map or a total below 1 means there are no saved maps, so the refresh is finished
        // from the live map alone.
        if (cloudMap == null || totalNum < 1) {
            initCurrentMapData();
            return;
        }
        // Callbacks outside a refresh are dropped, so late results do not add to a list that is
        // already complete.
        if (!isRefreshing) {
            return;
        }
        if (totalNum == -1) {
            isRefreshing = false;
            cMapList.clear();
            cMapList.add(0, new LaserCloudMap(-1, null, -100));
            fl_saved_map.setVisibility(View.GONE);
            ll_no_map.setVisibility(View.VISIBLE);
            refreshLayout.finishRefresh();
            adapter.updateData(cMapList);
            return;
        }
        totalMapNum = totalNum;
        if (totalNum > 0) {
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
            this.setRightBtnContent(getResources().getString(R.string.common_edit), true);
            setRightBtnIsVisibly(false);
        }
        // When all expected maps have arrived, e.g. a total of 3 with times 100, 300 and 200, they
        // are sorted to 300, 200, 100 and named 1 to 3. They are then framed as a title, the three
        // maps and a -300 empty foot, five entries in all; with exactly 5 maps the foot is -200,
        // the limit notice.
        if (currentMapNum == totalNum) {
            // newest map first
            Collections.sort(cMapList, (o1, o2) -> Long.compare(o2.getTime(), o1.getTime()));
            int nameIndex = 1;
            Iterator<LaserCloudMap> mapIterator = cMapList.iterator();
            while (mapIterator.hasNext()) {
                LaserCloudMap map = mapIterator.next();
                map.setMapNameIndex(nameIndex);
                nameIndex++;
            }
            cMapList.add(0, new LaserCloudMap(-1, null, -100));
            if (totalNum == 5) {
                cMapList.add(new LaserCloudMap(-1, null, -200));
            } else {
                cMapList.add(new LaserCloudMap(-1, null, -300));
            }
            doAboutCurrentMap();
            isRefreshing = false;
            refreshLayout.finishRefresh();
            adapter.updateData(cMapList);
        }
    }

    /**
     * Shown when the limit is reached and the live map is not among the saved ones; OK opens
     * LaserSelectMapActivity for a result, and this list is reloaded when it returns.
     */
    private void showReplaceDialog() {
        ConfirmDialogLogOut dialog = new ConfirmDialogLogOut(this);
        dialog.setTitle(getResources().getString(R.string.device_map_save_maximum));
        dialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onOKClick() {
                dialog.dismiss();
                Intent intent = new Intent(LaserMyMapsActivity.this, LaserSelectMapActivity.class);
                ActivityUtils.startActivityForResult(LaserMyMapsActivity.this, intent, 0, 0, false);
            }

            @Override
            public void onCancelClick() {
                dialog.dismiss();
            }
        });
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * 显示切换地图Dialog
     */
    private void showSetMapDialog(int postion) {
        ConfirmDialogLogOut dialog = new ConfirmDialogLogOut(this);
        dialog.setTitle(getResources().getString(R.string.device_toast_exchange_map_schedules_invalid));
        dialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onOKClick() {
                dialog.dismiss();
                // Arms a 40-second timeout, then sends the switch command with the row's robot map
                // id and map file path.
                weakHandler.sendEmptyMessageDelayed(TIME_OUT, 40000L);
                ProgressUtil.showLoading(LaserMyMapsActivity.this, "");
                isWaitingForCMDResult = true;
                LaserCloudMap map = adapter.getMap(postion);
                LaserSweepDataParse.getInstance().setMap(map.getRobotMapID(), map.getMapURlPath());
            }

            @Override
            public void onCancelClick() {
                dialog.dismiss();
            }
        });
        dialog.setCancelable(false);
        dialog.show();
    }

    private void showDelMapDialog(int postion) {
        ConfirmDialogLogOut dialog = new ConfirmDialogLogOut(this);
        dialog.setTitle(getResources().getString(R.string.device_toast_delete_schedules_invalid));
        dialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onOKClick() {
                dialog.dismiss();
                ProgressUtil.showLoading(LaserMyMapsActivity.this, "");
                // The loader and timeout always start, but the flag and the delete command, which
                // uses the entry's own id, are sent only if the row holds a map.
                weakHandler.sendEmptyMessageDelayed(TIME_OUT, 40000L);
                if (adapter.getMap(postion) != null && adapter.getMap(postion).getMap() != null) {
                    isWaitingForCMDResult = true;
                    LaserSweepDataParse.getInstance().delMap(adapter.getMap(postion).getId());
                }
            }

            @Override
            public void onCancelClick() {
                dialog.dismiss();
            }
        });
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Re-registers this activity as the singleton's listeners and reloads the list, whatever the
     * request or result code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LaserSweepDataParse.getInstance().setMapOperateListener(this);
        LaserSweepDataParse.getInstance().setCloudMapListener(this);
        cMapList.clear();
        refreshLayout.autoRefresh();
    }

    @Override
    protected void onDestroy() {
        LaserSweepDataParse.getInstance().setMapOperateListener(null);
        LaserSweepDataParse.getInstance().setCloudMapListener(null);
        super.onDestroy();
    }
}
