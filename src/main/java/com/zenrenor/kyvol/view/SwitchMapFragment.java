/*
 * A bottom dialog lists the device's saved cloud maps and switches the robot to another one.
 * onCreate runs initData, which records the current map id, registers the fragment as map listener
 * on the KYSweeper singleton and subscribes to two event-bus channels. After that, initView builds
 * the list and auto-refreshes, calling getMaps. Maps then arrive one at a time in OnAddCloudMap,
 * are counted against the reported total, then sorted and shown. Choosing a different map asks for
 * confirmation, sends setMap and starts a 40 s timeout. Success is detected when "map_info"
 * reports a new map id, and onDestroy unregisters the listeners.
 */
package com.zenrenor.kyvol.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.melvotix.common.base.BaseBottomDialogFragment;
import com.melvotix.common.bean.LiveDataMsgEvent;
import com.melvotix.common.device.KYSweeper;
import com.melvotix.common.device.listener.AddCloudMapListener;
import com.melvotix.common.device.listener.MapOperateListener;
import com.melvotix.common.device.sweeper.LaserSweeper;
import com.melvotix.common.lasermap.CloudMap;
import com.melvotix.common.lasermap.SweepMap;
import com.melvotix.common.utils.ToastUtil;
import com.melvotix.common.utils.WeakHandler;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.adapter.BaseQuickAdapter;
import com.zenrenor.kyvol.adapter.SwitchMapAdapter;
import com.zenrenor.kyvol.utils.ProgressUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 切换地图窗口
 */
public class SwitchMapFragment extends BaseBottomDialogFragment implements AddCloudMapListener, MapOperateListener {

    private final String TAG = "SwitchMapFragment";
    private SmartRefreshLayout refreshLayout;
    private SwitchMapAdapter switchMapAdapter;
    /**
     * Static, so it is shared by every instance; initData replaces it on each onCreate and each
     * refresh clears it.
     */
    private static List<CloudMap> maps;
    /**
     * Blocks overlapping refreshes and makes OnAddCloudMap ignore callbacks that arrive outside a
     * refresh.
     */
    private boolean isRefreshing;
    /**
     * Set when setMap is sent; only while it is true does a "map_info" event with a new id close
     * the dialog.
     */
    private boolean isWaiting;
    /**
     * The number of OnAddCloudMap callbacks in the current refresh; the list is finished when it
     * equals mapTotalCount.
     */
    private int currentMapNum = 0;
    /**
     * The map id in use before switching; a "map_info" id that differs from it means the switch
     * succeeded.
     */
    private int currentMapId = -1;
    private WeakHandler weakHandler;
    /**
     * Used as the Message.what code for the timeout, not as a duration; the delay itself is 40000
     * ms.
     */
    private int TIME_OUT = 400;
    /**
     * 机器是否支持多地图
     */
    private boolean isMultipleMapOpen;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //重设Dialog的高度
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Dialog height is 76% of the screen, e.g. a 2000 px tall display gives 1520 px.
        params.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.76);
        window.setAttributes(params);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    protected void initView(View rootView) {

        RecyclerView rvMap = rootView.findViewById(R.id.rv_switch_map);
        rvMap.setLayoutManager(new SafetyLinearLayoutManager(context));
        switchMapAdapter = new SwitchMapAdapter(R.layout.item_switch_map, new ArrayList<CloudMap>(), context);
        switchMapAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Any child click cancels a pending switch timeout before doing anything else.
                weakHandler.removeMessages(TIME_OUT);
                if (!isMultipleMapOpen){
                    ToastUtil.showToast(context,context.getResources().getString(R.string.device_area_cleaning_first));
                    return;
                }
                // Only a map whose id differs from the device's current map opens the
                // confirmation; tapping the current map does nothing.
                if (switchMapAdapter.getMap(position) == null) return;
                if (switchMapAdapter.getMap(position).getMap().getMapId() != KYSweeper.getInstance().getMap().getMapId()) {
                    ConfirmDialogLogOut confirmDialog = new ConfirmDialogLogOut(context);
                    confirmDialog.setTitle(getString(R.string.device_toast_exchange_map_schedules_invalid));
                    // The dialog stays open on OK so the multi-map check can reject the action; it
                    // is closed 100 ms later by a separate handler.
                    confirmDialog.setDismissMissOnOkClick(false);
                    confirmDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
                        @Override
                        public void onCancelClick() {
                            confirmDialog.dismiss();
                        }

                        @Override
                        public void onOKClick() {
                            if (!isMultipleMapOpen){
                                ToastUtil.showToast(context,context.getResources().getString(R.string.device_area_cleaning_first));
                                return;
                            }
                            new WeakHandler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    confirmDialog.dismiss();
                                }
                            }, 100);
                            // The timeout is armed before the command is sent. The "map_info"
                            // success path, OnMapSetSuccess and OnMapSetFailed each remove it, and
                            // if it fires it clears isWaiting and shows a network toast.
                            weakHandler.sendEmptyMessageDelayed(TIME_OUT, 40000);
                            ProgressUtil.showLoading(context, "");
                            isWaiting = true;
                            ((LaserSweeper) KYSweeper.getInstance().getISweeper()).setMap(switchMapAdapter.getMap(position).getId());
                        }
                    });
                    confirmDialog.setCancelable(false);
                    confirmDialog.show();
                }
            }
        });
        rvMap.setAdapter(switchMapAdapter);

        refreshLayout = rootView.findViewById(R.id.sml_switch_map);
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A second pull during an ongoing refresh is ignored, so map lists cannot
                // interleave.
                if (isRefreshing) {
                    Log.i(TAG, "is refreshing , please wait.");
                    return;
                }
                isRefreshing = true;
                // The list and counter are reset before requesting, because the results only
                // arrive later through OnAddCloudMap.
                maps.clear();
                currentMapNum = 0;
                ((LaserSweeper) KYSweeper.getInstance().getISweeper()).getMaps();
            }
        });
        // Triggers onRefresh immediately, so the list loads as soon as the dialog opens.
        refreshLayout.autoRefresh();

        rootView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    private void initData() {
        // This runs in onCreate, before initView, so maps and weakHandler exist by the time the
        // auto-refresh and click handlers use them.
        currentMapId = KYSweeper.getInstance().getMap().getMapId();
        // Multi-map switching is assumed to be allowed until the event with key "146" reports
        // otherwise.
        isMultipleMapOpen=true;
        maps = new ArrayList<>();
        KYSweeper.getInstance().setOnMapMapOperateListener(this);
        KYSweeper.getInstance().setOnAddCloudMapListener(this);

        //注册liveData支持多地图回调
        LiveEventBus.get("live_data_msg_event",LiveDataMsgEvent.class).observe(this, new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent msg) {
                // The value is cast straight to Boolean and replaces the flag that both click
                // checks read.
                if (msg.getKey().equals("146")){
                    isMultipleMapOpen = (Boolean) msg.getValueWithType();
                }
            }
        });

        //注册liveData监听切换地图成功
        LiveEventBus.get("map_info", SweepMap.class).observe(this, new Observer<SweepMap>() {
            @Override
            public void onChanged(SweepMap map) {
                Log.i(TAG, "currentMapId   " + currentMapId + "    new map id    " + map.getMapId());
                // Events arriving when no switch is pending, or ones still carrying the old id,
                // are ignored.
                if (isWaiting && currentMapId != map.getMapId()) {
                    isWaiting = false;
                    weakHandler.removeMessages(TIME_OUT);
                    ProgressUtil.hideLoading();
                    dismissAllowingStateLoss();
                    ToastUtil.showToast(context, context.getString(R.string.device_change_map_success));
                }
            }
        });
        weakHandler = new WeakHandler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // The timeout is dropped if the fragment has lost its context or been detached.
                if (context == null || isDetached()) {
                    return false;
                }
                if (msg.what == TIME_OUT) {
                    isWaiting = false;
                    ProgressUtil.hideLoading();
                    ToastUtil.showToast(context, getString(R.string.network_disable_check_now));
                }
                return false;
            }
        });
    }

    /**
     * A linear scan that compares each listed map's id with the device's current map id.
     */
    private boolean isContainCurrentMap() {
        for (int i = 0; i < maps.size(); i++) {
            if (maps.get(i).getMap().getMapId() == KYSweeper.getInstance().getMap().getMapId()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void OnAddCloudMap(CloudMap cloudMap, int mapTotalCount) {
        Log.i(TAG, "OnAddCloudMap   mapTotalCount" + mapTotalCount);
        if (!isRefreshing) return;
        // A total of -1 means the fetch failed, so the list is emptied and the refresh ends.
        if (mapTotalCount == -1) {//服务器获取地图失败
            ToastUtil.showToast(context, getResources().getString(R.string.network_disable_check_now));
            isRefreshing = false;
            maps.clear();
            refreshLayout.finishRefresh();
            switchMapAdapter.updateData(maps);
            return;
        }
        // With zero saved maps, the device's current map is still shown as a single entry with id
        // -1, unless that map is empty.
        if (mapTotalCount == 0) {//地图总数为0,直接关闭刷新
            isRefreshing = false;
            refreshLayout.finishRefresh();
            if (!KYSweeper.getInstance().isMapEmpty()) {
                maps.add(new CloudMap(-1, KYSweeper.getInstance().getMap(), -1));
            }
            switchMapAdapter.updateData(maps);
            return;
        }
        //地图信息数量+1
        currentMapNum++;
        // Null entries are still counted, so with a total of 3 the list completes on the third
        // callback even if one of them was null.
        if (cloudMap != null) {
            maps.add(cloudMap);
        }
        //地图信息已获取完毕
        if (currentMapNum == mapTotalCount) {
            //结束刷新
            refreshLayout.finishRefresh();
            //记录当前地图id
            currentMapId = KYSweeper.getInstance().getMap().getMapId();
            //按地图创建时间排序
            Collections.sort(maps, (o1, o2) -> (int) (o2.getTime() - o1.getTime()));
            // maps was just sorted by descending time, and indices 1..n follow that order; for
            // example, times 300, 100, 200 sort to 300, 200, 100 and get indices 1, 2, 3.
            int i = 1;
            for (CloudMap cloudMap1 : maps) {
                cloudMap1.setMapNameIndex(i++);
            }
            // A current map that is missing from the cloud list is placed first after numbering,
            // so the loop above gives it no index.
            if (!isContainCurrentMap()) {
                if (!KYSweeper.getInstance().isMapEmpty()) {
                    CloudMap currentCloudMap = new CloudMap(-1, KYSweeper.getInstance().getMap(), -1);
                    maps.add(0, currentCloudMap);
                    switchMapAdapter.updateData(maps);
                }
            }
            switchMapAdapter.updateData(maps);
            isRefreshing = false;
        }
    }

    /**
     * Delete and save outcomes are not acted on in this dialog; only set results matter.
     */
    @Override
    public void OnMapDeleteSuccess() {

    }

    @Override
    public void OnMapDeleteFailed(int taskType, String error) {

    }

    @Override
    public void OnMapSaveSuccess() {

    }

    @Override
    public void OnMapSaveFailed(int taskType, String error) {

    }

    /**
     * This only cancels the timeout; the loading indicator stays until a "map_info" event with the
     * new id dismisses the dialog.
     */
    @Override
    public void OnMapSetSuccess() {
        Log.i("setmap", "setMapOperateListener: 33333 ");
        weakHandler.removeMessages(TIME_OUT);
    }

    @Override
    public void OnMapSetFailed(int taskType, String error) {
        // On failure the wait is cleared and the error text is shown with the task type appended.
        isWaiting = false;
        weakHandler.removeMessages(TIME_OUT);
        ProgressUtil.hideLoading();
        ToastUtil.showToast(context, error + " " + taskType);
    }

    @Override
    public void onDestroy() {
        // The listeners are cleared on the singleton so it stops calling back into this destroyed
        // fragment.
        KYSweeper.getInstance().setOnMapMapOperateListener(null);
        KYSweeper.getInstance().setOnAddCloudMapListener(null);
        super.onDestroy();
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.layout_switch_map_fragment;
    }
}
