/*
 * Bottom-sheet dialog for picking a cooking temperature in 5-degree steps, in the unit that Fryer
 * reports. newInstance stores the current temperature, onCreate reads it back, and initView builds
 * the value list through initData before mapping that temperature to a picker index. The list
 * length depends on the unit, on whether the device's data point "3" is "dehydrate" and, for
 * Celsius, on the product id. Confirm passes the chosen value as an int to the onTemperatureSelect
 * callback and then closes the dialog.
 */
package com.smart.fryer.fragment.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.smart.common.base.BaseBottomDialogFragment;
import com.smart.fryer.Fryer;
import com.smart.fryer.R;

public class CookTemperatureSelectorFragment extends BaseBottomDialogFragment {

    private static final String TEMPERATURE = "temperature";
    private NumberPickerView np_temperature;
    private String[] temperatures;
    private int temperature;
    private onTemperatureSelect onTemperatureSelect;
    private String temperatureUnit;

    public static CookTemperatureSelectorFragment newInstance(int temperature) {
        CookTemperatureSelectorFragment cookTemperatureFragment = new CookTemperatureSelectorFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TEMPERATURE, temperature);
        cookTemperatureFragment.setArguments(bundle);
        return cookTemperatureFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            temperature = getArguments().getInt(TEMPERATURE);
        }
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.fragment_temperature_picker;
    }

    private void initData() {
        boolean isDehydrate = "dehydrate".equals((String) Fryer.getInstance().getCurDevice().getDps().get("3"));
        temperatureUnit = Fryer.getInstance().getTemperatureUnit();
        // Fahrenheit lists start at 100: 61 entries reach 400, and the 13 dehydrate entries reach
        // 160.
        if (temperatureUnit.equals("℉")) {
            //100~400，步长=5f
            temperatures = isDehydrate ? new String[13] : new String[61];
            for (int i = 0; i < temperatures.length; i++) {
                temperatures[i] = String.valueOf(100 + (i) * 5);
            }
        } else if (temperatureUnit.equals("℃")) {
            //40~200，步长：5
            if (isDehydrate) {
                // Celsius dehydrate lists start at 40: 9 entries reach 80 on the product checked,
                // and 7 reach 70 on the others.
                temperatures = "lfvdq6dquwg2sdaq".equals(Fryer.getInstance().getCurDevice().getProductId()) ? new String[9] : new String[7];
            } else {
                // Celsius cooking lists: 37 entries reach 220 on the product checked, and 33 reach
                // 200 on the others.
                temperatures = "lfvdq6dquwg2sdaq".equals(Fryer.getInstance().getCurDevice().getProductId()) ? new String[37] : new String[33];
            }
            for (int i = 0; i < temperatures.length; i++) {
                temperatures[i] = String.valueOf(40 + (i) * 5);
            }
        }
    }

    @Override
    protected void initView(View mView) {
        initData();
        np_temperature = mView.findViewById(R.id.np_temperature);
        np_temperature.setDisplayedValues(temperatures);
        np_temperature.setMinValue(0);
        np_temperature.setMaxValue(temperatures.length - 1);
        int index;
        if (temperatureUnit.equals("℉")) {
            // The index is the step count from the list's start, e.g. 180 ℉ gives (180-100)/5 =
            // 16, and 180 ℃ gives (180-40)/5 = 28.
            index = (temperature - 100) / 5;
        } else {
            index = (temperature - 40) / 5;
        }
        // Values past the list are clamped to its last entry, and an index of zero or less leaves
        // the picker at its initial position.
        index = np_temperature.getMaxValue() < index ? np_temperature.getMaxValue() : index;
        if (index > 0) {
            np_temperature.setValue(index);
        }
        mView.findViewById(R.id.tv_confrim).setOnClickListener(v -> {
                if (onTemperatureSelect != null) {
                    // The displayed string is parsed back, so the callback gets a temperature, not
                    // a picker index.
                    onTemperatureSelect.onTemperature(Integer.parseInt(temperatures[np_temperature.getValue()]));
                }
                dismiss();
        });
        mView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        ((TextView) mView.findViewById(R.id.tv_temperature_unit)).setText(Fryer.getInstance().getTemperatureUnit());
    }

    public interface onTemperatureSelect {
        void onTemperature(int temperature);
    }

    public void setOnTemperatureSelect(onTemperatureSelect onTemperatureSelect) {
        this.onTemperatureSelect = onTemperatureSelect;
    }

}
