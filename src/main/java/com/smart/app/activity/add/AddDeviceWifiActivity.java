/*
 * Collects the Wi-Fi name and password a device should join, gets an activator token for the
 * current home from the home SDK, and passes name, password, token, pairing mode and device name
 * to the next pairing screen. Each time the screen starts, it checks the fine location permission
 * and then whether a location provider is on. Each time it resumes, it fills the name field from
 * the connected network and restores any password saved for it. The Next button checks the input
 * in order: an empty name shows a dialog and stops, a name containing "5G" shows a tip dialog, and
 * an empty password asks for confirmation. mSSID and mPASS are captured on that click and read
 * later by the dialog callbacks and goNextStep, while mToken is set only by the token callback.
 */
package com.smart.app.activity.add;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.family.FamilyManager;
import com.smart.app.utils.ActivityUtils;
import com.smart.app.utils.AnalyticsHelper;
import com.smart.app.utils.ProgressUtil;
import com.smart.app.utils.UnicodeUtils;
import com.smart.app.view.ConfirmDialog;
import com.smart.app.view.ConfirmDialogLogOut;
import com.smart.app.view.Wifi5GtTipDialog;
import com.smart.common.bean.SmartRobot;
import com.smart.common.config.DataHolder;
import com.smart.common.product.ProductInfo;
import com.smart.common.utils.LanguageUtils;
import com.smart.common.utils.LogUtil;
import com.smart.common.utils.RegexUtil;
import com.smart.common.utils.SharedPreferencesUtil;
import com.smart.common.utils.ToastUtil;
import com.smart.common.widget.CommonConfirmDialog;
import com.smart.config.utils.WifiConfigUtils;
import com.calverex.smart.android.device.utils.WiFiUtil;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.api.IThingActivatorGetToken;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 添加设备获取wifi信息
 */
public class AddDeviceWifiActivity extends BaseToolbarActivity implements EasyPermissions.PermissionCallbacks {

    private RelativeLayout layout_pass;
    private RelativeLayout layout_name;
    private EditText et_wifi_pass;
    private EditText et_wifi_ssid;
    private ImageView set_wifi;
    private ImageView set_eye;
    private Button btn_gonext;
    private String mToken;
    private TextView tip6;
    private TextView tip7;
    private RelativeLayout layout_theme;
    private final int PERMISSION_CODE_LOCATION = 18;
    /**
     * Built on first use in goSetGps and reused afterwards, so its listener and texts are set only
     * once.
     */
    private CommonConfirmDialog mGPSShowDialog = null;
    /**
     * Trimmed network name captured on the Next click; the 5G dialog and goNextStep read it later.
     */
    private String mSSID;
    /**
     * Password captured on the Next click exactly as typed; it may be empty if the user confirms
     * an empty password.
     */
    private String mPASS;
    /**
     * Pairing mode from the intent, 0 if absent; goNextStep opens the AP screen or the EZ screen
     * depending on it, and opens nothing for any other value.
     */
    private int CONFIG_MODE;
    /**
     * False means the password is masked; the eye icon flips it.
     */
    boolean isPassShow = false;
    private String devName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_add_device_wifi);
        setActivityTitle(getResources().getString(R.string.home_device_addition));
        // Both extras are read once here; devName is later passed to ProductInfo.getRobotBean and
        // forwarded to the next screen.
        CONFIG_MODE = getIntent().getIntExtra(AddDeviceModeActivity.CONFIG_MODE, 0);
        devName = getIntent().getStringExtra(AddDeviceModeActivity.DEV_NAME);
        initView();
        LogUtil.logggerD(TAG, "onCreate------------->");
    }

    @AfterPermissionGranted(PERMISSION_CODE_LOCATION)
    private void checkGPS() {
        // Runs only with the permission already held, either from checkLocationPermission or from
        // EasyPermissions after a grant.
        boolean isOpen = checkGpsIsOpen();
        if (!isOpen) { //定位服务未开启时提示去打开
            goSetGps();
        }
    }

    private boolean checkGpsIsOpen() {
        LocationManager mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Either the GPS or the network provider counts as on, so location off means both are
        // disabled.
        return mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    private void goSetGps() {

        if (mGPSShowDialog == null) {
            mGPSShowDialog = new CommonConfirmDialog.Builder()
                    .setContent(getResources().getString(R.string.device_add_request_location_permission_tips))
                    .setCancel(getResources().getString(R.string.common_cancel))
                    .setConfirm(getResources().getString(R.string.common_confirm))
                    .setShowTitle(false)
                    .setOnConfirmClickListener(
                            () -> startActivityForResult(
                                    new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 1)
                    ).build();
            mGPSShowDialog.setConfirmColor(this.getResources().getColor(R.color.color_theme));
        }
        // A DialogFragment that is already added cannot be shown again, so a copy still attached
        // from an earlier call is removed before show.
        if (mGPSShowDialog.isAdded()) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .remove(mGPSShowDialog)
                    .commit();
        }

        mGPSShowDialog.show(getSupportFragmentManager(), "gps");

    }

    private void initView() {
        setIsText(true);
        et_wifi_ssid = findViewById(R.id.et_wifi_ssid);
        et_wifi_pass = findViewById(R.id.et_wifi_pass);
        set_wifi = findViewById(R.id.set_wifi);
        set_eye = findViewById(R.id.set_eye);
        tip6 = findViewById(R.id.tip6);
        tip7 = findViewById(R.id.tip7);
        layout_pass = findViewById(R.id.layout_pass);
        layout_name = findViewById(R.id.layout_name);
        layout_theme = findViewById(R.id.layout_theme);
        // In an Arabic layout the name field keeps left-to-right text starting at the view start,
        // and the Wi-Fi icon is mirrored.
        if (RegexUtil.isAr(this)) {
            et_wifi_ssid.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
            et_wifi_ssid.setTextDirection(View.TEXT_DIRECTION_FIRST_STRONG_LTR);
            set_wifi.setScaleX(-1);
        }
        et_wifi_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
        set_eye.setImageResource(R.mipmap.login_eye_off);
        set_wifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent wifiSettingsIntent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                startActivity(wifiSettingsIntent);

            }
        });
        layout_pass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping anywhere on the row makes the field editable by touch and moves the
                // cursor to the end of its text.
                et_wifi_pass.setFocusable(true);
                et_wifi_pass.setFocusableInTouchMode(true);
                et_wifi_pass.setSelection(et_wifi_pass.length());
            }
        });
        layout_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_wifi_ssid.setFocusable(true);
                et_wifi_ssid.setFocusableInTouchMode(true);
                et_wifi_ssid.setSelection(et_wifi_ssid.length());
            }
        });
        et_wifi_ssid.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString().trim();
                // The tip shows only when the trimmed text is not empty and the field takes focus.
                // The requestFocus call also moves focus to this field on every change, including
                // the setText in onResume.
                if (text.length() <= 0 || !et_wifi_ssid.requestFocus()) {
                    tip6.setVisibility(View.INVISIBLE);
                } else {
                    tip6.setVisibility(View.VISIBLE);
                }
            }
        });
        et_wifi_pass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString().trim();
                // Same rule as the name field: tip7 shows only for non-blank text while the
                // password field can take focus, and the call moves focus here.
                if (text.length() <= 0 || !et_wifi_pass.requestFocus()) {
                    tip7.setVisibility(View.INVISIBLE);
                } else {
                    tip7.setVisibility(View.VISIBLE);
                }
            }
        });


        set_eye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPassShow = !isPassShow;
                if (RegexUtil.isAr(AddDeviceWifiActivity.this)) {
                    // In Arabic the password hint is applied again on each toggle.
                    UnicodeUtils.setArabHintA(et_wifi_pass, getResources().getString(R.string.connection_wifi_placeholder_password));
                }
                if (!isPassShow) {
                    et_wifi_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    set_eye.setImageResource(R.mipmap.login_eye_off);
                    // Changing the transformation method resets the cursor, so it is put back at
                    // the end in both branches.
                    et_wifi_pass.setSelection(et_wifi_pass.length());
                } else {
                    et_wifi_pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    set_eye.setImageResource(R.mipmap.login_eye_on);
                    et_wifi_pass.setSelection(et_wifi_pass.length());
                }
            }
        });
        btn_gonext = findViewById(R.id.btn_gonext);
        btn_gonext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The SSID is trimmed before checking, saving and sending; the password is kept
                // as typed.
                mPASS = et_wifi_pass.getText().toString();
                mSSID = et_wifi_ssid.getText().toString().trim();
                if (TextUtils.isEmpty(mSSID)) {
                    showSsidEmptyDialog();
                    return;
                }
                // The check is case-sensitive: "Home-5G" opens the tip dialog, while "home-5g"
                // goes on to the password check.
                if (mSSID.contains("5G")) {
                    //显示ssid包含5g弹窗
                    showSsidContains5g();
                    return;

                }

                if (TextUtils.isEmpty(mPASS)) {
                    //显示密码还没提示弹窗
                    showConfirmDialog();
                    return;
                }
                // The password is stored under the SSID as key, so onResume can refill it the next
                // time this network is connected.
                SharedPreferencesUtil.putString(AddDeviceWifiActivity.this, mSSID, mPASS);
                getTokenForConfigDevice();

            }
        });
    }

    private void showConfirmDialog() {
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setTitle(getResources().getString(R.string.common_password_not_yet_continue));
        // The body text is emptied and hidden, so only the title question shows.
        confirmDialog.setContent("");
        confirmDialog.cancelContentShow();
        confirmDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onOKClick() {
                confirmDialog.dismiss();
                // Confirming goes straight to the token request with the empty password and does
                // not save it under the SSID.
                getTokenForConfigDevice();
            }

            @Override
            public void onCancelClick() {
                confirmDialog.dismiss();

            }
        });
        // Back and outside taps do not close it; the user must pick OK or Cancel.
        confirmDialog.setCancelable(false);
        confirmDialog.show();
    }

    private void showSsidEmptyDialog() {
        new CommonConfirmDialog.Builder().setType(2)
                .setCancelOutSide(true)
                .setShowTitle(false)
                .setBoldContent(true)
                .setContent(getResources().getString(R.string.connection_toast_name_empty)).build()
                .show(getSupportFragmentManager(),
                        "ssid_empty_tip");
    }

    private void showSsidContains5g() {
        Wifi5GtTipDialog.Builder builder = new Wifi5GtTipDialog.Builder();
        // Outside taps do not close this dialog; it ends only through one of its three actions.
        builder.setCancelOutSide(false)
                .setOnConfirmClickListener(new Wifi5GtTipDialog.OnConfirmClickListener() {
                    @Override
                    public void onGoOn() {
                        // An empty password is confirmed first, as the Next button does; otherwise
                        // this path stores the password and asks for a token.
                        if (TextUtils.isEmpty(mPASS)) {
                            showConfirmDialog();
                            return;
                        }
                        SharedPreferencesUtil.putString(AddDeviceWifiActivity.this, mSSID, mPASS);
                        getTokenForConfigDevice();
                    }

                    @Override
                    public void onSwitchWifi() {
                        Intent wifiSettingsIntent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                        startActivity(wifiSettingsIntent);
                    }

                    @Override
                    public void showDealMethod() {
                        // Opens the same Wi-Fi notes page as the toolbar menu.
                        ActivityUtils.gotoWebsiteWarrantyActivity(AddDeviceWifiActivity.this,
                                getString(R.string.device_add_wifi_notes),
                                LanguageUtils.getMultiLanguageUrl(
                                        DataHolder.getInstance().getAppConfig()
                                                .getUrl().getConfig_device_attentions()));
                    }
                });
        builder.build().show(getSupportFragmentManager(), "wifi_5g");
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.logggerD(TAG, "onResume------------->");

        // The current network name is read on every resume, for example after the user comes back
        // from the Wi-Fi settings.
        String wifi = WiFiUtil.getCurrentSSID(this);
        // A name containing "unknow", such as Android's "<unknown ssid>" placeholder, is treated
        // as no network and blanks the field.
        if (wifi.contains("unknow")) {
            wifi = "";
        }

        // If the field shows a different network or is empty, the password is replaced with the
        // one saved for the new name, or "" if none was saved. For example, with "Home" in the
        // field and "Office" now connected, the password becomes Office's saved password.
        if (!et_wifi_ssid.getText().toString().equals(wifi) || et_wifi_ssid.getText().toString().isEmpty()) {
            //wifi名称变化时读取已保存的密码
            String pwd = SharedPreferencesUtil.getString(AddDeviceWifiActivity.this, wifi, "");

            et_wifi_pass.setText(pwd);
        }
        // The name field is always overwritten, so anything typed into it is lost on resume.
        et_wifi_ssid.setText(wifi);

        // setText above fired the text watcher, which focused the name field; focus is moved to
        // the outer layout so no input field keeps it.
        layout_theme.requestFocus();
    }


    @Override
    protected void onStart() {
        super.onStart();
        LogUtil.logggerD(TAG, "onStart------------->");

        //判断是否有位置权限，有就检查GPS
        checkLocationPermission();
    }


    /**
     * get the token to provide communication between hardware devices and mobile devices
     */
    private void getTokenForConfigDevice() {
        // The loading view is hidden in both callbacks before any navigation or toast.
        ProgressUtil.showLoading(this, "");
        // The token is tied to the home currently selected in FamilyManager.
        long homeId = FamilyManager.getInstance().getCurrentHomeId();
        ThingHomeSdk.getActivatorInstance().getActivatorToken(homeId, new IThingActivatorGetToken() {
            @Override
            public void onSuccess(String token) {
                ProgressUtil.hideLoading();
                mToken = token;
                goNextStep();
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                Log.i("66666", "onFailure: " + errorCode);
                ProgressUtil.hideLoading();
                // The SDK's error code is compared as a string; "103" gets a localized prompt and
                // any other code is shown raw in the toast.
                if (errorCode.equals("103")) {
                    //103 is shown as a network error prompt
                    ToastUtil.showToast(AddDeviceWifiActivity.this, getResources().getString(R.string.network_disable_check_now));
                } else {
                    ToastUtil.showToast(AddDeviceWifiActivity.this, errorCode);
                }

            }
        });
    }


    private void goNextStep() {
        // Copies the values captured on the Next click and the token from the success callback.
        String ssid = mSSID;
        String pass = mPASS;
        String token = mToken;
        // The product entry for devName supplies the brand and model parameters of the analytics
        // event.
        SmartRobot.RobotBean bean = ProductInfo.getRobotBean(devName);
        // The event name is chosen by mode: the AP name for AP_MODE and the EZ name for every
        // other mode, even one that later opens no screen.
        AnalyticsHelper.getInstance().setEvent(CONFIG_MODE == AddDeviceModeActivity.AP_MODE ?
                        "add_device_ap_family_wifi_btn_click" : "add_device_ez_family_wifi_btn_click")
                .setParam("device_type",bean.getBrand())
                .setParam("device_model",bean.getMode())
                .setParam("wifi_ssid", ssid)
                .setParam("is_24G_wifi", WifiConfigUtils.getWifiFreq(AddDeviceWifiActivity.this))
                .traceLogEvent(AddDeviceWifiActivity.this);


        // AP mode continues to the AP help screen; both branches send the same five extras and
        // differ only in target screen and the last argument to ActivityUtils.startActivity.
        if (CONFIG_MODE == AddDeviceModeActivity.AP_MODE) {//AP模式
            Intent intent = new Intent(this, ApModeHelpActivity.class);
            intent.putExtra(AddDeviceModeActivity.CONFIG_PASS, pass);
            intent.putExtra(AddDeviceModeActivity.CONFIG_SSID, ssid);
            intent.putExtra(AddDeviceModeActivity.CONFIG_MODE, AddDeviceModeActivity.AP_MODE);
            intent.putExtra(AddDeviceModeActivity.CONFIG_TOKEN, token);
            intent.putExtra(AddDeviceModeActivity.DEV_NAME, devName);
            ActivityUtils.startActivity(this, intent, 0, false);
        } else if (CONFIG_MODE == AddDeviceModeActivity.EC_MODE) {// EZ mode

            Intent intent = new Intent(this, BindDeviceActivity.class);
            intent.putExtra(AddDeviceModeActivity.CONFIG_PASS, pass);
            intent.putExtra(AddDeviceModeActivity.CONFIG_SSID, ssid);
            intent.putExtra(AddDeviceModeActivity.CONFIG_MODE, AddDeviceModeActivity.EC_MODE);
            intent.putExtra(AddDeviceModeActivity.CONFIG_TOKEN, token);
            intent.putExtra(AddDeviceModeActivity.DEV_NAME, devName);
            ActivityUtils.startActivity(this, intent, 0, true);
        }
    }

    @Override
    protected int getMenuIcon() {
        return R.mipmap.connect_problem;
    }

    @Override
    protected void menuOnClick(MenuItem item) {
        super.menuOnClick(item);
        // Opens the Wi-Fi notes page; the trailing 4 is an extra argument that showDealMethod does
        // not pass.
        ActivityUtils.gotoWebsiteWarrantyActivity(this, getString(R.string.device_add_wifi_notes), LanguageUtils.getMultiLanguageUrl(DataHolder.getInstance().getAppConfig().getUrl().getConfig_device_attentions()), 4);
    }

    /**
     * 判断位置权限
     */
    private void checkLocationPermission() {
        // With the permission held, this goes straight to the GPS check; otherwise the system
        // prompt is shown with a reason string, and a grant triggers checkGPS through the
        // annotation.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            checkGPS();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.privacy_access_location_get_wifi), PERMISSION_CODE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    /**
     * 获取权限成功的回调
     *
     * @param requestCode 请求码
     * @param perms       成功的权限集合
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        LogUtil.loggerWTF(TAG, "allow permissions: " + perms.toString());
    }

    /**
     * 拒绝权限的回调
     *
     * @param requestCode 请求码
     * @param perms       拒绝的权限集合
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        //拒绝了定位权限，显示权限介绍
        LogUtil.loggerWTF(TAG, "denied permissions: " + perms.toString());

        //判断拒绝权限集合中是否包含定位权限，有的话就显示介绍
        if (perms.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
            ConfirmDialogLogOut confirmDialog = new ConfirmDialogLogOut(this);
            confirmDialog.setTitle(getString(R.string.privacy_access_location_get_wifi));
            confirmDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void onOKClick() {
                    confirmDialog.dismiss();
                    // Opens this app's system settings page, where the user can grant location by
                    // hand.
                    Intent localIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", getPackageName(), null));
                    localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(localIntent);
                }

                @Override
                public void onCancelClick() {
                    confirmDialog.dismiss();
                }
            });
            confirmDialog.setCancelable(true);
            confirmDialog.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and then the @AfterPermissionGranted method for this code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

}
