/*
 * Runs access-point pairing of the appliance and shows its progress. onCreate reads the network
 * name, password, token and mode from the intent and hands them to a BindPresenter before the
 * views exist. initView then calls configWifi. If BindDeviceUtils reports AP mode, the screen
 * enters its connecting state and the presenter starts searching; otherwise system Wi-Fi settings
 * open, and onResume retries once the phone is in AP mode. The presenter reports back through
 * IBindView, and only activation success and failure change the screen. The connecting flag set by
 * showView decides whether leaving asks for confirmation and stops the search.
 */
package com.zenrenor.fryer.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrenor.kyvol.BaseToolbarActivity;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.activity.add.AddDeviceModeActivity;
import com.zenrenor.kyvol.config.iview.IBindView;
import com.zenrenor.kyvol.config.presenter.BindPresenter;
import com.zenrenor.kyvol.utils.ActivityUtils;
import com.zenrenor.kyvol.utils.BindDeviceUtils;
import com.zenrenor.kyvol.view.ConfirmDialog;
import com.zenrenor.kyvol.view.MyButton;

import pl.droidsonroids.gif.GifImageView;

public class ConfigApWifiActivity extends BaseToolbarActivity implements IBindView {
    private static final String TAG = ConfigApWifiActivity.class.getSimpleName();
    /**
     * Status codes understood by showView; any other value leaves the screen unchanged.
     */
    public static final int CONNECT_FAILED = 0;
    public static final int CONNECT_SUCCESS = 1;
    public static final int CONNECT_ING = 2;

    private GifImageView configFailed;

    private TextView connect_status;

    private TextView connect_tips;

    private ImageView iv_connecting;

    private ImageView iv_progress;

    /**
     * Frame animations taken from the two image views in initView; started in the connecting state
     * and stopped in onDestroy if still running.
     */
    AnimationDrawable connectingDrawable;

    AnimationDrawable progressDrawable;

    private TextView fail_tips;

    private MyButton btn_try_again;

    /**
     * True from the CONNECT_ING state until activation succeeds or fails; it guards back
     * navigation and blocks the resume retry while a search is running.
     */
    private boolean connecting;
    // 是否已跳转到设置界面等待连接AP热点
    private boolean waitingForApWifi;

    /**
     * Read from the intent with default 0 and passed straight to the presenter;
     * ApModeFryerHelpActivity sends AP_MODE here.
     */
    private int mode;

    private BindPresenter mPresenter;

    private String ssid;
    private String pass;
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initPresenter, because the presenter receives ssid, pass, mode and token
        // from these fields.
        getConfigData();
        setBaseContentView(R.layout.activity_ap_config_wifi);
        setActivityTitle(getResources().getString(com.melvotix.fryer.R.string.home_device_addition));
        initPresenter();
        // initView ends by calling configWifi, which may call mPresenter.startSearch, so the
        // presenter has to exist before this line.
        initView();
    }

    private void initView() {

        configFailed = (GifImageView) findViewById(R.id.connect_failed);

        connect_tips = (TextView) findViewById(R.id.connect_tips);


        fail_tips = (TextView) findViewById(R.id.fail_tips);

        btn_try_again = (MyButton) findViewById(R.id.btn_try_again);

        connect_status = (TextView) findViewById(R.id.connect_status);

        iv_connecting = (ImageView) findViewById(R.id.iv_connecting);

        iv_progress = (ImageView) findViewById(R.id.iv_progress);


        // The casts require the layout to give both image views animation drawables; the drawables
        // are captured here for showView and onDestroy.
        connectingDrawable = (AnimationDrawable) iv_connecting.getDrawable();

        progressDrawable = (AnimationDrawable) iv_progress.getDrawable();


        btn_try_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes back to AddFryerDeviceActivity with extra mode 1; with CLEAR_TOP, if that
                // activity is already in the task, the activities above it, this one included, are
                // closed.
                Intent intent = new Intent(ConfigApWifiActivity.this, AddFryerDeviceActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("mode", 1);
                ActivityUtils.startActivity(ConfigApWifiActivity.this, intent,0, false);

            }
        });
        configWifi();

    }

    @Override
    protected void backFinish() {
        // Toolbar navigation follows the same rule as the back key: confirm while connecting,
        // otherwise just finish.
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

    private void getConfigData() {
        ssid = getIntent().getStringExtra(AddDeviceModeActivity.CONFIG_SSID);
        pass = getIntent().getStringExtra(AddDeviceModeActivity.CONFIG_PASS);
        token = getIntent().getStringExtra(AddDeviceModeActivity.CONFIG_TOKEN);
        mode = getIntent().getIntExtra(AddDeviceModeActivity.CONFIG_MODE, 0);

    }


    private void initPresenter() {
        mPresenter = new BindPresenter(this, this);
        mPresenter.setData(ssid, pass, mode);
        // The token reaches the presenter here, separately from setData, before any search is
        // started.
        mPresenter.initConfigDevice(token);
    }

    private void showView(int status) {
        if (status == CONNECT_ING) {
            // Setting connecting first makes back and toolbar navigation ask for confirmation from
            // this point on.
            connecting = true;
            connectingDrawable.start();
            progressDrawable.start();
            configFailed.setVisibility(View.GONE);
            iv_connecting.setVisibility(View.VISIBLE);
            iv_progress.setVisibility(View.VISIBLE);
            fail_tips.setVisibility(View.GONE);
            btn_try_again.setVisibility(View.GONE);
            connect_status.setText(getString(com.melvotix.fryer.R.string.connection_connecting));


        } else if (status == CONNECT_SUCCESS) {
            // On success only the next screen is opened; the flag is cleared so leaving this
            // screen no longer prompts.
            connecting = false;
            Intent intent = new Intent(ConfigApWifiActivity.this, ConfigSuccessActivity.class);
            ActivityUtils.startActivity(ConfigApWifiActivity.this, intent, 0, false);

        } else if (status == CONNECT_FAILED) {
            connecting = false;
            // The failure state swaps the animated views for a static failure image and shows the
            // retry button.
            configFailed.setImageResource(com.melvotix.fryer.R.mipmap.connect_fail_zhaguo);
            fail_tips.setVisibility(View.VISIBLE);
            btn_try_again.setVisibility(View.VISIBLE);
            connect_status.setText(getString(com.melvotix.fryer.R.string.connection_connect_failed));
            iv_connecting.setVisibility(View.GONE);
            iv_progress.setVisibility(View.GONE);
            configFailed.setVisibility(View.VISIBLE);
            connect_tips.setVisibility(View.GONE);
        }
    }

    /**
     * Only onActiveSuccess and onActiveFailed drive the screen; device found, progress, network
     * error and bind success are accepted but ignored.
     */
    @Override
    public void onDeviceFound(String devId) {

    }

    @Override
    public void onConfigProgress(float progress, int progressType) {

    }

    @Override
    public void onNetWorkError() {

    }

    @Override
    public void onActiveSuccess() {
        Log.i(TAG, "onActiveSuccess: ");
        showView(CONNECT_SUCCESS);
    }

    @Override
    public void onActiveFailed() {
        Log.i(TAG, "onActiveFailed: ");
        showView(CONNECT_FAILED);
    }

    @Override
    public void onBindDeviceSuccess() {

    }

    private void configWifi() {

        // Searching begins only when the phone is already in AP mode; otherwise the user is sent
        // to Wi-Fi settings to join the device hotspot first.
        if (BindDeviceUtils.isAPMode()) {
            showView(ConfigApWifiActivity.CONNECT_ING);
            mPresenter.startSearch();
        } else {
            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            // Set before leaving so that onResume, on return, knows a retry is pending.
            waitingForApWifi = true;
            startActivity(intent);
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
                // The presenter's search is stopped before finishing, so leaving mid-pairing does
                // not leave it running.
                mPresenter.stopSearch();
                finish();
            }

            @Override
            public void onCancelClick() {
                confirmDialog.dismiss();
            }
        });
        // Not cancelable, so the user must choose one of the two buttons.
        confirmDialog.setCancelable(false);
        confirmDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: if the user returns from settings still on the home network, isAPMode is false,
        // so the flag stays true and the next resume checks again; once AP mode holds, the flag is
        // cleared first, so configWifi runs once.
        if (waitingForApWifi && !connecting && BindDeviceUtils.isAPMode()) {
            waitingForApWifi = false;
            configWifi();
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is torn down before the base class; the animations are then stopped only
        // if still running.
        mPresenter.onDestroy();
        super.onDestroy();
        if (connectingDrawable != null && connectingDrawable.isRunning()) {
            connectingDrawable.stop();
        }
        if (progressDrawable != null && progressDrawable.isRunning()) {
            progressDrawable.stop();
        }

    }
}
