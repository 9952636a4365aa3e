/*
 * Shows the firmware versions of the current device and runs an over-the-air upgrade of its Wi-Fi
 * and MCU firmware. initData arms a timeout handler and subscribes to LiveEventBus channels: the
 * sticky current device triggers a firmware check, two string channels keep battery and work
 * status fresh, and "live_data_msg_event" carries check results, progress and outcomes. initView
 * binds three panels (no update, update available, updating) and the progress button, which checks
 * battery rules, calls startOta and arms a five-minute timeout. Every outcome clears isUpdating,
 * re-checks firmware and opens the dialog built by initOfflineDialog, and back navigation is
 * refused while isUpdating is set.
 */
package com.zenrenor.kyvol.activity.device;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tuya.smart.android.device.bean.UpgradeInfoBean;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.melvotix.common.bean.KyvolRobot;
import com.melvotix.common.bean.LiveDataMsgEvent;
import com.melvotix.common.device.KyvolTuya;
import com.melvotix.common.liveevent.LiveEventKey;
import com.melvotix.common.utils.BottomDialogHelper;
import com.melvotix.common.utils.RegexUtil;
import com.melvotix.common.utils.ToastUtil;
import com.melvotix.common.utils.WeakHandler;
import com.melvotix.fryer.Fryer;
import com.zenrenor.kyvol.BaseToolbarActivity;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.device.GyroSweeper;
import com.zenrenor.kyvol.device.model.UpgradeResuleBean;
import com.zenrenor.kyvol.utils.ActivityUtils;
import com.zenrenor.kyvol.utils.UnicodeUtils;
import com.zenrenor.kyvol.view.BottomConfirmDialog;
import com.zenrenor.kyvol.view.ProgressButton;

import java.util.List;

public class DeviceUpgradeActivity extends BaseToolbarActivity {
    /**
     * Posts TIME_OUT_CODE after an upgrade starts; removed again by every outcome event.
     */
    private WeakHandler weakHandler;
    private RelativeLayout rv_no_update_view, rv_have_update_view, rv_updating_view;
    private TextView tv_wifi_ver_no, tv_mcu_ver_no, tv_firmware_ststus_no;
    private TextView tv_wifi_ver_have, tv_mcu_ver_have, tv_wifi_ver_have_new, tv_mcu_ver_have_new;
    private TextView tv_firmware_ststus_updating, tv_wifi_ver_updating, tv_mcu_ver_updating;
    private ProgressButton progress_button_have;
    private Dialog updateDialog;
    private Button btnStart;
    private TextView tv_title;
    private Button btn_ok;
    private DeviceBean curDevice;
    /**
     * Last upgrade status reported for the type-0 (Wi-Fi) firmware; -1 until a check result
     * arrives. The code treats 0 as up to date, 1 as an update available and 2 as an upgrade in
     * progress.
     */
    private int wifiFirmwareStatus = -1;
    /**
     * Same encoding as wifiFirmwareStatus, for the type-9 (MCU) firmware. Both are fields, so a
     * value survives into later checks.
     */
    private int mcuFirmwareStatus = -1;
    /**
     * Work status string from the device, compared against "chargring" and "fullcharge" for the
     * S31 battery rule.
     */
    private String devWorkStatus;
    /**
     * Battery level compared against the thresholds 20 and 50 before an upgrade may start.
     */
    private int devPower;
    /**
     * True from the start click or any progress event until a failure, success or timeout event;
     * while true, onBack shows a warning instead of leaving.
     */
    private boolean isUpdating;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_upgrade);
        setActivityTitle(getString(R.string.device_title_version_check));
        // initData runs before initView, but its observers take this activity as lifecycle owner,
        // so LiveData delivers to them only once the activity is started, when the views bound in
        // initView already exist.
        initData();
        initView();
        // Must run before any outcome event, because those cases write to tv_title, which is
        // assigned here.
        initOfflineDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Binds the three panels, which CHECK_UPGRADE_SUCCESS switches between, and sets up the start
     * button.
     */
    private void initView(){
        //第一个页面
        rv_no_update_view = findViewById(R.id.rv_no_update_view);
        tv_wifi_ver_no = findViewById(R.id.tv_wifi_ver_no);
        tv_mcu_ver_no = findViewById(R.id.tv_mcu_ver_no);
        tv_firmware_ststus_no = findViewById(R.id.tv_firmware_ststus_no);
        //第二个页面
        rv_have_update_view = findViewById(R.id.rv_have_update_view);
        tv_wifi_ver_have = findViewById(R.id.tv_wifi_ver_have);
        tv_mcu_ver_have = findViewById(R.id.tv_mcu_ver_have);
        tv_wifi_ver_have_new = findViewById(R.id.tv_wifi_ver_have_new);
        tv_mcu_ver_have_new = findViewById(R.id.tv_mcu_ver_have_new);
        progress_button_have = findViewById(R.id.progress_button_have);
        //第三个页面
        rv_updating_view = findViewById(R.id.rv_updating_view);
        tv_firmware_ststus_updating = findViewById(R.id.tv_firmware_ststus_updating);
        tv_wifi_ver_updating = findViewById(R.id.tv_wifi_ver_updating);
        tv_mcu_ver_updating = findViewById(R.id.tv_mcu_ver_updating);

        // Starts an upgrade only if the battery rule for the robot's function mode holds. The
        // rules: AF600 has none; S31 needs at least 20 and a status of "chargring" or
        // "fullcharge"; any other mode needs at least 50. Example: an S31 at 35 and "fullcharge"
        // passes, while an S31 at 15 or one that is not charging is refused. Another mode at 49 is
        // refused.
        progress_button_have.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("rrr", "onClick: " + devWorkStatus + "  power " + devPower);
                KyvolRobot.RobotBean robotBean = KyvolTuya.getInstance().getiKyvolTuya().getRobotBean();
                // No robot bean means no model is known, so nothing happens.
                if (robotBean == null) {
                    return;
                }
                if (robotBean.getFunctionMode().equals("AF600")) {
                    // no battery condition for this model
                } else if (robotBean.getFunctionMode().equals("S31")) {
                    // Both parts must hold: power of at least 20 and one of the two charging
                    // statuses, or the condition dialog is shown and the click ends.
                    if (devPower < 20 || (!"chargring".equals(devWorkStatus) && !"fullcharge".equals(devWorkStatus))) {
                        new BottomConfirmDialog.Builder()
                                .setContent(getString(R.string.device_upgrade_condition))
                                .setType(2)
                                .build()
                                .show(getSupportFragmentManager(), "loa_power");
                        return;
                    }
                } else {
                    if (devPower < 50) {
                        new BottomConfirmDialog.Builder()
                                .setContent(getString(R.string.device_upgrade_failed_battery_50))
                                .setType(2)
                                .build()
                                .show(getSupportFragmentManager(), "loa_power");
                        return;
                    }
                }
                // Disabled so a second tap cannot start another OTA; it is enabled again by
                // progress_button_have.reset and setClickable(true) when a later check still
                // reports status 1.
                progress_button_have.setClickable(false);
                progress_button_have.setProgress(0);
                progress_button_have.setText(getString(R.string.devcie_upgrading) +":0%");

                KyvolTuya.getInstance().getiKyvolTuya().startOta();
                // Drops any pending timeout before posting a new one, so only one is queued,
                // 300,000 ms after this tap. Progress events do not re-arm it, so the window
                // counts from the tap.
                weakHandler.removeMessages(TIME_OUT_CODE);
                weakHandler.sendEmptyMessageDelayed(TIME_OUT_CODE, TIME_OUT);
                isUpdating = true;
            }
        });
    }

    private void initData(){
        // The timeout does not touch the views itself. It posts UPGRADE_TIME_OUT on the same bus,
        // so the observer below handles it exactly like a real outcome. Returning false leaves the
        // message unconsumed by this callback.
        weakHandler = new WeakHandler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == TIME_OUT_CODE) {
                    LiveEventBus
                            .get("live_data_msg_event", LiveDataMsgEvent.class)
                            .post(new LiveDataMsgEvent(
                                    "ota_upgrade", LiveEventKey.OtaUpgrade.UPGRADE_TIME_OUT, 0));
                }
                return false;
            }
        });
        // Sticky, so the last posted device is delivered even if it was posted before this screen
        // opened. Each delivery starts a new firmware check, whose answer arrives as
        // CHECK_UPGRADE_SUCCESS or CHECK_UPGRADE_FAILED.
        LiveEventBus.get("current_device",DeviceBean.class).observeSticky(this, new Observer<DeviceBean>() {
            @Override
            public void onChanged(DeviceBean deviceBean) {
                curDevice = deviceBean;
                KyvolRobot.RobotBean robotBean = KyvolTuya.getInstance().getiKyvolTuya().getRobotBean();
                if(robotBean==null){
                    return;
                }
                // AF600 reads no battery or status, matching the click handler, which applies no
                // battery rule to it.
                if(robotBean.getFunctionMode().equals("AF600")){
                    KyvolTuya.getInstance().getiKyvolTuya().checkFirmWareVer(curDevice.getDevId());
                }else if(robotBean.getFunctionMode().equals("S31")){
                    // For S31 the battery and status come from data points "106" and "105". The
                    // (int) cast unboxes, so the stored value must be an Integer.
                    devPower = (int) curDevice.getDps().get("106");
                    devWorkStatus = (String) curDevice.getDps().get("105");
                    KyvolTuya.getInstance().getiKyvolTuya().checkFirmWareVer(curDevice.getDevId());
                }else {
                    // Other modes read the same two values under the GyroSweeper key names.
                    devPower = (int) curDevice.getDps().get(GyroSweeper.powerleft);
                    devWorkStatus = (String) curDevice.getDps().get(GyroSweeper.workstatus);
                    KyvolTuya.getInstance().getiKyvolTuya().checkFirmWareVer(curDevice.getDevId());
                }
            }
        });
        // Keeps devWorkStatus current between device deliveries, so the click handler sees the
        // latest status.
        LiveEventBus.get("sweeper_sta", String.class).observeSticky(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                devWorkStatus = s;
            }
        });
        LiveEventBus.get("sweeper_battery", String.class).observeSticky(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Integer.parseInt throws NumberFormatException if the posted text is not a plain
                // integer.
                devPower = Integer.parseInt(s);
            }
        });
        LiveEventBus
                .get("live_data_msg_event", LiveDataMsgEvent.class)
                .observe(this, new Observer<LiveDataMsgEvent>() {
                    @Override
                    public void onChanged(LiveDataMsgEvent event) {
                        // The same channel carries other keys, so only "ota_upgrade" events are
                        // handled, and the value is cast to the OtaUpgrade enum.
                        if ("ota_upgrade".equals(event.getKey())) {
                            LiveEventKey.OtaUpgrade type = (LiveEventKey.OtaUpgrade) event.getValueWithType();
                            switch (type) {
                                case CHECK_UPGRADE_SUCCESS:
                                    // The extra is a list with one entry per firmware type. The
                                    // loop fills the panels per entry, then the checks after it
                                    // may switch to a summary panel.
                                    List<UpgradeInfoBean> list = (List<UpgradeInfoBean>) event.getExtraWithType();
                                    // The two locals record which types appeared in this result.
                                    // The summary branches need both, because the status fields
                                    // may still hold values from an earlier check.
                                    UpgradeInfoBean macDevUpgradeInfo=null,hubDevUpgradeInfo=null;
                                    String curConfigVersion, newWifiVersion,curMcuVersion,newMcuVersion;

                                    for (int i = 0; i < list.size(); i++) {
                                        UpgradeInfoBean upgradeInfoBean = list.get(i);
                                        Log.i("upgrade", "onSuccess: " + upgradeInfoBean.getType() + "  " + upgradeInfoBean.getCurrentVersion() + " " + upgradeInfoBean.getVersion() + "  " + upgradeInfoBean.getDesc() + "  " + upgradeInfoBean.getUpgradeStatus() + "  " + upgradeInfoBean.getUpgradeType());
                                        if (upgradeInfoBean.getType() == 0) {// 0 wifi固件
                                            macDevUpgradeInfo=upgradeInfoBean;
                                            rv_have_update_view.setVisibility(View.VISIBLE);
                                            rv_updating_view.setVisibility(View.GONE);
                                            // For Arabic, the label is wrapped in U+202B
                                            // (right-to-left embedding) and U+202C (pop
                                            // directional formatting), and the version is put
                                            // first in a left-to-right view, so the number keeps
                                            // its order. String.format("%s", x) returns x
                                            // unchanged. Example: version "1.0.2" shows as "1.0.2
                                            // :" followed by the embedded label.
                                            if (RegexUtil.isAr(DeviceUpgradeActivity.this)) {
                                                curConfigVersion=getResources().getString(R.string.device_current_version_wifi);
                                                String tt=String.format("%s", curConfigVersion);
                                                String lasttt = UnicodeUtils.unicodeToStr(String.format("\\u202B%s\\u202C", tt));
                                                tv_wifi_ver_have.setTextDirection(View.TEXT_DIRECTION_LTR);
                                                tv_wifi_ver_have.setText(upgradeInfoBean.getCurrentVersion() + " :" + lasttt);
                                            } else {
                                                tv_wifi_ver_have.setText(getResources().getString(R.string.device_current_version_wifi) + ": " + upgradeInfoBean.getCurrentVersion());
                                            }
                                            wifiFirmwareStatus = upgradeInfoBean.getUpgradeStatus();
                                            // Status 1 re-arms the button and shows the new
                                            // version line. A status other than 1 leaves the
                                            // new-version line at whatever visibility it had.
                                            if(wifiFirmwareStatus==1){
                                                progress_button_have.reset();
                                                progress_button_have.setClickable(true);
                                                rv_no_update_view.setVisibility(View.GONE);
                                                rv_have_update_view.setVisibility(View.VISIBLE);
                                                tv_wifi_ver_have_new.setVisibility(View.VISIBLE);
                                                if (RegexUtil.isAr(DeviceUpgradeActivity.this)) {
                                                    newWifiVersion=getResources().getString(R.string.device_new_version_wifi);
                                                    String tt=String.format("%s", newWifiVersion);//新Wifi版本
                                                    String macVersion = UnicodeUtils.unicodeToStr(String.format("\\u202B%s\\u202C", tt));
                                                    tv_wifi_ver_have_new.setTextDirection(View.TEXT_DIRECTION_LTR);
                                                    tv_wifi_ver_have_new.setText(upgradeInfoBean.getVersion() + " :" + macVersion);
                                                } else {
                                                    tv_wifi_ver_have_new.setText(getString(R.string.device_new_version_wifi) + ": " + upgradeInfoBean.getVersion());
                                                }
                                            }
                                        } else if (upgradeInfoBean.getType() == 9) {// 9 MCU固件
                                            hubDevUpgradeInfo=upgradeInfoBean;
                                            rv_have_update_view.setVisibility(View.VISIBLE);
                                            tv_mcu_ver_have.setText(getString(R.string.device_current_version_mcu) + ": " + upgradeInfoBean.getCurrentVersion());
                                            mcuFirmwareStatus = upgradeInfoBean.getUpgradeStatus();
                                            if(mcuFirmwareStatus==1){
                                                // An available MCU update is also recorded on the
                                                // Fryer singleton.
                                                Fryer.getInstance().setHaveOta(true);
                                                progress_button_have.reset();
                                                progress_button_have.setClickable(true);
                                                rv_have_update_view.setVisibility(View.VISIBLE);
                                                tv_mcu_ver_have_new.setVisibility(View.VISIBLE);
                                                if (RegexUtil.isAr(DeviceUpgradeActivity.this)) {
                                                    newMcuVersion=getResources().getString(R.string.device_new_version_mcu);
                                                    String tt=String.format("%s", newMcuVersion);//新MCU版本
                                                    String hub = UnicodeUtils.unicodeToStr(String.format("\\u202B%s\\u202C", tt));
                                                    tv_mcu_ver_have_new.setTextDirection(View.TEXT_DIRECTION_LTR);
                                                    tv_mcu_ver_have_new.setText(upgradeInfoBean.getVersion() + " :" + hub);
                                                } else {
                                                    tv_mcu_ver_have_new.setText(getString(R.string.device_new_version_mcu) + ": " + upgradeInfoBean.getVersion());
                                                }
                                            }
                                        }
                                    }
                                    // Only when both types were present in this list and both
                                    // report 0 does the screen switch to "latest version" and hide
                                    // the start button. If either is missing, the panels stay as
                                    // the loop left them.
                                    if (wifiFirmwareStatus == 0 && mcuFirmwareStatus == 0 && macDevUpgradeInfo != null && hubDevUpgradeInfo != null) {//两个都不需要升级
                                        rv_have_update_view.setVisibility(View.GONE);
                                        rv_updating_view.setVisibility(View.GONE);
                                        rv_no_update_view.setVisibility(View.VISIBLE);
                                        tv_firmware_ststus_no.setVisibility(View.VISIBLE);
                                        tv_firmware_ststus_no.setText(getString(R.string.more_tips_latest_version));
                                        if (RegexUtil.isAr(DeviceUpgradeActivity.this)) {
                                            curConfigVersion=getResources().getString(R.string.device_current_version_wifi);
                                            String tt=String.format("%s", curConfigVersion);
                                            String macVersion = UnicodeUtils.unicodeToStr(String.format("\\u202B%s\\u202C", tt));
                                            tv_wifi_ver_no.setTextDirection(View.TEXT_DIRECTION_LTR);
                                            tv_wifi_ver_no.setText(macDevUpgradeInfo.getCurrentVersion() +" :" + macVersion);//当前Wifi版本
                                        } else {
                                            tv_wifi_ver_no.setText(getResources().getString(R.string.device_current_version_wifi)+ ": " + macDevUpgradeInfo.getCurrentVersion());
                                        }
                                        tv_mcu_ver_no.setText(getString(R.string.device_current_version_mcu)+ ": " + hubDevUpgradeInfo.getCurrentVersion());
                                        progress_button_have.setVisibility(View.GONE);
                                    } else if ((wifiFirmwareStatus == 2 || mcuFirmwareStatus == 2) && macDevUpgradeInfo != null && hubDevUpgradeInfo != null) {
                                        rv_no_update_view.setVisibility(View.GONE);
                                        rv_have_update_view.setVisibility(View.GONE);
                                        rv_updating_view.setVisibility(View.VISIBLE);
                                        tv_firmware_ststus_updating.setText(getString(R.string.device_upgrading_wait));
                                        //updating
                                        if (RegexUtil.isAr(DeviceUpgradeActivity.this)) {
                                            curConfigVersion=getResources().getString(R.string.device_current_version_wifi);
                                            String tt=String.format("%s", curConfigVersion);
                                            String macVersion = UnicodeUtils.unicodeToStr(String.format("\\u202B%s\\u202C", tt));
                                            tv_wifi_ver_updating.setTextDirection(View.TEXT_DIRECTION_LTR);
                                            tv_wifi_ver_updating.setText(macDevUpgradeInfo.getCurrentVersion() + " :" + macVersion);//当前Wifi版本
                                        } else {
                                            tv_wifi_ver_updating.setText(getString(R.string.device_current_version_wifi)+ ": " +macDevUpgradeInfo.getCurrentVersion());
                                        }
                                        tv_mcu_ver_updating.setText(getString(R.string.device_current_version_mcu) + ": " + hubDevUpgradeInfo.getCurrentVersion());
                                    }
                                    break;
                                case CHECK_UPGRADE_FAILED:
                                    // A failed check cancels any pending timeout but leaves
                                    // isUpdating unchanged.
                                    weakHandler.removeMessages(TIME_OUT_CODE);
                                    // Error code "103" gets a localized network message; any other
                                    // code shows the event's own message.
                                    if (event.getErrorCode().equals("103")) {
                                        ToastUtil.showToast(DeviceUpgradeActivity.this,getResources().getString(R.string.network_disable_check_now));
                                    } else {
                                        ToastUtil.showToast(DeviceUpgradeActivity.this,event.getErrorMsg());
                                    }
                                    break;
                                // The four outcome cases (failed, success, timeout, failed with
                                // text) share the same steps: cancel the timeout, clear
                                // isUpdating, set the dialog title, re-check firmware so the
                                // panels show the new state, and open the result dialog.
                                case UPGRADE_FAILED:
                                    weakHandler.removeMessages(TIME_OUT_CODE);
                                    isUpdating = false;
                                    Log.i("upgrade", "upgradeFailed: " + event.getErrorMsg());
                                    tv_title.setText(getResources().getString(R.string.device_upgrade_failed));
                                    // curDevice is set only by the current_device observer, so an
                                    // outcome must come after a device was delivered.
                                    KyvolTuya.getInstance().getiKyvolTuya().checkFirmWareVer(curDevice.getDevId());
                                    showUpdateDialog();
                                    break;
                                case UPGRADE_SUCCESS:
                                    weakHandler.removeMessages(TIME_OUT_CODE);
                                    Log.i("upgrade", "upgradeSuccess: " + event.getExtraWithType());
                                    tv_title.setText(getString(R.string.device_upgrade_success));
                                    isUpdating = false;
                                    KyvolTuya.getInstance().getiKyvolTuya().checkFirmWareVer(curDevice.getDevId());
                                    showUpdateDialog();
                                    break;
                                case UPGRADE_TIME_OUT:
                                    weakHandler.removeMessages(TIME_OUT_CODE);
                                    isUpdating = false;
                                    Log.i("upgrade", "upgradeOnTimeout:  ");
                                    tv_title.setText(getString(R.string.device_upgrade_failed));
                                    KyvolTuya.getInstance().getiKyvolTuya().checkFirmWareVer(curDevice.getDevId());
                                    showUpdateDialog();
                                    break;
                                case UPGRADE_PROGRESS:
                                    // Progress also sets isUpdating, so an upgrade reported by the
                                    // device keeps back navigation blocked even without a tap
                                    // here.
                                    isUpdating = true;
                                    // The extra is unboxed as an Integer percentage. Example: 42
                                    // sets the bar to 42 and the text to the upgrading label plus
                                    // ":42%".
                                    int progress = (int) event.getExtraWithType();
                                    Log.i("upgrade", "upgradeOnProgress:  " + progress);
                                    progress_button_have.setProgress(progress);
                                    progress_button_have.setText(getString(R.string.devcie_upgrading) + ":" + progress + "%");
                                    break;
                                case UPGRADE_FAILED_WITH_TEXT:
                                    weakHandler.removeMessages(TIME_OUT_CODE);
                                    isUpdating = false;
                                    // This case expects an UpgradeResuleBean extra with a message
                                    // bean, whose code, title and text are only logged. The dialog
                                    // shows the generic failure title.
                                    UpgradeResuleBean upgradeResuleBean = (UpgradeResuleBean) event.getExtraWithType();
                                    Log.i("upgrade", "upgradeOnFailureWithText: " + upgradeResuleBean.getCode() + "  " + upgradeResuleBean.getMessageBean().getTitle() + "  " + upgradeResuleBean.getMessageBean().getText());
                                    tv_title.setText(getResources().getString(R.string.device_upgrade_failed));
                                    KyvolTuya.getInstance().getiKyvolTuya().checkFirmWareVer(curDevice.getDevId());
                                    showUpdateDialog();
                                    break;
                            }
                        }

                    }
                });
    }

    /**
     * Builds the single result dialog once. The outcome cases reuse it and change only tv_title
     * before showing it.
     */
    private void initOfflineDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.firmware_upgrade_dialog, null);
        updateDialog = BottomDialogHelper.createDialog(this, dialogView);
        tv_title = dialogView.findViewById(R.id.tv_title);
        btn_ok = dialogView.findViewById(R.id.btn_sure);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateDialog.dismiss();
                progress_button_have.setText(getResources().getString(R.string.device_title_version_check));
            }
        });
    }

    public void showUpdateDialog(){
        // Skipped when the dialog was not built or the activity is finishing, since an outcome can
        // arrive while the screen is closing.
        if(updateDialog!=null&&!isFinishing()){
            updateDialog.show();
        }
    }

    @Override
    protected void backFinish() {
        mToolbar.setNavigationOnClickListener(v -> onBack());
    }

    @Override
    public void onBackPressed() {
        onBack();
    }

    private void onBack() {
        // While an upgrade runs, the screen stays open and a warning dialog is shown that cannot
        // be dismissed by tapping outside it.
        if (isUpdating) {
            new BottomConfirmDialog.Builder()
                    .setContent(getString(R.string.devcie_upgrading_do_not_exit))
                    .setCancelOutSide(false)
                    .setType(2)
                    .build()
                    .show(getSupportFragmentManager(), "device_upgrading");
        } else {
            ActivityUtils.back(DeviceUpgradeActivity.this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    /**
     * Timeout in milliseconds for handler delays: 300 * 1000 = 300,000 ms, five minutes.
     */
    private final int TIME_OUT = 300 * 1000;
    /**
     * The message code used by weakHandler to mark the timeout, so that removeMessages cancels
     * only that message.
     */
    private final int TIME_OUT_CODE = 400;
}
