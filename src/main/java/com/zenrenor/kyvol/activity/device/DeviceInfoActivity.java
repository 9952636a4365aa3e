/*
 * Shows the settings screen for one robot device, whose ID comes from the "DID" intent extra, and
 * routes the user to its rename, details, share, consumables, cleaning-record and firmware
 * screens, or runs find, factory-reset and delete. onCreate must run initView before initDevice,
 * and initDevice before MenuShowFilter, because the filter needs both the views and the looked-up
 * DeviceBean. Reset and delete share one bottom dialog; its confirm button picks the action from
 * delMode and disables rClickRelative's children while the request runs. Results arrive later as
 * EventBus MsgEvents or LiveEventBus events. These hide the loading indicator and either restore
 * clicks and toast the error, or set MainActivity.bRrfresh and return to the home screen.
 */
package com.zenrenor.kyvol.activity.device;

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
import com.tuya.smart.android.device.bean.UpgradeInfoBean;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.melvotix.common.bean.LiveDataMsgEvent;
import com.melvotix.common.device.DeviceInformationManager;
import com.melvotix.common.device.KYSweeper;
import com.melvotix.common.device.KyvolTuya;
import com.melvotix.common.utils.BottomDialogHelper;
import com.melvotix.common.utils.RegexUtil;
import com.melvotix.common.utils.SharedPreferencesUtil;
import com.melvotix.common.utils.ToastUtil;
import com.zenrenor.kyvol.BaseToolbarActivity;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.activity.MainActivity;
import com.zenrenor.kyvol.device.GyroSweeper;
import com.zenrenor.kyvol.event.MsgEvent;
import com.zenrenor.kyvol.utils.ActivityUtils;
import com.zenrenor.kyvol.utils.ProgressUtil;
import com.zenrenor.kyvol.utils.view.ChildClickRelativeLayout;
import com.zcw.togglebutton.ToggleButton;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceInfoActivity extends BaseToolbarActivity {


    private RelativeLayout rDeviceName;
    private TextView tvDeviceName;
    private RelativeLayout rDeviceDetails;
    private RelativeLayout rDeviceShare;
    private RelativeLayout rDeviceConsumables, rDeviceFirmware;
    private RelativeLayout rCleanRecord;
    private ImageView tvDeviceFirmware;
    private Button btnDeviceFind;
    private Button btnDeviceReset;
    private TextView tvDeviceDelete;
    /**
     * Read from the "DID" extra; it is the lookup key for the DeviceBean, the suffix of the
     * battery preference key, and the extra passed to the screens opened from here.
     */
    private String deviceID;
    private String deviceName;
    private ToggleButton tgl_battery_percentage;
    /**
     * Comes from the "ISSHARE" extra and is only passed on to deleteDevice; the menu filtering
     * uses device.isShare instead.
     */
    private boolean isShare;
    private DeviceBean device;
    private ChildClickRelativeLayout rClickRelative;
    private Dialog deleteDialog;
    private Button btn_sure;
    private TextView tv_cancel;
    private TextView tv_title;
    /**
     * 0 means no action chosen, 1 factory reset, 2 delete; the button that opens the dialog sets
     * it, and btn_sure reads it.
     */
    private int delMode = 0;
    /**
     * Starts from the "HASNEWVER" extra and is replaced by the result of a checkVerSuccess event;
     * it decides whether the firmware badge tvDeviceFirmware is visible.
     */
    private boolean hasNewVer = false;
    private String currentVer = "";
    private ImageView iv_arrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_device_info);

        setActivityTitle(getString(R.string.device_title_information));
        // Registered here and unregistered in onDestroy, so onMsgEvent only receives events while
        // this activity exists.
        EventBus.getDefault().register(this);
        initView();
        // Must run before MenuShowFilter, which skips all filtering when the lookup returns null.
        initDevice();
        MenuShowFilter();
        // Builds btn_sure and tv_title, which mClickListener uses for the reset and delete cases.
        initdeleteDialog();
        initLiveEvent();
    }


    private void initView() {
        deviceID = getIntent().getStringExtra("DID");
        isShare = getIntent().getBooleanExtra("ISSHARE", false);
        hasNewVer = getIntent().getBooleanExtra("HASNEWVER", false);
        currentVer = getIntent().getStringExtra("CURRENTVER");
        rClickRelative = (ChildClickRelativeLayout) findViewById(R.id.click_relative);
        rDeviceName = (RelativeLayout) findViewById(R.id.r_device_name);
        tvDeviceName = (TextView) findViewById(R.id.tv_device_name);
        rDeviceDetails = (RelativeLayout) findViewById(R.id.r_device_details);
        rDeviceShare = (RelativeLayout) findViewById(R.id.r_device_share);
        rDeviceConsumables = (RelativeLayout) findViewById(R.id.r_device_consumables);
        rDeviceFirmware = (RelativeLayout) findViewById(R.id.r_device_firmware);
        rCleanRecord = (RelativeLayout) findViewById(R.id.r_clean_record);
        tvDeviceFirmware = (ImageView) findViewById(R.id.tv_device_firmware);
        btnDeviceFind = (Button) findViewById(R.id.btn_device_find);
        btnDeviceReset = (Button) findViewById(R.id.btn_device_reset);
        tvDeviceDelete = (TextView) findViewById(R.id.tv_device_delete);
        tgl_battery_percentage = findViewById(R.id.tgl_battery_percentage);
        iv_arrow = findViewById(R.id.iv_arrow);
        if (RegexUtil.isAr(this)) {
            tgl_battery_percentage.setRotation(180);
        }
        // Every row and button uses one listener, which picks its action by view ID.
        btnDeviceFind.setOnClickListener(mClickListener);
        rDeviceDetails.setOnClickListener(mClickListener);
        rDeviceConsumables.setOnClickListener(mClickListener);
        rDeviceFirmware.setOnClickListener(mClickListener);
        rCleanRecord.setOnClickListener(mClickListener);
        tvDeviceDelete.setOnClickListener(mClickListener);
        rDeviceName.setOnClickListener(mClickListener);
        rDeviceShare.setOnClickListener(mClickListener);
        btnDeviceReset.setOnClickListener(mClickListener);


        // INVISIBLE rather than GONE keeps the badge's space, so the row layout does not shift
        // when an update appears later.
        if (hasNewVer) {
            tvDeviceFirmware.setVisibility(View.VISIBLE);
        } else
            tvDeviceFirmware.setVisibility(View.INVISIBLE);

        // The flag is stored per device: for deviceID "abc" the key is "battery_percentage" +
        // "abc", and it defaults to false when nothing has been stored yet.
        boolean isBattery = SharedPreferencesUtil.getBoolean(this, "battery_percentage" + deviceID, false);
        if (isBattery) {
            tgl_battery_percentage.toggleOn();
        } else {
            tgl_battery_percentage.toggleOff();
        }
        // The listener is attached only after the stored state has been restored, so restoring the
        // state does not pass through it; each later flip writes the new value under the same
        // per-device key.
        tgl_battery_percentage.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                SharedPreferencesUtil.putBoolean(DeviceInfoActivity.this, "battery_percentage" + deviceID, on);
            }
        });
    }


    private void initDevice() {
        // Reads the device from the SDK's local data cache; the result can be null, and the code
        // after this handles that.
        device = TuyaHomeSdk.getDataInstance().getDeviceBean(deviceID);
    }

    private void MenuShowFilter() {
        if (device == null) {
            return;
        }
        // A shared device gets a read-only menu: the name row is greyed out and made unclickable,
        // then hidden, and the share, firmware and reset entries are removed.
        if (device.isShare) {
            rDeviceName.setClickable(false);
            tvDeviceName.setTextColor(Color.parseColor("#cccccc"));
            rDeviceShare.setVisibility(View.GONE);
            rDeviceFirmware.setVisibility(View.GONE);
            btnDeviceReset.setVisibility(View.GONE);
            iv_arrow.setVisibility(View.INVISIBLE);
            rDeviceName.setVisibility(View.GONE);
        }
        // The function mode comes from KYSweeper's current robot, not from deviceID; modes "E20"
        // and "D3" hide the cleaning-record row.
        String func = KYSweeper.getInstance().getISweeper().getRobotBean().getFunctionMode();

        if (func.equals("E20") || func.equals("D3")) {
            rCleanRecord.setVisibility(View.GONE);
        }

    }

    private void initdeleteDialog() {
        // The null check means the dialog is built only once; the same instance serves both reset
        // and delete, with its title swapped before each show.
        if (deleteDialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_consumables_reset, null);
            deleteDialog = BottomDialogHelper.createDialog(this, view);
            btn_sure = (Button) view.findViewById(R.id.btn_sure);
            btn_sure.setOnClickListener(mClickListener);
            tv_title = (TextView) view.findViewById(R.id.tv_dtitle);
            tv_cancel = view.findViewById(R.id.tv_cancel);
            tv_cancel.setOnClickListener(mClickListener);
        }
    }

    private void initLiveEvent() {
        String startKey = "live_data_msg_event";

        // The observer is tied to this activity's lifecycle, so it needs no explicit removal in
        // onDestroy.
        LiveEventBus.get(startKey, LiveDataMsgEvent.class).observe(this, new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent liveDataMsgEvent) {

                String key = liveDataMsgEvent.getKey();
                // Any event posted on this key closes the loading indicator, even when its key
                // matches neither branch below.
                if (ProgressUtil.isShowLoading()) {
                    ProgressUtil.hideLoading();
                }
                if ("device_reset_success".equals(key)) {
                    // Order on success: unbind the device locally, open the home screen in a new
                    // task, then flag MainActivity to refresh.
                    DeviceInformationManager.getManager().unBindDevice(deviceID);
                    ActivityUtils.gotoHomeActivity(DeviceInfoActivity.this, Intent.FLAG_ACTIVITY_NEW_TASK);
                    MainActivity.bRrfresh = true;
                } else if ("device_reset_failed".equals(key)) {
                    // Restores the child clicks that btn_sure disabled, and shows the error
                    // message followed by its code.
                    rClickRelative.setChildClick(true);
                    ToastUtil.showToast(DeviceInfoActivity.this, liveDataMsgEvent.getErrorMsg() + " " + liveDataMsgEvent.getErrorCode());
                }
            }
        });
    }

    /**
     * Delivered on the main thread, so each runOnUiThread below runs its Runnable at once rather
     * than posting it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MsgEvent event) {
        // The indicator is hidden for every MsgEvent, including IDs this method does not handle.
        ProgressUtil.hideLoading();

        if (event.getId().equals("deleteSuccess")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Same end state as a reset success from LiveEventBus: unbind the device
                    // locally, mark MainActivity for refresh, and go home.
                    DeviceInformationManager.getManager().unBindDevice(deviceID);
                    MainActivity.bRrfresh = true;
                    ActivityUtils.gotoHomeActivity(DeviceInfoActivity.this, Intent.FLAG_ACTIVITY_NEW_TASK);
                    rClickRelative.setChildClick(true);
                }
            });

        } else if (event.getId().equals("deleteFailed")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Clears the flag that the delete confirmation set, and restores clicks so the
                    // user can try again.
                    isMyselfDelete = false;
                    rClickRelative.setChildClick(true);
                    ToastUtil.showToast(DeviceInfoActivity.this, (String) event.getContent());
                }
            });

        } else if (event.getId().equals("reSetSuccess")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Unlike the delete branch, this branch calls no unbindDevice before returning
                    // home.
                    MainActivity.bRrfresh = true;
                    ActivityUtils.gotoHomeActivity(DeviceInfoActivity.this, Intent.FLAG_ACTIVITY_NEW_TASK);
                    rClickRelative.setChildClick(true);
                }
            });

        } else if (event.getId().equals("reSetFailed")) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    rClickRelative.setChildClick(true);
                    ToastUtil.showToast(DeviceInfoActivity.this, (String) event.getContent());
                }
            });

        } else if (event.getId().equals("checkVerSuccess")) {
            // The content is expected to be a List of UpgradeInfoBean. Only entries of type 9
            // change hasNewVer, and upgrade status 1 means a newer version exists. If several
            // type-9 entries are present, the last one wins. Example: [type 0 status 1, type 9
            // status 0] gives hasNewVer false, so the badge is hidden.
            List<UpgradeInfoBean> upGradeList = (List<UpgradeInfoBean>) event.getContent();
            for (int i = 0; i < upGradeList.size(); i++) {
                UpgradeInfoBean upgradeInfoBean = upGradeList.get(i);
                if (upgradeInfoBean.getType() == 9) {
                    if (upgradeInfoBean.getUpgradeStatus() == 1) {
                        hasNewVer = true;
                        tvDeviceFirmware.setVisibility(View.VISIBLE);
                    } else {
                        hasNewVer = false;
                        tvDeviceFirmware.setVisibility(View.INVISIBLE);
                    }
                }
            }
        } else if (event.getId().equals("checkVerFailed")) {

        }
        // Reapplies the badge after every event. For checkVerFailed or any unhandled ID, the
        // previous hasNewVer value is kept.
        if (hasNewVer) {
            tvDeviceFirmware.setVisibility(View.VISIBLE);
        } else
            tvDeviceFirmware.setVisibility(View.INVISIBLE);
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Re-reads the device on each resume, so a name changed in DeviceReNameActivity shows up
        // when the user comes back.
        DeviceBean deviceInfo = TuyaHomeSdk.getDataInstance().getDeviceBean(deviceID);

        if (deviceInfo != null) {
            deviceName = deviceInfo.getName();
            tvDeviceName.setText(deviceName);
        }
        // Re-enables the rows that mClickListener disabled when it opened a child screen, so each
        // row can be used again after returning.
        rDeviceName.setClickable(true);
        rDeviceDetails.setClickable(true);
        rDeviceShare.setClickable(true);
        rDeviceConsumables.setClickable(true);
        rCleanRecord.setClickable(true);
        rDeviceFirmware.setClickable(true);


    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the loading indicator from staying on screen after the user leaves.
        if (ProgressUtil.isShowLoading()) {
            ProgressUtil.hideLoading();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, ending onMsgEvent delivery; isMyselfDelete is also
        // reset in case a delete never reported back.
        EventBus.getDefault().unregister(this);
        isMyselfDelete = false;
        super.onDestroy();
    }

    protected View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btn_device_find:
                    // Find, reset and delete each stop here when RegexUtil.networkIsConnected
                    // returns false.
                    if (!RegexUtil.networkIsConnected(DeviceInfoActivity.this, R.string.network_disable_check_now, 0))
                        return;
                    // Sends the GyroSweeper.FindRobot command with value true through the shared
                    // KYSweeper instance.
                    KYSweeper.getInstance().sendCommand(GyroSweeper.FindRobot, true);

                    break;
                case R.id.btn_device_reset:
                    if (!RegexUtil.networkIsConnected(DeviceInfoActivity.this, R.string.network_disable_check_now, 0))
                        return;
                    // delMode is set before the dialog is shown, so btn_sure knows which request
                    // to send; the title is changed to match.
                    delMode = 1;
                    tv_title.setText(getString(R.string.device_title_factory_reset));
                    deleteDialog.show();
                    break;

                case R.id.tv_device_delete:
                    if (!RegexUtil.networkIsConnected(DeviceInfoActivity.this, R.string.network_disable_check_now, 0))
                        return;
                    delMode = 2;
                    tv_title.setText(getString(R.string.device_alert_delete));
                    deleteDialog.show();
                    break;

                case R.id.btn_sure:
                    // Child clicks stay disabled until a success or failure event re-enables them,
                    // which blocks a second request while one is running.
                    deleteDialog.dismiss();
                    rClickRelative.setChildClick(false);
                    if (delMode == 1) {
                        //恢复出厂设置
                        ProgressUtil.showLoading(DeviceInfoActivity.this, "");
                        KYSweeper.getInstance().reSet();
                    } else if (delMode == 2) {
                        // Set before the delete is requested; a deleteFailed event or onDestroy
                        // clears it again.
                        isMyselfDelete = true;
                        ProgressUtil.showLoading(DeviceInfoActivity.this, getString(R.string.delete) + "...");
                        // Passes the intent's isShare flag along with the device ID.
                        KyvolTuya.getInstance().getiKyvolTuya().deleteDevice(deviceID, isShare);
                    }

                    break;

                case R.id.tv_cancel:
                    deleteDialog.dismiss();
                    // Cancelling sends no request and restores child clicks.
                    rClickRelative.setChildClick(true);
                    break;

                case R.id.r_device_name:
                    // Each navigation case disables its own row before starting the screen, so a
                    // double tap cannot open it twice; onResume enables the row again.
                    rDeviceName.setClickable(false);
                    Intent intent0 = new Intent(DeviceInfoActivity.this, DeviceReNameActivity.class);
                    // The current name goes along as "NAME" so the rename screen can prefill its
                    // field.
                    intent0.putExtra("NAME", deviceName);
                    ActivityUtils.startActivityForResult(DeviceInfoActivity.this, intent0, 0, 0, false);
                    break;

                case R.id.r_device_details:
                    rDeviceDetails.setClickable(false);
                    Intent intent = new Intent(DeviceInfoActivity.this, DeviceDetailsActivity.class);
                    intent.putExtra("DID", deviceID);
                    ActivityUtils.startActivityForResult(DeviceInfoActivity.this, intent, 0, 0, false);
                    break;

                case R.id.r_device_share:
                    rDeviceShare.setClickable(false);
                    Intent intent2 = new Intent(DeviceInfoActivity.this, DeviceShareActivity.class);
                    intent2.putExtra("DID", deviceID);
                    ActivityUtils.startActivityForResult(DeviceInfoActivity.this, intent2, 0, 0, false);
                    break;

                case R.id.r_device_consumables:
                    rDeviceConsumables.setClickable(false);
                    Intent intent3 = new Intent(DeviceInfoActivity.this, ConsumablesActivity.class);
                    ActivityUtils.startActivityForResult(DeviceInfoActivity.this, intent3, 0, 0, false);
                    break;

                case R.id.r_clean_record:
                    rCleanRecord.setClickable(false);
                    Intent intent4 = new Intent(DeviceInfoActivity.this, CleanRecordActivity.class);
                    intent4.putExtra("DID", deviceID);
                    ActivityUtils.startActivityForResult(DeviceInfoActivity.this, intent4, 0, 0, false);
                    break;

                case R.id.r_device_firmware:
                    rDeviceFirmware.setClickable(false);
                    Intent intent5 = new Intent(DeviceInfoActivity.this, DeviceUpgradeActivity.class);
                    intent5.putExtra("DID", deviceID);
                    ActivityUtils.startActivityForResult(DeviceInfoActivity.this, intent5, 0, 0, false);
                    break;
            }
        }
    };

    /**
     * Sets the same six rows that onResume re-enables to one clickable state.
     */
    public void setClickIsEnable(boolean isEnable) {
        rDeviceName.setClickable(isEnable);
        rDeviceDetails.setClickable(isEnable);
        rDeviceShare.setClickable(isEnable);
        rDeviceConsumables.setClickable(isEnable);
        rCleanRecord.setClickable(isEnable);
        rDeviceFirmware.setClickable(isEnable);
    }
}
