/*
 * Shows the live state of one robot cleaner and sends it commands: starting and stopping cleaning,
 * spot, edge and dock modes, suction or water level, manual driving, scheduled timers and firmware
 * upgrades. The sticky "current_device" event builds the sweeper, registers sweeperListener and
 * paints the first state from the device's data points. After that, listener callbacks update
 * shared fields such as devWorkSta, devPower, levelSetMode and the level values, and then redraw
 * the views. Clicks and touches read those same fields to choose which sweeper command to send.
 * The timer dialog and the "create_timer" event together make sure one timer exists for each
 * pattern in loops before the list is shown. Upgrade state arrives as "ota_upgrade" messages that
 * drive a shared bottom dialog. Views and dialogs are built in onCreate before the observers are
 * registered, and sweeper is assigned only in the device handler.
 */
package com.zenrenor.kyvol.activity.device;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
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
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tuya.smart.android.device.bean.UpgradeInfoBean;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.Timer;
import com.tuya.smart.sdk.bean.TimerTask;
import com.melvotix.common.bean.KyvolRobot;
import com.melvotix.common.bean.LiveDataMsgEvent;
import com.melvotix.common.device.DeviceInformationManager;
import com.melvotix.common.device.KYSweeper;
import com.melvotix.common.device.SweeperListener;
import com.melvotix.common.lasermap.LaserSweeperPathBean;
import com.melvotix.common.lasermap.SweepMap;
import com.melvotix.common.liveevent.LiveEventKey;
import com.melvotix.common.product.ProductInfo;
import com.melvotix.common.utils.BottomDialogHelper;
import com.melvotix.common.utils.LogUtil;
import com.melvotix.common.utils.RegexUtil;
import com.melvotix.common.utils.SharedPreferencesUtil;
import com.melvotix.common.utils.ToastUtil;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.activity.BaseActivity;
import com.zenrenor.kyvol.adapter.TimerOrderAdapter;
import com.zenrenor.kyvol.device.GyroSweeper;
import com.zenrenor.kyvol.device.model.UpgradeResuleBean;
import com.zenrenor.kyvol.event.MsgEvent;
import com.zenrenor.kyvol.utils.ActivityUtils;
import com.zenrenor.kyvol.utils.UnicodeUtils;
import com.zenrenor.kyvol.view.ProgressButton;
import com.zenrenor.kyvol.view.WarmingDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceControlActivity extends BaseActivity {
    private final static String TAG = "DeviceControlActivity";
    /**
     * True from ACTION_DOWN to ACTION_UP on a direction arrow. showMoveControl(false) checks it so
     * the arrows stay visible while one is being held.
     */
    private boolean isDirBtnPressed;
    private RelativeLayout rCleanArea, rPower1, rPower2, rClean, rCharge, rCleanSpot;
    private ImageView iv_suck_close, iv_offline_close, iv_order_close, ivSuck, iv_picker_close;
    private ImageView ivBattery, ivMap, iv_level1, iv_level2, iv_level3;
    private ImageView ivLeft, iv_upgrade, ivRight, ivEdge, ivOrder, ivUp, ivDown, ivMenu, ivReturn;
    private TextView tv_offline_info, tv_level1, tv_level2, tv_level3;
    private RelativeLayout r_level1, r_level2, r_level3;
    private TextView tvCleanArea, tvDeviceName, tvPower2, tv_power2_percent, tvPower1, tvCleanTime, tvDeviceStatus, tvCleanStatus, tvCharge, tvCleanSpot, tvSuck, tv_level_title;
    /**
     * Raw work-status string last reported by the device. The clean button and isCharging compare
     * it against fixed literals, so an unknown or still-empty value counts as neither idle nor
     * charging.
     */
    private volatile String devWorkSta = "";
    /**
     * Holds "SPOT", "WALL" or the raw work mode, as set by cleanModeHandle. The suction button
     * does nothing while it is "SPOT".
     */
    private String devCleanMode = "";
    /**
     * Either "suckMode" or "waterMode", switched by onWaterBoxInsert. It picks which level the
     * level dialog shows and whether suckClickHandle calls setSuctionLevel or setWaterLevel.
     */
    private String levelSetMode = "suckMode";
    /**
     * Last known suction and water levels, normally 1 to 3. Both are kept while the other mode is
     * shown so the dialog can redraw either one. A value of 0 highlights no row.
     */
    private int suclLevel = 0, waterLevel = 0;
    private Dialog offlineDialog, suckDialog, timerSetDialog;
    /**
     * Cleared by a non-"0" warning and set again by "0". While it is false, onWorkStatusChange
     * leaves the error text in place instead of overwriting it with the plain status.
     */
    private boolean isDeviceRunOk = true;
    private KyvolRobot.RobotBean robotBean;
    //固件升级
    private TextView tv_newVer, tv_upgradeinfo, tv_currentVer, tv_wifi_currentVer, tv_cancel;
    private ProgressButton btn_upgrade;
    private Dialog upgradeDialog;
    /**
     * Forwarded to DeviceInfoActivity as HASNEWVER. It is set per upgrade-info entry, so the last
     * entry of type 0 or 9 in a check result decides the final value.
     */
    private boolean hasNewVer = false;
    /**
     * Current version from the last upgrade-info entry of type 0 or 9. The menu button refuses to
     * open the info screen if this is null.
     */
    private String currentVer = "";
    private Button btn_ok, btn_update;
    private String deviceID, deviceName;
    /**
     * Set by upgrade type 2 and cleared by type 0; other types keep the previous value. While set,
     * the dialog's close click is ignored, outside taps don't cancel, and Cancel leaves for the
     * home screen.
     */
    private volatile boolean isMandatory = false;
    private String MODEL;
    /**
     * Battery percent, -1 until the first reading. -1 falls in no icon band, counts as low in
     * checkBattery, and is below the 50 needed to start an upgrade.
     */
    private int devPower = -1;
    /**
     * isBatteryPercentage comes from the per-device preference "battery_percentage"+deviceID.
     * isOnLine decides whether the offline dialog's OK button closes the dialog or the activity.
     * isShare is forwarded to the info screen.
     */
    private boolean isBatteryPercentage, isOnLine = true, isShare;
    private LinearLayout ll_power1;
    /**
     * Timer last tapped or toggled in the schedule list. The time-set dialog's update button sends
     * this timer.
     */
    private Timer currentTimer;
    private TimePicker picker;
    private ScrollView scrollView;
    WarmingDialog warningDialog;
    private KYSweeper sweeper;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Guard so only one create-timer chain runs at a time. It is set when onGetTaskTimersResult
     * starts creating, and cleared by the create_timer observer on failure or once no pattern is
     * left. While it is set, pull-to-refresh skips fetching.
     */
    private boolean isCreateTimer;
    /**
     * Device callbacks registered with setWorkStatusListener in the current_device handler. Each
     * one stores the new value in a field first, then redraws the views that depend on it.
     */
    protected SweeperListener sweeperListener = new SweeperListener() {
        @Override
        public void onMapData(SweepMap sweepMap) {

        }

        @Override
        public void onPathData(LaserSweeperPathBean bean) {

        }

        @Override
        public void onPowerChange(String power) {
            // The power string must be a plain decimal integer, because Integer.parseInt throws on
            // anything else. The result feeds batteryStatus and the upgrade check.
            devPower = Integer.parseInt(power);
            Log.e(TAG, "监听回调 onPowerChange--->devPower: " + devPower);
            batteryStatus();
        }

        @Override
        public void onCleanTimeChange(String cleantime) {
            tvCleanTime.setText(cleantime);
        }

        @Override
        public void onWorkStatusChange(String workstatus, String parseStatus) {
            // Stored before batteryStatus runs so that isCharging picks the charging icon set from
            // the new status.
            devWorkSta = workstatus;
            // While a warning is active the status text keeps showing the error. The charge label
            // and battery icon still update.
            if (isDeviceRunOk) {
                tvDeviceStatus.setText(sweeper.getWorkStatus(workstatus));
            }
            tvCharge.setText(sweeper.getChargeStatus(workstatus, tvCharge));
            batteryStatus();
            LogUtil.loggerWTF(TAG, "onWorkStatusChange, STATUS is %s", workstatus);
        }

        @Override
        public void onCleanStatusCHange(boolean model) {
            // Only the E30 function mode ties the arrows to cleaning: they are hidden while
            // cleaning and shown otherwise. robotBean comes from the current_device handler.
            if (robotBean.getFunctionMode().equals("E30")) {
                showMoveControl(!model);
            }
            Log.e(TAG, "onCleanStatusCHange: isCleaning:" + model + ",i=");
            // true means the robot is cleaning, so the button offers pause. false means it offers
            // clean.
            if (model) {
                tvCleanStatus.setText(getString(R.string.device_btn_pause));
            } else {
                tvCleanStatus.setText(getString(R.string.device_btn_clean));
            }
        }

        @Override
        public void onCleanModeChange(String workmode) {
            LogUtil.loggerWTF(TAG, "onCleanModeChange, STATUS is %s", workmode);
            cleanModeHandle(workmode);
        }

        @Override
        public void onSuckModeChange(int suckleval) {
            Log.e(TAG, "onSuckModeChange -----> level: " + suckleval);
            // Stored in every mode so the dialog can show it later, but redrawn now only when
            // suction is the active setting.
            suclLevel = suckleval;
            if (levelSetMode.equals("suckMode")) {
                showSuckStatus(suckleval);
            }
        }

        @Override
        public void onCleanAreaChange(String cleanarea) {
            tvCleanArea.setText(cleanarea);
        }

        @Override
        public void onGetTaskTimersResult(boolean success, TimerTask timerTask, String errorCode, String errorMessage) {
            if (success) {
                //遍历列表中的的timer，判断是否有7个，如果不足7个就新建
                if (timerTask == null||timerTask.getTimerList()==null||timerTask.getTimerList().size() == 0) {
                    // Empty list: start the creation chain with the first pattern, and let the
                    // create_timer observer continue with the rest. The early return leaves the
                    // refresh indicator spinning until the chain ends and the list is fetched
                    // again.
                    if (!isCreateTimer) {
                        isCreateTimer = true;
                        LogUtil.logggerD(TAG, "timer list is empty, need create timer now");
                        ((GyroSweeper)sweeper.getISweeper()).createTimersNew(loops[0]);
                    }else {
                        LogUtil.logggerD(TAG, "need create ,is creating timer now ");
                    }
                    return;
                }
                // Each existing timer blanks the first equal entry in loops. The blanks persist in
                // the field, so patterns already seen are never created again. Example: timers
                // "0000001" and "0000100" blank loops[0] and loops[2].
                for (Timer timer : timerTask.getTimerList()) {
                    String loop = timer.getLoops();
                    if (!TextUtils.isEmpty(loop)) {
                        for (int i = 0; i < loops.length; i++) {
                            if (loops[i].equals(loop)) {
                                loops[i] = "";
                                break;
                            }
                        }

                    }
                }
                // The first pattern still non-blank is created, and the list is not shown yet. A
                // later fetch after the chain finishes comes back through here with a complete
                // set.
                boolean isNeedAdd = false;
                for (int i = 0; i < loops.length; i++) {
                    if (!TextUtils.isEmpty(loops[i])) {
                        if (!isCreateTimer) {
                            isCreateTimer = true;
                            LogUtil.logggerD(TAG, "timer list is incomplete, need create timer now");
                            ((GyroSweeper)sweeper.getISweeper()).createTimersNew(loops[i]);
                        }else {
                            LogUtil.logggerD(TAG, "need complete timer data,and is creating timer now ");
                        }
                        isNeedAdd = true;
                        break;
                    }
                }
                if (isNeedAdd) {
                    return;
                }
                // Every pattern is accounted for: stop the indicator and pass the timer task's
                // name to the sweeper.
                refreshLayout.finishRefresh();
                ((GyroSweeper)sweeper.getISweeper()).setTaskName(timerTask.getTimerTaskStatus().getTimerName());
                //去除重复的日期
                ArrayList<Timer> all = timerTask.getTimerList();
                // Drops timers whose loops value was already seen, keeping the first one. With at
                // most seven patterns the linear contains check is cheap.
                List<Timer> result = new ArrayList<>();
                List<String> temp = new ArrayList<>();
                for(Timer timer:all){
                    if(!temp.contains(timer.getLoops())){
                        temp.add(timer.getLoops());
                        result.add(timer);
                    }
                }
                // Sorts by loops in descending string order. The patterns have equal length and
                // contain only 0 and 1, so "1000000" comes before "0100000", and "0000001" comes
                // last.
                Collections.sort(result, new Comparator<Timer>() {
                    @Override
                    public int compare(Timer t1, Timer t2) {
                        int i = t1.getLoops().compareTo(t2.getLoops());
                        if (i == 0)
                            return 0;
                        if (i > 0)
                            return -1;
                        return 1;
                    }
                });

                // Replaces the adapter's list outright and redraws every row.
                adapter.setData(result);
                adapter.notifyDataSetChanged();
            } else {
                // A failed fetch only stops the indicator; the rows already shown stay.
                refreshLayout.finishRefresh();
            }
        }

        @Override
        public void onWaterBoxInsert(boolean isOn) {
            // A fitted water box switches the level dialog to water output, with its icon and
            // label. Removing it switches back to suction. Both stored levels are kept.
            if (isOn) {
                levelSetMode = "waterMode";
                ivSuck.setImageResource(R.mipmap.water);
                tvSuck.setText(getString(R.string.device_water_output));
            } else {
                levelSetMode = "suckMode";
                ivSuck.setImageResource(R.mipmap.suction);
                tvSuck.setText(getString(R.string.device_title_suction));
            }
        }

        @Override
        public void onWaterStatus(int level) {
            Log.i("eee", "onWaterStatus:  level : " + level);
            waterLevel = level;
            if (levelSetMode.equals("waterMode")) {
                showSuckStatus(level);
            }
        }

        @Override
        public void onDeviceOffline() {
            // Marks the device offline so the dialog's OK button will close the activity. The
            // dialog is built lazily if needed and shown only once, even when this callback
            // repeats.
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
            // Only flips the flag. An open offline dialog stays up, but its OK button now just
            // dismisses it.
            isOnLine = true;
        }

        @Override
        public void onWarming(String error) {
            // "0" clears the warning: the status text is rebuilt from the last devWorkSta. Any
            // other string is shown as-is, both in the status line and in the warning dialog.
            if (error.equals("0")) {
                tvDeviceStatus.setText(sweeper.getWorkStatus(devWorkSta));
                isDeviceRunOk = true;
            } else {
                isDeviceRunOk = false;
                tvDeviceStatus.setText(error);
                warningDialog.setContent(error);
                if (!warningDialog.isShowing()) {
                    warningDialog.show();
                }
            }
        }
    };
    /**
     * Shared by the main buttons, the level rows and the timer update button. Every view except
     * the back arrow first requires isConnectNetWork to pass.
     */
    protected View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() != R.id.iv_return) {
                if (!isConnectNetWork()) {
                    return;
                }
            }
            switch (view.getId()) {
                case R.id.rClean:
                    Log.i("ttt", "onClick:sss " + devWorkSta);
                    // Starts cleaning only from the listed idle, charging, docked or sleep states.
                    // Any other value, including the empty initial one, is treated as running and
                    // sends stopClean.
                    if (devWorkSta.equals("HALTING") || devWorkSta.equals("Standby") || devWorkSta.equals("CHARGING_STA") || devWorkSta.equals("CHARG_COMP") || devWorkSta.equals("Charging_Base") || devWorkSta.equals("Charge_Comp") || devWorkSta.equals("standby") || devWorkSta.equals("charging") || devWorkSta.equals("charge_done") || devWorkSta.equals("Sleep")) {
                        if (RegexUtil.networkIsConnected(DeviceControlActivity.this, R.string.network_disable_check_now, 0)) {
                            sweeper.startClean();
                        }
                    } else {
                        sweeper.stopClean();
                    }
                    break;
                case R.id.r_clean_spot:
                    if (RegexUtil.networkIsConnected(DeviceControlActivity.this, R.string.network_disable_check_now, 0)) {
                        sweeper.setCleanMode(GyroSweeper.SPOT_MODE);
                    }
                    break;
                case R.id.r_level1:
                case R.id.r_level2:
                case R.id.r_level3:
                    suckClickHandle(view.getId());
                    break;
                // Docking is refused while isCharging is true. For E20 the arrows are made visible
                // before the charge mode is sent.
                case R.id.r_charge:
                    if (isCharging()) {
                        ToastUtil.showToast(DeviceControlActivity.this, getString(R.string.device_machine_is_charing));
                        return;
                    }
                    if (RegexUtil.networkIsConnected(DeviceControlActivity.this, R.string.network_disable_check_now, 0)) {
                        if (robotBean.getFunctionMode().equals("E20")) {
                            ivLeft.setVisibility(View.VISIBLE);
                            ivRight.setVisibility(View.VISIBLE);
                            ivUp.setVisibility(View.VISIBLE);
                            ivDown.setVisibility(View.VISIBLE);
                        }
                        sweeper.setCleanMode(GyroSweeper.CHARGING_MODE);
                    }
                    break;
                // Builds "hour:minute" without zero padding, so 7:05 becomes "7:5". Below API 23
                // the picker getters are not called and the time stays "".
                case R.id.btn_update:
                    String time = "";
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        time = picker.getHour() + ":" + picker.getMinute();
                    }
                    ((GyroSweeper)sweeper.getISweeper()).updateTimerNew(currentTimer, true, time, timerSetDialog, refreshLayout);
                    break;
                case R.id.iv_order:
                    // autoRefresh fires the refresh listener, which fetches the timer list unless
                    // a create chain is running.
                    timerOrderDialog.show();
                    refreshLayout.autoRefresh();
                    break;
                case R.id.iv_edge:
                    if (RegexUtil.networkIsConnected(DeviceControlActivity.this, R.string.network_disable_check_now, 0)) {
                        sweeper.setCleanMode(GyroSweeper.WALL_MODE);
                    }
                    break;
                case R.id.iv_menu:
                    // Needs both a device id and a current version, which come from the device
                    // event and the firmware check.
                    if (deviceID == null || currentVer == null) {
                        ToastUtil.showToast(DeviceControlActivity.this, getResources().getString(R.string.device_offline));
                        return;
                    }
                    ActivityUtils.startActivityForResult(DeviceControlActivity.this, new Intent(DeviceControlActivity.this, DeviceInfoActivity.class)
                            .putExtra("DID", deviceID)
                            .putExtra("ISSHARE", isShare)
                            .putExtra("HASNEWVER", hasNewVer)
                            .putExtra("CURRENTVER", currentVer), 0, 0, false);
                    break;
                case R.id.iv_return:
                    ActivityUtils.back(DeviceControlActivity.this);
                    break;
                case R.id.iv_suck:
                    // Levels cannot be changed in spot mode. Otherwise the dialog title and
                    // highlighted row follow levelSetMode.
                    if (devCleanMode.equals("SPOT"))
                        return;
                    if (levelSetMode.equals("waterMode")) {
                        tv_level_title.setText(getString(R.string.device_water_output));
                        showSuckStatus(waterLevel);
                    } else if (levelSetMode.equals("suckMode")) {
                        tv_level_title.setText(getString(R.string.device_title_suction_setting));
                        Log.e(TAG, "onClick: suclLevel: " + suclLevel);
                        showSuckStatus(suclLevel);
                    }
                    if (suckDialog != null) {
                        suckDialog.show();
                    }
                    break;
                case R.id.iv_map:
                    // Disabled so a second tap can't launch the map twice. onResume makes it
                    // clickable again.
                    ivMap.setClickable(false);
                    ActivityUtils.startActivityForResult(DeviceControlActivity.this, new Intent(DeviceControlActivity.this, SweepMapActivity.class)
                            .putExtra("DID", deviceID).putExtra("TIME", tvCleanTime.getText().toString()).putExtra("AREA", tvCleanArea.getText().toString()), 0, 0, false);
                    break;
            }
        }
    };
    /**
     * Pressing an arrow sends its move code and releasing sends 0 (stop). It returns false so the
     * view's own touch handling still runs.
     */
    protected View.OnTouchListener mTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // move modes: 0 stop, 1 up, 2 down, 3 left, 4 right
            switch (view.getId()) {
                case R.id.iv_up:
                    switch (motionEvent.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            isDirBtnPressed = true;
                            sweeper.setMoveMode(1);
                            break;
                        case MotionEvent.ACTION_UP:
                            isDirBtnPressed = false;
                            sweeper.setMoveMode(0);
                            break;
                    }
                    break;
                case R.id.iv_right:
                    switch (motionEvent.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            isDirBtnPressed = true;
                            sweeper.setMoveMode(4);
                            break;
                        case MotionEvent.ACTION_UP:
                            isDirBtnPressed = false;
                            sweeper.setMoveMode(0);
                            break;
                    }
                    break;
                case R.id.iv_left:
                    switch (motionEvent.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            isDirBtnPressed = true;
                            sweeper.setMoveMode(3);
                            break;
                        case MotionEvent.ACTION_UP:
                            isDirBtnPressed = false;
                            sweeper.setMoveMode(0);
                            break;
                    }
                    break;
                case R.id.iv_down:
                    switch (motionEvent.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            isDirBtnPressed = true;
                            sweeper.setMoveMode(2);
                            break;
                        case MotionEvent.ACTION_UP:
                            isDirBtnPressed = false;
                            sweeper.setMoveMode(0);
                            break;
                    }
                    break;
            }
            return false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: every view and dialog must exist before initLiveEvent, because the sticky
        // device observer and the warning callback write to them. EventBus registration is undone
        // in onDestroy.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device);
        EventBus.getDefault().register(this);
        initView();
        initWarningDialog();
        initDeviceFirmwareUpgradeDialog();
        initLiveEvent();
    }

    private void initView() {

        // Dialogs are built first because their inner views, such as the level rows, picker and
        // refresh layout, are fields read by the listeners.
        initTimerOrderDialog();
        initSuckDialog();
        initTimeSetDialog();
        initOfflineDialog();
        ivUp = findViewById(R.id.iv_up);
        ivDown = findViewById(R.id.iv_down);
        ivLeft = findViewById(R.id.iv_left);
        ivRight = findViewById(R.id.iv_right);
        rClean = findViewById(R.id.rClean);
        tvCleanStatus = findViewById(R.id.tv_clean_status);
        rCharge = findViewById(R.id.r_charge);
        rCleanSpot = findViewById(R.id.r_clean_spot);
        tvCleanSpot = findViewById(R.id.tv_clean_spot);
        tvCharge = findViewById(R.id.tv_charge);
        ivMenu = findViewById(R.id.iv_menu);
        ivUp.setOnTouchListener(mTouchListener);
        ivDown.setOnTouchListener(mTouchListener);
        ivLeft.setOnTouchListener(mTouchListener);
        ivRight.setOnTouchListener(mTouchListener);
        rClean.setOnClickListener(mClickListener);
        rCharge.setOnClickListener(mClickListener);
        rCleanSpot.setOnClickListener(mClickListener);
        ivMenu.setOnClickListener(mClickListener);
        ivSuck = findViewById(R.id.iv_suck);
        tvSuck = findViewById(R.id.tv_suck);
        ivOrder = findViewById(R.id.iv_order);
        ivEdge = findViewById(R.id.iv_edge);
        ivReturn = findViewById(R.id.iv_return);
        ivMap = findViewById(R.id.iv_map);
        ivReturn.setOnClickListener(mClickListener);
        ivSuck.setOnClickListener(mClickListener);
        ivOrder.setOnClickListener(mClickListener);
        ivEdge.setOnClickListener(mClickListener);
        ivMap.setOnClickListener(mClickListener);
        tvDeviceName = findViewById(R.id.tv_device_name);
        tvDeviceStatus = findViewById(R.id.tv_device_status);
        rCleanArea = findViewById(R.id.r_clean_area);
        tvCleanArea = findViewById(R.id.tv_clean_area);
        rPower1 = findViewById(R.id.r_power1);
        rPower2 = findViewById(R.id.r_power2);
        tvPower2 = findViewById(R.id.tv_power2);
        tv_power2_percent = findViewById(R.id.tv_power2_percent);
        tvPower1 = findViewById(R.id.tv_power1);
        tvCleanTime = findViewById(R.id.tv_clean_time);
        ivBattery = findViewById(R.id.iv_battery);
        ll_power1 = findViewById(R.id.ll_power1);

    }

    /**
     * In percentage mode it shows the number and hides the icon. Otherwise it picks an icon by
     * band: 0-5, 6-12, 13-60, 61-80 or 81-100, with a separate set while charging. For example, 45
     * while charging gives inflater_battery_3. Values outside 0-100, such as the initial -1, leave
     * the icon unchanged.
     */
    private void batteryStatus() {
        if (isBatteryPercentage) {
            ivBattery.setVisibility(View.GONE);
            ll_power1.setVisibility(View.VISIBLE);
            tvPower1.setText(devPower + "");
        } else {
            ivBattery.setVisibility(View.VISIBLE);
            ll_power1.setVisibility(View.GONE);
            if (isCharging()) {
                if (devPower >= 0 && devPower <= 5) {
                    ivBattery.setImageResource(R.mipmap.inflater_battery_1);
                } else if (devPower >= 6 && devPower <= 12) {
                    ivBattery.setImageResource(R.mipmap.inflater_battery_2);
                } else if (devPower >= 13 && devPower <= 60) {
                    ivBattery.setImageResource(R.mipmap.inflater_battery_3);
                } else if (devPower >= 61 && devPower <= 80) {
                    ivBattery.setImageResource(R.mipmap.inflater_battery_4);
                } else if (devPower >= 81 && devPower <= 100) {
                    ivBattery.setImageResource(R.mipmap.inflater_battery_5);
                }
            } else {
                if (devPower >= 0 && devPower <= 5) {
                    ivBattery.setImageResource(R.mipmap.remaining_battery_a_1);
                } else if (devPower >= 6 && devPower <= 12) {
                    ivBattery.setImageResource(R.mipmap.remaining_battery_a_2);
                } else if (devPower >= 13 && devPower <= 60) {
                    ivBattery.setImageResource(R.mipmap.remaining_battery_a_3);
                } else if (devPower >= 61 && devPower <= 80) {
                    ivBattery.setImageResource(R.mipmap.remaining_battery_a_4);
                } else if (devPower >= 81 && devPower <= 100) {
                    ivBattery.setImageResource(R.mipmap.remaining_battery_a_5);
                }
            }
            // When RegexUtil.isAr returns true, the icon is turned 180 degrees.
            if (RegexUtil.isAr(this)) {
                ivBattery.setRotation(180);
            }
        }

    }


    private void showMoveControl(boolean show) {
        if (show) {
            ivUp.setVisibility(View.VISIBLE);
            ivDown.setVisibility(View.VISIBLE);
            ivLeft.setVisibility(View.VISIBLE);
            ivRight.setVisibility(View.VISIBLE);

        } else {
            // Hiding is skipped while a direction is held, so the pressed arrow stays on screen.
            if (isDirBtnPressed) {
                return;
            }
            ivUp.setVisibility(View.INVISIBLE);
            ivDown.setVisibility(View.INVISIBLE);
            ivLeft.setVisibility(View.INVISIBLE);
            ivRight.setVisibility(View.INVISIBLE);
        }
    }

    private void cleanModeHandle(String workmode) {
        // The mode is mapped by sweeper.getCleanMode. Spot is highlighted, and suction greyed out,
        // only when the robot is not at the "Charging_Base" or "Charge_Comp" status. Because this
        // reads devWorkSta, the status must be stored before calling.
        if (sweeper.getCleanMode(workmode).equals("SPOT") && !devWorkSta.equals("Charging_Base") && !devWorkSta.equals("Charge_Comp")) {
            devCleanMode = "SPOT";
            tvCleanSpot.setTextColor(Color.parseColor("#ff9cba1a"));
            tvSuck.setTextColor(Color.parseColor("#CCCCCC"));
            ivSuck.setImageResource(R.mipmap.suction_gray);
        } else {
            tvCleanSpot.setTextColor(Color.parseColor("#000000"));
            tvSuck.setTextColor(Color.parseColor("#FFAEB3B8"));
            ivSuck.setImageResource(R.mipmap.suction);
            devCleanMode = workmode;
        }
        // The wall check runs after the spot check and overrides devCleanMode. For example, a mode
        // mapped to WALL leaves devCleanMode "WALL" with the edge icon highlighted.
        if (sweeper.getCleanMode(workmode).equals("WALL")) {
            devCleanMode = "WALL";
            ivEdge.setImageResource(R.mipmap.yanbian_h);
        } else {
            ivEdge.setImageResource(R.mipmap.yanbian);
        }
    }

    /**
     * True for six charging or charge-done literals. "Standby", "Sleep" and the empty initial
     * value all count as not charging.
     */
    private boolean isCharging() {
        return devWorkSta.equals("CHARGING_STA") || devWorkSta.equals("CHARG_COMP")
                || devWorkSta.equals("Charging_Base") || devWorkSta.equals("Charge_Comp") ||
                devWorkSta.equals("charging") || devWorkSta.equals("charge_done");
    }

    private boolean checkBattery() {
        // Anything at or below 5 counts as low, including the unknown value -1. In that case a
        // warning is shown and false is returned.
        if (devPower <= 5) {
            warningDialog.setContent(getString(R.string.alert_fault_low_battery));
            warningDialog.show();
            return false;
        } else {
            return true;
        }
    }

    private void suckClickHandle(int id) {
        // The three row ids map to 1, 2 and 3. These are the only ids routed here from the click
        // listener, so 0 is never sent.
        int level = 0;
        switch (id) {
            case R.id.r_level1:
                level = 1;
                break;
            case R.id.r_level2:
                level = 2;
                break;
            case R.id.r_level3:
                level = 3;
                break;
        }
        Log.e(TAG, "suckClickHandle ---->levle: " + level);
        Log.e(TAG, "suckClickHandle---> levelSetMode: " + levelSetMode);
        if (levelSetMode.equals("suckMode")) {
            sweeper.setSuctionLevel(level);
        } else if (levelSetMode.equals("waterMode")) {
            sweeper.setWaterLevel(level);
        }
    }

    /**
     * Clears all three rows, then highlights the one matching the level. 0 or any value outside
     * 1-3 leaves every row plain.
     */
    private void showSuckStatus(int mode) {
        Log.e(TAG, "showSuckStatus----> level: " + mode);
        iv_level1.setVisibility(View.INVISIBLE);
        iv_level2.setVisibility(View.INVISIBLE);
        iv_level3.setVisibility(View.INVISIBLE);
        tv_level1.setTextColor(Color.parseColor("#FF82878D"));
        tv_level2.setTextColor(Color.parseColor("#FF82878D"));
        tv_level3.setTextColor(Color.parseColor("#FF82878D"));
        switch (mode) {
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
        }

    }

    private Dialog timerOrderDialog = null;

    /**
     * 定时预约
     */
    private void initTimerOrderDialog() {
        // Builds the schedule sheet once. It holds the refresh layout and the timer list, which
        // are fields used by the timer callbacks.
        if (timerOrderDialog == null) {
            View v = LayoutInflater.from(this).inflate(R.layout.dialog_timer_order, null);
            timerOrderDialog = BottomDialogHelper.createDialog(this, v);
            timerOrderDialog.setCanceledOnTouchOutside(true);
            timerOrderDialog.getWindow().setGravity(Gravity.BOTTOM);
            timerOrderDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
            refreshLayout = v.findViewById(R.id.refreshLayout);
            refreshLayout.setEnableHeaderTranslationContent(true);
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // A running create chain fetches the list itself when it ends, so a manual
                    // refresh would only duplicate the request.
                    if(!isCreateTimer)
                        sweeper.getTaskTimerList();

                }
            });
            // The list starts empty. mItemListener is an instance field initializer, so it is
            // already set by the time onCreate reaches here.
            adapter = new TimerOrderAdapter(this, new ArrayList<Timer>());
            adapter.setOnItemClickLitener(mItemListener);
            recyclerView = (RecyclerView) v.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            DividerItemDecoration dividerDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
            dividerDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider));
            recyclerView.addItemDecoration(dividerDecoration);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapter);
        }
    }

    private void initTimeSetDialog() {
        if (timerSetDialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_timer_set, null);
            timerSetDialog = BottomDialogHelper.createDialog(this, view);
            picker = view.findViewById(R.id.timepicker);
            // Shows a 12-hour picker, but getHour still returns 0-23, so the time string sent is
            // in 24-hour form.
            picker.setIs24HourView(false);
            btn_update = view.findViewById(R.id.btn_update);
            btn_update.setOnClickListener(mClickListener);
        }
    }

    private void initSuckDialog() {
        if (suckDialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_suck, null);
            suckDialog = BottomDialogHelper.createDialog(this, view);
            iv_suck_close = view.findViewById(R.id.iv_suck_close);
            iv_suck_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (suckDialog != null || suckDialog.isShowing()) {
                        suckDialog.dismiss();
                    }
                }
            });
            r_level1 = view.findViewById(R.id.r_level1);
            r_level2 = view.findViewById(R.id.r_level2);
            r_level3 = view.findViewById(R.id.r_level3);
            r_level1.setOnClickListener(mClickListener);
            r_level2.setOnClickListener(mClickListener);
            r_level3.setOnClickListener(mClickListener);
            tv_level1 = view.findViewById(R.id.tv_level1);
            tv_level2 = view.findViewById(R.id.tv_level2);
            tv_level3 = view.findViewById(R.id.tv_level3);
            tv_level_title = view.findViewById(R.id.tv_level_title);
            iv_level1 = view.findViewById(R.id.iv_level1);
            iv_level2 = view.findViewById(R.id.iv_level2);
            iv_level3 = view.findViewById(R.id.iv_level3);

        }

    }

    private void initOfflineDialog() {
        if (offlineDialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.device_offline_dialog, null);
            offlineDialog = BottomDialogHelper.createDialog(this, view);
            // The offline sheet can't be dismissed by an outside tap. It closes only through its
            // close icon or the OK button.
            offlineDialog.setCanceledOnTouchOutside(false);
            iv_offline_close = view.findViewById(R.id.iv_offline_close);
            tv_offline_info = view.findViewById(R.id.offline_info);
            tv_offline_info.setMovementMethod(ScrollingMovementMethod.getInstance());
            iv_offline_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    offlineDialog.dismiss();
                }
            });
            btn_ok = view.findViewById(R.id.btn_ok);
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Still offline means the screen is of no use, so OK closes the activity. Once
                    // online again, OK only dismisses the sheet.
                    if (isOnLine) {
                        offlineDialog.dismiss();
                    } else {
                        finish();
                    }
                }
            });
        }
    }

    private void initWarningDialog() {
        // A single dialog is shared by device warnings and the low-battery check. Both buttons
        // just dismiss it.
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


    private void initDeviceFirmwareUpgradeDialog() {
        if (upgradeDialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_device_firmware_upgrade_check, null);
            // The extra click listener ignores close requests while the upgrade is mandatory.
            upgradeDialog = BottomDialogHelper.createDialog(this, view, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(isMandatory){
                        return;
                    }
                    if (upgradeDialog != null && upgradeDialog.isShowing()) {
                        upgradeDialog.dismiss();
                    }
                }
            });
            upgradeDialog.setCanceledOnTouchOutside(false);
            iv_upgrade = view.findViewById(R.id.iv_upgrade);
            tv_currentVer = view.findViewById(R.id.tv_verCurrent);
            tv_wifi_currentVer = view.findViewById(R.id.tv_wifi_verCurrent);
            tv_newVer = view.findViewById(R.id.tv_verNew);
            tv_upgradeinfo = view.findViewById(R.id.tv_upgradeinfo);
            tv_upgradeinfo.setMovementMethod(ScrollingMovementMethod.getInstance());
            btn_upgrade = view.findViewById(R.id.btn_ok);
            //升级
            btn_upgrade.setOnClickListener(v -> {
                // An upgrade needs at least 50% battery. The unknown value -1 also fails this
                // check.
                if (devPower < 50) {
                    ToastUtil.showToast(DeviceControlActivity.this, getString(R.string.device_upgrade_failed_battery_50));
                    return;
                }
                // Resets the progress bar to 0% and hides Cancel. Later progress arrives as
                // UPGRADE_PROGRESS messages.
                btn_upgrade.setProgress(0);
                btn_upgrade.setText(getString(R.string.devcie_upgrading) + ":0%");
                KYSweeper.getInstance().startUpgrade();
                tv_cancel.setVisibility(View.INVISIBLE);
            });
            tv_cancel = view.findViewById(R.id.tv_cancel);
            // An optional upgrade just closes the sheet. A mandatory one closes it and goes to the
            // home screen, leaving this device screen.
            tv_cancel.setOnClickListener(v -> {
                if(!isMandatory){
                    if (upgradeDialog != null && upgradeDialog.isShowing()) {
                        upgradeDialog.dismiss();
                    }
                }else{
                    upgradeDialog.dismiss();
                    ActivityUtils.gotoHomeActivity(this);
                }
            });
            upgradeDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Back on the upgrade sheet closes the whole activity, whether or not the
                    // upgrade is mandatory, and consumes the key.
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        switch (keyCode) {
                            case KeyEvent.KEYCODE_BACK:
                                finish();
                                return true;
                        }
                    }
                    return false;
                }
            });

        }
    }


    private void initLiveEvent() {
        // The value is the success flag and the extra is the loop pattern just created. This
        // observer moves the chain to the next pattern.
        LiveEventBus.get("create_timer", LiveDataMsgEvent.class).observe(this, new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent msgEvent) {
                String loop = "";
                boolean isSuccess = (boolean) msgEvent.getValueWithType();
                String loopValue = (String) msgEvent.getExtraWithType();
                // A failure ends the chain and stops the refresh indicator. A later refresh
                // starts a new chain.
                if (!isSuccess) {
                    isCreateTimer = false;
                    refreshLayout.finishRefresh();
                    return;
                }
                // On success only the entry equal to the reported loop is blanked, and the scan
                // moves on. On a non-matching entry the scan stops at the first non-blank
                // pattern, and that pattern is created next.
                for (int i = 0; i < loops.length; i++) {
                    if (!TextUtils.isEmpty(loops[i])) {
                        if (loops[i].equals(loopValue)) {
                            loops[i] = "";
                        } else {
                            loop = loops[i];
                            break;
                        }
                    }
                }
                // With no pattern left, the chain ends: the flag is cleared and the list is
                // fetched, and that result now passes the completeness check. Example: after
                // "0000010" is created, loops[1] is blanked and "0000100" is created next.
                if(TextUtils.isEmpty(loop)){
                    isCreateTimer = false;
                    sweeper.getTaskTimerList();
                }else{
                    ((GyroSweeper)sweeper.getISweeper()).createTimersNew(loop);
                }
            }
        });
        // Sticky, so it gets the last device posted even if that happened before this screen
        // opened. Each delivery builds a new GyroSweeper and re-initialises the shared KYSweeper.
        LiveEventBus.get("current_device", DeviceBean.class).observeSticky(this, new Observer<DeviceBean>() {
            @Override
            public void onChanged(DeviceBean deviceBean) {
                deviceID = deviceBean.getDevId();
                MODEL = ProductInfo.getModelByPid(deviceBean.getProductId());
                isShare = deviceBean.getIsShare();
                Log.i(TAG, "DEVICE MODEL:  " + MODEL);
                GyroSweeper tuya = new GyroSweeper(DeviceControlActivity.this, deviceID);
                sweeper = KYSweeper.getInstance().init(tuya);
                robotBean = ProductInfo.getRobotBean(deviceBean.getProductId());
                // robotBean is passed to the underlying sweeper and the model is set before the
                // listener is attached, so callbacks can rely on both.
                sweeper.getISweeper().setRobotBean(robotBean);
                sweeper.setModel(MODEL);
                sweeper.setWorkStatusListener(sweeperListener);
                // The version check reports back through live_data_msg_event as a
                // CHECK_UPGRADE_SUCCESS message.
                KYSweeper.getInstance().checkFirmWareVer(deviceID);
                //吸力
                Object suckmode = deviceBean.getDps().get(GyroSweeper.SuctionMode);
                // A missing suction data point leaves the level at 0, so no row is highlighted.
                if (suckmode != null) {
                    suclLevel = ((GyroSweeper) sweeper.getISweeper()).getSuctionLevel(String.valueOf(suckmode));
                    showSuckStatus(suclLevel);
                }
                //电量
                Object powerleft = deviceBean.getDps().get(GyroSweeper.powerleft);
                // Only an Integer is accepted. The display also needs deviceID, because the
                // percentage preference key is built from it.
                if (powerleft instanceof Integer) {
                    devPower = (int) powerleft;
                    if (deviceID != null) {
                        isBatteryPercentage = SharedPreferencesUtil.getBoolean(DeviceControlActivity.this, "battery_percentage" + deviceID, false);
                        batteryStatus();
                    }
                }
                //当前扫地面积
                Object cleanarea = deviceBean.getDps().get(GyroSweeper.cleanarea);
                // The area is stored in tenths, so 123 is shown as "12.3". A missing or
                // non-integer value is shown as "0.0".
                int area = 0;
                if (cleanarea != null && cleanarea instanceof Integer) {
                    area = (int) cleanarea;
                }
                tvCleanArea.setText(area / 10.0 + "");
                //当前清扫时长
                Object cleantime = deviceBean.getDps().get(GyroSweeper.cleantime);
                // The cleaning time is shown as the raw integer, and as "0" when missing or not an
                // Integer.
                int time = 0;
                if (cleantime instanceof Integer) {
                    time = (int) cleantime;
                }
                tvCleanTime.setText(time + "");
                //当前工作状态
                String workstatus = (String) deviceBean.getDps().get(GyroSweeper.workstatus);
                if (!TextUtils.isEmpty(workstatus)) {
                    devWorkSta = workstatus;
                }
                tvDeviceStatus.setText(tuya.getParseStatus(workstatus));
                tvCharge.setText(sweeper.getChargeStatus(workstatus, tvCharge));
                // The switch value is turned into a String before judgeIsCleaning decides between
                // the pause and clean labels.
                Object cleanswitch = deviceBean.getDps().get(GyroSweeper.cleanswitch);
                if (cleanswitch != null) {
                    if (((GyroSweeper) sweeper.getISweeper()).judgeIsCleaning(String.valueOf(cleanswitch))) {
                        tvCleanStatus.setText(getString(R.string.device_btn_pause));
                    } else {
                        tvCleanStatus.setText(getString(R.string.device_btn_clean));
                    }
                }
                Log.e(TAG, "初始化电量 onChanged--> devPower: " + devPower);
                //当前清扫模式
                String status = (String) deviceBean.getDps().get(GyroSweeper.workmode);
                Log.d(TAG, "清扫模式 onChanged---> status:" + status);
                // Runs after devWorkSta is updated, because the spot highlight depends on the
                // docked status.
                cleanModeHandle(status);
                // Layout by function mode: E20 and D3 hide the area panel, E30 shows the area
                // panel and the map button, and other modes keep the layout defaults.
                if (robotBean.getFunctionMode().equals("E20") || robotBean.getFunctionMode().equals("D3")) {
                    rCleanArea.setVisibility(View.GONE);
                    rPower1.setVisibility(View.VISIBLE);
                } else if (robotBean.getFunctionMode().equals("E30")) {
                    rCleanArea.setVisibility(View.VISIBLE);
                    rPower1.setVisibility(View.VISIBLE);
                    ivMap.setVisibility(View.VISIBLE);
                }
            }
        });
        // Only the "ota_upgrade" key is handled. The value is an OtaUpgrade enum, and the type of
        // the extra depends on the case.
        LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).observe(this, new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent msgEvent) {
                String key = msgEvent.getKey();
                if (key.equals("ota_upgrade")) {
                    LiveEventKey.OtaUpgrade otaUpgrade = (LiveEventKey.OtaUpgrade) msgEvent.getValueWithType();
                    Log.e(TAG, "otaUpgrade:" + otaUpgrade);
                    switch (otaUpgrade) {
                        case OTA_UPGRADING:
                            // An upgrade in progress forces the sheet open, with outside taps
                            // allowed only for an optional upgrade, and replaces Cancel with a
                            // wait label.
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
                        case CHECK_UPGRADE_SUCCESS:
                            // The whole list goes to DeviceInformationManager first. Then each
                            // entry of type 9 (treated as MCU) or type 0 (shown with the wifi
                            // labels) updates the sheet. Other types are only logged.
                            List<UpgradeInfoBean> upgradeInfo = (List<UpgradeInfoBean>) msgEvent.getExtraWithType();
                            DeviceInformationManager.getManager().updateWifiMcu(deviceID, upgradeInfo);
                            for (int i = 0; i < upgradeInfo.size(); i++) {
                                UpgradeInfoBean upgradeInfoBean = upgradeInfo.get(i);

                                Log.e(TAG, "mcu类型:" + upgradeInfoBean.getType());
                                if (upgradeInfoBean.getType() == 9 || upgradeInfoBean.getType() == 0) {
                                    //使用mcu升级  和   wifi 升级
                                    boolean isMcu = upgradeInfoBean.getType() == 9;
                                    currentVer = upgradeInfoBean.getCurrentVersion();
                                    Log.e(TAG, "版本状态为1时，有新的版本:" + upgradeInfoBean.getUpgradeStatus());
                                    if (isMcu) {
                                        tv_currentVer.setText(getString(R.string.device_current_version_mcu) + ":" + upgradeInfoBean.getCurrentVersion());
                                    } else {
                                        tv_wifi_currentVer.setText(getString(R.string.device_current_version_wifi) + ":" + upgradeInfoBean.getCurrentVersion());
                                    }
                                    // Status 1 offers a new version and status 2 shows an upgrade
                                    // already running. Any other status clears hasNewVer. For
                                    // example, entries [type 9 status 1, type 0 status 0] end with
                                    // hasNewVer false.
                                    if (upgradeInfoBean.getUpgradeStatus() == 1) {
                                        //版本状态为1时，有新的版本
                                        hasNewVer = true;
                                        // In this branch the version comes first and the label is
                                        // wrapped in escape sequences that UnicodeUtils converts.
                                        // The view direction is forced to left-to-right.
                                        if (RegexUtil.isAr(DeviceControlActivity.this)) {
                                            String str = String.format("\\u202B%s\\u202C", getResources().getString(isMcu ? R.string.device_new_version_mcu : R.string.device_new_version_wifi));
                                            String txt = UnicodeUtils.unicodeToStr(str);
                                            tv_newVer.setTextDirection(View.TEXT_DIRECTION_LTR);
                                            tv_newVer.setText(upgradeInfoBean.getVersion() + " :" + txt);
                                        } else {
                                            tv_newVer.setText(getString(isMcu ? R.string.device_new_version_mcu : R.string.device_new_version_wifi) + ":" + upgradeInfoBean.getVersion());
                                        }
                                        tv_upgradeinfo.setText(upgradeInfoBean.getDesc());
                                        //强制更新
                                        if(upgradeInfoBean.getUpgradeType()==2){
                                            isMandatory = true;
                                        }else if(upgradeInfoBean.getUpgradeType()==0)
                                            isMandatory = false;
                                        //检查到有新的固件，自动弹框提示
                                        if (upgradeDialog != null && !upgradeDialog.isShowing()) {
                                            // The else branch also runs when the sheet is already
                                            // showing. initDeviceFirmwareUpgradeDialog does
                                            // nothing if the sheet exists, and show() is called
                                            // again.
                                            upgradeDialog.setCanceledOnTouchOutside(!isMandatory);
                                            upgradeDialog.show();
                                        } else {
                                            initDeviceFirmwareUpgradeDialog();
                                            upgradeDialog.setCanceledOnTouchOutside(!isMandatory);
                                            upgradeDialog.show();
                                        }
                                    } else if (upgradeInfoBean.getUpgradeStatus() == 2) {
                                        if (RegexUtil.isAr(DeviceControlActivity.this)) {
                                            String str = String.format("\\u202B%s\\u202C", getResources().getString(isMcu ? R.string.device_new_version_mcu : R.string.device_new_version_wifi));
                                            String txt = UnicodeUtils.unicodeToStr(str);
                                            tv_newVer.setTextDirection(View.TEXT_DIRECTION_LTR);
                                            tv_newVer.setText(upgradeInfoBean.getVersion() + " :" + txt);
                                        } else {
                                            tv_newVer.setText(getString(isMcu ? R.string.device_new_version_mcu : R.string.device_new_version_wifi) + ":" + upgradeInfoBean.getVersion());
                                        }
                                        tv_upgradeinfo.setText(upgradeInfoBean.getDesc());
                                        //正在升级
                                        if (upgradeDialog != null && !upgradeDialog.isShowing()) {
                                            upgradeDialog.setCanceledOnTouchOutside(!isMandatory);
                                            upgradeDialog.show();
                                        } else {
                                            initDeviceFirmwareUpgradeDialog();
                                            upgradeDialog.setCanceledOnTouchOutside(!isMandatory);
                                            upgradeDialog.show();
                                        }
                                        // While the upgrade runs, Cancel is hidden and the button
                                        // shows a wait label.
                                        tv_cancel.setVisibility(View.INVISIBLE);
                                        btn_upgrade.setText(getString(R.string.device_upgrading_wait));
                                        hasNewVer = true;

                                    } else {
                                        hasNewVer = false;
                                    }
                                }
                            }

                            break;
                        case UPGRADE_TIME_OUT:
                            // A timeout closes the sheet and shows the network timeout message.
                            if (upgradeDialog != null && upgradeDialog.isShowing()) {
                                upgradeDialog.dismiss();
                            }
                            Log.e(TAG, "网络超时:");
                            ToastUtil.showToast(DeviceControlActivity.this, getString(R.string.network_tips_timeout));
                            break;
                        case UPGRADE_SUCCESS:
                            ToastUtil.showToast(DeviceControlActivity.this, getString(R.string.device_upgrade_success));
                            // Cancel is made visible again so the sheet is back to normal the next
                            // time it opens.
                            tv_cancel.setVisibility(View.VISIBLE);
                            if (upgradeDialog != null && upgradeDialog.isShowing()) {
                                upgradeDialog.dismiss();
                            }
                            Log.e(TAG, "升级成功:");
                            break;
                        case UPGRADE_PROGRESS:
                            // The sheet is forced open. The extra is an int shown both on the
                            // progress bar and as "progress%".
                            if (upgradeDialog != null && !upgradeDialog.isShowing()) {
                                upgradeDialog.show();
                            } else {
                                initDeviceFirmwareUpgradeDialog();
                                upgradeDialog.show();
                            }
                            int progress = (int) msgEvent.getExtraWithType();
                            tv_cancel.setVisibility(View.INVISIBLE);
                            btn_upgrade.setProgress(progress);
                            btn_upgrade.setText(getString(R.string.devcie_upgrading) + ":" + progress + "%");
                            Log.e(TAG, "进度:" + progress);
                            break;
                        case UPGRADE_FAILED:
                            if (upgradeDialog != null && upgradeDialog.isShowing()) {
                                upgradeDialog.dismiss();
                            }
                            ToastUtil.showToast(DeviceControlActivity.this, getString(R.string.device_upgrade_failed));
                            break;
                        // Closes the sheet and shows the generic upgrade-failed message.
                        case UPGRADE_FAILED_WITH_TEXT:
                            UpgradeResuleBean resuleBean = (UpgradeResuleBean) msgEvent.getExtraWithType();
                            if (upgradeDialog != null && upgradeDialog.isShowing()) {
                                upgradeDialog.dismiss();
                            }
                            ToastUtil.showToast(DeviceControlActivity.this, getString(R.string.device_upgrade_failed));
                            break;

                    }
                }
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MsgEvent event) {
        if (event.getId().equals("onDeviceMove") || event.getId().equals("checkVerSuccess")) {
        } else if (event.getId().equals("checkVerFailed")) {

        } else if (event.getId().equals("upgradeSuccess") || event.getId().equals("upgradeFailed")) {

        } else if (event.getId().equals("upgradeOnFailureWithText")) {

        } else if (event.getId().equals("upgradeOnProgress")) {

        } else if (event.getId().equals("upgradeOnTimeout")) {

        }
    }

    public void goneSystemUi() {
        // API 12-18 hides the navigation and status bars. API 19 and above also adds
        // IMMERSIVE_STICKY, so a swipe shows the bars only for a moment.
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Undoes the click lock set when the map screen was launched.
        ivMap.setClickable(true);
        // Reads the name from the SDK's device cache each time the screen comes back, so a renamed
        // device shows its current name.
        if (TuyaHomeSdk.getDataInstance().getDeviceBean(deviceID) != null) {
            deviceName = TuyaHomeSdk.getDataInstance().getDeviceBean(deviceID).getName();
            tvDeviceName.setText(deviceName);
        }

        if (deviceID != null) {
            // The percentage preference is read again on every resume, so a change made in another
            // screen takes effect here.
            isBatteryPercentage = SharedPreferencesUtil.getBoolean(DeviceControlActivity.this, "battery_percentage" + deviceID, false);
            batteryStatus();
        }

    }


    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy(). sweeper.OnDestroy runs last, after the activity's
        // own teardown.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        sweeper.OnDestroy();
    }

    private TimerOrderAdapter adapter;
    protected TimerOrderAdapter.OnTimerItemClickLitener mItemListener = new TimerOrderAdapter.OnTimerItemClickLitener() {
        @Override
        public void onItemClick(Timer timer) {
            // The timer's time must be "hour:minute". With fewer than two parts the tap is
            // ignored, and non-numeric parts make parseInt throw.
            currentTimer = timer;
            String[] times = timer.getTime().split(":");
            if (times.length < 2) {
                return;
            }
            // The picker is preset only on API 23 and above. The update button then sends
            // currentTimer with the picked time and enabled set to true.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                picker.setHour(Integer.parseInt(times[0]));
                picker.setMinute(Integer.parseInt(times[1]));
            }
            if (timerSetDialog != null) {
                timerSetDialog.show();
            }

        }

        @Override
        public void OnToggleChanged(Timer timer, boolean isChecked) {
            // A toggle resends the timer with its existing time and the new enabled state.
            currentTimer = timer;
            ((GyroSweeper) sweeper.getISweeper()).updateTimerNew(currentTimer, isChecked, timer.getTime(), timerSetDialog, refreshLayout);
        }
    };

    /**
     * Seven patterns of seven characters, each with a single 1 in a different place, and the timer
     * logic wants one timer per pattern. Entries are blanked in place as timers are found or
     * created, and nothing here refills them, so the array keeps that record for the activity's
     * lifetime.
     */
    private String[] loops = {"0000001", "0000010", "0000100", "0001000", "0010000", "0100000", "1000000"};
}
