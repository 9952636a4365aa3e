/*
 * Runs the step that sends home Wi-Fi details to the dishwasher over its own hotspot. It reads
 * SSID, password, token, mode and product id from the launching intent and hands them to a
 * BindPresenter. If BindDeviceUtils reports the phone is on the hotspot, it starts the search; if
 * not, it opens system Wi-Fi settings and tries again in onResume. The presenter reports back
 * through the IBindView callbacks: success logs an analytics event and opens
 * ConfigSuccessActivity, while failure logs an event and shows the failed state with a retry
 * button. The connecting flag is true only while a search runs, and during that time back and
 * toolbar navigation ask for confirmation first.
 */
package com.smart.dishwasher.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.activity.add.AddDeviceModeActivity;
import com.smart.app.config.iview.IBindView;
import com.smart.app.config.presenter.BindPresenter;
import com.smart.app.utils.ActivityUtils;
import com.smart.app.utils.AnalyticsHelper;
import com.smart.app.utils.BindDeviceUtils;
import com.smart.app.view.ConfirmDialog;
import com.smart.app.view.MyButton;
import com.smart.common.bean.SmartRobot;
import com.smart.common.product.ProductInfo;

public class ConfigApWifiActivity extends BaseToolbarActivity implements IBindView {

    private static final String TAG = ConfigApWifiActivity.class.getSimpleName();

    private LottieAnimationView lotConnectFailed;
    private TextView connect_tips, fail_tips, connect_status;
    private MyButton btn_try_again;


    // 连接状态
    public final static int CONNECT_FAILED = 0;
    /**
     * Values taken by showView; a value other than these three leaves the screen untouched.
     */
    public final static int CONNECT_SUCCESS = 1;
    public final static int CONNECT_ING = 2;
    private BindPresenter mPresenter;
    private String ssid;
    private String pass;
    private String token;
    /**
     * Defaults to 0 when the intent has no CONFIG_MODE. It is passed to the presenter and also
     * picks the analytics event names.
     */
    private int mode;
    private String productId;

    // 是否正在进行设备连接
    private boolean connecting;

    // 是否已跳转到设置界面等待连接AP热点
    private boolean waitingForApWifi;

    private LottieAnimationView lotConnecting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before initPresenter, which passes these fields to the presenter.
        getConfigData();
        setBaseContentView(R.layout.activity_dishwasher_ap_config_wifi);
        setActivityTitle(getResources().getString(R.string.home_device_addition));

        initPresenter();
        // initView ends by calling configWifi, which uses mPresenter, so it has to come after
        // initPresenter.
        initView();
    }

    private void initView() {
        lotConnectFailed = findViewById(R.id.lot_connect_failed);
        connect_tips = findViewById(R.id.connect_tips);
        fail_tips = findViewById(R.id.fail_tips);
        btn_try_again = findViewById(R.id.btn_try_again);
        connect_status = findViewById(R.id.connect_status);
        lotConnecting = findViewById(R.id.lot_connecting);

        // The literal fills the placeholder in the localized tip text.
        connect_tips.setText(getString(R.string.connection_tips_close_together, "ACME"));

        btn_try_again.setOnClickListener(v -> {

            Intent intent = new Intent(ConfigApWifiActivity.this, DishwasherPermissionActivity.class);
            // CLEAR_TOP removes the screens stacked above an existing
            // DishwasherPermissionActivity, so a retry restarts the flow at the permission step.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ActivityUtils.startActivity(ConfigApWifiActivity.this, intent, 0, false);
        });

        //开始配网
        configWifi();
    }

    @Override
    protected void backFinish() {
        mToolbar.setNavigationOnClickListener(view -> {
            // Applies the same rule as onBackPressed, so both exits ask for confirmation only
            // while a search runs.
            if (connecting) {
                showCancelDialog();
            } else {
                finish();
            }
        });
    }

    // 阻止back 键返回
    @Override
    public void onBackPressed() {
        if (connecting) {
            showCancelDialog();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * A missing extra leaves the string field null and mode at 0. These values are used unchanged
     * by the presenter and the analytics calls.
     */
    private void getConfigData() {
        Intent intent = getIntent();
        productId = intent.getStringExtra(DishwasherPermissionActivity.DEV_NAME);
        ssid = intent.getStringExtra(AddDeviceModeActivity.CONFIG_SSID);
        pass = intent.getStringExtra(AddDeviceModeActivity.CONFIG_PASS);
        token = intent.getStringExtra(AddDeviceModeActivity.CONFIG_TOKEN);
        mode = intent.getIntExtra(AddDeviceModeActivity.CONFIG_MODE, 0);
    }

    private void initPresenter() {
        mPresenter = new BindPresenter(ConfigApWifiActivity.this, this);
        // Data is set before initConfigDevice receives the token, and startSearch comes later from
        // configWifi.
        mPresenter.setData(ssid, pass, mode);
        mPresenter.initConfigDevice(token);
    }

    @Override
    public void onDeviceFound(String deviceId) {
    }

    @Override
    public void onActiveSuccess() {
        Log.i(TAG, "onActiveSuccess: ");
        // Brand and model come from ProductInfo, looked up by the product id passed in the intent.
        SmartRobot.RobotBean robotBean = ProductInfo.getRobotBean(productId);
        // With mode equal to AP_MODE the event is add_device_ap_success; any other mode gives
        // add_device_ez_success.
        AnalyticsHelper.getInstance()
                .setEvent(mode == AddDeviceModeActivity.AP_MODE ? "add_device_ap_success" : "add_device_ez_success")
                .setParam("device_type", robotBean.getBrand())
                .setParam("device_model", robotBean.getMode())
                .traceLogEvent(this);

        showView(CONNECT_SUCCESS);
    }

    @Override
    public void onActiveFailed() {
        Log.i(TAG, "onActiveFailed: ");

        SmartRobot.RobotBean robotBean = ProductInfo.getRobotBean(productId);
        AnalyticsHelper.getInstance()
                .setEvent(mode == AddDeviceModeActivity.AP_MODE ? "add_device_ap_failed" : "add_device_ez_failed")
                .setParam("device_type", robotBean.getBrand())
                .setParam("device_model", robotBean.getMode())
                .traceLogEvent(this);

        showView(CONNECT_FAILED);
    }

    private void configWifi() {
        // The search starts only when the phone is already on the device hotspot.
        if (BindDeviceUtils.isAPMode()) {
            // 正在连接的UI
            showView(CONNECT_ING);
            mPresenter.startSearch();
        } else {
            // 如果没有连接在AP热点的wifi 就需要跳转到设置界面连接
            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            // Set before leaving so that onResume knows to call configWifi again when the user
            // returns.
            waitingForApWifi = true;
            startActivity(intent);
        }
    }

    // 根据wifi配网结果展示UI
    private void showView(int connectResult) {

        // CONNECT_ING swaps the failed animation and retry controls for the connecting animation
        // and status text.
        if (connectResult == CONNECT_ING) {
            //如果是正在连接的状态，不允许退出
            connecting = true;

            lotConnectFailed.setVisibility(View.GONE);
            lotConnecting.setVisibility(View.VISIBLE);
            fail_tips.setVisibility(View.GONE);
            btn_try_again.setVisibility(View.GONE);
            connect_status.setText(getString(R.string.connection_connecting));

        } else if (connectResult == CONNECT_SUCCESS) {
            connecting = false;

            // Only the flag is cleared and the success screen opened; this activity is not
            // finished here.
            ActivityUtils.startActivity(ConfigApWifiActivity.this, new Intent(ConfigApWifiActivity.this, ConfigSuccessActivity.class), 0, false);

        } else if (connectResult == CONNECT_FAILED) {
            // Clearing the flag lets back and toolbar navigation leave without the dialog once a
            // search has failed.
            connecting = false;

            // 失败的控件可见
            fail_tips.setVisibility(View.VISIBLE);
            btn_try_again.setVisibility(View.VISIBLE);
            connect_status.setText(getString(R.string.connection_connect_failed));

            // 正在连接的动画不可见
            lotConnecting.setVisibility(View.GONE);
            lotConnectFailed.setVisibility(View.VISIBLE);

            // 连接的提示语消失
            connect_tips.setVisibility(View.GONE);
        }


    }

    @Override
    public void onBindDeviceSuccess() {

    }

    @Override
    public void onConfigProgress(float progress, int flag) {

    }

    @Override
    public void onNetWorkError() {

    }

    // 显示提示退出确定框
    private void showCancelDialog() {
        // Asks before leaving an active search. OK stops the search and finishes; Cancel only
        // closes the dialog.
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setTitle(getString(R.string.connection_alert_quit_setting));
        confirmDialog.setContent("");
        confirmDialog.cancelContentShow();
        confirmDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onOKClick() {
                confirmDialog.dismiss();
                // The presenter's search is stopped before the activity finishes.
                mPresenter.stopSearch();
                finish();
            }

            @Override
            public void onCancelClick() {
                confirmDialog.dismiss();
            }
        });
        // Not cancelable, so the user must pick one of the two buttons.
        confirmDialog.setCancelable(false);
        confirmDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Retries only after a trip to Wi-Fi settings, when no search is running and the phone is
        // now on the hotspot. If the phone is still not on the hotspot, the flag stays set and the
        // check repeats on the next resume.
        if (waitingForApWifi && !connecting && BindDeviceUtils.isAPMode()) {
            // Cleared before configWifi, so one return from settings starts at most one search.
            waitingForApWifi = false;
            configWifi();
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is torn down before super.onDestroy.
        mPresenter.onDestroy();

        super.onDestroy();
        if (lotConnecting != null)
            lotConnecting.clearAnimation();
    }
}
