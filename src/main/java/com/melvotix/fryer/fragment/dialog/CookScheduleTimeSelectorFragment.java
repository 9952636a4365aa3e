/*
 * Bottom dialog for picking a scheduled cook time as hours 0 to 6 and minutes 0 to 59. The
 * REMAINTIME argument, a count of minutes, preselects both wheels, and the KEY_COOK_MODE argument
 * fills the mode label. Each wheel change rewrites the summary text. Confirm hands hour and minute
 * to OnTimeSelect, then dismisses through a handler 100 ms later. newInstance sets no arguments,
 * so without a later setArguments the wheels start at 0 and the mode label keeps its layout text.
 */
package com.melvotix.fryer.fragment.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.melvotix.common.base.BaseBottomDialogFragment;
import com.melvotix.common.utils.WeakHandler;
import com.melvotix.fryer.R;

/**
 * time picker dialog
 */
public class CookScheduleTimeSelectorFragment extends BaseBottomDialogFragment {
    public static final String REMAINTIME = "remainTime";
    public static final String KEY_COOK_MODE = "cook_mode";
    /**
     * Minutes read from the REMAINTIME argument in onCreate, before initView splits them into hour
     * and minute.
     */
    private int remainTime;

    public static CookScheduleTimeSelectorFragment newInstance() {
        return new CookScheduleTimeSelectorFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null){
            remainTime = getArguments().getInt(REMAINTIME);
        }
    }

    private NumberPickerView np_time_minute;
    private NumberPickerView np_time_hour;
    private TextView tv_schedule_cook_time, tv_cook_schedule_mode;

    @Override
    protected int getContentViewResId() {
        return R.layout.fragment_cook_schedule_time_picker;
    }


    private OnTimeSelect onTimeSelect;

    /**
     * Needs tv_cook_schedule_mode already bound, which is why initView calls it last. An empty or
     * absent mode leaves the label unchanged.
     */
    private void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            String cookMode = arguments.getString(KEY_COOK_MODE);
            if (!TextUtils.isEmpty(cookMode)) {
                tv_cook_schedule_mode.setText(cookMode);
            }
        }
    }

    @Override
    protected void initView(View root) {
        // Its callback dismisses on any message and ignores msg.what. The confirm button's delayed
        // message is the only sender.
        WeakHandler weakHandler = new WeakHandler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                dismiss();
                return false;
            }
        });

        tv_schedule_cook_time = root.findViewById(R.id.tv_schedule_cook_time);

        tv_cook_schedule_mode = root.findViewById(R.id.tv_cook_schedule_mode);

        np_time_hour = root.findViewById(R.id.np_cook_time_hour);
        //小时范围 0-6
        np_time_hour.setMinValue(0);
        np_time_hour.setMaxValue(6);

        np_time_minute = root.findViewById(R.id.np_cook_time_minute);
        //分钟范围 0-59
        np_time_minute.setMinValue(0);
        np_time_minute.setMaxValue(59);
        // Splits minutes into wheel values. For example, remainTime 135 gives minute 135 % 60 = 15
        // and hour 135 / 60 = 2.
        np_time_minute.setValue(remainTime % 60);
        np_time_hour.setValue(remainTime / 60);
        // Fills the summary before any wheel moves, so the text matches the preselected values
        // right away.
        tv_schedule_cook_time.setText(getResources().getString(R.string.device_control_booking_time_tips, "" + np_time_hour.getValue(), "" + np_time_minute.getValue()));


        np_time_hour.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {

            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                // getResources needs the fragment attached to its host, so late wheel callbacks
                // after detaching skip the update.
                if (isAdded()) {
                    tv_schedule_cook_time.setText(getResources().getString(R.string.device_control_booking_time_tips, "" + newVal, "" + np_time_minute.getValue()));
                }
            }
        });
        np_time_minute.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {

            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                if (isAdded()) {
                    tv_schedule_cook_time.setText(getResources().getString(R.string.device_control_booking_time_tips, "" + np_time_hour.getValue(), "" + newVal));
                }
            }
        });
        root.findViewById(R.id.tv_confrim).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTimeSelect != null) {
                    int hour = np_time_hour.getValue();
                    int minute = np_time_minute.getValue();
                    // The listener receives the picked values before the range check below runs.
                    onTimeSelect.onTimeSelect(hour, minute);
                    int time = hour * 60 + minute;

                    // A total outside 1 to 360 minutes returns before the dismissal is scheduled,
                    // so the dialog stays open. For example, 0 h 0 m gives 0 and returns; 6 h 0 m
                    // gives 360 and passes.
                    if (time < 1 || time > 360) return;

                }
                // With no listener set, the range check is skipped and the dialog always closes
                // after 100 ms.
                weakHandler.sendEmptyMessageDelayed(1, 100);
            }
        });
        root.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        initData();
    }

    public void setOnTimeSelect(OnTimeSelect onTimeSelect) {
        this.onTimeSelect = onTimeSelect;
    }

    public interface OnTimeSelect {
        void onTimeSelect(int hour, int min);
    }
}
