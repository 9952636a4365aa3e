/*
 * Guides the user onto the appliance's own Wi-Fi hotspot before access-point pairing starts. The
 * home network name, password and token arrive in the launching intent. Each time the screen
 * resumes, it checks the current Wi-Fi name to decide what the single button does: it either opens
 * the system Wi-Fi settings or forwards those three values to ConfigApWifiActivity in AP mode.
 * Location permission is requested on every start, because reading the current network name
 * depends on it. If the user denies it, a dialog offers to open the app's page in system settings.
 */
package com.zenrenor.fryer.activity;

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
import com.zenrenor.kyvol.activity.add.AddDeviceModeActivity;
import com.zenrenor.kyvol.utils.ActivityUtils;
import com.zenrenor.kyvol.view.ConfirmDialog;
import com.zenrenor.kyvol.view.ConfirmDialogLogOut;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class ApModeFryerHelpActivity extends BaseToolbarActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * pass, ssid and token hold the intent extras copied in getData; this screen never reads them
     * itself and only forwards them unchanged to the configuration screen.
     */
    private String pass;

    private String ssid;

    /**
     * Fills the placeholder in the first tip text; it comes from shared preferences, with a fixed
     * default when nothing is stored.
     */
    private String brand;
    
    private String token;

    private TextView wifi_tip1;

    private Button btn_gonext;

    private TextView tv_current_net;

    /**
     * Request code handed to EasyPermissions; the callbacks below receive it but do not compare
     * it.
     */
    private final int PERMISSION_CODE_LOCATION = 18;

    /**
     * Written only in onResume and read only by the button's click handler; it is false until
     * onResume sees a network name containing one of the two fragments.
     */
    private boolean isConnectAP = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_ap_mode_help);
        setActivityTitle(getResources().getString(com.melvotix.fryer.R.string.home_device_addition));
        // Must run before the tip text is set, because brand is formatted into that string.
        getData();
        wifi_tip1 = (TextView) findViewById(R.id.wifi_tip1);
        wifi_tip1.setText(getResources().getString(com.melvotix.fryer.R.string.connection_connect_device_ap_hotspot,brand));
        btn_gonext = (Button) findViewById(R.id.btn_gonext);
        btn_gonext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same button has two roles; its label was switched in onResume to match
                // whichever branch will run.
                if (isConnectAP){
                    Intent intent = new Intent(ApModeFryerHelpActivity.this, ConfigApWifiActivity.class);
                    intent.putExtra(AddDeviceModeActivity.CONFIG_PASS,pass);
                    intent.putExtra(AddDeviceModeActivity.CONFIG_SSID,ssid);
                    intent.putExtra(AddDeviceModeActivity.CONFIG_MODE,AddDeviceModeActivity.AP_MODE);
                    intent.putExtra(AddDeviceModeActivity.CONFIG_TOKEN,token);
                    ActivityUtils.startActivity(ApModeFryerHelpActivity.this, intent,0,true);
                }else {
                    // Not yet on the device hotspot, so the user is sent to system Wi-Fi settings;
                    // when they return, onResume re-reads the network name and may flip
                    // isConnectAP.
                    Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                    startActivity(intent);
                }
            }
        });
        tv_current_net = (TextView) findViewById(R.id.tv_current_net);

    }


    private void getData() {
        ssid = getIntent().getStringExtra(AddDeviceModeActivity.CONFIG_SSID);
        pass = getIntent().getStringExtra(AddDeviceModeActivity.CONFIG_PASS);
        token = getIntent().getStringExtra(AddDeviceModeActivity.CONFIG_TOKEN);
        // The key "bind_device_brand" is read through the application context; the default applies
        // only when no value was stored.
        brand = SharedPreferencesUtil.getString(KyvolApp.getAppContext(),"bind_device_brand","Cybovac");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, so the button and label follow whatever network the user picked
        // in settings.
        String ssid = WiFiUtil.getCurrentSSID(this);
        // A name containing "unknow" is treated like no network, so it takes the else branch and
        // the label shows an empty name.
        if (ssid.contains("unknow")) {
            ssid = "";
        }
        if(!TextUtils.isEmpty(ssid))
        {
            String content;
            // The device's own hotspot is recognised by its name
            if (ssid.contains("KYVOL")|| ssid.contains("SmartLife"))
            {
                content = getString(com.melvotix.fryer.R.string.common_next);
                isConnectAP = true;
            }else {
                content = getString(com.melvotix.fryer.R.string.connection_btn_go_setting);
                isConnectAP = false;
            }
            btn_gonext.setText(content);
        } else {
            isConnectAP = false;
            btn_gonext.setText(getString(com.melvotix.fryer.R.string.connection_btn_go_setting));
        }

        // ssid here is the local variable, which shadows the field, so the label shows the phone's
        // current network rather than the home network passed in.
        tv_current_net.setText(getResources().getString(com.melvotix.fryer.R.string.connection_current_wifi,ssid));


    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, including after returning from the system settings screens this
        // activity opens.
        EasyPermissions.requestPermissions(this,getString(com.melvotix.fryer.R.string.privacy_access_location_get_wifi),PERMISSION_CODE_LOCATION
                ,Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

        // A grant needs no action here; onResume reads the network name independently.
        LogUtil.loggerWTF(TAG, "allow permissions: " + perms.toString());
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        LogUtil.loggerWTF(TAG, "denied permissions: " + perms.toString());
        // The explanation dialog appears only when fine location is among the denied permissions.
        if (perms.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
            final ConfirmDialogLogOut locationPermissionDialog = new ConfirmDialogLogOut(ApModeFryerHelpActivity.this);
            locationPermissionDialog.setTitle(getString(com.melvotix.fryer.R.string.privacy_access_location_get_wifi));
            locationPermissionDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void onOKClick() {
                    locationPermissionDialog.dismiss();
                    // Opens this app's details page in system settings so the user can grant
                    // location by hand; the scheme "package" plus the package name selects that
                    // page.
                    Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.fromParts("package", getPackageName(), null));
                    localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(localIntent);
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
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the system result to EasyPermissions, which dispatches it to
        // onPermissionsGranted or onPermissionsDenied; without this call neither callback would
        // run.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
