/*
 * Pairs a scanned device to the user's Wi-Fi through the SDK's multi-mode activator. initData
 * reads the home id, network credentials, token, scanned-device info and device name from the
 * intent, then calls configWifi. configWifi shows the connecting view, copies the scan data into a
 * MultiModeActivatorBean and starts the activator. The activator listener ends in showSuccess or
 * showFail; each one logs an analytics event and clears connecting. While connecting, both back
 * paths ask for confirmation, and onDestroy stops the activator by the device uuid.
 */
package com.smart.fryer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.utils.ActivityUtils;
import com.smart.app.utils.AnalyticsHelper;
import com.smart.app.view.ConfirmDialog;
import com.smart.app.view.MyButton;
import com.smart.common.bean.SmartRobot;
import com.smart.common.product.ProductInfo;
import com.smart.common.utils.SharedPreferencesUtil;
import com.smart.fryer.data.model.ScanDeviceInfo;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.api.IMultiModeActivator;
import com.calverex.smart.sdk.api.IMultiModeActivatorListener;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.bean.MultiModeActivatorBean;

/**
 * wifi配网页面
 */
public class ConfigWifiActivity extends BaseToolbarActivity {

    private static final String TAG = ConfigWifiActivity.class.getSimpleName();
    private LottieAnimationView lotConnectFailed;
    private LottieAnimationView lotConnecting;
    /**
     * Defaults to 0 when the intent has no home id, and that value is passed to the activator as
     * is.
     */
    private long homeId;
    private String ssid;
    private String password;
    private String token;
    private TextView connect_tips, fail_tips, connect_status;
    private MyButton btn_try_again;
    /**
     * Without this, configWifi returns at once, so nothing starts and connecting stays false.
     */
    private ScanDeviceInfo scanDeviceInfo;
    private IMultiModeActivator mMultiModeActivator;
    private boolean connecting;
    private String devName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_config_wifi);
        setActivityTitle(getResources().getString(com.smart.fryer.R.string.home_device_addition));
        // Views must exist first, because initData ends in configWifi, which changes their
        // visibility.
        initView();
        initData();
    }

    private void initView() {
        lotConnectFailed = findViewById(R.id.lot_connect_failed);
        connect_tips = findViewById(R.id.connect_tips);
        fail_tips = findViewById(R.id.fail_tips);
        btn_try_again = findViewById(R.id.btn_try_again);
        connect_status = findViewById(R.id.connect_status);
        lotConnecting = findViewById(R.id.lot_connecting);
        String
            brand = SharedPreferencesUtil.getString(this, "bind_device_brand", "Cybovac");
        connect_tips.setText(getString(com.smart.fryer.R.string.connection_tips_close_together, brand));
        btn_try_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(ConfigWifiActivity.this, AddFryerDeviceActivity.class);
                it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // CLEAR_TOP reuses an AddFryerDeviceActivity already in the task and closes the
                // screens above it.
                ActivityUtils.startActivity(ConfigWifiActivity.this, it, 0,false);
            }
        });

    }

    private void initData() {
        homeId = getIntent().getLongExtra(AddFryerDeviceWifiActivity.HOME_ID, 0);
        ssid = getIntent().getStringExtra(AddFryerDeviceWifiActivity.CONFIG_SSID);
        password = getIntent().getStringExtra(AddFryerDeviceWifiActivity.CONFIG_PASS);
        token = getIntent().getStringExtra(AddFryerDeviceWifiActivity.CONFIG_TOKEN);
        scanDeviceInfo = (ScanDeviceInfo) getIntent().getSerializableExtra(AddFryerDeviceWifiActivity.DEVICE_INFO);
        devName = getIntent().getStringExtra("dev_name");

        configWifi();
    }

    private void configWifi() {
        // Returns before any state changes, so the screen keeps its layout defaults and back
        // simply finishes.
        if (scanDeviceInfo == null) {
            return;
        }
        Log.i(TAG, "homeId: " + homeId);
        Log.i(TAG, "ssid: " + ssid);
        Log.i(TAG, "scanDeviceInfo " + scanDeviceInfo.toString());

        // Set before the activator starts, so a back press during pairing shows the quit dialog.
        connecting = true;
        lotConnectFailed.setVisibility(View.GONE);
        lotConnecting.setVisibility(View.VISIBLE);
        fail_tips.setVisibility(View.GONE);
        btn_try_again.setVisibility(View.GONE);
        connect_status.setText(getString(com.smart.fryer.R.string.connection_connecting));
        // Credentials come from the intent, and the device identity fields are copied one to one
        // from the scan result.
        MultiModeActivatorBean newDevBean = new MultiModeActivatorBean();
        newDevBean.ssid = ssid;
        newDevBean.pwd = password;
        newDevBean.deviceType = scanDeviceInfo.getDeviceType();
        newDevBean.mac = scanDeviceInfo.getMac();
        newDevBean.address = scanDeviceInfo.getAddress();
        newDevBean.devId = scanDeviceInfo.getId();
        newDevBean.flag = scanDeviceInfo.getFlag();
        newDevBean.productId = scanDeviceInfo.getProductId();
        newDevBean.uuid = scanDeviceInfo.getUuid();
        newDevBean.homeId = homeId;
        newDevBean.token = token;
        // Both timeouts are fixed here; the overall timeout is twice the first-phase timeout.
        newDevBean.timeout = 120000L;
        newDevBean.phase1Timeout = 60000L;
        // A new activator is kept in the field so that onDestroy can stop it.
        mMultiModeActivator = ThingHomeSdk.getActivator().newMultiModeActivator();
        mMultiModeActivator.startActivator(newDevBean, new IMultiModeActivatorListener() {
            @Override
            public void onSuccess(DeviceBean deviceBean) {
                // Each listener result leads to exactly one of showSuccess or showFail, and both
                // clear connecting.
                showSuccess();
                Log.i(TAG, "onSuccess " + deviceBean.toString());
            }

            @Override
            public void onFailure(int code, String msg, Object handle) {
                showFail();
                Log.i(TAG, "onFail " + msg);
            }
        });


    }

    private void showFail() {
        // Logs the failure event first, then shows the failed view with the retry button and hides
        // the closeness hint.
        SmartRobot.RobotBean robot = ProductInfo.getRobotBean(devName);
        AnalyticsHelper.getInstance().setEvent("add_device_ez_failed")
            .setParam("device_type", robot.getBrand())
            .setParam("device_model", robot.getMode()).traceLogEvent(ConfigWifiActivity.this);
        connecting = false;
        fail_tips.setVisibility(View.VISIBLE);
        btn_try_again.setVisibility(View.VISIBLE);
        connect_status.setText(getString(com.smart.fryer.R.string.connection_connect_failed));
        lotConnecting.setVisibility(View.GONE);
        lotConnectFailed.setVisibility(View.VISIBLE);
        connect_tips.setVisibility(View.GONE);
    }

    private void showSuccess() {
        SmartRobot.RobotBean robot = ProductInfo.getRobotBean(devName);
        AnalyticsHelper.getInstance().setEvent("add_device_ez_success")
            .setParam("device_type", robot.getBrand())
            .setParam("device_model", robot.getMode()).traceLogEvent(ConfigWifiActivity.this);
        connecting = false;
        // Starts the success screen without finishing this one.
        ActivityUtils.startActivity(this, new Intent(this, ConfigSuccessActivity.class), 0, false);
    }

    @Override
    protected void backFinish() {
        mToolbar.setNavigationOnClickListener(view -> {
            if (connecting) {
                showCancelDialog();
            } else {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (connecting) {
            showCancelDialog();
        } else {
            super.onBackPressed();
        }
    }

    private void showCancelDialog() {
        final ConfirmDialog confirmDialog = new ConfirmDialog(ConfigWifiActivity.this);
        confirmDialog.setTitle(getString(com.smart.fryer.R.string.connection_alert_quit_setting));
        confirmDialog.setContent("");
        confirmDialog.cancelContentShow();
        confirmDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onOKClick() {
                confirmDialog.dismiss();
                // stopConfig only logs and clears the animation; the activator itself is stopped
                // in onDestroy once finish() destroys the activity.
                stopConfig();
                // 放弃配网
                finish();
            }

            @Override
            public void onCancelClick() {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.setCancelable(false);
        confirmDialog.show();
    }

    private void stopConfig() {
        // Logs that pairing was stopped, then clears the connecting animation.
        Log.i(TAG, "终止配网");
        stopDrawable();
    }

    @Override
    protected void onDestroy() {
        stopDrawable();
        super.onDestroy();
        // Stops only when an activator was created and the scanned uuid is non-empty; after an
        // early return from configWifi, nothing is stopped.
        if (null != mMultiModeActivator && null != scanDeviceInfo && !TextUtils.isEmpty(scanDeviceInfo.getUuid())) {
            mMultiModeActivator.stopActivator(scanDeviceInfo.getUuid());
        }
    }

    private void stopDrawable() {
        if (lotConnecting != null) {
            lotConnecting.clearAnimation();
        }
    }
}
