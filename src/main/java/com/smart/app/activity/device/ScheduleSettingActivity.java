/*
 * Edits one cleaning schedule and sends the whole schedule list back to the robot. initData picks
 * or creates the edited entry, moves it to the front of the list and subscribes to two bus
 * channels: sticky area info, which fills the clean-scope label, and a save acknowledgement, which
 * closes the screen only while a save is pending. Row clicks open selector dialogs whose callbacks
 * write straight into scheduleBean and refresh the matching label, and the area picker returns ids
 * through onActivityResult. The toolbar confirm button and the back dialog both end in
 * saveSchedule, which sets isSaving before it sends the list and shows a loading indicator.
 */
package com.smart.app.activity.device;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.utils.ProgressUtil;
import com.smart.app.view.BottomConfirmDialog;
import com.smart.app.view.BottomSheetSelectDialog;
import com.smart.app.view.ConfirmDialog;
import com.smart.app.view.ConfirmDialogLogOut;
import com.smart.app.view.TimeSelectDialog;
import com.smart.common.bean.SmartRobot;
import com.smart.common.device.sweeper.LaserSweeper;
import com.smart.common.map.AreaInfo;
import com.smart.common.map.AutoAreaBean;
import com.smart.common.map.ScheduleInfoBean;
import com.smart.common.utils.LogUtil;
import com.smart.common.utils.RegexUtil;
import com.smart.common.utils.ToastUtil;
import com.smart.common.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 预约清扫设置
 */
public class ScheduleSettingActivity extends BaseToolbarActivity implements View.OnClickListener {
    private final static String TAG = "ScheduleSettingActivity";

    /**
     * Intent extra key for the index of the entry to edit; if it is missing or -1, a new schedule
     * is created instead.
     */
    public final static String KEY_SCHEDULE_POSITION = "schedule_position";
    /**
     * Intent extra key for the parcelable list of all schedules; saveSchedule sends this whole
     * list, with the edited entry first.
     */
    public final static String KEY_SCHEDULE_INFO = "schedule_info";
    /**
     * Created on the first time-row click and reused after that.
     */
    private TimeSelectDialog mTimeDialog;
    /**
     * One dialog shared by the repeat picker and the suction picker; its single callback uses
     * mTextSelectorType to decide which field to update.
     */
    private BottomSheetSelectDialog textSelectDialog;
    /**
     * 1 means the repeat-days picker and 2 means the suction picker; each click sets it so the
     * shared callback routes the selection.
     */
    private int mTextSelectorType;
    /**
     * Short day labels indexed by day number, used to build the repeat summary text.
     */
    private String[] weeks;
    /**
     * Full day labels, used as the options of the repeat dialog and as its preselected text.
     */
    private String[] weeksFull;
    private String[] array_noisy;
    private TextView tv_schedule_loop, tv_schedule_time, tv_schedule_work_noisy, tv_schedule_clean_scope;
    /**
     * The entry being edited; it is the same object as element 0 of scheduleInfoBeans, so edits
     * reach the list that is saved.
     */
    private ScheduleInfoBean scheduleBean;
    /**
     * Clone taken before any edit, used by onBack to detect changes; it stays null for a new
     * schedule.
     */
    private ScheduleInfoBean originalScheduleBean;
    private List<ScheduleInfoBean> scheduleInfoBeans;
    /**
     * True from saveSchedule until the next save acknowledgement; acknowledgements that arrive
     * while it is false are ignored.
     */
    private boolean isSaving = false;
    /**
     * Replaced whenever area info is posted; until then it is empty and goSelectCleanScope only
     * shows a toast.
     */
    private List<AutoAreaBean> mAreaInfo = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_schedule_setting);
        setActivityTitle(getResources().getString(R.string.device_schedules_setting));
        // initData must run first because initView reads scheduleBean to fill the labels.
        initData();
        initView();
    }

    private void initView() {
        setIsText(true);
        findViewById(R.id.ll_schedule_clean_scope).setOnClickListener(this);
        findViewById(R.id.ll_schedule_loop).setOnClickListener(this);
        findViewById(R.id.ll_schedule_time).setOnClickListener(this);
        findViewById(R.id.ll_schedule_work_noisy).setOnClickListener(this);
        findViewById(R.id.rl_schedule_water_output).setOnClickListener(this);
        tv_schedule_loop = findViewById(R.id.tv_schedule_loop);
        // The repeat label shows the stored summary text and does not rebuild it from the period
        // list.
        tv_schedule_loop.setText(scheduleBean.getPeriodWek());
        tv_schedule_time = findViewById(R.id.tv_schedule_time);
        // The AM or PM prefix comes from getStartTimeAMPM and is followed by the formatted start
        // time.
        tv_schedule_time.setText(String.format("%s%s", getResources().getString(scheduleBean.getStartTimeAMPM() ? R.string.common_am : R.string.common_pm),
                scheduleBean.getFormatStartTime(this)));
        tv_schedule_work_noisy = findViewById(R.id.tv_schedule_work_noisy);
        tv_schedule_work_noisy.setText(getWorkNoisyString());
        tv_schedule_clean_scope = findViewById(R.id.tv_schedule_clean_scope);
        setCleanScopeValue();
    }

    /**
     * With no segment ids the label reads as automatic cleaning. Otherwise each stored id is
     * matched against the loaded areas by the string form of the area id, and the names are joined
     * with spaces in id order. Ids with no loaded area are skipped: ids ["3","9"] with only area 3
     * loaded give that area's name plus a trailing space.
     */
    private void setCleanScopeValue() {
        StringBuilder value = new StringBuilder();
        if (scheduleBean.getSegmentTagIds().size() == 0) {
            value.append(getResources().getString(R.string.device_auto_cleaning));
        } else {
            for (String id : scheduleBean.getSegmentTagIds()) {
                for (AutoAreaBean bean : mAreaInfo) {
                    if (String.valueOf(bean.getId()).equals(id)) {
                        value.append(bean.getName()).append(" ");
                        // Only the first area with a matching id is used for each id.
                        break;
                    }
                }
            }
        }
        tv_schedule_clean_scope.setText(value.toString());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Loads the label arrays and the schedule list from the intent, then chooses the entry to
     * edit.
     */
    private void initData() {
        weeks = getResources().getStringArray(R.array.array_week);
        array_noisy = getResources().getStringArray(R.array.array_work_noisy);
        weeksFull = getResources().getStringArray(R.array.array_week_full);
        scheduleInfoBeans = getIntent().getParcelableArrayListExtra(KEY_SCHEDULE_INFO);
        int position = getIntent().getIntExtra(KEY_SCHEDULE_POSITION, -1);
        // A new entry is made when there is no list or no position. It is active, unlocked, set
        // for 09:00 with auto suction and no repeat days, and uses the current map id, or 0 when
        // no map is loaded.
        if (scheduleInfoBeans == null || position == -1) {
            if (scheduleInfoBeans == null) {
                scheduleInfoBeans = new ArrayList<>();
            }
            scheduleBean = new ScheduleInfoBean();
            // Inserted at index 0 so that the edited entry always comes first in the saved list.
            scheduleInfoBeans.add(0, scheduleBean);
            scheduleBean.setActive(true);
            int mapId = 0;
            if (LaserSweeper.getInstance().getMap() != null) {
                mapId = LaserSweeper.getInstance().getMap().getMapId();
            }
            scheduleBean.setUnlock(true);
            scheduleBean.setMapid(mapId);
            scheduleBean.setHour(9);
            scheduleBean.setMinute(0);
            // This start time is for a one-off run; saveSchedule recomputes it from hour and
            // minute anyway.
            scheduleBean.setStartTime(Utils.timeToLong(scheduleBean.getHour(), scheduleBean.getMinute()));
            scheduleBean.setWorkNoisy("auto");
            // periodWek holds the display text of the repeat days, not the day numbers.
            scheduleBean.setPeriodWek(getResources().getString(R.string.common_never));
        } else {
            // An existing entry is moved to the front and the others keep their order: position 2
            // in [A,B,C,D] gives [C,A,B,D].
            scheduleBean = scheduleInfoBeans.get(position);
            scheduleInfoBeans.remove(position);
            scheduleInfoBeans.add(0, scheduleBean);
            // Snapshot that onBack compares against to decide whether to ask about saving.
            originalScheduleBean = (ScheduleInfoBean) scheduleBean.clone();
        }
        // 监听清扫范围
        LiveEventBus.get("auto_area_info", AreaInfo.class).observeSticky(this, new Observer<AreaInfo>() {
            @Override
            public void onChanged(AreaInfo areaInfo) {
                LogUtil.logi(TAG, "AUTO_AREA_INFO CHANGE");
                mAreaInfo = areaInfo.getAutoAreaValue();
                setCleanScopeValue();
            }
        });
        // 监听预约保存状态
        LiveEventBus.get("schedule_info_bean", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                if (isSaving) {
                    isSaving = false;
                    ProgressUtil.hideLoading();
                    ScheduleSettingActivity.this.finish();
                }
            }
        });
        Log.d(TAG, "scheduleBean   " + LaserSweeper.getInstance().toJson(scheduleBean));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_schedule_loop) {
            mTextSelectorType = 1;
            StringBuilder weekday = new StringBuilder();
            // The preselected value is the full names of the stored days joined with no separator,
            // e.g. days [1,3] give weeksFull[1]+weeksFull[3].
            if (scheduleBean.getPeriod().size() > 0) {
                for (int i : scheduleBean.getPeriod()) {
                    weekday.append(weeksFull[i]);
                }
            }
            // The first argument true allows several days to be picked at once.
            showTextSelectorDialog(true, getResources().getString(R.string.device_schedules_repeat), weeksFull, weekday.toString(), 0);
        } else if (v.getId() == R.id.ll_schedule_time) {
            onScheduleTimeClick();
        } else if (v.getId() == R.id.ll_schedule_work_noisy) {
            showTextSelectorDialog(false, getResources().getString(R.string.device_title_suction_setting), array_noisy, getWorkNoisyString(), 1);
            // The type is set after show; this still works because the callback only runs later,
            // when the user selects.
            mTextSelectorType = 2;
        } else if (v.getId() == R.id.ll_schedule_clean_scope) {
            // The scope picker opens directly only in the listed non-cleaning states. Otherwise a
            // confirm dialog sends command "101" with false, and the picker is not opened in that
            // path.
            String status = LaserSweeper.getInstance().getCleanStatus();
            if (status.equals("idle")
                    || status.equals("chargring")
                    || status.equals("fullcharge")
                    || status.equals("dormant")) {
                // 如果不是清扫状态，直接前往清扫范围选取界面
                goSelectCleanScope();
            } else {
                new BottomConfirmDialog.Builder()
                        .setContent(getResources().getString(R.string.device_machine_runing_will_stop_clean_session))
                        .setOnConfirmClickListener(() -> LaserSweeper.getInstance().sendCmd("101", false))
                        .build().show(getSupportFragmentManager(), "select_clean_scope");
            }
        }
    }

    /**
     * Needs loaded areas to pick from; request code 100 is the one checked in onActivityResult.
     */
    private void goSelectCleanScope() {
        if (mAreaInfo == null || mAreaInfo.size() == 0) {
            ToastUtil.showToast(this, getString(R.string.device_no_complete_map_alert));
            return;
        }
        startActivityForResult(new Intent(this, ScheduleCleanScopeActivity.class), 100);
    }

    @Override
    protected void backFinish() {
        // The toolbar back arrow goes through onBack so that unsaved changes are checked.
        mToolbar.setNavigationOnClickListener(v -> onBack());
    }

    @Override
    protected void setRightTitle(Menu menu, MenuItem title) {
        super.setRightTitle(menu, title);
        title.setTitle(getResources().getString(R.string.common_confirm));
    }

    @Override
    protected void menuOnClick(MenuItem title) {
        super.menuOnClick(title);
        // The confirm button saves; the screen closes later, when the save acknowledgement
        // arrives.
        saveSchedule();
    }

    /**
     * Maps the stored suction value to its label, with one table for robots whose mode matches the
     * given string and another for the rest, including a null robot. In the first table "strong"
     * shows as standard and "auto" as gentle; in the second "auto" shows as standard and "silence"
     * as silent. Any other value gives an empty string.
     */
    private String getWorkNoisyString() {
        SmartRobot.RobotBean robotBean = LaserSweeper.getInstance().getRobotBean();
        String value = "";
        if (robotBean != null && "S60".equals(robotBean.getMode())) {
            switch (scheduleBean.getWorkNoisy()) {
                case "strong":
                    value = getResources().getString(R.string.device_suction_type_standard);
                    break;
                case "max":
                    value = getResources().getString(R.string.device_suction_type_strong);
                    break;
                case "auto":
                    value = getResources().getString(R.string.device_suction_type_gentle);
                    break;
                case "quiet":
                    value = getResources().getString(R.string.device_suction_type_silent);
                    break;
            }
        } else {
            switch (scheduleBean.getWorkNoisy()) {
                case "max":
                    value = getResources().getString(R.string.device_suction_type_strong);
                    break;
                case "auto":
                    value = getResources().getString(R.string.device_suction_type_standard);
                    break;
                case "quiet":
                    value = getResources().getString(R.string.device_suction_type_gentle);
                    break;
                case "silence":
                    value = getResources().getString(R.string.device_suction_type_silent);
                    break;
            }
        }
        return value;
    }

    private void saveSchedule() {
        // When offline it returns before isSaving is set, so nothing is sent and the screen stays
        // open.
        if (!RegexUtil.networkIsConnected(this, R.string.network_disable_check_now, 0)) {
            return;
        }
        // The start-time encoding depends on repetition. A one-off uses Utils.timeToLong, while a
        // repeating schedule stores seconds since midnight, e.g. 09:30 gives 9*3600+30*60 = 34200.
        if (scheduleBean.getPeriod().size() == 0) {
            scheduleBean.setStartTime(Utils.timeToLong(scheduleBean.getHour(), scheduleBean.getMinute()));
        } else {
            scheduleBean.setStartTime(scheduleBean.getHour() * 3600L + scheduleBean.getMinute() * 60L);
        }
        scheduleBean.setUnlock(true);
        // Set before sending so that the acknowledgement observer will finish the screen.
        isSaving = true;
        // Sends a new list holding the same entries, with the edited one at index 0.
        LaserSweeper.getInstance().setScheduleInfo(new ArrayList<>(scheduleInfoBeans));
        ProgressUtil.showLoading(this, "");
    }

    /**
     * 底部选择框
     */
    private void showTextSelectorDialog(boolean support_check, String title, String[] text, String current, int item_type) {
        if (textSelectDialog == null) {

            BottomSheetSelectDialog.Builder builder = new BottomSheetSelectDialog.Builder();
            builder.setCancelOutSide(false);
            builder.setOnTextSelect((mSelect, name) -> {
                if (mTextSelectorType == 1) {
                    List<Integer> selectDay = new ArrayList<>();
                    // The selected indexes are used directly as day numbers into weeks.
                    for (int day : mSelect) {
                        selectDay.add(day);
                    }
                    scheduleBean.setPeriod(selectDay);
                    StringBuilder days = new StringBuilder();
                    // Exactly seven selected days is shown as every day.
                    if (scheduleBean.getPeriod().size() == 7) {
                        scheduleBean.setPeriodWek(getString(R.string.common_everyday));
                    } else {
                        if (scheduleBean.getPeriod().size() > 0) {
                            // If the bean reports a workday set, the text is the workday label
                            // followed by any chosen days 0 and 6. Otherwise each day's short
                            // label is joined with single spaces, e.g. [1,3] gives weeks[1]+"
                            // "+weeks[3].
                            boolean isWorkDay = scheduleBean.isWorkDay();
                            if (isWorkDay) {
                                days.append(getString(R.string.common_workday)).append(" ");
                            }
                            for (int i = 0; i < scheduleBean.getPeriod().size(); i++) {
                                int day = scheduleBean.getPeriod().get(i);
                                if (!isWorkDay) {
                                    days.append(weeks[day]);
                                    if (i != scheduleBean.getPeriod().size() - 1) {
                                        days.append(" ");
                                    }
                                } else {
                                    if (day == 0 || day == 6) {
                                        days.append(weeks[day]).append(" ");
                                    }
                                }
                            }
                            scheduleBean.setPeriodWek(days.toString());
                        } else {
                            // No days selected is shown as never.
                            scheduleBean.setPeriodWek(getResources().getString(R.string.common_never));
                        }
                    }
                    tv_schedule_loop.setText(scheduleBean.getPeriodWek());
                } else if (mTextSelectorType == 2) {
                    // The suction picker is single-choice, so the first selected label is the one
                    // used.
                    String selectText = name[0];
                    SmartRobot.RobotBean robotBean = LaserSweeper.getInstance().getRobotBean();
                    // Reverses getWorkNoisyString by comparing the label with the localized
                    // strings; a label that matches none leaves the stored value unchanged.
                    if (robotBean != null && "S60".equals(robotBean.getMode())) {
                        if (getResources().getString(R.string.device_suction_type_silent).equals(selectText)) {
                            scheduleBean.setWorkNoisy("quiet");
                        } else if (getResources().getString(R.string.device_suction_type_gentle).equals(selectText)) {
                            scheduleBean.setWorkNoisy("auto");
                        } else if (getResources().getString(R.string.device_suction_type_standard).equals(selectText)) {
                            scheduleBean.setWorkNoisy("strong");
                        } else if (getResources().getString(R.string.device_suction_type_strong).equals(selectText)) {
                            scheduleBean.setWorkNoisy("max");
                        }
                    } else {
                        if (getResources().getString(R.string.device_suction_type_silent).equals(selectText)) {
                            scheduleBean.setWorkNoisy("silence");
                        } else if (getResources().getString(R.string.device_suction_type_gentle).equals(selectText)) {
                            scheduleBean.setWorkNoisy("quiet");
                        } else if (getResources().getString(R.string.device_suction_type_standard).equals(selectText)) {
                            scheduleBean.setWorkNoisy("auto");
                        } else if (getResources().getString(R.string.device_suction_type_strong).equals(selectText)) {
                            scheduleBean.setWorkNoisy("max");
                        }
                    }
                    // The label shows the picked text directly instead of mapping the stored value
                    // again.
                    tv_schedule_work_noisy.setText(selectText);
                }
            });
            textSelectDialog = new BottomSheetSelectDialog(builder);
        }
        // Skips showing when the fragment is already added, so a fast double tap does not show it
        // twice.
        if (!textSelectDialog.isAdded()) {
            Bundle mBundle = new Bundle();
            mBundle.putStringArray(BottomSheetSelectDialog.KEY_TEXT_VALUE, text);
            mBundle.putString(BottomSheetSelectDialog.KEY_CURRENT_VALUE, current);
            mBundle.putString(BottomSheetSelectDialog.KEY_TITLE, title);
            mBundle.putInt(BottomSheetSelectDialog.KEY_ITEM_TYPE, item_type);
            mBundle.putBoolean(BottomSheetSelectDialog.KEY_SUPPORT_CHECK, support_check);
            textSelectDialog.setArguments(mBundle);
            textSelectDialog.show(getSupportFragmentManager(), "time_selector");
        }
    }

    /**
     * 返回事件
     */
    private void onBack() {
        if (scheduleBean.equals(originalScheduleBean)) {
            finish();
        } else {
            ConfirmDialogLogOut confirmDialog = new ConfirmDialogLogOut(this);
            confirmDialog.setOkBtnText(getString(R.string.device_area_save));
            confirmDialog.setTitle(getString(R.string.device_title_edition_save));
            confirmDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void onOKClick() {
                    saveSchedule();
                }

                @Override
                public void onCancelClick() {
                    ScheduleSettingActivity.this.finish();
                }
            });
            confirmDialog.show();
        }
    }

    /**
     * 预约时间选择
     */
    private void onScheduleTimeClick() {
        // The callback stores only hour and minute; the start time is derived from them in
        // saveSchedule.
        if (mTimeDialog == null) {
            mTimeDialog = new TimeSelectDialog();
            mTimeDialog.setOnDialogClick(new TimeSelectDialog.OnDialogClick<int[]>() {
                @Override
                public void onConfirmClick(int[] obj) {
                    scheduleBean.setHour(obj[0]);
                    scheduleBean.setMinute(obj[1]);
                    tv_schedule_time.setText(Utils.formatTimeNumberWithAPM(obj[0], obj[1],
                            getResources().getString(R.string.common_am),
                            getResources().getString(R.string.common_pm), ScheduleSettingActivity.this));
                }

                @Override
                public void onCancelClick() {

                }
            });
        }
        if (!mTimeDialog.isAdded()) {
            Bundle mBundle = new Bundle();
            // Opens on the schedule's current hour and minute.
            mBundle.putIntArray(TimeSelectDialog.KEY_TIME_HOUR, new int[]{scheduleBean.getHour(), scheduleBean.getMinute()});
            mBundle.putString("time_title", getResources().getString(R.string.device_clean_time));
            mTimeDialog.setArguments(mBundle);
            mTimeDialog.show(getSupportFragmentManager(), "time_selector");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 200 from request 100 applies a selection; any other result keeps the
        // old scope.
        if (requestCode == 100 && resultCode == 200) {
            if (data != null) {
                String[] selectAreaIds = data.getStringArrayExtra(ScheduleCleanScopeActivity.KEY_SELECT_AREA_ID);
                List<String> selectIds = new ArrayList<>();
                // The returned ids replace the previous scope completely.
                Collections.addAll(selectIds, selectAreaIds);
                scheduleBean.setSegmentTagIds(selectIds);
                setCleanScopeValue();
            }
        }
    }
}
