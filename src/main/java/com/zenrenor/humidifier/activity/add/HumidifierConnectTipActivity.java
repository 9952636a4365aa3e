/*
 * Confirmation step before pairing: the user must tick an indicator checkbox before the main
 * button leads on. The add mode read from the intent, Bluetooth by default, picks both the button
 * label and the next screen. Bluetooth opens BleDeviceSearchActivity with extras that let its
 * fallback button reopen HumidifierAddDeviceModeActivity on the Wi-Fi page. Any other mode opens
 * HumidifierWifiConnectActivity in EC config mode.
 */
package com.zenrenor.humidifier.activity.add;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zenrenor.humidifier.activity.add.ble.BleDeviceSearchActivity;
import com.zenrenor.humidifier.activity.add.wifi.HumidifierWifiConnectActivity;
import com.zenrenor.kyvol.BaseToolbarActivity;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.activity.add.AddDeviceModeActivity;
import com.zenrenor.kyvol.utils.ActivityUtils;

/**
 * 提示确认连接提示界面
 * 蓝牙配网则跳到蓝牙扫描界面
 * wifi配网跳到wifi界面
 */
public class HumidifierConnectTipActivity extends BaseToolbarActivity {
    private Button mBtnSearch;
    private CheckBox mCbIndicator;
    private TextView tv_connect_tips;
    /**
     * Starts at 0, the Bluetooth value, and is replaced in onCreate from the intent before
     * initView reads it.
     */
    private int mAddMode = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_humidifier_connect_tips);
        setActivityTitle(getResources().getString(com.melvotix.fryer.R.string.home_device_addition));
        // Must run before initView, since the button label there and the target in getTargetIntent
        // both branch on this value.
        mAddMode = getIntent().getIntExtra(HumidifierAddDeviceModeActivity.EXTRA_KEY_ADD_MODE, HumidifierAddDeviceModeActivity.ADD_MODE_BLUETOOTH);
        initView();
    }

    private void initView() {
        mBtnSearch = findViewById(R.id.btn_search);
        tv_connect_tips = findViewById(R.id.tv_connect_tips);
        tv_connect_tips.setText(getString(com.melvotix.fryer.R.string.device_add_humidifier_operation_step_tips));
        mCbIndicator = findViewById(R.id.cb_indicator);

        // setOnClickListener makes the button clickable, so until the checkbox is first toggled
        // only this check stops an unchecked tap from navigating.
        mBtnSearch.setOnClickListener(view -> {
            if (!mCbIndicator.isChecked()) {
                return;
            }

            ActivityUtils.startActivity(HumidifierConnectTipActivity.this, getTargetIntent(), 0, false);
        });
        mCbIndicator.setOnCheckedChangeListener((compoundButton, on) -> {
            // Clickable and selected state both follow the checkbox, so unticking it stops taps
            // again and changes the button's drawable state.
            mBtnSearch.setClickable(on);
            mBtnSearch.setSelected(on);
        });

        // Any value other than 0, including unknown ones, takes the Next label and the Wi-Fi path.
        if (mAddMode == HumidifierAddDeviceModeActivity.ADD_MODE_BLUETOOTH) {
            mBtnSearch.setText(getString(com.melvotix.fryer.R.string.common_search));
        } else {
            mBtnSearch.setText(getString(com.melvotix.fryer.R.string.common_next));
        }
    }

    private Intent getTargetIntent() {
        Intent intent;
        if (mAddMode == HumidifierAddDeviceModeActivity.ADD_MODE_BLUETOOTH) {
            intent = new Intent(HumidifierConnectTipActivity.this, BleDeviceSearchActivity.class);
            // These extras configure the search screen's failure hint, its fallback button label
            // and the launch that button makes; on a tap it opens HumidifierAddDeviceModeActivity
            // with extra_key_add_mode set to 1, landing on the Wi-Fi page.
            intent.putExtra(BleDeviceSearchActivity.EXTRA_KEY_SEARCH_FAIL_HINT, getString(com.melvotix.fryer.R.string.device_add_ble_search_fail_tips));
            intent.putExtra(BleDeviceSearchActivity.EXTRA_KEY_BTN_ADD_WAY_DESC, getString(com.melvotix.fryer.R.string.device_add_wifi_search)); //WIFI模式继续添加
            // A Class object is Serializable, so it travels as a serializable extra and is read
            // back with getSerializableExtra.
            intent.putExtra(BleDeviceSearchActivity.EXTRA_KEY_TARGET_ACTIVITY_CLASS, HumidifierAddDeviceModeActivity.class);
            intent.putExtra(BleDeviceSearchActivity.EXTRA_KEY_ADD_MODE_KEY, HumidifierAddDeviceModeActivity.EXTRA_KEY_ADD_MODE);
            intent.putExtra(BleDeviceSearchActivity.EXTRA_KEY_ADD_MODE, HumidifierAddDeviceModeActivity.ADD_MODE_WIFI);
        } else {
            intent = new Intent(HumidifierConnectTipActivity.this, HumidifierWifiConnectActivity.class);
            intent.putExtra(AddDeviceModeActivity.CONFIG_MODE, AddDeviceModeActivity.EC_MODE);
        }
        return intent;
    }
}
