/*
 * Lets the user pick a saved cloud map to drop in order to free a slot, by listing the maps the
 * sweeper reports and deleting the chosen one. A pull-to-refresh resets the shared list and
 * counter and asks the laser sweeper for its maps. OnAddCloudMap then gets one callback per map
 * and publishes the sorted list once the last one arrives. Confirming a delete starts a chain: the
 * delete result triggers a save, and the save result closes the screen after a delay.
 */
package com.zenrenor.kyvol.activity.device;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.melvotix.common.device.KYSweeper;
import com.melvotix.common.device.listener.AddCloudMapListener;
import com.melvotix.common.device.listener.MapOperateListener;
import com.melvotix.common.device.sweeper.LaserSweeper;
import com.melvotix.common.lasermap.CloudMap;
import com.melvotix.common.utils.DensityUtils;
import com.melvotix.common.utils.ToastUtil;
import com.melvotix.common.utils.WeakHandler;
import com.zenrenor.kyvol.BaseToolbarActivity;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.adapter.SelectMapListAdapter;
import com.zenrenor.kyvol.adapter.SpaceItemDecoration;
import com.zenrenor.kyvol.device.listener.MapListClickListener;
import com.zenrenor.kyvol.utils.ProgressUtil;
import com.zenrenor.kyvol.view.ConfirmDialog;
import com.zenrenor.kyvol.view.ConfirmDialogLogOut;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SelectMapActivity extends BaseToolbarActivity implements MapListClickListener, MapOperateListener,
        AddCloudMapListener {

    /**
     * Its refresh listener starts map loading, and OnAddCloudMap finishes the refresh once the
     * last map has arrived.
     */
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private SelectMapListAdapter adapter;
    protected RecyclerView.LayoutManager mLayoutManager;
    /**
     * Collects the maps of the current refresh round until the reported total is reached.
     */
    public List<CloudMap> cMapList = new ArrayList<>();
    /**
     * Counts the map callbacks received in this round and is compared against totalNum to detect
     * the last one.
     */
    public int currentMapNum = 0;
    private WeakHandler weakHandler;
    /**
     * Guards against overlapping refreshes and makes OnAddCloudMap drop callbacks that arrive when
     * no refresh is running.
     */
    private boolean isRefreshing;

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
        // Registers this screen for the delete and save results that drive the delete-then-save
        // chain.
        KYSweeper.getInstance().setOnMapMapOperateListener(this);
        // Registers this screen to get the per-map callbacks that fill cMapList.
        KYSweeper.getInstance().setOnAddCloudMapListener(this);
    }

    private void initView() {
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (isRefreshing) {
                    Log.i("SelectMapActivity", "map list is refreshing");
                    return;
                }
                isRefreshing = true;
                // Clearing the counter and list before the request means the completion check
                // counts only this round's maps and does not mix them with an earlier list.
                currentMapNum = 0;
                cMapList.clear();
                ((LaserSweeper) KYSweeper.getInstance().getISweeper()).getMaps();
            }
        });
        // The adapter starts empty and gets its data only through updateData when a refresh
        // completes or fails.
        adapter = new SelectMapListAdapter(this, new ArrayList<>());
        adapter.setOnMapItemClickListener(this);
        mLayoutManager = createLayoutManager();
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(this, 20)));
        recyclerView.setAdapter(adapter);
    }

    /**
     * A protected hook, so a subclass can supply a different layout without touching initView.
     */
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void OnMapItemClick(int position, int postionLayer) {
        ConfirmDialogLogOut logOutDialog = new ConfirmDialogLogOut(this);
        logOutDialog.setTitle(getString(R.string.device_toast_replace_schedules_invalid));
        logOutDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onOKClick() {
                // The map is looked up by adapter position only at confirm time, and its map id
                // and record id are both passed to the delete; the spinner stays up until the save
                // result or a failure.
                ProgressUtil.showLoading(SelectMapActivity.this,"");
                ((LaserSweeper) KYSweeper.getInstance().getISweeper()).delMap(adapter.getMap(position).getMap().getMapId(),adapter.getMap(position).getId());
            }

            @Override
            public void onCancelClick() {

            }
        });
        logOutDialog.show();
    }

    @Override
    public void OnMapDeleteSuccess() {
        ((LaserSweeper) KYSweeper.getInstance().getISweeper()).saveMap();
    }

    @Override
    public void OnMapDeleteFailed(int errorCode, String message) {
        ProgressUtil.hideLoading();
        ToastUtil.showToast(this, message+" "+errorCode);
    }

    @Override
    public void OnMapSaveSuccess() {
        // Hiding the spinner, showing the toast and finishing wait 5000 ms after the save
        // succeeds; the WeakHandler posts the delayed task.
        weakHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ProgressUtil.hideLoading();
                Log.i("replace","OnMapSaveSuccess: ");
                ToastUtil.showToast(SelectMapActivity.this, getString(R.string.device_save_success));
                finish();
            }
        },5000);

    }

    @Override
    public void OnMapSaveFailed(int errorCode, String message) {
        ProgressUtil.hideLoading();
        ToastUtil.showToast(this, message+" "+errorCode);
    }

    @Override
    public void OnMapSetSuccess() {

    }

    @Override
    public void OnMapSetFailed(int errorCode, String message) {

    }

    /**
     * totalNum -1 means no network, so the list is emptied and shown empty. Zero ends the refresh
     * without touching the adapter, so the old rows stay. Otherwise each map is added; with
     * totalNum 3, the third call sorts and publishes.
     */
    @Override
    public void OnAddCloudMap(CloudMap cMap, int totalNum) {
        if (!isRefreshing) {
            return;
        }
        if (totalNum == -1) {
            ToastUtil.showToast(this, getResources().getString(R.string.network_disable_check_now));
            cMapList.clear();
            refreshLayout.finishRefresh();
            adapter.updateData(cMapList);
            isRefreshing = false;
            return;
        } else if (totalNum == 0) {
            refreshLayout.finishRefresh();
            isRefreshing = false;
            return;
        } else {
            currentMapNum++;
            cMapList.add(cMap);
            if (currentMapNum == totalNum) {
                refreshLayout.finishRefresh();
                Collections.sort(cMapList, new Comparator<CloudMap>() {
                    @Override
                    public int compare(CloudMap o1, CloudMap o2) {
                        // Puts the larger getTime value first, so the list is ordered newest
                        // first.
                        return (int) (o2.getTime() - o1.getTime());
                    }
                });
                adapter.updateData(cMapList);
                isRefreshing = false;
            }
        }


    }
}
