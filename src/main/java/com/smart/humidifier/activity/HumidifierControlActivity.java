/*
 * Shows and controls one humidifier: power, spray level and water-shortage state. onCreate builds
 * the views, then reads the device id from the "DID" extra and loads data points "1" (power), "22"
 * (water status) and "23" (spray level) from the SDK's device bean. It then subscribes to
 * data-point reports on the "fryer_dp" bus and to network broadcasts. Reports update isPowerOn,
 * waterLevelStatus and mCurrentLevel and redraw from them. The power button and spray slider send
 * commands through the Humidifier singleton, and slider changes are refused while isNetAvailable
 * is false. onDestroy unregisters both listeners and tears the singleton down.
 */
package com.smart.humidifier.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.utils.ActivityUtils;
import com.smart.app.utils.StatusBarUtil;
import com.smart.common.bean.LiveDataMsgEvent;
import com.smart.common.bean.SmartRobot;
import com.smart.common.product.ProductInfo;
import com.smart.common.utils.ToastUtil;
import com.smart.humidifier.Humidifier;
import com.smart.humidifier.widget.SprayLevelControlView;
import com.calverex.smart.android.common.utils.NetworkUtil;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.bean.DeviceBean;

public class HumidifierControlActivity extends BaseToolbarActivity implements View.OnClickListener, SprayLevelControlView.OnProgressChangeListener {

    private final String TAG = "HCActivity_";
    private String devId;
    private DeviceBean curDevice;
    private TextView tvDevStatus1;
    private TextView tvDevStatus2;
    private Button btnPower;
    private SprayLevelControlView scvLevel;
    private ImageView ivStatus;
    private LottieAnimationView lavStatus;
    private boolean isPowerOn;//电源开关状态


    private int waterLevelStatus;//缺水状态，0为不缺水
    private Humidifier humidifier;
    private View clCtlLevel;
    /**
     * Spray level in the 1..20 range used by getHumidifierSprayLevelFileName; it starts at 1 so
     * the UI has a level before data point "23" is read.
     */
    private int mCurrentLevel = 1;
    /**
     * Kept in a field because observeForever is not tied to the lifecycle, so onDestroy must
     * remove this exact instance.
     */
    private Observer<LiveDataMsgEvent> dpObserver;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_humidifier_control);
        // Views must exist before initData, because its updateMainUI writes to them; the bus is
        // subscribed only after the initial values are read.
        initView();
        initData();
        initEventBus();

        registerNetChangeReceiver();
    }

    /**
     * The receiver only refreshes isNetAvailable; it is unregistered in onDestroy.
     */
    private void registerNetChangeReceiver() {
        mNetworkChangeListener = new NetworkConnectChangedReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        registerReceiver(mNetworkChangeListener, filter);
    }

    /**
     * If the SDK has no bean for the id, the activity finishes before any UI update. The robot
     * bean for the product id is set on the singleton before init(curDevice) runs.
     */
    private void initData() {
        devId = getIntent().getStringExtra("DID");
        curDevice = ThingHomeSdk.getDataInstance().getDeviceBean(devId);
        if (curDevice == null) {
            finish();
            return;
        }
        try {
            SmartRobot.RobotBean robotBean = ProductInfo.getRobotBean(curDevice.getProductId());
            Humidifier.getInstance().setRobotBean(robotBean);
            humidifier = Humidifier.getInstance();
            humidifier.init(curDevice);
            setActivityTitle(curDevice.name);

            // These casts throw if a data point is missing or has another type. The catch below
            // then keeps the defaults (power off, not short, level 1) for values not yet read,
            // and refreshes the UI.
            isPowerOn = (boolean) curDevice.getDps().get("1");
            waterLevelStatus = (int) curDevice.getDps().get("22");
            mCurrentLevel = getProgressFromLevel((String) curDevice.getDps().get("23"));
            Log.d(TAG, String.format("isPowerOn: %s, waterLevelStatus: %s, mCurrentLevel: %d ", isPowerOn, waterLevelStatus, mCurrentLevel));
            updateMainUI();

        } catch (Exception e) {
            e.printStackTrace();
            updateMainUI();
        }
    }

    /**
     * 注册设备离线及 dp 上报的监听
     */
    private void initEventBus() {
        LiveEventBus.get(" device_offline", Boolean.class).observe(this, v -> v.booleanValue());
        dpObserver = getDpObserver();
        // observeForever keeps delivering while the activity is stopped, which is why onDestroy
        // removes dpObserver.
        LiveEventBus.get("fryer_dp", LiveDataMsgEvent.class).observeForever(dpObserver);
    }

    /**
     * ui层 接收设备 dp 上报数据
     */
    private Observer<LiveDataMsgEvent> getDpObserver() {
        // Dispatches on the data-point key; keys other than "1", "22" and "23" are ignored.
        return event -> {
            Log.d(TAG, "event:" + event.toString());
            String key = event.getKey();
            if (key.equals("1")) {//updateUI
                updateDevSwitchStatusUI(event);//电源开关状态
            } else if (key.equals("23")) {
                updateDevSprayLevelUI(event);//喷雾量等级
            } else if (key.equals("22")) {
                // updateMainUI first redraws with the stored water status; the call after it then
                // compares the reported value with that stored value and applies only a change.
                updateMainUI();
                updateDevWaterLevelStatusUI(event);//缺水状态
            }
        };
    }

    /**
     * The reported value is an int where 0 means water is present. The same value as the stored
     * one is ignored. A non-zero value dims the level control to half alpha, disables it and shows
     * the abnormal icon.
     */
    private void updateDevWaterLevelStatusUI(LiveDataMsgEvent event) {
        int waterStatus = (int) event.getValueWithType();
        Log.d(TAG, "waterLevelStatus:" + waterLevelStatus + ",waterStatus:" + waterStatus);
        // While powered off, shortage reports are stored but not shown, so the power-off
        // screen stays in place.
        if (!isPowerOn) {
            waterLevelStatus = waterStatus;
            return;
        }
        if (waterLevelStatus == waterStatus) {
            Log.d(TAG, "状态相同,忽略~");
            return;
        }
        waterLevelStatus = waterStatus;

        if (waterStatus == 0) {//0为不缺水
            tvDevStatus2.setVisibility(View.GONE);
            // 设置控制等级控件alpha
            clCtlLevel.setAlpha(1F);
            scvLevel.setProgressEnable(true);
            ivStatus.setVisibility(View.GONE);
            lavStatus.setVisibility(View.VISIBLE);
            String animFileName = getHumidifierSprayLevelFileName(mCurrentLevel);
            Log.d(TAG, "mCurrentLevel: " + mCurrentLevel + ", animFileName: " + animFileName);
            lavStatus.setAnimation(animFileName);
            lavStatus.playAnimation();
        } else {
            tvDevStatus2.setVisibility(View.VISIBLE);
            tvDevStatus2.setText(R.string.device_control_humidifier_hydropenia);
            clCtlLevel.setAlpha(0.5F);
            scvLevel.setSprayLevel(mCurrentLevel);
            scvLevel.setProgressEnable(false);
            ivStatus.setVisibility(View.VISIBLE);
            lavStatus.setVisibility(View.GONE);
            ivStatus.setImageResource(R.mipmap.h_home_deviceabnormal);
        }
    }

    /**
     * The animation is reloaded on every report, even when the level is unchanged. The slider is
     * moved only when its level differs from the reported one. An exception from setSprayLevel is
     * printed, and mCurrentLevel keeps the new value.
     */
    private void updateDevSprayLevelUI(LiveDataMsgEvent event) {
        int level = getProgressFromLevel((String) event.getValueWithType());
        mCurrentLevel = level;
        String animFileName = getHumidifierSprayLevelFileName(mCurrentLevel);
        Log.d(TAG, "mCurrentLevel: " + mCurrentLevel + ",level:" + level + ", animFileName: " + animFileName);
        lavStatus.setAnimation(animFileName);
        lavStatus.playAnimation();
        if (scvLevel.getCurrSprayLevel() == level) {
            Log.d(TAG, "状态相同,忽略~");
            return;
        }

        try {
            scvLevel.setSprayLevel(level);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the text after the first underscore as the level, e.g. "x_12" gives "12" and then 12.
     * With no underscore, indexOf returns -1, so the whole string is parsed. Text that is not a
     * number throws NumberFormatException.
     */
    private int getProgressFromLevel(String valueWithType) {
        String substring = valueWithType.substring(valueWithType.indexOf("_") + 1);
        Log.d(TAG, "level to progress, " + substring);
        return Integer.parseInt(substring);
    }

    /**
     * A repeated report of the same power state is ignored. A change redraws the whole screen,
     * because power decides how every other control looks.
     */
    private void updateDevSwitchStatusUI(LiveDataMsgEvent event) {
        boolean value = (boolean) event.getValueWithType();
        Log.d(TAG, "isPowerOn:" + isPowerOn + ",value:" + value);
        if (Boolean.valueOf(value).equals(isPowerOn)) {
            Log.d(TAG, "状态相同,忽略~");
            return;
        }
        isPowerOn = value;
        updateMainUI();
    }

    /**
     * This activity is both the click listener for the power button and the progress listener for
     * the spray slider.
     */
    private void initView() {
        setIsText(true);
        mToolbar.setNavigationIcon(R.mipmap.icu_returna);

        ivStatus = findViewById(R.id.iv_status);
        tvDevStatus1 = findViewById(R.id.tv_dev_status1);
        tvDevStatus2 = findViewById(R.id.tv_dev_status2);
        btnPower = findViewById(R.id.btn_power);
        clCtlLevel = findViewById(R.id.cl_ctl_level);
        lavStatus = findViewById(R.id.lav_status);
        scvLevel = findViewById(R.id.scv_level);

        btnPower.setOnClickListener(this);
        scvLevel.setProgressChangeListener(this);
    }

    /**
     * 更新主界面UI
     */
    private void updateMainUI() {
        Log.d(TAG, "isPowerOn:" + isPowerOn);
        if (isPowerOn) {//开机
            clCtlLevel.setAlpha(1F);
            scvLevel.setProgressEnable(true);
            btnPower.setBackgroundResource(R.drawable.humidifier_control_btn_round_radius_green);
            btnPower.setTextColor(ContextCompat.getColor(this, R.color.white));
            tvDevStatus1.setText(R.string.common_power_on);
            if (waterLevelStatus == 0) {//不缺水
                tvDevStatus2.setVisibility(View.GONE);
                ivStatus.setVisibility(View.GONE);
                lavStatus.setVisibility(View.VISIBLE);
                lavStatus.setAnimation(getHumidifierSprayLevelFileName(mCurrentLevel));
                lavStatus.playAnimation();
                // Sets the slider only when its level differs from mCurrentLevel.
                if (scvLevel.getCurrSprayLevel() != mCurrentLevel) {
                    scvLevel.setSprayLevel(mCurrentLevel);
                }
            } else {
                tvDevStatus2.setVisibility(View.VISIBLE);
                tvDevStatus2.setText(R.string.device_control_humidifier_hydropenia);
                clCtlLevel.setAlpha(0.5F);
                scvLevel.setSprayLevel(mCurrentLevel);
                scvLevel.setProgressEnable(false);
                ivStatus.setVisibility(View.VISIBLE);
                lavStatus.setVisibility(View.GONE);
                ivStatus.setImageResource(R.mipmap.h_home_deviceabnormal);
            }
        } else {//关机
            tvDevStatus2.setVisibility(View.VISIBLE);
            tvDevStatus1.setText(R.string.common_power_off);
            tvDevStatus2.setText(R.string.device_control_humidifier_powered_off);
            lavStatus.setVisibility(View.GONE);
            ivStatus.setVisibility(View.VISIBLE);
            ivStatus.setImageResource(R.mipmap.h_home_deviceoff);

            clCtlLevel.setAlpha(0.5F);
            scvLevel.setSprayLevel(mCurrentLevel);
            scvLevel.setProgressEnable(false);

            btnPower.setBackgroundResource(R.drawable.humidifier_control_btn_round_radius_white);
            btnPower.setTextColor(ContextCompat.getColor(this, R.color.color_theme));
        }
    }

    /**
     * Makes the status bar transparent over the toolbar in light mode, on a white container with a
     * dark title.
     */
    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTransparentForImageView(this, mToolbar);
        StatusBarUtil.setLightMode(this);
        ctl_base_container.setBackground(new ColorDrawable(getResources().getColor(R.color.white)));
        tv_title.setTextColor(getResources().getColor(R.color.color_2C3335));
    }

    @Override
    protected void menuOnClick(MenuItem menuItem) {
        super.menuOnClick(menuItem);
        Intent intent = new Intent(HumidifierControlActivity.this, HumidifierSetupActivity.class);
        ActivityUtils.startActivity(HumidifierControlActivity.this, intent, 0, false);
    }

    @Override
    protected int getMenuIcon() {
        return R.mipmap.rv_details_list;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_power:
                // Sends the inverse of the locally known state. isPowerOn itself changes only when
                // the device reports data point "1" back.
                Humidifier.getInstance().startSpray(!isPowerOn);
                break;
        }
    }

    @Override
    public void onProgressChanged(int progress) {
        if (!isNetAvailable) {//无网络
            scvLevel.setSprayLevel(mCurrentLevel);
            ToastUtil.showToast(this, getString(R.string.network_disable_check_now));
            return;
        }
        mCurrentLevel = progress;
        Humidifier.getInstance().controlSprayLevel(mCurrentLevel);
    }

    @Override
    protected void onResume() {
        // A blank or missing name leaves the current title in place.
        super.onResume();
        // 设备可能已被重命名，需要更新标题
        DeviceBean humidifierDevice = Humidifier.getInstance().getCurDeviceByTuya();
        if (humidifierDevice != null && !TextUtils.isEmpty(humidifierDevice.getName())) {
            setActivityTitle(humidifierDevice.getName());
        }
    }

    @Override
    protected void onDestroy() {
        // Both listeners are removed before the singleton is destroyed.
        super.onDestroy();
        unregisterReceiver(mNetworkChangeListener);
        LiveEventBus.get("fryer_dp", LiveDataMsgEvent.class).removeObserver(dpObserver);
        Humidifier.getInstance().destroy();
    }

    /**
     * 获取加湿器喷雾量等级对应的动画文件名
     *
     * @param level 喷雾量等级，[1,4]、[5,8]、[9,12]、[13,16]、[17,20] 分别对应 1~5 号动画
     */
    private String getHumidifierSprayLevelFileName(int level) {
        String animFileName = "humidifier_spray_level_1_anim.json";
        if (level > 0 && level < 5) {// (0,5) -> [1,4]
            animFileName = "humidifier_spray_level_1_anim.json";
        } else if (level > 4 && level < 9) {// [5,8]
            animFileName = "humidifier_spray_level_2_anim.json";
        } else if (level > 8 && level < 13) {// [9,12]
            animFileName = "humidifier_spray_level_3_anim.json";
        } else if (level > 12 && level < 17) {// [13,16]
            animFileName = "humidifier_spray_level_4_anim.json";
        } else if (level > 16 && level < 21) {// [17,20]
            animFileName = "humidifier_spray_level_5_anim.json";
        }
        return animFileName;
    }

    private NetworkConnectChangedReceiver mNetworkChangeListener;
    /**
     * Starts true, so the slider works before any network broadcast arrives.
     */
    private Boolean isNetAvailable = true; //网络连接状态变量


    /**
     * An inner (non-static) class, so it can write the enclosing activity's isNetAvailable.
     */
    public class NetworkConnectChangedReceiver extends BroadcastReceiver {
        private static final String TAG = "NetworkChanged";

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Log.d(TAG, "action: " + action);
            if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(action) || WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)
                    || ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                isNetAvailable = NetworkUtil.isNetworkAvailable(HumidifierControlActivity.this);
                Log.d(TAG, "isNetAvailable: " + isNetAvailable);
            }
        }
    }


}
