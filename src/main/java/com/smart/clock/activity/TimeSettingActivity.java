/*
 * Shows and changes a clock device's time settings. onCreate finds the ClockDevice by the "DID"
 * extra, fills the screen from the cached DeviceBean dps, and wires the two toggles and the
 * manual-time row to clockDevice.sendCmd. A device listener calls showTimeSettings on each dp
 * report, and onDestroy unregisters it. The manual row opens TimeSelectDialog at the displayed
 * time and sends the picked time as "HH:mm".
 */
package com.smart.clock.activity;

import android.os.Bundle;
import android.view.View;

import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.databinding.ActivityTimeSettingBinding;
import com.smart.app.device.maincontrol.SmartDeviceHelper;
import com.smart.app.view.TimeSelectDialog;
import com.smart.clock.ClockDevice;
import com.smart.clock.ClockDp;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.api.IDevListener;
import com.calverex.smart.sdk.api.IThingDevice;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.Locale;
import java.util.Map;

/**
 * Time settings of a clock: 24-hour display, network time, and a manual time that is offered only
 * while network time is off. The switches send dps; the screen redraws from the device's report.
 */
public class TimeSettingActivity extends BaseToolbarActivity {

    private ActivityTimeSettingBinding binding;
    private ClockDevice clockDevice;
    private String devId;
    private IThingDevice device;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_time_setting);
        binding = ActivityTimeSettingBinding.bind(contentView);
        setActivityTitle(getResources().getString(R.string.setting_time));

        devId = getIntent().getStringExtra("DID");
        // The cast expects a ClockDevice for this id; a null result closes the activity before the
        // listener is made, which is why onDestroy checks device for null.
        clockDevice = (ClockDevice) SmartDeviceHelper.getInstance().getSmartDevice(devId);
        if (clockDevice == null) {
            finish();
            return;
        }
        showTimeSettings();

        binding.btn24Hour.setOnToggleChanged(on -> clockDevice.sendCmd(ClockDp.CLOCK_24_HOUR, on));
        binding.btnNetworkTime.setOnToggleChanged(on -> clockDevice.sendCmd(ClockDp.CLOCK_NETWORK_TIME, on));
        binding.rlTimeMaul.setOnClickListener(v -> onManualTimeClick());

        // The device's own reports redraw the switches (the home's device events are muted while
        // the home is in the background).
        device = ThingHomeSdk.newDeviceInstance(devId);
        // Any dp update, whichever dp changed, redraws every setting from the SDK's cached
        // DeviceBean rather than from dpStr.
        device.registerDevListener(new IDevListener() {
            @Override
            public void onDpUpdate(String id, String dpStr) {
                showTimeSettings();
            }

            @Override
            public void onRemoved(String id) {
            }

            @Override
            public void onStatusChanged(String id, boolean online) {
            }

            @Override
            public void onNetworkStatusChanged(String id, boolean status) {
            }

            @Override
            public void onDevInfoUpdate(String id) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (device != null) {
            device.unRegisterDevListener();
        }
    }

    private void showTimeSettings() {
        // A missing DeviceBean leaves the screen as it is.
        DeviceBean deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(devId);
        if (deviceBean == null) {
            return;
        }
        Map<String, Object> dps = deviceBean.getDps();
        // Boolean.TRUE.equals reads a missing or non-Boolean dp as off instead of throwing.
        if (Boolean.TRUE.equals(dps.get(ClockDp.CLOCK_24_HOUR))) {
            binding.btn24Hour.setToggleOn();
        } else {
            binding.btn24Hour.setToggleOff();
        }
        boolean networkTime = Boolean.TRUE.equals(dps.get(ClockDp.CLOCK_NETWORK_TIME));
        if (networkTime) {
            binding.btnNetworkTime.setToggleOn();
        } else {
            binding.btnNetworkTime.setToggleOff();
        }
        // The device keeps its own time while network time is on, so the manual row is hidden.
        binding.rlTimeMaul.setVisibility(networkTime ? View.GONE : View.VISIBLE);
        Object manualTime = dps.get(ClockDp.CLOCK_MANUAL_TIME);
        // A missing manual time shows as empty text, which onManualTimeClick treats as 00:00.
        binding.tvSettingTimeValue.setText(manualTime == null ? "" : manualTime.toString());
    }

    private void onManualTimeClick() {
        TimeSelectDialog timeDialog = new TimeSelectDialog();
        timeDialog.setOnDialogClick(new TimeSelectDialog.OnDialogClick<int[]>() {
            @Override
            public void onCancelClick() {
            }

            @Override
            public void onConfirmClick(int[] time) {
                // time[0] is the hour and time[1] the minute; Locale.US keeps ASCII digits, so {7,
                // 5} is sent as "07:05".
                clockDevice.sendCmd(ClockDp.CLOCK_MANUAL_TIME, String.format(Locale.US, "%02d:%02d", time[0], time[1]));
            }
        });
        // The picker opens at the time shown, "HH:mm", or at 00:00 when none is set yet.
        int[] shown = {0, 0};
        String value = binding.tvSettingTimeValue.getText().toString();
        // "09:30" gives {9, 30}, substring(3) taking what follows the colon; "9:30" or "" fails
        // the pattern and stays {0, 0}.
        if (value.matches("\\d{2}:\\d{2}")) {
            shown[0] = Integer.parseInt(value.substring(0, 2));
            shown[1] = Integer.parseInt(value.substring(3));
        }
        Bundle bundle = new Bundle();
        // The dialog reads its start time as this two-int array under KEY_TIME_HOUR.
        bundle.putIntArray(TimeSelectDialog.KEY_TIME_HOUR, shown);
        bundle.putString(TimeSelectDialog.KEY_TIME_TITLE, getResources().getString(R.string.setting_time));
        timeDialog.setArguments(bundle);
        timeDialog.show(getSupportFragmentManager(), "time_selector");
    }
}
