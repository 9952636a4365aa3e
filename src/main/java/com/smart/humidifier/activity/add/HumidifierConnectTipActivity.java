/*
 * Shows the operation-step tips before a humidifier is added, and the next step only proceeds once
 * the confirmation checkbox is ticked. The add mode and the device name are read from intent
 * extras. The mode sets the button label and decides which screen the button opens. Before that
 * screen starts, a click analytics event is logged with the brand and model looked up by the
 * device name.
 */
package com.smart.humidifier.activity.add;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.activity.add.AddDeviceModeActivity;
import com.smart.app.utils.ActivityUtils;
import com.smart.app.utils.AnalyticsHelper;
import com.smart.common.bean.SmartRobot;
import com.smart.common.product.ProductInfo;
import com.smart.humidifier.activity.add.ble.BleDeviceSearchActivity;
import com.smart.humidifier.activity.add.wifi.HumidifierWifiConnectActivity;

public class HumidifierConnectTipActivity extends BaseToolbarActivity {

    private CheckBox mCbIndicator;
    private Button mBtnSearch;
    private String devName;
    /**
     * This field stays Bluetooth when the launching intent carries no add-mode extra.
     */
    private int mAddMode = HumidifierAddDeviceModeActivity.ADD_MODE_BLUETOOTH;
    private TextView tv_connect_tips;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_humidifier_connect_tips);
        setActivityTitle(getResources().getString(R.string.home_device_addition));

        mAddMode = getIntent().getIntExtra(HumidifierAddDeviceModeActivity.EXTRA_KEY_ADD_MODE, HumidifierAddDeviceModeActivity.ADD_MODE_BLUETOOTH);
        devName = getIntent().getStringExtra(HumidifierAddDeviceModeActivity.DEV_NAME);

        initView();
    }

    private void initView() {
        mBtnSearch = findViewById(R.id.btn_next);
        tv_connect_tips = findViewById(R.id.tv_connect_tips);

        tv_connect_tips.setText(getString(R.string.device_add_humidifier_operation_step_tips));
        mCbIndicator = findViewById(R.id.cb_indicator);
        // setOnClickListener makes the button clickable even before the box changes, so this
        // isChecked guard is what actually blocks the step while the box is unticked.
        mBtnSearch.setOnClickListener(view -> {
            if (!mCbIndicator.isChecked())
                return;

            ActivityUtils.startActivity(this, getTargetIntent(), 0, false);

        });
        // The button's clickable and selected flags follow the box, turning off again when it is
        // unticked.
        mCbIndicator.setOnCheckedChangeListener((compoundButton, b) -> {
            mBtnSearch.setClickable(b);
            mBtnSearch.setSelected(b);
        });

        if (mAddMode == HumidifierAddDeviceModeActivity.ADD_MODE_BLUETOOTH)
            mBtnSearch.setText(getString(R.string.common_search));
        else
            mBtnSearch.setText(getString(R.string.common_next));
    }

    /**
     * The Bluetooth branch gives the search screen its failure text, the label for its alternate
     * button, and a fallback launch. That fallback is this mode picker with EXTRA_KEY_ADD_MODE set
     * to ADD_MODE_WIFI, so leaving a failed search opens the Wi-Fi tab. The other branch opens the
     * Wi-Fi connect screen in EC_MODE and starts a new analytics trace id first.
     */
    private Intent getTargetIntent() {
        Intent intent;
        if (mAddMode == HumidifierAddDeviceModeActivity.ADD_MODE_BLUETOOTH) {
            intent = new Intent(this, BleDeviceSearchActivity.class);
            intent.putExtra(BleDeviceSearchActivity.EXTRA_KEY_SEARCH_FAIL_HINT, getString(R.string.device_add_ble_search_fail_tips));
            intent.putExtra(BleDeviceSearchActivity.EXTRA_KEY_BTN_ADD_WAY_DESC, getString(R.string.device_add_wifi_search));
            intent.putExtra(BleDeviceSearchActivity.EXTRA_KEY_TARGET_ACTIVITY_CLASS, HumidifierAddDeviceModeActivity.class);
            intent.putExtra(BleDeviceSearchActivity.EXTRA_KEY_ADD_MODE_KEY, HumidifierAddDeviceModeActivity.EXTRA_KEY_ADD_MODE);
            intent.putExtra(BleDeviceSearchActivity.EXTRA_KEY_ADD_MODE, HumidifierAddDeviceModeActivity.ADD_MODE_WIFI);
        } else {
            intent = new Intent(this, HumidifierWifiConnectActivity.class);
            intent.putExtra(AddDeviceModeActivity.CONFIG_MODE, AddDeviceModeActivity.EC_MODE);
            AnalyticsHelper.getInstance().createTraceId();
        }
        intent.putExtra(HumidifierAddDeviceModeActivity.DEV_NAME, devName);
        // The brand and model for the event come from the product lookup on devName, which both
        // branches pass on as well.
        SmartRobot.RobotBean robotBean = ProductInfo.getRobotBean(devName);
        String eventName = "";
        if (mAddMode == HumidifierAddDeviceModeActivity.ADD_MODE_BLUETOOTH)
            eventName = "add_device_ble_reset_device_btn_click";
        else
            eventName = "add_device_ez_reset_dev_btn_click";
        AnalyticsHelper.getInstance().setEvent(eventName)
                .setParam("device_type", robotBean.getBrand())
                .setParam("device_model", robotBean.getMode())
                .traceLogEvent(this);
        return intent;
    }
}
