/*
 * Shows and edits a do-not-disturb period for the robot, stored as one entry of its schedule list.
 * initData subscribes to the "schedule_info_bean" event and, when online, asks the LaserSweeper
 * for the schedule. The event handler parses the JSON reply into scheduleInfos, picks or creates
 * scheduleBean, and fills the toggle and the two time labels. The toggle and the time dialog both
 * change scheduleBean and then call saveNoDisturb, which writes the whole list back to the device.
 * scheduleBean stays null until the first reply arrives, so every user action checks it first and
 * shows a timeout toast otherwise.
 */
package com.zenrenor.kyvol.activity.device;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melvotix.common.device.KYSweeper;
import com.melvotix.common.device.sweeper.LaserSweeper;
import com.melvotix.common.map.ScheduleInfoBean;
import com.melvotix.common.utils.RegexUtil;
import com.melvotix.common.utils.ToastUtil;
import com.melvotix.common.utils.Utils;
import com.melvotix.common.utils.WeakHandler;
import com.melvotix.common.widget.CommonConfirmDialog;
import com.zenrenor.kyvol.BaseToolbarActivity;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.utils.ProgressUtil;
import com.zenrenor.kyvol.view.TimeSelectDialog;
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
    private String[] weeks;
    /**
     * Tells the shared time dialog which label it is editing; holds TIME_START or TIME_END and is
     * set in onClick before the dialog opens.
     */
    private int timeType;
    private TimeSelectDialog mTimeDialog;

    /**
     * The entry being edited; it is also an element of scheduleInfos, so changes made to it reach
     * the device when the list is saved.
     */
    private ScheduleInfoBean scheduleBean;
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
        tgb_no_disturb = findViewById(R.id.tgb_no_disturb);
        tv_start_time = findViewById(R.id.tv_start_time);
        tv_end_time = findViewById(R.id.tv_end_time);
        // When RegexUtil.isAr reports true, the toggle is rotated 180 degrees so its direction is
        // mirrored.
        if (RegexUtil.isAr(this)) {
            tgb_no_disturb.setRotation(180);
        }
        findViewById(R.id.ll_no_disturb_start_time).setOnClickListener(this);
        findViewById(R.id.ll_no_disturb_end_time).setOnClickListener(this);
        ((ToggleButton) findViewById(R.id.tgb_no_disturb)).setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                // The toggle has already flipped visually when this runs, so each early return
                // flips it back to keep the switch matching the stored flag.
                if (!RegexUtil.networkIsConnected(NoDisturbActivity.this, R.string.network_disable_check_now, 0)) {
                    revertToggle(on);
                    return;
                }
                if (scheduleBean == null) {
                    ToastUtil.showToast(NoDisturbActivity.this, getResources().getString(R.string.network_tips_timeout));
                    revertToggle(on);
                    return;
                }
                // Only switching on shows the notice dialog; both directions store the new unlock
                // flag and save.
                if (on) {
                    new CommonConfirmDialog.Builder()
                            .setType(2)
                            .setCancelOutSide(true)
                            .setShowTitle(false)
                            .setBoldContent(true)
                            .setContent(getResources().getString(R.string.device_voice_promots_turn_off_do_not_disturb_on))
                            .build()
                            .show(getSupportFragmentManager(), "no_disturb_tip");
                }
                scheduleBean.setUnlock(on);
                saveNoDisturb();
            }
        });
    }


    /**
     * Puts the toggle back to the state before the user's flip: on=true turns it off, on=false
     * turns it on.
     */
    private void revertToggle(boolean on) {
        if (on) {
            tgb_no_disturb.setToggleOff();
        } else {
            tgb_no_disturb.setToggleOn();
        }
    }

    private void initData() {
        weeks = getResources().getStringArray(R.array.array_week);
        LiveEventBus
                .get("schedule_get_result", Boolean.class)
                .observe(NoDisturbActivity.this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                    }
                });

        LiveEventBus
                .get("schedule_info_bean", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String data) {
                        // Hides the loading indicator and the empty placeholder 300 ms after a
                        // reply arrives, but only if loading is still showing.
                        new WeakHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (ProgressUtil.isShowLoading()) {
                                    ProgressUtil.hideLoading();
                                    findViewById(R.id.fl_empty).setVisibility(View.GONE);
                                }
                            }
                        }, 300);
                        // Clearing first makes each reply replace the previous list instead of
                        // appending to it; resetting scheduleBean lets a reply with no inactive
                        // entry fall through to the default plan.
                        scheduleInfos.clear();
                        scheduleBean = null;
                        parseScheduleInfo(data);
                        if (scheduleBean == null) {
                            // 默认的计划
                            scheduleBean = new ScheduleInfoBean();
                            scheduleInfos.add(scheduleBean);
                            scheduleBean.setUnlock(false);
                            scheduleBean.setActive(false);
                            // Times are seconds from midnight, the same unit saveNoDisturb
                            // produces: 28800 = 8*3600 gives an end of 08:00 and 79200 = 22*3600
                            // gives a start of 22:00; the period 0..6 covers all seven days and
                            // unlock false leaves it switched off.
                            scheduleBean.setEndTime(28800);
                            scheduleBean.setStartTime(79200);
                            List<Integer> week = new ArrayList<>();
                            for (int i = 0; i < 7; i++) {
                                week.add(i);
                            }
                            scheduleBean.setPeriod(week);
                        }
                        if (scheduleBean.isUnlock()) {
                            tgb_no_disturb.setToggleOn();
                        } else {
                            tgb_no_disturb.setToggleOff();
                        }
                        // Each label is the AM or PM string followed directly by the formatted
                        // time, with no separator between them.
                        tv_start_time.setText(String.format("%s%s",
                                getResources().getString(scheduleBean.getStartTimeAMPM() ? R.string.common_am : R.string.common_pm),
                                scheduleBean.getFormatStartTime(NoDisturbActivity.this)
                        ));
                        tv_end_time.setText(String.format("%s%s",
                                getResources().getString(scheduleBean.getEndTimeAMPM() ? R.string.common_am : R.string.common_pm),
                                scheduleBean.getFormatEndTime(NoDisturbActivity.this)
                        ));
                    }
                });
        // Loading is shown only when a request is actually sent; offline, no request goes out and
        // scheduleBean stays null, so the toggle and time rows only show the timeout toast.
        if (RegexUtil.networkIsConnected(this, R.string.network_disable_check_now, 0)) {
            ProgressUtil.showLoading(this, "");
            LaserSweeper sweeper = (LaserSweeper) KYSweeper.getInstance().getISweeper();
            sweeper.getScheduleInfo();
        }
    }


    @Override
    public void onClick(View view) {
        if (!RegexUtil.networkIsConnected(this, R.string.network_disable_check_now, 0)) {
            return;
        }
        if (scheduleBean == null) {
            ToastUtil.showToast(NoDisturbActivity.this, getResources().getString(R.string.network_tips_timeout));
            return;
        }
        // timeType is recorded before the dialog opens because its confirm callback reads it later
        // to decide which fields to write.
        switch (view.getId()) {
            case R.id.ll_no_disturb_end_time:
                timeType = TIME_END;
                onScheduleTimeClick();
                break;
            case R.id.ll_no_disturb_start_time:
                timeType = TIME_START;
                onScheduleTimeClick();
                break;
        }
    }

    private void onScheduleTimeClick() {
        // The dialog is created once; its listener reads timeType at confirm time, so the same
        // instance serves both the start and the end row.
        if (mTimeDialog == null) {
            mTimeDialog = new TimeSelectDialog();
            mTimeDialog.setOnDialogClick(new TimeSelectDialog.OnDialogClick<int[]>() {
                @Override
                public void onConfirmClick(int[] data) {
                    if (timeType == TIME_START) {
                        // Only the hour and minute fields change here; saveNoDisturb turns them
                        // into seconds before sending, e.g. 22:30 becomes 22*3600+30*60 = 81000.
                        scheduleBean.setHour(data[0]);
                        scheduleBean.setMinute(data[1]);
                        tv_start_time.setText(Utils.formatTimeNumberWithAPM(data[0], data[1],
                                getResources().getString(R.string.common_am),
                                getResources().getString(R.string.common_pm),
                                NoDisturbActivity.this));
                        saveNoDisturb();
                    } else {
                        scheduleBean.setEndHour(data[0]);
                        scheduleBean.setEndMinute(data[1]);
                        tv_end_time.setText(Utils.formatTimeNumberWithAPM(data[0], data[1],
                                getResources().getString(R.string.common_am),
                                getResources().getString(R.string.common_pm),
                                NoDisturbActivity.this));
                        saveNoDisturb();
                    }

                }

                @Override
                public void onCancelClick() {
                }
            });
        }
        // Skipping an already added dialog avoids showing it twice; the arguments are rebuilt each
        // time with the current hour and minute and the matching title.
        if (!mTimeDialog.isAdded()) {
            Bundle bundle = new Bundle();
            if (timeType == TIME_START) {
                bundle.putIntArray(TimeSelectDialog.KEY_TIME_HOUR, new int[]{scheduleBean.getHour(), scheduleBean.getMinute()});
                bundle.putString("time_title", getResources().getString(R.string.device_period_starttime));
            } else {
                bundle.putIntArray(TimeSelectDialog.KEY_TIME_HOUR, new int[]{scheduleBean.getEndHour(), scheduleBean.getEndMinute()});
                bundle.putString("time_title", getResources().getString(R.string.device_period_endtime));
            }
            mTimeDialog.setArguments(bundle);
            mTimeDialog.show(getSupportFragmentManager(), "time_selector");
        }
    }


    /**
     * 解析预约数据
     */
    private void parseScheduleInfo(String result) {
        // Expects a JSON object whose "value" array holds schedule entries; each entry is turned
        // back into text and converted by Gson into a ScheduleInfoBean.
        JSONObject jsonObject = JSONObject.parseObject(result);
        JSONArray jsonArray = jsonObject.getJSONArray("value");
        for (int i = 0; i < jsonArray.size(); i++) {
            String info = jsonArray.get(i).toString();
            ScheduleInfoBean bean = new Gson().fromJson(info, ScheduleInfoBean.class);

            StringBuilder wek_sb = new StringBuilder();
            // Builds the day label: seven days gives "every day", otherwise each day number
            // indexes weeks with a trailing space, e.g. [0,2] gives weeks[0]+" "+weeks[2]+" ", and
            // an empty period gives "never".
            if (bean.getPeriod().size() == 7) {
                bean.setPeriodWek(getResources().getString(R.string.common_everyday));
            } else if (bean.getPeriod().size() > 0) {
                for (int wek : bean.getPeriod()) {
                    wek_sb.append(weeks[wek]).append(' ');
                }
                bean.setPeriodWek(wek_sb.toString());
            } else {
                bean.setPeriodWek(getResources().getString(R.string.common_never));
            }
            // An entry whose active flag is false is treated as the no-disturb plan; if several
            // qualify, the last one in the array wins, and every entry stays in scheduleInfos so
            // saving sends back the full list.
            if (!bean.isActive()) {
                scheduleBean = bean;
            }
            scheduleInfos.add(bean);
        }
    }

    private void saveNoDisturb() {
        // Recomputes both times in seconds from the hour and minute fields, e.g. 8:15 becomes
        // 8*3600+15*60 = 29700; scheduleBean must be non-null here.
        scheduleBean.setStartTime(scheduleBean.getHour() * 60 * 60 + scheduleBean.getMinute() * 60);
        scheduleBean.setEndTime(scheduleBean.getEndHour() * 60 * 60 + scheduleBean.getEndMinute() * 60);
        LaserSweeper sweeper = (LaserSweeper) KYSweeper.getInstance().getISweeper();
        // The whole list is sent, not just the no-disturb entry, so the robot's other schedule
        // entries are kept.
        sweeper.setScheduleInfo(scheduleInfos);
    }

    private boolean checkStartEndTime(int start_hour, int start_minute, int end_hour, int end_minute) {
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        startCalendar.setTime(new Date());
        startCalendar.set(Calendar.HOUR_OF_DAY, start_hour);
        startCalendar.set(Calendar.MINUTE, start_minute);
        endCalendar.setTime(new Date());
        endCalendar.set(Calendar.HOUR_OF_DAY, end_hour);
        endCalendar.set(Calendar.MINUTE, end_minute);
        boolean isAfter = startCalendar.after(endCalendar);
        Log.d(TAG, "isAfter  " + isAfter);
        return isAfter;
    }
}
