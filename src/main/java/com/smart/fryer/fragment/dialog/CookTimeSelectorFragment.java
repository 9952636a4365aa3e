/*
 * Bottom-sheet dialog for picking a cook duration as hours and minutes, seeded from a minute count
 * passed to newInstance and read back in onCreate. initView reads the device's data point "3" to
 * decide whether dehydrate ranges apply and uses the product id to choose between them. It then
 * fills the hour picker and lets setMinutesValues rebuild the minute picker on each hour change.
 * Confirm hands the pair to the onTimeSelect callback and closes the dialog.
 */
package com.smart.fryer.fragment.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.smart.common.base.BaseBottomDialogFragment;
import com.smart.fryer.Fryer;
import com.smart.fryer.R;

public class CookTimeSelectorFragment extends BaseBottomDialogFragment {

    private NumberPickerView np_time_hour, np_time_minute;
    private int cookTime;
    private onTimeSelect onTimeSelect;
    private static final String COOKTIME = "cookTime";
    private boolean isDehydrate;

    public static CookTimeSelectorFragment newInstance(int cookTime) {
        CookTimeSelectorFragment cookTimeFragment = new CookTimeSelectorFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(COOKTIME, cookTime);
        cookTimeFragment.setArguments(bundle);
        return cookTimeFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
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
    protected void initView(View mView) {
        // Dehydrate allows hours 3–9 on the product checked below and 0–6 on others; any other
        // mode allows only 0–1.
        isDehydrate = "dehydrate".equals((String) Fryer.getInstance().getCurDevice().getDps().get("3"));
        np_time_hour = mView.findViewById(R.id.np_cook_time_hour);
        np_time_minute = mView.findViewById(R.id.np_cook_time_minute);
        np_time_hour.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                setMinutesValues(newVal);
            }
        });
        if (isDehydrate) {
            if ("lfvdq6dquwg2sdaq".equals(Fryer.getInstance().getCurDevice().getProductId())){
                // Only this range gets explicit labels, 3 to 9, to match its minimum of 3.
                np_time_hour.refreshByNewDisplayedValues(getStrings(3, 9));
                np_time_hour.setMinValue(3);
                np_time_hour.setMaxValue(9);
            }else {
                np_time_hour.setMinValue(0);
                np_time_hour.setMaxValue(6);
            }
        } else {
            np_time_hour.setMinValue(0);
            np_time_hour.setMaxValue(1);
        }

        // E.g. cookTime 90 gives hour 1 and minute 30; outside dehydrate hour 1 is the maximum, so
        // the minutes are capped to 0 and the 30 is not applied.
        if ((cookTime / 60) >= np_time_hour.getMinValue() && (cookTime / 60) <= np_time_hour.getMaxValue()) {
            np_time_hour.setValue((cookTime / 60));
            setMinutesValues(cookTime / 60);
        } else {
            // If the seed hour is out of range, the picker keeps its current hour and the minutes
            // are built to match it.
            setMinutesValues(np_time_hour.getValue());
        }

        if ((cookTime % 60) >= np_time_minute.getMinValue() && (cookTime % 60) <= np_time_minute.getMaxValue()) {
            np_time_minute.setValue((cookTime % 60));
        }

        mView.findViewById(R.id.tv_confrim).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onTimeSelect != null) {
                    onTimeSelect.onTimeSelect(np_time_hour.getValue(), np_time_minute.getValue());
                }
                dismiss();
            }
        });
        mView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface onTimeSelect {
        public void onTimeSelect(int hour, int minute);
    }

    public void setOnTimeSelect(onTimeSelect onTimeSelect) {
        this.onTimeSelect = onTimeSelect;
    }

    /**
     * Hour 0 starts at minute 1, so 0:00 cannot be picked, and the top hour is always capped at
     * minute 0, so the longest pick is exactly the maximum hour.
     */
    private void setMinutesValues(int hour) {
        if (hour == 0) {
            np_time_minute.refreshByNewDisplayedValues(getStrings(1, 59));
            np_time_minute.setMinValue(1);
            np_time_minute.setMaxValue(59);
        } else if (hour == np_time_hour.getMaxValue()) {
            np_time_minute.setMinValue(0);
            np_time_minute.setMaxValue(0);
            np_time_minute.refreshByNewDisplayedValues(getStrings(0, 0));
        } else {
            np_time_minute.refreshByNewDisplayedValues(getStrings(0, 59));
            np_time_minute.setMinValue(0);
            np_time_minute.setMaxValue(59);
        }
    }

    /**
     * Inclusive labels, e.g. (3, 9) gives seven strings, "3" to "9".
     */
    private String[] getStrings(int start, int end) {
        String[] strings = new String[end - start + 1];
        for (int i = start; i <= end; i++) {
            strings[i - start] = String.valueOf(i);
        }
        return strings;
    }

}
