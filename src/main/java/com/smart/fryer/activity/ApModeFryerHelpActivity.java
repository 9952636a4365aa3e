/*
 * Guides the user to join the device's own hotspot before AP-mode pairing, then forwards the
 * pairing data to ConfigApWifiActivity. The ssid, password, token and device name come in as
 * intent extras and are passed on unchanged. Each onResume reads the phone's current Wi-Fi and
 * BindDeviceUtils.isAPMode() to set isConnectAP and the button label. The button click uses that
 * flag to either start the next step or open the system Wi-Fi settings. Fine location is requested
 * on every onStart, and a denial offers a dialog that opens this app's settings page.
 */
package com.smart.fryer.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.SmartApp;
import com.smart.app.activity.add.AddDeviceModeActivity;
import com.smart.app.utils.ActivityUtils;
import com.smart.app.utils.AnalyticsHelper;
import com.smart.app.utils.BindDeviceUtils;
import com.smart.app.view.ConfirmDialog;
import com.smart.app.view.ConfirmDialogLogOut;
import com.smart.common.bean.SmartRobot;
import com.smart.common.product.ProductInfo;
import com.smart.common.utils.LogUtil;
import com.smart.common.utils.SharedPreferencesUtil;
import com.calverex.smart.android.device.utils.WiFiUtil;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class ApModeFryerHelpActivity extends BaseToolbarActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Brand shown in the hotspot hint; read from shared preferences with a fixed fallback when
     * none was stored.
     */
    private String brand;
    private TextView wifi_tip1;
    private TextView tv_current_net;
    private Button btn_gonext;
    private String ssid;
    private String pass;
    private String token;
    private String devName;
    /**
     * Request code handed to EasyPermissions; the grant and denial callbacks below do not check
     * it.
     */
    private final int PERMISSION_CODE_LOCATION = 18;
    /**
     * Written only in onResume and read by the button click, so the click always reflects the
     * Wi-Fi state seen at the last resume.
     */
    private boolean isConnectAP = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_ap_mode_help);
        setActivityTitle(getResources().getString(com.smart.fryer.R.string.home_device_addition));
        // Must run before the hint text is set, because brand is one of the format arguments.
        getData();
        wifi_tip1 = findViewById(R.id.wifi_tip1);
        wifi_tip1.setText(getResources().getString(com.smart.fryer.R.string.connection_connect_device_ap_hotspot,brand));
        btn_gonext = findViewById(R.id.btn_gonext);
        btn_gonext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SmartRobot.RobotBean robot = ProductInfo.getRobotBean(devName);
                // The event name records which branch the click takes, together with the model
                // data and the current SSID.
                AnalyticsHelper.getInstance().setEvent(isConnectAP ? "add_device_ap_apconnected_btn_click" : "add_device_ap_connect2ap_btn_click").setParam("device_type", robot.getBrand())
                        .setParam("device_model", robot.getMode()).setParam("current_wifi", WiFiUtil.getCurrentSSID(ApModeFryerHelpActivity.this)).traceLogEvent(ApModeFryerHelpActivity.this);
                // Forwards all four extras plus AP_MODE, which ConfigApWifiActivity.getConfigData
                // reads back under the same keys.
                if(isConnectAP) {
                    Intent intent = new Intent(ApModeFryerHelpActivity.this, ConfigApWifiActivity.class);
                    intent.putExtra(AddDeviceModeActivity.CONFIG_PASS, pass);
                    intent.putExtra(AddDeviceModeActivity.CONFIG_SSID, ssid);
                    intent.putExtra(AddDeviceModeActivity.CONFIG_MODE, AddDeviceModeActivity.AP_MODE);
                    intent.putExtra(AddDeviceModeActivity.CONFIG_TOKEN, token);
                    intent.putExtra("dev_name", devName);
                    ActivityUtils.startActivity(ApModeFryerHelpActivity.this, intent, 0,true);
                }else{
                    // Not on the device hotspot yet, so the system Wi-Fi settings open; on return,
                    // onResume re-checks the network and may relabel the button.
                    Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                    startActivity(intent);
                }

            }
        });
        tv_current_net = findViewById(R.id.tv_current_net);
    }

    /**
     * Any missing extra is stored as null and forwarded as null.
     */
    private void getData() {
        ssid = getIntent().getStringExtra(AddDeviceModeActivity.CONFIG_SSID);
        pass = getIntent().getStringExtra(AddDeviceModeActivity.CONFIG_PASS);
        token = getIntent().getStringExtra(AddDeviceModeActivity.CONFIG_TOKEN);
        devName = getIntent().getStringExtra("dev_name");
        brand = SharedPreferencesUtil.getString(SmartApp.getAppContext(), "bind_device_brand", "Cybovac");

    }


    @Override
    protected void onResume() {
        super.onResume();
        String currentSSID = WiFiUtil.getCurrentSSID(ApModeFryerHelpActivity.this);
        // An SSID containing "unknow" is treated as no network, so the empty-SSID branch below
        // runs and the label shows an empty name.
        if (currentSSID.contains("unknow")) {
            currentSSID = "";
        }
        // The "next" label needs both a known SSID and isAPMode(); for example, a phone on an
        // ordinary home network keeps the go-to-settings label with isConnectAP false.
        if(!TextUtils.isEmpty(currentSSID)) {
            String btnNext;
            if (BindDeviceUtils.isAPMode()) {
                btnNext = getString(com.smart.fryer.R.string.common_next);
                isConnectAP = true;
            } else {
                btnNext = getString(com.smart.fryer.R.string.connection_btn_go_setting);
                isConnectAP = false;
            }
            btn_gonext.setText(btnNext);
        } else {
            isConnectAP = false;
            btn_gonext.setText(getString(com.smart.fryer.R.string.connection_btn_go_setting));
        }
        // Shows the SSID as read, or an empty name when none could be read.
        tv_current_net.setText(getResources().getString(com.smart.fryer.R.string.connection_current_wifi, currentSSID));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the screen becomes visible, including on return from Wi-Fi
        // settings, so this request is repeated every time.
        EasyPermissions.requestPermissions(ApModeFryerHelpActivity.this,
            getString(com.smart.fryer.R.string.privacy_access_location_get_wifi),
            PERMISSION_CODE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only logs; nothing waits on the grant.
        LogUtil.loggerWTF(TAG, "allow permissions: " + perms.toString());
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        LogUtil.loggerWTF(TAG, "denied permissions: " + perms.toString());
        // Only a denied fine-location permission gets the dialog; OK opens this package's
        // app-details settings page, and Cancel just closes the dialog.
        if (perms.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
            ConfirmDialogLogOut locationPermissionDialog = new ConfirmDialogLogOut(ApModeFryerHelpActivity.this);
            locationPermissionDialog.setTitle(getString(com.smart.fryer.R.string.privacy_access_location_get_wifi));
            locationPermissionDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void onOKClick() {
                    locationPermissionDialog.dismiss();
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            .setData(Uri.fromParts("package", getPackageName(), null));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }

                @Override
                public void onCancelClick() {
                    locationPermissionDialog.dismiss();

                }
            });
            // The dialog can be dismissed without choosing either button.
            locationPermissionDialog.setCancelable(true);
            locationPermissionDialog.show();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the system result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied above.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

}
