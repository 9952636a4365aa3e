/*
 * Bottom-sheet dialog that picks a cook time with separate hour and minute wheels, whose limits
 * depend on whether the current device's mode in data point 4 is Dehydrate. The starting time
 * arrives in minutes through newInstance and the arguments. initView sets the hour range, splits
 * the minutes into hour and minute, and calls setMinutesValues so the minute wheel's bounds follow
 * the selected hour, both at start and whenever the hour wheel changes. Confirm passes hour and
 * minute to the listener from setOnTimeSelect and closes the dialog.
 */
package com.smart.fryer.fragment.dialog;

import android.os.Bundle;
import android.view.View;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.smart.common.base.BaseBottomDialogFragment;
import com.smart.fryer.OvenManager;
import com.smart.fryer.R;

public class OvenTimeSelectorFragment extends BaseBottomDialogFragment {
    private static final String COOKTIME = "cookTime";
    private NumberPickerView np_time_hour;
    private NumberPickerView np_time_minute;
    private onTimeSelect onTimeSelect;
    /**
     * Starting duration in total minutes; 90, for example, is split into hour 1 and minute 30.
     */
    private int cookTime;
    /**
     * Set at the top of initView, before any minute bounds are computed, because setMinutesValues
     * reads it.
     */
    private boolean isDehydrate;

    public OvenTimeSelectorFragment() {
    }

    public static OvenTimeSelectorFragment newInstance(int cookTime) {
        OvenTimeSelectorFragment fragment = new OvenTimeSelectorFragment();
        Bundle args = new Bundle();
        args.putInt(COOKTIME, cookTime);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            cookTime = getArguments().getInt(COOKTIME);
        }
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.fragment_cook_time_picker;
    }

    @Override
    protected void initView(View view) {
        isDehydrate = "Dehydrate".equals((String) OvenManager.getInstance().getCurDevice().getDps().get("4"));
        np_time_hour = view.findViewById(R.id.np_cook_time_hour);
        np_time_minute = view.findViewById(R.id.np_cook_time_minute);
        // Wrapping is off so each wheel stops at its limits instead of cycling from the last value
        // back to the first.
        np_time_hour.setWrapSelectorWheel(false);
        np_time_minute.setWrapSelectorWheel(false);
        // Every hour change rebuilds the minute wheel's bounds, so the allowed minutes track the
        // selected hour.
        np_time_hour.setOnValueChangedListener((picker, oldVal, newVal) -> setMinutesValues(newVal));
        // Dehydrate allows 0 to 12 hours with labels built explicitly; other modes allow only hour
        // 0 or 1.
        if (isDehydrate) {
            np_time_hour.refreshByNewDisplayedValues(getStrings(0, 12));
            np_time_hour.setMinValue(0);
            np_time_hour.setMaxValue(12);
        } else {
            np_time_hour.setMinValue(0);
            np_time_hour.setMaxValue(1);
        }
        // When the starting hour falls outside the wheel, the hour wheel is left unset and the
        // hour-0 minute bounds are applied; for example 150 minutes outside Dehydrate gives hour
        // 2, above the maximum of 1.
        if ((cookTime / 60 >= np_time_hour.getMinValue()) && (cookTime / 60 <= np_time_hour.getMaxValue())) {
            np_time_hour.setValue(cookTime / 60);
            setMinutesValues(cookTime / 60);
        } else {
            setMinutesValues(0);
        }
        // The minute is applied only if it fits the bounds just set: 30 minutes outside Dehydrate
        // gives 0:30, inside the 1 to 59 range, but 750 minutes in Dehydrate gives hour 12, whose
        // only minute is 0, so the 30 is not applied.
        if ((cookTime % 60 >= np_time_minute.getMinValue()) && (cookTime % 60 <= np_time_minute.getMaxValue())) {
            np_time_minute.setValue(cookTime % 60);
        }
        view.findViewById(R.id.tv_confrim).setOnClickListener(v -> {
            if (onTimeSelect != null) {
                onTimeSelect.onTimeSelectTime(np_time_hour.getValue(), np_time_minute.getValue());
            }
            dismiss();
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    public void setOnTimeSelect(OvenTimeSelectorFragment.onTimeSelect onTimeSelect) {
        this.onTimeSelect = onTimeSelect;
    }

    public interface onTimeSelect {
        void onTimeSelectTime(int hour, int min);
    }

    /**
     * Recomputes the minute wheel for a given hour. In Dehydrate, hour 0 allows 30 to 59, the top
     * hour (12) allows only 0 and other hours allow 0 to 59, so totals run from 30 minutes to 12
     * hours. Otherwise hour 0 allows 1 to 59 and hour 1 allows 0 to 30, so totals run from 1
     * minute to 1 hour 30.
     */
    private void setMinutesValues(int hourValue) {
        if (isDehydrate) {
            if (hourValue == 0) {
                np_time_minute.refreshByNewDisplayedValues(getStrings(30, 59));
                np_time_minute.setMinValue(30);
                np_time_minute.setMaxValue(59);
            } else if (hourValue == np_time_hour.getMaxValue()) {
                np_time_minute.refreshByNewDisplayedValues(getStrings(0, 0));
                np_time_minute.setMinValue(0);
                np_time_minute.setMaxValue(0);
            } else {
                np_time_minute.refreshByNewDisplayedValues(getStrings(0, 59));
                np_time_minute.setMinValue(0);
                np_time_minute.setMaxValue(59);
            }
        } else {
            if (hourValue == 0) {
                np_time_minute.refreshByNewDisplayedValues(getStrings(1, 59));
                np_time_minute.setMinValue(1);
                np_time_minute.setMaxValue(59);
            } else {
                np_time_minute.refreshByNewDisplayedValues(getStrings(0, 30));
                np_time_minute.setMinValue(0);
                np_time_minute.setMaxValue(30);
            }
        }
    }

    /**
     * Builds labels for every integer from min to max inclusive: getStrings(30, 59) gives 30
     * entries, "30" through "59", and getStrings(0, 0) gives just "0".
     */
    private String[] getStrings(int min, int max) {
        String[] strings = new String[max - min + 1];
        for (int i = min; i <= max; i++) {
            strings[i - min] = String.valueOf(i);
        }
        return strings;
    }
}
