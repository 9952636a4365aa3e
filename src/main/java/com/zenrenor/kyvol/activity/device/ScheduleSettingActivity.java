/*
 * Edits an existing cleaning schedule or creates a new one, then sends the whole schedule list to
 * the sweeper. initData takes the bean to edit from the intent list, or builds one with defaults,
 * and moves it to index 0. initView then fills the four summary rows from that bean. Each row
 * opens a selector (repeat days, start time, suction level, clean area) whose callback writes
 * straight into scheduleBean and refreshes that row. Confirming, or choosing save on back, calls
 * saveSchedule, and the screen finishes only when a schedule_info_bean event arrives while
 * isSaving is set.
 */
package com.zenrenor.kyvol.activity.device;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melvotix.common.device.KYSweeper;
import com.melvotix.common.device.sweeper.LaserSweeper;
import com.melvotix.common.map.AreaInfo;
import com.melvotix.common.map.AutoAreaBean;
import com.melvotix.common.map.ScheduleInfoBean;
import com.melvotix.common.utils.LogUtil;
import com.melvotix.common.utils.RegexUtil;
import com.melvotix.common.utils.ToastUtil;
import com.melvotix.common.utils.Utils;
import com.melvotix.common.utils.WeakHandler;
import com.zenrenor.kyvol.BaseToolbarActivity;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.utils.ProgressUtil;
import com.zenrenor.kyvol.view.BottomConfirmDialog;
import com.zenrenor.kyvol.view.BottomSheetSelectDialog;
import com.zenrenor.kyvol.view.ConfirmDialog;
import com.zenrenor.kyvol.view.ConfirmDialogLogOut;
import com.zenrenor.kyvol.view.TimeSelectDialog;

import java.util.ArrayList;
import java.util.List;

public class ScheduleSettingActivity extends BaseToolbarActivity implements View.OnClickListener {

    /**
     * Intent keys: a parcelable list of all schedules and the index of the one to edit; without a
     * valid index a new schedule is created.
     */
    public static final String KEY_SCHEDULE_INFO = "schedule_info";
    public static final String KEY_SCHEDULE_POSITION = "schedule_position";
    private final String TAG = "ScheduleSettingActivity";
    private TextView tv_schedule_loop, tv_schedule_time, tv_schedule_work_noisy, tv_schedule_clean_scope;

    private ScheduleInfoBean scheduleBean;//当前编辑的定时计划

    private List<ScheduleInfoBean> scheduleInfoBeans; //全部定时计划（包含当前编辑的）

    private BottomSheetSelectDialog textSelectDialog;
    private TimeSelectDialog mTimeDialog;
    private WeakHandler weakHandler;

    private String[] weeks;
    private String[] weeksFull;
    /**
     * Tells the shared textSelectDialog callback which selector is open: 1 for repeat days, 2 for
     * suction level. It is read when the user confirms.
     */
    private int mTextSelectorType;

    //自动分区信息
    private List<AutoAreaBean> mAreaInfo = new ArrayList<>();
    //原始数据
    private ScheduleInfoBean originalScheduleBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_schedule_setting);
        setActivityTitle(getResources().getString(R.string.device_schedules_setting));
        initData();
        initView();
    }

    private void initView() {
        setIsText(true);
        findViewById(R.id.ll_schedule_clean_scope).setOnClickListener(this);
        findViewById(R.id.ll_schedule_loop).setOnClickListener(this);
        findViewById(R.id.ll_schedule_time).setOnClickListener(this);
        findViewById(R.id.ll_schedule_work_noisy).setOnClickListener(this);
        tv_schedule_loop = findViewById(R.id.tv_schedule_loop);
        // periodWek holds the display text for the repeat days, kept in step by the repeat
        // selector's callback.
        tv_schedule_loop.setText(scheduleBean.getPeriodWek());
        tv_schedule_time = findViewById(R.id.tv_schedule_time);
        // The label is the AM or PM string, chosen by getStartTimeAMPM, followed by the bean's own
        // formatted start time.
        tv_schedule_time.setText(String.format("%s%s", getResources().getString(scheduleBean.getStartTimeAMPM() ? R.string.common_am : R.string.common_pm),
                scheduleBean.getFormatStartTime(this)));
        tv_schedule_work_noisy = findViewById(R.id.tv_schedule_work_noisy);
        tv_schedule_work_noisy.setText(getWorkNoisyString());
        tv_schedule_clean_scope = findViewById(R.id.tv_schedule_clean_scope);
        setCleanScopeValue();

    }

    private void setCleanScopeValue() {
        StringBuilder sb = new StringBuilder();
        // An empty id list is shown as the auto-cleaning text.
        if (scheduleBean.getSegmentTagIds().size() == 0) {
            sb.append(getResources().getString(R.string.device_auto_cleaning));
        } else {
            // Each id is matched against auto-area ids compared as strings, and ids with no match
            // are skipped. Matched names each get a trailing space, e.g. ids "2" and "5" named
            // Kitchen and Hall give "Kitchen Hall ". This runs again whenever area info or the
            // selection changes.
            for (String tagId : scheduleBean.getSegmentTagIds()) {
                for (AutoAreaBean bean : mAreaInfo) {
                    if (String.valueOf(bean.getId()).equals(tagId)) {
                        sb.append(bean.getName());
                        sb.append(" ");
                        break;
                    }
                }
            }
        }
        tv_schedule_clean_scope.setText(sb.toString());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initData() {
        weakHandler = new WeakHandler();
        weeks = getResources().getStringArray(R.array.array_week);
        weeksFull = getResources().getStringArray(R.array.array_week_full);
        scheduleInfoBeans = getIntent().getParcelableArrayListExtra(KEY_SCHEDULE_INFO);
        // -1 marks a missing position and sends control to the new-schedule branch.
        int position = getIntent().getIntExtra(KEY_SCHEDULE_POSITION, -1);
        //编辑和新增是分两种不同的情况处理的。
        if ((scheduleInfoBeans != null && position != -1)) {//编辑定时
            scheduleBean = scheduleInfoBeans.get(position);
            // After this move the list order differs from the caller's, and saveSchedule sends the
            // list in this reordered form.
            scheduleInfoBeans.remove(position);
            scheduleInfoBeans.add(0, scheduleBean);//将要修改的定时任务放在第一个
            originalScheduleBean = (ScheduleInfoBean) scheduleBean.clone();//克隆一个对象
        } else {//新建定时
            // A missing list starts empty, so the new schedule becomes its only entry.
            if (scheduleInfoBeans == null)
                scheduleInfoBeans = new ArrayList<>();
            // originalScheduleBean is not set on this path, so it stays null for a new schedule.
            scheduleBean = new ScheduleInfoBean();
            scheduleInfoBeans.add(0, scheduleBean);
            //手动为定时对象赋值
            scheduleBean.setActive(true);
            //设置地图信息，若没有可用的地图id可设置为0
            int mapid = 0;
            if (KYSweeper.getInstance().getMap() != null) {
                mapid = KYSweeper.getInstance().getMap().getMapId();
            }
            scheduleBean.setUnlock(true);
            scheduleBean.setMapid(mapid);
            // Defaults are 9:00, auto suction and no repeat days. startTime is derived here and
            // computed again in saveSchedule.
            scheduleBean.setHour(9);
            scheduleBean.setMinute(0);
            scheduleBean.setStartTime(Utils.timeToLong(scheduleBean.getHour(), scheduleBean.getMinute()));
            scheduleBean.setWorkNoisy("auto");
            scheduleBean.setPeriodWek(getResources().getString(R.string.common_never));
        }

        //获取自动分区信息
        LiveEventBus.get("auto_area_info", AreaInfo.class).observeSticky(this,
                new Observer<AreaInfo>() {
                    @Override
                    public void onChanged(AreaInfo areaInfo) {
                        // The sticky subscription also receives the last area info posted before
                        // this screen opened, so area names can resolve without a fresh request.
                        LogUtil.logi(TAG, "AUTO_AREA_INFO CHANGE");
                        mAreaInfo = areaInfo.getAutoAreaValue();
                        setCleanScopeValue();
                    }
                });
        //监听定时设置后的定时信息广播
        LiveEventBus.get("schedule_info_bean", String.class).
                observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String json) {
                        // Any schedule broadcast while a save is pending is taken as its reply, so
                        // the flag is cleared, loading hidden and the screen closed. Broadcasts
                        // outside a save are ignored.
                        if (isSaving) {
                            isSaving = false;
                            ProgressUtil.hideLoading();
                            finish();
                        }
                    }
                });
        Log.d(TAG, "scheduleBean   " + LaserSweeper.toJson(scheduleBean));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_schedule_clean_scope:
                //获取主机当前工作状态
                String workStatus = KYSweeper.getInstance().getWorkStatus();
                // Area selection opens only in these four work states. In any other state the
                // confirm dialog sends command "101" and does not open the selector, so the user
                // has to tap the row again.
                if (workStatus.equals("idle") ||
                        workStatus.equals("chargring") ||
                        workStatus.equals("fullcharge") ||
                        workStatus.equals("dormant")
                ) {
                    //主机未在工作模式
                    goSelectCleanScope();
                } else {
                    BottomConfirmDialog bottomConfirmDialog = new BottomConfirmDialog.Builder()
                            .setContent(getResources().getString(R.string.device_machine_runing_will_stop_clean_session))
                            .setOnConfirmClickListener(new BottomConfirmDialog.OnConfirmClickListener() {
                                @Override
                                public void onConfirm() {
                                    KYSweeper.getInstance().getISweeper()
                                            .sendCmd("101", false);
                                }
                            })
                            .build();
                    bottomConfirmDialog.show(getSupportFragmentManager(), "select_clean_scope");
                }
                break;
            case R.id.ll_schedule_loop:
                // Must be set before the dialog can call back, since the shared callback switches
                // on it.
                mTextSelectorType = 1;
                StringBuilder sb = new StringBuilder();
                // Current days are passed as full weekday names joined with no separator, e.g.
                // indexes 1 and 3 give weeksFull[1] directly followed by weeksFull[3].
                if (scheduleBean.getPeriod().size() > 0)
                    for (int index : scheduleBean.getPeriod()) {
                        sb.append(weeksFull[index]);
                    }

                showTextSelectorDialog(true,
                        getResources().getString(R.string.device_schedules_repeat),
                        R.array.array_week_full, sb.toString(), 0);

                break;
            case R.id.ll_schedule_time:
                onScheduleTimeClick();
                break;
            case R.id.ll_schedule_work_noisy:
                showTextSelectorDialog(false,
                        getResources().getString(R.string.device_title_suction_setting),
                        R.array.array_work_noisy, getWorkNoisyString(), 1);
                // Set after show(), but the callback reads it only when the user confirms, which
                // happens after this line has run.
                mTextSelectorType = 2;
                break;
        }
    }

    //gotoSelectCleanScope
    private void goSelectCleanScope() {
        // Without auto-area info there is nothing to pick, so a toast is shown instead of the
        // selector.
        if (mAreaInfo == null || mAreaInfo.size() == 0) {
            ToastUtil.showToast(this, getString(R.string.device_no_complete_map_alert));
            return;
        }
        // The intent carries no area ids, so the scope screen opens with none checked; its result
        // returns through onActivityResult with request code 100.
        Intent intent = new Intent(this, ScheduleCleanScopeActivity.class);
        startActivityForResult(intent, 100);
    }

    @Override
    protected void backFinish() {
        // Toolbar back goes through onBack, so unsaved edits ask before closing.
        mToolbar.setNavigationOnClickListener(v -> onBack());
    }

    @Override
    protected void setRightTitle(Menu menu, MenuItem menuItem) {
        super.setRightTitle(menu, menuItem);
        menuItem.setTitle(getResources().getString(R.string.common_confirm));
    }

    @Override
    protected void menuOnClick(MenuItem item) {
        super.menuOnClick(item);
        //存储数据
        saveSchedule();
    }

    private String getWorkNoisyString() {
        String temp = "";
        int type = -1;
        // Maps the device suction value to its label; an unmatched value leaves type at -1 and
        // returns an empty string.
        switch (scheduleBean.getWorkNoisy()) {
            case "silence":
                type = 0;
                break;
            case "quiet":
                type = 1;
                break;
            case "auto":
                type = 2;
                break;
            case "max":
                type = 3;
                break;
        }
        switch (type) {
            case 0:
                temp = getResources().getString(R.string.device_suction_type_silent);
                break;
            case 1:
                temp = getResources().getString(R.string.device_suction_type_gentle);
                break;
            case 2:
                temp = getResources().getString(R.string.device_suction_type_standard);
                break;
            case 3:
                temp = getResources().getString(R.string.device_suction_type_strong);
                break;
        }
        return temp;
    }

    private boolean isSaving;

    private void saveSchedule() {
        // Without a network the method returns before isSaving is set, so nothing is sent.
        if (!RegexUtil.networkIsConnected(this, R.string.network_disable_check_now, 0))
            return;
        // Non-repeating schedules take startTime from Utils.timeToLong; repeating ones store
        // seconds after midnight, e.g. 9:30 gives 9*3600 + 30*60 = 34200.
        if (scheduleBean.getPeriod().size() == 0) {//非循环
            scheduleBean.setStartTime(Utils.timeToLong(scheduleBean.getHour(), scheduleBean.getMinute()));
        } else {//循环
            int secondStart = scheduleBean.getHour() * 3600 + scheduleBean.getMinute() * 60;
            scheduleBean.setStartTime(secondStart);
        }
        scheduleBean.setUnlock(true);
        //发送设置定时的数据到机器人上
        isSaving = true;
        ((LaserSweeper) KYSweeper.getInstance().getISweeper()).setScheduleInfo(new ArrayList<>(scheduleInfoBeans));
        ProgressUtil.showLoading(this, "");
    }

    /**
     * 文本类型选择器
     *
     * @param supportMutChooser 是否支持多选
     * @param title   标题
     * @param resId   文本内容
     * @param checked 已经选中的内容
     * @param type    item的类型
     */
    private void showTextSelectorDialog(boolean supportMutChooser, String title, int resId, String checked, int type) {
        // Created once; its single callback serves both selectors by switching on
        // mTextSelectorType.
        if (textSelectDialog == null) {
            BottomSheetSelectDialog.Builder builder = new BottomSheetSelectDialog.Builder();
            builder.setCancelOutSide(false);
            builder.setOnTextSelect((checkedIndex, value) -> {
                switch (mTextSelectorType) {
                    case 1:
                        List<Integer> periods = new ArrayList<>();
                        // checkedIndex holds weekday indexes into the weeks and weeksFull arrays.
                        for (int i : checkedIndex) {
                            periods.add(i);
                        }
                        scheduleBean.setPeriod(periods);
                        StringBuilder periodString = new StringBuilder();
                        // All seven days become the every-day label, and an empty selection
                        // becomes the never label.
                        if (scheduleBean.getPeriod().size() == 7) {
                            scheduleBean.setPeriodWek(getString(R.string.common_everyday));
                        } else {
                            if (scheduleBean.getPeriod().size() > 0) {
                                // When isWorkDay is true, the label starts with the workday text
                                // and lists only indexes 0 and 6 from the period, each followed by
                                // a space. Otherwise every day's short name is listed with single
                                // spaces between, e.g. [1, 3] gives weeks[1] + " " + weeks[3].
                                boolean isWorkDay = scheduleBean.isWorkDay();
                                if (isWorkDay) {
                                    periodString.append(getString(R.string.common_workday));
                                    periodString.append(" ");
                                }

                                for (int i = 0; i < scheduleBean.getPeriod().size(); i++) {
                                    int index = scheduleBean.getPeriod().get(i);
                                    if (isWorkDay) {
                                        if (index == 0 || index == 6) {
                                            periodString.append(weeks[index]);
                                            periodString.append(" ");
                                        }
                                    } else {
                                        periodString.append(weeks[index]);
                                        if (i != scheduleBean.getPeriod().size() - 1) {
                                            periodString.append(" ");
                                        }
                                    }
                                }
                                scheduleBean.setPeriodWek(periodString.toString());
                            } else {
                                scheduleBean.setPeriodWek(getResources().getString(R.string.common_never));
                            }
                        }
                        tv_schedule_loop.setText(scheduleBean.getPeriodWek());
                        break;
                    case 2:
                        String workNoisy = value[0];
                        // The chosen label is matched back to a device value. If none matches,
                        // workNoisy keeps its old value while the row still shows the chosen text.
                        if (getResources().getString(R.string.device_suction_type_silent).equals(workNoisy))
                            scheduleBean.setWorkNoisy("silence");
                        else if (getResources().getString(R.string.device_suction_type_gentle).equals(workNoisy))
                            scheduleBean.setWorkNoisy("quiet");
                        else if (getResources().getString(R.string.device_suction_type_standard).equals(workNoisy))
                            scheduleBean.setWorkNoisy("auto");
                        else if (getResources().getString(R.string.device_suction_type_strong).equals(workNoisy))
                            scheduleBean.setWorkNoisy("max");
                        tv_schedule_work_noisy.setText(workNoisy);
                        break;
                }
            });
            textSelectDialog = new BottomSheetSelectDialog(builder);
        }
        // The isAdded guard stops a second show while the dialog is still attached, e.g. after a
        // quick double tap.
        if (textSelectDialog.isAdded())
            return;
        // Arguments are rebuilt on every show, so one dialog instance can present either list.
        Bundle bundle = new Bundle();
        bundle.putStringArray(BottomSheetSelectDialog.KEY_TEXT_VALUE, getResources().getStringArray(resId));
        bundle.putString(BottomSheetSelectDialog.KEY_CURRENT_VALUE, checked);
        bundle.putString(BottomSheetSelectDialog.KEY_TITLE, title);
        bundle.putInt(BottomSheetSelectDialog.KEY_ITEM_TYPE, type);
        bundle.putBoolean(BottomSheetSelectDialog.KEY_SUPPORT_CHECK, supportMutChooser);
        textSelectDialog.setArguments(bundle);
        textSelectDialog.show(getSupportFragmentManager(), "time_selector");
    }

    private void onBack() {
        // Compares against the clone taken when editing began; for a new schedule that original is
        // null.
        if (scheduleBean.equals(originalScheduleBean)) {
            finish();
        } else {
            ConfirmDialogLogOut logOutDialog = new ConfirmDialogLogOut(this);
            logOutDialog.setOkBtnText(getString(R.string.device_area_save));
            logOutDialog.setTitle(getString(R.string.device_title_edition_save));
            logOutDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void onOKClick() {
                    // Saving goes through saveSchedule, so the screen closes only after the
                    // device's schedule broadcast arrives; cancel discards the edits.
                    saveSchedule();
                }

                @Override
                public void onCancelClick() {
                    finish();
                }
            });
            logOutDialog.show();
        }
    }

    private void onScheduleTimeClick() {
        if (mTimeDialog == null) {
            mTimeDialog = new TimeSelectDialog();
            mTimeDialog.setOnDialogClick(new TimeSelectDialog.OnDialogClick<int[]>() {
                @Override
                public void onConfirmClick(int[] value) {
                    // Only hour and minute change here; startTime is recomputed from them in
                    // saveSchedule.
                    scheduleBean.setHour(value[0]);
                    scheduleBean.setMinute(value[1]);
                    tv_schedule_time.setText(Utils.formatTimeNumberWithAPM(value[0], value[1],
                            getResources().getString(R.string.common_am), getResources().getString(R.string.common_pm), ScheduleSettingActivity.this));
                }

                @Override
                public void onCancelClick() {
                }
            });
        }

        if (mTimeDialog.isAdded())
            return;
        Bundle bd = new Bundle();
        bd.putIntArray(TimeSelectDialog.KEY_TIME_HOUR, new int[]{scheduleBean.getHour(), scheduleBean.getMinute()});
        bd.putString("time_title", getResources().getString(R.string.device_clean_time));
        mTimeDialog.setArguments(bd);
        mTimeDialog.show(getSupportFragmentManager(), "time_selector");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the scope screen's confirm result is handled. Its ids replace the schedule's
        // segment ids in the returned order, and an empty array resets the row to the
        // auto-cleaning text.
        if (requestCode == 100 && resultCode == 200) {
            String[] areaIds = data.getStringArrayExtra(ScheduleCleanScopeActivity.KEY_SELECT_AREA_ID);
            List<String> temp = new ArrayList<>();
            for (String areaId : areaIds) {
                temp.add(areaId);
            }
            scheduleBean.setSegmentTagIds(temp);
            setCleanScopeValue();
        }
    }
}
