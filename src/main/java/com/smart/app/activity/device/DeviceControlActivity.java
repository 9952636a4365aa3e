/*
 * Runs the control screen for one robot sweeper, found by the "DID" intent extra. onCreate builds
 * the views and bottom dialogs, then fills the battery, area, time, status, suction and water
 * displays from the device's cached data points in ThingHomeSdk. It then hands the device to the
 * GyroSweeper singleton and attaches sweeperListener for later changes. Button taps and arrow
 * presses go out as GyroSweeper commands, and device state comes back through sweeperListener
 * callbacks and LiveEventBus events. Shared fields such as devWorkSta, devCleanMode, levelSetMode,
 * devPower and isWaterBoxInsert link the two directions: callbacks write them and click handlers
 * read them to pick a command. Timer schedules are held at seven entries by create, update and
 * remove passes chained through LiveEventBus events and guarded by isInitTimer, and a firmware
 * upgrade dialog follows "live_data_msg_event".
 */
package com.smart.app.activity.device;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.app.R;
import com.smart.app.activity.BaseActivity;
import com.smart.app.adapter.TimerOrderAdapter;
import com.smart.app.device.GyroSweeper;
import com.smart.app.device.model.UpgradeResuleBean;
import com.smart.app.event.MsgEvent;
import com.smart.app.utils.ActivityUtils;
import com.smart.app.utils.ProgressUtil;
import com.smart.app.utils.UnicodeUtils;
import com.smart.app.view.ConfirmDialog;
import com.smart.app.view.ConfirmDialogLogOut;
import com.smart.app.view.ProgressButton;
import com.smart.app.view.TimerSetDialog;
import com.smart.app.view.WarmingDialog;
import com.smart.common.base.BaseApplication;
import com.smart.common.bean.LiveDataMsgEvent;
import com.smart.common.bean.SmartRobot;
import com.smart.common.device.DeviceInformationManager;
import com.smart.common.device.SweeperListener;
import com.smart.common.lasermap.LaserSweeperPathBean;
import com.smart.common.lasermap.SweepMap;
import com.smart.common.liveevent.LiveEventKey;
import com.smart.common.product.ProductInfo;
import com.smart.common.utils.BottomDialogHelper;
import com.smart.common.utils.LogUtil;
import com.smart.common.utils.RegexUtil;
import com.smart.common.utils.SharedPreferencesUtil;
import com.smart.common.utils.ToastUtil;
import com.calverex.smart.android.device.bean.UpgradeInfoBean;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.bean.Timer;
import com.calverex.smart.sdk.bean.TimerTask;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceControlActivity extends BaseActivity {
    private static final String TAG = "DeviceControlActivity";
    /**
     * Model string from the "MODEL" intent extra. It is passed to GyroSweeper.setModel and
     * forwarded unchanged to DeviceInfoActivity from the menu button.
     */
    private String MODEL;
    /**
     * Device id from the "DID" intent extra. It keys every SDK lookup and the per-device
     * preference keys, and it is sent to the map and info screens.
     */
    private String deviceID;

    private ImageView ivBattery;

    private TextView tvDeviceName;
    private TextView tvDeviceStatus;
    private TextView tvCleanTime;
    private TextView tvCharge;
    private TextView tvPower1;
    private TextView tvCleanArea;
    private TextView tvCleanStatus;
    private RelativeLayout rPower1;

    private RelativeLayout rCleanArea;
    private TextView tvCleanSpot;

    private RelativeLayout rlSuck;
    private RelativeLayout rlWater;
    private TextView tvSuck;
    private TextView tvWater;

    private ImageView ivUp;
    private ImageView ivDown;
    private ImageView ivLeft;
    private ImageView ivRight;
    private ImageView ivSuck;
    private ImageView ivWater;
    private ImageView ivMap;
    private ImageView ivEdge;
    /**
     * Last known work status string. It starts empty, so none of the equals checks match until
     * initData or onWorkStatusChange sets it. isCharging, cleanModeHandle, the clean button and
     * the warning reset all compare against it.
     */
    private volatile String devWorkSta = "";
    /**
     * Holds the raw clean-mode value, or "SPOT" or "WALL" as set by cleanModeHandle. The suction
     * and water buttons do nothing while it equals "SPOT".
     */
    private String devCleanMode = "";
    /**
     * Either "suckMode" or "waterMode". It decides whether the shared level dialog sends suction
     * or water levels, and which incoming change (onSuckModeChange or onWaterStatus) repaints the
     * dialog.
     */
    private String levelSetMode = "suckMode";
    /**
     * Last reported level for each mode, replayed into the dialog by showSuckStatus when the
     * matching button opens it.
     */
    private int suctionLevel = 0;
    private int waterLevel = 0;
    private TextView tv_cancel;
    /**
     * False while a warning other than "0" is active. onWorkStatusChange then leaves the status
     * text showing the warning instead of the work status.
     */
    private boolean isDeviceRunOk = true;
    private SmartRefreshLayout refreshLayout;
    /**
     * Set by the upgrade check when a version is offered or in progress, and handed to
     * DeviceInfoActivity.
     */
    private boolean hasNewVer = false;
    /**
     * Starts as "" and is set from the upgrade check; it is passed to DeviceInfoActivity together
     * with hasNewVer.
     */
    private String currentVer = "";
    /**
     * Stays -1 until a battery value arrives. -1 falls outside every range in batteryStatus, so
     * the icon keeps its layout image, and the upgrade button's 50 percent check rejects it.
     */
    private int devPower = -1;
    /**
     * Set from the upgrade type. While true, the dialog's close action does nothing, touch outside
     * does not cancel it, and its cancel text sends the user to the home screen.
     */
    private volatile boolean isMandatory = false;
    /**
     * Per-device preference that shows the numeric percentage instead of the battery icon.
     * onResume reads it again, so a change made on another screen shows on return.
     */
    private boolean isBatteryPercentage = false;
    private boolean isShare;
    private LinearLayout ll_power1;
    private SmartRobot.RobotBean robotBean;
    /**
     * Cleared by onDeviceOffline and set by onDeviceOnline. The offline dialog's OK button reads
     * it to choose between dismissing the dialog and leaving the screen.
     */
    private boolean isOnLine = true;
    /**
     * Tracks the water box. It gates the water dialog, restores the water button's alpha, and
     * stops the insert tip from repeating on every insert report.
     */
    private boolean isWaterBoxInsert = false;
    /**
     * Queue of the seven sorted timers during a remark-update pass. The head is the timer being
     * updated, and each successful "update_timer" event polls it.
     */
    private final LinkedList<Timer> updateRemarkTimers = new LinkedList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: initView runs first because initData writes to views and calls
        // showSuckStatus, which needs the level-dialog views created by initSuckDialog. If
        // initData calls finish and returns early, onCreate still builds the warning and upgrade
        // dialogs and registers the observers.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device);
        /**
         * 初始化控件
         */
        EventBus.getDefault().register(this);
        initView();
        initData();
        initWarningDialog();
        initDeviceFirmwareUpgradeDialog();
        initLiveEvent();
    }

    /**
     * Creates the timer, level and offline dialogs before binding the screen's views. The arrows
     * use the touch listener so they can act on both press and release. Every other control shares
     * mClickListener, which dispatches on the view id.
     */
    private void initView() {
        initTimerOrderDialog();
        initSuckDialog();
        initOfflineDialog();
        ivUp = findViewById(R.id.iv_up);
        ivDown = findViewById(R.id.iv_down);
        ivLeft = findViewById(R.id.iv_left);
        ivRight = findViewById(R.id.iv_right);
        RelativeLayout rClean = findViewById(R.id.rClean);
        tvCleanStatus = findViewById(R.id.tv_clean_status);
        RelativeLayout rCharge = findViewById(R.id.r_charge);
        RelativeLayout rCleanSpot = findViewById(R.id.r_clean_spot);
        tvCleanSpot = findViewById(R.id.tv_clean_spot);
        tvCharge = findViewById(R.id.tv_charge);
        ImageView ivMenu = findViewById(R.id.iv_menu);
        ivUp.setOnTouchListener(mTouchListener);
        ivDown.setOnTouchListener(mTouchListener);
        ivLeft.setOnTouchListener(mTouchListener);
        ivRight.setOnTouchListener(mTouchListener);
        rClean.setOnClickListener(mClickListener);
        rCharge.setOnClickListener(mClickListener);
        rCleanSpot.setOnClickListener(mClickListener);
        ivMenu.setOnClickListener(mClickListener);

        rlSuck = findViewById(R.id.rl_suck);
        rlWater = findViewById(R.id.rl_water);
        tvSuck = findViewById(R.id.tv_suck);
        tvWater = findViewById(R.id.tv_water);

        ivSuck = findViewById(R.id.iv_suck);
        ivWater = findViewById(R.id.iv_water);
        ImageView ivOrder = findViewById(R.id.iv_order);
        ivEdge = findViewById(R.id.iv_edge);
        ImageView ivReturn = findViewById(R.id.iv_return);
        ivMap = findViewById(R.id.iv_map);
        ivReturn.setOnClickListener(mClickListener);
        ivSuck.setOnClickListener(mClickListener);
        ivWater.setOnClickListener(mClickListener);
        ivOrder.setOnClickListener(mClickListener);
        ivEdge.setOnClickListener(mClickListener);
        ivMap.setOnClickListener(mClickListener);

        tvDeviceName = findViewById(R.id.tv_device_name);
        tvDeviceStatus = findViewById(R.id.tv_device_status);
        rCleanArea = findViewById(R.id.r_clean_area);
        tvCleanArea = findViewById(R.id.tv_clean_area);

        rPower1 = findViewById(R.id.r_power1);
        tvPower1 = findViewById(R.id.tv_power1);
        tvCleanTime = findViewById(R.id.tv_clean_time);
        ivBattery = findViewById(R.id.iv_battery);
        ll_power1 = findViewById(R.id.ll_power1);
    }

    /**
     * Seeds the screen from the SDK's cached data points before any live callback arrives, and
     * ties GyroSweeper to this device. Most reads are guarded by null or type checks, so a missing
     * key leaves its view at the layout default.
     */
    private void initData() {
        /**
         * 注册设备监听事件
         */
        MODEL = getIntent().getStringExtra("MODEL");
        deviceID = getIntent().getStringExtra("DID");
        //当前设备信息
        DeviceBean mDeviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(deviceID);
        // Without the device or its data points there is nothing to show, so the screen closes.
        if (mDeviceBean == null || mDeviceBean.getDps() == null) {
            finish();
            return;
        }
        isShare = mDeviceBean.getIsShare();
        // 初始化设备
        Log.i(TAG, "DEVICE MODEL:  " + MODEL);
        // GyroSweeper is a singleton. It gets the id, robot bean, model and listener here, then is
        // asked to check the firmware version.
        GyroSweeper.getInstance().init(deviceID);
        // The robot bean comes from the product id. Most later branches in this class test its
        // getFunctionMode or getMode.
        robotBean = ProductInfo.getRobotBean(mDeviceBean.getProductId());
        GyroSweeper.getInstance().setRobotBean(robotBean);
        GyroSweeper.getInstance().setModel(MODEL);
        GyroSweeper.getInstance().setSweeperListener(sweeperListener);

        GyroSweeper.getInstance().checkFirmWareVer(deviceID);

        if (mDeviceBean.getDps() != null) {
            Object objSuckLevel = mDeviceBean.getDps().get(GyroSweeper.SuctionMode);
            if (objSuckLevel != null) {
                String level = String.valueOf(objSuckLevel);

                // GyroSweeper.getSuctionLevel turns the raw data-point value into a level number.
                // showSuckStatus then marks that row in the level dialog; for example, 2 shows the
                // tick for level 2.
                suctionLevel = GyroSweeper.getInstance().getSuctionLevel(level);
                showSuckStatus(suctionLevel);
            }
        }


        String functionMode = robotBean.getFunctionMode();
        if (TextUtils.isEmpty(functionMode)) {
            // An empty function mode ends initialisation here. That skips the water, battery,
            // area, time, status, clean-mode and layout setup below.
            return;
        }

        // Only the E25S function mode and the D10 and D9 models carry a water level. It is painted
        // through the same showSuckStatus as suction, so when both are present the dialog ends up
        // showing the water level.
        if (functionMode.equals("E25S") || "D10".equals(robotBean.getMode()) || "D9".equals(robotBean.getMode())) {
            Object objwaterStatus = mDeviceBean.getDps().get(GyroSweeper.waterstatus);
            if (objwaterStatus != null) {
                String level = String.valueOf(objwaterStatus);
                waterLevel = GyroSweeper.getInstance().getWaterLevel(level);
                showSuckStatus(waterLevel);
            }
        }


        // For E25S and D10, the data point under key "121" is cast to boolean and routed through
        // onWaterBoxInsert, the same path live updates take. This sets isWaterBoxInsert, the water
        // button's alpha and the visible row from the device's current state.
        if (functionMode.equals("E25S")) {
            Object objWaterBox = mDeviceBean.getDps().get("121");
            if (objWaterBox != null) {
                sweeperListener.onWaterBoxInsert((boolean) objWaterBox);
            }

        } else if ("D10".equals(robotBean.getMode())) {
            Object objWaterBox = mDeviceBean.getDps().get("121");
            if (objWaterBox != null) {
                sweeperListener.onWaterBoxInsert((boolean) objWaterBox);
            }
        }

        Object powerLeft = mDeviceBean.getDps().get(GyroSweeper.powerleft);
        // Battery is applied only when the value is an Integer. Otherwise devPower stays -1, and
        // the percentage preference is first read in onResume.
        if (powerLeft instanceof Integer) {
            devPower = (int) powerLeft;
            if (deviceID != null) {
                isBatteryPercentage = SharedPreferencesUtil.getBoolean(this, "battery_percentage" + deviceID, false);
                batteryStatus();
            }
        }

        Object objCleanArea = mDeviceBean.getDps().get(GyroSweeper.cleanarea);
        int area = 0;
        if (objCleanArea != null && objCleanArea instanceof Integer) {
            area = ((int) objCleanArea);
        }
        // Area arrives in tenths and is divided by 10.0 for display; for example, 235 shows as
        // "23.5". A missing or non-Integer value shows "0.0".
        tvCleanArea.setText(String.valueOf(area / 10.0));
        Object objCleanTime = mDeviceBean.getDps().get(GyroSweeper.cleantime);
        if (objCleanTime != null) {
            tvCleanTime.setText(String.valueOf(objCleanTime));
        }
        // devWorkSta is set from this value when it is not empty, so start, stop and charge follow
        // it before the first onWorkStatusChange.
        Object objWorkStatus = mDeviceBean.getDps().get(GyroSweeper.workstatus);
        String status = (String) objWorkStatus;
        if (!TextUtils.isEmpty(status)) {
            devWorkSta = status;
        }
        // Here the status text comes from getParseStatus, while live updates in onWorkStatusChange
        // use getWorkStatus. getChargeStatus is also passed the charge view itself.
        tvDeviceStatus.setText(GyroSweeper.getInstance().getParseStatus(status));
        tvCharge.setText(GyroSweeper.getInstance().getChargeStatus(status, tvCharge));
        Object objCleanStatus = mDeviceBean.getDps().get(GyroSweeper.cleanswitch);
        if (objCleanStatus != null) {
            String cleanStatus = String.valueOf(objCleanStatus);

            // judgeIsCleaning sets the clean button label: while cleaning it offers pause,
            // otherwise clean. onCleanStatusCHange applies the same rule later.
            boolean isCleaning = GyroSweeper.getInstance().judgeIsCleaning(cleanStatus);
            if (isCleaning) {
                tvCleanStatus.setText(getString(R.string.device_btn_pause));
            } else {
                tvCleanStatus.setText(getString(R.string.device_btn_clean));
            }
        }
        Log.e("DeviceControlActivity", "初始化电量 onChanged--> devPower: " + devPower);
        // 初始化设备工作模式
        Object objCleanMode = mDeviceBean.getDps().get(GyroSweeper.workmode);
        String cleanModeStatus = (String) objCleanMode;
        // The clean mode is stored on GyroSweeper first. cleanModeHandle then applies it to the
        // spot, suction, water and edge controls, using devWorkSta as set just above.
        GyroSweeper.getInstance().setCleanModeValue(cleanModeStatus);
        Log.d(TAG, "清扫模式 onChanged---> status:" + cleanModeStatus);
        cleanModeHandle(cleanModeStatus);
        // 吸力类型为 6 时显示关闭档位
        if (robotBean.getSuctionType() == 6) {
            r_close.setVisibility(View.VISIBLE);
        }
        // Layout per function mode. E20 and D3 hide the area and show the battery block, and add
        // the water row for D10 and D9 (D9 also counts its water box as inserted). E30 shows area,
        // battery and map. E25S adds the water row to those.
        if (functionMode.equals("E20") || functionMode.equals("D3")) {
            rCleanArea.setVisibility(View.GONE);
            rPower1.setVisibility(View.VISIBLE);
            if ("D10".equals(robotBean.getMode())) {
                rlWater.setVisibility(View.VISIBLE);
            }else if ("D9".equals(robotBean.getMode())){
                isWaterBoxInsert = true;
                rlWater.setVisibility(View.VISIBLE);
            }
        } else if (functionMode.equals("E30")) {
            rCleanArea.setVisibility(View.VISIBLE);
            rPower1.setVisibility(View.VISIBLE);
            ivMap.setVisibility(View.VISIBLE);
        } else if (functionMode.equals("E25S")) {
            rCleanArea.setVisibility(View.VISIBLE);
            rPower1.setVisibility(View.VISIBLE);
            ivMap.setVisibility(View.VISIBLE);
            rlWater.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows either the numeric percentage or an icon. For the icon, the range picks one of five
     * images, using the charging set when isCharging is true. For example, devPower 45 while
     * "charging" gives rv_home_power_lv3_ing, and 95 when not charging gives rv_home_power_lv5.
     */
    private void batteryStatus() {

        int drawableStatus = 0;
        ivBattery.setVisibility(isBatteryPercentage ? View.GONE : View.VISIBLE);
        ll_power1.setVisibility(isBatteryPercentage ? View.VISIBLE : View.GONE);
        if (isBatteryPercentage) {
            tvPower1.setText(MessageFormat.format("{0}", devPower));
        } else {
            if (isCharging()) {
                if (devPower >= 0 && devPower <= 10) {
                    drawableStatus = R.mipmap.rv_home_power_lv1_ing;
                } else if (devPower >= 11 && devPower <= 30) {
                    drawableStatus = R.mipmap.rv_home_power_lv2_ing;
                } else if (devPower >= 31 && devPower <= 60) {
                    drawableStatus = R.mipmap.rv_home_power_lv3_ing;
                } else if (devPower >= 61 && devPower <= 80) {
                    drawableStatus = R.mipmap.rv_home_power_lv4_ing;
                } else if (devPower >= 81 && devPower <= 100) {
                    drawableStatus = R.mipmap.rv_home_power_lv5_ing;
                }

            } else {
                if (devPower >= 0 && devPower <= 10) {
                    drawableStatus = R.mipmap.rv_home_power_lv1;
                } else if (devPower >= 11 && devPower <= 30) {
                    drawableStatus = R.mipmap.rv_home_power_lv2;
                } else if (devPower >= 31 && devPower <= 60) {
                    drawableStatus = R.mipmap.rv_home_power_lv3;
                } else if (devPower >= 61 && devPower <= 80) {
                    drawableStatus = R.mipmap.rv_home_power_lv4;
                } else if (devPower >= 81 && devPower <= 100) {
                    drawableStatus = R.mipmap.rv_home_power_lv5;
                }

            }
            // 电量超出 0-100 时保持原图标
            if (drawableStatus != 0) {
                ivBattery.setImageResource(drawableStatus);
            }
        }

        // When RegexUtil.isAr is true the icon is rotated 180 degrees. It is set on every call and
        // never set back to 0.
        if (RegexUtil.isAr(this)) {
            ivBattery.setRotation(180);
        }
    }


    /**
     * Receives device changes from GyroSweeper once initData attaches it. initData also calls
     * onWaterBoxInsert on it directly to apply the starting water box state.
     */
    protected SweeperListener sweeperListener = new SweeperListener() {
        @Override
        public void onPowerChange(String power) {
            // Integer.parseInt throws on anything but a plain integer string, so power must arrive
            // as text such as "73".
            devPower = Integer.parseInt(power);
            Log.e("DeviceControlActivity", "监听回调 onPowerChange--->devPower: " + devPower);
            batteryStatus();
        }

        @Override
        public void onCleanTimeChange(String cleanTime) {
            tvCleanTime.setText(cleanTime);
        }

        @Override
        public void onWorkStatusChange(String workStatus, String devID) {
            // Empty or null statuses are ignored, so devWorkSta keeps its last value. The status
            // text is overwritten only when no warning is active. The charge label and battery
            // icon always refresh, because charging switches the icon set.
            if (workStatus == null || workStatus.isEmpty()) {
                return;
            }
            devWorkSta = workStatus;
            if (isDeviceRunOk) {
                tvDeviceStatus.setText(GyroSweeper.getInstance().getWorkStatus(workStatus));
            }
            tvCharge.setText(GyroSweeper.getInstance().getChargeStatus(workStatus, tvCharge));
            batteryStatus();
            LogUtil.loggerWTF(TAG, "onWorkStatusChange, STATUS is %s", workStatus);
        }

        @Override
        public void onCleanStatusCHange(boolean isCleaning) {
            // For E30 and E25S the arrow pad is shown only while not cleaning, and hidden when
            // cleaning starts unless an arrow is being held.
            if (robotBean.getFunctionMode().equals("E30") || robotBean.getFunctionMode().equals("E25S")) {
                showMoveControl(!isCleaning);
            }
            Log.e("DeviceControlActivity", "onCleanStatusCHange: isCleaning:" + isCleaning + ",i=");
            if (isCleaning) {
                tvCleanStatus.setText(getString(R.string.device_btn_pause));
            } else {
                tvCleanStatus.setText(getString(R.string.device_btn_clean));
            }
        }

        @Override
        public void onMapData(SweepMap sweeperMap) {

        }

        @Override
        public void onMapLost() {
        }

        @Override
        public void onPathData(LaserSweeperPathBean pathBean) {

        }

        @Override
        public void onBaseWarming(String warning) {

        }

        @Override
        public void onCleanModeChange(String cleanMode) {
            LogUtil.loggerWTF(TAG, "onCleanModeChange, STATUS is %s", cleanMode);
            cleanModeHandle(cleanMode);
        }

        @Override
        public void onSuckModeChange(int value) {
            Log.e("DeviceControlActivity", "onSuckModeChange -----> level: " + value);
            // The level is always stored, but the dialog repaints only in suction mode, so an open
            // water dialog is not overwritten by a suction report.
            suctionLevel = value;
            if (levelSetMode.equals("suckMode")) {
                showSuckStatus(value);
            }
        }

        @Override
        public void onCleanAreaChange(String value) {
            tvCleanArea.setText(value);
        }

        @Override
        public void onGetTaskTimersResult(boolean success, TimerTask taskTimerBean, String tipId, String error) {
            // Keeps the schedule at exactly seven timers before showing it. Fewer than seven
            // starts a create pass, seven with any empty remark starts a remark-update pass, and
            // more than seven removes surplus timers with empty remarks. Each of these returns
            // without showing data, and none starts while isInitTimer marks a pass in progress.
            if (success) {
                if (taskTimerBean == null || taskTimerBean.getTimerList() == null || taskTimerBean.getTimerList().size() < 7) {
                    if (!isInitTimer) {
                        isInitTimer = true;
                        LogUtil.logggerD(TAG, "timer list is empty, need create timer now");
                        // Creation starts at the current size; for example, 4 existing timers call
                        // createTimersNew(4). The "create_timer" observer then requests each next
                        // index up to 6.
                        GyroSweeper.getInstance().createTimersNew(taskTimerBean == null || taskTimerBean.getTimerList() == null ? 0 : taskTimerBean.getTimerList().size());
                    } else {
                        LogUtil.logggerD(TAG, "need create ,is init timer now ");
                    }
                    return;
                } else if (taskTimerBean.getTimerList().size() == 7) {
                    updateRemarkTimers.clear();
                    boolean needUpdateTimers = false;
                    List<Timer> timerList = taskTimerBean.getTimerList();
                    // The list is sorted by its loops string so the queue order is fixed. The
                    // whole sorted list is queued, including timers that already have a remark.
                    Collections.sort(timerList, (o1, o2) -> o1.getLoops().compareTo(o2.getLoops()));
                    for (Timer timer : timerList) {
                        updateRemarkTimers.add(timer);
                        if (TextUtils.isEmpty(timer.getRemark())) {
                            needUpdateTimers = true;
                        }
                    }
                    if (needUpdateTimers && !updateRemarkTimers.isEmpty()) {
                        if (!isInitTimer) {
                            isInitTimer = true;
                            LogUtil.logggerD(TAG, "timer list is incomplete, need update timer remark now");
                            // The head timer is sent with index size minus one, which is 6 for
                            // seven timers. The "update_timer" observer lowers that index after
                            // each success.
                            GyroSweeper.getInstance().updateTimerRemark(updateRemarkTimers.peek(), updateRemarkTimers.size() - 1);
                        } else {
                            LogUtil.logggerD(TAG, "need update timer data,and is init timer now ");
                        }
                        return;
                    }
                } else if (taskTimerBean.getTimerList().size() > 7) {
                    // Surplus count; for example, 9 timers give 2. Only timers with empty remarks
                    // are picked, in list order. If none have an empty remark, ids stays empty and
                    // the list is shown as it is.
                    int needDeleteCount = taskTimerBean.getTimerList().size() - 7;
                    List<String> ids = new ArrayList<>();
                    List<Timer> timerList = taskTimerBean.getTimerList();
                    for (Timer timer : timerList) {
                        if (TextUtils.isEmpty(timer.getRemark()) && needDeleteCount > 0) {
                            needDeleteCount--;
                            ids.add(timer.getTimerId());
                        }
                    }
                    if (!ids.isEmpty()) {
                        if (!isInitTimer) {
                            isInitTimer = true;
                            LogUtil.logggerD(TAG, "timer list is incomplete, need remove timer now");
                            GyroSweeper.getInstance().removeOverTimer(ids);
                        } else {
                            LogUtil.logggerD(TAG, "need remove timer data,and is init timer now ");
                        }
                        return;
                    }
                }

                // Reached for a complete list, or for an oversized list with nothing to remove.
                // The display order comes from comparing the remarks' hash codes.
                refreshLayout.finishRefresh();
                ArrayList<Timer> data = taskTimerBean.getTimerList();
                Collections.sort(data, (o1, o2) -> o1.getRemark().hashCode() - o2.getRemark().hashCode());
                adapter.setData(data);
                adapter.notifyDataSetChanged();
            } else {
                // On failure only the refresh indicator stops, and the list already shown stays as
                // it was.
                refreshLayout.finishRefresh();
            }
        }

        @Override
        public void onWaterBoxInsert(boolean waterBox) {
            //state  水箱的状态 0 水箱卸载 1 水箱安装好了
            if (suckDialog.isShowing()) {
                // An open level dialog is closed on any box change, whether the box was inserted
                // or removed.
                suckDialog.dismiss();
            }
            // For devices other than E25S and D10, inserting swaps the suction row for the water
            // row, and removing swaps it back. For all devices the water button's alpha follows
            // the box.
            if (waterBox) {
                if (!robotBean.getFunctionMode().equals("E25S") && !"D10".equals(robotBean.getMode())) {
                    rlSuck.setVisibility(View.GONE);
                    rlWater.setVisibility(View.VISIBLE);
                }

                ivWater.setAlpha(1f);
                // Repeated insert reports stop here, so the tip appears only on a change from
                // removed to inserted. D9 starts as inserted from initData, so it gets no tip at
                // start.
                if (isWaterBoxInsert) {
                    return;
                }
                isWaterBoxInsert = true;
                // The per-device "water_box_insert_tip" preference defaults to true. The dialog's
                // cancel button stores false, which ends the tip for this device.
                boolean show = SharedPreferencesUtil.getBoolean(DeviceControlActivity.this, "water_box_insert_tip" + deviceID, true);
                if (!robotBean.getFunctionMode().equals("E25S") && !"D10".equals(robotBean.getMode())) {
                    if (show) {
                        ConfirmDialogLogOut confirmDialog = new ConfirmDialogLogOut(DeviceControlActivity.this);
                        confirmDialog.setTitle(getResources().getString(R.string.main_check_waterbox));
                        confirmDialog.setOkBtnText(getResources().getString(R.string.common_i_know));
                        confirmDialog.setCancelBtnText(getResources().getString(R.string.main_no_tips));

                        confirmDialog.setDismissMissOnOkClick(true);
                        confirmDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
                            @Override
                            public void onCancelClick() {
                                SharedPreferencesUtil.putBoolean(DeviceControlActivity.this, "water_box_insert_tip" + deviceID, false);

                            }

                            @Override
                            public void onOKClick() {

                            }
                        });
                        confirmDialog.show();
                    }
                }

            } else {
                isWaterBoxInsert = false;
                if (!robotBean.getFunctionMode().equals("E25S") && !"D10".equals(robotBean.getMode())) {
                    rlSuck.setVisibility(View.VISIBLE);
                    rlWater.setVisibility(View.GONE);
                }
                ivWater.setAlpha(0.4f);

            }
        }


        @Override
        public void onWaterStatus(int value) {
            Log.i("eee", "onWaterStatus:  level : " + value);
            // Same rule as suction: the level is always stored, but the dialog repaints only in
            // water mode.
            waterLevel = value;
            if (levelSetMode.equals("waterMode")) {
                showSuckStatus(value);
            }
        }

        @Override
        public void onDeviceOffline() {
            // Creates the dialog if it is missing and shows it once. Its OK button closes the
            // screen unless onDeviceOnline has set isOnLine back to true by then.
            isOnLine = false;
            tvDeviceStatus.setText(getString(R.string.device_offline));
            if (offlineDialog == null) {
                initOfflineDialog();
            }

            if (!offlineDialog.isShowing()) {
                offlineDialog.show();
            }
        }

        @Override
        public void onDeviceOnline() {
            isOnLine = true;
        }

        @Override
        public void onWarming(String value) {
            if (value == null || value.isEmpty()) {
                return;
            }
            // "0" clears the warning: the status text goes back to the last work status and
            // isDeviceRunOk is restored. Any other value becomes the status text and the warning
            // dialog's content, and holds back status updates until a "0" arrives.
            switch (value) {
                case "0":
                    tvDeviceStatus.setText(GyroSweeper.getInstance().getWorkStatus(devWorkSta));
                    isDeviceRunOk = true;
                    break;
                default:
                    isDeviceRunOk = false;
                    tvDeviceStatus.setText(value);
                    warningDialog.setContent(value);
                    if (!warningDialog.isShowing()) {
                        warningDialog.show();
                    }
                    break;
            }
        }
    };
    /**
     * True between ACTION_DOWN and ACTION_UP on an arrow, so showMoveControl will not hide the pad
     * while it is held.
     */
    private boolean isDirBtnPressed;

    /**
     * Hiding uses INVISIBLE rather than GONE, so the arrows keep their space in the layout.
     */
    private void showMoveControl(boolean moveHandle) {
        if (moveHandle) {
            ivUp.setVisibility(View.VISIBLE);
            ivDown.setVisibility(View.VISIBLE);
            ivLeft.setVisibility(View.VISIBLE);
            ivRight.setVisibility(View.VISIBLE);
        } else {
            // 操作标志位 如果在操作 不去 隐藏方向键
            if (isDirBtnPressed) {
                return;
            }
            ivUp.setVisibility(View.INVISIBLE);
            ivDown.setVisibility(View.INVISIBLE);
            ivLeft.setVisibility(View.INVISIBLE);
            ivRight.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Spot mode greys the suction and water controls and sets devCleanMode to "SPOT", which the
     * suction and water buttons check. While devWorkSta is "Charging_Base" or "Charge_Comp", spot
     * counts as inactive. The water button gets full alpha back only if the box is in. Wall mode
     * then sets devCleanMode to "WALL" and switches the edge icon.
     */
    private void cleanModeHandle(String status) {
        String workMode = GyroSweeper.getInstance().getCleanMode(status);
        if (!workMode.equals("SPOT") || devWorkSta.equals("Charging_Base") || devWorkSta.equals("Charge_Comp")) {
            tvCleanSpot.setTextColor(Color.parseColor("#000000"));
            tvSuck.setTextColor(Color.parseColor("#FFAEB3B8"));
            tvWater.setTextColor(Color.parseColor("#FFAEB3B8"));
            ivSuck.setAlpha(1f);
            if (isWaterBoxInsert) {
                ivWater.setAlpha(1f);
            }
            devCleanMode = status;
        } else {
            devCleanMode = "SPOT";
            tvCleanSpot.setTextColor(getResources().getColor(R.color.color_theme));
            tvSuck.setTextColor(Color.parseColor("#CCCCCC"));
            tvWater.setTextColor(Color.parseColor("#CCCCCC"));
            ivSuck.setAlpha(0.4f);
            ivWater.setAlpha(0.4f);
        }
        if (workMode.equals("WALL")) {
            devCleanMode = "WALL";
            ivEdge.setImageResource(R.mipmap.rv_home_edge_ing);
        } else {
            ivEdge.setImageResource(R.mipmap.rv_home_edge);
        }
    }

    /**
     * Matches the charging strings of several product families. Any other value, including the
     * initial empty string, counts as not charging.
     */
    private boolean isCharging() {
        return devWorkSta.equals("CHARGING_STA") ||
                devWorkSta.equals("CHARG_COMP") ||
                devWorkSta.equals("Charging_Base") ||
                devWorkSta.equals("Charge_Comp") ||
                devWorkSta.equals("charging") ||
                devWorkSta.equals("charge_done");
    }

    private boolean checkBattery() {
        if (devPower <= 5) {
            warningDialog.setContent(getString(R.string.alert_fault_low_battery));
            warningDialog.show();
            return false;
        }
        return true;
    }

    protected View.OnTouchListener mTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Each arrow sends its move code on press (up 1, down 2, left 3, right 4) and 0 on
            // release. Returning false leaves the event unconsumed.
            if (v.getId() == R.id.iv_up) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isDirBtnPressed = true;
                        GyroSweeper.getInstance().setMoveMode(1);
                        break;
                    case MotionEvent.ACTION_UP:
                        isDirBtnPressed = false;
                        GyroSweeper.getInstance().setMoveMode(0);
                        break;
                }
            } else if (v.getId() == R.id.iv_down) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isDirBtnPressed = true;
                        GyroSweeper.getInstance().setMoveMode(2);
                        break;
                    case MotionEvent.ACTION_UP:
                        isDirBtnPressed = false;
                        GyroSweeper.getInstance().setMoveMode(0);
                        break;
                }
            } else if (v.getId() == R.id.iv_left) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isDirBtnPressed = true;
                        GyroSweeper.getInstance().setMoveMode(3);
                        break;
                    case MotionEvent.ACTION_UP:
                        isDirBtnPressed = false;
                        GyroSweeper.getInstance().setMoveMode(0);
                        break;
                }
            } else if (v.getId() == R.id.iv_right) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isDirBtnPressed = true;
                        GyroSweeper.getInstance().setMoveMode(4);
                        break;
                    case MotionEvent.ACTION_UP:
                        isDirBtnPressed = false;
                        GyroSweeper.getInstance().setMoveMode(0);
                        break;
                }
            }
            return false;
        }
    };

    /**
     * Maps the tapped row to a level: r_level1 to r_level3 give 1 to 3, and any other id (here
     * r_close) gives 0. levelSetMode decides whether it goes to suction or water. The dialog
     * repaints only when the device reports the change back.
     */
    private void suckClickHandle(int resId) {
        int level = 0;
        if (resId == R.id.r_level1) {
            level = 1;
        } else if (resId == R.id.r_level2) {
            level = 2;
        } else if (resId == R.id.r_level3) {
            level = 3;
        }
        Log.e("DeviceControlActivity", "suckClickHandle ---->levle: " + level);

        Log.e("DeviceControlActivity", "suckClickHandle---> levelSetMode: " + levelSetMode);
        if (levelSetMode.equals("suckMode")) {
            GyroSweeper.getInstance().setSuctionLevel(level);
        } else if (levelSetMode.equals("waterMode")) {
            GyroSweeper.getInstance().setWaterLevel(level);
        }
    }

    protected View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Every tap except iv_return returns early while isConnectNetWork is false. Several
            // branches check the network a second time through RegexUtil.networkIsConnected.
            if (v.getId() != R.id.iv_return && !isConnectNetWork()) {
                return;
            }
            if (v.getId() == R.id.iv_suck) {
                // In spot mode the suction and water buttons do nothing. Setting levelSetMode to
                // suction before the dialog opens makes its rows send suction levels. D9 hides the
                // off row here and shows it again for water.
                if (devCleanMode.equals("SPOT")) {
                    return;
                }
                levelSetMode = "suckMode";
                tv_level_title.setText(getString(R.string.device_title_suction_setting));
                Log.e("DeviceControlActivity", "onClick: suclLevel: " + suctionLevel);
                showSuckStatus(suctionLevel);
                if (suckDialog != null) {
                    if ("D9".equals(robotBean.getMode())) {
                        r_close.setVisibility(View.GONE);
                    }
                    suckDialog.show();
                }

            } else if (v.getId() == R.id.iv_water) {
                if (devCleanMode.equals("SPOT")) {
                    return;
                }
                // Without a water box the dialog is not shown. The warning text depends on the
                // product: the mopping pad tip for D10 or E25S, and the water tank tip otherwise.
                if (isWaterBoxInsert) {
                    levelSetMode = "waterMode";
                    tv_level_title.setText(getString(R.string.device_water_output));

                    showSuckStatus(waterLevel);
                    if (suckDialog != null) {
                        if ("D9".equals(robotBean.getMode())) {
                            r_close.setVisibility(View.VISIBLE);
                        }
                        suckDialog.show();
                    }
                } else {
                    if ("D10".equals(robotBean.getMode()) || "E25S".equals(robotBean.getFunctionMode())) {
                        warningDialog.setContent(getString(R.string.mopping_pad_install_tip));
                    } else {
                        warningDialog.setContent(getString(R.string.main_no_watertank_tips));
                    }

                    if (!warningDialog.isShowing()) {
                        warningDialog.show();
                    }
                }

            } else if (v.getId() == R.id.iv_order) {
                timerOrderDialog.show();
                // autoRefresh runs the refresh listener, which fetches the timers unless a timer
                // pass is already running.
                refreshLayout.autoRefresh();

            } else if (v.getId() == R.id.iv_edge) {
                if (RegexUtil.networkIsConnected(DeviceControlActivity.this, R.string.network_disable_check_now, 0)) {
                    GyroSweeper.getInstance().setCleanMode(GyroSweeper.WALL_MODE);
                }

            } else if (v.getId() == R.id.r_clean_spot) {
                if (RegexUtil.networkIsConnected(DeviceControlActivity.this, R.string.network_disable_check_now, 0)) {
                    GyroSweeper.getInstance().setCleanMode(GyroSweeper.SPOT_MODE);
                }

            } else if (v.getId() == R.id.r_charge) {
                // Already charging: only a toast, and no command is sent.
                if (isCharging()) {
                    ToastUtil.showToast(DeviceControlActivity.this, getString(R.string.device_machine_is_charing));
                    return;
                }

                if (RegexUtil.networkIsConnected(DeviceControlActivity.this, R.string.network_disable_check_now, 0)) {
                    if (robotBean != null) {
                        // For E20 the arrows are shown again when the device is sent to charge.
                        if ("E20".equals(robotBean.getFunctionMode())) {
                            ivLeft.setVisibility(View.VISIBLE);
                            ivRight.setVisibility(View.VISIBLE);
                            ivUp.setVisibility(View.VISIBLE);
                            ivDown.setVisibility(View.VISIBLE);
                        }
                    }
                    GyroSweeper.getInstance().setCleanMode(GyroSweeper.CHARGING_MODE);
                }

            } else if (v.getId() == R.id.rClean) {
                // 空闲、待机或充电状态下开始清扫，否则停止清扫
                Log.i("ttt", "onClick:sss " + devWorkSta);
                if (devWorkSta.equals("HALTING")
                        || devWorkSta.equals("Standby")
                        || devWorkSta.equals("CHARGING_STA")
                        || devWorkSta.equals("CHARG_COMP")
                        || devWorkSta.equals("Charging_Base")
                        || devWorkSta.equals("Charge_Comp")
                        || devWorkSta.equals("standby")
                        || devWorkSta.equals("charging")
                        || devWorkSta.equals("charge_done")
                        || devWorkSta.equals("Sleep")) {
                    if (RegexUtil.networkIsConnected(DeviceControlActivity.this, R.string.network_disable_check_now, 0)) {
                        GyroSweeper.getInstance().startClean();
                    }

                } else {
                    // Any status outside the list above, including the initial empty string, sends
                    // stopClean, and this branch makes no RegexUtil network check.
                    GyroSweeper.getInstance().stopClean();
                }


            } else if (v.getId() == R.id.iv_map) {
                // The map button stays unclickable until onResume enables it again, so repeated
                // taps cannot open the map screen twice.
                ivMap.setClickable(false);
                Intent mapIntent = new Intent(DeviceControlActivity.this, SweepMapActivity.class);
                mapIntent.putExtra("DID", deviceID);
                mapIntent.putExtra("TIME", tvCleanTime.getText().toString());
                mapIntent.putExtra("AREA", tvCleanArea.getText().toString());
                ActivityUtils.startActivityForResult(DeviceControlActivity.this, mapIntent, 0, 0, false);
            } else if (v.getId() == R.id.r_close || v.getId() == R.id.r_level1 || v.getId() == R.id.r_level2 || v.getId() == R.id.r_level3) {
                suckClickHandle(v.getId());
            } else if (v.getId() == R.id.iv_menu) {
                //点击跳转DeviceInfoActivity
                if (deviceID != null && currentVer != null) {
                    Intent intent = new Intent(DeviceControlActivity.this, DeviceInfoActivity.class);
                    intent.putExtra("DID", deviceID);
                    intent.putExtra("MODEL", MODEL);
                    intent.putExtra("ISSHARE", isShare);
                    intent.putExtra("HASNEWVER", hasNewVer);
                    intent.putExtra("CURRENTVER", currentVer);
                    ActivityUtils.startActivityForResult(DeviceControlActivity.this, intent, 0, 0, false);
                } else {
                    ToastUtil.showToast(DeviceControlActivity.this, getResources().getString(R.string.device_offline));
                }
            } else if (v.getId() == R.id.iv_return) {
                ActivityUtils.back(DeviceControlActivity.this);
            }
        }
    };

    private Dialog timerOrderDialog = null;

    /**
     * Built once. It creates refreshLayout and adapter, which onGetTaskTimersResult and the timer
     * events use later. A pull to refresh fetches the list only while no create, update or remove
     * pass runs; the pass ends with its own fetch.
     */
    private void initTimerOrderDialog() {
        if (timerOrderDialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_timer_order, null);
            timerOrderDialog = BottomDialogHelper.createDialog(this, view);
            timerOrderDialog.setCanceledOnTouchOutside(true);
            timerOrderDialog.getWindow().setGravity(Gravity.BOTTOM);
            timerOrderDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
            TextView tvTimerTip = (TextView) view.findViewById(R.id.tv_timer_tip);
            tvTimerTip.setText(getString(R.string.vacuum_schedule_tip));
            //刷新器
            refreshLayout = view.findViewById(R.id.refreshLayout);
            refreshLayout.setEnableHeaderTranslationContent(true);
            //触发刷新监听
            refreshLayout.setOnRefreshListener(refreshlayout -> {
                if (!isInitTimer) {
                    GyroSweeper.getInstance().getTaskTimerList();
                }

            });
            adapter = new TimerOrderAdapter(this, new ArrayList<>());
            adapter.setOnItemClickLitener(mItemListener);
            RecyclerView mRecyclerView = view.findViewById(R.id.recyclerView);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.custom_divider);
            dividerItemDecoration.setDrawable(drawable);
            mRecyclerView.addItemDecoration(dividerItemDecoration);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            mRecyclerView.setAdapter(adapter);
        }
    }

    /**
     * The timer last tapped or toggled. The confirm action in showTimeSetDialog sends its update
     * against this timer.
     */
    private Timer currentTimer;
    /**
     * True while a create, update or remove pass runs. onGetTaskTimersResult sets it and the timer
     * LiveEvent observers clear it; it blocks a second pass and manual refresh fetches.
     */
    private boolean isInitTimer;
    protected TimerOrderAdapter.OnTimerItemClickLitener mItemListener = new TimerOrderAdapter.OnTimerItemClickLitener() {
        @Override
        public void onItemClick(Timer item) {
            currentTimer = item;
            // Time is expected as "HH:mm"; for example, "08:30" gives hour 8 and minute 30. A
            // value with fewer than two parts ignores the tap.
            String[] time = item.getTime().split(":");
            if (time.length < 2) {
                return;
            }
            int hour = Integer.parseInt(time[0]);
            int minute = Integer.parseInt(time[1]);
            showTimeSetDialog(hour, minute, item.getLoops());
        }

        @Override
        public void OnToggleChanged(Timer item, boolean isChecked) {
            // Keeps the timer's time and loops and changes only its enabled flag. Success
            // refreshes the list; an error shows a toast with both error strings.
            currentTimer = item;
            if (!isFinishing()) {
                ProgressUtil.showLoading(DeviceControlActivity.this, "");
            }
            GyroSweeper.getInstance().updateTimerNew(item, isChecked, item.getTime(), item.getLoops(), new IResultCallback() {
                @Override
                public void onSuccess() {
                    ProgressUtil.hideLoading();
                    if (refreshLayout != null) {
                        refreshLayout.autoRefresh();
                    }
                }

                @Override
                public void onError(String s, String s1) {
                    ProgressUtil.hideLoading();
                    ToastUtil.showToast(BaseApplication.getAppContext(), s1 + " " + s);
                }
            });
        }
    };
    private TimerOrderAdapter adapter;

    /**
     * Opens the time picker seeded with the timer's hour, minute and loops. Confirming always
     * enables currentTimer with the chosen time and loops, and the dialog closes whatever the
     * result.
     */
    private void showTimeSetDialog(int hour, int minute, String loops) {
        TimerSetDialog dialog = new TimerSetDialog();
        dialog.setTimerSetDialogArgs(hour, minute, loops);
        dialog.setConfirmClickListener((time, timerLoops) -> {
            ProgressUtil.showLoading(DeviceControlActivity.this, "");
            GyroSweeper.getInstance().updateTimerNew(currentTimer, true, time, timerLoops, new IResultCallback() {
                @Override
                public void onSuccess() {
                    ProgressUtil.hideLoading();
                    dialog.dismiss();
                    if (refreshLayout != null) {
                        refreshLayout.autoRefresh();
                    }
                }

                @Override
                public void onError(String s, String s1) {
                    ProgressUtil.hideLoading();
                    dialog.dismiss();
                    ToastUtil.showToast(BaseApplication.getAppContext(), s1 + " " + s);
                }
            });

        });
        dialog.show(getSupportFragmentManager());
    }

    /**
     * One dialog serves both suction and water levels. Its rows route back through mClickListener
     * to suckClickHandle, and showSuckStatus paints their marks.
     */
    private void initSuckDialog() {
        if (suckDialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_suck, null);
            suckDialog = BottomDialogHelper.createDialog(this, view);

            ImageView ivClose = view.findViewById(R.id.iv_suck_close);
            ivClose.setOnClickListener((v) -> {
                if (suckDialog != null && suckDialog.isShowing()) {
                    suckDialog.dismiss();
                }
            });

            r_close = view.findViewById(R.id.r_close);
            RelativeLayout r_level1 = view.findViewById(R.id.r_level1);
            RelativeLayout r_level2 = view.findViewById(R.id.r_level2);
            RelativeLayout r_level3 = view.findViewById(R.id.r_level3);
            r_close.setOnClickListener(mClickListener);
            r_level1.setOnClickListener(mClickListener);
            r_level2.setOnClickListener(mClickListener);
            r_level3.setOnClickListener(mClickListener);
            tv_close = view.findViewById(R.id.tv_close);
            tv_level1 = view.findViewById(R.id.tv_level1);
            tv_level2 = view.findViewById(R.id.tv_level2);
            tv_level3 = view.findViewById(R.id.tv_level3);
            tv_level_title = view.findViewById(R.id.tv_level_title);
            iv_close = view.findViewById(R.id.iv_close);
            iv_level1 = view.findViewById(R.id.iv_level1);
            iv_level2 = view.findViewById(R.id.iv_level2);
            iv_level3 = view.findViewById(R.id.iv_level3);
        }

    }

    private Dialog suckDialog;

    private RelativeLayout r_close;
    private TextView tv_close;
    private TextView tv_level1;
    private TextView tv_level2;
    private TextView tv_level3;
    private TextView tv_level_title;
    private ImageView iv_close;
    private ImageView iv_level1;
    private ImageView iv_level2;
    private ImageView iv_level3;

    /**
     * Resets all four rows to the unselected look, then marks the row for level: 0 is the off row
     * and 1 to 3 are the levels. Any other value leaves no row selected.
     */
    private void showSuckStatus(int level) {
        Log.e("DeviceControlActivity", "showSuckStatus----> level: " + level);
        iv_close.setVisibility(View.INVISIBLE);
        iv_level1.setVisibility(View.INVISIBLE);
        iv_level2.setVisibility(View.INVISIBLE);
        iv_level3.setVisibility(View.INVISIBLE);
        tv_close.setTextColor(Color.parseColor("#FF82878D"));
        tv_level1.setTextColor(Color.parseColor("#FF82878D"));
        tv_level2.setTextColor(Color.parseColor("#FF82878D"));
        tv_level3.setTextColor(Color.parseColor("#FF82878D"));

        switch (level) {
            case 0:
                iv_close.setVisibility(View.VISIBLE);
                tv_close.setTextColor(Color.parseColor("#FF2C3335"));
                break;
            case 1:
                iv_level1.setVisibility(View.VISIBLE);
                tv_level1.setTextColor(Color.parseColor("#FF2C3335"));
                break;
            case 2:
                iv_level2.setVisibility(View.VISIBLE);
                tv_level2.setTextColor(Color.parseColor("#FF2C3335"));
                break;
            case 3:
                iv_level3.setVisibility(View.VISIBLE);
                tv_level3.setTextColor(Color.parseColor("#FF2C3335"));
                break;
            default:
                break;
        }
    }


    /**
     * The dialog cannot be cancelled by touch outside or by back. The close icon only dismisses
     * it, while the OK button leaves the screen if the device is still offline.
     */
    private void initOfflineDialog() {
        if (offlineDialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.device_offline_dialog, null);
            offlineDialog = BottomDialogHelper.createDialog(this, view);
            offlineDialog.setCanceledOnTouchOutside(false);
            offlineDialog.setCancelable(false);
            ImageView close = view.findViewById(R.id.iv_offline_close);
            TextView offline_info = view.findViewById(R.id.offline_info);
            offline_info.setMovementMethod(ScrollingMovementMethod.getInstance());
            close.setOnClickListener((v) -> {
                offlineDialog.dismiss();
            });

            Button button = view.findViewById(R.id.btn_ok);
            button.setOnClickListener(v -> {
                if (isOnLine) {
                    offlineDialog.dismiss();
                } else {
                    finish();
                }

            });
        }

    }

    private Dialog offlineDialog;


    WarmingDialog warningDialog;

    /**
     * One warning dialog is shared by onWarming and the water button. Both of its buttons just
     * dismiss it, and its content is replaced before each show.
     */
    private void initWarningDialog() {
        warningDialog = new WarmingDialog(this);
        warningDialog.setTitle(getString(R.string.device_alert_delete));
        warningDialog.setOnDialogClickListener(new WarmingDialog.OnDialogClickListener() {
            @Override
            public void onOKClick() {
                warningDialog.dismiss();

            }

            @Override
            public void onCancelClick() {
                warningDialog.dismiss();

            }
        });
        warningDialog.setCancelable(true);
    }

    private Dialog upgradeDialog;
    private ImageView iv_upgrade;
    private TextView tv_currentVer, tv_wifi_currentVer;
    private TextView tv_newVer;
    private TextView tv_upgradeinfo;
    private ProgressButton btn_upgrade;

    /**
     * 创建固件升级的弹出框
     */
    private void initDeviceFirmwareUpgradeDialog() {
        // Built once, and the header close action is ignored for mandatory upgrades. The upgrade
        // button refuses below 50 percent battery; for example, devPower 42 only shows a toast.
        // Otherwise it resets progress to 0, shows 00%, calls startOta and hides the cancel text.
        if (upgradeDialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_device_firmware_upgrade_check, null);
            upgradeDialog = BottomDialogHelper.createDialog(this, view, view1 -> {
                        if (isMandatory) {
                            return;
                        }
                        if (upgradeDialog != null && upgradeDialog.isShowing()) {
                            upgradeDialog.dismiss();
                        }
                    }
            );
            upgradeDialog.setCanceledOnTouchOutside(false);
            iv_upgrade = view.findViewById(R.id.iv_upgrade);
            tv_currentVer = view.findViewById(R.id.tv_verCurrent);
            tv_wifi_currentVer = view.findViewById(R.id.tv_wifi_verCurrent);
            tv_newVer = view.findViewById(R.id.tv_verNew);
            tv_upgradeinfo = view.findViewById(R.id.tv_upgradeinfo);
            tv_upgradeinfo.setMovementMethod(ScrollingMovementMethod.getInstance());
            btn_upgrade = view.findViewById(R.id.btn_ok);
            btn_upgrade.setOnClickListener((View v) -> {
                if (devPower < 50) {
                    ToastUtil.showToast(this, getString(R.string.device_upgrade_failed_battery_50));
                    return;
                }
                btn_upgrade.setProgress(0);
                btn_upgrade.setText(MessageFormat.format("{0}:00%", getString(R.string.devcie_upgrading)));
                GyroSweeper.getInstance().startOta();
                tv_cancel.setVisibility(View.INVISIBLE);
            });
            tv_cancel = view.findViewById(R.id.tv_cancel);
            tv_cancel.setOnClickListener((v) -> {
                // For an optional upgrade, cancel just closes the dialog. For a mandatory one,
                // cancel closes it and goes to the home screen.
                if (!isMandatory) {
                    if (upgradeDialog != null && upgradeDialog.isShowing()) {
                        upgradeDialog.dismiss();
                    }
                    return;
                }
                upgradeDialog.dismiss();
                ActivityUtils.gotoHomeActivity(DeviceControlActivity.this);
            });
            // The back key finishes the whole screen, whether or not the upgrade is mandatory.
            upgradeDialog.setOnKeyListener((dialog, keyCode, event) -> {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    finish();
                    return true;
                }
                return false;
            });
        }

    }

    /**
     * Each observer is bound with observe(this, ...), so it follows this activity's lifecycle.
     */
    private void initLiveEvent() {
        LiveEventBus.get("create_timer", LiveDataMsgEvent.class).observe(this, new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent event) {
                //添加定时器
                boolean isAdd = (boolean) event.getValueWithType();
                int index = (int) event.getExtraWithType();
                // A failure ends the pass and stops the refresh indicator; a later refresh starts
                // a new pass. Success at 3 calls createTimersNew(4).
                if (!isAdd) {
                    isInitTimer = false;
                    refreshLayout.finishRefresh();
                    return;
                }
                // Index 6 is the seventh timer, so the pass ends. isInitTimer is cleared and the
                // list is fetched again, which goes back through onGetTaskTimersResult to check
                // the result.
                if (index >= 6) {
                    isInitTimer = false;
                    GyroSweeper.getInstance().getTaskTimerList();
                } else {
                    GyroSweeper.getInstance().createTimersNew(index + 1);
                }
            }
        });

        LiveEventBus.get("update_timer", LiveDataMsgEvent.class).observe(this, new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent event) {
                //更新定时器
                boolean isUpdate = (boolean) event.getValueWithType();
                int index = (int) event.getExtraWithType();
                // On success the finished head is polled and the index drops by one from the
                // event's value; for example, 6 becomes 5. On failure the same head is sent again
                // with the event's index. When the queue is empty, the pass ends with a fresh
                // fetch.
                if (!updateRemarkTimers.isEmpty() && isUpdate) {
                    updateRemarkTimers.poll();
                    index--;
                }
                if (updateRemarkTimers.isEmpty()) {
                    isInitTimer = false;
                    GyroSweeper.getInstance().getTaskTimerList();
                } else {
                    GyroSweeper.getInstance().updateTimerRemark(updateRemarkTimers.peek(), index);
                }
            }
        });

        LiveEventBus.get("remove_timer", LiveDataMsgEvent.class).observe(this, new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent event) {
                // A removal pass ends in one step: whatever the result, the list is fetched again
                // to recheck the count.
                isInitTimer = false;
                GyroSweeper.getInstance().getTaskTimerList();
            }
        });

        LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).observe(this, new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent event) {
                // Only the "ota_upgrade" key is handled. The value is the upgrade stage, and the
                // extra depends on that stage: a list of upgrade infos, a result bean, or a
                // progress number.
                if (event.getKey().equals("ota_upgrade")) {
                    LiveEventKey.OtaUpgrade otaUpgrade = (LiveEventKey.OtaUpgrade) event.getValueWithType();
                    Log.e("DeviceControlActivity", "otaUpgrade:" + otaUpgrade);
                    switch (otaUpgrade) {
                        case CHECK_UPGRADE_SUCCESS:
                            //点击发起版本对比 有版本更新处理
                            List<UpgradeInfoBean> resultList = (List<UpgradeInfoBean>) event.getExtraWithType();
                            //选存一份 没有就没有
                            DeviceInformationManager.getManager().updateWifiMcu(deviceID, resultList);
                            for (int i = 0; i < resultList.size(); i++) {
                                UpgradeInfoBean upgradeInfoBean = resultList.get(i);
                                Log.e("DeviceControlActivity", "mcu类型:" + upgradeInfoBean.getType());
                                // Only types 9 and 0 are shown: 9 fills the MCU version line and 0
                                // the Wi-Fi line. currentVer ends as the version of whichever of
                                // the two comes last in the list.
                                if (upgradeInfoBean.getType() == 9 || upgradeInfoBean.getType() == 0) {
                                    currentVer = upgradeInfoBean.getCurrentVersion();
                                    Log.e("DeviceControlActivity", "版本状态为1时，有新的版本:" + upgradeInfoBean.getUpgradeStatus());
                                    boolean isMcu = false;
                                    if (upgradeInfoBean.getType() == 9) {
                                        isMcu = true;
                                    }
                                    if (isMcu) {
                                        tv_currentVer.setText(MessageFormat.format("{0}:{1}", getString(R.string.device_current_version_mcu), upgradeInfoBean.getCurrentVersion()));
                                    } else {
                                        tv_wifi_currentVer.setText(MessageFormat.format("{0}:{1}", getString(R.string.device_current_version_wifi), upgradeInfoBean.getCurrentVersion()));
                                    }

                                    // Status 1 offers the upgrade. isMandatory becomes true for
                                    // upgrade type 2 and false for type 0, and keeps its old value
                                    // for any other type.
                                    if (upgradeInfoBean.getUpgradeStatus() == 1) {
                                        hasNewVer = true;
                                        if (RegexUtil.isAr(DeviceControlActivity.this)) {
                                            // With RegexUtil.isAr, the new-version label is
                                            // wrapped in the Unicode right-to-left embedding and
                                            // pop marks, passed through UnicodeUtils.unicodeToStr,
                                            // and placed after the version number in a
                                            // left-to-right view.
                                            String strUnicode = String.format("\\u202B%s\\u202C", getResources().getString(isMcu ? R.string.device_new_version_mcu : R.string.device_new_version_wifi));
                                            String strUni = UnicodeUtils.unicodeToStr(strUnicode);
                                            tv_newVer.setTextDirection(View.TEXT_DIRECTION_LTR);
                                            tv_newVer.setText(MessageFormat.format("{0} :{1}", upgradeInfoBean.getVersion(), strUni));
                                        } else {
                                            tv_newVer.setText(MessageFormat.format("{0}:{1}", getString(isMcu ? R.string.device_new_version_mcu : R.string.device_new_version_wifi), upgradeInfoBean.getVersion()));
                                        }
                                        tv_upgradeinfo.setText(upgradeInfoBean.getDesc());
                                        if (upgradeInfoBean.getUpgradeType() == 2) {
                                            isMandatory = true;
                                        } else if (upgradeInfoBean.getUpgradeType() == 0) {
                                            isMandatory = false;
                                        }

                                        // initDeviceFirmwareUpgradeDialog returns at once when the
                                        // dialog exists, so a dialog that is already showing is
                                        // simply reused.
                                        if (upgradeDialog == null || upgradeDialog.isShowing()) {
                                            initDeviceFirmwareUpgradeDialog();
                                        }
                                        upgradeDialog.setCanceledOnTouchOutside(!isMandatory);
                                        upgradeDialog.show();
                                    } else if (upgradeInfoBean.getUpgradeStatus() == 2) {
                                        //升级中
                                        if (RegexUtil.isAr(DeviceControlActivity.this)) {
                                            String strUnicode = String.format("\\u202B%s\\u202C", getResources().getString(isMcu ? R.string.device_new_version_mcu : R.string.device_new_version_wifi));
                                            String strUni = UnicodeUtils.unicodeToStr(strUnicode);
                                            tv_newVer.setTextDirection(View.TEXT_DIRECTION_LTR);
                                            tv_newVer.setText(MessageFormat.format("{0} :{1}", upgradeInfoBean.getVersion(), strUni));
                                        } else {
                                            tv_newVer.setText(MessageFormat.format("{0}:{1}", getString(isMcu ? R.string.device_new_version_mcu : R.string.device_new_version_wifi), upgradeInfoBean.getVersion()));
                                        }
                                        //升级的时候显示
                                        tv_upgradeinfo.setText(upgradeInfoBean.getDesc());
                                        // Status 2 shows the same version text but puts the dialog
                                        // in its waiting state: the cancel text is hidden and the
                                        // button shows the upgrading-wait text.
                                        if (upgradeDialog == null || upgradeDialog.isShowing()) {
                                            initDeviceFirmwareUpgradeDialog();
                                        }
                                        upgradeDialog.setCanceledOnTouchOutside(!isMandatory);
                                        upgradeDialog.show();
                                        tv_cancel.setVisibility(View.INVISIBLE);
                                        btn_upgrade.setText(getString(R.string.device_upgrading_wait));
                                        hasNewVer = true;
                                    } else {
                                        // Any other status clears hasNewVer, but a later entry in
                                        // the same list can set it again.
                                        hasNewVer = false;
                                    }
                                }
                            }

                            break;
                        case OTA_UPGRADING:
                            // Shows the dialog only if it is hidden, then switches it to the
                            // waiting state.
                            if (upgradeDialog == null) {
                                initDeviceFirmwareUpgradeDialog();
                            }
                            if (!upgradeDialog.isShowing()) {
                                upgradeDialog.setCanceledOnTouchOutside(!isMandatory);
                                upgradeDialog.show();
                            }
                            tv_cancel.setVisibility(View.INVISIBLE);
                            btn_upgrade.setText(getString(R.string.device_upgrading_wait));
                            break;
                        case UPGRADE_FAILED:
                            // Failure, timeout and success each close the dialog and show a toast.
                            // Only success restores the cancel text that was hidden when the
                            // upgrade started.
                            if (upgradeDialog != null && upgradeDialog.isShowing()) {
                                upgradeDialog.dismiss();
                            }
                            ToastUtil.showToast(DeviceControlActivity.this, getString(R.string.device_upgrade_failed));
                            break;
                        case UPGRADE_FAILED_WITH_TEXT:
                            UpgradeResuleBean upgradeResuleBean = (UpgradeResuleBean) event.getExtraWithType();
                            if (upgradeDialog != null && upgradeDialog.isShowing()) {
                                upgradeDialog.dismiss();
                            }
                            ToastUtil.showToast(DeviceControlActivity.this, getString(R.string.device_upgrade_failed));

                            break;
                        case UPGRADE_SUCCESS:
                            ToastUtil.showToast(DeviceControlActivity.this, getString(R.string.device_upgrade_success));
                            tv_cancel.setVisibility(View.VISIBLE);
                            if (upgradeDialog != null && upgradeDialog.isShowing()) {
                                upgradeDialog.dismiss();
                            }
                            Log.e("DeviceControlActivity", "升级成功:");
                            break;
                        case UPGRADE_TIME_OUT:
                            if (upgradeDialog != null && upgradeDialog.isShowing()) {
                                upgradeDialog.dismiss();
                            }
                            Log.e("DeviceControlActivity", "网络超时:");
                            ToastUtil.showToast(DeviceControlActivity.this, getString(R.string.network_tips_timeout));
                            break;
                        case UPGRADE_PROGRESS:
                            if (upgradeDialog == null || upgradeDialog.isShowing()) {
                                initDeviceFirmwareUpgradeDialog();
                            }
                            upgradeDialog.show();
                            //升级进度
                            int progress = (int) event.getExtraWithType();
                            tv_cancel.setVisibility(View.INVISIBLE);
                            btn_upgrade.setProgress(progress);
                            btn_upgrade.setText(MessageFormat.format("{0}:{1}%", getString(R.string.devcie_upgrading), progress));
                            Log.e("DeviceControlActivity", "进度:" + progress);

                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    /**
     * 隐藏下面的导航栏
     */
    public void goneSystemUi() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Makes the map button clickable again after the tap that disabled it. The name and the
        // battery display preference are also reloaded here.
        ivMap.setClickable(true);
        if (ThingHomeSdk.getDataInstance().getDeviceBean(deviceID) != null) {
            String devName = Objects.requireNonNull(ThingHomeSdk.getDataInstance().getDeviceBean(deviceID)).getName();
            tvDeviceName.setText(devName);
        }
        if (deviceID != null) {
            isBatteryPercentage = SharedPreferencesUtil.getBoolean(this, "battery_percentage" + deviceID, false);
            batteryStatus();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus to match onCreate, and calls GyroSweeper.onDestroy.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        GyroSweeper.getInstance().onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MsgEvent msgEvent) {

    }

}
