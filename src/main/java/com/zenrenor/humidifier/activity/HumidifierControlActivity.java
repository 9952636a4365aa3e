/*
 * Shows and drives one humidifier: its power, water level and spray level. The current device
 * arrives as a sticky "current_device" event. That event sets up the Humidifier singleton and
 * seeds isPowerOn, waterLevelStatus and mCurrentLevel from dps "1", "22" and "23". Later reports
 * of those dps arrive on "fryer_dp" and update the same fields and the views. The power button and
 * the slider send commands through the singleton, and the screen redraws when the device reports
 * back. A network receiver keeps isNetAvailable current so that slider changes are refused while
 * offline.
 */
package com.zenrenor.humidifier.activity;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tuya.smart.android.common.utils.NetworkUtil;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.melvotix.common.bean.KyvolRobot;
import com.melvotix.common.bean.LiveDataMsgEvent;
import com.melvotix.common.product.ProductInfo;
import com.melvotix.common.utils.ToastUtil;
import com.zenrenor.humidifier.Humidifier;
import com.zenrenor.humidifier.widget.SprayLevelControlView;
import com.zenrenor.kyvol.BaseToolbarActivity;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.utils.ActivityUtils;
import com.zenrenor.kyvol.utils.StatusBarUtil;

/**
 * 加湿器控制页面
 */
public class HumidifierControlActivity extends BaseToolbarActivity implements View.OnClickListener, SprayLevelControlView.OnProgressChangeListener {
    private final String TAG = "HCActivity_";
    private TextView tvDevStatus1;
    private TextView tvDevStatus2;
    private Button btnPower;
    private View clCtlLevel;
    private ImageView ivStatus;
    private LottieAnimationView lavStatus;
    private SprayLevelControlView scvLevel;

    /**
     * The Humidifier singleton, assigned only when the current device event is handled.
     */
    private Humidifier fryer;
    private DeviceBean curDevice;
    /**
     * Power state from dp "1"; it changes only when the device reports, never on the button tap
     * itself.
     */
    private boolean isPowerOn;
    /**
     * Water state from dp "22": 0 means water is present, and any other value is drawn as low
     * water.
     */
    private int waterLevelStatus;
    /**
     * Spray level shown on the slider and used to pick the animation; it stays 1 until dp "23" is
     * read, and the slider callback also writes it before the device confirms.
     */
    private int mCurrentLevel = 1;
    /**
     * Kept in a field because observeForever is not tied to the lifecycle and must be removed by
     * hand in onDestroy.
     */
    private Observer<LiveDataMsgEvent> dpObserver;
    private NetworkConnectChangedReceiver mNetworkChangeListener;
    /**
     * Starts true, so slider changes are sent until the first network broadcast says otherwise;
     * the receiver writes it and onProgressChanged reads it.
     */
    private Boolean isNetAvailable = true;

    @Override
    protected int getMenuIcon() {
        return R.mipmap.iv_menu;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_humidifier_control);
        // Views are bound first because every event handler below writes to them.
        initView();
        initEventBus();
        registerNetChangeReceiver();
    }

    /**
     * 注册网络广播
     */
    private void registerNetChangeReceiver() {
        //注册网络变化监听器
        mNetworkChangeListener = new NetworkConnectChangedReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        // Unregistered in onDestroy; all three actions lead to the same availability check in the
        // receiver.
        registerReceiver(mNetworkChangeListener, filter);
    }

    /**
     * 初始化监听
     */
    private void initEventBus() {
        //设备
        LiveEventBus.get("current_device", DeviceBean.class)
                .observeSticky(this, new Observer<DeviceBean>() {
                    @Override
                    public void onChanged(@Nullable DeviceBean deviceBean) {
                        // A null bean, a missing dp or a value of the wrong type throws here, and
                        // the rest of the block is skipped. curDevice and fryer may already be set
                        // while the dp fields keep their old values; the UI is then refreshed.
                        try {
                            //指定设备
                            KyvolRobot.RobotBean robotBean = ProductInfo.getRobotBean(deviceBean.getProductId());
                            // The product's robot bean is set on the singleton before init is
                            // called with this activity and the device.
                            Humidifier.getInstance().setRobotBean(robotBean);
                            curDevice = deviceBean;
                            fryer = Humidifier.getInstance();
                            fryer.init(com.zenrenor.humidifier.activity.HumidifierControlActivity.this, curDevice);
                            //设备名称
                            String name = deviceBean.name;
                            setActivityTitle(name);
                            //初始化dps值
                            isPowerOn = (boolean) deviceBean.getDps().get("1");
                            Object o = deviceBean.getDps().get("22");
                            waterLevelStatus = (int) o;
                            Object o1 = deviceBean.getDps().get("23");

                            // For example, a dp "23" value of "a_7" gives 7; see
                            // getProgressFormLevel.
                            mCurrentLevel = getProgressFormLevel((String) o1);
                            Log.d(TAG, String.format("isPowerOn: %s, waterLevelStatus: %s, mCurrentLevel: %d ",
                                    isPowerOn, waterLevelStatus, mCurrentLevel));
                            updateMainUI();
                        } catch (Exception e) {
                            e.printStackTrace();
                            updateMainUI();
                        }
                    }
                });
        //设备离线
        LiveEventBus.get(" device_offline", Boolean.class).observe(HumidifierControlActivity.this, aBoolean -> {
            if (aBoolean) {
            }
        });

        dpObserver = getDpObserver();
        // Not lifecycle-bound, so it keeps receiving while the activity is stopped, until
        // removeObserver in onDestroy.
        LiveEventBus.get("fryer_dp", LiveDataMsgEvent.class).observeForever(dpObserver);
    }


    /**
     * 接收设备dp状态主动上报
     */
    private Observer<LiveDataMsgEvent> getDpObserver() {
        // Dispatches by dp id; events with any other key are only logged.
        return event -> {
            Log.d(TAG, "event:" + event.toString());
            String key = event.getKey();
            if (key.equals("1")) {//switch,电源
                updateDevSwitchStatusUI(event);
            } else if (key.equals("23")) { //喷雾雾量
                updateDevSprayLevelUI(event);
            } else if (key.equals("22")) { //水位状态
                // updateMainUI runs first with the previous waterLevelStatus; the water handler
                // then stores the new state and redraws only if it changed while powered on.
                updateMainUI();
                updateDevWaterLevelStatusUI(event);
            }

        };
    }


    /**
     * 更新水位状态UI
     */
    private void updateDevWaterLevelStatusUI(LiveDataMsgEvent event) {
        // The value must be an Integer; a null or another type throws, and nothing catches it
        // here.
        int curState = (int) event.getValueWithType();
        Log.d(TAG, "waterLevelStatus:" + waterLevelStatus + ",waterStatus:" + curState);
        // While powered off, the reported water state is stored but the screen is not redrawn.
        if (!isPowerOn) {
            waterLevelStatus = curState;
            return;
        }
        //状态相同,忽略此次刷新
        if (waterLevelStatus == curState) {
            Log.d(TAG, "状态相同,忽略~");
            return;
        }
        waterLevelStatus = curState;

        // Water present: the slider is re-enabled and the animation for the current level
        // restarts.
        if (curState == 0) {//0,有水
            tvDevStatus2.setVisibility(View.GONE);
            clCtlLevel.setAlpha(1.0f);
            scvLevel.setProgressEnable(true);
            ivStatus.setVisibility(View.GONE);
            lavStatus.setVisibility(View.VISIBLE);
            String animFileName = getHumidifierSprayLevelFileName(mCurrentLevel);
            Log.d(TAG, "mCurrentLevel: " + mCurrentLevel + ", animFileName: " + animFileName);
            lavStatus.setAnimation(animFileName);
            lavStatus.playAnimation();

        } else {//1 缺水
            tvDevStatus2.setVisibility(View.VISIBLE);
            tvDevStatus2.setText(com.melvotix.fryer.R.string.device_control_humidifier_hydropenia);
            //雾量调节View的status
            clCtlLevel.setAlpha(0.5f);
            // The slider still shows the last level while it is disabled.
            scvLevel.setSprayLevel(mCurrentLevel);
            scvLevel.setProgressEnable(false);
            ivStatus.setVisibility(View.VISIBLE);
            lavStatus.setVisibility(View.GONE);
            ivStatus.setImageResource(R.mipmap.humidifier_control_iv_water_level_low);

        }
    }


    /**
     * 更新雾量状态UI
     */
    private void updateDevSprayLevelUI(LiveDataMsgEvent event) {
        // The level string is parsed into the slider value, which also becomes mCurrentLevel.
        String level = (String) event.getValueWithType();
        int progressFormLevel = getProgressFormLevel(level);
        mCurrentLevel = progressFormLevel;
        // The animation is reloaded and played on every report, even when the level is unchanged
        // or the animation view is hidden.
        String animFileName = getHumidifierSprayLevelFileName(mCurrentLevel);
        Log.d(TAG, "mCurrentLevel: " + mCurrentLevel + ",level:" + progressFormLevel + ", animFileName: " + animFileName);
        lavStatus.setAnimation(animFileName);
        lavStatus.playAnimation();

        //状态相同,忽略此次刷新
        if (scvLevel.getCurrSprayLevel() == progressFormLevel) {
            Log.d(TAG, "状态相同,忽略~");
            return;
        }

        try {
            scvLevel.setSprayLevel(progressFormLevel);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the text after the first underscore and parses it, so "a_12" gives 12. With no
     * underscore, indexOf returns -1 and the whole string is parsed. A null string or non-digit
     * text throws.
     */
    private int getProgressFormLevel(String level) {
        String mCurrentLevelStr = level.substring(level.indexOf("_") + 1);
        Log.d(TAG, "level to progress, " + mCurrentLevelStr);
        return Integer.parseInt(mCurrentLevelStr);
    }

    /**
     * 更新电源状态UI
     */
    private void updateDevSwitchStatusUI(LiveDataMsgEvent event) {
        // The value must be a Boolean; a null or another type throws.
        boolean switchSta = (boolean) event.getValueWithType();
        Log.d(TAG, "isPowerOn:" + isPowerOn + ",value:" + switchSta);
        //状态相同,忽略此次刷新
        if (Boolean.valueOf(switchSta).equals(isPowerOn)) {
            Log.d(TAG, "状态相同,忽略~");
            return;
        }
        isPowerOn = switchSta;
        updateMainUI();
    }

    private void initView() {
        setIsText(true);
        mToolbar.setNavigationIcon(com.melvotix.fryer.R.mipmap.back_black);
        ivStatus = findViewById(R.id.iv_status);
        tvDevStatus1 = findViewById(R.id.tv_dev_status1);
        tvDevStatus2 = findViewById(R.id.tv_dev_status2);
        btnPower = findViewById(R.id.btn_power);
        clCtlLevel = findViewById(R.id.cl_ctl_level);
        lavStatus = findViewById(R.id.lav_status);
        scvLevel = findViewById(R.id.scv_level);
        // This activity is both listeners: onClick for the power button and onProgressChanged for
        // the slider.
        btnPower.setOnClickListener(this);
        scvLevel.setProgressChangeListener(this);
    }

    /**
     * 更新页面
     */
    private void updateMainUI() {
        // Redraws every control from isPowerOn, waterLevelStatus and mCurrentLevel alone, so it
        // can be called after any of them changes.
        Log.d(TAG, "isPowerOn:" + isPowerOn);
        if (isPowerOn) { //power on:true
            clCtlLevel.setAlpha(1.0f);
            scvLevel.setProgressEnable(true);
            //启动,变为绿背景白字
            btnPower.setBackgroundResource(R.drawable.humidifier_control_btn_round_radius_green);
            btnPower.setTextColor(ContextCompat.getColor(this, R.color.white));
            tvDevStatus1.setText(com.melvotix.fryer.R.string.common_power_on);

            if (waterLevelStatus == 0) {//0 有水
                tvDevStatus2.setVisibility(View.GONE);
                ivStatus.setVisibility(View.GONE);
                lavStatus.setVisibility(View.VISIBLE);
                lavStatus.setAnimation(getHumidifierSprayLevelFileName(mCurrentLevel));
                lavStatus.playAnimation();
                //雾量调节View的status
                if (scvLevel.getCurrSprayLevel() != mCurrentLevel) {
                    scvLevel.setSprayLevel(mCurrentLevel);
                }
            } else {//1 缺水
                tvDevStatus2.setVisibility(View.VISIBLE);
                tvDevStatus2.setText(com.melvotix.fryer.R.string.device_control_humidifier_hydropenia);
                //雾量调节View的status
                clCtlLevel.setAlpha(0.5f);
                scvLevel.setSprayLevel(mCurrentLevel);
                scvLevel.setProgressEnable(false);
                ivStatus.setVisibility(View.VISIBLE);
                lavStatus.setVisibility(View.GONE);
                ivStatus.setImageResource(R.mipmap.humidifier_control_iv_water_level_low);
            }

        } else {
            // Powered off overrides the water state: a static image is shown and the slider is
            // dimmed and disabled, whatever waterLevelStatus holds.
            tvDevStatus2.setVisibility(View.VISIBLE);
            tvDevStatus1.setText(com.melvotix.fryer.R.string.common_power_off);
            tvDevStatus2.setText(com.melvotix.fryer.R.string.device_control_humidifier_powered_off);

            lavStatus.setVisibility(View.GONE);
            ivStatus.setVisibility(View.VISIBLE);
            ivStatus.setImageResource(R.mipmap.humidifier_control_iv_water_level_power_off);
            clCtlLevel.setAlpha(0.5f);
            scvLevel.setProgressEnable(false);
            //关闭,变为白背景绿字
            btnPower.setBackgroundResource(R.drawable.humidifier_control_btn_round_radius_white);
            btnPower.setTextColor(ContextCompat.getColor(this, com.melvotix.fryer.R.color.color_9cba1a));
        }
    }

    @Override
    protected void setStatusBar() {
        // Makes the status bar transparent over the toolbar and switches it to light mode, then
        // paints the container white and the title dark.
        StatusBarUtil.setTransparentForImageView(this, mToolbar);
        StatusBarUtil.setLightMode(this);
        ctl_base_container.setBackground(new ColorDrawable(getResources().getColor(R.color.white)));
        tv_title.setTextColor(getResources().getColor(R.color.color_2C3335));
    }

    @Override
    protected void menuOnClick(MenuItem item) {
        super.menuOnClick(item);
        // The toolbar menu opens the settings screen.
        ActivityUtils.startActivity(this, new Intent(this, HumidifierSetupActivity.class), 0,
                false);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_power) {
            // Sends the opposite of the last reported power state; isPowerOn and the button's look
            // change only when dp "1" comes back.
            Humidifier.getInstance().startSpray(!isPowerOn);
        }

    }


    @Override
    public void onProgressChanged(int level) {
        // Offline: the slider is put back to the last accepted level, and mCurrentLevel is left as
        // it was.
        if (!isNetAvailable) {
            scvLevel.setSprayLevel(mCurrentLevel);
            ToastUtil.showToast(this, getString(R.string.network_disable_check_now));
            return;
        }
        // The new level is stored before the command is sent, so any redraw before the device
        // replies already uses it.
        mCurrentLevel = level;
        Humidifier.getInstance().controlSprayLevel(mCurrentLevel);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the name each time the screen comes to the front; a null device or an empty
        // name leaves the title as it is.
        DeviceBean curDeviceByTuya = Humidifier.getInstance().getCurDeviceByTuya();
        if (curDeviceByTuya != null) {
            if (!TextUtils.isEmpty(curDeviceByTuya.getName())) {
                setActivityTitle(curDeviceByTuya.getName());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //释放网络广播和dp监听
        if (mNetworkChangeListener != null) {
            // The receiver and the forever observer are released by hand here; the lifecycle-bound
            // observers end on their own.
            unregisterReceiver(mNetworkChangeListener);
        }
        if (dpObserver != null) {
            LiveEventBus.get("fryer_dp", LiveDataMsgEvent.class).removeObserver(dpObserver);
        }
        // Also tears down the Humidifier singleton that the device event initialised.
        Humidifier.getInstance().destroy();
    }

    @NonNull
    private String getHumidifierSprayLevelFileName(int level) {
        // Maps slider levels to five animations in bands of four: 1-4 to file 1, 5-8 to 2, 9-12 to
        // 3, 13-16 to 4 and 17-20 to 5, so level 10 gives file 3. Zero, negative values and values
        // above 20 keep the level 1 file.
        String sprayFileStr = "humidifier_spray_level_1_anim.json";
        if (level > 0 && level < 5) {
            sprayFileStr = "humidifier_spray_level_1_anim.json";
        } else if (level > 4 && level < 9) {
            sprayFileStr = "humidifier_spray_level_2_anim.json";
        } else if (level > 8 && level < 13) {
            sprayFileStr = "humidifier_spray_level_3_anim.json";
        } else if (level > 12 && level < 17) {
            sprayFileStr = "humidifier_spray_level_4_anim.json";
        } else if (level > 16 && level < 21) {
            sprayFileStr = "humidifier_spray_level_5_anim.json";
        }
        return sprayFileStr;
    }

    /**
     * An inner class so that it can write the activity's isNetAvailable; registered without a
     * handler, so onReceive runs on the main thread like the slider callback.
     */
    public class NetworkConnectChangedReceiver extends BroadcastReceiver {

        private static final String TAG = "NetworkChanged";

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Log.d(TAG, "action: " + action);

            if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(action) || WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)
                    || ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {

                // Availability is recomputed on each of the three actions rather than read from
                // the intent.
                isNetAvailable = NetworkUtil.isNetworkAvailable(com.zenrenor.humidifier.activity.HumidifierControlActivity.this);
                Log.d(TAG, "isNetAvailable: " + String.valueOf(isNetAvailable));
            }
        }
    }
}
