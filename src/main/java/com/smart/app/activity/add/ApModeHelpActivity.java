/*
 * Guides the user onto the device's own Wi-Fi hotspot during AP-mode setup, then passes control to
 * BindDeviceActivity. getData reads the network name, password, token and device name from the
 * launching intent. onStart requests fine location permission. onResume reads the current SSID and
 * sets isConnectAP, which decides both the button label and what a tap does. When the flag is
 * true, the button forwards the credentials with AP_MODE to the bind screen; otherwise it opens
 * system Wi-Fi settings, and coming back from there runs onResume again to re-check the network.
 */
package com.smart.app.activity.add;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.SmartApp;
import com.smart.app.utils.ActivityUtils;
import com.smart.app.utils.AnalyticsHelper;
import com.smart.app.view.ConfirmDialog;
import com.smart.app.view.ConfirmDialogLogOut;
import com.smart.common.bean.SmartRobot;
import com.smart.common.product.ProductInfo;
import com.smart.common.utils.LogUtil;
import com.smart.common.utils.SharedPreferencesUtil;
import com.calverex.smart.android.device.utils.WiFiUtil;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class ApModeHelpActivity extends BaseToolbarActivity implements EasyPermissions.PermissionCallbacks {

    private TextView tv_current_net;
    private Button btn_gonext;
    private TextView wifi_tip1;

    private String ssid;
    private String pass;
    private String token;
    private String devName;
    private String brand;
    /**
     * Request code handed to EasyPermissions for the location request; the callbacks below do not
     * check it.
     */
    private final int PERMISSION_CODE_LOCATION = 18;
    /**
     * Written only in onResume from the SSID seen at that moment, and read by the click listener,
     * so a tap acts on the network found at the last resume.
     */
    private boolean isConnectAP = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_ap_mode_help);

        setActivityTitle(getResources().getString(R.string.home_device_addition));
        // Must run before the tip text is built, because it fills brand, which is formatted into
        // wifi_tip1.
        getData();
        btn_gonext = findViewById(R.id.btn_gonext);
        wifi_tip1 = findViewById(R.id.wifi_tip1);
        wifi_tip1.setText(getResources().getString(R.string.connection_connect_device_ap_hotspot, brand));
        btn_gonext.setOnClickListener(new View.OnClickListener() { // 监听下一步按钮
            @Override
            public void onClick(View view) {
                // The product entry for the device name from the intent supplies only the
                // analytics brand and model parameters.
                SmartRobot.RobotBean robotBean = ProductInfo.getRobotBean(devName);
                // The event name records which state the user tapped in: already on the hotspot,
                // or still needing to switch.
                AnalyticsHelper.getInstance().setEvent(isConnectAP ? "add_device_ap_apconnected_btn_click" : "add_device_ap_connect2ap_btn_click")
                        .setParam("device_type", robotBean.getBrand())
                        .setParam("device_model", robotBean.getMode())
                        .setParam("current_wifi", WiFiUtil.getCurrentSSID(ApModeHelpActivity.this))
                        .traceLogEvent(ApModeHelpActivity.this);
                // Example: if onResume saw an SSID starting with "SmartLife", the flag is true and
                // this branch moves on to binding; an ordinary home network lands in the else
                // branch.
                if (isConnectAP) {
                    // The bind screen reads these same extra keys in its getConfigData, and it
                    // picks its layout from the mode, so AP_MODE must be set here.
                    Intent intent = new Intent(ApModeHelpActivity.this, BindDeviceActivity.class);
                    // 把配网需要的wifi信息传递到下一个页面
                    intent.putExtra(AddDeviceModeActivity.CONFIG_PASS, pass);
                    intent.putExtra(AddDeviceModeActivity.CONFIG_SSID, ssid);
                    intent.putExtra(AddDeviceModeActivity.CONFIG_MODE, AddDeviceModeActivity.AP_MODE);
                    intent.putExtra(AddDeviceModeActivity.CONFIG_TOKEN, token);
                    intent.putExtra(AddDeviceModeActivity.DEV_NAME, devName);
                    ActivityUtils.startActivity(ApModeHelpActivity.this, intent, 0, true);
                } else {
                    // Sends the user to system Wi-Fi settings to join the hotspot; returning to
                    // this screen triggers onResume, which re-evaluates the connection and
                    // relabels the button.
                    Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                    startActivity(intent);
                }
            }
        });
        tv_current_net = findViewById(R.id.tv_current_net);
    }

    private void getData() {
        ssid = getIntent().getStringExtra(AddDeviceModeActivity.CONFIG_SSID);
        pass = getIntent().getStringExtra(AddDeviceModeActivity.CONFIG_PASS);
        token = getIntent().getStringExtra(AddDeviceModeActivity.CONFIG_TOKEN);
        devName = getIntent().getStringExtra(AddDeviceModeActivity.DEV_NAME);
        // Brand is read from shared preferences under "bind_device_brand", with a fixed default
        // when nothing is stored, and is only used to fill the tip text.
        brand = SharedPreferencesUtil.getString(SmartApp.getAppContext(), "bind_device_brand", "Cybovac");
    }

    @Override
    protected void onResume() {
        super.onResume();
        String currentSSID = WiFiUtil.getCurrentSSID(this);
        // An SSID containing "unknow" (this also matches "unknown") is blanked, so it takes the
        // no-network branch and shows as empty.
        if (currentSSID.contains("unknow")) { // 过滤unknow字符串
            currentSSID = "";
        }
        // 判断当前连接的wifi是否为设备热点
        if (!TextUtils.isEmpty(currentSSID)) {
            String text = "";
            // The hotspot is recognised only by name: the first two patterns may appear anywhere
            // in the SSID, and the third must start it. Any other name is treated as ordinary
            // Wi-Fi, and the button keeps pointing to settings.
            if (currentSSID.contains("KYVOL") || currentSSID.contains("TuyaSmart") || currentSSID.startsWith("SmartLife")) {
                text = this.getString(R.string.common_next);
                isConnectAP = true;
            } else {
                // 切换wifi
                text = this.getString(R.string.connection_btn_go_setting);
                isConnectAP = false;
            }
            btn_gonext.setText(text);
        } else {
            // Resetting here keeps a true value from an earlier resume from surviving after the
            // user has disconnected.
            isConnectAP = false;
            btn_gonext.setText(this.getString(R.string.connection_btn_go_setting));
        }
        // Shows the SSID after filtering, so an unknown network appears blank rather than as the
        // raw placeholder.
        tv_current_net.setText(this.getResources().getString(R.string.connection_current_wifi, currentSSID));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the screen becomes visible, so the request is repeated for as
        // long as the permission is still missing.
        checkLocationPermission();
    }

    private void checkLocationPermission() {
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            EasyPermissions.requestPermissions(this, getString(R.string.privacy_access_location_get_wifi),
                    PERMISSION_CODE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> permissions) {
        LogUtil.loggerWTF(TAG, "allow permissions: " + permissions.toString());
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> permissions) {
        LogUtil.loggerWTF(TAG, "denied permissions: " + permissions.toString());
        // The dialog appears only when fine location is among the denied permissions; other
        // denials are just logged.
        if (permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
            ConfirmDialogLogOut locationPermissionDialog = new ConfirmDialogLogOut(this);
            locationPermissionDialog.setTitle(getString(R.string.privacy_access_location_get_wifi));
            locationPermissionDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void onOKClick() {
                    locationPermissionDialog.dismiss();
                    // Opens this app's own system details page, built from its package name, so
                    // the user can grant location there by hand.
                    Intent intent = new Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            .setData(Uri.fromParts("package",
                                    getPackageName(), null));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }

                @Override
                public void onCancelClick() {
                    locationPermissionDialog.dismiss();
                }
            });
            locationPermissionDialog.setCancelable(true);
            locationPermissionDialog.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result to EasyPermissions is what invokes onPermissionsGranted and
        // onPermissionsDenied above; without this call, neither callback runs.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

}
