/*
 * Bottom dialog that lists cooking temperatures in steps of 5 and returns the chosen one. The list
 * is built in initData from the singleton's temperature unit and from whether the device mode
 * entry "3" equals "dehydrate". The wheel works on indexes into that list. The starting
 * temperature is converted to an index, and on confirm the selected string is parsed back to an
 * int for the listener.
 */
package com.melvotix.fryer.fragment.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.melvotix.common.base.BaseBottomDialogFragment;
import com.melvotix.fryer.Fryer;
import com.melvotix.fryer.R;

/**
 * temperature picker dialog
 */
public class CookTemperatureSelectorFragment extends BaseBottomDialogFragment {
    private static final String TEMPERATURE = "temperature";

    private int temperature;
    private String[] temperatures;
    private String temperatureUnit;

    /**
     * The given temperature is stored as an argument and read back in onCreate, so it is set
     * before initView maps it to a wheel index.
     */
    public static CookTemperatureSelectorFragment newInstance(int temperature) {
        CookTemperatureSelectorFragment fragment = new CookTemperatureSelectorFragment();
        Bundle args = new Bundle();
        args.putInt(TEMPERATURE, temperature);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            temperature = getArguments().getInt(TEMPERATURE);
    }

    private NumberPickerView np_temperature;
    private onTemperatureSelect onTemperatureSelect;

    @Override
    protected int getContentViewResId() {
        return R.layout.fragment_temperature_picker;
    }

    private TextView tv_temperature_unit;

    private void initData() {
        // The mode is read once per view creation, so the range does not change while the dialog
        // is open.
        boolean isDehydrate = ((String) Fryer.getInstance().getCurDevice().getDps().get("3")).equals("dehydrate");

        temperatureUnit = Fryer.getInstance().getTemperatureUnit();
        if (temperatureUnit.equals("℉")) {
            //华氏度是 100-400，脱水模式 100-160
            temperatures = isDehydrate ? new String[13] : new String[61];
            for (int i = 0; i < temperatures.length; i++) {
                // Entry i is 100 + 5i. For example, i = 12 gives 160, the last dehydrate entry,
                // and i = 60 gives 400.
                temperatures[i] = String.valueOf(100 + i * 5);
            }
        } else if (temperatureUnit.equals("℃")) {
            //摄氏度是 40-200，脱水模式 40-70
            temperatures = isDehydrate ? new String[7] : new String[33];
            for (int i = 0; i < temperatures.length; i++) {
                // Entry i is 40 + 5i. For example, i = 6 gives 70 and i = 32 gives 200.
                temperatures[i] = String.valueOf(40 + i * 5);
            }
        }
    }

    @Override
    protected void initView(View root) {
        // Must run before the wheel is set up, because setDisplayedValues and the max index both
        // use the array it builds.
        initData();

        np_temperature = root.findViewById(R.id.np_temperature);
        np_temperature.setDisplayedValues(temperatures);
        np_temperature.setMinValue(0);
        //根据不同的温度单位 显示不同数量的列表数据
        np_temperature.setMaxValue(temperatures.length - 1);
        if (temperatureUnit.equals("℉")) {
            // Turns a temperature into an index in the array. For example, 180 ℉ gives (180 - 100)
            // / 5 = 16, whose entry is "180". Any unit other than ℉ uses the 40 base, so 65 ℃
            // gives index 5.
            np_temperature.setValue((temperature - 100) / 5);
        } else {
            np_temperature.setValue((temperature - 40) / 5);
        }
        root.findViewById(R.id.tv_confrim).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTemperatureSelect != null) {

                    // The wheel value is an index, so the temperature comes from parsing that
                    // entry of the displayed array.
                    onTemperatureSelect.onTemperature(Integer.parseInt(temperatures[np_temperature.getValue()]));
                }
                dismiss();
            }
        });
        root.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_temperature_unit = root.findViewById(R.id.tv_temperature_unit);
        tv_temperature_unit.setText(Fryer.getInstance().getTemperatureUnit());
    }

    public void setOnTemperatureSelect(onTemperatureSelect onTemperatureSelect) {
        this.onTemperatureSelect = onTemperatureSelect;
    }

    public interface onTemperatureSelect {
        void onTemperature(int temperature);
    }
}
