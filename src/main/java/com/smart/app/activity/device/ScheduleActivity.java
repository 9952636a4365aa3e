/*
 * Shows the device's cleaning schedules in a swipe list and edits them by sending the whole list
 * back to the device. Pull-to-refresh asks LaserSweeper for schedules. The reply comes back as a
 * JSON string on the "schedule_info_bean" event and is parsed: active entries go into
 * scheduleInfos and the inactive one into noDisturbInfoBean, then the list is redrawn. Each change
 * (toggle, delete, import of cloud timers) builds the full list with withNoDisturb, sends it with
 * setScheduleInfo and sets isWaitingForResult so the device's next reply is applied. On the first
 * applied reply, timers stored in the cloud through ThingHomeSdk are appended, sent to the device
 * and then deleted from the cloud.
 */
package com.smart.app.activity.device;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.adapter.ScheduleListAdapter;
import com.smart.app.utils.ProgressUtil;
import com.smart.app.view.ConfirmDialog;
import com.smart.app.view.ConfirmDialogLogOut;
import com.smart.app.view.SlideRecyclerView;
import com.smart.common.bean.LiveDataMsgEvent;
import com.smart.common.device.sweeper.LaserSweeper;
import com.smart.common.lasermap.SweepMap;
import com.smart.common.map.AreaInfo;
import com.smart.common.map.AutoAreaBean;
import com.smart.common.map.ScheduleInfoBean;
import com.smart.common.utils.LogUtil;
import com.smart.common.utils.ToastUtil;
import com.smart.common.utils.WeakHandler;
import com.calverex.smart.android.device.enums.TimerDeviceTypeEnum;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.constant.TimerUpdateEnum;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.api.IThingDataCallback;
import com.calverex.smart.sdk.bean.Timer;
import com.calverex.smart.sdk.bean.TimerTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 预约功能的主页面
 */
public class ScheduleActivity extends BaseToolbarActivity {
    private final String TAG = "ScheduleActivity";
    /**
     * Day names from R.array.array_week, indexed directly by the day numbers in a schedule's
     * period.
     */
    private String[] weeks;
    private WeakHandler weakHandler;
    /**
     * Gate for the schedule observer: a reply arriving while this is false only shows the right
     * button and is otherwise ignored. Refresh, toggle, delete, cloud import and onStart set it;
     * applying a reply clears it.
     */
    private boolean isWaitingForResult;
    private ScheduleListAdapter adapter;
    private SlideRecyclerView rv_schedule;
    /**
     * Current map id, 0 when LaserSweeper has no map, and updated from "map_info". Only items with
     * this id open the editor, and they are sorted first.
     */
    private int mapId;
    private LinearLayout ll_schedule_empty;
    private FrameLayout ll_net_error;     //显示:网络连接失败
    private SmartRefreshLayout refreshLayout;
    /**
     * The inactive entry of the last parsed reply. It is kept out of the displayed list but
     * appended to every list sent or passed on. If a reply holds several inactive entries, the
     * last one wins.
     */
    private ScheduleInfoBean noDisturbInfoBean;   //勿扰时间段

    /**
     * initData has to run before initView, because initView builds the adapter with mapId and
     * posts the refresh timeout on weakHandler, both of which are set there.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_schedule);
        setActivityTitle(getResources().getString(R.string.device_schedules_cleaning));
        initData();
        initView();
    }

    private void initView() {
        Button btn_retry_load = findViewById(R.id.btn_retry_load);  //网络连接失败,重试
        ll_schedule_empty = findViewById(R.id.ll_schedule_empty);
        ll_net_error = findViewById(R.id.ll_net_error);
        rv_schedule = findViewById(R.id.rv_schedule);
        // The adapter gets the activity's own list objects. The code below only changes these
        // lists in place and then calls notifyDataSetChanged.
        adapter = new ScheduleListAdapter(R.layout.item_schedule, mapId, this.scheduleInfos, this.mAreaInfo, this);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The size check drops a click that lands after the list shrank, and items of other
            // maps are not editable here. The editor gets the full list plus the no-disturb entry
            // and the index, so it can send back the complete set.
            if (this.scheduleInfos.size() > position &&
                    scheduleInfos.get(position).getMapid() == mapId) {
                ArrayList<ScheduleInfoBean> datas = withNoDisturb();
                Intent intent = new Intent(this, ScheduleSettingActivity.class);
                intent.putParcelableArrayListExtra(ScheduleSettingActivity.KEY_SCHEDULE_INFO, datas);
                intent.putExtra(ScheduleSettingActivity.KEY_SCHEDULE_POSITION, position);
                startActivity(intent);
            }
        });

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The swipe menu is closed before the confirm dialog opens; the position check drops
            // stale clicks.
            if(view.getId() == R.id.fl_schedule_delete && this.scheduleInfos.size()>position){
                rv_schedule.closeMenu();
                showConfirmDialog(position);
            }
        });

        // The item is changed locally by its two calls, and then the full list is sent to the
        // device. The loading dialog stays up until the observer applies the device's reply and
        // hides it.
        adapter.setOnCheckedChangeListener((adapter, view, position, isChecked) -> {
            if (view.getId() == R.id.wb_schedule_switch && view instanceof ToggleButton) {
                Log.i(TAG, "OnItemChildCheckedChange");
                ProgressUtil.showLoading(ScheduleActivity.this, "");
                scheduleInfos.get(position).reverseUnlock();
                scheduleInfos.get(position).recoverHistorySchedule();
                isWaitingForResult = true;
                ArrayList<ScheduleInfoBean> datas = withNoDisturb();
                LaserSweeper.getInstance().setScheduleInfo(datas);
            }
            return true;
        });
        rv_schedule = findViewById(R.id.rv_schedule);
        rv_schedule.setLayoutManager(new LinearLayoutManager(this));
        rv_schedule.setAdapter(adapter);
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setEnableHeaderTranslationContent(true);
        // The reply normally ends the refresh in the observer. The 5000 ms post ends it anyway if
        // no reply arrives.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            isWaitingForResult = true;
            LaserSweeper.getInstance().getScheduleInfo();
            weakHandler.postDelayed(() -> refreshLayout.finishRefresh(), 5000);
        });
        // Triggers the refresh listener above, which performs the first load of the schedules.
        refreshLayout.autoRefresh();

        // Retrying from the error view runs the same refresh path.
        btn_retry_load.setOnClickListener((view) -> {
            refreshLayout.autoRefresh();

        });
    }

    //右边标题
    @Override
    protected void setRightTitle(Menu menu, MenuItem mi) {
        super.setRightTitle(menu, mi);
        mi.setTitle(getResources().getString(R.string.feedback_add));
    }

    @Override
    protected void menuOnClick(MenuItem item) {
        super.menuOnClick(item);
        // The limit counts scheduleInfos only, so the no-disturb entry is not included, while
        // entries of every map are. With 10 entries a toast is shown instead of opening the
        // editor.
        if (this.scheduleInfos.size() >= 10) {
            ToastUtil.showToast(this, getResources().getString(R.string.device_toast_schedules_maximum));
        } else {
            ArrayList<ScheduleInfoBean> datas = withNoDisturb();
            Intent intent = new Intent(ScheduleActivity.this, ScheduleSettingActivity.class);
            intent.putParcelableArrayListExtra(ScheduleSettingActivity.KEY_SCHEDULE_INFO, datas);
            startActivity(intent);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Set here so that a reply arriving after returning from the editor is applied.
        isWaitingForResult = true;
    }


    /**
     * 获取数据
     */
    private void initData() {
        weakHandler = new WeakHandler();
        weeks = getResources().getStringArray(R.array.array_week);
        // Falls back to 0 when no map is cached yet; the "map_info" observer corrects it later.
        mapId = LaserSweeper.getInstance().getMap() == null ? 0 : LaserSweeper.getInstance().getMap().getMapId();
        // Receives each schedule reply as raw JSON. The right button is enabled on any reply,
        // whether or not the reply is applied.
        LiveEventBus.get("schedule_info_bean", String.class).observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String o) {
                        setRightBtnIsVisibly(true);
                        Log.i(TAG, "schedule info has changed");
                        // The loading dialog and swipe menu are closed only if a loading dialog is
                        // showing, meaning a toggle or delete was in progress.
                        if (isWaitingForResult) {
                            if (ProgressUtil.isShowLoading()) {
                                ProgressUtil.hideLoading();
                                rv_schedule.closeMenu();
                            }
                            refreshLayout.finishRefresh();
                            // Each applied reply replaces the whole list rather than merging into
                            // it.
                            scheduleInfos.clear();
                            parseScheduleInfo(o);
                            Log.i(TAG, "主机预约数据量： " + scheduleInfos.size());
                            // With no active entries, both the error view and the list are hidden
                            // and the empty view is shown. The adapter is still notified so it
                            // drops the old rows.
                            if (scheduleInfos.size() == 0) {
                                ll_schedule_empty.setVisibility(View.VISIBLE);
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                                ll_net_error.setVisibility(View.GONE);
                                rv_schedule.setVisibility(View.GONE);
                            } else {
                                ll_schedule_empty.setVisibility(View.GONE);
                                ll_net_error.setVisibility(View.GONE);
                                rv_schedule.setVisibility(View.VISIBLE);
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                            isWaitingForResult = false;
                            // Runs the cloud import once, after the first applied reply. The
                            // import's own send sets isWaitingForResult again, so the device's
                            // next reply redraws the list with the imported items.
                            if (needMergeTuyaSchedule) {
                                needMergeTuyaSchedule = false;
                                loadTuyaCloudSchedule();
                            }
                        }
                    }
                }
        );

        // Sticky, so the area info posted before this screen opened is delivered as well. Null
        // info, or info with null areas, just empties the area list.
        LiveEventBus.get("auto_area_info", AreaInfo.class).observeSticky(this, new Observer<AreaInfo>() {
            @Override
            public void onChanged(AreaInfo areaInfo) {
                LogUtil.logi(TAG, "AUTO_AREA_INFO CHANGE");
                mAreaInfo.clear();
                if (areaInfo != null && areaInfo.getAutoAreaValue() != null) {
                    mAreaInfo.addAll(areaInfo.getAutoAreaValue());
                    adapter.notifyDataSetChanged();
                }

            }
        });

        LiveEventBus.get("command_result", LiveDataMsgEvent.class).observe(this, new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent event) {
                // Only a false result for key 21002 switches to the error view; a successful
                // result shows up as a schedule reply instead.
                if (Integer.parseInt(event.getKey()) == 21002) {  //预约信息
                    if (!(Boolean) event.getValueWithType()) {
                        //显示网络连接失败,点击按钮重试
                        refreshLayout.finishRefresh();
                        ll_schedule_empty.setVisibility(View.GONE);
                        ll_net_error.setVisibility(View.VISIBLE);
                        rv_schedule.setVisibility(View.GONE);
                    }
                }
            }
        });

        LiveEventBus.get("map_info", SweepMap.class).observe(this, new Observer<SweepMap>() {
            @Override
            public void onChanged(SweepMap sweepMap) {
                // A null map is ignored. The adapter gets the new id so that its current-map
                // checks follow.
                if (sweepMap != null) {
                    mapId = sweepMap.getMapId();
                    if (adapter != null) {
                        adapter.setMapId(mapId);
                    }

                }

            }
        });

    }

    private boolean needMergeTuyaSchedule = true;

    /**
     * Imports the device's cloud timers from ThingHomeSdk group "task01". Each timer becomes an
     * active, no-disturb-free bean for the current map, appended to scheduleInfos. Status 1 sets
     * setUnlock(true); any other status sets it false.
     */
    private void loadTuyaCloudSchedule() {
        String devId = LaserSweeper.getInstance().getmDevId();
        ThingHomeSdk.getTimerInstance()
                .getTimerList("task01", devId, TimerDeviceTypeEnum.DEVICE, new IThingDataCallback<TimerTask>() {
            @Override
            public void onSuccess(TimerTask timerTask) {
                Log.d(TAG, "获取到云端预约,数据量为： " + (timerTask.getTimerList() == null ? 0 : timerTask.getTimerList().size()));
                ArrayList<Timer> list = timerTask.getTimerList();
                List<String> timerIdList = new ArrayList<>();
                // With no cloud timers, nothing is sent to the device and nothing is deleted.
                if (list != null && list.size() > 0) {
                    for (Timer i : list) {
                        timerIdList.add(i.getTimerId());
                        Log.d(TAG, "time value: " + i);
                        ScheduleInfoBean bean = new ScheduleInfoBean();
                        scheduleInfos.add(bean);
                        bean.setActive(true);
                        bean.setUnlock(i.getStatus() == 1 ? true : false);
                        bean.setMapid(mapId);
                        // For example, "07:30" gives hour 7 and minute 30. A value that does not
                        // split into exactly two parts falls back to 9:00, and a non-numeric part
                        // throws NumberFormatException.
                        String[] times = i.getTime().split(":");
                        if (times.length == 2) {
                            bean.setHour(Integer.parseInt(times[0]));
                            bean.setMinute(Integer.parseInt(times[1]));
                        } else {
                            bean.setHour(9);
                            bean.setMinute(0);
                        }

                        // Every '1' in loops becomes a schedule day. For example, "0100100" gives
                        // days 1 and 4, and no '1' at all gives day 0.
                        List<Integer> period = new ArrayList<>();
                        char[] loops = i.getLoops().toCharArray();
                        for (int j = 0; j < loops.length; j++) {
                            if ((loops[j] + "").equals("1")) {
                                period.add(j);
                            }
                        }
                        if (period.isEmpty()) {
                            period.add(0);
                        }
                        bean.setPeriod(period);
                        // Seconds since midnight: 7:30 gives 7*3600 + 30*60 = 27000.
                        bean.setStartTime(bean.getHour() * 3600L + bean.getMinute() * 60L);
                        bean.setWorkNoisy("auto");
                    }
                    // The merged list, with the no-disturb entry at the end, is sent to the
                    // device.
                    isWaitingForResult = true;
                    ArrayList<ScheduleInfoBean> datas = withNoDisturb();
                    LaserSweeper.getInstance().setScheduleInfo(datas);

                    // Deletion is requested right after the send, without waiting for the device's
                    // reply. If it succeeds, later opens find no cloud timers to import again.
                    deleteTuyaCloudSchedule(timerIdList);
                }
            }

            @Override
            public void onError(String s, String s1) {
                Log.d(TAG, "获取云端预约失败：" + s1);
            }
        });
    }

    /**
     * Deletes all the given timer ids in one request. Both outcomes are ignored.
     */
    private void deleteTuyaCloudSchedule(List<String> timerIdList) {
        String devId = LaserSweeper.getInstance().getmDevId();
        ThingHomeSdk.getTimerInstance()
                .updateTimerStatus(devId, TimerDeviceTypeEnum.DEVICE, timerIdList, TimerUpdateEnum.DELETE, new IResultCallback() {
            @Override
            public void onError(String s, String s1) {
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    private ArrayList<ScheduleInfoBean> scheduleInfos = new ArrayList<>();
    private List<AutoAreaBean> mAreaInfo = new ArrayList<>();

    /**
     * Expects an object whose "value" array holds one schedule per element, each converted by
     * Gson. The periodWek label is built from the period: 7 days gives the everyday label, an
     * empty period gives the never label, and anything else gives day names.
     */
    private void parseScheduleInfo(String resultDataVal) {
        JSONObject json = JSONObject.parseObject(resultDataVal);
        JSONArray schedule = json.getJSONArray("value");
        for (int i = 0; i < schedule.size(); i++) {
            String str = schedule.get(i).toString();
            Log.d(TAG, "scheduleStr：  " + str);
            ScheduleInfoBean scheduleInfo = new Gson().fromJson(str, ScheduleInfoBean.class);
            // Inactive entries are not listed; they become the no-disturb entry instead.
            if (!scheduleInfo.isActive()) {
                noDisturbInfoBean = scheduleInfo;
                continue;
            }
            StringBuilder sb = new StringBuilder();

            if (scheduleInfo.getPeriod().size() == 7) {
                scheduleInfo.setPeriodWek(getString(R.string.common_everyday));
            } else if (scheduleInfo.getPeriod().size() > 0) {
                // For workday schedules the workday label comes first, and only days 0 and 6 found
                // in the period are then named. For example, period [1,2,3,4,5,6] gives the
                // workday label, then weeks[6] followed by a space. A non-workday period [1,3]
                // gives weeks[1] + " " + weeks[3], with no trailing space.
                boolean isWorkDay = scheduleInfo.isWorkDay();
                if (isWorkDay) {
                    sb.append(getString(R.string.common_workday));
                    sb.append(" ");
                }

                for (int j = 0; j < scheduleInfo.getPeriod().size(); j++) {
                    int day = scheduleInfo.getPeriod().get(j);
                    if (isWorkDay) {
                        if (day == 0 || day == 6) {
                            sb.append(weeks[day]).append(" ");
                        }
                    } else {
                        sb.append(weeks[day]);
                        if (j != scheduleInfo.getPeriod().size() - 1) {
                            sb.append(" ");
                        }
                    }
                }
                scheduleInfo.setPeriodWek(sb.toString());
            } else {
                scheduleInfo.setPeriodWek(getResources().getString(R.string.common_never));
            }
            scheduleInfos.add(scheduleInfo);
        }

        // Collections.sort is stable, so entries of the current map move to the front while each
        // group keeps the device's order. With mapId 5 and map ids [3,5,3,5], the result is the
        // two 5s, then the two 3s, in their original relative order.
        Collections.sort(scheduleInfos, (o1, o2) -> {
            if (o1.getMapid() == mapId && o2.getMapid() != mapId) {
                return -1;
            }  else if (o2.getMapid() == mapId && o1.getMapid() != mapId) {
                return 1;
            }else{
                return 0;
            }

        });

    }

    /**
     * A copy of scheduleInfos with the no-disturb entry, if any, at the end: the list that the
     * device and the editor take.
     */
    private ArrayList<ScheduleInfoBean> withNoDisturb() {
        // Copied, so that appending the no-disturb entry leaves the displayed list unchanged.
        ArrayList<ScheduleInfoBean> datas = new ArrayList<>(scheduleInfos);
        if (noDisturbInfoBean != null) {
            datas.add(noDisturbInfoBean);
        }
        return datas;
    }

    /**
     * The bean is captured when the dialog opens and removed by object, so a list change while the
     * dialog is open cannot remove a different row by index.
     */
    private void showConfirmDialog(int position) {
        ScheduleInfoBean deleteInfo = scheduleInfos.get(position);
        ConfirmDialogLogOut confirmDialog = new ConfirmDialogLogOut(this);
        confirmDialog.setTitle(getString(R.string.device_alert_schedule_delete));
        // The dialog stays open on OK, and onOKClick dismisses it 100 ms later itself.
        confirmDialog.setDismissMissOnOkClick(false);
        confirmDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onOKClick() {
                weakHandler.postDelayed(confirmDialog::dismiss,100);
                ProgressUtil.showLoading(ScheduleActivity.this, "");
                // The row is removed locally at once. The device's next reply then replaces the
                // whole list.
                scheduleInfos.remove(deleteInfo);
                adapter.notifyDataSetChanged();
                isWaitingForResult = true;
                ArrayList<ScheduleInfoBean> datas = withNoDisturb();
                LaserSweeper.getInstance().setScheduleInfo(datas);
            }

            @Override
            public void onCancelClick() {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.setCancelable(false);
        confirmDialog.show();
    }
}
