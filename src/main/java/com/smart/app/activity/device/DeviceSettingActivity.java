/*
 * Shows the settings screen for the robot sweeper held by LaserSweeper and turns user taps into
 * device commands. onCreate builds the stop-cleaning dialog, wires views and click handlers in
 * initView, then loads the device record in initData. initData seeds each toggle from the device's
 * data-point map and subscribes to LiveEventBus. Each toggle tap checks the network and often the
 * clean status, shows a loading indicator, arms a 5-second timeout on weakHandler and sends a
 * command; the matching data-point event later clears the timeout and sets both the toggle and its
 * Boolean tag. Delete and factory reset finish through events that unbind the device and return to
 * the home screen.
 */
package com.smart.app.activity.device;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.utils.ActivityUtils;
import com.smart.app.utils.ProgressUtil;
import com.smart.app.view.BottomConfirmDialog;
import com.smart.app.view.BottomConfirmDialogWithLogo;
import com.smart.common.bean.LiveDataMsgEvent;
import com.smart.common.bean.SmartRobot;
import com.smart.common.device.DeviceInformationManager;
import com.smart.common.device.SmartTuya;
import com.smart.common.device.sweeper.LaserSweeper;
import com.smart.common.liveevent.LiveEventCommon;
import com.smart.common.utils.BottomDialogHelper;
import com.smart.common.utils.RegexUtil;
import com.smart.common.utils.SharedPreferencesUtil;
import com.smart.common.utils.ToastUtil;
import com.smart.common.utils.WeakHandler;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.zcw.togglebutton.ToggleButton;

import java.util.Map;

/**
 * Acts as the click listener for the navigation rows and action buttons registered in initView;
 * the toggles use their own lambdas instead.
 */
public class DeviceSettingActivity extends BaseToolbarActivity implements View.OnClickListener {
    private final String TAG = "DeviceSettingActivity";
    /**
     * Set from the HASNEWVER intent extra; when true, the iv_new_version_dot view is made visible.
     */
    private boolean hasNewVersion;
    private TextView tvDeviceName;
    private Button btn_device_reset;
    /**
     * Bottom dialog that must be confirmed before ForbidAreaEditActivity can open during cleaning;
     * built by initCloseCleanDialog and reused across taps.
     */
    private Dialog closeCleanDialog;
    /**
     * Copied from DeviceBean.getIsShare in initData. When true, the rename, share, factory-reset
     * and update rows are hidden, and it is passed to deleteDevice.
     */
    private boolean isShare;
    /**
     * Mirrors data point 143, first from the dps map and then from 143 events; the edge click
     * handler reads the toggle tag, not this field.
     */
    private boolean alongWallClean;
    /**
     * Mirrors data point 138; only-mop taps are refused with a water-tank toast while it is false.
     * It starts false, so a dps map without a Boolean 138 counts as no mop.
     */
    private boolean isMopInstalled;
    private TextView tv_along_once_clean;
    private TextView tv_depth_once_clean;
    private TextView tv_only_mop;
    /**
     * Timeout handler: every toggle command posts message 1 with a 5000 ms delay, and each
     * matching data-point event removes it. If it fires, the loading is hidden and a timeout toast
     * is shown.
     */
    private WeakHandler weakHandler;
    private ToggleButton tgb_only_mop;
    private ToggleButton tgb_clean_deep;
    private ToggleButton tgb_avoid_carpet;
    private ToggleButton tgb_clean_edge;
    private ToggleButton tgl_auto_max_suction;
    private ToggleButton tgl_battery_percentage;
    /**
     * Device id from the DeviceBean; it is the suffix of the per-device battery_percentage
     * preference key and the id used to delete and unbind.
     */
    private String deviceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_device_setting);
        // The dialog is built before the views so it exists for the first tap. initView must run
        // before initData, because initData sets state on the toggles that initView finds, and
        // initData creates the weakHandler that the toggle lambdas use.
        initCloseCleanDialog();
        initView();
        initData();
    }

    /**
     * Finds views, registers this activity as the click listener for navigation rows and sets a
     * lambda on each toggle. The lambdas read weakHandler only when tapped, after initData has
     * created it.
     */
    private void initView() {
        setActivityTitle(getResources().getString(R.string.device_all_setting));
        tvDeviceName = findViewById(R.id.tv_device_name);
        findViewById(R.id.r_device_schedule).setOnClickListener(this);
        findViewById(R.id.rl_voice_volume).setOnClickListener(this);
        findViewById(R.id.rl_no_disturb).setOnClickListener(this);
        findViewById(R.id.r_device_mymaps).setOnClickListener(this);
        findViewById(R.id.r_device_control).setOnClickListener(this);
        findViewById(R.id.r_cleanRecord).setOnClickListener(this);
        findViewById(R.id.r_jicheng).setOnClickListener(this);
        findViewById(R.id.r_base_setting).setOnClickListener(this);
        findViewById(R.id.r_haocai).setOnClickListener(this);
        findViewById(R.id.r_reset_map).setOnClickListener(this);
        findViewById(R.id.btn_device_find).setOnClickListener(this);
        btn_device_reset = findViewById(R.id.btn_device_reset);
        btn_device_reset.setOnClickListener(this);
        findViewById(R.id.tv_device_delete).setOnClickListener(this);
        findViewById(R.id.r_update).setOnClickListener(this);
        tgb_only_mop = findViewById(R.id.tgb_only_mop);
        tgb_clean_deep = findViewById(R.id.tgb_clean_deep);
        tgb_avoid_carpet = findViewById(R.id.tgb_avoid_carpet);
        tgb_clean_edge = findViewById(R.id.tgb_clean_edge);
        tgl_auto_max_suction = (ToggleButton) findViewById(R.id.tgl_auto_max_suction);
        tgl_battery_percentage = (ToggleButton) findViewById(R.id.tgl_battery_percentage);
        tv_along_once_clean = findViewById(R.id.tv_along_once_clean);
        tv_depth_once_clean = findViewById(R.id.tv_depth_once_clean);
        tv_only_mop = findViewById(R.id.tv_only_mop);
        // When RegexUtil.isAr returns true, all six toggles are rotated 180 degrees.
        if (RegexUtil.isAr(this)) {
            tgb_avoid_carpet.setRotation(180);
            tgb_clean_deep.setRotation(180);
            tgb_clean_edge.setRotation(180);
            tgb_only_mop.setRotation(180);
            tgl_auto_max_suction.setRotation(180);
            tgl_battery_percentage.setRotation(180);
        }
        hasNewVersion = getIntent().getBooleanExtra("HASNEWVER", false);
        if (hasNewVersion) {
            findViewById(R.id.iv_new_version_dot).setVisibility(View.VISIBLE);
        }
        // Each toggle keeps its last known device state as a Boolean tag, and a null tag counts as
        // false. For avoid-carpet the tag is flipped at once and the negation is sent as data
        // point 163; for example, tag true sends 163=false and the tag becomes false before the
        // device answers.
        tgb_avoid_carpet.setOnClickListener(v -> {
            if (!RegexUtil.networkIsConnected(this, R.string.network_disable_check_now, 0)) {
                return;
            }
            Object tag = tgb_avoid_carpet.getTag();
            boolean booleanValue = tag != null ? ((Boolean) tag) : false;
            tgb_avoid_carpet.setTag(!booleanValue);
            ProgressUtil.showLoading(this, "");
            // A 163 event arriving within 5000 ms removes this message; otherwise the timeout
            // toast appears.
            weakHandler.sendEmptyMessageDelayed(1, 5000L);
            LaserSweeper.getInstance().sendCmd("163", !booleanValue);
        });
        // Only-mop is refused when offline or when isMopInstalled is false. The tag is not flipped
        // here; it changes only when a 109 event reports mop or auto.
        tgb_only_mop.setOnClickListener(view -> {
            if (!RegexUtil.networkIsConnected(this, R.string.network_disable_check_now, 0)) {
                return;
            }
            if (!isMopInstalled) {
                ToastUtil.showToast(this, getString(R.string.alert_fault_water_tank_out));
                return;
            }
            Object tag = tgb_only_mop.getTag();
            boolean booleanValue = tag != null ? (Boolean) tag : false;
            // The status is compared by exact string. Any of the ten listed states counts as
            // running and routes the tap through a confirm dialog first.
            String cleanStatus = LaserSweeper.getInstance().getCleanStatus();
            boolean isRunning = cleanStatus.equals("pointing") ||
                    cleanStatus.equals("areaing") ||
                    cleanStatus.equals("totaling") ||
                    cleanStatus.equals("sweep") ||
                    cleanStatus.equals("mop") ||
                    cleanStatus.equals("tocharge") ||
                    cleanStatus.equals("remotectl") ||
                    cleanStatus.equals("curpointing") ||
                    cleanStatus.equals("selectroom") ||
                    cleanStatus.equals("dustCenter");
            if (isRunning) {
                new BottomConfirmDialog.Builder().setContent(getResources().getString(R.string.device_machine_runing_will_stop_clean_session))
                        .setOnConfirmClickListener(() -> {
                            // The status is read again at confirm time because it may have changed
                            // while the dialog was open. In dustCenter or tocharge, data point 103
                            // is sent as false; in any other state stopClean is called.
                            String cleanStatus1 = LaserSweeper.getInstance().getCleanStatus();
                            if (cleanStatus1.equals("dustCenter") || cleanStatus1.equals("tocharge")) {
                                LaserSweeper.getInstance().sendCmd("103", false);
                            } else {
                                LaserSweeper.getInstance().stopClean();
                            }
                            ProgressUtil.showLoading(this, "");
                            weakHandler.sendEmptyMessageDelayed(1, 5000L);
                            // The level follows the tag read at tap time: tag true sends 3, tag
                            // false or null sends 5. The resulting 109 event updates the toggle.
                            LaserSweeper.getInstance().setSuctionLevel(booleanValue ? 3 : 5);
                        })
                        .build()
                        .show(getSupportFragmentManager(), "only_mop");
            } else {
                ProgressUtil.showLoading(this, "");
                weakHandler.sendEmptyMessageDelayed(1, 5000L);
                LaserSweeper.getInstance().setSuctionLevel(booleanValue ? 3 : 5);
            }
        });
        // Deep clean is allowed only in idle, tocharge, chargring, fullcharge or dormant;
        // otherwise a device-running toast is shown and nothing is sent. When allowed, the tag is
        // flipped and the negation is sent as data point 142.
        tgb_clean_deep.setOnClickListener(view -> {
            if (!RegexUtil.networkIsConnected(this, R.string.network_disable_check_now, 0)) {
                return;
            }
            Object tag = tgb_clean_deep.getTag();
            boolean booleanValue = tag != null ? ((Boolean) tag) : false;
            String cleanStatus = LaserSweeper.getInstance().getCleanStatus();
            boolean isIdle = cleanStatus.equals("idle") || cleanStatus.equals("tocharge") || cleanStatus.equals("chargring") || cleanStatus.equals("fullcharge") || cleanStatus.equals("dormant");
            if (isIdle) {
                tgb_clean_deep.setTag(!booleanValue);
                ProgressUtil.showLoading(this, "");
                weakHandler.sendEmptyMessageDelayed(1, 5000L);
                LaserSweeper.getInstance().sendCmd("142", !booleanValue);
            } else {
                ToastUtil.showToast(this, getResources().getString(R.string.device_machine_is_runing));
            }
        });
        // Edge cleaning is refused in totaling, pause or fault, the same states that recolor the
        // along-once label in initData. Turning it on, with tag false or null, also shows an
        // explanatory toast before 143 is sent with the negated value.
        tgb_clean_edge.setOnClickListener(v -> {
            if (!RegexUtil.networkIsConnected(this, R.string.network_disable_check_now, 0)) {
                return;
            }
            Object tag = tgb_clean_edge.getTag();
            boolean booleanValue = tag != null ? (Boolean) tag : false;
            String cleanStatus = LaserSweeper.getInstance().getCleanStatus();

            boolean isRunning = cleanStatus.equals("totaling") || cleanStatus.equals("pause") || cleanStatus.equals("fault");
            if (isRunning) {
                ToastUtil.showToast(this, getResources().getString(R.string.device_machine_is_runing));
                return;
            }

            if (!booleanValue) {
                //开启沿边
                ToastUtil.showToast(this, getResources().getString(R.string.device_title_edge_clean_toast));
            }

            // The tag is flipped before the reply, so a second tap sends the opposite value; the
            // 143 event later overwrites it with the device's reported state.
            tgb_clean_edge.setTag(!booleanValue);
            weakHandler.sendEmptyMessageDelayed(1, 5000L);
            ProgressUtil.showLoading(this, "");
            LaserSweeper.getInstance().sendCmd("143", !booleanValue);
        });

        tgl_auto_max_suction.setOnClickListener(v -> {
            if (!RegexUtil.networkIsConnected(this, R.string.network_disable_check_now, 0)) {
                return;
            }
            Object tag = tgl_auto_max_suction.getTag();
            // A null tag counts as false, so the first tap on a device without data point 137
            // sends 137=true.
            boolean booleanValue = tag != null ? (boolean) tag : false;
            // The value sent is the negation of the current tag. The tag itself is updated only by
            // the dp 137 event.
            weakHandler.sendEmptyMessageDelayed(1, 5000);
            ProgressUtil.showLoading(this, "");
            LaserSweeper.getInstance().sendCmd("137", !booleanValue);
        });

        // Battery-percentage display is a local setting: no command, loading or timeout is
        // involved. The state is stored per device under battery_percentage plus deviceId, which
        // initData reads with a default of true.
        tgl_battery_percentage.setOnToggleChanged(toggle -> {
           SharedPreferencesUtil.putBoolean(this, "battery_percentage" + deviceId, toggle);
        });

        findViewById(R.id.r_forbid_settting).setOnClickListener(this);
        findViewById(R.id.r_device_detail).setOnClickListener(this);
        findViewById(R.id.r_deviceName).setOnClickListener(this);
        findViewById(R.id.r_share).setOnClickListener(this);
    }

    /**
     * Hides rows that do not apply: reset and update for shared devices, the r_jicheng row when
     * the robot bean's isHaveDust is false, and the only-mop row when isSupportOnlyMop is false.
     * With a null robot bean, only the shared-device rule applies.
     */
    private void menuShowFilter() {
        if (isShare) {
            btn_device_reset.setVisibility(View.GONE);
            findViewById(R.id.r_update).setVisibility(View.GONE);
        }
        SmartRobot.RobotBean robotBean = LaserSweeper.getInstance().getRobotBean();
        if (robotBean != null) {
            if (!robotBean.isHaveDust()) {
                findViewById(R.id.r_jicheng).setVisibility(View.GONE);
            }
            if (!robotBean.isSupportOnlyMop()) {
                findViewById(R.id.rl_only_mop).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Dispatches by view id. Each branch opens another screen, shows a confirm dialog or sends a
     * one-off command.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.r_device_schedule) {
            startActivity(new Intent(this, ScheduleActivity.class));
        } else if (v.getId() == R.id.rl_voice_volume) {
            startActivity(new Intent(this, VoiceVolumeActivity.class));
        } else if (v.getId() == R.id.rl_no_disturb) {
            startActivity(new Intent(this, NoDisturbActivity.class));
        } else if (v.getId() == R.id.r_device_mymaps) {
            startActivity(new Intent(this, MyMapsActivity.class));
        } else if (v.getId() == R.id.r_device_control) {
            startActivity(new Intent(this, RemoteControlActivity.class));
        } else if (v.getId() == R.id.r_cleanRecord) {
            startActivity(new Intent(this, LaserSweeperCleanRecordActivity.class));
        } else if (v.getId() == R.id.r_jicheng) {
            Intent intent = new Intent(this, CollectDustActivity.class);
            intent.putExtra("type", 2);
            startActivity(intent);
        } else if (v.getId() == R.id.r_base_setting) {
            startActivity(new Intent(this, DeviceBaseSettingActivity.class));
        } else if (v.getId() == R.id.r_forbid_settting) {
            // The editor needs a map, so with an empty map a toast is shown and nothing opens.
            // With a map, only idle, pause, chargring, fullcharge or dormant open the editor; for
            // example, status sweep shows the stop-cleaning dialog instead.
            if (LaserSweeper.getInstance().isMapEmpty()) {
                ToastUtil.showToast(this, getResources().getString(R.string.device_area_cleaning_first));
                return;
            }
            String cleanStatus = LaserSweeper.getInstance().getCleanStatus();
            if (
                    cleanStatus.equals("idle") ||
                            cleanStatus.equals("pause") ||
                            cleanStatus.equals("chargring") ||
                            cleanStatus.equals("fullcharge") ||
                            cleanStatus.equals("dormant")) {
                startActivity(new Intent(this, ForbidAreaEditActivity.class));
            } else {
                // closeCleanDialog is normally built in onCreate. The null branch rebuilds it, and
                // the isShowing check keeps a second show from stacking over an open one.
                if (closeCleanDialog == null) {
                    initCloseCleanDialog();
                    closeCleanDialog.show();
                } else {
                    if (!closeCleanDialog.isShowing()) {
                        closeCleanDialog.show();
                    }
                }
            }
        }
        else if(v.getId()==R.id.r_deviceName)
        {
            Intent intent = new Intent(this, DeviceReNameActivity.class);
            // The name passed in is the trimmed text currently shown. onResume rereads the name
            // from the SDK each time this screen comes back.
            intent.putExtra("DID", LaserSweeper.getInstance().getmDevId());
            intent.putExtra("NAME",tvDeviceName.getText().toString().trim());
            ActivityUtils.startActivityForResult(this, intent, 0, 0, false);
        }else if(v.getId()==R.id.r_device_detail)
        {
            Intent intent = new Intent(this, DeviceDetailsActivity.class);
            intent.putExtra("DID", LaserSweeper.getInstance().getmDevId());
            ActivityUtils.startActivityForResult(this, intent, 0, 0, false);
        }
        else if(v.getId()==R.id.r_haocai){
            startActivity(new Intent(this, ConsumablesActivityS31.class));
        }
        else if(v.getId()==R.id.r_share){
            Intent intent = new Intent(this, DeviceShareActivity.class);
            intent.putExtra("DID", LaserSweeper.getInstance().getmDevId());
            startActivity(intent);
        }else if (v.getId() == R.id.r_reset_map) {
            BottomConfirmDialogWithLogo.Builder builder = new BottomConfirmDialogWithLogo.Builder();
            builder.setLogoId(R.mipmap.icu_reset_map);
            builder.setTitle(getResources().getString(R.string.device_alert_map_reset));
            builder.setContent(HtmlCompat.fromHtml(getResources().getString(R.string.setting_reset_map), HtmlCompat.FROM_HTML_MODE_COMPACT));
            builder.setConfirm(getResources().getString(R.string.common_reset));
            builder.setCancel(getResources().getString(R.string.common_cancel));
            builder.setOnActionClickListener(new BottomConfirmDialogWithLogo.OnActionClickListener() {
                @Override
                public void onConfirm() {
                    // Sends data point 129 as true. The success toast comes from the
                    // command_result observer in initData when a 129 result arrives, not from
                    // here.
                    LaserSweeper.getInstance().sendCmd("129", true);
                }

                @Override
                public void onCancel() {

                }
            });
            builder.build().show(getSupportFragmentManager(), "reset_map");
        } else if (v.getId() == R.id.btn_device_find) {
            // Sent at once, with no confirm dialog, loading or timeout.
            LaserSweeper.getInstance().sendCmd("112", true);
        } else if (v.getId() == R.id.btn_device_reset) {
            new BottomConfirmDialog.Builder().setContent(getResources().getString(R.string.device_title_factory_reset))
                    .setOnConfirmClickListener(() -> {
                        // The loading stays up until a reset_device_factory event arrives; no
                        // weakHandler timeout is armed for this command.
                        ProgressUtil.showLoading(this, "");
                        LaserSweeper.getInstance().resetFactory();
                    })
                    .setOnCancelClickListener(() -> {

                    })
                    .build()
                    .show(getSupportFragmentManager(), "reset_device_factory");
        } else if (v.getId() == R.id.tv_device_delete) {
            new BottomConfirmDialog.Builder().setContent(getResources().getString(R.string.device_alert_delete))
                    .setOnConfirmClickListener(() -> {
                        // isMyselfDelete is set here and cleared in onDestroy. The delete call is
                        // posted 300 ms later on a new WeakHandler, and its outcome arrives as a
                        // delete_device event.
                        isMyselfDelete = true;
                        new WeakHandler().postDelayed(() -> {
                            ProgressUtil.showLoading(this, "");
                            SmartTuya.getInstance().getSmartTuya().deleteDevice(deviceId, isShare);
                        }, 300);
                    })
                    .setOnCancelClickListener(() -> {

                    })
                    .build()
                    .show(getSupportFragmentManager(), "delete_device");
        } else if (v.getId() == R.id.r_update) {
            Intent intent = new Intent(this, DeviceUpgradeActivity.class);
            intent.putExtra("DID", LaserSweeper.getInstance().getmDevId());
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With an empty id or no bean, the old name text stays.
        String devId = LaserSweeper.getInstance().getmDevId();
        if (!TextUtils.isEmpty(devId)) {
            DeviceBean deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(devId);
            if (null != deviceBean) {
                tvDeviceName.setText(deviceBean.getName());
            }
        }
    }


    /**
     * Builds the timeout handler, loads the DeviceBean, seeds the toggles from its dps map, hides
     * rows and subscribes to events. If no bean exists for the current id, the activity finishes
     * before any observer is registered.
     */
    private void initData() {
        // The callback does not check the message id; message 1 is the only message posted to this
        // handler here.
        weakHandler = new WeakHandler(message -> {
            ProgressUtil.hideLoading();
            ToastUtil.showToast(DeviceSettingActivity.this, getResources().getString(R.string.network_tips_timeout));
            return false;
        });

        DeviceBean deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(LaserSweeper.getInstance().getmDevId());
        if (deviceBean == null) {
            finish();
            return;
        }
        // For this one product id, the avoid-carpet and base-setting rows are shown and the
        // edge-cleaning row is hidden.
        if (deviceBean.getProductId().equals("apzkbc6qw08v8saf")) {
            findViewById(R.id.rl_avoid_carpet).setVisibility(View.VISIBLE);
            findViewById(R.id.r_base_setting).setVisibility(View.VISIBLE);
            findViewById(R.id.rl_clean_edge).setVisibility(View.GONE);
        }
        isShare = deviceBean.getIsShare();
        deviceId = deviceBean.getDevId();
        if (isShare) {
            findViewById(R.id.r_deviceName).setVisibility(View.GONE);
            findViewById(R.id.r_share).setVisibility(View.GONE);
        }
        // The status is read once, so the label colors set below reflect it only at screen
        // creation.
        String cleanStatus = LaserSweeper.getInstance().getCleanStatus();
        Map<String, Object> dps = deviceBean.getDps();
        if (dps != null) {
            // The instanceof check means a missing or non-Boolean 138 leaves isMopInstalled false.
            Object isMopInstalledTag = dps.get("138");
            if (isMopInstalledTag instanceof Boolean) {
                isMopInstalled = (boolean) isMopInstalledTag;
            }
            // Data point 109 holds a mode string. mop turns only-mop on, auto turns it off, and
            // any other value or null leaves the toggle and its tag unchanged.
            String check_mode = (String) dps.get("109");
            if ("mop".equals(check_mode)) {
                tgb_only_mop.setToggleOn();
                tgb_only_mop.setTag(true);
            }
            if ("auto".equals(check_mode)) {
                tgb_only_mop.setToggleOff();
                tgb_only_mop.setTag(false);
            }

            // Data points 163, 142 and 143 each set a toggle and its tag when present. A missing
            // key leaves the tag null, which the click handlers read as false.
            Object checkAvoidCarpetTag = dps.get("163");
            if (checkAvoidCarpetTag != null) {
                boolean avoid = (boolean) checkAvoidCarpetTag;
                if (avoid) {
                    tgb_avoid_carpet.setToggleOn();
                    tgb_avoid_carpet.setTag(true);
                } else {
                    tgb_avoid_carpet.setToggleOff();
                    tgb_avoid_carpet.setTag(false);
                }
            }

            Object checkTag = dps.get("142");
            if (checkTag != null) {
                boolean toggleOn = (boolean) checkTag;
                if (toggleOn) {
                    tgb_clean_deep.setToggleOn();
                    tgb_clean_deep.setTag(true);
                } else {
                    tgb_clean_deep.setToggleOff();
                    tgb_clean_deep.setTag(false);
                }
            }

            Object wallTag = dps.get("143");
            if (wallTag != null) {
                alongWallClean = (boolean) wallTag;
                if (alongWallClean) {
                    tgb_clean_edge.setToggleOn();
                    tgb_clean_edge.setTag(true);
                } else {
                    tgb_clean_edge.setToggleOff();
                    tgb_clean_edge.setTag(false);
                }
            }
        }
        // tColor marks labels whose toggle refuses taps in the current state: the along label for
        // totaling, pause or fault, and the depth label for any state outside the deep-clean idle
        // set.
        boolean isAlongWallClean = cleanStatus.equals("totaling") || cleanStatus.equals("pause") || cleanStatus.equals("fault");
        if (isAlongWallClean) {
            tv_along_once_clean.setTextColor(getResources().getColor(R.color.tColor));
        }
        boolean isDeepClean = cleanStatus.equals("idle") || cleanStatus.equals("chargring") || cleanStatus.equals("tocharge") || cleanStatus.equals("fullcharge") || cleanStatus.equals("dormant");
        if (!isDeepClean) {
            tv_depth_once_clean.setTextColor(getResources().getColor(R.color.tColor));
        }
        // A later 138 event updates only the flag, not this label color.
        if (!isMopInstalled) {
            tv_only_mop.setTextColor(getResources().getColor(R.color.tColor));
        }
        if (dps != null) {
            Object checkTag = dps.get("137");
            if (checkTag != null) {
                boolean toggleOn = (boolean) checkTag;
                if (toggleOn) {
                    tgl_auto_max_suction.setToggleOn();
                    tgl_auto_max_suction.setTag(true);
                } else {
                    tgl_auto_max_suction.setToggleOff();
                    tgl_auto_max_suction.setTag(false);
                }
            }
        }
        // Defaults to true, so a device with no stored preference shows the toggle on.
        boolean battery_percentage = SharedPreferencesUtil.getBoolean(this, "battery_percentage" + deviceId, true);
        if (battery_percentage) {
            tgl_battery_percentage.setToggleOn();
        } else {
            tgl_battery_percentage.setToggleOff();
        }
        // Runs after isShare is set above, because it hides rows based on that value.
        menuShowFilter();
        // The observers are bound to this activity's lifecycle. Each case that answers a toggle
        // command hides the loading and removes the pending timeout before applying the new state.
        LiveEventBus
                .get("live_data_msg_event", LiveDataMsgEvent.class)
                .observe(this, new Observer<LiveDataMsgEvent>() {
                    @Override
                    public void onChanged(LiveDataMsgEvent liveDataMsgEvent) {
                        Log.i(TAG,"LIVE_DATA_MSG_EVENT    "+liveDataMsgEvent.toString()+"  key   "+liveDataMsgEvent.getKey());
                        switch (liveDataMsgEvent.getKey()) {
                            case "109":
                                ProgressUtil.hideLoading();
                                weakHandler.removeMessages(1);
                                // An unknown mode string leaves the only-mop toggle unchanged, but
                                // the loading and timeout are still cleared.
                                String mode = (String) liveDataMsgEvent.getValueWithType();
                                if (mode.equals("mop")) {
                                    tgb_only_mop.setToggleOn();
                                    tgb_only_mop.setTag(true);
                                }
                                if (mode.equals("auto")) {
                                    tgb_only_mop.setToggleOff();
                                    tgb_only_mop.setTag(false);
                                }
                                break;
                            case "142":
                                ProgressUtil.hideLoading();
                                weakHandler.removeMessages(1);
                                boolean toggleSC = (boolean) liveDataMsgEvent.getValueWithType();
                                if (toggleSC) {
                                    //深度清洁一次
                                    tgb_clean_deep.setToggleOn();
                                    tgb_clean_deep.setTag(true);
                                } else {
                                    tgb_clean_deep.setToggleOff();
                                    tgb_clean_deep.setTag(false);
                                }
                                break;
                            case "137":
                                ProgressUtil.hideLoading();
                                weakHandler.removeMessages(1);
                                boolean toggleTurb = (boolean) liveDataMsgEvent.getValueWithType();
                                if (toggleTurb) {
                                    tgl_auto_max_suction.setToggleOn();
                                    tgl_auto_max_suction.setTag(true);
                                } else {
                                    tgl_auto_max_suction.setToggleOff();
                                    tgl_auto_max_suction.setTag(false);
                                }
                                break;
                            // true unbinds the id locally, shows a removed toast, refreshes the
                            // device list and goes home. false hides the loading and shows the
                            // event's error message.
                            case "delete_device":
                                boolean deleted = (boolean) liveDataMsgEvent.getValueWithType();
                                if (deleted) {
                                    DeviceInformationManager.getManager().unBindDevice(deviceId);
                                    ToastUtil.showToast(DeviceSettingActivity.this, getString(R.string.alert_fault_device_removed));
                                    LiveEventCommon.refreshDeviceList();
                                    ActivityUtils.gotoHomeActivity(DeviceSettingActivity.this);
                                } else {
                                    ProgressUtil.hideLoading();
                                    ToastUtil.showToast(DeviceSettingActivity.this, liveDataMsgEvent.getErrorMsg());
                                }
                                break;
                            case "reset_device_factory":
                                // Same flow as delete on success. On failure the loading is hidden
                                // and the error toast is shown.
                                boolean reset = (boolean) liveDataMsgEvent.getValueWithType();
                                if (reset) {
                                    DeviceInformationManager.getManager().unBindDevice(deviceId);
                                    LiveEventCommon.refreshDeviceList();
                                    ActivityUtils.gotoHomeActivity(DeviceSettingActivity.this);
                                } else {
                                    ProgressUtil.hideLoading();
                                    ToastUtil.showToast(DeviceSettingActivity.this, liveDataMsgEvent.getErrorMsg());
                                }
                                break;

                            case "163":
                                ProgressUtil.hideLoading();
                                weakHandler.removeMessages(1);
                                boolean carpetToggle = (boolean) liveDataMsgEvent.getValueWithType();
                                if (carpetToggle) {
                                    tgb_avoid_carpet.setToggleOn();
                                    tgb_avoid_carpet.setTag(true);
                                } else {
                                    tgb_avoid_carpet.setToggleOff();
                                    tgb_avoid_carpet.setTag(false);
                                }
                                break;
                            // Only the flag changes; no loading or timeout is tied to 138.
                            case "138":
                                isMopInstalled = (boolean) liveDataMsgEvent.getValueWithType();
                                break;
                            case "143":
                                ProgressUtil.hideLoading();
                                weakHandler.removeMessages(1);
                                alongWallClean = (boolean) liveDataMsgEvent.getValueWithType();
                                if (alongWallClean) {
                                    tgb_clean_edge.setToggleOn();
                                    tgb_clean_edge.setTag(true);
                                } else {
                                    tgb_clean_edge.setToggleOff();
                                    tgb_clean_edge.setTag(false);
                                }
                                break;
                        }
                    }
                });
        // Separate channel for command results. Only key 129, the map reset sent from onClick, is
        // handled.
        LiveEventBus
                .get("command_result", LiveDataMsgEvent.class)
                .observe(this, new Observer<LiveDataMsgEvent>() {
                    @Override
                    public void onChanged(LiveDataMsgEvent liveDataMsgEvent) {
                        if ("129".equals(liveDataMsgEvent.getKey())) {
                            ToastUtil.showToast(DeviceSettingActivity.this, getResources().getString(R.string.consumables_reset_success));
                        }
                    }
                });
    }

    /**
     * Builds the stop-cleaning dialog once, and repeat calls do nothing while it exists. Confirm
     * dismisses it and sends data point 101 as false; cancel only dismisses it.
     */
    private void initCloseCleanDialog() {
        if (closeCleanDialog == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_close_clean, null);
            closeCleanDialog = BottomDialogHelper.createDialog(this, contentView);
            Button tv_sure = contentView.findViewById(R.id.btn_ok);
            tv_sure.setOnClickListener(v -> {
                closeCleanDialog.dismiss();
                LaserSweeper.getInstance().sendCmd("101", false);
            });
            TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);
            tv_cancel.setOnClickListener(v -> closeCleanDialog.dismiss());
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the flag that is set when a delete is confirmed on this screen.
        isMyselfDelete = false;
        super.onDestroy();
    }
}
