/*
 * Device settings menu for one robot. It reads the device id, model, share flag and
 * firmware-update hint from the launching intent, loads the device, then hides rows that a shared
 * device or the current robot model does not support. One click listener routes each row to its
 * sub-screen and handles the find, reset and delete buttons. Reset and delete share one bottom
 * confirmation dialog, and delMode tells it which action to run. Results come back through
 * EventBus MsgEvent posts and a LiveEventBus "live_data_msg_event" stream; both hide the spinner
 * and then either re-enable clicks or return to the home screen.
 */
package com.smart.app.activity.device;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.device.GyroSweeper;
import com.smart.app.event.MsgEvent;
import com.smart.app.utils.ActivityUtils;
import com.smart.app.utils.CommonUtil;
import com.smart.app.utils.ProgressUtil;
import com.smart.app.utils.view.ChildClickRelativeLayout;
import com.smart.common.bean.LiveDataMsgEvent;
import com.smart.common.device.DeviceInformationManager;
import com.smart.common.device.SmartTuya;
import com.smart.common.liveevent.LiveEventCommon;
import com.smart.common.utils.BottomDialogHelper;
import com.smart.common.utils.RegexUtil;
import com.smart.common.utils.SharedPreferencesUtil;
import com.smart.common.utils.ToastUtil;
import com.calverex.smart.android.device.bean.UpgradeInfoBean;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.zcw.togglebutton.ToggleButton;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceInfoActivity extends BaseToolbarActivity {

    /**
     * Child clicks are blocked while a confirmed reset or delete is pending, and restored on a
     * failure event or on cancel.
     */
    private ChildClickRelativeLayout rClickRelative;
    private RelativeLayout rDeviceName, rDeviceDetails,
            rDeviceShare, rDeviceDust, rDeviceConsumables, rCleanRecord, rDeviceFirmware;
    private TextView tvDeviceName, tv_title;
    private ImageView tvDeviceFirmware, iv_arrow;
    private Button btnDeviceReset;

    /**
     * deviceName is refreshed in onResume and passed to the rename screen; deviceID comes from the
     * "DID" extra and keys every lookup.
     */
    private String deviceName, deviceID;

    /**
     * Passed to deleteDevice; menu hiding uses the bean's own isShare instead.
     */
    private boolean isShare;

    /**
     * Only forwarded to the consumables screen.
     */
    private String deviceModel = "";

    /**
     * Built once in initDeleteDialog and reused for both reset and delete; tv_title is retitled
     * before each show.
     */
    private Dialog deleteDialog;

    // 1 恢复出厂设置，2 删除设备
    private int delMode = 0;

    /**
     * Starts from the "HASNEWVER" extra and may be changed by a checkVerSuccess event; it drives
     * the firmware badge.
     */
    private boolean hasNewVer = false;
    private String currentVer = "";

    private DeviceBean device;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_device_info);
        setActivityTitle(getString(R.string.device_title_information));

        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        // Order matters: initView reads deviceID, initDevice needs it to load the bean, and
        // menuShowFilter needs that bean.
        initView();

        initDevice();

        menuShowFilter();

        // The dialog must exist before any reset, delete, confirm or cancel click, because the
        // listener calls show and dismiss on it directly.
        initDeleteDialog();

        // The stream is observed with this activity as its lifecycle owner.
        initLiveEvent();
    }

    private void initView() {
        // Missing boolean extras default to false; missing string extras come back null.
        deviceID = getIntent().getStringExtra("DID");
        deviceModel = getIntent().getStringExtra("MODEL");
        isShare = getIntent().getBooleanExtra("ISSHARE", false);
        hasNewVer = getIntent().getBooleanExtra("HASNEWVER", false);
        currentVer = getIntent().getStringExtra("CURRENTVER");

        rClickRelative = findViewById(R.id.click_relative);
        rDeviceName = findViewById(R.id.r_device_name);
        tvDeviceName = findViewById(R.id.tv_device_name);
        rDeviceDetails = findViewById(R.id.r_device_details);
        rDeviceShare = findViewById(R.id.r_device_share);
        rDeviceDust = findViewById(R.id.r_device_dust);
        rDeviceConsumables = findViewById(R.id.r_device_consumables);
        rDeviceFirmware = findViewById(R.id.r_device_firmware);
        rCleanRecord = findViewById(R.id.r_clean_record);
        tvDeviceFirmware = findViewById(R.id.tv_device_firmware);
        Button btnDeviceFind = findViewById(R.id.btn_device_find);
        btnDeviceReset = findViewById(R.id.btn_device_reset);
        TextView tvDeviceDelete = findViewById(R.id.tv_device_delete);
        ToggleButton tgl_battery_percentage = findViewById(R.id.tgl_battery_percentage);
        iv_arrow = findViewById(R.id.iv_arrow);

        if(RegexUtil.isAr(this)){
            tgl_battery_percentage.setRotation(180f);
        }

        btnDeviceFind.setOnClickListener(mClickListener);

        rDeviceDetails.setOnClickListener(mClickListener);
        rDeviceConsumables.setOnClickListener(mClickListener);
        rDeviceFirmware.setOnClickListener(mClickListener);
        rCleanRecord.setOnClickListener(mClickListener);

        tvDeviceDelete.setOnClickListener(mClickListener);

        rDeviceName.setOnClickListener(mClickListener);
        rDeviceShare.setOnClickListener(mClickListener);
        rDeviceDust.setOnClickListener(mClickListener);
        btnDeviceReset.setOnClickListener(mClickListener);

        if (hasNewVer) {
            tvDeviceFirmware.setVisibility(View.VISIBLE);
        } else {
            tvDeviceFirmware.setVisibility(View.INVISIBLE);
        }

        // The key is per device: "battery_percentage" followed by the device id, so each robot
        // keeps its own setting, which defaults to off.
        if (SharedPreferencesUtil.getBoolean(this, "battery_percentage" + deviceID, false)) {
            tgl_battery_percentage.toggleOn();
        } else {
            tgl_battery_percentage.toggleOff();
        }

        // Every change is saved at once under the same per-device key.
        tgl_battery_percentage.setOnToggleChanged(
                on -> SharedPreferencesUtil.putBoolean(this, "battery_percentage" + deviceID, on));
    }

    private void initDevice(){
        device = ThingHomeSdk.getDataInstance().getDeviceBean(deviceID);
    }

    /**
     * 按设备类型调整菜单显示
     */
    private void menuShowFilter() {
        // With no device bean, no row is hidden or disabled.
        if(device == null) return;

        // 分享的设备不允许重置、名称修改
        if (device.isShare) {
            rDeviceName.setClickable(false);
            tvDeviceName.setTextColor(Color.parseColor("#cccccc"));

            rDeviceShare.setVisibility(View.GONE);

            rDeviceFirmware.setVisibility(View.GONE);
            btnDeviceReset.setVisibility(View.GONE);
            iv_arrow.setVisibility(View.INVISIBLE);

            rDeviceName.setVisibility(View.GONE);
        }

        // The model comes from GyroSweeper's robot bean, not from the "MODEL" extra, and is
        // checked for shared devices too.
        String model = GyroSweeper.getInstance().getRobotBean().getFunctionMode();

        // "E20" and "D3" hide the clean-record row; the dust row is shown only for "E25S".
        if (model.equals("E20") || model.equals("D3")){
            rCleanRecord.setVisibility(View.GONE);
        }

        if (!model.equals("E25S")){
            rDeviceDust.setVisibility(View.GONE);
        }
    }

    /**
     * The null check means a second call builds nothing. The layout's title, confirm and cancel
     * views are wired to the shared listener.
     */
    private void initDeleteDialog() {
        if (deleteDialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_consumables_reset, null);
            deleteDialog = BottomDialogHelper.createDialog(this, view);

            Button btnDeviceDeleteSure = view.findViewById(R.id.btn_sure);
            btnDeviceDeleteSure.setOnClickListener(mClickListener);
            tv_title = view.findViewById(R.id.tv_dtitle);

            TextView tv_cancel = view.findViewById(R.id.tv_cancel);
            tv_cancel.setOnClickListener(mClickListener);
        }
    }
    
    private void initLiveEvent(){
        LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class)
                .observe(this, new Observer<LiveDataMsgEvent>() {
                    @Override
                    public void onChanged(LiveDataMsgEvent liveDataMsgEvent) {
                        // Any key hides the spinner. On success the device is unbound locally, the
                        // home screen opens in a new task, and the device list is refreshed. On
                        // failure, clicks are restored and the error message and code are shown.
                        String code = liveDataMsgEvent.getKey();
                        if(ProgressUtil.isShowLoading()){
                            ProgressUtil.hideLoading();
                        }
                        if("device_reset_success".equals(code)){
                            DeviceInformationManager.getManager().unBindDevice(deviceID);
                            ActivityUtils.gotoHomeActivity(DeviceInfoActivity.this, Intent.FLAG_ACTIVITY_NEW_TASK);
                            LiveEventCommon.refreshDeviceList();
                        } else if("device_reset_failed".equals(code)){
                            rClickRelative.setChildClick(true);
                            ToastUtil.showToast(DeviceInfoActivity.this, liveDataMsgEvent.getErrorMsg()+" "+liveDataMsgEvent.getErrorCode());
                        }
                    }
                });
    }

    /**
     * Delivered on the main thread, so each runOnUiThread block runs straight away. Every event
     * hides the spinner first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MsgEvent event) {
        ProgressUtil.hideLoading();
        // After a delete the device is also unbound locally; after a reset ("reSetSuccess") only
        // the list is refreshed before going home.
        if (event.getId().equals("deleteSuccess")) {
            runOnUiThread(() -> {
                DeviceInformationManager.getManager().unBindDevice(deviceID);
                LiveEventCommon.refreshDeviceList();
                ActivityUtils.gotoHomeActivity(this, Intent.FLAG_ACTIVITY_NEW_TASK);
                rClickRelative.setChildClick(true);
            });
        } else if (event.getId().equals("deleteFailed")) {
            runOnUiThread(() -> {
                isMyselfDelete = false;
                rClickRelative.setChildClick(true);
                ToastUtil.showToast(this, (String) event.getContent());
            });
        } else if (event.getId().equals("reSetSuccess")) {
            runOnUiThread(() -> {
                LiveEventCommon.refreshDeviceList();
                ActivityUtils.gotoHomeActivity(this, Intent.FLAG_ACTIVITY_NEW_TASK);
                rClickRelative.setChildClick(true);
            });
        } else if (event.getId().equals("reSetFailed")) {
            runOnUiThread(() -> {
                rClickRelative.setChildClick(true);
                ToastUtil.showToast(this, (String) event.getContent());
            });
        } else if (event.getId().equals("checkVerSuccess")) {
            // Only entries of type 9 count, and each sets hasNewVer to whether its upgrade status
            // is 1. For example, [type 9, status 1] turns the badge on, and a later type 9 entry
            // would override it. With no type 9 entry the flag keeps its value.
            List<UpgradeInfoBean> upgradeInfoBeans = CommonUtil.castList(event.getContent(), UpgradeInfoBean.class);
            for (int i = 0; i < upgradeInfoBeans.size(); i++) {
                UpgradeInfoBean info = upgradeInfoBeans.get(i);
                if (info.getType() == 9) {
                    hasNewVer = info.getUpgradeStatus() == 1;
                }
            }
        }
        // Runs after every event, including checkVerSuccess, so the badge ends matching
        // hasNewVer, which a check result updates.
        if (hasNewVer) {
            tvDeviceFirmware.setVisibility(View.VISIBLE);
        } else {
            tvDeviceFirmware.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, so a name changed on the rename screen shows on return.
        DeviceBean deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(deviceID);
        if (deviceBean != null) {
            deviceName = deviceBean.getName();
            tvDeviceName.setText(deviceName);
        }
        //防止连点修改名称
        rDeviceName.setClickable(true);
        // These rows were disabled when their sub-screen was opened; resuming re-enables them.
        rDeviceDetails.setClickable(true);
        rDeviceShare.setClickable(true);
        rDeviceConsumables.setClickable(true);
        rCleanRecord.setClickable(true);
        rDeviceFirmware.setClickable(true);
    }

    @Override
    protected void onStop() {
        // Keeps the loading indicator from outliving the visible screen.
        super.onStop();
        if (ProgressUtil.isShowLoading())
            ProgressUtil.hideLoading();
    }

    @Override
    protected void onDestroy() {
        // Unregistered here so no further MsgEvent reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
        isMyselfDelete = false;
        super.onDestroy();
    }

    /**
     * Toggles the same six rows as onResume; the find, reset and delete controls are not affected.
     */
    public void setClickIsEnable(boolean enable) {
        rDeviceName.setClickable(enable);
        rDeviceDetails.setClickable(enable);
        rDeviceShare.setClickable(enable);
        rDeviceConsumables.setClickable(enable);
        rCleanRecord.setClickable(enable);
        rDeviceFirmware.setClickable(enable);
    }

    protected View.OnClickListener mClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.r_device_name) {

                // Each navigating row disables itself before launching, so a quick second tap
                // cannot open the screen twice. onResume turns it back on.
                rDeviceName.setClickable(false);

                Intent intent = new Intent(DeviceInfoActivity.this, DeviceReNameActivity.class);
                intent.putExtra("DID", deviceID);
                intent.putExtra("NAME", deviceName);
                ActivityUtils.startActivityForResult(DeviceInfoActivity.this, intent, 0, 0, false);
            } else if (v.getId() == R.id.r_device_details) {
                rDeviceDetails.setClickable(false);

                Intent detailsIntent = new Intent(DeviceInfoActivity.this, DeviceDetailsActivity.class);
                detailsIntent.putExtra("DID", deviceID);
                ActivityUtils.startActivityForResult(DeviceInfoActivity.this, detailsIntent, 0, 0, false);
            } else if (v.getId() == R.id.r_device_share) {

                rDeviceShare.setClickable(false);

                Intent intent = new Intent(DeviceInfoActivity.this, DeviceShareActivity.class);
                intent.putExtra("DID", deviceID);
                ActivityUtils.startActivityForResult(DeviceInfoActivity.this, intent, 0, 0, false);
            } else if (v.getId() == R.id.r_device_dust){
                // The dust row is neither disabled nor launched for a result; it passes type 1 to
                // its screen.
                Intent intent = new Intent(DeviceInfoActivity.this, CollectDustActivity.class);
                intent.putExtra("type",1);
                startActivity(intent);
            } else if (v.getId() == R.id.r_device_consumables) {
                rDeviceConsumables.setClickable(false);
                Intent intent = new Intent(DeviceInfoActivity.this, ConsumablesActivity.class);
                intent.putExtra("MODEL", deviceModel);
                ActivityUtils.startActivityForResult(DeviceInfoActivity.this, intent, 0, 0, false);
            } else if (v.getId() == R.id.r_device_firmware) {
                rDeviceFirmware.setClickable(false);
                Intent firmwareIntent = new Intent(DeviceInfoActivity.this, DeviceUpgradeActivity.class);
                firmwareIntent.putExtra("DID", deviceID);
                ActivityUtils.startActivityForResult(DeviceInfoActivity.this, firmwareIntent, 0, 0, false);
            } else if (v.getId() == R.id.r_clean_record) {
                rCleanRecord.setClickable(false);
                Intent intent = new Intent(DeviceInfoActivity.this, CleanRecordActivity.class);
                intent.putExtra("DID", deviceID);
                ActivityUtils.startActivityForResult(DeviceInfoActivity.this, intent, 0, 0, false);
            } else if (v.getId() == R.id.btn_device_find) {
                // Find, reset and delete all stop here when the network check reports false.
                if(!RegexUtil.networkIsConnected(DeviceInfoActivity.this, R.string.network_disable_check_now, 0)){
                   return;
                }

                // Sends the find-robot command through GyroSweeper; nothing on this screen waits
                // for a reply.
                GyroSweeper.getInstance().sendCmd(GyroSweeper.FindRobot, true);
            } else if (v.getId() == R.id.btn_device_reset) {

                if(!RegexUtil.networkIsConnected(DeviceInfoActivity.this, R.string.network_disable_check_now, 0)){
                    return;
                }

                // delMode must be set before the dialog shows, because btn_sure reads it to pick
                // the action: 1 for reset, 2 for delete.
                delMode = 1;
                tv_title.setText(getString(R.string.device_title_factory_reset));
                deleteDialog.show();
            } else if (v.getId() == R.id.tv_device_delete) {

                if(!RegexUtil.networkIsConnected(DeviceInfoActivity.this, R.string.network_disable_check_now, 0)){
                    return;
                }

                delMode = 2;
                tv_title.setText(getString(R.string.device_alert_delete));
                deleteDialog.show();
            } else if (v.getId() == R.id.btn_sure) {

                // Confirming dismisses the dialog and blocks child clicks until a result event
                // arrives. Reset goes through GyroSweeper; delete goes through SmartTuya with the
                // share flag from the intent.
                deleteDialog.dismiss();
                rClickRelative.setChildClick(false);
                if (delMode == 1) {
                    ProgressUtil.showLoading(DeviceInfoActivity.this, "");
                    GyroSweeper.getInstance().resetFactory();
                } else if (delMode == 2) {
                    isMyselfDelete = true;
                    ProgressUtil.showLoading(DeviceInfoActivity.this, getString(R.string.delete) + "...");
                    SmartTuya.getInstance().getSmartTuya().deleteDevice(deviceID, isShare);
                }
            } else if (v.getId() == R.id.tv_cancel) {
                // Cancelling runs no action and restores child clicks.
                deleteDialog.dismiss();
                rClickRelative.setChildClick(true);
            }
        }
    };
}
