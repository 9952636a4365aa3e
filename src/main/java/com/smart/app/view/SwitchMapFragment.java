/*
 * Bottom sheet that lists the sweeper's saved cloud maps, newest first, and switches the sweeper
 * to the map the user picks. initData registers this fragment with the LaserSweeper singleton as
 * its map-operate and cloud-map listener and subscribes to LiveEventBus events. A refresh asks the
 * sweeper for its maps, which arrive one at a time through OnAddCloudMap until the reported total
 * is reached. Picking a map asks for confirmation, shows a loading indicator, arms a 40-second
 * timeout and calls setMap. A "map_info" event with a different map id ends the wait as success;
 * OnMapSetFailed or the timeout ends it with a toast.
 */
package com.smart.app.view;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.app.R;
import com.smart.app.adapter.SwitchMapAdapter;
import com.smart.app.utils.ProgressUtil;
import com.smart.common.base.BaseBottomDialogFragment;
import com.smart.common.bean.LiveDataMsgEvent;
import com.smart.common.device.listener.AddCloudMapListener;
import com.smart.common.device.listener.MapOperateListener;
import com.smart.common.device.sweeper.LaserSweeper;
import com.smart.common.lasermap.CloudMap;
import com.smart.common.lasermap.SweepMap;
import com.smart.common.utils.ToastUtil;
import com.smart.common.utils.WeakHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class SwitchMapFragment extends BaseBottomDialogFragment implements AddCloudMapListener, MapOperateListener {

    private SwitchMapAdapter switchMapAdapter;

    private final String TAG = "SwitchMapFragment";

    private SmartRefreshLayout refreshLayout;

    private boolean isRefreshing;

    /**
     * Static, so it is shared by all instances. initData replaces it with a new list and each
     * refresh clears it.
     */
    private static List<CloudMap> maps;

    private WeakHandler weakHandler;

    /**
     * Counts OnAddCloudMap calls in the current refresh, compared with the reported total to know
     * when every map has arrived.
     */
    private int currentMapNum = 0;

    /**
     * Map id in use when the fragment was created or when the last load finished. A map_info event
     * with a different id counts as a finished switch.
     */
    private int currentMapId = -1;

    private boolean isWaiting;

    private boolean isMultipleMapOpen;

    /**
     * Used as the message code for the switch timeout, not as a duration; the delay itself is 40
     * s.
     */
    private final int TIME_OUT = 400;


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window window = Objects.requireNonNull(getDialog()).getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Sheet height is 76% of the screen height: 2000 px gives 1520 px.
        layoutParams.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.76);
        window.setAttributes(layoutParams);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    protected void initView(View rootView) {
        RecyclerView recyclerView = rootView.findViewById(R.id.rv_switch_map);
        recyclerView.setLayoutManager(new SafetyLinearLayoutManager(context));
        switchMapAdapter = new SwitchMapAdapter(R.layout.item_switch_map, new ArrayList<>(), context);
        switchMapAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            weakHandler.removeMessages(TIME_OUT);
            // Switching is refused while isMultipleMapOpen is false, which the LiveEventBus event
            // with key "146" sets.
            if (!isMultipleMapOpen) {
                ToastUtil.showToast(context, context.getResources().getString(R.string.device_area_cleaning_first));
                return;
            }

            if (switchMapAdapter.getMap(position) == null ) {
                return;
            }

            // Tapping the map already in use does nothing.
            if (LaserSweeper.getInstance().getMap() != null && (switchMapAdapter.getMap(position).getMap().getMapId() == LaserSweeper.getInstance().getMap().getMapId())) {
                return;
            }
            ConfirmDialogLogOut confirmDialog = new ConfirmDialogLogOut(context);
            confirmDialog.setTitle(getString(R.string.device_toast_exchange_map_schedules_invalid));
            // The dialog stays open on OK so the check below can show its toast. It is dismissed
            // 100 ms later only when the switch actually starts.
            confirmDialog.setDismissMissOnOkClick(false);
            confirmDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void onOKClick() {
                    if (!isMultipleMapOpen) {
                        ToastUtil.showToast(context, context.getResources().getString(R.string.device_area_cleaning_first));
                        return;
                    }
                    new WeakHandler().postDelayed(confirmDialog::dismiss, 100);
                    // Fires after 40 s unless a map_info event, OnMapSetSuccess, OnMapSetFailed or
                    // another row tap removes it first.
                    weakHandler.sendEmptyMessageDelayed(TIME_OUT, 40 * 1000);
                    ProgressUtil.showLoading(context, "");
                    isWaiting = true;
                    LaserSweeper.getInstance().setMap(switchMapAdapter.getMap(position).getId());
                }

                @Override
                public void onCancelClick() {
                    confirmDialog.dismiss();
                }
            });
            confirmDialog.setCancelable(false);
            confirmDialog.show();
        });
        recyclerView.setAdapter(switchMapAdapter);
        refreshLayout = rootView.findViewById(R.id.sml_switch_map);
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // isRefreshing blocks overlapping requests: a pull while maps are still arriving is
            // ignored. The list and counter restart only for a new request.
            if (isRefreshing) {
                Log.i(TAG, "is refreshing , please wait.");
                return;
            }
            isRefreshing = true;
            maps.clear();
            currentMapNum = 0;
            LaserSweeper.getInstance().getMaps();
        });
        // Runs the refresh once when the sheet opens, so the list loads without a pull.
        refreshLayout.autoRefresh();
        rootView.findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
        });
    }

    private void initData() {
        // initData runs in onCreate, before initView, so weakHandler and maps exist before any tap
        // or refresh.
        if (LaserSweeper.getInstance().getMap() != null) {
            currentMapId = LaserSweeper.getInstance().getMap().getMapId();
        }
        isMultipleMapOpen = true;
        maps = new ArrayList<>();
        LaserSweeper.getInstance().setMapOperateListener(this);
        LaserSweeper.getInstance().setCloudMapListener(this);
        // Observers are bound to this fragment's lifecycle and stop when it is destroyed.
        LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).observe(this, (event) -> {
            if (event.getKey().equals("146")) {
                isMultipleMapOpen = (Boolean) event.getValueWithType();
            }
        });
        LiveEventBus.get("map_info", SweepMap.class).observe(this, (sweepMap) -> {
            Log.i(TAG, "currentMapId   " + currentMapId + "    new map id    " + sweepMap.getMapId());
            // Only a pending switch that lands on a new map id counts as success. The sheet then
            // closes with state loss allowed, because the event may arrive after state is saved.
            if (isWaiting && currentMapId != sweepMap.getMapId()) {
                isWaiting = false;
                weakHandler.removeMessages(TIME_OUT);
                ProgressUtil.hideLoading();
                dismissAllowingStateLoss();
                ToastUtil.showToast(context, context.getString(R.string.device_change_map_success));
            }
        });
        weakHandler = new WeakHandler(message -> {
            // The timeout is ignored once the fragment has no context or is detached.
            if (context != null && !isDetached()) {
                if (message.what == TIME_OUT) {
                    isWaiting = false;
                    ProgressUtil.hideLoading();
                    ToastUtil.showToast(context, context.getString(R.string.network_disable_check_now));
                }
            }
            return false;
        });
    }

    /**
     * Linear scan for a saved map whose id matches the sweeper's current map. Returns false if the
     * sweeper has no current map or the list is empty.
     */
    private boolean isContainCurrentMap() {
        for (int i = 0; i < maps.size(); i++) {
            if (LaserSweeper.getInstance().getMap() != null && (maps.get(i).getMap().getMapId() == LaserSweeper.getInstance().getMap().getMapId())) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void OnAddCloudMap(CloudMap cloudMap, int mapTotalCount) {
        Log.i(TAG, "OnAddCloudMap   mapTotalCount" + mapTotalCount);
        // Results are dropped when no refresh is pending, for example maps that arrive after a
        // load has already finished.
        if (!isRefreshing) {
            return;
        }
        // A total of -1 is treated as failure: the list is cleared, the spinner stops and a
        // network toast shows. The toast is wrapped in try/catch because getResources throws once
        // the fragment is detached.
        if (mapTotalCount == -1) {
            try {
                ToastUtil.showToast(context, getResources().getString(R.string.network_disable_check_now));
            } catch (Exception e) {
                e.printStackTrace();
            }
            isRefreshing = false;
            maps.clear();
            refreshLayout.finishRefresh();
            switchMapAdapter.updateData(maps);
            return;
        } else if (mapTotalCount == 0) {
            isRefreshing = false;
            refreshLayout.finishRefresh();
            if (!LaserSweeper.getInstance().isMapEmpty()) {
                maps.add(new CloudMap(-1, LaserSweeper.getInstance().getMap(), -1));
            }
            switchMapAdapter.updateData(maps);
            return;
        }
        // Every call counts toward the total even when cloudMap is null, so a missing map does not
        // stall the load. With a total of 3 and one null, loading still finishes on the third call
        // with two maps listed.
        currentMapNum++;
        if (cloudMap != null) {
            maps.add(cloudMap);
        }
        if (currentMapNum == mapTotalCount) {
            refreshLayout.finishRefresh();
            if (LaserSweeper.getInstance().getMap() != null) {
                currentMapId = LaserSweeper.getInstance().getMap().getMapId();
            }
            // newest map first
            Collections.sort(maps, (map, map1) -> Long.compare(map1.getTime(), map.getTime()));
            // Name indexes run from 1 in sorted order, so the newest map gets 1.
            int mapNameIndex = 1;
            for (CloudMap map : maps) {
                map.setMapNameIndex(mapNameIndex);
                mapNameIndex++;
            }
            // If the sweeper's current map is not among the saved ones, it is put at the top as an
            // extra entry with no name index set here.
            if (!isContainCurrentMap()) {
                if (!LaserSweeper.getInstance().isMapEmpty()) {
                    CloudMap currentMap = new CloudMap(-1, LaserSweeper.getInstance().getMap(), -1);
                    maps.add(0, currentMap);
                    switchMapAdapter.updateData(maps);
                }
            }
            switchMapAdapter.updateData(maps);
            isRefreshing = false;
        }
    }

    @Override
    public void OnMapSetSuccess() {
        weakHandler.removeMessages(TIME_OUT);
    }

    @Override
    public void OnMapSetFailed(int errorCode, String msg) {
        isWaiting = false;
        weakHandler.removeMessages(TIME_OUT);
        ProgressUtil.hideLoading();
        ToastUtil.showToast(context, msg + " " + errorCode);
    }

    @Override
    public void OnMapDeleteFailed(int errorCode, String msg) {

    }

    @Override
    public void OnMapDeleteSuccess() {

    }

    @Override
    public void OnMapSaveFailed(int errorCode, String msg) {

    }

    @Override
    public void OnMapSaveSuccess() {

    }

    @Override
    protected int getContentViewResId() {
        return R.layout.layout_switch_map_fragment;
    }

    @Override
    public void onDestroy() {
        // Clearing both listeners stops the sweeper from calling into a destroyed fragment.
        LaserSweeper.getInstance().setMapOperateListener(null);
        LaserSweeper.getInstance().setCloudMapListener(null);
        super.onDestroy();
    }
}
