/*
 * Runs AP-mode pairing through BindPresenter and switches the screen between connecting, failed
 * and success. onCreate reads the extras, builds the presenter from them, then builds the views,
 * and the last step calls configWifi. configWifi starts the presenter search only when
 * BindDeviceUtils.isAPMode() is true. Otherwise it opens the system Wi-Fi settings and sets
 * waitingForApWifi, so a later onResume can retry. Of the IBindView callbacks, only
 * onActiveSuccess and onActiveFailed change anything; they feed showView. The connecting flag
 * decides whether the back button and the toolbar back arrow ask for confirmation or simply close
 * the screen.
 */
package com.smart.fryer.activity;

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
import com.smart.common.utils.SharedPreferencesUtil;

public class ConfigApWifiActivity extends BaseToolbarActivity implements IBindView {

    private static final String TAG = ConfigApWifiActivity.class.getSimpleName();
    private LottieAnimationView lotConnectFailed;
    private LottieAnimationView lotConnecting;
    private BindPresenter mPresenter;
    private TextView connect_tips;
    private TextView fail_tips;
    private String ssid;
    private String pass;
    private String token;
    private int mode;
    private MyButton btn_try_again;
    private TextView connect_status;
    /**
     * True only between showView(CONNECT_ING) and a success or failure; both back paths read it.
     */
    private boolean connecting;
    // 是否已跳转到设置界面等待连接AP热点
    private boolean waitingForApWifi;
    /**
     * State codes accepted by showView; any other value changes nothing.
     */
    public static final int CONNECT_FAILED = 0;
    public static final int CONNECT_SUCCESS = 1;
    public static final int CONNECT_ING = 2;
    private String devName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initPresenter, which passes ssid, pass, mode and token to the
        // presenter.
        getConfigData();
        setBaseContentView(R.layout.activity_ap_config_wifi);
        setActivityTitle(getResources().getString(com.smart.fryer.R.string.home_device_addition));
        // Must come before initView, because initView ends in configWifi, which calls
        // mPresenter.startSearch.
        initPresenter();
        initView();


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
                // Try again returns to AddFryerDeviceActivity with CLEAR_TOP, so an instance
                // already in the task is reused and the screens above it are closed; the "mode"
                // extra is set to 1.
                Intent it = new Intent(ConfigApWifiActivity.this, AddFryerDeviceActivity.class);
                it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                it.putExtra("mode", 1);
                ActivityUtils.startActivity(ConfigApWifiActivity.this, it, 0,false);
            }
        });

        // Pairing starts as soon as the views exist, with no user action.
        configWifi();

    }

    @Override
    protected void backFinish() {
        // The toolbar back arrow follows the same confirm-while-connecting rule as onBackPressed.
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

    private void getConfigData() {
        ssid = getIntent().getStringExtra(AddDeviceModeActivity.CONFIG_SSID);
        pass = getIntent().getStringExtra(AddDeviceModeActivity.CONFIG_PASS);
        token = getIntent().getStringExtra(AddDeviceModeActivity.CONFIG_TOKEN);
        // Defaults to 0 when the extra is missing; ApModeFryerHelpActivity always supplies
        // AP_MODE.
        mode = getIntent().getIntExtra(AddDeviceModeActivity.CONFIG_MODE, 0);
        devName = getIntent().getStringExtra("dev_name");
    }

    private void initPresenter() {
        mPresenter = new BindPresenter(this, this);
        // The data is set before initConfigDevice receives the token.
        mPresenter.setData(ssid, pass, mode);
        mPresenter.initConfigDevice(token);
    }

    private void showView(int state) {
        if (state == CONNECT_ING) {
            connecting = true;
            lotConnectFailed.setVisibility(View.GONE);
            lotConnecting.setVisibility(View.VISIBLE);
            fail_tips.setVisibility(View.GONE);
            btn_try_again.setVisibility(View.GONE);
            connect_status.setText(getString(com.smart.fryer.R.string.connection_connecting));
        } else if (state == CONNECT_SUCCESS) {
            connecting = false;
            // On success the next screen is started, but this activity is not finished here.
            ActivityUtils.startActivity(this, new Intent(this, ConfigSuccessActivity.class), 0,false);
        } else if (state == CONNECT_FAILED) {
            connecting = false;
            fail_tips.setVisibility(View.VISIBLE);
            btn_try_again.setVisibility(View.VISIBLE);
            connect_status.setText(getString(com.smart.fryer.R.string.connection_connect_failed));
            lotConnecting.setVisibility(View.GONE);
            lotConnectFailed.setVisibility(View.VISIBLE);
            connect_tips.setVisibility(View.GONE);
        }
    }


    /**
     * The callbacks below are left empty, so these presenter events produce no change on screen.
     */
    @Override
    public void onNetWorkError() {

    }

    @Override
    public void onDeviceFound(String devId) {

    }

    @Override
    public void onConfigProgress(float p, int state) {
    }

    @Override
    public void onBindDeviceSuccess() {
    }

    @Override
    public void onActiveSuccess() {
        // Logs the success event with the model data before switching the view.
        SmartRobot.RobotBean robot = ProductInfo.getRobotBean(devName);

        AnalyticsHelper.getInstance().setEvent("add_device_ap_success").setParam("device_type", robot.getBrand())
            .setParam("device_model", robot.getMode()).traceLogEvent(ConfigApWifiActivity.this);
        Log.i(TAG, "onActiveSuccess: ");
        showView(CONNECT_SUCCESS);
    }

    @Override
    public void onActiveFailed() {
        SmartRobot.RobotBean robot = ProductInfo.getRobotBean(devName);
        AnalyticsHelper.getInstance().setEvent("add_device_ap_failed").setParam("device_type", robot.getBrand())
            .setParam("device_model", robot.getMode()).traceLogEvent(ConfigApWifiActivity.this);
        Log.i(TAG, "onActiveFailed: ");
        showView(CONNECT_FAILED);
    }

    private void configWifi() {
        // Decides between starting the search now and sending the user to Wi-Fi settings first.
        boolean apMode = BindDeviceUtils.isAPMode();
        if (apMode) {
            showView(CONNECT_ING);
            mPresenter.startSearch();

        } else {
            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            // Set before leaving so that onResume knows a retry is pending when the user comes
            // back.
            waitingForApWifi = true;
            startActivity(intent);
        }
    }

    private void showCancelDialog() {
        final ConfirmDialog confirmDialog = new ConfirmDialog(ConfigApWifiActivity.this);
        confirmDialog.setTitle(getString(com.smart.fryer.R.string.connection_alert_quit_setting));
        confirmDialog.setContent("");
        confirmDialog.cancelContentShow();
        confirmDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onOKClick() {
                confirmDialog.dismiss();
                // Stops the presenter search before finishing, so abandoning the setup ends the
                // search.
                mPresenter.stopSearch();
                // 放弃配网
                finish();
            }

            @Override
            public void onCancelClick() {
                confirmDialog.dismiss();
            }
        });
        // Not cancelable, so the user must choose to quit or to stay.
        confirmDialog.setCancelable(false);
        confirmDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // For example, if the user returns from settings on the device hotspot, the flag is true,
        // connecting is false and isAPMode() is true, so the flag is cleared and configWifi starts
        // the search; if AP mode is still false, the flag stays set for the next resume.
        if (waitingForApWifi && !connecting && BindDeviceUtils.isAPMode()) {
            waitingForApWifi = false;
            configWifi();
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is released before super.onDestroy, and the connecting animation is
        // cleared afterward.
        mPresenter.onDestroy();
        super.onDestroy();
        if (lotConnecting != null) {
            lotConnecting.clearAnimation();
        }
    }
}
