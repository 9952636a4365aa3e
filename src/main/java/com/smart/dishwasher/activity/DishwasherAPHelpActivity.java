/*
 * Guides the user onto the device's Wi-Fi hotspot before AP configuration. Each onResume reads the
 * current SSID and BindDeviceUtils.isAPMode, then sets isConnectAP and the button label. The
 * button either opens system Wi-Fi settings or, once on the hotspot, forwards SSID, password,
 * token, AP mode and product id to ConfigApWifiActivity. onStart requests fine location through
 * EasyPermissions, since reading the SSID needs it. A denial shows a dialog that leads to this
 * app's settings page.
 */
package com.smart.dishwasher.activity;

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
import com.smart.app.activity.add.AddDeviceModeActivity;
import com.smart.app.utils.ActivityUtils;
import com.smart.app.utils.AnalyticsHelper;
import com.smart.app.utils.BindDeviceUtils;
import com.smart.app.view.ConfirmDialog;
import com.smart.app.view.ConfirmDialogLogOut;
import com.smart.common.bean.SmartRobot;
import com.smart.common.product.ProductInfo;
import com.smart.common.utils.LogUtil;
import com.calverex.smart.android.device.utils.WiFiUtil;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class DishwasherAPHelpActivity extends BaseToolbarActivity implements EasyPermissions.PermissionCallbacks {

    private String ssid;
    private String pass;
    private String token;
    private String productId;
    // 请求定位权限code
    private final int PERMISSION_CODE_LOCATION = 18;
    private TextView tv_current_net;
    private TextView wifi_tip1;
    private Button btn_gonext;
    /**
     * Written only in onResume. It decides both what the button does and which analytics event the
     * click logs.
     */
    private boolean isConnectAP = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_ap_mode_help);
        setActivityTitle(getResources().getString(R.string.home_device_addition));

        getData();
        wifi_tip1 = findViewById(R.id.wifi_tip1);
        wifi_tip1.setText(getResources().getString(R.string.connection_connect_device_ap_hotspot, "ACME"));

        btn_gonext = findViewById(R.id.btn_gonext);
        btn_gonext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event name records whether the user was already on the hotspot (apconnected)
                // or was sent off to connect (connect2ap).
                SmartRobot.RobotBean robotBean = ProductInfo.getRobotBean(productId);
                AnalyticsHelper.getInstance()
                        .setEvent(isConnectAP ? "add_device_ap_apconnected_btn_click" : "add_device_ap_connect2ap_btn_click")
                        .setParam("device_type", robotBean.getBrand())
                        .setParam("device_model", robotBean.getMode())
                        .setParam("current_wifi", WiFiUtil.getCurrentSSID(DishwasherAPHelpActivity.this))
                        .traceLogEvent(DishwasherAPHelpActivity.this);
                //配网
                if (isConnectAP) {
                    // Passes everything ConfigApWifiActivity reads in getConfigData, with the mode
                    // fixed to AP_MODE.
                    Intent intent = new Intent(DishwasherAPHelpActivity.this, ConfigApWifiActivity.class);
                    intent.putExtra(AddDeviceModeActivity.CONFIG_PASS, pass);
                    intent.putExtra(AddDeviceModeActivity.CONFIG_SSID, ssid);
                    intent.putExtra(AddDeviceModeActivity.CONFIG_MODE, AddDeviceModeActivity.AP_MODE);
                    intent.putExtra(AddDeviceModeActivity.CONFIG_TOKEN, token);
                    intent.putExtra(DishwasherPermissionActivity.DEV_NAME, productId);

                    ActivityUtils.startActivity(DishwasherAPHelpActivity.this, intent, 0, true);
                } else {
                    //去连接AP热点
                    startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                }
            }
        });
        tv_current_net = findViewById(R.id.tv_current_net);
    }

    private void getData() {
        Intent intent = getIntent();
        productId = intent.getStringExtra(DishwasherPermissionActivity.DEV_NAME);
        ssid = intent.getStringExtra(AddDeviceModeActivity.CONFIG_SSID);
        pass = intent.getStringExtra(AddDeviceModeActivity.CONFIG_PASS);
        token = intent.getStringExtra(AddDeviceModeActivity.CONFIG_TOKEN);
    }

    /**
     * 刷新界面的显示内容
     */
    @Override
    protected void onResume() {
        super.onResume();
        String currentSSID = WiFiUtil.getCurrentSSID(this);

        // An SSID containing "unknow" counts as no network, so the button shows the settings label
        // and the current-network text shows an empty name.
        if (currentSSID.contains("unknow")) {
            currentSSID = "";
        }

        if (!TextUtils.isEmpty(currentSSID)) {
            String txt;
            // A non-empty SSID is not enough; only isAPMode marks the phone as on the device
            // hotspot.
            if (BindDeviceUtils.isAPMode()) {
                // 直接显示 下一步
                txt = getString(R.string.common_next);
                isConnectAP = true;

            } else {
                txt = getString(R.string.connection_btn_go_setting);
                isConnectAP = false;
            }
            btn_gonext.setText(txt);
        } else {
            isConnectAP = false;
            btn_gonext.setText(getString(R.string.connection_btn_go_setting));
        }

        //当前连接的wifi
        tv_current_net.setText(getResources().getString(R.string.connection_current_wifi, currentSSID));
    }

    @Override
    protected void onStart() {
        // Runs on every start, including returns from Wi-Fi settings or the app details page.
        super.onStart();
        // 动态请求位置权限，获取wifi 需要位置权限
        EasyPermissions.requestPermissions(
                this, getString(R.string.privacy_access_location_get_wifi), PERMISSION_CODE_LOCATION,
                //传递申请的权限
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Only logs; the SSID and button are refreshed by onResume, not here.
        LogUtil.loggerWTF(TAG, "allow permissions: " + perms.toString());
    }

    // 权限拒绝 弹窗让用户手动授予权限
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

        LogUtil.loggerWTF(TAG, "denied permissions: " + perms.toString());
        // The dialog appears only when fine location is among the denied permissions.
        if (perms.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
            // 弹窗引导用户去应用设置页开启位置权限
            ConfirmDialogLogOut locationPermissionDialog = new ConfirmDialogLogOut(DishwasherAPHelpActivity.this);
            locationPermissionDialog.setTitle(getString(R.string.privacy_access_location_get_wifi));
            locationPermissionDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void onOKClick() {
                    locationPermissionDialog.dismiss();

                    Intent intent = new Intent(android.provider.Settings
                            .ACTION_APPLICATION_DETAILS_SETTINGS)
                            .setData(Uri.fromParts("package", getPackageName(), null));

                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }

                @Override
                public void onCancelClick() {
                    locationPermissionDialog.dismiss();
                }
            });
            // Unlike the quit dialog in ConfigApWifiActivity, this one can be dismissed with the
            // back key.
            locationPermissionDialog.setCancelable(true);
            locationPermissionDialog.show();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results go to EasyPermissions, which calls onPermissionsGranted or onPermissionsDenied
        // on this activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //让框架把回调分发到监听回调的各个权限回调函数中去
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
