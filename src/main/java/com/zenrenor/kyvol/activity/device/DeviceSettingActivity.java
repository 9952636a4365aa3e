/*
 * Shows the settings screen for the current robot sweeper. It has toggles for mop-only, deep
 * cleaning, edge cleaning, automatic max suction and battery percentage, plus rows that open other
 * device screens or confirm map reset, factory reset and device removal. onCreate builds the
 * stop-cleaning dialog, then initData sets up a timeout handler and LiveEventBus observers, then
 * initView wires the clicks. The sticky "current_device" event fills the toggles from the device's
 * data points in the Tuya cache. A device-toggle click that passes its checks sends a command
 * through the LaserSweeper, shows a loading indicator and arms a 5-second timeout. The matching
 * "live_data_msg_event" reply hides the loading, cancels the timeout and sets the toggle and its
 * Boolean tag, which later clicks read as the current state.
 */
package com.zenrenor.kyvol.activity.device;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.melvotix.common.bean.KyvolRobot;
import com.melvotix.common.bean.LiveDataMsgEvent;
import com.melvotix.common.device.DeviceInformationManager;
import com.melvotix.common.device.KYSweeper;
import com.melvotix.common.device.KyvolTuya;
import com.melvotix.common.device.sweeper.LaserSweeper;
import com.melvotix.common.utils.BottomDialogHelper;
import com.melvotix.common.utils.RegexUtil;
import com.melvotix.common.utils.SharedPreferencesUtil;
import com.melvotix.common.utils.ToastUtil;
import com.melvotix.common.utils.WeakHandler;
import com.zenrenor.kyvol.BaseToolbarActivity;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.activity.MainActivity;
import com.zenrenor.kyvol.utils.ActivityUtils;
import com.zenrenor.kyvol.utils.ProgressUtil;
import com.zenrenor.kyvol.view.BottomConfirmDialog;
import com.zcw.togglebutton.ToggleButton;

/**
 * 扫地机设备-》设置
 */

public class DeviceSettingActivity extends BaseToolbarActivity implements View.OnClickListener {
    private final String TAG = DeviceSettingActivity.class.getSimpleName();
    private TextView tvDeviceName;
    /**
     * The first four toggles keep their on/off state as a Boolean view tag, and their click
     * handlers read that tag to decide what to send. The battery toggle is purely local and is
     * stored in shared preferences.
     */
    private ToggleButton tgb_only_mop, tgb_clean_deep, tgb_clean_edge, tgl_auto_max_suction, tgl_battery_percentage;
    /**
     * Read from the HASNEWVER extra in initData. When true, initView shows the new-version dot.
     */
    private boolean hasNewVersion;
    private String curVersion;
    /**
     * Filled by the "current_device" observer. isMopInstalled also changes on each "138" event,
     * and isShare hides the reset and update rows in menuShowFilter.
     */
    private boolean depthClean, alongWallClean, isMopInstalled, isShare;
    private Button btn_device_reset;
    private Button btn_ok;

    /**
     * Bottom dialog that asks to stop cleaning before forbidden areas can be edited. It is created
     * once by initCloseCleanDialog.
     */
    private Dialog closeCleanDialog;
    private TextView tv_cancel, tv_along_once_clean, tv_depth_once_clean, tv_only_mop;
    /**
     * Taken from KYSweeper in initData, so the toggle handlers send their commands to the sweeper
     * that was current when the screen opened.
     */
    private LaserSweeper laserSweeper;
    /**
     * Set from the "current_device" event. It keys the battery preference and is passed to device
     * deletion and local unbinding.
     */
    private String deviceId;
    /**
     * Its only message, what == 1, is the 5-second command timeout. Each toggle click posts it,
     * and the matching reply removes it.
     */
    private WeakHandler weakHandler;
    /**
     * Map-reset confirmation, built on the first tap and reused afterwards.
     */
    private BottomConfirmDialog bottomConfirmDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_device_setting);
        // initData must run before initView because initView reads hasNewVersion and the click
        // handlers need weakHandler and laserSweeper. The dialog is built first so the forbid-area
        // row always has it.
        initCloseCleanDialog();
        initData();
        initView();
    }

    private void initView() {
        setActivityTitle(getResources().getString(R.string.device_all_setting));
        tvDeviceName = findViewById(R.id.tv_device_name);
        findViewById(R.id.r_device_schedule).setOnClickListener(this);
        findViewById(R.id.rl_voice_volume).setOnClickListener(this);
        findViewById(R.id.rl_no_disturb).setOnClickListener(this);
        findViewById(R.id.r_device_mymaps).setOnClickListener(this);//我的地图
        findViewById(R.id.r_device_control).setOnClickListener(this);
        findViewById(R.id.r_cleanRecord).setOnClickListener(this);
        findViewById(R.id.r_jicheng).setOnClickListener(this);//集成除尘袋
        findViewById(R.id.r_haocai).setOnClickListener(this);
        findViewById(R.id.r_reset_map).setOnClickListener(this);
        findViewById(R.id.btn_device_find).setOnClickListener(this);
        btn_device_reset = findViewById(R.id.btn_device_reset);
        btn_device_reset.setOnClickListener(this);
        findViewById(R.id.tv_device_delete).setOnClickListener(this);
        findViewById(R.id.r_update).setOnClickListener(this);
        tgb_only_mop = (ToggleButton) findViewById(R.id.tgb_only_mop);
        tgb_clean_deep = (ToggleButton) findViewById(R.id.tgb_clean_deep);
        tgb_clean_edge = (ToggleButton) findViewById(R.id.tgb_clean_edge);
        tgl_auto_max_suction = (ToggleButton) findViewById(R.id.tgl_auto_max_suction);
        tgl_battery_percentage = (ToggleButton) findViewById(R.id.tgl_battery_percentage);
        tv_along_once_clean = (TextView) findViewById(R.id.tv_along_once_clean);
        tv_depth_once_clean = findViewById(R.id.tv_depth_once_clean);
        tv_only_mop = findViewById(R.id.tv_only_mop);
        // When RegexUtil.isAr reports true, every toggle is rotated 180 degrees so it reads
        // mirrored.
        if (RegexUtil.isAr(this)) {
            tgb_clean_deep.setRotation(180);
            tgb_clean_edge.setRotation(180);
            tgb_only_mop.setRotation(180);
            tgl_auto_max_suction.setRotation(180);
            tgl_battery_percentage.setRotation(180);
        }
        if (hasNewVersion) {
            findViewById(R.id.iv_new_version_dot).setVisibility(View.VISIBLE);
        }
        tgb_only_mop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a connection the click does nothing further. Nothing is sent and no
                // loading is shown.
                if(!RegexUtil.networkIsConnected(DeviceSettingActivity.this,R.string.network_disable_check_now,0)) return;
                // With the mop absent (data point 138 false) only a toast is shown and no command
                // is sent.
                if (!isMopInstalled) {
                    ToastUtil.showToast(DeviceSettingActivity.this,getString(R.string.alert_fault_water_tank_out));
                    return;
                }

                Object ison = tgb_only_mop.getTag();
                // A missing tag counts as off. The tag is not flipped here; it changes only when a
                // "109" reply arrives with "mop" or "auto".
                boolean isOpen = ison != null ? (boolean) ison : false;
                String suctionLevel = KYSweeper.getInstance().getWorkStatus();
                // Any of these statuses means the robot is busy, so the user must confirm stopping
                // first. For example, "sweep" opens the dialog, while "idle" sends the suction
                // change at once.
                boolean isRunning = suctionLevel.equals("pointing") || suctionLevel.equals("areaing") || suctionLevel.equals("totaling") || suctionLevel.equals("sweep") || suctionLevel.equals("mop") || suctionLevel.equals("tocharge") || suctionLevel.equals("remotectl") || suctionLevel.equals("curpointing") || suctionLevel.equals("selectroom") || suctionLevel.equals("dustCenter");
                if (isRunning) {
                    new BottomConfirmDialog.Builder().setContent(getResources().getString(R.string.device_machine_runing_will_stop_clean_session)).setOnConfirmClickListener(new BottomConfirmDialog.OnConfirmClickListener() {
                        @Override
                        public void onConfirm() {
                            //发送停止指令
                            String s = KYSweeper.getInstance().getWorkStatus();
                            // For "dustCenter" or "tocharge" the stop is sent as command 103 with
                            // false. Every other busy status uses stopClean.
                            if (s.equals("dustCenter") || s.equals("tocharge")) {
                                laserSweeper.sendCmd("103", false);
                            } else {
                                laserSweeper.stopClean();
                            }
                            ProgressUtil.showLoading(DeviceSettingActivity.this, "");
                            weakHandler.sendEmptyMessageDelayed(1, 5000);
                            // A true tag (mop-only on) sends level 3 and a false tag sends level
                            // 5. The "109" reply then sets the toggle and tag.
                            laserSweeper.setSuctionLevel(isOpen ? 3 : 5);
                        }
                    }).build().show(getSupportFragmentManager(), "only_mop");
                } else {
                    ProgressUtil.showLoading(DeviceSettingActivity.this, "");
                    weakHandler.sendEmptyMessageDelayed(1, 5000);
                    laserSweeper.setSuctionLevel(isOpen ? 3 : 5);
                }
            }
        });
        tgb_clean_deep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!RegexUtil.networkIsConnected(DeviceSettingActivity.this,R.string.network_disable_check_now,0)) return;

                Object ison = tgb_clean_deep.getTag();
                boolean isOpen = ison != null ? (boolean) ison : false;
                String suctionLevel = KYSweeper.getInstance().getWorkStatus();
                // Deep cleaning can only be changed in these resting statuses. For example, with
                // tag false and status "idle" the tag becomes true and 142 true is sent; with
                // "sweep" only a toast appears.
                boolean b = suctionLevel.equals("idle") || suctionLevel.equals("tocharge") || suctionLevel.equals("chargring") || suctionLevel.equals("fullcharge") || suctionLevel.equals("dormant");
                if (b) {
                    // The tag is flipped before the reply arrives, and the "142" reply overwrites
                    // it with the device's value.
                    isOpen = !isOpen;
                    tgb_clean_deep.setTag(isOpen);
                    ProgressUtil.showLoading(DeviceSettingActivity.this, "");
                    weakHandler.sendEmptyMessageDelayed(1, 5000);
                    laserSweeper.sendCmd("142", isOpen);
                } else {
                    ToastUtil.showToast(DeviceSettingActivity.this, getResources().getString(R.string.device_machine_is_runing));
                }
            }
        });
        tgb_clean_edge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!RegexUtil.networkIsConnected(DeviceSettingActivity.this,R.string.network_disable_check_now,0)) return;

                Object ison = tgb_clean_edge.getTag();
                boolean isOpen = ison != null ? (boolean) ison : false;
                String suctionLevel = KYSweeper.getInstance().getWorkStatus();
                // Edge cleaning is refused only in "totaling", "pause" or "fault". Any other
                // status flips the tag and sends 143, with an extra hint toast when switching on.
                boolean b = suctionLevel.equals("totaling") || suctionLevel.equals("pause") || suctionLevel.equals("fault");
                if (!b) {
                    isOpen = !isOpen;
                    if (isOpen) {
                        ToastUtil.showToast(DeviceSettingActivity.this, getResources().getString(R.string.device_title_edge_clean_toast));
                    }
                    tgb_clean_edge.setTag(isOpen);
                    weakHandler.sendEmptyMessageDelayed(1, 5000);
                    ProgressUtil.showLoading(DeviceSettingActivity.this, "");
                    laserSweeper.sendCmd("143", isOpen);
                } else {
                    ToastUtil.showToast(DeviceSettingActivity.this, getResources().getString(R.string.device_machine_is_runing));
                    return;
                }
            }
        });

        tgl_auto_max_suction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!RegexUtil.networkIsConnected(DeviceSettingActivity.this,R.string.network_disable_check_now,0)) return;

                Object ison = tgl_auto_max_suction.getTag();
                // Unlike the deep and edge toggles, there is no status check and the tag stays
                // unchanged here. Only the "137" reply updates it, so the toggle shows the
                // device's value.
                boolean isOpen = ison != null ? (boolean) ison : false;

                isOpen = !isOpen;
                weakHandler.sendEmptyMessageDelayed(1, 5000);
                ProgressUtil.showLoading(DeviceSettingActivity.this, "");
                laserSweeper.sendCmd("137", isOpen);

            }
        });

        tgl_battery_percentage.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                // Stored per device under "battery_percentage" plus deviceId. No command goes to
                // the robot.
                SharedPreferencesUtil.putBoolean(DeviceSettingActivity.this, "battery_percentage" + deviceId, on);
            }
        });

        findViewById(R.id.r_forbid_settting).setOnClickListener(this);
        findViewById(R.id.r_device_detail).setOnClickListener(this);
        findViewById(R.id.r_deviceName).setOnClickListener(this);

        // Sticky, so the last posted share flag is applied even if it was posted before this
        // screen opened. A true value hides the rename and share rows.
        LiveEventBus.get("device_is_share", Boolean.class).observeSticky(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    findViewById(R.id.r_deviceName).setVisibility(View.GONE);
                    findViewById(R.id.r_share).setVisibility(View.GONE);
                }
            }
        });
        findViewById(R.id.r_share).setOnClickListener(this);
    }

    /**
     * Runs from the "current_device" observer after isShare is set. It hides rows the device
     * cannot use, and if there is no robot bean the capability rows stay visible.
     */
    private void menuShowFilter() {
        if (isShare) {
            btn_device_reset.setVisibility(View.GONE);
            findViewById(R.id.r_update).setVisibility(View.GONE);
        }
        KyvolRobot.RobotBean robotBean = KYSweeper.getInstance().getISweeper().getRobotBean();
        if (robotBean != null) {
            if (!robotBean.isHaveDust()) {
                findViewById(R.id.r_jicheng).setVisibility(View.GONE);
            }
            if (!robotBean.isSupportOnlyMop()) {
                findViewById(R.id.rl_only_mop).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.r_deviceName:
                Intent intent = new Intent(DeviceSettingActivity.this, DeviceReNameActivity.class);
                intent.putExtra("NAME", tvDeviceName.getText().toString().trim());
                // The current name goes in the "NAME" extra. onResume reloads the name from the
                // Tuya cache when this screen comes back.
                ActivityUtils.startActivityForResult(this, intent, 0, 0, false);
                break;

            case R.id.r_reset_map: {
                // The dialog is reused and shown only when not already visible, so repeated taps
                // don't stack copies. Confirming sends 129, and the "command_result" observer
                // toasts on its 129 result.
                if (bottomConfirmDialog == null) {
                    bottomConfirmDialog = new BottomConfirmDialog.Builder().setContent(getResources().getString(R.string.device_alert_map_reset)).setOnConfirmClickListener(new BottomConfirmDialog.OnConfirmClickListener() {
                        @Override
                        public void onConfirm() {
                            laserSweeper.sendCmd("129", true);
                        }

                    }).build();
                    bottomConfirmDialog.show(getSupportFragmentManager(), "reset_map ");
                } else {
                    if (!bottomConfirmDialog.isVisible()) {
                        bottomConfirmDialog.show(getSupportFragmentManager(), "reset_map");
                    }
                }
            }
            break;

            case R.id.btn_device_find:
                // Sent straight through KYSweeper with no loading indicator or timeout.
                KYSweeper.getInstance().sendCommand("112", true);
                break;

            case R.id.btn_device_reset://恢复出厂设置
                new BottomConfirmDialog.Builder().setContent(getResources().getString(R.string.device_title_factory_reset)).setOnConfirmClickListener(new BottomConfirmDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirm() {
                        // No timeout is armed. The loading stays until a "reset_device_factory"
                        // event either leads home or hides it with the error message.
                        ProgressUtil.showLoading(DeviceSettingActivity.this, "");
                        KYSweeper.getInstance().reSet();
                    }
                }).build().show(getSupportFragmentManager(), "reset_device_factory");
                break;
            case R.id.tv_device_delete:
                new BottomConfirmDialog.Builder().setContent(getResources().getString(R.string.device_alert_delete)).setOnConfirmClickListener(new BottomConfirmDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirm() {
                        // Marks the removal as started from this screen. onDestroy clears
                        // isMyselfDelete, and a successful "delete_device" event clears
                        // LaserSweeper.isSelf.
                        isMyselfDelete = true;//自己删除设备
                        LaserSweeper.isSelf = true;
                        // A new local handler posts the delete call 300 ms after confirming. The
                        // outcome arrives as the "delete_device" event, with no timeout armed.
                        WeakHandler weakHandler = new WeakHandler();
                        weakHandler.postDelayed(() -> {
                            ProgressUtil.showLoading(DeviceSettingActivity.this, "");
                            KyvolTuya.getInstance().getiKyvolTuya().deleteDevice(deviceId, isShare);
                        }, 300);
                    }
                }).build().show(getSupportFragmentManager(), "delete_device");
                break;
            case R.id.r_update://升级
                Intent intent1 = new Intent(this, DeviceUpgradeActivity.class);
                startActivity(intent1);
                break;

            case R.id.rl_voice_volume:
                Intent intent3 = new Intent(this, VoiceVolumeActivity.class);
                startActivity(intent3);
                break;
            case R.id.rl_no_disturb:
                Intent intent4 = new Intent(this, NoDisturbActivity.class);
                startActivity(intent4);
                break;
            case R.id.r_device_mymaps:
                Intent intent5 = new Intent(this, MyMapsActivity.class);
                startActivity(intent5);
                break;
            case R.id.r_device_schedule:
                Intent intent6 = new Intent(this, ScheduleActivity.class);
                startActivity(intent6);
                break;

            case R.id.r_device_control:
                Intent intent7 = new Intent(this, RemoteControlActivity.class);
                startActivity(intent7);
                break;
            case R.id.r_cleanRecord:
                startActivity(new Intent(this, LaserSweeperCleanRecordActivity.class));
                break;
            case R.id.r_forbid_settting:
                // An empty map stops here with a toast, before any status check.
                if (KYSweeper.getInstance().isMapEmpty()) {
                    ToastUtil.showToast(this, getResources().getString(R.string.device_area_cleaning_first));
                    return;
                }
                String status = KYSweeper.getInstance().getCleanStatus();
                // This row uses getCleanStatus rather than getWorkStatus. Editing opens only in
                // these statuses; otherwise the stop-cleaning dialog is shown.
                boolean completeWork = status.equals("idle") || status.equals("pause") || status.equals("chargring") || status.equals("fullcharge") || status.equals(("dormant"));
                if (completeWork) {
                    startActivity(new Intent(this, ForbidAreaEditActivity.class));
                } else {
                    // onCreate already builds the dialog, so this null branch is a fallback. The
                    // else branch avoids showing it twice.
                    if (closeCleanDialog == null) {
                        initCloseCleanDialog();
                        closeCleanDialog.show();
                    } else {
                        if (!closeCleanDialog.isShowing()) {
                            closeCleanDialog.show();
                        }
                    }
                }
                break;

            case R.id.r_device_detail:
                Intent intent8 = new Intent(this, DeviceDetailsActivity.class);
                LaserSweeper l = (LaserSweeper) KYSweeper.getInstance().getISweeper();
                // The sweeper's own device id is passed to the details screen as "DID".
                intent8.putExtra("DID", l.getmDevId());
                ActivityUtils.startActivityForResult(this, intent8, 0, 0, false);
                break;

            case R.id.r_haocai:
                startActivity(new Intent(this, ConsumablesActivityS31.class));
                break;
            case R.id.r_jicheng:
                startActivity(new Intent(this, CollectDustActivity.class));
                break;
            case R.id.r_share:
                Intent intent9 = new Intent(this, DeviceShareActivity.class);
                startActivity(intent9);
                break;


        }
    }

    @Override
    protected void onResume() {
        // Refreshes the device name each time the screen becomes visible, for example after
        // returning from rename. It uses the sweeper's id, not the deviceId field.
        super.onResume();
        LaserSweeper l = (LaserSweeper) KYSweeper.getInstance().getISweeper();
        if (l == null)
            return;
        String deviceId = l.getmDevId();
        // It stops early if the id is empty or the device is not in the Tuya cache, leaving the
        // old name shown.
        if (deviceId == "" || TextUtils.isEmpty(deviceId))
            return;
        DeviceBean device = TuyaHomeSdk.getDataInstance().getDeviceBean(deviceId);
        if (device == null)
            return;
        tvDeviceName.setText(device.getName());

    }

    private void initData() {
        // The timeout callback hides the loading indicator and shows a timeout toast for whatever
        // message fires. Only message 1 is posted, and each command reply removes it.
        weakHandler = new WeakHandler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                ProgressUtil.hideLoading();
                ToastUtil.showToast(DeviceSettingActivity.this, getResources().getString(R.string.network_tips_timeout));
                return false;
            }
        });
        hasNewVersion = getIntent().getBooleanExtra("HASNEWVER", false);
        curVersion = getIntent().getStringExtra("CURRENTVER");
        // The cast to LaserSweeper makes the sweeper from KYSweeper the target of every toggle
        // command on this screen.
        laserSweeper = (LaserSweeper) KYSweeper.getInstance().getISweeper();
        // Sticky, so the latest current device is delivered even if it was posted before this
        // screen registered.
        LiveEventBus.get("current_device", DeviceBean.class).observeSticky(this, new Observer<DeviceBean>() {
            @Override
            public void onChanged(DeviceBean deviceBean) {
                isShare = deviceBean.isShare;
                deviceId = deviceBean.getDevId();
                DeviceBean dv = TuyaHomeSdk.getDataInstance().getDeviceBean(deviceId);
                // With no cached device only the row filter runs, and the toggles keep their
                // default state and empty tags.
                if (dv == null) {
                    menuShowFilter();
                    return;
                }
                String curStatus = KYSweeper.getInstance().getWorkStatus();

                isMopInstalled = (Boolean) (dv.getDps().get("138"));
                // Data point 109 decides the mop-only toggle. "mop" turns it on, "auto" turns it
                // off, and any other value leaves it as it was.
                String suctionLevel = (String) dv.getDps().get("109");
                if (suctionLevel.equals("mop")) {
                    tgb_only_mop.setToggleOn();
                    tgb_only_mop.setTag(true);
                }
                if (suctionLevel.equals("auto")) {
                    tgb_only_mop.setToggleOff();
                    tgb_only_mop.setTag(false);
                }
                depthClean = (boolean) dv.getDps().get("142");
                if (depthClean) {
                    tgb_clean_deep.setToggleOn();
                    tgb_clean_deep.setTag(true);
                } else {
                    tgb_clean_deep.setToggleOff();
                    tgb_clean_deep.setTag(false);
                }
                alongWallClean = (boolean) dv.getDps().get("143");
                if (alongWallClean) {
                    tgb_clean_edge.setToggleOn();
                    tgb_clean_edge.setTag(true);
                } else {
                    tgb_clean_edge.setToggleOff();
                    tgb_clean_edge.setTag(false);
                }
                // Greys the edge label in the same statuses that make the edge click refuse.
                if (curStatus.equals("totaling") || curStatus.equals("pause") || curStatus.equals("fault")) {
                    tv_along_once_clean.setTextColor(getResources().getColor(R.color.tColor));
                }
                // Greys the deep label whenever the status is outside the set in which the deep
                // click is allowed.
                if (!(curStatus.equals("idle") || curStatus.equals("chargring") || curStatus.equals("tocharge") || curStatus.equals("fullcharge") || curStatus.equals("dormant"))) {
                    tv_depth_once_clean.setTextColor(getResources().getColor(R.color.tColor));
                }
                if (!isMopInstalled) {
                    tv_only_mop.setTextColor(getResources().getColor(R.color.tColor));
                }

                boolean autoMax = (boolean) dv.getDps().get("137");
                if (autoMax) {
                    tgl_auto_max_suction.setToggleOn();
                    tgl_auto_max_suction.setTag(true);
                } else {
                    tgl_auto_max_suction.setToggleOff();
                    tgl_auto_max_suction.setTag(false);
                }
                // With nothing saved for this device, the battery percentage defaults to on.
                boolean isBatteryNum = SharedPreferencesUtil.getBoolean(DeviceSettingActivity.this, "battery_percentage" + deviceId, true);
                if (isBatteryNum) {
                    tgl_battery_percentage.toggleOn();
                } else {
                    tgl_battery_percentage.toggleOff();
                }
                menuShowFilter();

            }
        });
        // This observer is not sticky, so it only receives results and data-point changes posted
        // while this screen observes.
        LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).observe(this, new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent liveDataMsgEvent) {
                Log.i("DeviceSettingActivity", "LIVE_DATA_MSG_EVENT    " + liveDataMsgEvent.toString() + "  key   " + liveDataMsgEvent.getKey());
                switch (liveDataMsgEvent.getKey()) {
                    case "reset_device_factory":
                        // On success the device is unbound locally and MainActivity.bRrfresh is
                        // set before going home. On failure the loading is hidden and the error
                        // message is shown.
                        boolean b = (boolean) liveDataMsgEvent.getValueWithType();
                        if (b) {
                            DeviceInformationManager.getManager().unBindDevice(deviceId);
                            MainActivity.bRrfresh = true;
                            ActivityUtils.gotoHomeActivity(DeviceSettingActivity.this);
                        } else {
                            ProgressUtil.hideLoading();
                            ToastUtil.showToast(DeviceSettingActivity.this, liveDataMsgEvent.getErrorMsg());
                        }
                        break;
                    case "delete_device":
                        b = (boolean) liveDataMsgEvent.getValueWithType();
                        if (b) {
                            //删除本地设备
                            DeviceInformationManager.getManager().unBindDevice(deviceId);
                            ToastUtil.showToast(DeviceSettingActivity.this, getString(R.string.alert_fault_device_removed));
                            MainActivity.bRrfresh = true;
                            ActivityUtils.gotoHomeActivity(DeviceSettingActivity.this);
                            // isSelf is cleared only on success. A failed delete leaves it set.
                            LaserSweeper.isSelf = false;
                        } else {
                            ProgressUtil.hideLoading();
                            ToastUtil.showToast(DeviceSettingActivity.this, liveDataMsgEvent.getErrorMsg());
                        }
                        break;

                    case "142":
                        // Each command reply hides the loading and removes the pending timeout
                        // before setting the toggle and its tag, so the timeout toast can't follow
                        // a reply.
                        ProgressUtil.hideLoading();
                        weakHandler.removeMessages(1);
                        boolean depth = (boolean) liveDataMsgEvent.getValueWithType();
                        if (depth) {
                            tgb_clean_deep.setToggleOn();
                            tgb_clean_deep.setTag(true);
                        } else {
                            tgb_clean_deep.setToggleOff();
                            tgb_clean_deep.setTag(false);
                        }
                        break;
                    case "143":
                        ProgressUtil.hideLoading();
                        weakHandler.removeMessages(1);
                        // The reply also updates the alongWallClean field, unlike the 142 branch,
                        // which only touches the toggle.
                        alongWallClean = (boolean) liveDataMsgEvent.getValueWithType();
                        if (alongWallClean) {
                            tgb_clean_edge.setToggleOn();
                            tgb_clean_edge.setTag(true);
                        } else {
                            tgb_clean_edge.setToggleOff();
                            tgb_clean_edge.setTag(false);
                        }
                        break;
                    case "109":
                        ProgressUtil.hideLoading();
                        weakHandler.removeMessages(1);
                        String s = (String) liveDataMsgEvent.getValueWithType();
                        if (s.equals("mop")) {
                            tgb_only_mop.setToggleOn();
                            tgb_only_mop.setTag(true);
                        }
                        if (s.equals("auto")) {
                            tgb_only_mop.setToggleOff();
                            tgb_only_mop.setTag(false);
                        }
                        break;
                    case "138":
                        // Only updates the flag that the mop-only click checks. No command from
                        // this screen waits for 138, so the loading is left alone.
                        isMopInstalled = (boolean) liveDataMsgEvent.getValueWithType();
                        break;
                    case "137":
                        ProgressUtil.hideLoading();
                        weakHandler.removeMessages(1);
                        boolean On = (boolean) liveDataMsgEvent.getValueWithType();
                        if (On) {
                            tgl_auto_max_suction.setToggleOn();
                            tgl_auto_max_suction.setTag(true);
                        } else {
                            tgl_auto_max_suction.setToggleOff();
                            tgl_auto_max_suction.setTag(false);
                        }
                        break;


                }
            }
        });
        // Only the 129 map-reset result is handled; other keys are ignored.
        LiveEventBus.get("command_result", LiveDataMsgEvent.class).observe(this, new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent liveDataMsgEvent) {
                String key = liveDataMsgEvent.getKey();
                switch (key) {
                    case "129":
                        ToastUtil.showToast(DeviceSettingActivity.this,getResources().getString(R.string.consumables_reset_success));
                        break;
                }
            }
        });
    }

    private void initCloseCleanDialog() {
        // The null guard means the dialog and its listeners are created once, even though onClick
        // may call this again.
        if (closeCleanDialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_close_clean, null);
            closeCleanDialog = BottomDialogHelper.createDialog(this, view);
            btn_ok = view.findViewById(R.id.btn_ok);
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeCleanDialog.dismiss();
                    // Confirming dismisses the dialog and sends command 101 with false. The user
                    // must tap the forbid-area row again to open the editor.
                    KYSweeper.getInstance().sendCommand("101", false);
                }
            });
            tv_cancel = view.findViewById(R.id.tv_cancel);
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeCleanDialog.dismiss();
                }
            });
        }

    }

    @Override
    protected void onDestroy() {
        // Clears the static self-delete flag that the delete confirmation sets, before the base
        // class is torn down.
        DeviceSettingActivity.isMyselfDelete = false;
        super.onDestroy();
    }

}
