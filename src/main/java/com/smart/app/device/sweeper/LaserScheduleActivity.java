/*
 * Shows the current device's cleaning schedules, taken from LaserSweepDataParse. Schedules that do
 * not fit the current map are sorted to the end and shown as invalid. The scheduleInfoBeans list
 * is one instance shared with the adapter: updateSchedule refills it in place, and toggle, delete
 * and add all act on it. Every change to a schedule writes the whole list back through
 * setScheduleInfoList. The list reloads on pull-to-refresh, on any "schedule_info_bean" event, and
 * on a "map_info" event that carries a different map id. Valid rows open
 * LaserScheduleSettingActivity for editing, and the menu item opens it for a new schedule.
 */
package com.smart.app.device.sweeper;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.view.ConfirmDialog;
import com.smart.app.view.ConfirmDialogLogOut;
import com.smart.app.view.SlideRecyclerView;
import com.smart.common.utils.ToastUtil;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LaserScheduleActivity extends BaseToolbarActivity {
    /**
     * The adapter receives this same instance and is later handed it again through setNewData, so
     * the adapter rows and the click listeners always index the same entries.
     */
    private final ArrayList<LaserScheduleInfoBean> scheduleInfoBeans = new ArrayList<>();
    private LinearLayout ll_schedule_empty;
    private FrameLayout ll_net_error;
    private SmartRefreshLayout refreshLayout;
    private LaserScheduleAdapter adapter;
    private SlideRecyclerView rv_schedule;
    /**
     * Id of the loaded map, or 0 when no map is loaded; isValidSchedule compares each schedule's
     * map id with it.
     */
    private int mapId;
    /**
     * Rooms of the loaded map; when it is null, isValidSchedule skips room-name matching entirely.
     */
    private List<LaserAutoAreaBean> autoAreaValue;
    private DeviceBean deviceBean = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_laser_schedule);
        setActivityTitle(getResources().getString(R.string.device_schedules_cleaning));
        initView();
        initData();
    }

    private void initView() {
        Button btn_retry_load = findViewById(R.id.btn_retry_load);
        ll_schedule_empty = findViewById(R.id.ll_schedule_empty);
        ll_net_error = findViewById(R.id.ll_net_error);
        rv_schedule = findViewById(R.id.rv_schedule);

        adapter = new LaserScheduleAdapter(R.layout.item_laser_schedule, scheduleInfoBeans, this);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The size check ignores the footer row the adapter appends after the data, and only
            // valid schedules can be edited.
            if (scheduleInfoBeans.size() > position && scheduleInfoBeans.get(position).isValid()) {
                Intent intent = new Intent(LaserScheduleActivity.this, LaserScheduleSettingActivity.class);
                intent.putExtra(LaserScheduleSettingActivity.KEY_SCHEDULE_MAP_ID, mapId);
                // The list goes through a JSON round-trip so the setting screen gets copies; the
                // position extra tells it which copy to edit.
                intent.putParcelableArrayListExtra(LaserScheduleSettingActivity.KEY_SCHEDULE_INFO_BEANS, new ArrayList<>(JSON.parseArray(JSON.toJSONString(scheduleInfoBeans), LaserScheduleInfoBean.class)));
                intent.putExtra(LaserScheduleSettingActivity.KEY_SCHEDULE_POSITION, position);
                startActivity(intent);
            }
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.fl_schedule_delete && scheduleInfoBeans.size() > position) {
                // The slid-open delete menu is closed before the confirmation dialog appears.
                rv_schedule.closeMenu();
                showConfirmDialog(position);
            }
        });
        adapter.setOnCheckedChangeListener((adapter, view, position, isChecked) -> {
            if (view.getId() == R.id.wb_schedule_switch && view instanceof ToggleButton) {
                // The change is applied to the shared entry in place and the full list is sent out
                // at once; there is no separate save step.
                scheduleInfoBeans.get(position).setActive(isChecked);
                setScheduleInfoList();
            }
            return true;
        });
        rv_schedule = findViewById(R.id.rv_schedule);
        rv_schedule.setLayoutManager(new LinearLayoutManager(this));
        rv_schedule.setAdapter(adapter);

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setEnableHeaderTranslationContent(true);

        // updateSchedule rebuilds the list synchronously, so the refresh indicator is finished
        // right after it.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            setRightBtnIsVisibly(true);
            updateSchedule();
            refreshLayout.finishRefresh();
        });
        // autoRefresh fires the refresh listener, which performs the first load; the retry button
        // reuses the same path.
        refreshLayout.autoRefresh();
        btn_retry_load.setOnClickListener(v -> refreshLayout.autoRefresh());
    }

    private void initData() {
        String deviceID = LaserSweepDataParse.getInstance().getDeviceID();
        deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(deviceID);
        mapId = LaserSweepDataParse.getInstance().getMap() == null ? 0 : LaserSweepDataParse.getInstance().getMap().getMapId();
        autoAreaValue = LaserSweepDataParse.getInstance().getMap() == null ? null : LaserSweepDataParse.getInstance().getMap().getAutoAreaValue();
        // The event payload is ignored, and the list is simply reloaded from LaserSweepDataParse.
        LiveEventBus.get("schedule_info_bean", String.class).observe(this, s1 -> updateSchedule());
        LiveEventBus.get("map_info", LaserSweepMap.class).observe(this, laserSweepMap -> {
            // A repeated map_info event for the same map does not trigger a reload; only a new map
            // id changes the validity inputs.
            if (null != laserSweepMap && mapId != laserSweepMap.getMapId()) {
                mapId = laserSweepMap.getMapId();
                autoAreaValue = laserSweepMap.getAutoAreaValue();
                updateSchedule();
            }
        });
    }

    /**
     * Clears the shared list and then refills it only for the two listed product ids, so any other
     * product ends with the empty view. If no device bean can be resolved, the method returns
     * after clearing the list without touching the views or the adapter.
     */
    private void updateSchedule() {
        scheduleInfoBeans.clear();
        if (null == deviceBean) {
            String deviceID = LaserSweepDataParse.getInstance().getDeviceID();
            if (!TextUtils.isEmpty(deviceID)) {
                deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(deviceID);
            }
        }
        if (null == deviceBean) {
            return;
        }
        // Both product branches load the same schedule info.
        if ("3sacn3psbpioag5a".equals(deviceBean.getProductId())) {
            scheduleInfoBeans.addAll(LaserSweepDataParse.getInstance().getScheduleInfo());
        }
        else if ("rqx9469lshdh66iw".equals(deviceBean.getProductId())) {
            scheduleInfoBeans.addAll(LaserSweepDataParse.getInstance().getScheduleInfo());
        }

        // The network-error view is hidden in both branches; only the empty view and the list
        // swap.
        if (scheduleInfoBeans.size() == 0) {
            ll_schedule_empty.setVisibility(View.VISIBLE);
            ll_net_error.setVisibility(View.GONE);
            rv_schedule.setVisibility(View.GONE);
        } else {
            ll_schedule_empty.setVisibility(View.GONE);
            ll_net_error.setVisibility(View.GONE);
            rv_schedule.setVisibility(View.VISIBLE);
            // Sorting also runs isValidSchedule on every entry, which sets each entry's valid flag
            // and room names before the adapter binds them.
            sortScheduleInfo();
        }
        adapter.setNewData(scheduleInfoBeans);
    }

    /**
     * 排序：失效的规划后移
     */
    private void sortScheduleInfo() {
        // This is a stable partition. For example, [A valid, B invalid, C valid] becomes [A, C,
        // B], and the order inside each group is kept.
        List<LaserScheduleInfoBean> invalidSchedule = new ArrayList<>();
        Iterator<LaserScheduleInfoBean> iterator = scheduleInfoBeans.iterator();
        while (iterator.hasNext()) {
            LaserScheduleInfoBean laserScheduleInfoBean = iterator.next();
            if (!isValidSchedule(laserScheduleInfoBean)) {
                invalidSchedule.add(laserScheduleInfoBean);
                iterator.remove();
            }
        }
        scheduleInfoBeans.addAll(invalidSchedule);
    }

    /**
     * 检测规划是否有效
     */
    private boolean isValidSchedule(LaserScheduleInfoBean laserScheduleInfoBean) {
        boolean result = true;
        // A schedule with no rooms (whole-area cleaning) stays valid even when its map id differs
        // from the current one.
        if (mapId != laserScheduleInfoBean.getMapId() && laserScheduleInfoBean.getRoomIDList().size() != 0) {
            result = false;
        }
        // Room ids not found on the current map add nothing. If none match, the schedule is
        // invalid. For example, rooms [3, 5] where only room 3 exists and has an empty name give
        // "room3 ", with a trailing space.
        if (null != autoAreaValue && laserScheduleInfoBean.getRoomIDList().size() > 0){
            StringBuilder stringBuilder = new StringBuilder();
            for (int roomID : laserScheduleInfoBean.getRoomIDList()) {
                for (LaserAutoAreaBean bean : autoAreaValue) {
                    if (bean.getRoomID() == roomID) {
                        if (TextUtils.isEmpty(bean.getRoomName())) {
                            stringBuilder.append("room").append(roomID);
                        } else {
                            stringBuilder.append(bean.getRoomName());
                        }
                        stringBuilder.append(" ");
                        break;
                    }
                }
            }
            if (stringBuilder.length() == 0) {
                result = false;
            }
            laserScheduleInfoBean.setRoomNames(stringBuilder.toString());
        }

        // The flag is only stored for these two products, which are also the only ones
        // updateSchedule fills the list for.
        if ("3sacn3psbpioag5a".equals(deviceBean.getProductId())) {
            laserScheduleInfoBean.setValid(result);
        } else if ("rqx9469lshdh66iw".equals(deviceBean.getProductId())) {
            laserScheduleInfoBean.setValid(result);
        }
        return result;
    }

    @Override
    protected void setRightTitle(Menu menu, MenuItem item) {
        super.setRightTitle(menu, item);
        item.setTitle(getResources().getString(R.string.feedback_add));
    }

    @Override
    protected void menuOnClick(MenuItem item) {
        super.menuOnClick(item);
        // The limit of 10 counts invalid schedules as well.
        if (scheduleInfoBeans.size() >= 10) {
            ToastUtil.showToast(this, getResources().getString(R.string.device_toast_schedules_maximum));
        } else {
            Intent intent = new Intent(this, LaserScheduleSettingActivity.class);
            intent.putExtra(LaserScheduleSettingActivity.KEY_SCHEDULE_MAP_ID, mapId);
            // No position extra is sent, unlike the edit path from a row click.
            intent.putParcelableArrayListExtra(LaserScheduleSettingActivity.KEY_SCHEDULE_INFO_BEANS, new ArrayList<>(JSON.parseArray(JSON.toJSONString(scheduleInfoBeans), LaserScheduleInfoBean.class)));
            startActivity(intent);
        }
    }

    /**
     * 删除定时Dialog
     *
     * @param position 列表位置
     */
    private void showConfirmDialog(int position) {
        LaserScheduleInfoBean deleteInfo = scheduleInfoBeans.get(position);
        ConfirmDialogLogOut confirmDialog = new ConfirmDialogLogOut(this);
        confirmDialog.setTitle(getString(R.string.device_alert_schedule_delete));
        // OK does not dismiss the dialog by itself, so onOKClick dismisses it after the update.
        // setCancelable(false) below blocks back-press and outside-tap dismissal.
        confirmDialog.setDismissMissOnOkClick(false);
        confirmDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onOKClick() {
                // Removes the entry picked when the dialog opened, then sends the whole list to the
                // device.
                scheduleInfoBeans.remove(deleteInfo);
                // The footer row depends on whether any invalid entry remains, so the whole data
                // set is refreshed rather than one row.
                adapter.notifyDataSetChanged();
                setScheduleInfoList();
                confirmDialog.dismiss();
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
     * 更新定时信息到设备
     */
    private void setScheduleInfoList() {
        // Sends the full list, including invalid entries. For any other product id nothing is
        // written.
        if ("3sacn3psbpioag5a".equals(deviceBean.getProductId())) {
            LaserSweepDataParse.getInstance().setScheduleInfo(scheduleInfoBeans);
        } else if ("rqx9469lshdh66iw".equals(deviceBean.getProductId())) {
            LaserSweepDataParse.getInstance().setScheduleInfo(scheduleInfoBeans);
        }
    }
}
