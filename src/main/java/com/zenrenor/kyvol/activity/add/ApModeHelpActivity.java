/*
 * Walks the user through joining the device's own Wi-Fi hotspot before binding starts. onCreate
 * reads the network name, password and token passed in, plus a saved brand name, and wires the
 * single button. Each onResume reads the phone's current SSID and sets isConnectAP and the button
 * label from it. The button then either forwards the saved credentials to BindDeviceActivity in AP
 * mode or opens the system Wi-Fi settings. onStart asks for fine location through EasyPermissions,
 * whose results come back through onRequestPermissionsResult to the granted and denied callbacks.
 */
package com.zenrenor.kyvol.activity.add;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.tuya.smart.android.device.utils.WiFiUtil;
import com.melvotix.common.utils.LogUtil;
import com.melvotix.common.utils.SharedPreferencesUtil;
import com.zenrenor.kyvol.BaseToolbarActivity;
import com.zenrenor.kyvol.KyvolApp;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.utils.ActivityUtils;
import com.zenrenor.kyvol.view.ConfirmDialog;
import com.zenrenor.kyvol.view.ConfirmDialogLogOut;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class ApModeHelpActivity extends BaseToolbarActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * The network name, password and token are only carried through and passed unchanged to
     * BindDeviceActivity.
     */
    private String ssid;

    private String pass;

    private String token;
    private TextView tv_current_net;
    private Button btn_gonext;

    /**
     * Request code for the location request; neither permission callback checks it.
     */
    private final int PERMISSION_CODE_LOCATION = 0x12;
    /**
     * Set only in onResume from the current SSID, and read by the button to choose between binding
     * and opening Wi-Fi settings.
     */
    private boolean isConnectAP = false;
    private TextView wifi_tip1;
    private String brand;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_ap_mode_help);
        setActivityTitle(getResources().getString(R.string.home_device_addition));

        // Must run before the tip text is set, because the brand is formatted into that string.
        getData();
        btn_gonext = findViewById(R.id.btn_gonext);
        wifi_tip1 = findViewById(R.id.wifi_tip1);
        wifi_tip1.setText(getResources().getString(R.string.connection_connect_device_ap_hotspot, brand));

        btn_gonext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag reflects the SSID as of the last onResume, and returning from Wi-Fi
                // settings triggers onResume again.
                if (isConnectAP) {
                    Intent bindIntent = new Intent(ApModeHelpActivity.this, BindDeviceActivity.class);
                    bindIntent.putExtra(AddDeviceModeActivity.CONFIG_PASS, pass);
                    bindIntent.putExtra(AddDeviceModeActivity.CONFIG_SSID, ssid);
                    bindIntent.putExtra(AddDeviceModeActivity.CONFIG_MODE, AddDeviceModeActivity.AP_MODE);
                    bindIntent.putExtra(AddDeviceModeActivity.CONFIG_TOKEN, token);
                    // The intent carries the same credential extras plus the AP mode constant, so
                    // the bind screen can start configuring straight away.
                    ActivityUtils.startActivity(ApModeHelpActivity.this,bindIntent,0,true);
                } else {
                    // When the user comes back from the system Wi-Fi screen, onResume checks the
                    // network again and relabels the button.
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
        // Falls back to "Cybovac" when no brand has been saved under "bind_device_brand".
        brand = SharedPreferencesUtil.getString(KyvolApp.getAppContext(), "bind_device_brand", "Cybovac");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs in onResume rather than onCreate, so the label updates after the user switches
        // networks elsewhere and returns.
        String net = WiFiUtil.getCurrentSSID(ApModeHelpActivity.this);
        // Any name containing "unknow", such as Android's "<unknown ssid>" placeholder, counts as
        // no network and is shown as empty.
        if(net.contains("unknow")){
            net = "";
        }
        if (!TextUtils.isEmpty(net)) {
            String str;
            // The match is a case-sensitive substring test, so "KYVOL-AB12" and "SmartLife-3F"
            // enable Next while "kyvol-ab12" does not.
            if (net.contains("KYVOL") || net.contains("SmartLife")) {
                str = getString(R.string.common_next);
                isConnectAP = true;
            } else {
                str = getString(R.string.connection_btn_go_setting);
                isConnectAP = false;
            }
            btn_gonext.setText(str);
        } else {
            // With no readable SSID the button always leads to Wi-Fi settings.
            isConnectAP = false;
            btn_gonext.setText(getString(R.string.connection_btn_go_setting));
        }
        tv_current_net.setText(getResources().getString(R.string.connection_current_wifi, net));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs every time the screen becomes visible, so the request repeats until the
        // permission is granted.
        checkLocationPermission();
    }

    //定位权限
    private void checkLocationPermission(){
        // The system request is made directly here, with no explanation dialog first.
        if (!EasyPermissions.hasPermissions(ApModeHelpActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)){
            EasyPermissions.requestPermissions(ApModeHelpActivity.this, getString(R.string.privacy_access_location_get_wifi), PERMISSION_CODE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        LogUtil.loggerWTF(TAG, "allow permissions: "+perms.toString());
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        LogUtil.loggerWTF(TAG, "denied permissions: "+perms.toString());
        // Only a denial of fine location opens the dialog; the dialog's OK button sends the user
        // to this app's settings page.
        if (perms.contains(Manifest.permission.ACCESS_FINE_LOCATION)){
            ConfirmDialogLogOut carDialog = new ConfirmDialogLogOut(this);
            carDialog.setTitle(getString(R.string.privacy_access_location_get_wifi));
            carDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void onOKClick() {
                    carDialog.dismiss();
                    Intent intent = new Intent(
                            android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            .setData(Uri.fromParts("package", getPackageName(), null));
                    // NEW_TASK starts the settings screen in its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                @Override
                public void onCancelClick() {
                    carDialog.dismiss();
                }
            });
            carDialog.setCancelable(true);
            carDialog.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding the result to EasyPermissions is what causes onPermissionsGranted or
        // onPermissionsDenied to be called.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

}
