/*
 * Lists the robot's stored cloud maps and acts on one the user picks. While open it registers
 * itself as the robot's map-operation and cloud-map listener, and it clears both when it finishes.
 * Pull-to-refresh empties the list and asks for maps; the device then reports one map per
 * OnAddCloudMap call with a total count, and the list is shown once every map has arrived.
 * Confirming a pick calls delMap, a successful delete triggers saveMap, and five seconds after a
 * successful save the screen closes.
 */
package com.smart.app.activity.device;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.adapter.SelectMapListAdapter;
import com.smart.app.adapter.SpaceItemDecoration;
import com.smart.app.device.listener.MapListClickListener;
import com.smart.app.utils.ProgressUtil;
import com.smart.app.view.ConfirmDialog;
import com.smart.app.view.ConfirmDialogLogOut;
import com.smart.common.device.listener.AddCloudMapListener;
import com.smart.common.device.listener.MapOperateListener;
import com.smart.common.device.sweeper.LaserSweeper;
import com.smart.common.lasermap.CloudMap;
import com.smart.common.utils.DensityUtils;
import com.smart.common.utils.ToastUtil;
import com.smart.common.utils.WeakHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelectMapActivity extends BaseToolbarActivity implements MapListClickListener, MapOperateListener, AddCloudMapListener {
    private SmartRefreshLayout refreshLayout;
    private SelectMapListAdapter adapter;
    protected RecyclerView.LayoutManager mLayoutManager;

    private WeakHandler weakHandler;
    /**
     * Stops refreshes from overlapping and makes map callbacks outside a refresh be ignored.
     */
    private boolean isRefreshing;
    public List<CloudMap> cMapList = new ArrayList<>();
    /**
     * Number of maps received in the current refresh, compared with the reported total.
     */
    public int currentMapNum = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_select_map);
        setActivityTitle(getResources().getString(R.string.device_choose_map));
        initData();
        initView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Released while finishing, before the screen below takes the listeners back in onActivityResult.
        if (isFinishing()) {
            LaserSweeper.getInstance().setMapOperateListener(null);
            LaserSweeper.getInstance().setCloudMapListener(null);
        }
    }

    private void initData() {
        weakHandler = new WeakHandler();
        LaserSweeper.getInstance().setMapOperateListener(this);
        LaserSweeper.getInstance().setCloudMapListener(this);
    }

    private void initView() {
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (isRefreshing) {
                Log.i("SelectMapActivity", "map list is refreshing");
                return;
            }
            isRefreshing = true;
            // Counters are reset before the request, because the results arrive later as separate
            // callbacks.
            currentMapNum = 0;
            cMapList.clear();
            LaserSweeper.getInstance().getMaps();
        });
        adapter = new SelectMapListAdapter(this, new ArrayList<>());
        adapter.setOnMapItemClickListener(this);
        mLayoutManager = createLayoutManager();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(this, 20)));
        recyclerView.setAdapter(adapter);
    }

    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }


    @Override
    public void OnMapItemClick(int index, int type) {
        ConfirmDialogLogOut confirmDialog = new ConfirmDialogLogOut(this);
        confirmDialog.setTitle(getString(R.string.device_toast_replace_schedules_invalid));
        confirmDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onOKClick() {
                ProgressUtil.showLoading(SelectMapActivity.this, "");
                // The delete is sent only when the entry and its map exist; if not, the loading
                // indicator stays up.
                if (adapter.getMap(index) != null && adapter.getMap(index).getMap() != null)
                    LaserSweeper.getInstance().delMap(adapter.getMap(index).getMap().getMapId(), adapter.getMap(index).getId());
            }

            @Override
            public void onCancelClick() {

            }
        });
        confirmDialog.show();
    }


    @Override
    public void OnMapSetSuccess() {

    }

    @Override
    public void OnMapSetFailed(int i, String s) {

    }

    @Override
    public void OnMapDeleteSuccess() {
        // A successful delete is followed by a save; the loading indicator stays up until the save
        // reports.
        LaserSweeper.getInstance().saveMap();
    }

    @Override
    public void OnMapDeleteFailed(int i, String s) {
        ProgressUtil.hideLoading();
        ToastUtil.showToast(this, s + " " + i);
    }

    @Override
    public void OnMapSaveSuccess() {
        // Waits 5000 ms before it hides the loading indicator, shows success and finishes.
        weakHandler.postDelayed(() -> {
            ProgressUtil.hideLoading();
            Log.i("replace", "OnMapSaveSuccess: ");
            ToastUtil.showToast(SelectMapActivity.this, getString(R.string.device_save_success));
            SelectMapActivity.this.finish();
        }, 5000);
    }

    @Override
    public void OnMapSaveFailed(int i, String s) {
        ProgressUtil.hideLoading();
        ToastUtil.showToast(SelectMapActivity.this, s + " " + i);
    }

    @Override
    public void OnAddCloudMap(CloudMap cloudMap, int count) {
        if (!isRefreshing) {
            return;
        }
        // A count of -1 means the request failed: the list is emptied and the refresh ends.
        if (count == -1) {
            ToastUtil.showToast(SelectMapActivity.this, getResources().getString(R.string.network_disable_check_now));
            cMapList.clear();
            refreshLayout.finishRefresh();
            adapter.updateData(cMapList);
            isRefreshing = false;
            return;
        }
        // A count of 0 means there are no maps, so an empty list is shown.
        if (count == 0) {
            refreshLayout.finishRefresh();
            adapter.updateData(cMapList);
            isRefreshing = false;
        } else {
            currentMapNum++;
            cMapList.add(cloudMap);
            // The list is shown only when the last expected map arrives: with count 3, the third
            // call sorts newest first and updates the adapter. Null entries compare as equal.
            if (currentMapNum == count) {
                refreshLayout.finishRefresh();
                // 按时间倒序
                Collections.sort(cMapList, (map1, map2) -> {
                    if (map1 == null || map2 == null) {
                        return 0;
                    }
                    return Long.compare(map2.getTime(), map1.getTime());
                });
                adapter.updateData(cMapList);
                isRefreshing = false;
            }

        }
    }
}
