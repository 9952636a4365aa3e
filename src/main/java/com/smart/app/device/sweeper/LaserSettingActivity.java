/*
 * Settings screen for a laser sweeper, built on the LaserSweepDataParse singleton and the
 * DeviceBean cached by ThingHomeSdk. onCreate runs initView, which wires the click listeners, and
 * then initData, which loads the DeviceBean (finishing the screen if there is none), sets isShare
 * and deviceId, hides rows that do not apply and subscribes to LiveEventBus channels. Most rows
 * just open another screen. Find, reset map, factory reset, delete and the auto max suction toggle
 * send requests to the device, and their outcome comes back later through the
 * "live_data_msg_event" and "command_result" channels handled in initData.
 */
package com.smart.app.device.sweeper;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.activity.device.CollectDustActivity;
import com.smart.app.activity.device.DeviceDetailsActivity;
import com.smart.app.activity.device.DeviceReNameActivity;
import com.smart.app.activity.device.DeviceShareActivity;
import com.smart.app.activity.device.DeviceUpgradeActivity;
import com.smart.app.utils.ActivityUtils;
import com.smart.app.utils.ProgressUtil;
import com.smart.app.view.BottomConfirmDialog;
import com.smart.app.view.BottomConfirmDialogWithLogo;
import com.smart.common.bean.LiveDataMsgEvent;
import com.smart.common.bean.SmartRobot;
import com.smart.common.device.DeviceInformationManager;
import com.smart.common.device.SmartTuya;
import com.smart.common.liveevent.LiveEventCommon;
import com.smart.common.utils.BottomDialogHelper;
import com.smart.common.utils.RegexUtil;
import com.smart.common.utils.SharedPreferencesUtil;
import com.smart.common.utils.ToastUtil;
import com.smart.common.utils.WeakHandler;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.zcw.togglebutton.ToggleButton;

/**
 * 更多
 */
public class LaserSettingActivity extends BaseToolbarActivity implements View.OnClickListener {

    /**
     * Device name label; it is filled again from the SDK cache on every onResume.
     */
    private TextView tvDeviceName;

    private Button btn_device_reset;
    private ToggleButton tgl_battery_percentage;
    private ToggleButton tgl_auto_max_suction;

    /**
     * Bottom dialog offered when the cleaning status blocks editing forbidden areas; it is built
     * on first use and then reused.
     */
    private Dialog closeCleanDialog;
    /**
     * True when the device is shared to this account; set in initData, used to hide owner-only
     * rows and passed to deleteDevice.
     */
    private boolean isShare;
    /**
     * Device id taken from the DeviceBean in initData; it keys the battery percentage preference
     * and is used for unbinding and deletion.
     */
    private String deviceId;
    /**
     * Timeout handler for the auto max suction toggle, created in initAutoBootData; message 1
     * triggers its timeout toast unless the "45" reply removes it first.
     */
    private WeakHandler weakHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setBaseContentView(R.layout.activity_laser_setting);

        initView();
        initData();
    }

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
        findViewById(R.id.rl_auto_max_suction).setOnClickListener(this);
        findViewById(R.id.r_haocai).setOnClickListener(this);
        findViewById(R.id.r_reset_map).setOnClickListener(this);
        findViewById(R.id.btn_device_find).setOnClickListener(this);
        btn_device_reset = findViewById(R.id.btn_device_reset);
        btn_device_reset.setOnClickListener(this);
        findViewById(R.id.tv_device_delete).setOnClickListener(this);
        findViewById(R.id.r_update).setOnClickListener(this);

        tgl_battery_percentage = findViewById(R.id.tgl_battery_percentage);
        tgl_auto_max_suction = findViewById(R.id.tgl_auto_max_suction);
        if (RegexUtil.isAr(this)) {
            tgl_battery_percentage.setRotation(180);
            tgl_auto_max_suction.setRotation(180);
        }
        if (getIntent().getBooleanExtra("HASNEWVER", false)) {
            findViewById(R.id.iv_new_version_dot).setVisibility(View.VISIBLE);
        }
        // The battery percentage choice is only stored locally, per device, under
        // "battery_percentage" plus deviceId, and no command is sent. The deviceId field is read
        // when the toggle changes, and initData assigns it before the stored value is applied.
        tgl_battery_percentage.setOnToggleChanged(on -> {
            SharedPreferencesUtil.putBoolean(LaserSettingActivity.this, "battery_percentage" + deviceId, on);
        });
        findViewById(R.id.r_forbid_settting).setOnClickListener(this);
        findViewById(R.id.r_device_detail).setOnClickListener(this);
        findViewById(R.id.r_deviceName).setOnClickListener(this);
        findViewById(R.id.r_share).setOnClickListener(this);
    }

    /**
     * A shared device loses the factory reset button and the firmware update row. The dust
     * collection row is hidden only when a RobotBean exists and isHaveDust is false; with a null
     * bean it stays visible. This relies on initData setting isShare first.
     */
    private void menuShowFilter() {
        if (isShare) {
            btn_device_reset.setVisibility(View.GONE);
            findViewById(R.id.r_update).setVisibility(View.GONE);
        }

        SmartRobot.RobotBean robotBean = LaserSweepDataParse.getInstance().getRobotBean();
        if (robotBean != null && !robotBean.isHaveDust()) {
            findViewById(R.id.r_jicheng).setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.r_device_schedule) {
            Intent intent = new Intent(this, LaserScheduleActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.r_device_mymaps) {
            Intent intent = new Intent(this, LaserMyMapsActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.r_forbid_settting) {
            // Forbidden areas need an existing map, so with an empty map the tap only shows a
            // toast.
            if (LaserSweepDataParse.getInstance().isMapEmpty()) {
                ToastUtil.showToast(this, getResources().getString(R.string.device_area_cleaning_first));
                return;
            }

            String status = LaserSweepDataParse.getInstance().getCleanStatus();
            // Editing is allowed only in these five states. In any other status the close-clean
            // dialog is offered instead, and its OK button sends command "1" with false.
            if (status.equals("sleep") || status.equals("paused") || status.equals("charging")
                    || status.equals("charge_done") || status.equals("standby")) {
                Intent intent = new Intent(this, LaserForbidAreaEditActivity.class);
                startActivity(intent);
            } else {
                // The first tap creates and shows the dialog. Later taps reuse it and skip show
                // while it is already visible, so repeated taps do not stack dialogs.
                if (closeCleanDialog == null) {
                    initCloseCleanDialog();
                    closeCleanDialog.show();
                } else if (!closeCleanDialog.isShowing()) {
                    closeCleanDialog.show();
                }
            }
        } else if (v.getId() == R.id.r_cleanRecord) {
            Intent intent = new Intent(this, LaserCleanRecordActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.r_device_control) {
            Intent intent = new Intent(this, LaserRemoteControlActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.rl_voice_volume) {
            Intent intent = new Intent(this, LaserVoiceVolumeActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.r_haocai) {
            Intent intent = new Intent(this, LaserConsumablesActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.rl_no_disturb) {
            Intent intent = new Intent(this, LaserNoDisturbActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.r_jicheng) {
            Intent intent = new Intent(this, CollectDustActivity.class);
            // The dust collection screen is opened with type 3.
            intent.putExtra("type", 3);
            startActivity(intent);
        } else if (v.getId() == R.id.r_reset_map) {
            showResetMapDialog();
        } else if (v.getId() == R.id.r_deviceName) {
            // Rename receives the device id and the current label text; the label itself is
            // refreshed in onResume when this screen comes back to the front.
            Intent intent = new Intent(this, DeviceReNameActivity.class);
            intent.putExtra("DID", LaserSweepDataParse.getInstance().getDeviceID());
            intent.putExtra("NAME", tvDeviceName.getText().toString().trim());
            ActivityUtils.startActivityForResult(this, intent, 0, 0, false);
        } else if (v.getId() == R.id.r_device_detail) {
            Intent intent = new Intent(this, DeviceDetailsActivity.class);
            intent.putExtra("DID", LaserSweepDataParse.getInstance().getDeviceID());
            ActivityUtils.startActivityForResult(this, intent, 0, 0, false);
        } else if (v.getId() == R.id.r_share) {
            Intent intent = new Intent(this, DeviceShareActivity.class);
            intent.putExtra("DID", LaserSweepDataParse.getInstance().getDeviceID());
            startActivity(intent);
        } else if (v.getId() == R.id.r_update) {
            Intent intent = new Intent(this, DeviceUpgradeActivity.class);
            intent.putExtra("DID", LaserSweepDataParse.getInstance().getDeviceID());
            startActivity(intent);
        } else if (v.getId() == R.id.btn_device_find) {
            // Command "11" with true is sent immediately, with no confirmation and no loading
            // indicator.
            LaserSweepDataParse.getInstance().sendCmd("11", true);
        } else if (v.getId() == R.id.btn_device_reset) {
            // Confirming shows a loading indicator and asks for a factory reset. The
            // "reset_device_factory" event handled in initData then either returns to the home
            // screen on success or hides the loading indicator and shows the error.
            new BottomConfirmDialog.Builder()
                    .setContent(getResources().getString(R.string.device_title_factory_reset))
                    .setOnConfirmClickListener(() -> {
                        ProgressUtil.showLoading(this, "");
                        LaserSweepDataParse.getInstance().resetFactory();
                    }).setOnCancelClickListener(() -> {
                    }).build().show(getSupportFragmentManager(), "reset_device_factory");
        } else if (v.getId() == R.id.tv_device_delete) {
            new BottomConfirmDialog.Builder()
                    .setContent(getResources().getString(R.string.device_alert_delete))
                    .setOnConfirmClickListener(() -> {
                        // isMyselfDelete is raised before the delete is issued and cleared again
                        // in onDestroy.
                        isMyselfDelete = true;
                        // The loading indicator and deleteDevice run 300 ms after confirmation,
                        // posted on a new WeakHandler. deleteDevice gets deviceId and isShare, and
                        // its result arrives as the "delete_device" event.
                        new WeakHandler().postDelayed(() -> {
                            ProgressUtil.showLoading(this, "");
                            SmartTuya.getInstance().getSmartTuya().deleteDevice(deviceId, isShare);
                        }, 300);
                    }).setOnCancelClickListener(() -> {
                    }).build().show(getSupportFragmentManager(), "delete_device");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A local deviceId from LaserSweepDataParse shadows the field here. The name is read again
        // on every resume, so after the rename screen closes the label shows the name the SDK now
        // holds.
        String deviceId = LaserSweepDataParse.getInstance().getDeviceID();
        if (!TextUtils.isEmpty(deviceId)) {
            DeviceBean deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(deviceId);
            if (deviceBean != null) {
                tvDeviceName.setText(deviceBean.getName());
            }
        }
    }

    private void initData() {
        // Without a cached DeviceBean nothing on the screen can be filled, so it finishes at once
        // and no observers are registered.
        DeviceBean deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(LaserSweepDataParse.getInstance().getDeviceID());
        if (deviceBean == null) {
            finish();
            return;
        }
        // This must run before the observers below, because the "45" case uses the weakHandler
        // created here.
        initAutoBootData(deviceBean);
        // For this one product id the dust collection row is replaced by the auto max suction row.
        if ("rqx9469lshdh66iw".equals(deviceBean.getProductId())) {
            findViewById(R.id.r_jicheng).setVisibility(View.GONE);
            findViewById(R.id.rl_auto_max_suction).setVisibility(View.VISIBLE);
        }

        isShare = deviceBean.isShare;
        deviceId = deviceBean.getDevId();
        if (isShare) {
            findViewById(R.id.r_deviceName).setVisibility(View.GONE);
            findViewById(R.id.r_share).setVisibility(View.GONE);
        }
        // The battery toggle starts on when nothing has been stored for this device.
        if (SharedPreferencesUtil.getBoolean(LaserSettingActivity.this, "battery_percentage" + deviceId, true)) {
            tgl_battery_percentage.setToggleOn();
        } else {
            tgl_battery_percentage.setToggleOff();
        }
        menuShowFilter();
        // The observers are bound to this activity as LifecycleOwner, so they stop receiving
        // events once it is destroyed. Every case below casts getValueWithType to Boolean.
        LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).observe(LaserSettingActivity.this, event -> {
            switch (event.getKey()) {
                // Reply for data point "45": it cancels the 6 second timeout, hides loading and
                // sets both the toggle and its tag to the reported value, so the tag holds the
                // last state the device reported.
                case "45":
                    ProgressUtil.hideLoading();
                    weakHandler.removeMessages(1);
                    if ((Boolean) event.getValueWithType()) {
                        tgl_auto_max_suction.setToggleOn();
                        tgl_auto_max_suction.setTag(true);
                    } else {
                        tgl_auto_max_suction.setToggleOff();
                        tgl_auto_max_suction.setTag(false);
                    }
                    break;
                case "reset_device_factory":
                    boolean result = (Boolean) event.getValueWithType();
                    if (result) {
                        // On success the device is unbound locally, the device list is asked to
                        // refresh and the app goes back to the home screen.
                        DeviceInformationManager.getManager().unBindDevice(deviceId);
                        LiveEventCommon.refreshDeviceList();
                        ActivityUtils.gotoHomeActivity(LaserSettingActivity.this);
                    } else {
                        ProgressUtil.hideLoading();
                        ToastUtil.showToast(this, event.getErrorMsg());
                    }
                    break;
                case "delete_device":
                    boolean deviceDeleted = (Boolean) event.getValueWithType();
                    // Loading is hidden first for both outcomes. Success also shows the removed
                    // toast and then follows the same unbind, refresh and home sequence as a
                    // factory reset.
                    ProgressUtil.hideLoading();

                    if (deviceDeleted) {
                        DeviceInformationManager.getManager().unBindDevice(deviceId);
                        ToastUtil.showToast(this, getString(R.string.alert_fault_device_removed));
                        LiveEventCommon.refreshDeviceList();
                        ActivityUtils.gotoHomeActivity(LaserSettingActivity.this);
                    } else {
                        ToastUtil.showToast(this, event.getErrorMsg());
                    }
                    break;
            }
        });
        LiveEventBus.get("command_result", LiveDataMsgEvent.class)
                .observe(LaserSettingActivity.this, event -> {
                    // Only key "13", the reset map command sent from showResetMapDialog, produces
                    // a toast; other command results are ignored here.
                    if ("13".equals(event.getKey())) {
                        ToastUtil.showToast(LaserSettingActivity.this, getResources().getString(R.string.consumables_reset_success));
                    }
                });
    }

    /**
     * Sets the auto max suction toggle from data point "45" of the cached DeviceBean and creates
     * the timeout handler that the "45" observer cancels.
     */
    private void initAutoBootData(DeviceBean deviceBean) {
        // Any message handled here means no reply arrived in time, so it hides loading and shows
        // the timeout toast.
        weakHandler = new WeakHandler(msg -> {
            ProgressUtil.hideLoading();
            ToastUtil.showToast(LaserSettingActivity.this, getResources().getString(R.string.network_tips_timeout));
            return false;
        });
        Object autoMaxSuction = deviceBean.getDps().get("45");
        // When the DeviceBean has no "45" value, the toggle keeps its layout state and its tag
        // stays null.
        if (autoMaxSuction != null) {
            if ((Boolean) autoMaxSuction) {
                tgl_auto_max_suction.setToggleOn();
                tgl_auto_max_suction.setTag(true);
            } else {
                tgl_auto_max_suction.setToggleOff();
                tgl_auto_max_suction.setTag(false);
            }
        }
        tgl_auto_max_suction.setOnToggleChanged(on -> {
            // The command sends the inverse of the tag, which is the last reported state, not the
            // toggle's new value. For example, tag true sends false, and a null tag counts as
            // false, so true is sent. The 6000 ms timeout is queued before the command so that the
            // reply can cancel it.
            Object object = tgl_auto_max_suction.getTag();
            boolean tag = object != null ? (boolean) object : false;
            weakHandler.sendEmptyMessageDelayed(1, 6000);
            ProgressUtil.showLoading(LaserSettingActivity.this, "");
            LaserSweepDataParse.getInstance().sendCmd("45", !tag);
        });
    }

    /**
     * Builds the close-clean bottom dialog from dialog_close_clean; the null check keeps it to a
     * single instance.
     */
    private void initCloseCleanDialog() {
        if (closeCleanDialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_close_clean, null);
            closeCleanDialog = BottomDialogHelper.createDialog(this, view);

            Button btn_ok = view.findViewById(R.id.btn_ok);
            // OK dismisses the dialog and sends command "1" with false; Cancel only dismisses it.
            btn_ok.setOnClickListener(v1 -> {
                closeCleanDialog.dismiss();
                LaserSweepDataParse.getInstance().sendCmd("1", false);
            });
            TextView tv_cancel = view.findViewById(R.id.tv_cancel);
            tv_cancel.setOnClickListener(v1 -> {
                closeCleanDialog.dismiss();
            });
        }
    }

    /**
     * Confirmation dialog for resetting the map. Its content string is parsed as compact HTML, and
     * confirming sends command "13" with true, whose result is toasted by the "command_result"
     * observer.
     */
    private void showResetMapDialog() {
        BottomConfirmDialogWithLogo.Builder builder = new BottomConfirmDialogWithLogo.Builder();

        builder.setLogoId(R.mipmap.icu_reset_map);
        builder.setTitle(getResources().getString(R.string.device_alert_map_reset));
        builder.setContent(HtmlCompat.fromHtml(getResources().getString(R.string.setting_reset_map), HtmlCompat.FROM_HTML_MODE_COMPACT));
        builder.setConfirm(getResources().getString(R.string.common_reset));
        builder.setCancel(getResources().getString(R.string.common_cancel));
        builder.setOnActionClickListener(new BottomConfirmDialogWithLogo.OnActionClickListener() {
            @Override
            public void onConfirm() {
                LaserSweepDataParse.getInstance().sendCmd("13", true);
            }

            @Override
            public void onCancel() {
            }
        });
        BottomConfirmDialogWithLogo bottomConfirmDialogWithLogo = builder.build();
        bottomConfirmDialogWithLogo.show(getSupportFragmentManager(), "reset_map");
    }

    @Override
    protected void onDestroy() {
        // Clears the flag raised by the delete confirmation before the base class tears the screen
        // down.
        isMyselfDelete = false;
        super.onDestroy();
    }
}
