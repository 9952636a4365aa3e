/*
 * Shows the robot's scheduled cleanings and keeps them in step with the device. A pull-to-refresh
 * asks LaserSweeper for the schedules, and the device answers on the "schedule_info_bean"
 * LiveEventBus event. That answer is parsed into scheduleInfos only while isWaitingForResult is
 * set. After the first applied answer, timers held in the cloud through TuyaHomeSdk are turned
 * into schedules, sent to the device and then deleted from the cloud. Adding, editing, toggling
 * and deleting a schedule all follow the same pattern: set isWaitingForResult, send the whole
 * active list plus the inactive noDisturbInfoBean through setScheduleInfo, and let the device's
 * next answer rebuild the list.
 */
package com.zenrenor.kyvol.activity.device;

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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tuya.smart.android.device.enums.TimerDeviceTypeEnum;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.constant.TimerUpdateEnum;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.bean.Timer;
import com.tuya.smart.sdk.bean.TimerTask;
import com.melvotix.common.bean.LiveDataMsgEvent;
import com.melvotix.common.device.KYSweeper;
import com.melvotix.common.device.sweeper.LaserSweeper;
import com.melvotix.common.lasermap.SweepMap;
import com.melvotix.common.map.AreaInfo;
import com.melvotix.common.map.AutoAreaBean;
import com.melvotix.common.map.ScheduleInfoBean;
import com.melvotix.common.utils.LogUtil;
import com.melvotix.common.utils.ToastUtil;
import com.melvotix.common.utils.WeakHandler;
import com.zenrenor.kyvol.BaseToolbarActivity;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.adapter.BaseQuickAdapter;
import com.zenrenor.kyvol.adapter.ScheduleListAdapter;
import com.zenrenor.kyvol.utils.ProgressUtil;
import com.zenrenor.kyvol.view.ConfirmDialog;
import com.zenrenor.kyvol.view.ConfirmDialogLogOut;
import com.zenrenor.kyvol.view.SlideRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 定时预约列表
 */

public class ScheduleActivity extends BaseToolbarActivity {

    private final String TAG = "ScheduleActivity";

    private SlideRecyclerView rv_schedule;
    private LinearLayout ll_schedule_empty;
    private FrameLayout ll_net_error;
    private Button btn_retry_load;

    private ScheduleListAdapter adapter;

    /**
     * Day names from R.array.array_week, indexed directly by the period values of a schedule when
     * its day text is built.
     */
    private String[] weeks;
    /**
     * Holds only the active schedules, with current-map ones first. The adapter shares this same
     * list object, so every change needs notifyDataSetChanged to show on screen.
     */
    private ArrayList<ScheduleInfoBean> scheduleInfos = new ArrayList<>();
    /**
     * The inactive entry taken from the device answer. It is never shown, but it is appended to
     * every list sent to the device or to the editor, so each write carries it along.
     */
    private ScheduleInfoBean noDisturbInfoBean;
    /**
     * Auto-area values from the sticky "auto_area_info" event. The adapter shares this list.
     */
    private List<AutoAreaBean> mAreaInfo = new ArrayList<>();
    private WeakHandler weakHandler;
    private SmartRefreshLayout refreshLayout;
    /**
     * Gate for "schedule_info_bean" events. It is set before every request or write, and cleared
     * once a single answer has been applied; answers that arrive while it is false are ignored.
     */
    private boolean isWaitingForResult;
    /**
     * This is 0 when KYSweeper has no map, and it is replaced whenever a non-null "map_info" event
     * arrives.
     */
    private int mapId;
    /**
     * Lets the cloud timers be merged only once per activity instance, right after the first
     * applied device answer.
     */
    private boolean needMergeTuyaSchedule = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_schedule);
        setActivityTitle(getResources().getString(R.string.device_schedules_cleaning));
        // initData runs first so that mapId is read before initView builds the adapter with it.
        initData();
        initView();
    }

    private void initView() {
        btn_retry_load = findViewById(R.id.btn_retry_load);
        ll_schedule_empty = findViewById(R.id.ll_schedule_empty);
        ll_net_error = findViewById(R.id.ll_net_error);
        rv_schedule = findViewById(R.id.rv_schedule);
        // The adapter gets the live scheduleInfos and mAreaInfo lists, not copies, so in-place
        // edits and clears show up after a notify.
        adapter = new ScheduleListAdapter(R.layout.item_schedule, mapId, scheduleInfos,mAreaInfo, this);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Only schedules of the current map open the editor. The position stays valid inside
            // sendInfos because noDisturbInfoBean is appended after all the active entries.
            if(scheduleInfos.size()>position && scheduleInfos.get(position).getMapid()==mapId){
                ArrayList<ScheduleInfoBean> sendInfos = new ArrayList<>(scheduleInfos);
                if (noDisturbInfoBean != null) {
                    sendInfos.add(noDisturbInfoBean);
                }
                Intent intent = new Intent(ScheduleActivity.this, ScheduleSettingActivity.class);
                intent.putParcelableArrayListExtra("schedule_info", sendInfos);
                intent.putExtra("schedule_position", position);
                startActivity(intent);
            }
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The delete button sits in the slide menu. The menu is closed before the confirmation
            // dialog opens.
            if (view.getId() == R.id.fl_schedule_delete) {
                if (scheduleInfos.size() > position) {
                    rv_schedule.closeMenu();
                    showConfirmDialog(position);
                }
            }
        });
        adapter.setOnCheckedChangeListener(new BaseQuickAdapter.OnItemChildCheckedChangeListener() {
            @Override
            public boolean OnItemChildCheckedChange(BaseQuickAdapter adapter, View view, int position, boolean isChecked) {
                if (view.getId() == R.id.wb_schedule_switch) {
                    if (view instanceof ToggleButton) {
                        Log.i(TAG, "OnItemChildCheckedChange");
                        ProgressUtil.showLoading(ScheduleActivity.this, "");
                        // The bean is changed in place and the full list is sent to the device.
                        // The row's new state is redrawn only when the device answers, and that
                        // answer also hides the loading overlay.
                        scheduleInfos.get(position).reverseUnlock();
                        scheduleInfos.get(position).recoverHistorySchedule();
                        isWaitingForResult = true;
                        ArrayList<ScheduleInfoBean> sendInfos = new ArrayList<>(scheduleInfos);
                        if (noDisturbInfoBean != null) {
                            sendInfos.add(noDisturbInfoBean);
                        }
                        ((LaserSweeper) (KYSweeper.getInstance().getISweeper())).setScheduleInfo(sendInfos);
                    }

                }
                return true;
            }
        });
        rv_schedule = findViewById(R.id.rv_schedule);
        rv_schedule.setLayoutManager(new LinearLayoutManager(this));
        rv_schedule.setAdapter(adapter);

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Asks the device for its schedules. The 5000 ms post closes the spinner if no
                // answer arrives; the answer handler and a failed command result close it sooner.
                isWaitingForResult = true;
                if((LaserSweeper) (KYSweeper.getInstance().getISweeper()) != null){
                    ((LaserSweeper) (KYSweeper.getInstance().getISweeper())).getScheduleInfo();
                }
                weakHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefresh();
                    }
                }, 5000);
            }
        });
        // Starts the first load as soon as the view is built.
        refreshLayout.autoRefresh();

        btn_retry_load.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshLayout.autoRefresh();
            }
        });
    }

    @Override
    protected void setRightTitle(Menu menu, MenuItem item) {
        super.setRightTitle(menu, item);
        item.setTitle(getResources().getString(R.string.feedback_add));
    }

    @Override
    protected void menuOnClick(MenuItem item) {
        super.menuOnClick(item);
        // Allows at most 10 active schedules. noDisturbInfoBean is not counted because it is kept
        // out of scheduleInfos, and no position is passed, so the editor creates a new entry.
        if (scheduleInfos.size() < 10) {
            ArrayList<ScheduleInfoBean> sendInfos = new ArrayList<>(scheduleInfos);
            if (noDisturbInfoBean != null) {
                sendInfos.add(noDisturbInfoBean);
            }
            Intent intent = new Intent(this, ScheduleSettingActivity.class);
            intent.putParcelableArrayListExtra("schedule_info", sendInfos);
            startActivity(intent);

        } else {
            ToastUtil.showToast(this, getResources().getString(R.string.device_toast_schedules_maximum));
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
        // Re-arms the gate each time the activity becomes visible, for example on return from
        // ScheduleSettingActivity, so the next device answer is applied.
        isWaitingForResult = true;
    }

    private void initData() {
        weakHandler = new WeakHandler();
        weeks = getResources().getStringArray(R.array.array_week);
        mapId = KYSweeper.getInstance().getMap() == null ? 0 : KYSweeper.getInstance().getMap().getMapId();
        //定时预约消息监听
        LiveEventBus.get("schedule_info_bean", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String scheduleStr) {
                // The add button is shown once any schedule answer has arrived, even one that the
                // gate ignores.
                setRightBtnIsVisibly(true);
                Log.i(TAG, "schedule info has changed");
                if (isWaitingForResult) {
                    if (ProgressUtil.isShowLoading()) {
                        ProgressUtil.hideLoading();
                        rv_schedule.closeMenu();
                    }
                    refreshLayout.finishRefresh();
                    // The list is cleared because parseScheduleInfo only appends.
                    // noDisturbInfoBean keeps its old value unless the answer holds an inactive
                    // entry.
                    scheduleInfos.clear();
                    parseScheduleInfo(scheduleStr);
                    Log.i(TAG, "主机预约数据量： " + scheduleInfos.size());
                    if (scheduleInfos.size() == 0) {
                        ll_schedule_empty.setVisibility(View.VISIBLE);
                        if(adapter!=null)
                            adapter.notifyDataSetChanged();
                        ll_net_error.setVisibility(View.GONE);
                        rv_schedule.setVisibility(View.GONE);
                    } else {
                        ll_schedule_empty.setVisibility(View.GONE);
                        ll_net_error.setVisibility(View.GONE);
                        rv_schedule.setVisibility(View.VISIBLE);
                        if(adapter!=null)
                            adapter.notifyDataSetChanged();
                    }
                    isWaitingForResult = false;
                    // The flag is cleared before the cloud load, so a later device answer,
                    // including the one caused by the merge itself, does not merge again.
                    if(needMergeTuyaSchedule){
                        needMergeTuyaSchedule = false;
                        loadTuyaCloudSchedule();
                    }
                }
            }
        });
        LiveEventBus
                .get("auto_area_info", AreaInfo.class)
                .observeSticky(ScheduleActivity.this, new Observer<AreaInfo>() {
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
            public void onChanged(LiveDataMsgEvent liveDataMsgEvent) {
                // Only events whose key parses to 21002 are handled here. A false result closes
                // the spinner and shows the error layout with its retry button.
                if (Integer.parseInt(liveDataMsgEvent.getKey()) == 21002) {
                    boolean commandResult = (boolean) liveDataMsgEvent.getValueWithType();
                    if (!commandResult) {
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
                // Null maps are ignored. The adapter receives the new id, but scheduleInfos is not
                // sorted again until the next device answer.
                if (sweepMap != null) {
                    mapId = sweepMap.getMapId();
                    if(adapter!=null)
                        adapter.setMapId(mapId);
                }
            }
        });
    }
    /**
     * 加载涂鸦云端预约
     * */
    private void loadTuyaCloudSchedule() {
        String mDevId = ((LaserSweeper) (KYSweeper.getInstance().getISweeper())).getmDevId();
        TuyaHomeSdk.getTimerInstance().getTimerList("task01",
                mDevId, TimerDeviceTypeEnum.DEVICE, new ITuyaDataCallback<TimerTask>() {
                    @Override
                    public void onSuccess(TimerTask result) {
                        // Each cloud timer becomes an active schedule on the current map, enabled
                        // only when its status is 1. These entries are appended after the device's
                        // schedules and get no day text until the device sends them back.
                        Log.d(TAG, "获取到云端预约,数据量为： " + (result.getTimerList() == null ? 0 : result.getTimerList().size()));
                        ArrayList<Timer> cloudScheduleTimerList = result.getTimerList();
                        List<String> timeIDList = new ArrayList<>();
                        if (cloudScheduleTimerList != null && cloudScheduleTimerList.size() > 0) {
                            for (Timer timer : cloudScheduleTimerList) {
                                timeIDList.add(timer.getTimerId());
                                Log.d(TAG, "time value: "+timer.toString());
                                ScheduleInfoBean newSchedule = new ScheduleInfoBean();
                                scheduleInfos.add(newSchedule);
                                newSchedule.setActive(true);
                                newSchedule.setUnlock(timer.getStatus() == 1 ? true : false);
                                newSchedule.setMapid(mapId);
                                // The time is expected as "HH:mm". For example, "07:30" gives hour
                                // 7, minute 30 and a startTime of 7*3600+30*60 = 27000 seconds.
                                // Any other shape falls back to 09:00.
                                String[] timeValues = timer.getTime().split(":");
                                if (timeValues.length == 2) {
                                    newSchedule.setHour(Integer.parseInt(timeValues[0]));
                                    newSchedule.setMinute(Integer.parseInt(timeValues[1]));
                                } else {
                                    newSchedule.setHour(9);
                                    newSchedule.setMinute(0);
                                }
                                // 取所有为 "1" 的位置作为预约日期
                                char[] loopChars = timer.getLoops().toCharArray();
                                List<Integer> dateList = new ArrayList<>();
                                for (int i=0;i< loopChars.length;i++){
                                    String tagChar = loopChars[i]+"";
                                    if(tagChar.equals("1")){
                                        dateList.add(i);
                                    }
                                }
                                if (dateList.isEmpty()) {
                                    dateList.add(0);
                                }
                                newSchedule.setPeriod(dateList);
                                newSchedule.setStartTime(newSchedule.getHour() * 3600 + newSchedule.getMinute() * 60);
                                newSchedule.setWorkNoisy("auto");
                            }
                            // The merged list is sent only when the cloud returned at least one
                            // timer. The gate is set so that the device's answer replaces the
                            // list, and then the same timers are deleted from the cloud by their
                            // ids.
                            isWaitingForResult = true;
                            ArrayList<ScheduleInfoBean> sendInfos = new ArrayList<>(scheduleInfos);
                            if (noDisturbInfoBean != null) {
                                sendInfos.add(noDisturbInfoBean);
                            }
                            ((LaserSweeper) (KYSweeper.getInstance().getISweeper())).setScheduleInfo(sendInfos);
                            deleteTuyaCloudSchedule(timeIDList);
                        }
                    }

                    @Override
                    public void onError(String errorCode, String exception) {
                        Log.d(TAG, "获取云端预约失败：" + exception);
                    }
                });
    }

    /**
     * 删除涂鸦云端预约
     * @param timeIDList 预约ID列表
     * */
    private void deleteTuyaCloudSchedule(List<String> timeIDList) {
        String mDevId = ((LaserSweeper) (KYSweeper.getInstance().getISweeper())).getmDevId();
        // The outcome of the deletion is not acted on: both callbacks are empty.
        TuyaHomeSdk.getTimerInstance().updateTimerStatus(mDevId, TimerDeviceTypeEnum.DEVICE, timeIDList, TimerUpdateEnum.DELETE, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    private void parseScheduleInfo(String scheduleStr) {
        // The answer is a JSON object whose "value" array holds one schedule per element. Each
        // element is decoded with Gson into ScheduleInfoBean.
        JSONObject receveScheduleObj = JSONObject.parseObject(scheduleStr);
        JSONArray jsonArray = receveScheduleObj.getJSONArray("value");
        for (int i = 0; i < jsonArray.size(); i++) {
            String currentStr = jsonArray.get(i).toString();
            Log.d(TAG, "scheduleStr：  " + currentStr);
            ScheduleInfoBean scheduleInfo = new Gson().fromJson(currentStr, ScheduleInfoBean.class);
            //未激活的预约单独保存，不在列表中显示
            if (!scheduleInfo.isActive()) {
                noDisturbInfoBean = scheduleInfo;
            } else {
                StringBuilder periodWekBuilder = new StringBuilder();
                // All 7 days read as everyday, and an empty period reads as never. A workday-type
                // schedule starts with the workday label and then lists only days 0 and 6. For
                // example, [1,2,3,4,5,6] gives the workday label plus weeks[6], while a
                // non-workday [1,3] gives weeks[1] + " " + weeks[3].
                if (scheduleInfo.getPeriod().size() == 7) {
                    scheduleInfo.setPeriodWek(getString(R.string.common_everyday));
                } else if (scheduleInfo.getPeriod().size() > 0) {
                    boolean isWorkDayType = scheduleInfo.isWorkDay();
                    if (isWorkDayType) {
                        periodWekBuilder.append(getString(R.string.common_workday)).append(" ");
                    }
                    for (int j = 0; j < scheduleInfo.getPeriod().size(); j++) {
                        int week = scheduleInfo.getPeriod().get(j);
                        if (isWorkDayType){
                            if(week == 0 || week == 6){
                                periodWekBuilder.append(weeks[week]).append(" ");
                            }
                        }else {
                            periodWekBuilder.append(weeks[week]);
                            if (j != scheduleInfo.getPeriod().size() - 1) {
                                periodWekBuilder.append(" ");
                            }
                        }
                    }
                    scheduleInfo.setPeriodWek(periodWekBuilder.toString());
                } else {
                    scheduleInfo.setPeriodWek(getResources().getString(R.string.common_never));
                }
                scheduleInfos.add(scheduleInfo);
            }
        }
        // 当前地图的预约排在前面
        Collections.sort(scheduleInfos, new Comparator<ScheduleInfoBean>() {
            @Override
            public int compare(ScheduleInfoBean o1, ScheduleInfoBean o2) {
                if (o1.getMapid() == mapId && o2.getMapid() != mapId) {
                    return -1;
                } else if (o2.getMapid() == mapId && o1.getMapid() != mapId) {
                    return 1;
                } else {
                    return 0;
                }
            }
        });
    }

    private void showConfirmDialog(int position) {
        // The bean is captured now so that removal on OK goes by object, which still works if the
        // list changes while the dialog is open.
        ScheduleInfoBean deleteInfo = scheduleInfos.get(position);

        ConfirmDialogLogOut confirmDialog = new ConfirmDialogLogOut(this);
        confirmDialog.setTitle(getString(R.string.device_alert_schedule_delete));
        // OK does not close the dialog by itself; it is dismissed 100 ms later through the
        // handler.
        confirmDialog.setDismissMissOnOkClick(false);
        confirmDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {

            @Override
            public void onCancelClick() {
                confirmDialog.dismiss();
            }

            @Override
            public void onOKClick() {
                weakHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        confirmDialog.dismiss();
                    }
                }, 100);

                ProgressUtil.showLoading(ScheduleActivity.this, "");
                // The row is removed locally and redrawn at once, then the shortened list is sent.
                // The device's answer rebuilds the list and hides the loading overlay.
                scheduleInfos.remove(deleteInfo);
                adapter.notifyDataSetChanged();
                isWaitingForResult = true;
                ArrayList<ScheduleInfoBean> sendInfos = new ArrayList<>(scheduleInfos);
                if (noDisturbInfoBean != null) {
                    sendInfos.add(noDisturbInfoBean);
                }
                ((LaserSweeper) (KYSweeper.getInstance().getISweeper())).setScheduleInfo(sendInfos);
            }
        });
        confirmDialog.setCancelable(false);
        confirmDialog.show();
    }

}
