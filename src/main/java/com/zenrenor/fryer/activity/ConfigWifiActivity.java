/*
 * Pairs the appliance over Bluetooth LE using the Tuya home SDK. initData reads the home id,
 * network name, password, token and device UUID from the intent. confiWifi then switches the
 * screen to its connecting state and calls startBleConfig with the credentials in a map. The
 * listener sets MainActivity.bRrfresh and opens ConfigSuccessActivity on success, or shows the
 * failure state on failure. The connecting flag guards leaving: while it is true, back and toolbar
 * ask for confirmation, and confirming or destroying the screen stops configuration for that UUID.
 */
package com.zenrenor.fryer.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tuya.smart.android.ble.api.ITuyaBleConfigListener;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.zenrenor.kyvol.BaseToolbarActivity;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.activity.MainActivity;
import com.zenrenor.kyvol.utils.ActivityUtils;
import com.zenrenor.kyvol.view.ConfirmDialog;
import com.zenrenor.kyvol.view.MyButton;

import java.util.HashMap;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

public class ConfigWifiActivity extends BaseToolbarActivity {
    private static final String TAG = ConfigWifiActivity.class.getSimpleName();

    private GifImageView gifImageView;

    private TextView connect_status;

    private TextView connect_tips;

    private ImageView iv_connecting;

    private ImageView iv_progress;

    /**
     * animationDrawable belongs to iv_connecting and animationDrawable1 to iv_progress; both are
     * started in confiWifi and stopped by stopDrawable.
     */
    AnimationDrawable animationDrawable;

    AnimationDrawable animationDrawable1;

    private TextView fail_tips;

    private MyButton btn_try_again;

    /**
     * Defaults to 0 when the intent carries no home id.
     */
    private long homeId;
    private String ssid;
    private String password ;
    private String token ;
    private String deviceUUid;
    /**
     * True from the start of confiWifi until a success or failure callback; onDestroy uses it to
     * decide whether the configuration still needs stopping.
     */
    private boolean connecting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_config_wifi);
        setActivityTitle(getResources().getString(com.melvotix.fryer.R.string.home_device_addition));
        initView();
        // initData must follow initView, because confiWifi immediately starts animations and
        // changes visibility on the views found there.
        initData();
    }

    private void initView() {

        gifImageView = (GifImageView) findViewById(R.id.iv_gif);

        connect_tips = (TextView) findViewById(R.id.connect_tips);


        fail_tips = (TextView) findViewById(R.id.fail_tips);

        btn_try_again = (MyButton) findViewById(R.id.btn_try_again);

        connect_status = (TextView) findViewById(R.id.connect_status);

        iv_connecting = (ImageView) findViewById(R.id.iv_connecting);

        iv_progress = (ImageView) findViewById(R.id.iv_progress);

        animationDrawable = (AnimationDrawable) iv_connecting.getDrawable();

        animationDrawable1 = (AnimationDrawable) iv_progress.getDrawable();

        btn_try_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry returns to AddFryerDeviceActivity with CLEAR_TOP; unlike the AP screen, no
                // mode extra is added.
                Intent intent = new Intent(ConfigWifiActivity.this,AddFryerDeviceActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ActivityUtils.startActivity(ConfigWifiActivity.this,intent,0,false);

            }
        });
    }

    private void initData() {
        homeId =  getIntent().getLongExtra(AddFryerDeviceWifiActivity.HOME_ID,0);
        ssid = getIntent().getStringExtra(AddFryerDeviceWifiActivity.CONFIG_SSID);
        password = getIntent().getStringExtra(AddFryerDeviceWifiActivity.CONFIG_PASS);
        token = getIntent().getStringExtra(AddFryerDeviceWifiActivity.CONFIG_TOKEN);
        deviceUUid = getIntent().getStringExtra(AddFryerDeviceWifiActivity.DEVICEUUID);
        confiWifi();

    }

    private void confiWifi() {
        Log.i(TAG, "homeId: "+homeId);
        Log.i(TAG, "ssid: "+ssid);
        // Password and token are logged only as null or masked, never in clear.
        Log.i(TAG, "password: "+(password == null ? null : "***"));
        Log.i(TAG, "token "+(token == null ? null : "***"));
        Log.i(TAG, "deviceUUid "+deviceUUid);
        connecting = true;
        animationDrawable.start();
        animationDrawable1.start();
        gifImageView.setVisibility(View.GONE);
        iv_connecting.setVisibility(View.VISIBLE);
        iv_progress.setVisibility(View.VISIBLE);
        fail_tips.setVisibility(View.GONE);
        btn_try_again.setVisibility(View.GONE);
        connect_status.setText(getString(com.melvotix.fryer.R.string.connection_connecting));

        Map<String,Object> map = new HashMap<>();
        // The SDK receives the credentials under the keys "ssid", "password" and "token".
        map.put("ssid",ssid);
        map.put("password",password);
        map.put("token",token);
        TuyaHomeSdk.getBleManager().startBleConfig(homeId, deviceUUid, map, new ITuyaBleConfigListener() {
            @Override
            public void onSuccess(DeviceBean deviceBean) {
                // The static flag is set before the success screen opens, so code reading it sees
                // the new device already recorded.
                MainActivity.bRrfresh = true;
                showSuccess();
                Log.i(TAG, "onSuccess "+deviceBean.toString());
            }

            @Override
            public void onFail(String code, String error, Object handler) {
                // Failure only changes the screen; nothing is retried automatically, and the user
                // must press the retry button.
                showFail();
                Log.i(TAG, "onFail "+error);
            }


        });
    }

    private void showFail() {
        connecting = false;
        gifImageView.setImageResource(com.melvotix.fryer.R.mipmap.connect_fail_zhaguo);
        fail_tips.setVisibility(View.VISIBLE);
        btn_try_again.setVisibility(View.VISIBLE);
        connect_status.setText(getString(com.melvotix.fryer.R.string.connection_connect_failed));
        iv_connecting.setVisibility(View.GONE);
        iv_progress.setVisibility(View.GONE);
        gifImageView.setVisibility(View.VISIBLE);
        connect_tips.setVisibility(View.GONE);
    }

    private void showSuccess() {
        // Clearing connecting here means onDestroy will not call stopBleConfig on a configuration
        // that has already succeeded.
        connecting = false;
        Intent intent = new Intent(ConfigWifiActivity.this,ConfigSuccessActivity.class);
        ActivityUtils.startActivity(ConfigWifiActivity.this,intent,0,false);

    }

    @Override
    protected void backFinish() {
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

    private void showCancelDialog() {
        final ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setTitle(getString(com.melvotix.fryer.R.string.connection_alert_quit_setting));
        confirmDialog.setContent("");
        confirmDialog.cancelContentShow();

        confirmDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onOKClick() {
                confirmDialog.dismiss();
                // The BLE configuration is stopped and the animations halted before the activity
                // finishes.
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
       TuyaHomeSdk.getBleManager().stopBleConfig(deviceUUid);
        stopDrawable();
    }

    @Override
    protected void onDestroy() {
        // stopBleConfig runs only while a configuration is still in progress, so screens left
        // after success or failure skip it.
        if (connecting) {
            connecting = false;
            TuyaHomeSdk.getBleManager().stopBleConfig(deviceUUid);
        }
        stopDrawable();

        super.onDestroy();

    }

    /**
     * Each drawable is stopped only if present and running, so this can be called from both
     * stopConfig and onDestroy.
     */
    private void stopDrawable() {
        if (animationDrawable!=null && animationDrawable.isRunning())
        {
            animationDrawable.stop();
        }
        if(animationDrawable1!=null && animationDrawable1.isRunning())
        {
            animationDrawable1.stop();
        }
    }
}
