/*
 * Walks one device through network setup in EZ, AP or BLE mode, chosen by the mode extra in the
 * launching intent, and shows the result on a three-step indicator and a progress bar. EZ and AP
 * build an IThingActivator with this activity as its listener, so onStep, onActiveSuccess and
 * onError drive the screen. BLE uses a multi-mode activator with its own listener, which only
 * reports success or failure. The isStep1/2/3 flags are shared by these callbacks, showErrorView
 * and goBack: they decide which step icon shows the failure and whether back navigation is
 * allowed. On success the progress listener posts navigation to the home screen, and onDestroy
 * stops the activators, pending callbacks and animations.
 */
package com.smart.config.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.family.FamilyManager;
import com.smart.app.utils.ActivityUtils;
import com.smart.app.utils.AnalyticsHelper;
import com.smart.app.view.ConfirmDialog;
import com.smart.common.bean.SmartRobot;
import com.smart.common.product.ProductInfo;
import com.smart.common.utils.LogUtil;
import com.smart.common.utils.SharedPreferencesUtil;
import com.smart.common.utils.WeakHandler;
import com.smart.config.utils.WifiConfigUtils;
import com.smart.config.widget.ConfigProgressBar;
import com.smart.fryer.data.model.ScanDeviceInfo;
import com.calverex.smart.android.device.utils.WiFiUtil;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.builder.ActivatorBuilder;
import com.calverex.smart.sdk.api.IMultiModeActivator;
import com.calverex.smart.sdk.api.IMultiModeActivatorListener;
import com.calverex.smart.sdk.api.IThingActivator;
import com.calverex.smart.sdk.api.IThingSmartActivatorListener;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.bean.MultiModeActivatorBean;
import com.calverex.smart.sdk.enums.ActivatorModelEnum;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WifiConfigActivity extends BaseToolbarActivity implements IThingSmartActivatorListener {
    private ConfigProgressBar progressBar;
    private LottieAnimationView stepImage1, stepImage2, stepImage3;

    private ScrollView errorScroll;
    private TextView retryText;
    private IThingActivator mActivator;

    /**
     * Holds the delayed successRunnable; onDestroy clears all its callbacks, so the home
     * navigation cannot fire after the screen is gone.
     */
    private WeakHandler weakHandler = new WeakHandler();
    /**
     * Progress flags, set to true as each stage completes; the first false one is the stage blamed
     * when an error arrives.
     */
    private boolean isStep1 = false, isStep2 = false, isStep3 = false;
    private Runnable successRunnable = () -> {
        ActivityUtils.gotoHomeActivity(WifiConfigActivity.this);
    };
    private String ssid, pwd, token;
    private int mode;
    private IMultiModeActivator mMultiModeActivator;
    private SmartRobot.RobotBean robotBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_wifi_config);
        setActivityTitle(getResources().getString(R.string.home_device_addition));
        initView();
        initData();
    }

    private void initView() {
        progressBar = (ConfigProgressBar) findViewById(R.id.cpb_config);
        stepImage1 = (LottieAnimationView) findViewById(R.id.iv_step1);
        stepImage2 = (LottieAnimationView) findViewById(R.id.iv_step2);
        stepImage3 = (LottieAnimationView) findViewById(R.id.iv_step3);
        errorScroll = (ScrollView) findViewById(R.id.sv_error_tip);
        retryText = (TextView) findViewById(R.id.tv_wifi_next);

        // The progress bar's listener schedules navigation home one second later rather than
        // navigating at once.
        progressBar.setProgressListener(() -> {
            weakHandler.postDelayed(successRunnable, 1000);
        });
        // Retry goes through the same path as back, which after an error opens EnterWifiActivity.
        retryText.setOnClickListener(v -> goBack());
    }

    private ScanDeviceInfo scanDeviceInfo;

    private void initData() {
        String productId = getIntent().getStringExtra(WifiConfigUtils.CONFIG_PID);
        ssid = getIntent().getStringExtra(WifiConfigUtils.CONFIG_SSID);
        pwd = getIntent().getStringExtra(WifiConfigUtils.CONFIG_PWD);
        token = getIntent().getStringExtra(WifiConfigUtils.CONFIG_TOKEN);
        // A missing mode extra falls back to EZ mode; a value matching none of the three branches
        // starts no activator at all.
        mode = getIntent().getIntExtra(WifiConfigUtils.CONFIG_MODE, WifiConfigUtils.EZ_MODE);
        LogUtil.logggerD("device_config", "productId: %s,token: %s,mode: %d", productId + "", token + "", mode);
        if (mode == WifiConfigUtils.EZ_MODE) {
            stepImage1.playAnimation();
            stepImage2.setImageResource(R.mipmap.connect_loading_off);
            stepImage3.setImageResource(R.mipmap.connect_loading_off);
            configEZ();
        } else if (mode == WifiConfigUtils.AP_MODE) {
            stepImage1.playAnimation();
            stepImage2.setImageResource(R.mipmap.connect_loading_off);
            stepImage3.setImageResource(R.mipmap.connect_loading_off);
            configAP();
        } else if (mode == WifiConfigUtils.BLE_MODE) {
            // scanDeviceInfo is only filled in BLE mode, which is why onDestroy checks it for null
            // before using it.
            scanDeviceInfo = (ScanDeviceInfo) getIntent().getSerializableExtra(WifiConfigUtils.CONFIG_SCAN_BEAN);
            productId = scanDeviceInfo.getProductId();
            // BLE starts with steps 1 and 2 already marked done, because its listener never calls
            // onStep; only step 3 animates.
            isStep2 = true;
            isStep1 = true;
            isStep3 = false;
            stepImage1.setImageResource(R.mipmap.connect_loading_yes);
            stepImage1.setBackground(null);
            stepImage2.setImageResource(R.mipmap.connect_loading_yes);
            stepImage2.setBackground(null);
            stepImage3.playAnimation();
            configBle();
        }
        // Runs after the branches so that in BLE mode the product id comes from the scan info
        // rather than the intent; the result feeds the analytics in both the success and error
        // views.
        robotBean = ProductInfo.getRobotBean(productId);
    }

    //设备配网超时、失败
    private void showErrorView() {
        // Marks the bar as errored; goBack checks this to skip the quit dialog.
        progressBar.setIsError();
        // Only the first unfinished step gets the failure icon. For example, an EZ failure after
        // "device_find" but before "device_bind_success" leaves isStep1 true and isStep2 false, so
        // step 2 is marked.
        if (!isStep1) {
            stepImage1.setImageResource(R.mipmap.connect_loading_no);
            LogUtil.logggerD("device_config", "config error step1");
        } else if (!isStep2) {
            stepImage2.setImageResource(R.mipmap.connect_loading_no);
            LogUtil.logggerD("device_config", "config error step2");
        } else if (!isStep3) {
            stepImage3.setImageResource(R.mipmap.connect_loading_no);
            LogUtil.logggerD("device_config", "config error step3");
        }
        retryText.setVisibility(View.VISIBLE);
        errorScroll.setVisibility(View.VISIBLE);
        if (mode == WifiConfigUtils.BLE_MODE) {
            AnalyticsHelper.getInstance().setEvent("add_device_ble_failed");
        } else {
            // Any non-BLE mode other than EZ is reported as "ap".
            AnalyticsHelper.getInstance().setEvent("add_device_manu_failed")
                    .setParam("add_device_mode", mode == WifiConfigUtils.EZ_MODE ? "ez" : "ap");
        }
        //添加配网失败事件上报
        AnalyticsHelper.getInstance().setParam("device_type", robotBean.getBrand())
                .setParam("device_model", robotBean.getMode()).traceLogEvent(this);
    }

    //设备配网成功
    private void showSuccessView() {
        LogUtil.logggerD("device_config", "config success");
        // Setting isStep3 here makes goBack ignore back presses while the delayed home navigation
        // is pending.
        isStep3 = true;
        stepImage3.setImageResource(R.mipmap.connect_loading_yes);
        stepImage3.setBackground(null);
        // Drives the bar to 100 only if it has not already got there, so a bar that has finished
        // is not started again.
        if (progressBar.getProgress() < 100f) {
            progressBar.setPeriodAndProgress(1, 100, 120);
        }
        // Saves the password keyed by the SSID, and only on success, so a failed attempt leaves
        // any earlier saved value untouched.
        SharedPreferencesUtil.putString(this, ssid, pwd);
        if (mode == WifiConfigUtils.BLE_MODE) {
            AnalyticsHelper.getInstance().setEvent("add_device_ble_success");
        } else {
            AnalyticsHelper.getInstance().setEvent("add_device_manu_success")
                    .setParam("add_device_mode", mode == WifiConfigUtils.EZ_MODE ? "ez" : "ap");
        }

        //添加配网成功事件上报
        AnalyticsHelper.getInstance().setParam("device_type", robotBean.getBrand())
                .setParam("device_model", robotBean.getMode()).traceLogEvent(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The EZ/AP activator is stopped and destroyed on a one-thread pool, off the main thread;
        // shutdown() lets that single queued task finish and then releases the thread.
        ExecutorService execute = Executors.newFixedThreadPool(1);
        execute.execute(() -> {
            if (mActivator != null) {
                mActivator.stop();
                mActivator.onDestroy();
                LogUtil.logggerD("device_config", "mActivator config cancel");
            }
        });
        execute.shutdown();

        if (mMultiModeActivator != null) {
            // The multi-mode activator is stopped by device uuid, so it is skipped when there is
            // no scan info or the uuid is empty.
            if (scanDeviceInfo != null && !TextUtils.isEmpty(scanDeviceInfo.getUuid())) {
                mMultiModeActivator.stopActivator(scanDeviceInfo.getUuid());
                LogUtil.logggerD("device_config", "config cancel");
            }
        }

        progressBar.stopTimer();
        // A null token removes every pending callback and message, including successRunnable.
        weakHandler.removeCallbacksAndMessages(null);
        if (stepImage1.isAnimating()) {
            stepImage1.cancelAnimation();
        }
        if (stepImage2.isAnimating()) {
            stepImage2.cancelAnimation();
        }
        if (stepImage3.isAnimating()) {
            stepImage3.cancelAnimation();
        }
    }

    @Override
    protected void backFinish() {
        // Sends the toolbar's navigation button through goBack, the same as the hardware back key.
        mToolbar.setNavigationOnClickListener(v -> {
            goBack();
        });
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    private void goBack() {
        // Once step 3 is done, back does nothing and the screen waits for the delayed home
        // navigation. After an error, back goes straight to EnterWifiActivity. Otherwise the user
        // must confirm quitting. This activity is not finished on any of these paths.
        if (!isStep3) {
            if (progressBar.isError()) {
                startActivity(new Intent(this, EnterWifiActivity.class));
            } else {
                showCancelDialog();
            }
        }
    }


    private void configEZ() {
        // EZ mode uses newMultiActivator with a timeout value of 100; the token from the intent
        // binds the device, and this activity receives the callbacks.
        IThingActivator config = ThingHomeSdk.getActivatorInstance().newMultiActivator(new ActivatorBuilder()
                .setSsid(ssid)
                .setContext(this)
                .setPassword(pwd)
                .setActivatorModel(ActivatorModelEnum.THING_EZ)
                .setTimeOut(100)
                .setToken(token)
                .setListener(this));
        mActivator = config;

        // Clears all three flags before start() so callbacks begin from a clean state; onStep then
        // sets them in order.
        isStep3 = isStep2 = isStep1 = false;
        config.start();
    }


    private void configAP() {
        // Logs the phone's current SSID; in AP mode this shows which network the phone was on when
        // setup started.
        LogUtil.logggerD("device_config", "Ap mode currentSSID: %s", WiFiUtil.getCurrentSSID(this) + "");
        // AP mode uses newActivator with the same SSID, password, token and timeout as EZ; only
        // the model differs.
        IThingActivator config = ThingHomeSdk.getActivatorInstance().newActivator(new ActivatorBuilder()
                .setSsid(ssid)
                .setContext(this)
                .setPassword(pwd)
                .setActivatorModel(ActivatorModelEnum.THING_AP)
                .setTimeOut(100)
                .setToken(token)
                .setListener(this));
        mActivator = config;

        isStep3 = isStep2 = isStep1 = false;
        config.start();
    }

    private void configBle() {

        progressBar.setStopProgress(100);
        MultiModeActivatorBean multiModeActivatorBean = new MultiModeActivatorBean();
        multiModeActivatorBean.ssid = ssid;
        multiModeActivatorBean.pwd = pwd;
        // Most device fields are copied straight from the scanned device, and homeId comes from
        // the family currently selected.
        multiModeActivatorBean.deviceType = scanDeviceInfo.getDeviceType();
        multiModeActivatorBean.mac = scanDeviceInfo.getMac();
        multiModeActivatorBean.address = scanDeviceInfo.getAddress();
        multiModeActivatorBean.devId = scanDeviceInfo.getId();
        multiModeActivatorBean.flag = scanDeviceInfo.getFlag();
        multiModeActivatorBean.productId = scanDeviceInfo.getProductId();
        multiModeActivatorBean.uuid = scanDeviceInfo.getUuid();
        multiModeActivatorBean.homeId = FamilyManager.getInstance().getCurrentHomeId();
        multiModeActivatorBean.token = token;
        // An overall limit of 100000 and a shorter first-phase limit of 60000, in the SDK's units.
        multiModeActivatorBean.timeout = 100000;
        multiModeActivatorBean.phase1Timeout = 60000;

        mMultiModeActivator = ThingHomeSdk.getActivator().newMultiModeActivator();
        // This listener is separate from the activity's own listener interface, so onStep never
        // runs in BLE mode.
        mMultiModeActivator.startActivator(multiModeActivatorBean, new IMultiModeActivatorListener() {
            @Override
            public void onSuccess(DeviceBean devResp) {
                showSuccessView();
            }

            @Override
            public void onFailure(int i, String s, Object o) {
                showErrorView();
            }
        });
    }


    @Override
    public void onError(String s, String s1) {
        showErrorView();
    }


    @Override
    public void onActiveSuccess(DeviceBean deviceBean) {
        showSuccessView();
    }

    @Override
    public void onStep(String step, Object data) {
        // Only two step names are handled and any other step is ignored. "device_find" completes
        // step 1 and moves the bar toward 50; "device_bind_success" completes step 2 and moves it
        // toward 70.
        if ("device_find".equals(step)) {
            isStep1 = true;
            stepImage1.setImageResource(R.mipmap.connect_loading_yes);
            stepImage1.setBackground(null);
            stepImage2.setAnimation("connect_loading.json");
            stepImage2.playAnimation();
            progressBar.setPeriodAndProgress(1, 50, 60);
        } else if ("device_bind_success".equals(step)) {
            isStep2 = true;
            stepImage2.setImageResource(R.mipmap.connect_loading_yes);
            stepImage2.setBackground(null);
            stepImage3.setAnimation("connect_loading.json");
            stepImage3.playAnimation();
            progressBar.setPeriodAndProgress(1, 70, 90);
        }

    }

    /**
     * Confirm opens EnterWifiActivity without finishing this one, and cancel just closes the
     * dialog; it cannot be dismissed any other way, so the user must pick one.
     */
    private void showCancelDialog() {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setTitle(getString(R.string.connection_alert_quit_setting));
        dialog.setContent("");
        dialog.cancelContentShow();
        dialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onOKClick() {
                dialog.dismiss();
                startActivity(new Intent(WifiConfigActivity.this, EnterWifiActivity.class));
            }

            @Override
            public void onCancelClick() {
                dialog.dismiss();
            }
        });
        dialog.setCancelable(false);
        dialog.show();
    }
}
