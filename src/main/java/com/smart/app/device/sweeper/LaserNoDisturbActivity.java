/*
 * Shows and edits a laser sweeper's do-not-disturb switch and time window. initData reads device
 * data point "25" for the switch and "33" for the window. It decodes the window into four hour and
 * minute fields and their labels, then keeps them updated from two LiveEventBus channels. The
 * toggle and the time picker write back through LaserSweepDataParse. Both edits share the four
 * fields, so setNoDisturbTime always sends the full start and end pair. A window that is missing
 * or fails validation falls back to 22:00 to 08:00.
 */
package com.smart.app.device.sweeper;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.view.TimeSelectDialog;
import com.smart.common.utils.RegexUtil;
import com.smart.common.utils.Utils;
import com.smart.common.widget.CommonConfirmDialog;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.zcw.togglebutton.ToggleButton;

import java.util.TimeZone;

/**
 * 激光扫地机-勿扰模式
 */
public class LaserNoDisturbActivity extends BaseToolbarActivity implements View.OnClickListener {

    /**
     * Values for timeType; the shared picker's confirm listener reads timeType when it fires to
     * decide which pair of fields it overwrites.
     */
    private static final int TIME_START = 1;
    private static final int TIME_END = 2;

    private TextView tv_start_time, tv_end_time;
    private ToggleButton tgb_no_disturb;
    //勿扰模式 0-24
    private int startHour, startMinutes, endHour, endMinutes;
    //设置时间：1:表示开始时间，2:表示结束时间
    private int timeType;
    /**
     * Created on first use and reused afterwards, so its confirm listener is bound once and
     * depends on timeType rather than on captured values.
     */
    private TimeSelectDialog mTimeDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initView must run before initData, because initData sets the toggle and the two labels
        // that initView looks up.
        setBaseContentView(R.layout.activity_laser_no_disturb);
        initView();
        initData();
    }

    private void initView() {
        setActivityTitle(getResources().getString(R.string.device_do_not_disturb));
        tgb_no_disturb = findViewById(R.id.tgb_no_disturb);
        tv_start_time = findViewById(R.id.tv_start_time);
        tv_end_time = findViewById(R.id.tv_end_time);
        // When RegexUtil.isAr returns true the toggle is drawn rotated by 180 degrees; only its
        // drawing changes, not its on or off state.
        if (RegexUtil.isAr(this)) {
            tgb_no_disturb.setRotation(180f);
        }

        findViewById(R.id.ll_no_disturb_start_time).setOnClickListener(this);
        findViewById(R.id.ll_no_disturb_end_time).setOnClickListener(this);
        //关闭勿扰模式点击时提醒弹框
        ToggleButton tgb_no_disturb = findViewById(R.id.tgb_no_disturb);
        // Runs on each user toggle, with b holding the state the toggle has just moved to.
        tgb_no_disturb.setOnToggleChanged((b) -> {
            // With no network the handler returns before sending anything and the toggle goes back.
            if (!RegexUtil.networkIsConnected(this, R.string.network_disable_check_now, 0)) {
                if (b) {
                    tgb_no_disturb.setToggleOff();
                } else {
                    tgb_no_disturb.setToggleOn();
                }
                return;
            }

            // The tip dialog appears only when switching on, and the switch command on the next
            // step is sent at once without waiting for the dialog's answer; the
            // do_not_disturb_switch channel observed in initData is what can set the toggle back
            // afterwards.
            if (b) {
                new CommonConfirmDialog.Builder()
                        .setType(2)
                        .setCancelOutSide(true)
                        .setShowTitle(false)
                        .setBoldContent(true)
                        .setContent(getResources().getString(R.string.device_voice_promots_turn_off_do_not_disturb_on))
                        .build()
                        .show(getSupportFragmentManager(), "no_disturb_tip");
            }
            setNoDisturbSwitch(b);
        });
        findViewById(R.id.fl_empty).setVisibility(View.GONE);
    }

    private void initData() {
        DeviceBean deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(LaserSweepDataParse.getInstance().getDeviceID());
        // finish() does not stop this method, so the return is needed to avoid reading data points
        // from a null bean; an unknown device closes the screen with nothing shown.
        if (deviceBean == null) {
            finish();
            return;
        }
        // The cast expects key "25" to hold a Boolean; when the key is absent the toggle keeps its
        // layout default.
        Object noDisturbSwitch = deviceBean.getDps().get("25");
        if (noDisturbSwitch != null) {
            if ((boolean) noDisturbSwitch) {
                tgb_no_disturb.setToggleOn();
            } else {
                tgb_no_disturb.setToggleOff();
            }
        }
        // Key "33" may be null or malformed; parseNoDisturbTime then fills in the 22:00 to 08:00
        // defaults, so the labels below always get values.
        Object noDisturbTime = deviceBean.getDps().get("33");
        parseNoDisturbTime(noDisturbTime);
        tv_start_time.setText(Utils.formatTimeNumberWithAPM(startHour, startMinutes, getResources().getString(R.string.common_am), getResources().getString(R.string.common_pm),this));
        tv_end_time.setText(Utils.formatTimeNumberWithAPM(endHour, endMinutes, getResources().getString(R.string.common_am), getResources().getString(R.string.common_pm),this));

        //勿扰模式时间
        LiveEventBus.get("schedule_info_bean", String.class).observe(this, time -> {
            // Each string posted on schedule_info_bean is decoded the same way as key "33" and
            // replaces all four fields, so invalid data here also resets the window to 22:00 to
            // 08:00.
            parseNoDisturbTime(time);
            tv_start_time.setText(Utils.formatTimeNumberWithAPM(startHour, startMinutes, getResources().getString(R.string.common_am), getResources().getString(R.string.common_pm),this));
            tv_end_time.setText(Utils.formatTimeNumberWithAPM(endHour, endMinutes, getResources().getString(R.string.common_am), getResources().getString(R.string.common_pm),this));
        });

        //关闭勿扰模式弹框点击取消时重置按钮
        LiveEventBus.get("do_not_disturb_switch", Boolean.class).observe(this, isOpen -> {
            // Mirrors the Boolean posted on do_not_disturb_switch onto the toggle, true meaning
            // on.
            if (isOpen) {
                tgb_no_disturb.setToggleOn();
            } else {
                tgb_no_disturb.setToggleOff();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Both rows share one picker; timeType must be set before onScheduleTimeClick, because
        // that method picks the preset time and the title from it.
        if (view.getId() == R.id.ll_no_disturb_start_time) {//勿扰模式开始时间
            timeType = TIME_START;
            onScheduleTimeClick();
        } else if (view.getId() == R.id.ll_no_disturb_end_time) {//勿扰模式结束时间
            timeType = TIME_END;
            onScheduleTimeClick();
        }
    }

    private void onScheduleTimeClick() {
        // The dialog and its listener are built only once; later taps reuse the same instance.
        if (mTimeDialog == null) {
            mTimeDialog = new TimeSelectDialog();
            mTimeDialog.setOnDialogClick(new TimeSelectDialog.OnDialogClick<int[]>() {
                @Override
                public void onConfirmClick(int[] time) {
                    if (timeType == TIME_START) {
                        startHour = time[0];
                        startMinutes = time[1];
                        tv_start_time.setText(Utils.formatTimeNumberWithAPM(startHour, startMinutes, getResources().getString(R.string.common_am), getResources().getString(R.string.common_pm),LaserNoDisturbActivity.this));
                    } else {
                        endHour = time[0];
                        endMinutes = time[1];
                        tv_end_time.setText(Utils.formatTimeNumberWithAPM(endHour, endMinutes, getResources().getString(R.string.common_am), getResources().getString(R.string.common_pm),LaserNoDisturbActivity.this));
                    }
                    // The whole window is sent after either edit, so the unchanged pair is resent
                    // with its current value.
                    setNoDisturbTime();
                }

                @Override
                public void onCancelClick() {
                }
            });
        }
        // A fragment cannot be added twice, so a second tap while the picker is showing is ignored
        // instead of calling show again.
        if (!mTimeDialog.isAdded()) {
            //设置默认时间参数
            Bundle bundle = new Bundle();
            if (timeType == TIME_START) {
                bundle.putIntArray(TimeSelectDialog.KEY_TIME_HOUR, new int[]{startHour, startMinutes});
                bundle.putString(TimeSelectDialog.KEY_TIME_TITLE, getResources().getString(R.string.device_period_starttime));
            } else {
                bundle.putIntArray(TimeSelectDialog.KEY_TIME_HOUR, new int[]{endHour, endMinutes});
                bundle.putString(TimeSelectDialog.KEY_TIME_TITLE, getResources().getString(R.string.device_period_endtime));
            }
            // Arguments are replaced on every opening, so the picker starts from the current value
            // of whichever pair timeType selects.
            mTimeDialog.setArguments(bundle);
            mTimeDialog.show(getSupportFragmentManager(), "time_selector");
        }
    }

    /**
     * 勿扰模式开关
     *
     * @param isOpen true表示开启勿扰模式，默认的时间段为：22:00-次日 08:00
     */
    private void setNoDisturbSwitch(boolean isOpen) {
        // The switch is sent first. The window is sent only when the device bean exists and its
        // stored key "33" data fails checkNoDisturbTimeData. In that case whatever the four fields
        // hold is sent, which is the defaults if they were last parsed from that same data.
        LaserSweepDataParse.getInstance().setNoDisturbSwitch(isOpen);
        DeviceBean deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(LaserSweepDataParse.getInstance().getDeviceID());
        if (deviceBean != null && !checkNoDisturbTimeData(deviceBean.getDps().get("33"))) {
            setNoDisturbTime();
        }
    }

    /**
     * 设置勿扰模时间段，时区取当前手机时区
     */
    private void setNoDisturbTime() {
        // getRawOffset is in milliseconds and integer division turns it into whole hours: UTC+8
        // gives 28800000 / 60 / 60 / 1000 = 8, and a zone west of UTC gives a negative number.
        LaserSweepDataParse.getInstance().setNoDisturbTime(TimeZone.getDefault().getRawOffset() / 60 / 60 / 1000, startHour, startMinutes, endHour, endMinutes);
    }

    /**
     * 解析勿扰模式时间端数据，无效时使用默认时间段 22:00-08:00
     *
     * @param noDisturbTime 十六进制字符串
     */
    private void parseNoDisturbTime(Object noDisturbTime) {
        // Validation runs before decoding, so the fixed indexes 5, 6, 8 and 9 below fall inside
        // the minimum of 10 bytes it requires.
        if (checkNoDisturbTimeData(noDisturbTime)) {
            byte[] timeByte = LaserSweepByteUtil.hexToByteArray(noDisturbTime.toString());
            // Start hour and minute come from indexes 5 and 6 and end hour and minute from 8 and
            // 9; index 7 is not read, and each byte widens to int as a signed value.
            startHour = timeByte[5];
            startMinutes = timeByte[6];
            endHour = timeByte[8];
            endMinutes = timeByte[9];
        } else {
            // Missing or invalid data yields a 22:00 start and an 08:00 end, a window that crosses
            // midnight.
            startHour = 22;
            startMinutes = 0;
            endHour = 8;
            endMinutes = 0;
        }
    }


    /**
     * 验证勿扰模式时间数据
     */
    private boolean checkNoDisturbTimeData(Object noDisturbTime) {
        if (noDisturbTime == null) {
            return false;
        }

        // Data counts as valid only when it decodes to at least 10 bytes and byte index 2 is at
        // least 8; null is invalid. Java bytes are signed, so values from 0x80 upward are negative
        // and fail.
        byte[] timeByte = LaserSweepByteUtil.hexToByteArray(noDisturbTime.toString());
        // The length check comes before indexing, so short data returns false instead of throwing.
        if (timeByte.length < 10) {
            return false;
        }
        return timeByte[2] >= 8;
    }
}
