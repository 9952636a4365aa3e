/*
 * Lists the sweeper's cleaning records and lets the user open one for its map or delete one or all
 * of them. Requests go out through GyroSweeper. Replies come back as EventBus MsgEvents handled on
 * the main thread. A fetch result is parsed into CleanRecordBean rows, with records that share the
 * same raw "15" value merged into one row. A delete success starts a pull-to-refresh, which
 * fetches again. On a shared device both the toolbar delete button and the per-row swipe delete
 * are off, and the EventBus registration made in onCreate is dropped in onDestroy.
 */
package com.smart.app.activity.device;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.adapter.SpaceItemDecoration;
import com.smart.app.adapter.SweeperRecoedAdapter;
import com.smart.app.device.GyroSweeper;
import com.smart.app.device.model.CleanRecordBean;
import com.smart.app.event.MsgEvent;
import com.smart.app.utils.ActivityUtils;
import com.smart.app.utils.ProgressUtil;
import com.smart.app.utils.view.CountDownTimerUtil;
import com.smart.app.view.ConfirmDialog;
import com.smart.app.view.ConfirmDialogLogOut;
import com.smart.common.utils.DensityUtils;
import com.smart.common.utils.LogUtil;
import com.smart.common.utils.RegexUtil;
import com.smart.common.utils.ToastUtil;
import com.smart.common.utils.Utils;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Vacuum cleaner cleaning records
 */
public class CleanRecordActivity extends BaseToolbarActivity {

    /**
     * Pull-to-refresh container; a pull asks for the records again, and every incoming MsgEvent
     * ends the refresh animation.
     */
    private SmartRefreshLayout refreshLayout;
    //Area recyclerView
    private SwipeRecyclerView recyclerView;
    //Layout managers, including grids, straight ranks, etc
    protected RecyclerView.LayoutManager mLayoutManager;

    //Set the dividers of each list
    protected RecyclerView.ItemDecoration mItemDecoration;

    /**
     * Empty-state view, shown when the server reports no records or when parsing filtered out
     * every record.
     */
    private LinearLayout rNoRecord;
    /**
     * Read from the device bean in initData; while true, the swipe delete menu is disabled and the
     * toolbar delete button stays hidden.
     */
    private boolean mIsShare;//Is it shared equipment

    private SweeperRecoedAdapter adapter;

    private CountDownTimerUtil countDownTimerUtil;

    /**
     * Registration must come before the first fetch so its reply event can be received; the fetch
     * at the end runs once the views and the share flag are set up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_clean_record);
        EventBus.getDefault().register(this);
        setActivityTitle(getString(R.string.device_clean_records));
        initView();
        initData();
        GyroSweeper.getInstance().getSweepRecord();
    }

    private void initView() {
        rNoRecord = findViewById(R.id.r_no_record);
        setIsText(true);
        // The toolbar delete button starts hidden and is shown only after a fetch reports records
        // on a device that is not shared.
        setRightBtnIsVisibly(false);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setEnableHeaderTranslationContent(true);
        // A manual pull only starts the fetch; the list changes later, when the result event
        // arrives.
        refreshLayout.setOnRefreshListener(refreshLayout -> GyroSweeper.getInstance().getSweepRecord());
        adapter = new SweeperRecoedAdapter(this);
        mLayoutManager = createLayoutManager();
        mItemDecoration = createItemDecoration();
        recyclerView = (SwipeRecyclerView) findViewById(R.id.recyclerView_record);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemViewSwipeEnabled(false);
        recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(this, 20f)));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        recyclerView.setOnItemMenuClickListener(mItemMenuClickListener);
        // A tap opens the detail screen with the row's duration, its area as formatted by
        // Utils.formatArea, and its record id, which the detail screen uses to request the track.
        recyclerView.setOnItemClickListener((itemView, position) -> {           //to see the track data
            CleanRecordBean recordsBean = adapter.getReaord(position);
            Intent intent = new Intent(CleanRecordActivity.this, CleanRecordDetailsActivity.class);
            intent.putExtra("TIME", recordsBean.getCleanDuration());
            intent.putExtra("AREA", Utils.formatArea(recordsBean.getCleanArea(), this));
            intent.putExtra("ID", recordsBean.getRecordId());
            ActivityUtils.startActivityForResult(CleanRecordActivity.this, intent, 0, 0, false);

        });
        recyclerView.setAdapter(adapter);

    }

    private void initData() {
        // If there is no device bean for the current device id, the screen closes before the share
        // flag is read.
        DeviceBean device = ThingHomeSdk.getDataInstance().getDeviceBean(GyroSweeper.getInstance().getmDevId());
        if (device == null) {
            finish();
            return;
        }
        mIsShare = device.isShare; //Is it shared equipment
        if (mIsShare) {
            recyclerView.setSwipeItemMenuEnabled(false);
        }

    }


    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new DefaultItemDecoration(ContextCompat.getColor(this, R.color.blue));
    }

    /***
     * delete all records
     */
    private void delAllRecord() {
        // A row may hold several uuids because DataParser merged duplicate records into it, so all
        // of them are gathered into one delete request.
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < adapter.getList().size(); i++) {
            ids.addAll(adapter.getList().get(i).getUuid());
        }
        // The loading indicator stays up until some MsgEvent arrives, because onMsgEvent hides it
        // for every event id.
        ProgressUtil.showLoading(CleanRecordActivity.this, "");
        GyroSweeper.getInstance().delSweepRecord(ids);
    }


    /***
     * Show the dialog asking whether to delete all records
     */
    private void showDeleteAllDialog() {
        ConfirmDialog deleteAllDialog = new ConfirmDialog(this);
        deleteAllDialog.setTitle(getResources().getString(R.string.device_records_delete_failed));
        deleteAllDialog.setContent("");
        deleteAllDialog.cancelContentShow();
        deleteAllDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onOKClick() {
                deleteAllDialog.dismiss();
                delAllRecord();
            }

            @Override
            public void onCancelClick() {
                deleteAllDialog.dismiss();
            }
        });
        // Not cancelable, so the dialog closes only through its two buttons.
        deleteAllDialog.setCancelable(false);
        deleteAllDialog.show();
    }

    @Override
    protected void setRightTitle(Menu menu, MenuItem item) {
        // Labels the toolbar action that deletes all records.
        item.setTitle(getResources().getString(R.string.delete));
    }


    @Override
    protected void menuOnClick(MenuItem menuItem) {
        super.menuOnClick(menuItem);
        // With no rows loaded, a tap only shows a toast; otherwise deletion still waits for the
        // user to confirm.
        if (adapter.getList() == null || adapter.getList().size() < 1) {
            ToastUtil.showToast(CleanRecordActivity.this, getString(R.string.device_no_clean_records));
        } else {
            showDeleteAllDialog();
        }

    }


    /**
     * Handles a tap on a row's swipe delete item by asking for confirmation first.
     */
    OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            ConfirmDialogLogOut deleteCleanRecordDialog = new ConfirmDialogLogOut(CleanRecordActivity.this);
            deleteCleanRecordDialog.setTitle(getString(R.string.device_clean_map_delete));
            deleteCleanRecordDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
                        @Override
                        public void onOKClick() {
                            // On confirm, the swipe menu closes and only this row's uuids are
                            // sent, including any merged duplicates; the result arrives as a
                            // delSweepRecord event.
                            menuBridge.closeMenu();
                            int direction = menuBridge.getDirection(); // Left and right sides of the RecyclerView, which is of a menu corresponding to the menu
                            int menuPosition = menuBridge.getPosition(); // The menu corresponds to the menu
                            ProgressUtil.showLoading(CleanRecordActivity.this, "");
                            ArrayList<String> strings = new ArrayList<>(adapter.getReaord(position).getUuid());
                            GyroSweeper.getInstance().delSweepRecord(strings);
                        }

                        @Override
                        public void onCancelClick() {
                            deleteCleanRecordDialog.dismiss();
                        }
                    }
            );
            deleteCleanRecordDialog.setCancelable(false);
            deleteCleanRecordDialog.show();
        }
    };

    /**
     * Builds one delete item per row, at full row height and with a fixed width taken from wh_100.
     */
    private SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
        int width = getResources().getDimensionPixelSize(R.dimen.wh_100);
        SwipeMenuItem deleteItem = new SwipeMenuItem(this).setBackground(R.drawable.msg_menu_delete_bg)
                .setImage(R.mipmap.rv_mymap_dle)
                .setTextColor(Color.WHITE).setWidth(width).setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // RegexUtil.isAr decides which of the two menus gets the single delete item; the other
        // side stays empty.
        if (RegexUtil.isAr(this)) {
            leftMenu.addMenuItem(deleteItem);// add the menu to the left

        } else {
            rightMenu.addMenuItem(deleteItem);// add the menu to the right
        }

    };


    /**
     * Runs on the main thread for every MsgEvent; the refresh animation and the loading indicator
     * are ended first, whatever the event id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MsgEvent msgEvent) {
        refreshLayout.finishRefresh();
        ProgressUtil.hideLoading();
        if (msgEvent.getId().equals("getSweepRecordSuccess")) {
            DataParser(msgEvent.getContent().toString());
        } else if (msgEvent.getId().equals("getSweepRecordFailed")) {
            // A failed fetch with code string 103, or with that exact network message, shows the
            // localized network text; any other failure shows the raw content.
            if (msgEvent.getCodeStr().equals("103") || msgEvent.getContent().equals("Network error, please retry. 103")) {
                ToastUtil.showToast(CleanRecordActivity.this, getResources().getString(R.string.network_disable_check_now));
            } else {
                ToastUtil.showToast(CleanRecordActivity.this, msgEvent.getContent() + "");
            }
        } else if (msgEvent.getId().equals("delSweepRecordSuccess")) {
            // autoRefresh starts the refresh listener, which fetches again so the list matches
            // what the server still holds after the delete.
            refreshLayout.autoRefresh();
        } else if (msgEvent.getId().equals("delSweepRecordFailed")) {
            ToastUtil.showToast(CleanRecordActivity.this, msgEvent.getContent() + "");
        }
    }

    /**
     * Parses the fetch reply, which holds totalCount and a datas array; each item carries uuid,
     * gmtCreate and a dpData JSON string with a "15" value. Rows are kept in the order their "15"
     * value first appears.
     */
    private void DataParser(String data){
        List<CleanRecordBean> list = new ArrayList<>();
        // setData runs before parsing. A zero total, the end of the loop and an exception partway
        // through each redraw the list; an exception also shows its message. A malformed record
        // is skipped alone.
        adapter.setData(list);
        try {
            CleanRecordBean recordsBean = null;
            // Keyed by the full "15" string, so records with identical values collapse into one
            // bean.
            Map<String, CleanRecordBean> map = new HashMap<>();
            JSONObject jso = new JSONObject(data);
            int totalCount = jso.getInt("totalCount");
            // The delete button shows only when the total is positive and the device is not
            // shared.
            setRightBtnIsVisibly(!(totalCount <= 0 || mIsShare));
            if (mMenu != null) onPrepareOptionsMenu(mMenu);
            // A zero total redraws the emptied list and returns here.
            if (totalCount == 0) {
                rNoRecord.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
                return;
            } else { // to do the deduplication operation
                rNoRecord.setVisibility(View.GONE);
                JSONArray array = jso.getJSONArray("datas");
                int length = array.length();
                for (int i = 0; i < length; i++) {
                    try {
                    JSONObject record = array.getJSONObject(i);
                    JSONObject dpData = new JSONObject(record.get("dpData").toString());
                    String uuid = record.getString("uuid");
                    // gmtCreate is read as epoch milliseconds; it is used for the row time only
                    // when "15" is too short to carry its own.
                    String createTime = getDateToString(Long.parseLong(record.getString("gmtCreate")));
                    String dp15 = dpData.getString("15");
                    // The last five characters become the row id; a value shorter than five
                    // characters throws here, and the inner catch skips the record.
                    String id = dp15.substring(dp15.length() - 5);
                    String cleanTime = "";
                    String cleanDuration = "";
                    String cleanArea = "";
                    // A value of 13 or more characters is read as YYYYMMDDhhmm, then a 3-digit
                    // duration, then a 3-digit area, so it needs 18 characters. For
                    // YYYYMMDDhhmm045120 this gives time YYYY-MM-DD hh:mm, duration 45, area 120
                    // and id 45120. A shorter length throws and skips the record.
                    if (dp15.length() >= 13) {
                        cleanTime = dp15.substring(0, 4) + "-" + dp15.substring(4, 6) + "-" +
                                dp15.substring(6, 8) + " " + dp15.substring(8, 10) + ":" + dp15.substring(10, 12);
                        cleanDuration = "" + Integer.parseInt(dp15.substring(12, 15));
                        cleanArea = "" + Integer.parseInt(dp15.substring(15, 18));
                    } else {
                        // A short value starts directly with duration and area; for example,
                        // 030060 gives duration 30, area 60 and id 30060.
                        cleanDuration = "" + Integer.parseInt(dp15.substring(0, 3));
                        cleanArea = "" + Integer.parseInt(dp15.substring(3, 6));
                    }

                    LogUtil.logggerD("CLEAN_RECORD", "DATA: %s  id:  %s   clean time  %s  clean area %s  ", dp15, id, cleanDuration, cleanArea);
                    // Records with zero duration or zero area are dropped before they can create a
                    // row or join one.
                    if (Integer.parseInt(cleanDuration) == 0 || Integer.parseInt(cleanArea) == 0) {
                        continue;
                    }
                    // A repeat of a "15" value already seen only adds its uuid, so deleting that
                    // row later removes every copy.
                    if (map.get(dp15) != null) {
                        recordsBean = map.get(dp15);
                        if (recordsBean != null) {
                            recordsBean.addUUid(uuid);
                        }
                    } else {
                        // The row time uses the time decoded from "15" when there is one, and
                        // falls back to the formatted gmtCreate.
                        recordsBean = new CleanRecordBean(TextUtils.isEmpty(cleanTime) ? createTime : cleanTime, Integer.parseInt(cleanArea), cleanDuration
                                , id, uuid);
                        map.put(dp15, recordsBean);
                        list.add(recordsBean);
                    }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
            // Reached when the total was positive but every record was skipped, so the screen
            // still shows as empty.
            if (list.size() == 0) {
                setRightBtnIsVisibly(false);
                rNoRecord.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
            adapter.notifyDataSetChanged();
            ToastUtil.showToast(CleanRecordActivity.this, e.getMessage() + "");

        }

    }
    /**
     * Formats epoch milliseconds as yyyy-MM-dd HH:mm in the device's default time zone; the
     * English locale keeps the digits ASCII.
     */
    public String getDateToString(long time) {
        Date d = new Date(time);
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
        return sf.format(d);
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops MsgEvents from reaching the views of a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
