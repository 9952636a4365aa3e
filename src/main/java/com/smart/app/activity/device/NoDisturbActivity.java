/*
 * Shows and edits the sweeper's do-not-disturb window, which is a switch plus a start and an end
 * time. On creation it asks LaserSweeper for the schedule list. The reply arrives as a JSON string
 * on the "schedule_info_bean" event and is parsed into scheduleInfos, and one entry becomes
 * scheduleBean, the entry every control edits. Toggling the switch or confirming a time in
 * TimeSelectDialog changes scheduleBean, and then saveNoDisturb sends the whole list back. Until a
 * reply has set scheduleBean, the switch and the time rows do nothing but show a timeout toast.
 */
package com.smart.app.activity.device;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.utils.ProgressUtil;
import com.smart.app.view.TimeSelectDialog;
import com.smart.common.device.sweeper.LaserSweeper;
import com.smart.common.map.ScheduleInfoBean;
import com.smart.common.utils.RegexUtil;
import com.smart.common.utils.ToastUtil;
import com.smart.common.utils.Utils;
import com.smart.common.utils.WeakHandler;
import com.zcw.togglebutton.ToggleButton;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class NoDisturbActivity extends BaseToolbarActivity implements View.OnClickListener {
    private String TAG = "NoDisturbActivity";
    private ToggleButton tgb_no_disturb;
    private TextView tv_start_time;
    private TextView tv_end_time;
    /**
     * The inactive entry picked out of scheduleInfos, or a default one; it is null until the first
     * schedule reply arrives. It is also an element of scheduleInfos, so edits to it are what gets
     * sent.
     */
    private ScheduleInfoBean scheduleBean;
    /**
     * Day names from R.array.array_week, indexed by the day numbers in each entry's period list.
     */
    private String[] weeks;
    private int timeType;//1为开始时间 2为结束时间
    /**
     * Created on the first time-row click and reused afterwards.
     */
    private TimeSelectDialog mTimeDialog;
    /**
     * Every entry from the latest reply; the device receives this whole list on each save, not
     * just scheduleBean.
     */
    private ArrayList<ScheduleInfoBean> scheduleInfos = new ArrayList<>();
    private int TIME_START = 1;
    private int TIME_END = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_no_disturb);
        initData();
        initView();
    }

    private void initView() {
        setActivityTitle(getResources().getString(R.string.device_do_not_disturb));
        tgb_no_disturb = (ToggleButton) findViewById(R.id.tgb_no_disturb);
        tv_start_time = (TextView) findViewById(R.id.tv_start_time);
        tv_end_time = (TextView) findViewById(R.id.tv_end_time);
        if (RegexUtil.isAr(this)){
            tgb_no_disturb.setRotation(180);
        }

        findViewById(R.id.ll_no_disturb_start_time).setOnClickListener(this);
        findViewById(R.id.ll_no_disturb_end_time).setOnClickListener(this);


        // Without a network connection nothing is sent. Without a loaded schedule the user gets a
        // timeout toast and nothing is sent either. In both cases the switch goes back.
        tgb_no_disturb.setOnToggleChanged(isCheck -> {
                if (RegexUtil.networkIsConnected(this, R.string.network_disable_check_now, 0)) {
                    if (scheduleBean ==null){
                        ToastUtil.showToast(this, getResources().getString(R.string.network_tips_timeout));
                        revertToggle(isCheck);
                        return;
                    }
                    scheduleBean.setUnlock(isCheck);
                    saveNoDisturb();
                } else {
                    revertToggle(isCheck);
                }
        });
    }

    private void revertToggle(boolean on) {
        if (on) {
            tgb_no_disturb.setToggleOff();
        } else {
            tgb_no_disturb.setToggleOn();
        }
    }

    private void initData() {
        weeks = getResources().getStringArray(R.array.array_week);
        LiveEventBus.get("schedule_get_result", Boolean.class).observe(
                this, new Observer<Boolean>() {
                    public void onChanged(@Nullable Boolean msg) {
                    }
                });
        LiveEventBus.get("schedule_info_bean", String.class).observe(
                this, new Observer<String>() {
                    public void onChanged(@Nullable String msg) {
                        // The loading indicator and the empty view are hidden 300 ms after the
                        // reply, and only if the indicator is still showing at that moment.
                        new WeakHandler().postDelayed(() -> {
                            if (ProgressUtil.isShowLoading()) {
                                ProgressUtil.hideLoading();
                                findViewById(R.id.fl_empty).setVisibility(View.GONE);
                            }
                        }, 300);
                        // The old entries and the old selection are dropped first, so each reply
                        // fully replaces what is shown and what a later save sends.
                        scheduleInfos.clear();
                        scheduleBean=null;
                        parseScheduleInfo(msg);
                        // When the reply has no inactive entry, a default entry is added: all
                        // seven days, switched off, from 22:00 (22*3600 = 79200 s) to 08:00
                        // (8*3600 = 28800 s), with times counted in seconds after midnight.
                        if (scheduleBean==null){
                            scheduleBean = new ScheduleInfoBean();
                            scheduleInfos.add(scheduleBean);
                            scheduleBean.setUnlock(false);
                            scheduleBean.setActive(false);
                            scheduleBean.setEndTime(8 * 60*60);
                            scheduleBean.setStartTime(22 * 60*60L);
                            List<Integer> period = new ArrayList<>();
                            for (int i = 0; i < 7; i++) {
                                period.add(i);
                            }
                            scheduleBean.setPeriod(period);
                        }
                        // The switch and both labels are reset from scheduleBean on every reply.
                        if (scheduleBean.isUnlock()) {
                            tgb_no_disturb.setToggleOn();
                        } else {
                            tgb_no_disturb.setToggleOff();
                        }
                        // The prefix is the AM string when the getter returns true and PM
                        // otherwise; the end label uses the same rule, written with a negation.
                        tv_start_time.setText(String.format("%s%s",
                                getResources().getString(scheduleBean.getStartTimeAMPM() ? R.string.common_am : R.string.common_pm),
                                scheduleBean.getFormatStartTime(NoDisturbActivity.this)));
                        tv_end_time.setText(String.format("%s%s",
                                getResources().getString(!scheduleBean.getEndTimeAMPM() ? R.string.common_pm : R.string.common_am),
                                scheduleBean.getFormatEndTime(NoDisturbActivity.this)));
                    }
                });
        // Without a connection no request is sent and no loading indicator shows, so scheduleBean
        // stays null.
        if (RegexUtil.networkIsConnected(this, R.string.network_disable_check_now, 0)) {
            ProgressUtil.showLoading(this, "");
            LaserSweeper.getInstance().getScheduleInfo();
        }
    }

    @Override
    public void onClick(View v) {
        // The network is checked before the schedule, so a tap while offline shows only the
        // network message.
        if (!RegexUtil.networkIsConnected(this, R.string.network_disable_check_now, 0)) {
            return;
        }
        if(scheduleBean==null){
            ToastUtil.showToast(this, getResources().getString(R.string.network_tips_timeout));
            return;
        }
        if (v.getId() == R.id.ll_no_disturb_start_time) {
            // timeType must be set before onScheduleTimeClick, because the shared dialog's confirm
            // callback reads it to decide which time to change.
            timeType =TIME_START;
            onScheduleTimeClick();
        } else if (v.getId() == R.id.ll_no_disturb_end_time) {
            timeType=TIME_END;
            onScheduleTimeClick();
        }
    }

    private void onScheduleTimeClick() {
        if (mTimeDialog == null) {
            mTimeDialog = new TimeSelectDialog();
            // The listener is attached only once; because the dialog is reused, it chooses start
            // or end from timeType at confirm time, not from the click that created it.
            mTimeDialog.setOnDialogClick(new TimeSelectDialog.OnDialogClick<int[]>() {
                @Override
                public void onConfirmClick(int[] t) {
                    // t holds the hour, then the minute; the bean's split fields and the label are
                    // updated, and the change is saved at once.
                    if (timeType==TIME_START) {
                            scheduleBean.setHour(t[0]);
                            scheduleBean.setMinute(t[1]);
                            tv_start_time.setText(Utils.formatTimeNumberWithAPM(t[0], t[1], getResources().getString(R.string.common_am), getResources().getString(R.string.common_pm), NoDisturbActivity.this));
                    }else {
                            scheduleBean.setEndHour(t[0]);
                            scheduleBean.setEndMinute(t[1]);
                            tv_end_time.setText(Utils.formatTimeNumberWithAPM(t[0], t[1], getResources().getString(R.string.common_am), getResources().getString(R.string.common_pm), NoDisturbActivity.this));
                    }
                    saveNoDisturb();
                }

                @Override
                public void onCancelClick() {
                }
            });
        }

        // Skips a second show while the dialog is already attached, for example on a double tap.
        if (!mTimeDialog.isAdded()) {
            Bundle bundle = new Bundle();
            if (timeType==TIME_START) {
                // The dialog opens at the hour and minute currently stored for the chosen end.
                bundle.putIntArray(TimeSelectDialog.KEY_TIME_HOUR, new int[]{scheduleBean.getHour(), scheduleBean.getMinute()});
                bundle.putString("time_title", getResources().getString(R.string.device_period_starttime));
            }else {
                bundle.putIntArray(TimeSelectDialog.KEY_TIME_HOUR, new int[]{scheduleBean.getEndHour(), scheduleBean.getEndMinute()});
                bundle.putString("time_title", getResources().getString(R.string.device_period_endtime));
            }
            mTimeDialog.setArguments(bundle);
            mTimeDialog.show(getSupportFragmentManager(), "time_selector");
        }
    }
    /**
     * Reads the "value" array of the reply and turns each element into a ScheduleInfoBean with
     * Gson, adding a readable repeat label. The last element whose active flag is false becomes
     * scheduleBean; active elements stay in the list but are never edited here.
     */
    private void parseScheduleInfo(String msg){
        JSONObject jsonObject = JSONObject.parseObject(msg);
        JSONArray data = jsonObject.getJSONArray("value");
        for (int i=0;i<data.size();i++){
            String dataStr = data.get(i).toString();
            ScheduleInfoBean bean = new Gson().fromJson(dataStr, ScheduleInfoBean.class);
            StringBuilder loopValue = new StringBuilder();
            // Seven days gives "every day"; some days gives their names, each followed by a space
            // (period [1, 3] gives weeks[1] + " " + weeks[3] + " "); no days gives "never".
            if (bean.getPeriod().size() == 7) {
                bean.setPeriodWek(getResources().getString(R.string.common_everyday));
            } else if (bean.getPeriod().size()> 0) {
                for (int t : bean.getPeriod()) {
                    loopValue.append(weeks[t]).append(" ");
                }
                bean.setPeriodWek(loopValue.toString());
            } else {
                bean.setPeriodWek(getResources().getString(R.string.common_never));
            }
            if(!bean.isActive()){
                scheduleBean=bean;
            }
            scheduleInfos.add(bean);

        }
    }
    /**
     * Rebuilds the second-of-day fields from the split hour and minute before sending, so 22:30
     * becomes 22*3600 + 30*60 = 81000 and 07:05 becomes 25500.
     */
    private void saveNoDisturb() {
        scheduleBean.setStartTime(scheduleBean.getHour() * 60 * 60L + scheduleBean.getMinute() * 60L);
        scheduleBean.setEndTime(scheduleBean.getEndHour() * 60 * 60L + scheduleBean.getEndMinute() * 60L);
        // The full list goes out, so the other entries are resent as they were received.
        LaserSweeper.getInstance().setScheduleInfo(scheduleInfos);
    }
    private boolean checkStartEndTime(int starthour,int startMinute,int endhour,int endminute){
        Calendar start = Calendar.getInstance();
        start.setTime(new Date());
        start.set(Calendar.HOUR_OF_DAY, starthour);
        start.set(Calendar.MINUTE, startMinute);
        Calendar end = Calendar.getInstance();
        end.setTime(new Date());
        end.set(Calendar.HOUR_OF_DAY, endhour);
        end.set(Calendar.MINUTE, endminute);
        boolean isAfterCase = start.after(end);
        Log.d(TAG, "isAfter  "+isAfterCase);
        return isAfterCase;
    }
}
