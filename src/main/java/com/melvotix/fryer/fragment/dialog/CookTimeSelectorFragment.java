/*
 * Bottom dialog for picking a cooking duration as hours and minutes. The device's dps entry "3"
 * decides the limits: "dehydrate" allows 0 to 6 hours and up to 360 minutes in total, and any
 * other mode allows 0 to 1 hour and up to 60 minutes. The incoming duration in minutes preselects
 * both wheels. Confirm validates the total before reporting and dismissing.
 */
package com.melvotix.fryer.fragment.dialog;

import android.os.Bundle;
import android.view.View;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.melvotix.common.base.BaseBottomDialogFragment;
import com.melvotix.fryer.Fryer;
import com.melvotix.fryer.R;

/**
 * time picker dialog
 */
public class CookTimeSelectorFragment extends BaseBottomDialogFragment {
    private static final String COOKTIME = "cookTime";

    /**
     * Total minutes passed through newInstance and read back in onCreate before initView splits
     * them.
     */
    private int cookTime;

    public static CookTimeSelectorFragment newInstance(int duration) {
        CookTimeSelectorFragment fragment = new CookTimeSelectorFragment();
        Bundle args = new Bundle();
        args.putInt(COOKTIME, duration);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            cookTime = getArguments().getInt(COOKTIME);
    }

    private NumberPickerView np_time_minute;
    private NumberPickerView np_time_hour;
    private onTimeSelect onTimeSelect;
    private boolean isDehydrate;

    @Override
    protected int getContentViewResId() {
        return R.layout.fragment_cook_time_picker;
    }

    @Override
    protected void initView(View root) {

        // The mode is read when the view is built, and the same flag drives both the hour limit
        // and the confirm check.
        isDehydrate = ((String) Fryer.getInstance().getCurDevice().getDps().get("3")).equals("dehydrate");

        np_time_hour = root.findViewById(R.id.np_cook_time_hour);
        //最小值为0小时
        np_time_hour.setMinValue(0);
        //最大值为一小时  dehy 模式 可烹饪6小时
        if (isDehydrate) {
            // The hour is restored from cookTime, for example 135 gives hour 2.
            // Outside dehydrate the hour wheel is limited to its maximum of 1.
            np_time_hour.setMaxValue(6);
            np_time_hour.setValue(cookTime / 60);
        } else {
            np_time_hour.setMaxValue(1);
            // The hour is clamped but the minute is not. For example, cookTime 135 outside
            // dehydrate shows 1 hour and 15 minutes.
            np_time_hour.setValue(Math.min(cookTime / 60, 1));
        }
        np_time_minute = root.findViewById(R.id.np_cook_time_minute);
        //分钟范围 0-59
        np_time_minute.setMinValue(0);
        np_time_minute.setMaxValue(59);
        np_time_minute.setValue(cookTime % 60);
        root.findViewById(R.id.tv_confrim).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is told after the range check. An out-of-range total skips both
                // the listener and dismissal, so the dialog stays open.
                int time = np_time_hour.getValue() * 60 + np_time_minute.getValue();
                if (isDehydrate) {
                    if (time < 1 || time > 360) {
                        return;
                    }
                } else {
                    // Outside dehydrate, any nonzero minute with hour 1 exceeds 60. For example, 1
                    // h 30 m gives 90 and is rejected, so 1 h 0 m is the only accepted value with
                    // hour 1.
                    if (time < 1 || time > 60) {
                        return;
                    }
                }

                if (onTimeSelect != null)
                    onTimeSelect.onTimeSelect(np_time_hour.getValue(), np_time_minute.getValue());
                dismiss();
            }
        });
        root.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setOnTimeSelect(onTimeSelect onTimeSelect) {
        this.onTimeSelect = onTimeSelect;
    }

    /**
     * Hour and minute are reported separately; the receiver has to combine them, for example as
     * hour * 60 + min.
     */
    public interface onTimeSelect {
        void onTimeSelect(int hour, int min);
    }
}
