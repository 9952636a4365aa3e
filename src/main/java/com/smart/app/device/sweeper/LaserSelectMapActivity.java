/*
 * Lists the robot's stored maps in a pull-to-refresh list and lets the user delete one after a
 * confirm dialog. initData registers this screen as map-operate and cloud-map listener on the
 * LaserSweepDataParse singleton. A refresh asks for the list with getMaps, and maps arrive one per
 * OnAddCloudMap call until the announced count is reached; they are then sorted newest first and
 * handed to the adapter. Confirming calls delMap, a delete success calls saveMap, and a save
 * success closes the screen after a delay. isRefreshing is shared by the refresh listener and the
 * callbacks, so overlapping pulls and stray map callbacks are dropped.
 */
package com.smart.app.device.sweeper;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.adapter.SpaceItemDecoration;
import com.smart.app.device.listener.MapListClickListener;
import com.smart.app.utils.ProgressUtil;
import com.smart.app.view.ConfirmDialog;
import com.smart.app.view.ConfirmDialogLogOut;
import com.smart.common.utils.DensityUtils;
import com.smart.common.utils.ToastUtil;
import com.smart.common.utils.WeakHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LaserSelectMapActivity extends BaseToolbarActivity implements
        MapListClickListener, LaserMapOperateListener, LaserAddCloudMapListener
{
    private static final String TAG = "LaserSelectMapActivity";
    protected RecyclerView.LayoutManager mLayoutManager;
    private SmartRefreshLayout refreshLayout;
    /**
     * Filled during one refresh and emptied at its start; the adapter copies it rather than
     * holding it.
     */
    public List<LaserCloudMap> cMapList = new ArrayList<>();
    private LaserSelectMapListAdapter adapter;
    /**
     * Counts maps received in the current refresh and is compared with the total each callback
     * announces.
     */
    public int currentMapNum = 0;
    /**
     * Set when a refresh starts and cleared on every path that calls finishRefresh.
     */
    private boolean isRefreshing = false;
    private WeakHandler weakHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_select_map);

        setActivityTitle(getResources().getString(R.string.device_choose_map));

        initData();
        initView();
    }

    private void initData() {
        weakHandler = new WeakHandler();
        LaserSweepDataParse.getInstance().setMapOperateListener(this);
        LaserSweepDataParse.getInstance().setCloudMapListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Released as the screen finishes, before the screen below takes the listeners back in
        // onActivityResult.
        if (isFinishing()) {
            LaserSweepDataParse.getInstance().setMapOperateListener(null);
            LaserSweepDataParse.getInstance().setCloudMapListener(null);
        }
    }

    private void initView() {
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setEnableHeaderTranslationContent(true);

        refreshLayout.autoRefresh();
        refreshLayout.setPadding(0, 0, 0, 50);
        // A pull during a running load returns at once. Otherwise the counter and list are reset
        // before getMaps, so counting restarts from zero.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            if(isRefreshing){
                Log.i(TAG, "map list is refreshing");
                return;
            }
            isRefreshing = true;
            currentMapNum = 0;
            cMapList.clear();
            LaserSweepDataParse.getInstance().getMaps();
        });

        // The adapter starts with its own empty list, which is static and shared by every adapter
        // instance. Results reach it through updateData.
        adapter = new LaserSelectMapListAdapter(this, new ArrayList<>());
        adapter.setOnMapItemClickListener(LaserSelectMapActivity.this);

        mLayoutManager = createLayoutManager();
        RecyclerView rv = findViewById(R.id.recyclerView);
        rv.setLayoutManager(mLayoutManager);
        rv.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(this, 20)));
        rv.setAdapter(adapter);
    }

    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void OnMapItemClick(int position, int operate) {
        // A negative position, such as the holder's position once the item is gone, leaves
        // selectedMap null, so getMap is never called with it.
        final LaserCloudMap selectedMap = position >= 0 ? adapter.getMap(position) : null;
        final ConfirmDialogLogOut mExitDialog = new ConfirmDialogLogOut(this);
        mExitDialog.setTitle(getString(R.string.device_toast_replace_schedules_invalid));
        mExitDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onOKClick() {
                ProgressUtil.showLoading(LaserSelectMapActivity.this, "");
                // The map is read when the dialog opens, not when OK is pressed.
                if(selectedMap != null){
                    LaserSweepDataParse.getInstance().delMap(selectedMap.getId());
                }
            }
            @Override
            public void onCancelClick() {
                ;
            }
        });
        mExitDialog.show();
    }

    @Override
    public void OnMapSetSuccess() {
    }

    @Override
    public void OnMapSetFailed(int resultCode, String msg) {
    }

    @Override
    public void OnMapDeleteSuccess() {
        // Deletion success chains straight into saving, and the loading indicator stays up until
        // the save result arrives.
        LaserSweepDataParse.getInstance().saveMap();
    }

    @Override
    public void OnMapDeleteFailed(int resultCode, String msg) {
        ProgressUtil.hideLoading();
        ToastUtil.showToast(this, msg + " " + resultCode);
    }

    @Override
    public void OnMapSaveSuccess() {
        // After a successful save it waits 5000 ms before hiding the loading indicator, showing
        // the toast and closing the screen.
        weakHandler.postDelayed(() -> {
            ProgressUtil.hideLoading();
            ToastUtil.showToast(LaserSelectMapActivity.this, getString(R.string.device_save_success));
            finish();
        }, 5000);
    }

    @Override
    public void OnMapSaveFailed(int resultCode, String msg) {
        ProgressUtil.hideLoading();
        ToastUtil.showToast(this, msg + " " + resultCode);
    }

    @Override
    public void OnAddCloudMap(LaserCloudMap map, int mapNum) {
        if(!isRefreshing){
            // 非刷新状态下的回调忽略
            return;
        }
        if(mapNum == -1){ // 获取地图列表发生错误
            // The list is emptied, not kept, so a failed load shows no maps rather than stale
            // ones.
            ToastUtil.showToast(this, getResources().getString(R.string.network_disable_check_now));
            cMapList.clear();
            refreshLayout.finishRefresh();
            adapter.updateData(cMapList);
            isRefreshing = false;
            return;
        }else if(mapNum == 0){ // 地图数量为 0
            cMapList.clear();
            refreshLayout.finishRefresh();
            adapter.updateData(cMapList);
            isRefreshing = false;
            return;
        }
        // Each callback carries one map plus the total. For example, with mapNum 3 the third call
        // makes currentMapNum 3, which sorts and shows the list. Earlier calls only collect.
        currentMapNum++;
        cMapList.add(map);
        if(currentMapNum == mapNum){
            refreshLayout.finishRefresh();
            // sort map
            Collections.sort(cMapList, (map1, map2) -> {
                if(map1 != null && map2 != null){
                    return Long.compare(map2.getTime(), map1.getTime());
                }
                return 0;
            });

            adapter.updateData(cMapList);
            isRefreshing = false;
        }
    }
}
