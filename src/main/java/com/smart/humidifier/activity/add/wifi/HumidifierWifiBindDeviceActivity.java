/*
 * Runs Wi-Fi pairing for a humidifier through BindPresenter, which reports back through the
 * IBindView callbacks implemented here. onCreate reads the SSID, password, token, mode and device
 * name from the intent first, because mode picks the layout, then passes them to the presenter and
 * shows the connecting panel. Each resume starts the presenter's search when BindDeviceUtils
 * reports AP mode. Success shows the completion panel and goes home after a delay, and failure
 * opens the failure screen with the mode. Back always asks before leaving, and onDestroy cancels
 * the pending jump and releases the presenter.
 */
package com.smart.humidifier.activity.add.wifi;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.activity.add.AddDeviceModeActivity;
import com.smart.app.config.iview.IBindView;
import com.smart.app.config.presenter.BindPresenter;
import com.smart.app.utils.ActivityUtils;
import com.smart.app.utils.AnalyticsHelper;
import com.smart.app.utils.BindDeviceUtils;
import com.smart.app.view.ConfirmDialog;
import com.smart.common.bean.SmartRobot;
import com.smart.common.product.ProductInfo;
import com.smart.common.utils.SharedPreferencesUtil;
import com.smart.humidifier.activity.add.HumidifierAddFailedActivity;

public class HumidifierWifiBindDeviceActivity extends BaseToolbarActivity implements IBindView {
    private final String TAG = "BindDeviceActivity";
    /**
     * Panel selectors for showView; any other value changes no visibility.
     */
    public static final  int CONNECT_FAILED  = 0;
    public static final  int CONNECT_SUCCESS = 1;
    public static final  int CONNECT_ING     = 2;

    private View view_step4;
    private View connect_complete;
    private BindPresenter mPresenter;
    private TextView      tv_step;
    private TextView      tv_connect_complete;

    private TextView tv_c2;
    private TextView tv_c23;

    private RelativeLayout r_connect_failed;
    private RelativeLayout r_connect_success;
    private RelativeLayout r_connecting;

    private String ssid;
    private String pass;
    private String token;
    /**
     * Read with 0 as the default. A value of 1 selects the compatible layout, and a value equal to
     * AddDeviceModeActivity.AP_MODE picks the AP analytics events.
     */
    private int    mode;
    private String devName;

    /**
     * Holds only the delayed home jump posted on success, which onDestroy removes.
     */
    private final Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setBaseContentView because the layout depends on mode, and initPresenter
        // below uses the other fields.
        getConfigData();
        if (mode == 1) {
            setBaseContentView(R.layout.activity_bind_device_compatible);
        } else {
            setBaseContentView(R.layout.activity_humidifier_bind_device);
        }
        setActivityTitle(getResources().getString(R.string.home_device_addition));
        initPresenter();
        initView();
    }

    private void initView() {
        r_connect_failed = (RelativeLayout) findViewById(R.id.r_connect_failed);
        r_connect_success = (RelativeLayout) findViewById(R.id.r_connect_success);
        r_connecting = (RelativeLayout) findViewById(R.id.r_connecting);
        view_step4 = findViewById(R.id.view_step4);
        connect_complete = findViewById(R.id.view_connect_complete);
        tv_step = (TextView) findViewById(R.id.tv_step);
        tv_connect_complete = (TextView) findViewById(R.id.tv_connect_complete);

        // Both tip views get the same text, built from the saved brand name or from the default
        // brand when none is saved.
        String brandName = SharedPreferencesUtil.getString(this, "bind_device_brand", "Cybovac");
        String content = getString(R.string.connection_tips_close_together, brandName);
        tv_c2 = findViewById(R.id.tv_c2);
        tv_c23 = findViewById(R.id.tv_c23);
        tv_c2.setText(content);
        tv_c23.setText(content);
        showView(CONNECT_ING);

    }

    /**
     * Turns a typed-array resource into its resource ids in order; an entry without a resource id
     * becomes -1. The array is recycled before returning.
     */
    private int[] getRes(int id) {
        TypedArray imgs = getResources().obtainTypedArray(id);
        int[] resIds = new int[imgs.length()];
        for (int i = 0; i < resIds.length; i++) {
            resIds[i] = imgs.getResourceId(i, -1);
        }
        imgs.recycle();
        return resIds;
    }

    @Override
    protected void backFinish() {
        // The arrow always opens the cancel dialog, whatever the pairing state.
        mToolbar.setNavigationOnClickListener(v -> showCancelDialog());
    }

    private void getConfigData() {
        ssid = getIntent().getStringExtra(AddDeviceModeActivity.CONFIG_SSID);
        pass = getIntent().getStringExtra(AddDeviceModeActivity.CONFIG_PASS);
        token = getIntent().getStringExtra(AddDeviceModeActivity.CONFIG_TOKEN);
        mode = getIntent().getIntExtra(AddDeviceModeActivity.CONFIG_MODE, 0);
        devName = getIntent().getStringExtra("dev_name");
    }

    private void initPresenter() {
        mPresenter = new BindPresenter(this, this);
        // Credentials and mode are handed over first and the token second, the order in which this
        // screen configures the presenter.
        mPresenter.setData(ssid, pass, mode);
        mPresenter.initConfigDevice(token);
    }

    /**
     * Makes exactly one of the three state panels visible for each known state. Success also hides
     * the step label and shows the completion label and view; the other states leave those labels
     * as they are.
     */
    private void showView(int index) {
        if (index == CONNECT_ING) {
            r_connecting.setVisibility(View.VISIBLE);
            r_connect_success.setVisibility(View.GONE);
            r_connect_failed.setVisibility(View.GONE);
        } else if (index == CONNECT_SUCCESS) {
            tv_step.setVisibility(View.GONE);
            tv_connect_complete.setVisibility(View.VISIBLE);
            connect_complete.setVisibility(View.VISIBLE);
            r_connect_success.setVisibility(View.VISIBLE);
            r_connecting.setVisibility(View.GONE);
            r_connect_failed.setVisibility(View.GONE);
        } else if (index == CONNECT_FAILED) {
            r_connect_failed.setVisibility(View.VISIBLE);
            r_connect_success.setVisibility(View.GONE);
            r_connecting.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActiveSuccess() {
        // The event name ends in ap_success when mode equals AP_MODE and in ez_success otherwise,
        // tagged with the brand and model looked up by device name.
        SmartRobot.RobotBean cybRobotConfig = ProductInfo.getRobotBean(devName);
        AnalyticsHelper.getInstance()
                .setEvent(mode == AddDeviceModeActivity.AP_MODE ? "add_device_ap_success" : "add_device_ez_success")
                .setParam("device_type", cybRobotConfig.getBrand())
                .setParam("device_model", cybRobotConfig.getMode())
                .traceLogEvent(this);
        showView(CONNECT_SUCCESS);
        // Bound to the looper of the thread that created this screen. It goes home 3000 ms after
        // the success panel appears.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ActivityUtils.gotoHomeActivity(HumidifierWifiBindDeviceActivity.this);
            }
        }, 3000);
    }

    @Override
    public void onActiveFailed() {
        SmartRobot.RobotBean cybRobotConfig = ProductInfo.getRobotBean(devName);
        AnalyticsHelper.getInstance()
                .setEvent(mode == AddDeviceModeActivity.AP_MODE ? "add_device_ap_failed" : "add_device_ez_failed")
                .setParam("device_type", cybRobotConfig.getBrand())
                .setParam("device_model", cybRobotConfig.getMode())
                .traceLogEvent(this);
        // The mode is passed to the failure screen under the same key it was read with.
        Intent intent = new Intent(this, HumidifierAddFailedActivity.class);
        intent.putExtra(AddDeviceModeActivity.CONFIG_MODE, mode);
        ActivityUtils.startActivityForResult(this, intent, 0, 0, true);
    }

    @Override
    public void onConfigProgress(float progress, int index) {

    }

    @Override
    public void onDeviceFound(String uuid) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate, so coming back to
        // this screen in AP mode starts the search again.
        checkSSIDAndGoNext();
    }

    @Override
    public void onBackPressed() {
        // Hardware back never leaves directly; it goes through the same non-cancelable
        // confirmation as the toolbar arrow.
        showCancelDialog();
    }

    private void checkSSIDAndGoNext() {
        if (BindDeviceUtils.isAPMode()) {
            mPresenter.startSearch();
        }
    }

    @Override
    public void onBindDeviceSuccess() {

    }

    /**
     * OK finishes without a separate stop call; the presenter is released in onDestroy.
     */
    private void showCancelDialog() {
        final ConfirmDialog confirmDialog = new ConfirmDialog(HumidifierWifiBindDeviceActivity.this);
        confirmDialog.setTitle(getString(R.string.connection_alert_quit_setting));
        confirmDialog.setContent("");
        confirmDialog.cancelContentShow();
        confirmDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onOKClick() {
                confirmDialog.dismiss();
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending runnable stops the success delay from opening the home screen after
        // this screen is gone. The presenter is released last.
        mHandler.removeCallbacksAndMessages(null);
        mPresenter.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onNetWorkError() {

    }
}
