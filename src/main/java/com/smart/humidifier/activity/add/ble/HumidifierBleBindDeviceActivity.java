/*
 * Pairs a scanned Bluetooth humidifier with a home and passes it Wi-Fi credentials through the SDK
 * multi-mode activator. onCreate builds the views, then initData copies the launching intent's
 * extras into fields and calls configWifi, which starts pairing at once. The activator's success
 * callback records an analytics event and opens the success screen. Its failure callback records a
 * failure event and shows the retry button. The connecting flag, true from the start of pairing
 * until either callback, decides whether back and the toolbar arrow ask before leaving, and
 * onDestroy stops the activator by the device uuid.
 */
package com.smart.humidifier.activity.add.ble;

import android.content.Intent;
import android.content.res.TypedArray;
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
import com.smart.humidifier.activity.add.HumidifierAddDeviceModeActivity;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.api.IMultiModeActivator;
import com.calverex.smart.sdk.api.IMultiModeActivatorListener;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.bean.MultiModeActivatorBean;

public class HumidifierBleBindDeviceActivity extends BaseToolbarActivity {

    private static final String TAG = HumidifierBleBindDeviceActivity.class.getSimpleName();

    private LottieAnimationView lotConnectFailed;
    private LottieAnimationView lotConnecting;
    private MyButton btn_try_again;
    private TextView connect_status;
    private TextView fail_tips;
    private TextView connect_tips;
    /**
     * True from the moment configWifi starts the activator until a success or failure callback
     * arrives; while true, leaving goes through the cancel dialog. It stays false if no scanned
     * device was passed in.
     */
    private boolean connecting;
    /**
     * Read from the intent with 0 as the default when the extra is absent, and passed unchanged to
     * the activator.
     */
    private long homeId;
    private ScanDeviceInfo scanDeviceInfo;
    private String token;
    private String ssid;
    private String password;
    private String devName;

    /**
     * Created in configWifi and null until then, which onDestroy checks before stopping it.
     */
    private IMultiModeActivator mMultiModeActivator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_ble_bind_device);
        setActivityTitle(getResources().getString(R.string.home_device_addition));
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

        // The saved brand name fills the placeholder of the keep-close tip; with nothing saved,
        // the default given here is used.
        String brandName = SharedPreferencesUtil.getString(this, "bind_device_brand", "Cybovac");
        connect_tips.setText(getString(R.string.connection_tips_close_together, brandName));

        btn_try_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HumidifierBleBindDeviceActivity.this, HumidifierAddDeviceModeActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP brings back an existing mode-selection screen in the
                // task and closes the screens above it, this one included, so retry restarts from
                // mode choice instead of stacking a new copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ActivityUtils.startActivity(HumidifierBleBindDeviceActivity.this, intent, 0, false);
            }
        });

    }

    /**
     * Turns a typed-array resource into its resource ids in order; an entry without a resource id
     * becomes -1. The array is recycled before returning, so it must not be read afterward.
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

    private void initData() {
        // The keys are constants of the Wi-Fi credentials screen; the device name uses a literal
        // key and is used here only to look up the product for analytics.
        homeId = getIntent().getLongExtra(HumidifierBleBindConnectWifiActivity.HOME_ID, 0);
        ssid = getIntent().getStringExtra(HumidifierBleBindConnectWifiActivity.CONFIG_SSID);
        password = getIntent().getStringExtra(HumidifierBleBindConnectWifiActivity.CONFIG_PASS);
        token = getIntent().getStringExtra(HumidifierBleBindConnectWifiActivity.CONFIG_TOKEN);
        scanDeviceInfo = (ScanDeviceInfo) getIntent().getSerializableExtra(HumidifierBleBindConnectWifiActivity.DEVICE_INFO);
        devName = getIntent().getStringExtra("dev_name");
        // Must come last, because configWifi reads every field set above.
        configWifi();
    }

    private void configWifi() {
        // Without scanned device info nothing starts, connecting stays false and the layout's
        // default views remain, so back leaves without a prompt.
        if (scanDeviceInfo == null) {
            return;
        }
        Log.i(TAG, "homeId: " + homeId);
        Log.i(TAG, "ssid: " + ssid);
        Log.i(TAG, "token " + token);
        Log.i(TAG, "scanDeviceInfo " + scanDeviceInfo.toString());
        // Set before the activator starts so that a back press during pairing prompts to cancel.
        connecting = true;
        lotConnectFailed.setVisibility(View.GONE);
        lotConnecting.setVisibility(View.VISIBLE);
        fail_tips.setVisibility(View.GONE);
        btn_try_again.setVisibility(View.GONE);
        connect_status.setText(getString(R.string.connection_connecting));

        // Device identity (type, mac, address, id, flag, product id, uuid) comes from the scan
        // result; credentials, home and token come from the intent.
        MultiModeActivatorBean multiModeActivatorBean = new MultiModeActivatorBean();
        multiModeActivatorBean.ssid = ssid;
        multiModeActivatorBean.pwd = password;
        multiModeActivatorBean.deviceType = scanDeviceInfo.getDeviceType();
        multiModeActivatorBean.mac = scanDeviceInfo.getMac();
        multiModeActivatorBean.address = scanDeviceInfo.getAddress();
        multiModeActivatorBean.devId = scanDeviceInfo.getId();
        multiModeActivatorBean.flag = scanDeviceInfo.getFlag();
        multiModeActivatorBean.productId = scanDeviceInfo.getProductId();
        multiModeActivatorBean.uuid = scanDeviceInfo.getUuid();
        multiModeActivatorBean.homeId = homeId;
        multiModeActivatorBean.token = token;
        // Both timeouts are in milliseconds: 120000 ms is 2 minutes for the whole activation, and
        // 60000 ms is 1 minute for phase1Timeout.
        multiModeActivatorBean.timeout = 120000L;
        multiModeActivatorBean.phase1Timeout = 60000L;
        // A fresh activator is taken on each call and stored in the field that onDestroy uses to
        // stop it.
        mMultiModeActivator = ThingHomeSdk.getActivator().newMultiModeActivator();
        mMultiModeActivator.startActivator(multiModeActivatorBean, new IMultiModeActivatorListener() {
            @Override
            public void onSuccess(DeviceBean deviceBean) {
                showSuccess();
                Log.i(TAG, "onSuccess " + deviceBean.toString());
            }

            @Override
            public void onFailure(int errorCode, String errorMsg, Object handle) {
                showFail();
                Log.i(TAG, "onFail " + errorMsg);
            }
        });
    }

    /**
     * Records the failure event with the product's brand and model, clears connecting so back
     * leaves directly, and swaps the connecting animation and tips for the failure animation,
     * failure tips and retry button.
     */
    private void showFail() {
        SmartRobot.RobotBean cybRobotConfig = ProductInfo.getRobotBean(devName);
        AnalyticsHelper.getInstance()
                .setEvent("add_device_ez_failed")
                .setParam("device_type", cybRobotConfig.getBrand())
                .setParam("device_model", cybRobotConfig.getMode())
                .traceLogEvent(this);
        connecting = false;
        fail_tips.setVisibility(View.VISIBLE);
        btn_try_again.setVisibility(View.VISIBLE);
        connect_status.setText(getString(R.string.connection_connect_failed));
        lotConnecting.setVisibility(View.GONE);
        lotConnectFailed.setVisibility(View.VISIBLE);
        connect_tips.setVisibility(View.GONE);
    }

    /**
     * Leaves this screen's views unchanged and opens the success screen. Connecting is cleared
     * first, so back from here needs no confirmation.
     */
    private void showSuccess() {
        SmartRobot.RobotBean cybRobotConfig = ProductInfo.getRobotBean(devName);
        AnalyticsHelper.getInstance()
                .setEvent("add_device_ez_success")
                .setParam("device_type", cybRobotConfig.getBrand())
                .setParam("device_model", cybRobotConfig.getMode())
                .traceLogEvent(this);
        connecting = false;
        ActivityUtils.startActivity(this, new Intent(this, HumidifierBleBindSuccessActivity.class), 0, false);
    }

    @Override
    protected void backFinish() {
        // Replaces the base toolbar's back action so the arrow follows the same rule as the
        // hardware back key below.
        mToolbar.setNavigationOnClickListener(v -> {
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

    /**
     * The dialog is not cancelable, so only its buttons close it. OK stops the animation and
     * finishes, and the activator itself is stopped in onDestroy; cancel keeps pairing running.
     */
    private void showCancelDialog() {
        final ConfirmDialog confirmDialog = new ConfirmDialog(HumidifierBleBindDeviceActivity.this);
        confirmDialog.setTitle(getString(R.string.connection_alert_quit_setting));
        confirmDialog.setContent("");
        confirmDialog.cancelContentShow();
        confirmDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onOKClick() {
                confirmDialog.dismiss();
                stopConfig();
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

    /**
     * Only clears the connecting animation; the activator is stopped later in onDestroy, once
     * finish has taken effect.
     */
    private void stopConfig() {
        Log.i(TAG, "终止配网");
        if (lotConnecting != null) {
            lotConnecting.clearAnimation();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (lotConnecting != null) {
            lotConnecting.clearAnimation();
        }
        // The activator is stopped only when pairing was started and the scanned device has a
        // non-empty uuid, which is the key stopActivator takes.
        if (mMultiModeActivator != null) {
            if (scanDeviceInfo != null) {
                if (!TextUtils.isEmpty(scanDeviceInfo.getUuid())) {
                    mMultiModeActivator.stopActivator(scanDeviceInfo.getUuid());
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

}
