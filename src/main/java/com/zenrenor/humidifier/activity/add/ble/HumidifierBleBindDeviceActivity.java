/*
 * Runs the Bluetooth Wi‑Fi configuration for one device and shows its progress. initData reads the
 * credentials, token, home id and device UUID from the intent and calls confiWifi at once.
 * confiWifi shows the connecting animations and passes SSID, password and token to the Tuya BLE
 * manager's startBleConfig. The connecting flag stays true until the callback reports success,
 * which opens the success screen, or failure, which shows a failure image and a retry button.
 * While connecting, back and the toolbar arrow ask before leaving, and the lifecycle methods
 * pause, restart and release the two frame animations.
 */
package com.zenrenor.humidifier.activity.add.ble;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tuya.smart.android.ble.api.ITuyaBleConfigListener;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.melvotix.common.utils.FrameAnimation;
import com.zenrenor.fryer.activity.AddFryerDeviceWifiActivity;
import com.zenrenor.humidifier.activity.add.HumidifierAddDeviceModeActivity;
import com.zenrenor.kyvol.BaseToolbarActivity;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.utils.ActivityUtils;
import com.zenrenor.kyvol.view.ConfirmDialog;
import com.zenrenor.kyvol.view.MyButton;

import java.util.HashMap;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

public class HumidifierBleBindDeviceActivity extends BaseToolbarActivity{

    private static final String TAG = HumidifierBleBindDeviceActivity.class.getSimpleName();
    /**
     * True from confiWifi until a callback or onDestroy clears it. It decides whether leaving
     * needs confirmation and whether onDestroy stops the configuration.
     */
    private boolean connecting;
    private String deviceUUid;
    private MyButton btn_try_again;
    private TextView connect_status, fail_tips, connect_tips;
    private GifImageView gifImageView;
    private String ssid;
    private String password;
    private String token;
    /**
     * A missing extra gives 0, which is then what startBleConfig receives.
     */
    private long homeId;
    private FrameAnimation mConnectingFrameAnimation;
    private ImageView iv_connecting;
    private FrameAnimation mConnectProgressFrameAnimation;
    private ImageView iv_progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_ble_bind_device);
        setActivityTitle(getResources().getString(com.melvotix.fryer.R.string.home_device_addition));
        initView();
        initData();
    }

    private void initView() {
        gifImageView = findViewById(R.id.iv_gif);
        connect_tips = findViewById(R.id.connect_tips);
        fail_tips = findViewById(R.id.fail_tips);
        btn_try_again = findViewById(R.id.btn_try_again);
        connect_status = findViewById(R.id.connect_status);
        iv_connecting = findViewById(R.id.iv_connecting);
        iv_progress = findViewById(R.id.iv_progress);
        // Both animations take their frames from array resources through getRes; their listeners
        // only log start, end and repeat.
        mConnectingFrameAnimation = new FrameAnimation(iv_connecting, getRes(R.array.connecting_humidifier), 100, true);
        mConnectingFrameAnimation.setAnimationListener(new FrameAnimation.AnimationListener() {
            @Override
            public void onAnimationStart() {
                Log.d(TAG, "start");
            }

            @Override
            public void onAnimationEnd() {
                Log.d(TAG, "end");

            }

            @Override
            public void onAnimationRepeat() {
                Log.d(TAG, "repeat");

            }
        });

        mConnectProgressFrameAnimation = new FrameAnimation(iv_progress, getRes(R.array.connect_progress), 1500, false);
        mConnectProgressFrameAnimation.setAnimationListener(new FrameAnimation.AnimationListener() {
            @Override
            public void onAnimationStart() {
                Log.d(TAG, "start");
            }

            @Override
            public void onAnimationEnd() {
                Log.d(TAG, "end");

            }

            @Override
            public void onAnimationRepeat() {
                Log.d(TAG, "repeat");

            }
        });

        // Retry does not rerun confiWifi here. It opens HumidifierAddDeviceModeActivity with
        // FLAG_ACTIVITY_CLEAR_TOP, so if that activity is already in the back stack, the screens
        // above it are closed.
        btn_try_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent1 = new Intent(HumidifierBleBindDeviceActivity.this, HumidifierAddDeviceModeActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ActivityUtils.startActivity(HumidifierBleBindDeviceActivity.this, intent1, 0, false);
            }
        });
    }

    /**
     * Turns an array resource into its resource ids in order, and any entry that is not a resource
     * reference becomes -1. A three-item array gives an int[3]. The TypedArray is recycled before
     * returning, as the platform requires once it is no longer used.
     */
    private int[] getRes(int imgRes) {
        TypedArray ta = getResources().obtainTypedArray(imgRes);
        int n = ta.length();
        int[] imgs = new int[n];
        for (int i = 0; i < n; i++) {
            imgs[i] = ta.getResourceId(i, -1);
        }
        ta.recycle();
        return imgs;
    }

    private void initData() {
        // The extras are read through AddFryerDeviceWifiActivity's key constants, while the
        // connect-Wi‑Fi screen writes them under its own keys, so the key values must agree for
        // the data to arrive.
        homeId = getIntent().getLongExtra(AddFryerDeviceWifiActivity.HOME_ID, 0);
        ssid = getIntent().getStringExtra(AddFryerDeviceWifiActivity.CONFIG_SSID);
        password = getIntent().getStringExtra(AddFryerDeviceWifiActivity.CONFIG_PASS);
        token = getIntent().getStringExtra(AddFryerDeviceWifiActivity.CONFIG_TOKEN);
        deviceUUid = getIntent().getStringExtra(AddFryerDeviceWifiActivity.DEVICEUUID);
        // Configuration starts as soon as the screen is created, with no separate start step.
        confiWifi();
    }

    private void confiWifi() {
        Log.i(TAG, "homeId: " + homeId);
        Log.i(TAG, "ssid: " + ssid);
        Log.i(TAG, "deviceUUid " + deviceUUid);
        // Set before the SDK call so that a back press during configuration already asks for
        // confirmation.
        connecting = true;
        // Resets the screen to the connecting state: both animations visible, and the failure
        // image, failure tips and retry button hidden.
        gifImageView.setVisibility(View.GONE);
        iv_connecting.setVisibility(View.VISIBLE);
        iv_progress.setVisibility(View.VISIBLE);
        fail_tips.setVisibility(View.GONE);
        btn_try_again.setVisibility(View.GONE);
        connect_status.setText(getString(com.melvotix.fryer.R.string.connection_connecting));
        Map<String, Object> map = new HashMap<>();
        map.put("ssid", ssid);
        map.put("password", password);
        map.put("token", token);
        TuyaHomeSdk.getBleManager().startBleConfig(homeId, deviceUUid, map, new ITuyaBleConfigListener() {
            @Override
            public void onSuccess(DeviceBean deviceBean) {
                Log.i(TAG, "onSuccess " + deviceBean.toString());
                showSuccess();
            }

            @Override
            public void onFail(String s, String s1, Object o) {
                Log.i(TAG, "onFail " + s1);
                showFail();
            }
        });
    }

    private void showFail() {
        connecting = false;
        gifImageView.setImageResource(R.mipmap.bind_device_humidifier_connect_fail_gif);
        fail_tips.setVisibility(View.VISIBLE);
        btn_try_again.setVisibility(View.VISIBLE);
        connect_status.setText(getString(com.melvotix.fryer.R.string.connection_connect_failed));
        iv_connecting.setVisibility(View.GONE);
        iv_progress.setVisibility(View.GONE);
        gifImageView.setVisibility(View.VISIBLE);
        connect_tips.setVisibility(View.GONE);
    }

    private void showSuccess() {
        // Cleared before the success screen opens, so coming back here would not ask for
        // confirmation to leave.
        connecting = false;
        Intent intent = new Intent(HumidifierBleBindDeviceActivity.this, HumidifierBleBindSuccessActivity.class);
        ActivityUtils.startActivity(this, intent, 0, false);
    }

    @Override
    protected void backFinish() {
        // Replaces the toolbar's navigation listener so that the arrow follows the same rule as
        // onBackPressed: confirm while connecting, otherwise finish.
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
     * Not cancelable, so the user must choose: OK stops the configuration and closes the screen,
     * while Cancel leaves it running.
     */
    private void showCancelDialog() {
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setTitle(getString(com.melvotix.fryer.R.string.connection_alert_quit_setting));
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

    private void stopConfig() {
        Log.i(TAG, "终止配网");
        // Stops the SDK configuration for this device UUID before both animations are released.
        TuyaHomeSdk.getBleManager().stopBleConfig(deviceUUid);
        if (mConnectingFrameAnimation != null){
            mConnectingFrameAnimation.release();
        }
        if (mConnectProgressFrameAnimation != null){
            mConnectProgressFrameAnimation.release();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A running configuration is stopped and the animations released here as well, covering
        // exits that did not go through the cancel dialog.
        if (connecting) {
            connecting = false;
            TuyaHomeSdk.getBleManager().stopBleConfig(deviceUUid);
        }
        if (mConnectingFrameAnimation != null){
            mConnectingFrameAnimation.release();
        }
        if (mConnectProgressFrameAnimation != null){
            mConnectProgressFrameAnimation.release();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // restartAnimation is called on every resume, including the first one right after
        // onCreate, and it pairs with pauseAnimation in onPause.
        if (mConnectingFrameAnimation != null){
            mConnectingFrameAnimation.restartAnimation();
        }
        if (mConnectProgressFrameAnimation != null){
            mConnectProgressFrameAnimation.restartAnimation();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mConnectingFrameAnimation != null){
            mConnectingFrameAnimation.pauseAnimation();
        }
        if (mConnectProgressFrameAnimation != null){
            mConnectProgressFrameAnimation.pauseAnimation();
        }
    }
}
