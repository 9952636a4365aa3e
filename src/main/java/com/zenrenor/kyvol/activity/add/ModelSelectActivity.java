/*
 * Lists the supported models and sends a tapped row to the matching add flow. Seven model rows
 * open AddDeviceModeActivity with devType 0, the L20 and S31 rows open it with devType 1, and the
 * fryer row opens AddFryerDeviceActivity. Each time the screen starts without fine location
 * permission, an explanation dialog is shown, and only its OK button sends the system request. A
 * denial reported back through EasyPermissions shows a second dialog that links to this app's
 * settings page.
 */
package com.zenrenor.kyvol.activity.add;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.melvotix.common.utils.LogUtil;
import com.zenrenor.fryer.activity.AddFryerDeviceActivity;
import com.zenrenor.kyvol.BaseToolbarActivity;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.utils.ActivityUtils;
import com.zenrenor.kyvol.view.ConfirmDialog;
import com.zenrenor.kyvol.view.ConfirmDialogLogOut;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class ModelSelectActivity extends BaseToolbarActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    private RelativeLayout r_e20;
    private RelativeLayout r_e30;
    private RelativeLayout r_e31;
    private RelativeLayout r_s31;
    private RelativeLayout r_d3;
    private RelativeLayout r_d6;
    private RelativeLayout r_e20_max;
    private RelativeLayout r_e25;
    private RelativeLayout r_l20;
    private RelativeLayout r_fryer;
    /**
     * Request code for the location request; the permission callbacks do not check it.
     */
    private final int PERMISSION_CODE_LOCATION = 1670;
    private int clickFlag = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_model_select);
        setActivityTitle(getResources().getString(R.string.home_device_addition));
        r_e20 = findViewById(R.id.r_e20);
        r_e30 = findViewById(R.id.r_e30);
        r_e31 = findViewById(R.id.r_e31);
        r_s31 = findViewById(R.id.r_s31);
        r_d3 = findViewById(R.id.r_d3);
        r_d6 = findViewById(R.id.r_d6);
        r_e20_max = findViewById(R.id.r_e20_max);
        r_e25 = findViewById(R.id.r_e25);
        r_l20 = findViewById(R.id.r_l20);
        // All ten rows share this activity as their click listener, and onClick tells them apart
        // by view id.
        r_l20.setOnClickListener(this);
        r_e20_max.setOnClickListener(this);
        r_e25.setOnClickListener(this);
        r_e20.setOnClickListener(this);
        r_e30.setOnClickListener(this);
        r_e31.setOnClickListener(this);
        r_s31.setOnClickListener(this);
        r_d3.setOnClickListener(this);
        r_d6.setOnClickListener(this);
        r_fryer = findViewById(R.id.r_fryer);
        r_fryer.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // An id that matches none of the cases does nothing.
        switch (v.getId()) {
            case R.id.r_e20:
            case R.id.r_e30:
            case R.id.r_e25:
            case R.id.r_e20_max:
            case R.id.r_e31:
            case R.id.r_d3:
            case R.id.r_d6:
                Intent intent = new Intent(ModelSelectActivity.this, AddDeviceModeActivity.class);
                // devType 0 groups the seven rows above, while L20 and S31 below use 1 with the
                // same target activity.
                intent.putExtra("devType", 0);
                ActivityUtils.startActivityForResult(this, intent, 0, 0, false);
                break;
            case R.id.r_fryer:
                // The fryer flow uses a separate activity and receives no devType extra.
                Intent intent2 = new Intent(ModelSelectActivity.this, AddFryerDeviceActivity.class);
                ActivityUtils.startActivityForResult(this, intent2, 0, 0, false);
                break;
            case R.id.r_l20:
            case R.id.r_s31:
                Intent intent3 = new Intent(ModelSelectActivity.this, AddDeviceModeActivity.class);
                intent3.putExtra("devType", 1);
                ActivityUtils.startActivityForResult(this, intent3, 0, 0, false);
                break;
        }
    }

    @Override
    protected void onStart() {
        // onStart runs again when the user returns from a child flow, so the explanation dialog
        // can appear repeatedly while the permission is missing.
        super.onStart();
        checkLocationPermission();
    }

    public void checkLocationPermission() {
        // Unlike a direct request, the explanation dialog comes first, and cancelling it skips the
        // system request entirely.
        if (!EasyPermissions.hasPermissions(ModelSelectActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            ConfirmDialogLogOut deleteDialog = new ConfirmDialogLogOut(this);
            deleteDialog.setTitle(getString(R.string.privacy_access_location_get_wifi));
            deleteDialog.setContent(getResources().getString(R.string.privacy_access_location_function_normal_message));
            deleteDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void onOKClick() {
                    deleteDialog.dismiss();
                    // The system permission request is sent only from this OK handler.
                    EasyPermissions.requestPermissions(ModelSelectActivity.this, getString(R.string.privacy_access_location_get_wifi), PERMISSION_CODE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
                }

                @Override
                public void onCancelClick() {
                    deleteDialog.dismiss();
                }
            });
            deleteDialog.setCancelable(true);
            deleteDialog.show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        LogUtil.loggerWTF(TAG, "allow permissions: " + perms.toString());
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        LogUtil.loggerWTF(TAG, "denied permissions: " + perms.toString());
        // Only a denial of fine location produces the dialog, which offers this app's details
        // settings page.
        if (perms.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
            ConfirmDialogLogOut deleteDialog = new ConfirmDialogLogOut(this);
            deleteDialog.setTitle(getString(R.string.privacy_access_location_get_wifi));
            deleteDialog.setContent(getResources().getString(R.string.privacy_access_location_function_normal_message));
            deleteDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void onOKClick() {
                    deleteDialog.dismiss();
                    Intent intent = new Intent(
                            android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            .setData(Uri.fromParts("package", getPackageName(), null));
                    // NEW_TASK starts the settings screen in its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }

                @Override
                public void onCancelClick() {
                    deleteDialog.dismiss();
                }
            });
            deleteDialog.setCancelable(true);
            deleteDialog.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding the result lets EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

}
