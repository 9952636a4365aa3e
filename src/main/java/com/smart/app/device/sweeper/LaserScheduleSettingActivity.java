/*
 * Edits one cleaning schedule of the current sweeper and saves it back into the full schedule
 * list. onCreate wires the rows, then initData reads the list, the edit position and a map id from
 * the Intent, picks the bean at that position or a new default one, and fills every row label.
 * Each row tap opens a shared text selector, a time picker or the clean-scope screen. Their
 * callbacks write into scheduleInfoBean and refresh only that row's label. The confirm menu item
 * runs saveSchedule, which puts the bean at the front of the list, hands the list on for two
 * product ids and closes the screen.
 */
package com.smart.app.device.sweeper;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.view.BottomSheetSelectDialog;
import com.smart.app.view.TimeSelectDialog;
import com.smart.common.utils.RegexUtil;
import com.smart.common.utils.ToastUtil;
import com.smart.common.utils.Utils;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述： 定时清扫设定界面
 */
public class LaserScheduleSettingActivity extends BaseToolbarActivity implements View.OnClickListener {

    /**
     * 循环
     */
    private TextView tv_schedule_loop;
    /**
     * 时间
     */
    private TextView tv_schedule_time;
    /**
     * 工作噪音
     */
    private TextView tv_schedule_work_noisy;
    /**
     * 出水量
     */
    private TextView tv_schedule_water_output;
    /**
     * 清扫次数
     */
    private TextView tv_schedule_clean_times;
    /**
     * 清扫范围
     */
    private TextView tv_schedule_clean_scope;

    /**
     * 文本选择对话框
     */
    private BottomSheetSelectDialog textSelectDialog;
    /**
     * 文本选择对话框类型 1 循环 2 工作噪音 3 出水量 4 次数
     */
    private int mTextSelectorType;
    /**
     * 工作噪音
     */
    private String[] array_noisy;
    /**
     * 出水量
     */
    private String[] array_water;
    /**
     * 周循环集合
     */
    private String[] weeks;
    /**
     * Same index order as weeks: for a seven-entry array, entry p from 1 to 6 stands for period
     * bit p-1 and entry 0 stands for bit 6.
     */
    private String[] weeksFull;
    private TimeSelectDialog mTimeDialog;
    /**
     * When editing, this is the very object held in scheduleInfoBeans, so every change made here
     * already sits in that list.
     */
    private LaserScheduleInfoBean scheduleInfoBean;

    /**
     * The caller supplies the whole schedule list, the index to edit (-1 or out of range means a
     * new schedule) and the map id to assign.
     */
    public static final String KEY_SCHEDULE_INFO_BEANS = "schedule_info_beans";
    public static final String KEY_SCHEDULE_POSITION = "schedule_position";

    public static final String KEY_SCHEDULE_MAP_ID = "schedule_map_id";
    private ArrayList<LaserScheduleInfoBean> scheduleInfoBeans;
    private int position;
    /**
     * Read only for its product id in saveSchedule, which decides whether the list is sent on.
     */
    private DeviceBean deviceBean = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_laser_schedule_setting);
        setActivityTitle(getResources().getString(R.string.device_schedules_setting));

        // initView must run first because initData writes straight into the TextViews it finds.
        initView();
        initData();
    }

    private void initView() {
        setIsText(true);
        findViewById(R.id.ll_schedule_loop).setOnClickListener(this);
        findViewById(R.id.ll_schedule_time).setOnClickListener(this);
        findViewById(R.id.ll_schedule_work_noisy).setOnClickListener(this);
        findViewById(R.id.ll_schedule_water_output).setOnClickListener(this);
        findViewById(R.id.ll_schedule_cleaning_times).setOnClickListener(this);
        findViewById(R.id.ll_schedule_clean_scope).setOnClickListener(this);

        tv_schedule_loop = findViewById(R.id.tv_schedule_loop);
        tv_schedule_time = findViewById(R.id.tv_schedule_time);
        tv_schedule_work_noisy = findViewById(R.id.tv_schedule_work_noisy);
        tv_schedule_water_output = findViewById(R.id.tv_schedule_water_output);
        tv_schedule_clean_times = findViewById(R.id.tv_schedule_cleaning_times);
        tv_schedule_clean_scope = findViewById(R.id.tv_schedule_clean_scope);
    }

    private void initData() {
        String devId = LaserSweepDataParse.getInstance().getDeviceID();
        deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(devId);
        weeks = getResources().getStringArray(R.array.array_week);
        weeksFull = getResources().getStringArray(R.array.array_week_full);

        // Array index equals the bean's fanLevel value, 0 for off through 4; the selector callback
        // turns a chosen label back into that index.
        array_noisy = new String[]{getString(R.string.common_off),
                getString(R.string.device_suction_type_silent),
                getString(R.string.device_suction_type_gentle),
                getString(R.string.device_suction_type_standard),
                getString(R.string.device_suction_type_strong)};

        // Index equals waterLevel, 0 for off and 1 to 3 for the levels.
        array_water = new String[]{getString(R.string.common_off),
                getString(R.string.device_level_1),
                getString(R.string.device_level_2),
                getString(R.string.device_level_3)};

        int mapId = getIntent().getIntExtra(KEY_SCHEDULE_MAP_ID, 0);
        scheduleInfoBeans = getIntent().getParcelableArrayListExtra(KEY_SCHEDULE_INFO_BEANS);
        position = getIntent().getIntExtra(KEY_SCHEDULE_POSITION, -1);
        // Editing needs an index inside the list; for example the default -1, or 5 with a
        // three-item list, starts a new schedule instead. The list extra must be present, since
        // its size is read here.
        if (position >= 0 && position < scheduleInfoBeans.size()) {
            scheduleInfoBean = scheduleInfoBeans.get(position);
        } else {
            // A new schedule is active, never repeats (period 0), starts at 09:00, uses off-level
            // fan and water and cleans once.
            scheduleInfoBean = new LaserScheduleInfoBean();
            scheduleInfoBean.setActive(true);
            scheduleInfoBean.setPeriod(0);
            scheduleInfoBean.setTimeHour(9);
            scheduleInfoBean.setTimeMin(0);
            scheduleInfoBean.setRoomIDList(new ArrayList<>());
            scheduleInfoBean.setCleanMode(0);
            scheduleInfoBean.setFanLevel(0);
            scheduleInfoBean.setWaterLevel(0);
            scheduleInfoBean.setSweepCount(1);
        }

        // Both branches take the Intent's map id; saveSchedule resets it to 0 when no room is
        // selected.
        scheduleInfoBean.setMapId(mapId);
        setPeriodText();
        setTimeText();
        setWorkNoisyText();
        setWaterOutputText();
        setCleanTimesText();
        setCleanScopeText();
    }

    private void setPeriodText() {
        // Three bitmasks get a single label: 0 shows never, 0x7f (all seven bits) shows every day
        // and 0x1f (bits 0 to 4) shows workdays.
        if (scheduleInfoBean.getPeriod() == 0) {
            tv_schedule_loop.setText(getResources().getString(R.string.common_never));
        } else if (scheduleInfoBean.getPeriod() == 0x7f) {
            tv_schedule_loop.setText(getResources().getString(R.string.common_everyday));
        } else if (scheduleInfoBean.getPeriod() == 0x1f) {
            tv_schedule_loop.setText(getResources().getString(R.string.common_workday));
        } else {
            StringBuilder sb = new StringBuilder();
            for (int index = 0; index < 7; index++) {
                // Bit i maps to weeks[i + 1], and bit 6 falls through to weeks[0]; for example,
                // 0x42 has bits 1 and 6 set and shows weeks[2] then weeks[0], each followed by a
                // space.
                if ((scheduleInfoBean.getPeriod() >> index) % 2 != 0) {
                    if (index + 1 < weeks.length) {
                        sb.append(weeks[index + 1]);
                    } else {
                        sb.append(weeks[0]);
                    }

                    sb.append(" ");
                }
            }
            tv_schedule_loop.setText(sb.toString());
        }
    }

    private void setTimeText() {
        tv_schedule_time.setText(Utils.formatTimeNumberWithAPM(
                scheduleInfoBean.getTimeHour(),
                scheduleInfoBean.getTimeMin(),
                getResources().getString(R.string.common_am),
                getResources().getString(R.string.common_pm), this));
    }

    private void setWorkNoisyText() {
        // Any fanLevel below 0 or past the array shows the off label at index 0 rather than
        // throwing.
        tv_schedule_work_noisy.setText(scheduleInfoBean.getFanLevel() >= 0 ? (scheduleInfoBean.getFanLevel() < array_noisy.length ? array_noisy[scheduleInfoBean.getFanLevel()] : array_noisy[0]) : array_noisy[0]);
    }

    private void setWaterOutputText() {
        tv_schedule_water_output.setText(scheduleInfoBean.getWaterLevel() >= 0 ? (scheduleInfoBean.getWaterLevel() < array_water.length ? array_water[scheduleInfoBean.getWaterLevel()] : array_water[0]) : array_water[0]);
    }

    private void setCleanTimesText() {
        tv_schedule_clean_times.setText(String.valueOf(scheduleInfoBean.getSweepCount()));
    }

    private void setCleanScopeText() {
        // An empty room list means the whole map, shown as the auto-cleaning label; otherwise the
        // stored names are shown, or an empty string if none were given.
        if (scheduleInfoBean.getRoomIDList().size() == 0) {
            tv_schedule_clean_scope.setText(getResources().getString(R.string.device_auto_cleaning));
        } else {
            tv_schedule_clean_scope.setText(TextUtils.isEmpty(scheduleInfoBean.getRoomNames()) ? "" : scheduleInfoBean.getRoomNames());
        }
    }

    @Override
    public void onClick(View view) {
        // Each selector branch sets mTextSelectorType before opening the dialog because the single
        // shared callback reads it to know which field the choice belongs to.
        if (view.getId() == R.id.ll_schedule_loop) {
            mTextSelectorType = 1;
            // Builds the currently selected full weekday names with the same bit-to-index rule as
            // setPeriodText, as the dialog's current value.
            StringBuilder sb = new StringBuilder();
            for (int index = 0; index < 7; index++) {
                if ((scheduleInfoBean.getPeriod() >> index) % 2 != 0) {
                    if (index + 1 < weeksFull.length) {
                        sb.append(weeksFull[index + 1]);
                    } else {
                        sb.append(weeksFull[0]);
                    }
                    sb.append(" ");
                }
            }
            // Multi-select (type 0) over the full weekday names, so dialog position p lines up
            // with weeksFull[p].
            showTextSelectorDialog(true, getResources().getString(R.string.device_schedules_repeat),
                    getResources().getStringArray(R.array.array_week_full), sb.toString(), 0);
        } else if (view.getId() == R.id.ll_schedule_time) {
            onScheduleTimeClick();
        } else if (view.getId() == R.id.ll_schedule_work_noisy) {
            mTextSelectorType = 2;
            String title = getResources().getString(R.string.device_title_suction_setting);
            String[] list = array_noisy;
            // An out-of-range fanLevel passes an empty string as the current value instead of a
            // label.
            String value = (scheduleInfoBean.getFanLevel() >= 0) ? (scheduleInfoBean.getFanLevel() < array_noisy.length ? array_noisy[scheduleInfoBean.getFanLevel()] : "") : "";
            showTextSelectorDialog(false, title, list, value, 1);
        } else if (view.getId() == R.id.ll_schedule_water_output) {
            mTextSelectorType = 3;
            String title = getResources().getString(R.string.device_water_output);
            String[] list = array_water;
            String value = (scheduleInfoBean.getWaterLevel() >= 0) ? (scheduleInfoBean.getWaterLevel() < array_water.length ? array_water[scheduleInfoBean.getWaterLevel()] : "") : "";
            showTextSelectorDialog(false, title, list, value, 1);
        } else if (view.getId() == R.id.ll_schedule_cleaning_times) {
            mTextSelectorType = 4;
            // Only 1 and 2 are offered; the callback reads the choice back by its leading digit.
            showTextSelectorDialog(false, getString(R.string.device_btn_frequency), new String[]{"1", "2"},
                    String.valueOf(scheduleInfoBean.getSweepCount()), 1);
        } else if (view.getId() == R.id.ll_schedule_clean_scope) {
            LaserSweepMap map = LaserSweepDataParse.getInstance().getMap();
            // Choosing rooms needs a loaded map with at least one auto area; otherwise the user
            // gets a toast and nothing opens.
            if (map == null) {
                ToastUtil.showToast(this, getString(R.string.device_no_complete_map_alert));
                return;
            }
            List<LaserAutoAreaBean> autoAreaValue = map.getAutoAreaValue();
            if (autoAreaValue == null || autoAreaValue.size() == 0) {
                ToastUtil.showToast(this, getString(R.string.device_no_complete_map_alert));
                return;
            }
            Intent intent = new Intent(this, LaserScheduleCleanScopeActivity.class);
            intent.putIntegerArrayListExtra(LaserScheduleCleanScopeActivity.KEY_SELECT_AREA_ID, scheduleInfoBean.getRoomIDList());
            // Request code 100 is what onActivityResult checks before accepting the chosen rooms.
            startActivityForResult(intent, 100);
        }
    }

    @Override
    protected void setRightTitle(Menu menu, MenuItem item) {
        super.setRightTitle(menu, item);
        item.setTitle(getResources().getString(R.string.common_confirm));
    }

    @Override
    protected void menuOnClick(MenuItem item) {
        super.menuOnClick(item);
        saveSchedule();
    }

    private void saveSchedule() {
        // Without a network connection the save stops here and the screen stays open.
        if (!RegexUtil.networkIsConnected(LaserScheduleSettingActivity.this, R.string.network_disable_check_now, 0)) {
            return;
        }
        // With no rooms chosen, the map id is cleared to 0 alongside the empty room list.
        if (scheduleInfoBean.getRoomIDList().size() < 1) {
            scheduleInfoBean.setMapId(0);
        }
        if (position < scheduleInfoBeans.size() && position >= 0) {
            // remove finds the same object taken in initData, so an edited schedule is taken out
            // of its old slot before it is put back.
            scheduleInfoBeans.remove(scheduleInfoBean);
        }
        // New and edited schedules alike land at index 0; for example, editing item 2 of [A, B, C]
        // gives [C, A, B].
        scheduleInfoBeans.add(0, scheduleInfoBean);
        // The list is handed to LaserSweepDataParse only for these two product ids; for any other
        // product the screen still closes without sending it.
        if ("3sacn3psbpioag5a".equals(deviceBean.getProductId())) {
            LaserSweepDataParse.getInstance().setScheduleInfo(scheduleInfoBeans);
        } else if ("rqx9469lshdh66iw".equals(deviceBean.getProductId())) {
            LaserSweepDataParse.getInstance().setScheduleInfo(scheduleInfoBeans);
        }
        finish();
    }

    /*
        support 是否支持多选
        title 标题
        tx 文本值
        tv 默认值
        type 选择类型  0 多选  1 单选
    */
    private void showTextSelectorDialog(boolean support, String title, String[] tx, String tv, int type) {
        // The dialog and its callback are built once and reused; only the arguments change per
        // row.
        if (textSelectDialog == null) {
            BottomSheetSelectDialog.Builder builder = new BottomSheetSelectDialog.Builder();
            builder.setCancelOutSide(false);
            builder.setOnTextSelect((selectPositions, selectedValues) -> {
                //循环
                if (mTextSelectorType == 1) {
                    // Dialog position 0 sets bit 6 (0x40) and position p sets bit p-1; for
                    // example, positions {0, 2} give 0x40 + 0x02 = 0x42, and no selection gives 0,
                    // shown as never.
                    int loop = 0;
                    for (int index : selectPositions) {
                        if (index == 0) {
                            loop += 0x40;
                        } else if (index > 0) {
                            loop += 1 << (index - 1);
                        }
                    }
                    scheduleInfoBean.setPeriod(loop);
                    setPeriodText();
                } else if (mTextSelectorType == 2) {
                    //噪音
                    String selectedFanLabel = selectedValues[0];
                    // Finds the level by matching label text; if no label matches, fanLevel keeps
                    // its old value.
                    for (int index = 0; index < array_noisy.length; index++) {
                        if (array_noisy[index].equals(selectedFanLabel)) {
                            scheduleInfoBean.setFanLevel(index);
                            break;
                        }
                    }
                    setWorkNoisyText();
                } else if (mTextSelectorType == 3) {
                    //出水量
                    String selectedWaterLabel = selectedValues[0];
                    for (int index = 0; index < array_water.length; index++) {
                        if (array_water[index].equals(selectedWaterLabel)) {
                            scheduleInfoBean.setWaterLevel(index);
                            break;
                        }
                    }
                    setWaterOutputText();
                } else if (mTextSelectorType == 4) {
                    //清扫次数
                    String index = selectedValues[0];
                    // Any choice not starting with 1 or 2 leaves sweepCount unchanged.
                    if (index.startsWith("1")) {
                        scheduleInfoBean.setSweepCount(1);
                    } else if (index.startsWith("2")) {
                        scheduleInfoBean.setSweepCount(2);
                    }
                    setCleanTimesText();
                }
            });
            textSelectDialog = new BottomSheetSelectDialog(builder);
        }
        // Skips showing while the dialog is already attached, which guards against a double tap;
        // otherwise it rebuilds the arguments so title, items and current value match the tapped
        // row.
        if (!textSelectDialog.isAdded()) {
            Bundle args = new Bundle();
            args.putStringArray(BottomSheetSelectDialog.KEY_TEXT_VALUE, tx);
            args.putString(BottomSheetSelectDialog.KEY_CURRENT_VALUE, tv);
            args.putString(BottomSheetSelectDialog.KEY_TITLE, title);
            args.putInt(BottomSheetSelectDialog.KEY_ITEM_TYPE, type);
            args.putBoolean(BottomSheetSelectDialog.KEY_SUPPORT_CHECK, support);
            textSelectDialog.setArguments(args);
            textSelectDialog.show(getSupportFragmentManager(), "time_selector");
        }
    }

    private void onScheduleTimeClick() {
        // Built once; its confirm callback writes the picked time into the current bean.
        if (mTimeDialog == null) {
            mTimeDialog = new TimeSelectDialog();
            mTimeDialog.setOnDialogClick(new TimeSelectDialog.OnDialogClick<int[]>() {
                @Override
                public void onConfirmClick(int[] timeSelectData) {
                    // The picker returns index 0 as the hour and index 1 as the minute, the same
                    // layout used when opening it below.
                    scheduleInfoBean.setTimeHour(timeSelectData[0]);
                    scheduleInfoBean.setTimeMin(timeSelectData[1]);
                    setTimeText();
                }

                @Override
                public void onCancelClick() {

                }
            });
        }
        if (!mTimeDialog.isAdded()) {
            Bundle args = new Bundle();
            args.putIntArray(TimeSelectDialog.KEY_TIME_HOUR, new int[]{scheduleInfoBean.getTimeHour(), scheduleInfoBean.getTimeMin()});
            args.putString(TimeSelectDialog.KEY_TIME_TITLE, getResources().getString(R.string.device_clean_time));
            mTimeDialog.setArguments(args);
            mTimeDialog.show(getSupportFragmentManager(), "time_selector");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only the clean-scope result (request 100, result code 200, non-null data); any
        // other return keeps the current rooms.
        if (requestCode == 100 && resultCode == 200 && data != null) {
            ArrayList<Integer> selectRooms = data.getIntegerArrayListExtra(LaserScheduleCleanScopeActivity.KEY_SELECT_AREA_ID);
            // The map id chosen on the scope screen replaces the one taken from the Intent,
            // together with the room ids and their display names.
            scheduleInfoBean.setMapId(data.getIntExtra(LaserScheduleCleanScopeActivity.KEY_SELECT_AREA_MAP_ID, 0));
            scheduleInfoBean.setRoomIDList(selectRooms);
            scheduleInfoBean.setRoomNames(data.getStringExtra(LaserScheduleCleanScopeActivity.KEY_SELECT_AREA_NAMES));
            setCleanScopeText();
        }
    }
}
