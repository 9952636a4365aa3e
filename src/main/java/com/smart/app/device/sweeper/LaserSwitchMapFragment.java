/*
 * Bottom sheet that lists saved cloud maps and switches the device to one of them. On creation it
 * registers itself with LaserSweepDataParse for map-list and map-operation callbacks and observes
 * "map_info" events. Opening the view starts a refresh that asks for the maps. OnAddCloudMap then
 * collects them one per call until the reported total is reached, sorts them newest first, numbers
 * them, and adds the current map if it is missing. Picking another map asks for confirmation,
 * shows a loader, starts a 40 s timeout and requests the switch. A "map_info" event with a new map
 * id ends the wait and closes the sheet, while failure or timeout only hides the loader. onDestroy
 * clears both listeners.
 */
package com.smart.app.device.sweeper;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.app.R;
import com.smart.app.utils.ProgressUtil;
import com.smart.app.view.ConfirmDialog;
import com.smart.app.view.ConfirmDialogLogOut;
import com.smart.app.view.SafetyLinearLayoutManager;
import com.smart.common.base.BaseBottomDialogFragment;
import com.smart.common.utils.LogUtil;
import com.smart.common.utils.ToastUtil;
import com.smart.common.utils.WeakHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class LaserSwitchMapFragment extends BaseBottomDialogFragment implements LaserAddCloudMapListener, LaserMapOperateListener {


    private SmartRefreshLayout refreshLayout;

    private boolean isRefreshing;

    /**
     * Static, so it is shared by every instance; initData points it at a fresh list each time a
     * fragment is created.
     */
    private static List<LaserCloudMap> maps;

    private LaserSwitchMapAdapter switchMapAdapter;

    private final String TAG = "SwitchMapFragment";
    /**
     * Number of OnAddCloudMap calls counted in the current refresh, compared with the total the
     * callback reports.
     */
    private int currentMapNum = 0;
    /**
     * Id of the map that was current at creation or at the end of the last full load; a "map_info"
     * map with another id means the switch happened.
     */
    private int currentMapId = -1;

    private WeakHandler weakHandler;

    /**
     * Used as the message code for the timeout, not as its delay; the delay is given at the point
     * where the message is sent.
     */
    private final int TIME_OUT = 400;
    /**
     * True from confirming a switch until the new map arrives, the switch fails or the timeout
     * fires.
     */
    private boolean isWaiting;


    @Override
    protected int getContentViewResId() {
        return R.layout.layout_switch_map_fragment;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window dialogWindow = Objects.requireNonNull(getDialog()).getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = getResources().getDisplayMetrics(); // 获取屏幕尺寸
        // For example a 2000 px tall screen gives a 1520 px tall dialog.
        lp.height = (int) (d.heightPixels * 0.76); // 高度设置为屏幕的0.76
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();


    }

    @Override
    protected void initView(View mView) {

        RecyclerView rv_switch_map = mView.findViewById(R.id.rv_switch_map);
        rv_switch_map.setLayoutManager(new SafetyLinearLayoutManager(context));
        // Starts with an empty list; rows appear only after updateData is called from the map
        // callbacks.
        switchMapAdapter = new LaserSwitchMapAdapter(R.layout.item_switch_map_laser, new ArrayList(), context);
        switchMapAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Any tap on a row first cancels a pending timeout, before checking what was tapped.
            weakHandler.removeMessages(TIME_OUT);
            if (switchMapAdapter.getMap(position) == null) {
                return;
            }
            // Tapping the map that is already current does nothing.
            if (switchMapAdapter.getMap(position).getMap().getMapId() == LaserSweepDataParse.getInstance().getMap().getMapId()) {
                return;
            }
            ConfirmDialogLogOut confirmDialog = new ConfirmDialogLogOut(context);
            confirmDialog.setTitle(getString(R.string.device_toast_exchange_map_schedules_invalid));
            confirmDialog.setDismissMissOnOkClick(false);
            confirmDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void onOKClick() {
                    // The confirm dialog does not close itself on OK, so it is dismissed 100 ms
                    // later through a separate handler.
                    new WeakHandler().postDelayed(confirmDialog::dismiss,100);
                    // The timeout is armed and the loader shown before the request is sent.
                    weakHandler.sendEmptyMessageDelayed(TIME_OUT, 40000);
                    ProgressUtil.showLoading(context, "");
                    isWaiting = true;
                    LaserSweepDataParse.getInstance().setMap(switchMapAdapter.getMap(position).getRobotMapID(), switchMapAdapter.getMap(position).getMapURlPath());
                }

                @Override
                public void onCancelClick() {
                    confirmDialog.dismiss();
                }
            });

            confirmDialog.setCancelable(false);
            confirmDialog.show();
        });
        rv_switch_map.setAdapter(switchMapAdapter);
        refreshLayout = mView.findViewById(R.id.sml_switch_map);
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setOnRefreshListener((refreshLayout) -> {
            // Ignores a second pull while one is loading; the flag is cleared only when a failure,
            // an empty result or the full count arrives.
            if (isRefreshing) {
                return;
            }
            isRefreshing = true;
            // The list and the counter are reset before the request, so the callbacks rebuild the
            // list from nothing.
            maps.clear();
            currentMapNum = 0;
            LaserSweepDataParse.getInstance().getMaps();
        });
        // Starts the first load as soon as the view is set up, without a manual pull.
        refreshLayout.autoRefresh();
        mView.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }

    private void initData() {

        maps = new ArrayList<>();
        // Without a current map nothing below is set up: weakHandler, both listeners and the
        // map_info observer all stay unset.
        if(LaserSweepDataParse.getInstance().getMap()==null){
            return;
        }
        currentMapId = LaserSweepDataParse.getInstance().getMap().getMapId();
        LaserSweepDataParse.getInstance().setMapOperateListener(this);
        LaserSweepDataParse.getInstance().setCloudMapListener(this);
        // Bound to this fragment's lifecycle; it only acts while a switch is pending and the
        // incoming map id differs from currentMapId.
        LiveEventBus.get("map_info", LaserSweepMap.class).observe(this, map -> {
            LogUtil.logggerD(TAG, "currentMapId   " + currentMapId + "    new map id    " + map.getMapId());
            if (isWaiting && currentMapId != map.getMapId()) {
                isWaiting = false;
                weakHandler.removeMessages(TIME_OUT);
                ProgressUtil.hideLoading();
                dismissAllowingStateLoss();
                ToastUtil.showToast(context, context.getString(R.string.device_change_map_success));
            }
        });


        // Messages arriving after the fragment is detached, or once context is null, are dropped.
        weakHandler = new WeakHandler(msg -> {
            if (context == null || isDetached()) {
                return false;
            }
            switch (msg.what) {
                case TIME_OUT:
                    isWaiting = false;
                    ProgressUtil.hideLoading();
                    ToastUtil.showToast(context, context.getString(R.string.network_disable_check_now));
                    break;
                default:
                    break;
            }
            return false;
        });
    }

    /**
     * Linear scan by map id; returns false when there is no current map.
     */
    private boolean isContainCurrentMap() {
        if (LaserSweepDataParse.getInstance().getMap() == null) {
            return false;
        }
        for (int i = 0; i < maps.size(); i++) {
            if (maps.get(i).getMap().getMapId() == LaserSweepDataParse.getInstance().getMap().getMapId()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void OnAddCloudMap(LaserCloudMap map, int mapTotalCount) {
        LogUtil.logggerD(TAG, "OnAddCloudMap   mapTotalCount" + mapTotalCount);

        // Callbacks that arrive outside a refresh are ignored.
        if (!isRefreshing) {
            return;
        }
        // A total of -1 is handled as a failure: the list is emptied, the spinner stops and an
        // error toast is shown.
        if (mapTotalCount == -1) {
            ToastUtil.showToast(context, context.getResources().getString(R.string.network_disable_check_now));
            isRefreshing = false;
            maps.clear();
            refreshLayout.finishRefresh();
            switchMapAdapter.updateData(maps);
            return;
        }

        // With no cloud maps, a non-empty current map is listed alone with name index -1, which
        // the adapter labels as the current map.
        if (mapTotalCount == 0) {
            isRefreshing = false;
            refreshLayout.finishRefresh();
            if (!LaserSweepDataParse.getInstance().isMapEmpty()) {
                maps.add(new LaserCloudMap(-1, LaserSweepDataParse.getInstance().getMap(), -1));
            }
            switchMapAdapter.updateData(maps);
            return;
        }

        // Counts every call, including those with a null map, so with a total of 3 and calls (a,
        // null, b) the load ends after the third call holding two maps.
        currentMapNum++;
        if (map != null) {
            maps.add(map);
        }
        LaserSweepDataParse parse = LaserSweepDataParse.getInstance();
        if (currentMapNum == mapTotalCount) {
            refreshLayout.finishRefresh();
            currentMapId = parse.getMap().getMapId();
            /*按时间从新到旧排序*/
            Collections.sort(maps, (o1, o2) -> Long.compare(o2.getTime(), o1.getTime()));
            // After sorting, the newest map gets 1; times 300, 100 and 200 end up in the order
            // 300, 200, 100, named 1, 2, 3.
            int nameIndex = 1;
            for (LaserCloudMap map1 : maps) {
                map1.setMapNameIndex(nameIndex);
                nameIndex++;
            }

            // If the device's map is not among the cloud maps, it is put first with index -1, so
            // it is labelled as current while the others keep 1..n.
            if (!isContainCurrentMap()) {
                if (!LaserSweepDataParse.getInstance().isMapEmpty()) {
                    LaserCloudMap cloudMap = new LaserCloudMap(-1, LaserSweepDataParse.getInstance().getMap(), -1);
                    maps.add(0, cloudMap);
                    switchMapAdapter.updateData(maps);
                }
            }
            switchMapAdapter.updateData(maps);
            isRefreshing = false;
        }
    }

    @Override
    public void OnMapSetSuccess() {
        LogUtil.logggerD(TAG, "OnMapSetSuccess");
        // Only cancels the timeout; the loader stays until a "map_info" event brings a new map id.
        weakHandler.removeMessages(TIME_OUT);
    }

    @Override
    public void OnMapSetFailed(int code, String msg) {
        // Clearing the flag stops a later "map_info" event from closing the sheet or showing the
        // success toast.
        isWaiting = false;
        weakHandler.removeMessages(TIME_OUT);
        ProgressUtil.hideLoading();
        ToastUtil.showToast(context, context.getResources().getString(R.string.device_switch_map_failed));
    }

    @Override
    public void OnMapSaveSuccess() {

    }

    @Override
    public void OnMapSaveFailed(int code, String msg) {

    }

    @Override
    public void OnMapDeleteSuccess() {

    }

    @Override
    public void OnMapDeleteFailed(int code, String msg) {

    }

    @Override
    public void onDestroy() {
        // Removes the listeners that initData registered, before the fragment is destroyed.
        LaserSweepDataParse.getInstance().setMapOperateListener(null);
        LaserSweepDataParse.getInstance().setCloudMapListener(null);
        super.onDestroy();
    }
}
