/*
 * Shows the progress of pairing a device with the user's Wi-Fi and reacts to results that
 * BindPresenter reports through IBindView. onCreate reads the setup data first, because the mode
 * chooses both the layout and the step label. It then hands the network name, password, mode and
 * token to the presenter and starts in the connecting state. On activation success it logs
 * analytics, shows the success panel and goes home after three seconds. On failure it opens
 * AddFailedActivity with the mode. Back and toolbar navigation both go through a quit
 * confirmation.
 */
package com.smart.app.activity.add;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.config.iview.IBindView;
import com.smart.app.config.presenter.BindPresenter;
import com.smart.app.utils.ActivityUtils;
import com.smart.app.utils.AnalyticsHelper;
import com.smart.app.utils.BindDeviceUtils;
import com.smart.app.view.ConfirmDialog;
import com.smart.common.bean.SmartRobot;
import com.smart.common.product.ProductInfo;
import com.smart.common.utils.SharedPreferencesUtil;

public class BindDeviceActivity extends BaseToolbarActivity implements IBindView {
    private final String TAG = BindDeviceActivity.class.getSimpleName();

    private String token;
    private BindPresenter mPresenter;

    private TextView tv_step;  // 步骤
    private String ssid;
    private String pass;
    private int mode;
    private String devName;


    /**
     * States accepted by showView; any other value leaves the panels unchanged.
     */
    public static final int CONNECT_FAILED = 0;
    public static final int CONNECT_SUCCESS = 1;
    public static final int CONNECT_ING = 2;

    private RelativeLayout r_connect_failed;
    private RelativeLayout r_connect_success;
    private RelativeLayout r_connecting;
    private TextView tv_c2;
    private TextView tv_c23;
    /**
     * Created only in onActiveSuccess, so it stays null until then; the quit dialog and onDestroy
     * check for that before clearing it.
     */
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setBaseContentView, since mode selects between the compatible layout
        // for AP mode and the default layout.
        getConfigData();
        setBaseContentView(mode == AddDeviceModeActivity.AP_MODE ? R.layout.activity_bind_device_compatible : R.layout.activity_bind_device);
        setActivityTitle(getResources().getString(R.string.home_device_addition));
        initPresenter();
        initView();
    }

    private void initView() {
        r_connect_failed = findViewById(R.id.r_connect_failed);
        r_connect_success = findViewById(R.id.r_connect_success);
        r_connecting = findViewById(R.id.r_connecting);
        tv_step = (TextView) findViewById(R.id.tv_step);
        // AP mode shows the step-4 label and every other mode shows step 3, which matches AP
        // setup's extra hotspot step.
        String text = mode == AddDeviceModeActivity.AP_MODE ? getResources().getString(R.string.connection_step_4) : getResources().getString(R.string.connection_step_3);
        tv_step.setText(text);
        // Brand comes from the same preference key and default as on the hotspot help screen. The
        // same sentence goes into both tips, so whichever panel shows it reads the same.
        String str = getString(R.string.connection_tips_close_together, SharedPreferencesUtil.getString(this, "bind_device_brand", "Cybovac"));
        tv_c2 = (TextView) findViewById(R.id.tv_c2);
        tv_c23 = (TextView) findViewById(R.id.tv_c23);
        tv_c2.setText(str);
        tv_c23.setText(str);
        showView(CONNECT_ING);
    }

    /**
     * Copies each entry's resource id out of a typed-array resource, with -1 for entries that have
     * none, and recycles the array before returning.
     */
    private int[] getRes(int id) {
        TypedArray ta = getResources().obtainTypedArray(id);
        int n = ta.length();
        int[] resIds = new int[n];
        for (int i = 0; i < n; i++) {
            resIds[i] = ta.getResourceId(i, -1);
        }
        ta.recycle();
        return resIds;
    }

    @Override
    protected void backFinish() {
        // Replaces the base toolbar back behaviour so that leaving mid-setup asks for confirmation
        // first.
        mToolbar.setNavigationOnClickListener(view -> {
            showCancelDialog();
        });
    }

    private void getConfigData() {
        Intent intent = getIntent();
        ssid = intent.getStringExtra(AddDeviceModeActivity.CONFIG_SSID);
        pass = intent.getStringExtra(AddDeviceModeActivity.CONFIG_PASS);
        token = intent.getStringExtra(AddDeviceModeActivity.CONFIG_TOKEN);
        // Defaults to 0 when the extra is missing, so an intent without a mode is treated as
        // non-AP.
        mode = intent.getIntExtra(AddDeviceModeActivity.CONFIG_MODE, 0);
        devName = intent.getStringExtra(AddDeviceModeActivity.DEV_NAME);
    }

    private void initPresenter() { // 初始化配网信息
        mPresenter = new BindPresenter(this, this);
        mPresenter.setData(ssid, pass, mode);
        // The presenter receives the network name, password and mode before
        // initConfigDevice(token) starts the configuration.
        mPresenter.initConfigDevice(token);
    }

    /**
     * Exactly one of the three panels is visible afterwards; success also replaces the step label
     * with the completed text.
     */
    private void showView(int what) {
        if (what == CONNECT_ING) {
            r_connecting.setVisibility(View.VISIBLE);
            r_connect_success.setVisibility(View.GONE);
            r_connect_failed.setVisibility(View.GONE);
        } else if (what == CONNECT_SUCCESS) {
            r_connect_success.setVisibility(View.VISIBLE);
            r_connecting.setVisibility(View.GONE);
            r_connect_failed.setVisibility(View.GONE);
            tv_step.setText(R.string.common_completed);
        } else if (what == CONNECT_FAILED) {
            r_connect_failed.setVisibility(View.VISIBLE);
            r_connect_success.setVisibility(View.GONE);
            r_connecting.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindDeviceSuccess() {
    }


    /**
     * No-op: progress is not displayed beyond the connecting panel.
     */
    @Override
    public void onConfigProgress(float progress, int where) {
    }

    @Override
    public void onActiveSuccess() { // 初始化配网成功

        SmartRobot.RobotBean robotBean = ProductInfo.getRobotBean(devName);
        AnalyticsHelper.getInstance().setEvent(mode == AddDeviceModeActivity.AP_MODE ? "add_device_ap_success" : "add_device_ez_success")
                .setParam("device_type", robotBean.getBrand())
                .setParam("device_model", robotBean.getMode())
                .traceLogEvent(this);
        showView(CONNECT_SUCCESS);
        // Posts the jump to the home screen 3000 ms later; the quit dialog and onDestroy remove it
        // if the user leaves first.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 跳转到HomeActivity
                ActivityUtils.gotoHomeActivity(BindDeviceActivity.this);
            }
        }, 3000);

    }

    @Override
    public void onActiveFailed() {
        SmartRobot.RobotBean robotBean = ProductInfo.getRobotBean(devName);
        AnalyticsHelper.getInstance().setEvent(mode == AddDeviceModeActivity.AP_MODE ? "add_device_ap_failed" : "add_device_ez_failed")
                .setParam("device_type", robotBean.getBrand())
                .setParam("device_model", robotBean.getMode())
                .traceLogEvent(this);
        // 跳转到初始化配网失败的界面
        Intent intent = new Intent(this, AddFailedActivity.class);
        // The failure screen receives the mode this attempt used.
        intent.putExtra(AddDeviceModeActivity.CONFIG_MODE, mode);
        ActivityUtils.startActivityForResult(this, intent, 0, 0, true);
    }

    @Override
    public void onNetWorkError() {

    }

    @Override
    public void onDeviceFound(String deviceId) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so an AP-mode search can start more than once.
        checkSSIDAndGoNext();
    }

    @Override
    public void onBackPressed() {
        showCancelDialog();
    }

    private void checkSSIDAndGoNext() {
        // Decided by BindDeviceUtils.isAPMode rather than this activity's mode field, so the two
        // must agree for the search to run in AP setup.
        if (BindDeviceUtils.isAPMode()) {
            mPresenter.startSearch();//开始扫描SSID
        }
    }

    private void showCancelDialog() {
        // 退出确认对话框
        ConfirmDialog setPairDialog = new ConfirmDialog(this);
        setPairDialog.setTitle(getString(R.string.connection_alert_quit_setting));
        setPairDialog.setContent("");
        setPairDialog.cancelContentShow();
        setPairDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onOKClick() {
                setPairDialog.dismiss();
                if (handler != null) {
                    // Drops the pending go-home callback, so quitting after success doesn't still
                    // open the home screen.
                    handler.removeCallbacksAndMessages(null);
                }
                finish();
            }

            @Override
            public void onCancelClick() {
                setPairDialog.dismiss();
            }
        });
        // Not dismissible by tapping outside, so the user must choose quit or stay.
        setPairDialog.setCancelable(false);
        setPairDialog.show();
    }

    @Override
    public void onDestroy() {
        // Releases the presenter and clears any pending delayed jump before the base class tears
        // down.
        mPresenter.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
