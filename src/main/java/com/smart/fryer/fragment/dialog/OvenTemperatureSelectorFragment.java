/*
 * Bottom-sheet dialog that lets the user pick an oven temperature from a wheel of values in
 * 5-degree steps starting at 40, with the range chosen from the current device's work mode.
 * newInstance stores the starting temperature in the arguments, onCreate reads it back, and
 * initView builds the value list, positions the wheel near that temperature and wires the confirm
 * and cancel buttons. The chosen value is parsed back from its display string and handed to the
 * listener set through setOnTemperatureSelect before the dialog closes.
 */
package com.smart.fryer.fragment.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.smart.common.base.BaseBottomDialogFragment;
import com.smart.fryer.OvenManager;
import com.smart.fryer.R;
import com.calverex.smart.sdk.bean.DeviceBean;

public class OvenTemperatureSelectorFragment extends BaseBottomDialogFragment {
    private static final String TEMPERATURE = "temperature";
    private NumberPickerView np_temperature;
    /**
     * Display strings for the wheel; index i holds 40 + 5 * i, so a picker index and a temperature
     * convert both ways with that formula.
     */
    private String[] temperatures;
    /**
     * Starting temperature from the arguments; it stays 0 when no arguments were supplied, which
     * the clamping below turns into the first entry.
     */
    private int temperature;
    private onTemperatureSelect onTemperatureSelect;
    private TextView tv_temperature_unit;

    public OvenTemperatureSelectorFragment() {
    }

    public static OvenTemperatureSelectorFragment newInstance(int temperature) {
        OvenTemperatureSelectorFragment fragment = new OvenTemperatureSelectorFragment();
        Bundle args = new Bundle();
        args.putInt(TEMPERATURE, temperature);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            temperature = getArguments().getInt(TEMPERATURE);
        }
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.fragment_temperature_picker;
    }

    @Override
    protected void initView(View view) {
        initTemperatureData();
        np_temperature = view.findViewById(R.id.np_temperature);
        np_temperature.setDisplayedValues(temperatures);
        np_temperature.setMinValue(0);
        np_temperature.setMaxValue(temperatures.length - 1);
        // Temperatures start at 40 and step by 5
        int index = (temperature - 40) / 5;
        // Out-of-range starting values are clamped: with the full list, 250 gives (250 - 40) / 5 =
        // 42, above the last index 36, so the wheel lands on 220, while 0 gives -8 and lands on
        // 40. Values between steps round down through integer division, so 47 gives index 1, which
        // shows 45.
        if (np_temperature.getMaxValue() < index) {
            index = np_temperature.getMaxValue();
        }
        if (index < 0) {
            index = 0;
        }
        np_temperature.setValue(index);
        view.findViewById(R.id.tv_confrim).setOnClickListener(v -> {
            if (onTemperatureSelect != null) {
                // The number is parsed from the displayed string rather than recomputed from the
                // index, so the listener receives exactly the value the user saw.
                onTemperatureSelect.onTemperature(Integer.parseInt(temperatures[np_temperature.getValue()]));
            }
            dismiss();
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());

        tv_temperature_unit = view.findViewById(R.id.tv_temperature_unit);
        tv_temperature_unit.setText(OvenManager.getInstance().getTemperatureUnit());
    }

    /**
     * Sizes the list by the work mode in data point 4 of the current device: one entry (40 only)
     * for Ferment, seven (40 to 70) for Dehydrate, and 37 (40 to 220) for any other mode or when
     * there is no current device.
     */
    private void initTemperatureData() {
        DeviceBean deviceBean = OvenManager.getInstance().getCurDevice();
        if (deviceBean != null) {
            Object obj = deviceBean.getDps().get("4");
            String workMode = "";
            // A missing or non-string mode leaves workMode empty, which matches neither name and
            // falls through to the full range.
            if (obj instanceof String) {
                workMode = (String) obj;
            }
            if ("Ferment".equals(workMode)) {
                temperatures = new String[1];
            } else if ("Dehydrate".equals(workMode)) {
                temperatures = new String[7];
            } else {
                temperatures = new String[37];
            }
        } else {
            temperatures = new String[37];
        }
        for (int i = 0; i < temperatures.length; i++) {
            temperatures[i] = String.valueOf(i * 5 + 40);
        }
    }

    public void setOnTemperatureSelect(OvenTemperatureSelectorFragment.onTemperatureSelect onTemperatureSelect) {
        this.onTemperatureSelect = onTemperatureSelect;
    }

    public interface onTemperatureSelect {
        void onTemperature(int temperature);
    }
}
