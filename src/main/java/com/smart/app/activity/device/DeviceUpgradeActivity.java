/*
 * Shows a robot's current and newer firmware versions for the wifi module, the MCU and, on S60
 * models, the base station, and starts an over-the-air upgrade. onCreate binds the views, reads
 * battery and work status from the device's data points, asks for a firmware check and subscribes
 * to LiveEventBus channels. Check and upgrade results come back as "ota_upgrade" events on
 * "live_data_msg_event", and one observer switches on their code to redraw the version rows, drive
 * the progress button or show the result dialog. A click on the progress button checks battery and
 * charging state, starts the upgrade and arms a five-minute timeout that posts to the same
 * channel. isUpdating is shared by the click, the event handler and back navigation, so the screen
 * cannot be left while an upgrade runs.
 */
package com.smart.app.activity.device;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.device.GyroSweeper;
import com.smart.app.device.model.DeviceInfoBean;
import com.smart.app.device.model.UpgradeResuleBean;
import com.smart.app.utils.ActivityUtils;
import com.smart.app.utils.UnicodeUtils;
import com.smart.app.utils.VersionChecker;
import com.smart.app.view.BottomConfirmDialog;
import com.smart.app.view.ProgressButton;
import com.smart.common.bean.LiveDataMsgEvent;
import com.smart.common.bean.SmartRobot;
import com.smart.common.device.SmartTuya;
import com.smart.common.device.sweeper.LaserSweeper;
import com.smart.common.liveevent.LiveEventKey;
import com.smart.common.utils.BottomDialogHelper;
import com.smart.common.utils.RegexUtil;
import com.smart.common.utils.ToastUtil;
import com.smart.common.utils.Utils;
import com.smart.common.utils.WeakHandler;
import com.smart.fryer.Fryer;
import com.calverex.smart.android.device.bean.UpgradeInfoBean;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.text.MessageFormat;
import java.util.List;

public class DeviceUpgradeActivity extends BaseToolbarActivity{

    private TextView tv_title;
    private TextView tv_firmware_status;
    private TextView tv_wifi_ver;
    private TextView tv_mcu_ver;
    private TextView tv_base_station_ver;
    private TextView tv_wifi_new_ver;
    private TextView tv_mcu_new_ver;
    private TextView tv_base_new_ver;
    private ProgressButton progress_button;
    /**
     * Copied from UpgradeInfoBean.getUpgradeStatus: 0 is treated as up to date, 2 as an upgrade
     * already in progress, and any other nonzero value as a newer version being available.
     */
    private int wifiFirmwareStatus=0;
    private int mcuFirmwareStatus=0;
    // 1: base station is upgrading
    private int baseStationStatus=0;
    private DeviceBean curDevice;//当前设备对象
    /**
     * Stays -1 until an Integer data point or a battery event arrives; the check for other
     * sweepers lets the upgrade start at -1 or 0.
     */
    private int devPower=-1;// 设备电池
    /**
     * Compared as exact strings: "chargring" or "fullcharge" for S31, "charging" or "charge_done"
     * for S32.
     */
    private String devWorkStatus="";//设备状态
    private Dialog updateDialog;
    /**
     * Set only while wifi and MCU are both up to date on an S60; on click it picks command "171"
     * over startOta. In every other check result it keeps its previous value.
     */
    private boolean baseNeedUpdate=false;
    /**
     * Filled in initData; the click listener fetches its own local copy instead of reading this
     * field.
     */
    private SmartRobot.RobotBean robotBean;
    /**
     * True from the click or the first progress event until a success, failure or timeout event;
     * while true, back navigation only shows a warning.
     */
    private boolean isUpdating=false;

    /**
     * Delay in milliseconds (300000 ms = 5 minutes) before a started upgrade is treated as timed
     * out.
     */
    private final int TIME_OUT=300000;
    /**
     * The what code of the only message this handler is sent, the timeout.
     */
    private final int TIME_OUT_CODE=400;
    /**
     * Created in initData; the click listener re-arms the timeout on it, so initData must have run
     * before any click.
     */
    private WeakHandler weakHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView looks up its views.
        setBaseContentView(R.layout.activity_upgrade);
        setActivityTitle(getString(R.string.device_title_version_check));
        initView();
        // Runs after initView because check results write into the views bound there.
        initData();
        // tv_title is only assigned here, and the result events set its text before showing the
        // dialog.
        initUpdateDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView() {
        tv_firmware_status =findViewById(R.id.tv_firmware_status);
        tv_wifi_ver =findViewById(R.id.tv_wifi_ver);
        tv_mcu_ver =findViewById(R.id.tv_mcu_ver);
        tv_base_station_ver =findViewById(R.id.tv_base_station_ver);
        tv_wifi_new_ver =findViewById(R.id.tv_wifi_new_ver);
        tv_mcu_new_ver =findViewById(R.id.tv_mcu_new_ver);
        tv_base_new_ver =findViewById(R.id.tv_base_new_ver);
        progress_button =findViewById(R.id.progress_button);
        // The button starts the upgrade only when the device-specific battery and charging rules
        // below pass; otherwise it shows a confirmation dialog and returns, leaving the button
        // clickable.
        progress_button.setOnClickListener(view -> {
            Log.i("rrr", "onClick: "+devWorkStatus+"  power "+devPower);

            // Fetched again on each click; with no robot bean the click does nothing.
            SmartRobot.RobotBean robotBean = SmartTuya.getInstance().getSmartTuya().getRobotBean();
            if (robotBean == null){
                return;
            }

            // S31 devices must be charging or fully charged. S60 also needs at least 30% battery
            // and the others at least 20%. For example, 25% and "fullcharge" is refused on S60 but
            // accepted on other S31 models.
            if (robotBean.getFunctionMode().equals("S31")) {
                if (robotBean.getMode().equals("S60")) {
                    if (devPower < 30 || !("chargring".equals(devWorkStatus)
                            || "fullcharge".equals(devWorkStatus))) {
                        new BottomConfirmDialog.Builder()
                                .setContent(getString(R.string.device_upgrade_condition_flexible, 30))
                                .setType(2)
                                .build()
                                .show(getSupportFragmentManager(), "loa_power");
                        return;
                    }
                } else {
                    if (devPower < 20 || !("chargring".equals(devWorkStatus)
                            || "fullcharge".equals(devWorkStatus))) {
                        new BottomConfirmDialog.Builder()
                                .setContent(getString(R.string.device_upgrade_condition))
                                .setType(2)
                                .build()
                                .show(getSupportFragmentManager(), "loa_power");
                        return;
                    }
                }
            }else if(robotBean.getFunctionMode().equals("S32")){
                // S32 devices report different status strings from data point "5", and also need
                // at least 20% battery.
                if (devPower < 20 || (!"charging".equals(devWorkStatus)
                        && !"charge_done".equals(devWorkStatus))) {
                    new BottomConfirmDialog.Builder()
                            .setContent(getString(R.string.device_upgrade_condition))
                            .setType(2)
                            .build()
                            .show(getSupportFragmentManager(), "loa_power");
                    return;
                }
            }else { // other sweepers
                // Other sweepers have no charging rule, and only a known level between 1 and 49
                // blocks. For example, 49 shows the dialog, while 50, 0 or the unknown -1 all
                // proceed.
                if (devPower<50&&devPower>0) {
                    new BottomConfirmDialog.Builder()
                            .setContent(getString(R.string.device_upgrade_failed_battery_50))
                            .setType(2)
                            .build()
                            .show(getSupportFragmentManager(), "loa_power");
                    return;
                }
            }

            // Disabled so a second tap cannot start another upgrade. It is only made clickable
            // again when a later check result offers an update.
            progress_button.setClickable(false);
            progress_button.setProgress(0);
            // Starts the label at 0%, the same format the progress events use, for example
            // "label:0%".
            progress_button.setText(MessageFormat.format("{0}:{1}%",getString(R.string.devcie_upgrading),0));
            // On S60, when the last check found a newer base-station version, command "171" is
            // sent through LaserSweeper instead of starting the normal OTA.
            if(robotBean.getMode().equals("S60")){
                if (baseNeedUpdate){
                    // base station needs update
                    LaserSweeper.getInstance().sendCmd("171",true);
                }else {
                    // base station not need update
                    SmartTuya.getInstance().getSmartTuya().startOta();
                }
            }else {
                SmartTuya.getInstance().getSmartTuya().startOta();
            }
            // Removing any pending timeout first restarts the five-minute window instead of
            // stacking a second message. If no result arrives in time, the handler posts
            // UPGRADE_TIME_OUT.
            weakHandler.removeMessages(TIME_OUT_CODE);
            weakHandler.sendEmptyMessageDelayed(TIME_OUT_CODE,TIME_OUT);
            isUpdating = true;
        });
    }

    /**
     * Creates the timeout handler, loads the device and its cached data points, requests a
     * firmware check, and registers the observers that drive the rest of the screen.
     */
    private void initData() {

        // Turns the delayed timeout message into an UPGRADE_TIME_OUT event on the shared bus, so a
        // timeout is handled by the same switch as the SDK results.
        weakHandler=new WeakHandler(msg -> {
            if (msg.what==TIME_OUT_CODE){
                LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class)
                        .post(new LiveDataMsgEvent("ota_upgrade",
                                LiveEventKey.OtaUpgrade.UPGRADE_TIME_OUT,0));
            }
            return false;
        });

        // The device id comes from the "DID" intent extra. If it matches no device, the activity
        // finishes before any observer is registered.
        String mDeviceId = getIntent().getStringExtra("DID");
        curDevice= ThingHomeSdk.getDataInstance().getDeviceBean(mDeviceId);
        if (curDevice==null){
            finish();
            return;
        }
        robotBean = SmartTuya.getInstance().getSmartTuya().getRobotBean();
        // Without a robot bean, the method returns before the data points are read, the check is
        // requested or the observers are registered, so no versions ever appear.
        if (robotBean == null){
            return;
        }
        // Data point ids depend on the function mode: S31 uses "106" for battery and "105" for
        // status, S32 uses "8" and "5", and the rest use the GyroSweeper keys. A battery value
        // that is not an Integer leaves devPower at -1.
        if (curDevice.getDps() != null) {
            if (robotBean.getFunctionMode().equals("S31")) {
                Object powerObject = curDevice.getDps().get("106");
                if (powerObject instanceof Integer) {
                    devPower = (int) powerObject;
                }
                devWorkStatus = (String) curDevice.getDps().get("105");
            } else if (robotBean.getFunctionMode().equals("S32")) {
                Object powerObject = curDevice.getDps().get("8");
                if (powerObject instanceof Integer) {
                    devPower = (int) powerObject;
                }
                devWorkStatus = (String) curDevice.getDps().get("5");
            }else {
                Object powerObject = curDevice.getDps().get(GyroSweeper.powerleft);
                if (powerObject instanceof Integer) {
                    devPower = (int) powerObject;
                }
                devWorkStatus = (String) curDevice.getDps().get(GyroSweeper.workstatus);
            }
        }
        // The result comes back as a CHECK_UPGRADE_SUCCESS or CHECK_UPGRADE_FAILED event to the
        // observer registered below.
        SmartTuya.getInstance().getSmartTuya().checkFirmWareVer(curDevice.getDevId());

        // Sticky observers also receive the last status and battery values posted before this
        // screen opened, and they overwrite what was read from the data points.
        LiveEventBus.get("sweeper_sta", String.class).observeSticky(this,
                s -> devWorkStatus = s);
        // The battery event is a decimal string that is parsed to an int.
        LiveEventBus.get("sweeper_battery", String.class).observeSticky(this,
                s -> devPower = Integer.parseInt(s));

        // A plain (non-sticky) observer, so it only reacts to events posted after registration. It
        // handles only events with the "ota_upgrade" key.
        LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).observe(this,
                event -> {
            if ("ota_upgrade".equals(event.getKey())) {
                LiveEventKey.OtaUpgrade code = (LiveEventKey.OtaUpgrade) event.getValueWithType();
                switch (code) {
                    case CHECK_UPGRADE_SUCCESS:
                        // Entries of type 0 fill the wifi rows and type 9 the MCU rows. Other
                        // types are ignored, and a later entry of the same type replaces an
                        // earlier one.
                        List<UpgradeInfoBean> upgradeInfoBeans = (List<UpgradeInfoBean>) event.getExtraWithType();
                        UpgradeInfoBean firmwareWifiVer = null;
                        UpgradeInfoBean firmwareMcuVer = null;

                        for (int i = 0; i < upgradeInfoBeans.size(); i++) {
                            final UpgradeInfoBean upgradeInfoBean = upgradeInfoBeans.get(i);
                            Log.i("upgrade", "checkFirmWareVer onSuccess: " + upgradeInfoBean.getType() + "  " +
                                    upgradeInfoBean.getCurrentVersion() + " " + upgradeInfoBean.getVersion() + "  " +
                                    upgradeInfoBean.getDesc() + "  " + upgradeInfoBean.getUpgradeStatus() + "  " +
                                    upgradeInfoBean.getUpgradeType());

                            if (upgradeInfoBean.getType() == 0) {
                                firmwareWifiVer = upgradeInfoBean;
                            } else if (upgradeInfoBean.getType() == 9) {
                                firmwareMcuVer = upgradeInfoBean;
                            }
                        }
                        findViewById(R.id.rv_update_view).setVisibility(View.VISIBLE);
                        // check wifi fw
                        if (firmwareWifiVer != null) {
                            wifiFirmwareStatus = firmwareWifiVer.getUpgradeStatus();
                            // For Arabic, the label is wrapped in the Unicode right-to-left
                            // embedding and pop-directional marks, and the row is laid out left to
                            // right with the version first, as "version :label", so the version
                            // number is not reordered.
                            if (RegexUtil.isAr(this)) {
                                final String localVerStr = UnicodeUtils.unicodeToStr(String.format("\\u202B%s\\u202C", getResources().getString(R.string.device_current_version_wifi)));
                                tv_wifi_ver.setTextDirection(View.TEXT_DIRECTION_LTR);
                                tv_wifi_ver.setText(MessageFormat.format("{0} :{1}", firmwareWifiVer.getCurrentVersion(), localVerStr));
                                // The new-version row is visible only when the module's status is
                                // nonzero.
                                if (wifiFirmwareStatus != 0) {
                                    final String newVerStr = UnicodeUtils.unicodeToStr(String.format("\\u202B%s\\u202C", getResources().getString(R.string.device_new_version_wifi)));
                                    tv_wifi_new_ver.setVisibility(View.VISIBLE);
                                    tv_wifi_new_ver.setTextDirection(View.TEXT_DIRECTION_LTR);
                                    tv_wifi_new_ver.setText(MessageFormat.format("{0} :{1}", firmwareWifiVer.getVersion(), newVerStr));
                                } else {
                                    tv_wifi_new_ver.setVisibility(View.GONE);
                                }

                            } else {
                                tv_wifi_ver.setText(MessageFormat.format("{0}: {1}", getResources().getString(R.string.device_current_version_wifi), firmwareWifiVer.getCurrentVersion()));
                                if (wifiFirmwareStatus != 0) {
                                    tv_wifi_new_ver.setVisibility(View.VISIBLE);
                                    tv_wifi_new_ver.setText(MessageFormat.format("{0}: {1}", getResources().getString(R.string.device_new_version_wifi), firmwareWifiVer.getVersion()));
                                } else {
                                    tv_wifi_new_ver.setVisibility(View.GONE);
                                }
                            }
                        }
                        // check mcu fw
                        if (firmwareMcuVer != null) {
                            mcuFirmwareStatus = firmwareMcuVer.getUpgradeStatus();
                            if (RegexUtil.isAr(this)) {
                                final String localVerStr = UnicodeUtils.unicodeToStr(String.format("\\u202B%s\\u202C", getResources().getString(R.string.device_current_version_mcu)));
                                tv_mcu_ver.setTextDirection(View.TEXT_DIRECTION_LTR);
                                tv_mcu_ver.setText(MessageFormat.format("{0} :{1}", firmwareMcuVer.getCurrentVersion(), localVerStr));
                                if (mcuFirmwareStatus != 0) {
                                    // have ota ota图标红点 显示
                                    Fryer.getInstance().setHaveOta(true);
                                    final String newVerStr = UnicodeUtils.unicodeToStr(String.format("\\u202B%s\\u202C", getResources().getString(R.string.device_new_version_mcu)));
                                    tv_mcu_new_ver.setVisibility(View.VISIBLE);
                                    tv_mcu_new_ver.setTextDirection(View.TEXT_DIRECTION_LTR);
                                    tv_mcu_new_ver.setText(MessageFormat.format("{0} :{1}", firmwareMcuVer.getVersion(), newVerStr));
                                } else {
                                    tv_mcu_new_ver.setVisibility(View.GONE);
                                }
                            } else {
                                tv_mcu_ver.setText(MessageFormat.format("{0}: {1}", getResources().getString(R.string.device_current_version_mcu), firmwareMcuVer.getCurrentVersion()));
                                if (mcuFirmwareStatus != 0) {
                                    // have ota ota图标红点 显示
                                    Fryer.getInstance().setHaveOta(true);
                                    tv_mcu_new_ver.setVisibility(View.VISIBLE);
                                    tv_mcu_new_ver.setText(MessageFormat.format("{0}: {1}", getResources().getString(R.string.device_new_version_mcu), firmwareMcuVer.getVersion()));
                                } else {
                                    tv_mcu_new_ver.setVisibility(View.GONE);
                                }
                            }
                        }
                        // On S60, data point "132" holds hex-encoded JSON that is decoded into
                        // DeviceInfoBean. The version used is the part after the first underscore,
                        // for example "X_1.2.3" gives "1.2.3", so a non-null version must contain
                        // an underscore.
                        if (robotBean.getMode().equals("S60")) {
                            String baseStationJsonStr = (String) curDevice.getDps().get("132");
                            if (baseStationJsonStr != null) {
                                final DeviceInfoBean hubModel = JSONObject.parseObject(Utils.hexToString(baseStationJsonStr), DeviceInfoBean.class);
                                String baseStationLocalVersion = "";
                                if (hubModel.getData().getBaseStationVersion() != null) {
                                    baseStationLocalVersion = hubModel.getData().getBaseStationVersion().split("_")[1];
                                }
                                // The row labelled as the current base-station version shows the
                                // getBaseStationVersion value.
                                tv_base_station_ver.setVisibility(View.VISIBLE);
                                if (RegexUtil.isAr(this)) {
                                    final String baseStation = UnicodeUtils.unicodeToStr(String.format("\\u202B%s\\u202C", getResources().getString(R.string.device_current_version_base)));
                                    tv_base_station_ver.setTextDirection(View.TEXT_DIRECTION_LTR);
                                    tv_base_station_ver.setText(MessageFormat.format("{0} :{1}", baseStationLocalVersion, baseStation));
                                } else {
                                    tv_base_station_ver.setText(MessageFormat.format("{0}: {1}", getResources().getString(R.string.device_current_version_base), baseStationLocalVersion));
                                }
                            }
                        }
                        // With wifi and MCU both up to date, the button is hidden. On S60 the base
                        // station is still checked below and may show the button again.
                        if (wifiFirmwareStatus == 0 && mcuFirmwareStatus == 0) {
                            tv_firmware_status.setVisibility(View.VISIBLE);
                            tv_firmware_status.setText(getString(R.string.more_tips_latest_version));
                            findViewById(R.id.split_line_1).setVisibility(View.VISIBLE);
                            findViewById(R.id.split_line_2).setVisibility(View.GONE);
                            progress_button.setVisibility(View.GONE);

                            if (robotBean.getMode().equals("S60")) {//check base ota status
                                // Defaults to the previous value when data point "170" is absent;
                                // like the battery, it is parsed as a decimal string.
                                String baseStationStatusDpsStr = (String) curDevice.getDps().get("170");
                                if (baseStationStatusDpsStr != null) {
                                    baseStationStatus = Integer.parseInt(baseStationStatusDpsStr);
                                }

                                String lubanDpsStr = (String) curDevice.getDps().get("132");
                                if (lubanDpsStr != null) {
                                    final DeviceInfoBean hubModel = JSONObject.parseObject(Utils.hexToString(lubanDpsStr), DeviceInfoBean.class);

                                    String baseStationVersion = "";
                                    if (hubModel.getData().getBaseStationVersion() != null) {
                                        baseStationVersion = hubModel.getData().getBaseStationVersion().split("_")[1];
                                    }

                                    String baseStationLocalVersion = "";
                                    if (hubModel.getData().getBaseStationLocalVersion() != null) {
                                        baseStationLocalVersion = hubModel.getData().getBaseStationLocalVersion().split("_")[1];
                                    }

                                    // An update is needed when VersionChecker.compareVersion
                                    // returns a positive value for the local-version value against
                                    // the current one. The new-version row shows that
                                    // local-version value.
                                    baseNeedUpdate = VersionChecker.compareVersion(baseStationLocalVersion, baseStationVersion) > 0;

                                    if (RegexUtil.isAr(this)) {
                                        if (baseNeedUpdate) {
                                            final String newVerStr = UnicodeUtils.unicodeToStr(String.format("\\u202B%s\\u202C", getResources().getString(R.string.device_new_version_base)));
                                            tv_base_new_ver.setVisibility(View.VISIBLE);
                                            tv_base_new_ver.setTextDirection(View.TEXT_DIRECTION_LTR);
                                            tv_base_new_ver.setText(MessageFormat.format("{0} :{1}", baseStationLocalVersion, newVerStr));
                                        } else {
                                            tv_base_new_ver.setVisibility(View.GONE);
                                        }
                                    } else {
                                        if (baseNeedUpdate) {
                                            tv_base_new_ver.setVisibility(View.VISIBLE);
                                            tv_base_new_ver.setText(MessageFormat.format("{0}: {1}", getResources().getString(R.string.device_new_version_base), baseStationLocalVersion));
                                        } else {
                                            tv_base_new_ver.setVisibility(View.GONE);
                                        }
                                    }

                                    // An upgrading base station takes precedence: status 1 shows
                                    // the wait text and keeps the button hidden even when an
                                    // update is needed. Otherwise the button is reset and enabled
                                    // so the "171" command can be sent.
                                    if (baseNeedUpdate || baseStationStatus == 1) {
                                        if (baseStationStatus == 1) {
                                            tv_firmware_status.setVisibility(View.VISIBLE);
                                            tv_firmware_status.setText(getString(R.string.device_upgrading_wait));
                                            findViewById(R.id.split_line_1).setVisibility(View.VISIBLE);
                                            progress_button.setVisibility(View.GONE);
                                        } else {
                                            tv_firmware_status.setVisibility(View.GONE);
                                            findViewById(R.id.split_line_1).setVisibility(View.GONE);
                                            progress_button.setVisibility(View.VISIBLE);
                                            progress_button.reset();
                                            progress_button.setClickable(true);
                                        }
                                        findViewById(R.id.split_line_2).setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        } else if (wifiFirmwareStatus == 2 || mcuFirmwareStatus == 2) {
                            tv_firmware_status.setVisibility(View.VISIBLE);
                            tv_firmware_status.setText(getString(R.string.device_upgrading_wait));
                            findViewById(R.id.split_line_1).setVisibility(View.VISIBLE);
                            progress_button.setVisibility(View.GONE);
                            findViewById(R.id.split_line_2).setVisibility(View.VISIBLE);
                        } else {
                            tv_firmware_status.setVisibility(View.GONE);
                            findViewById(R.id.split_line_1).setVisibility(View.GONE);
                            progress_button.setVisibility(View.VISIBLE);
                            progress_button.reset();
                            progress_button.setClickable(true);
                            findViewById(R.id.split_line_2).setVisibility(View.VISIBLE);
                        }
                        break;

                    case CHECK_UPGRADE_FAILED:
                        // Clears any pending timeout. Error code "103" gets a network message, and
                        // any other code shows the SDK's own error text.
                        weakHandler.removeMessages(TIME_OUT_CODE);
                        if (event.getErrorCode().equals("103")) {
                            // network err
                            ToastUtil.showToast(this, getResources().getString(R.string.network_disable_check_now));
                        } else {
                            ToastUtil.showToast(this, event.getErrorMsg());
                        }
                        break;

                    case UPGRADE_PROGRESS:
                        // Marks the screen as updating even when the upgrade was started before it
                        // opened. The extra is the percentage as an int, shown as "label:N%".
                        isUpdating = true;
                        int progressValue = (int) event.getExtraWithType();
                        Log.i("upgrade", "upgradeOnProgress:  " + progressValue);
                        progress_button.setVisibility(View.VISIBLE);
                        progress_button.setProgress(progressValue);
                        progress_button.setText(MessageFormat.format("{0}:{1}%",getString(R.string.devcie_upgrading),progressValue));
                        break;


                    // Cancels the timeout, sets the dialog title and re-runs the check so the
                    // version rows and button reflect the new firmware before the dialog is shown.
                    case UPGRADE_SUCCESS:
                        weakHandler.removeMessages(TIME_OUT_CODE);
                        Log.i("upgrade", "upgradeSuccess: " + event.getExtraWithType());
                        tv_title.setText(getString(R.string.device_upgrade_success));
                        isUpdating = false;
                        SmartTuya.getInstance().getSmartTuya().checkFirmWareVer(curDevice.getDevId());
                        showUpdateDialog();
                        break;

                    case UPGRADE_FAILED_WITH_TEXT:
                        weakHandler.removeMessages(TIME_OUT_CODE);
                        isUpdating = false;
                        // The extra carries a code and a message bean with a title and text, which
                        // are only logged. The dialog shows the generic failure title.
                        UpgradeResuleBean upgradeResuleBean = (UpgradeResuleBean) event.getExtraWithType();
                        Log.i("upgrade", "upgradeOnFailureWithText: " + upgradeResuleBean.getCode() + "  " + upgradeResuleBean.getMessageBean().getTitle() + "  " + upgradeResuleBean.getMessageBean().getText());
                        tv_title.setText(getResources().getString(R.string.device_upgrade_failed));
                        SmartTuya.getInstance().getSmartTuya().checkFirmWareVer(curDevice.getDevId());
                        showUpdateDialog();
                        break;

                    case UPGRADE_FAILED:
                        weakHandler.removeMessages(TIME_OUT_CODE);
                        isUpdating = false;
                        Log.i("upgrade", "upgradeFailed: " + event.getErrorMsg());
                        tv_title.setText(getResources().getString(R.string.device_upgrade_failed));
                        SmartTuya.getInstance().getSmartTuya().checkFirmWareVer(curDevice.getDevId());
                        showUpdateDialog();
                        break;

                    // Posted by the handler after TIME_OUT. The screen recovers as it does after a
                    // failure: the flag is cleared, the check is re-run and the failure dialog is
                    // shown.
                    case UPGRADE_TIME_OUT:
                        weakHandler.removeMessages(TIME_OUT_CODE);
                        isUpdating=false;
                        Log.i("upgrade", "upgradeOnTimeout:  ");
                        tv_title.setText(getString(R.string.device_upgrade_failed));
                        SmartTuya.getInstance().getSmartTuya().checkFirmWareVer(curDevice.getDevId());
                        showUpdateDialog();
                        break;

                    default:
                        break;
                }
            }
        });
    }

    /**
     * Builds the result dialog once and reuses it for every outcome. Its OK button dismisses it
     * and resets the button label, but not its clickable state, which the refreshed check decides.
     */
    private void initUpdateDialog() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.firmware_upgrade_dialog, null);
        updateDialog = BottomDialogHelper.createDialog(this, inflate);
        tv_title = inflate.findViewById(R.id.tv_title);
        inflate.findViewById(R.id.btn_sure).setOnClickListener(view -> {
            updateDialog.dismiss();
            progress_button.setText(getResources().getString(R.string.device_title_version_check));
        });
    }

    /**
     * Skips showing when the dialog is missing or the activity is already finishing.
     */
    public void showUpdateDialog(){
        if (updateDialog != null && !isFinishing()) {
            updateDialog.show();
        }
    }

    /**
     * Routes the toolbar's navigation button through onBack, so the toolbar and the system back
     * button share the same guard.
     */
    @Override
    protected void backFinish() {
        mToolbar.setNavigationOnClickListener(v -> onBack());
    }

    @Override
    public void onBackPressed() {
        onBack();
    }

    /**
     * While an upgrade is running, a warning that cannot be dismissed by tapping outside is shown
     * instead of leaving. Otherwise navigation goes through ActivityUtils.back.
     */
    private void onBack(){
        if (isUpdating){
            new BottomConfirmDialog.Builder()
                    .setContent(getString(R.string.devcie_upgrading_do_not_exit))
                    .setCancelOutSide(false)
                    .setType(2)
                    .build()
                    .show(getSupportFragmentManager(),"device_upgrading");
        }else {
            ActivityUtils.back(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
