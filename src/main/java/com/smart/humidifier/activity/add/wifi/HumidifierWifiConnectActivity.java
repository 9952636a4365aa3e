/*
 * Collects the Wi-Fi name and password for pairing a humidifier, fetches an activation token from
 * ThingHomeSdk, and passes all three to the next pairing screen chosen by the configuration mode.
 * Each onStart asks for fine location permission. Once that permission is held, it checks that
 * location services are on and offers the system location settings if they are off. Each onResume
 * refills the SSID field from the phone's current Wi-Fi and may restore a password saved for that
 * SSID. The Next button validates the input and, after any confirmation dialogs, requests the
 * token. On success the token is stored in mToken, and goNextStep then reads the shared fields
 * mSSID, mPASS and mToken, so all three must be set before it runs.
 */
package com.smart.humidifier.activity.add.wifi;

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
import com.smart.app.activity.add.AddDeviceModeActivity;
import com.smart.app.activity.add.ApModeHelpActivity;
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

public class HumidifierWifiConnectActivity extends BaseToolbarActivity implements EasyPermissions.PermissionCallbacks{

    /**
     * Read once from the launching intent; goNextStep compares it with AP_MODE and EC_MODE to pick
     * the analytics event and the next screen.
     */
    private int configMode;
    /**
     * Tracks whether the password is shown in plain text; it starts false to match the password
     * transformation set in initView, and each eye-icon click flips it.
     */
    private boolean isPassShow = false;
    private String devName;
    private final int PERMISSION_CODE_LOCATION = 18;
    /**
     * mPASS and mSSID are captured when Next is clicked and mToken when the token request
     * succeeds; the 5G dialog's callback and goNextStep read these fields later rather than the
     * text boxes.
     */
    private String mPASS, mSSID, mToken;
    private EditText et_wifi_ssid, et_wifi_pass;
    private Button btn_gonext;
    private ImageView set_eye, set_wifi;
    private TextView tip6, tip7;
    private RelativeLayout layout_pass, layout_name, layout_theme;
    /**
     * Built lazily on first use and then reused, so later prompts show the same dialog instance.
     */
    private CommonConfirmDialog mGPSShowDialog = null;

    /**
     * @describe 接口初始化
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_add_humidifier_device_wifi);
        setActivityTitle(getResources().getString(R.string.home_device_addition));
        // If the extra is missing, configMode is 0, and goNextStep navigates only when it equals
        // AP_MODE or EC_MODE; any other value logs the analytics event and stays on this screen.
        configMode = getIntent().getIntExtra(AddDeviceModeActivity.CONFIG_MODE, 0);
        // Used in goNextStep to look up the product bean for analytics, and forwarded unchanged to
        // the next screen.
        devName = getIntent().getStringExtra("dev_name");
        initView();
    }

    /**
     * EasyPermissions calls this method again by itself once the request with this code is
     * granted, so the GPS check also runs right after the user allows location access.
     */
    @AfterPermissionGranted(PERMISSION_CODE_LOCATION)
    private void checkGPS() {
        if (!checkGpsIsOpen()) {
            goSetGps();
        }
    }

    private boolean checkGpsIsOpen() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Either provider is enough; for example, with GPS off but network location on, the method
        // returns true and no settings prompt is shown.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    private void goSetGps() {
        if (mGPSShowDialog == null) {
            mGPSShowDialog = new CommonConfirmDialog.Builder()
                    .setContent(getResources().getString(R.string.device_add_request_location_permission_tips))
                    .setCancel(getResources().getString(R.string.common_cancel))
                    .setConfirm(getResources().getString(R.string.common_confirm))
                    .setShowTitle(false)
                    .setOnConfirmClickListener(new CommonConfirmDialog.OnConfirmClickListener() {
                        @Override
                        public void onConfirm() {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent, 1);
                        }
                    })
                    .build();

            mGPSShowDialog.setConfirmColor(getResources().getColor(R.color.color_theme));
        }

        // The dialog is reused, so if it is still attached from an earlier prompt it is removed
        // first; this keeps the same fragment from being added to the manager twice.
        if (mGPSShowDialog.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(mGPSShowDialog).commit();
        }
        mGPSShowDialog.show(getSupportFragmentManager(), "gps");
    }

    /**
     * @describe 页面数据初始化
     */
    private void initView() {

        // Called before the views are looked up, as the base toolbar setup for this screen.
        setIsText(false);

        et_wifi_ssid = findViewById(R.id.et_wifi_ssid);
        et_wifi_pass = findViewById(R.id.et_wifi_pass);
        set_wifi = findViewById(R.id.set_wifi);
        set_eye = findViewById(R.id.set_eye);
        tip6 = findViewById(R.id.tip6);
        tip7 = findViewById(R.id.tip7);
        layout_pass = findViewById(R.id.layout_pass);
        layout_name = findViewById(R.id.layout_name);
        layout_theme = findViewById(R.id.layout_theme);

        // In the Arabic layout the SSID is kept left-to-right when its first strong character is
        // Latin, and the Wi-Fi icon is mirrored horizontally.
        if(RegexUtil.isAr(HumidifierWifiConnectActivity.this)) {
            et_wifi_ssid.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START );
            et_wifi_ssid.setTextDirection(View.TEXT_DIRECTION_FIRST_STRONG_LTR);
            set_wifi.setScaleX(-1);
        }

        // The password starts masked with the eye-off icon, matching isPassShow being false.
        et_wifi_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
        set_eye.setImageResource(R.mipmap.login_eye_off);

        set_wifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            }
        });

        // Tapping anywhere in the row makes the password field focusable and puts the cursor after
        // the last character; the name row below does the same for the SSID field.
        layout_pass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_wifi_pass.setFocusable(true);
                et_wifi_pass.setFocusableInTouchMode(true);
                et_wifi_pass.setSelection(et_wifi_pass.length());
            }
        });

        layout_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
            public void afterTextChanged(Editable editable) {
                // The clear tip is visible only when the trimmed text is non-empty and the focus
                // request succeeds; text made only of spaces hides it.
                if (editable.toString().trim().length() > 0 && et_wifi_ssid.requestFocus()) {
                    tip6.setVisibility(View.VISIBLE);
                } else {
                    tip6.setVisibility(View.INVISIBLE);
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
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().length() > 0 && et_wifi_pass.requestFocus()) {
                    tip7.setVisibility(View.VISIBLE);
                } else {
                    tip7.setVisibility(View.INVISIBLE);
                }
            }
        });

        set_eye.setOnClickListener(new View.OnClickListener() {//对应的修改密码显示隐藏图标

            @Override
            public void onClick(View v) {
                // The flag is flipped first, so the branch below sets the new state: false means
                // masked with eye-off, true means plain text with eye-on.
                isPassShow = !isPassShow;

                // In the Arabic layout the password hint is set again on each toggle through
                // UnicodeUtils.
                if (RegexUtil.isAr(HumidifierWifiConnectActivity.this)) {
                    UnicodeUtils.setArabHintA(et_wifi_pass, getResources().getString(R.string.connection_wifi_placeholder_password));
                }

                if (!isPassShow) {
                    et_wifi_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    set_eye.setImageResource(R.mipmap.login_eye_off);
                    // The cursor is moved back to the end after the transformation method changes,
                    // so typing continues after the last character.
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
            public void onClick(View view) {
                // The password is not trimmed but the SSID is; for example " Home " becomes
                // "Home", while a password of " a " is kept with its spaces.
                mPASS = et_wifi_pass.getText().toString();
                mSSID = et_wifi_ssid.getText().toString().trim();

                //Ssid为空和ssid包括5G直接返回
                if (TextUtils.isEmpty(mSSID)) {
                    showSsidEmptyDialog();
                    return;
                }

                // The match is case-sensitive, so only an uppercase "5G" in the name triggers the
                // tip. This check runs before the empty-password check, which the tip's continue
                // runs itself.
                if (mSSID.contains("5G")) {
                    showSsidContains5g();
                    return;
                }

                if (TextUtils.isEmpty(mPASS)) {
                    showConfirmDialog();
                } else {
                    // The password is saved under the SSID as its key before the token is
                    // requested, so it stays stored even if the request fails; onResume reads it
                    // back for the same SSID.
                    SharedPreferencesUtil.putString(HumidifierWifiConnectActivity.this, mSSID, mPASS);
                    getTokenForConfigDevice();
                }
            }
        });
    }

    /**
     * @describe 密码为空时确认是否继续
     */
    private void showConfirmDialog() {
        // Shown only when the password is empty; OK goes straight to the token request without
        // saving anything, so an empty password never overwrites a stored one.
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setTitle(getResources().getString(R.string.common_password_not_yet_continue));
        confirmDialog.setContent("");
        confirmDialog.cancelContentShow();
        confirmDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onOKClick() {
                confirmDialog.dismiss();
                getTokenForConfigDevice();
            }

            @Override
            public void onCancelClick() {
                confirmDialog.dismiss();
            }
        });
        // Not cancelable, so the user must choose OK or Cancel; Cancel leaves the form as it is.
        confirmDialog.setCancelable(false);
        confirmDialog.show();
    }


    /**
     * @describe ssid 为空提示
     */
    private void showSsidEmptyDialog() {
        // A dismissable notice with no callbacks; the user simply returns to the form.
        new CommonConfirmDialog.Builder()
                .setType(2)
                .setCancelOutSide(true)
                .setShowTitle(false)
                .setBoldContent(true)
                .setContent(getResources().getString(R.string.connection_toast_name_empty))
                .build()
                .show(getSupportFragmentManager(), "ssid_empty_tip");
    }

    /**
     * @describe ssid 包括5g
     */
    private void showSsidContains5g() {

        Wifi5GtTipDialog.Builder mBuild = new Wifi5GtTipDialog.Builder();
        // Cannot be dismissed by tapping outside; the user must continue, open the Wi-Fi settings,
        // or open the notes page.
        mBuild.setCancelOutSide(false)
                .setOnConfirmClickListener(new Wifi5GtTipDialog.OnConfirmClickListener() {
                    @Override
                    public void onGoOn() {
                        // Continuing past the 5G tip asks first about an empty password, as the
                        // Next button does; otherwise it saves the password and requests a token.
                        if (TextUtils.isEmpty(mPASS)) {
                            showConfirmDialog();
                            return;
                        }
                        SharedPreferencesUtil.putString(HumidifierWifiConnectActivity.this, mSSID, mPASS);
                        getTokenForConfigDevice();
                    }

                    @Override
                    public void onSwitchWifi() {
                        // After the user returns from the Wi-Fi settings, onResume refills the
                        // SSID from the newly joined network.
                        startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                    }

                    @Override
                    public void showDealMethod() {
                        // Opens the same localized notes page as the toolbar menu item, using the
                        // URL from the app config.
                        ActivityUtils.gotoWebsiteWarrantyActivity(HumidifierWifiConnectActivity.this, getResources().getString(R.string.device_add_wifi_notes), LanguageUtils.getMultiLanguageUrl(DataHolder.getInstance().getAppConfig().getUrl().getConfig_device_attentions()));
                    }
                });
        mBuild.build().show(getSupportFragmentManager(), "wifi_5g");

    }

    @Override
    protected void onStart() {
        super.onStart();

        // This runs on every start, so a user who denies the permission is asked again each time
        // the screen comes back.
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            LogUtil.logggerD(TAG, "onResume--------------1");
            EasyPermissions.requestPermissions(this, getString(R.string.privacy_access_location_get_wifi), PERMISSION_CODE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        } else {
            LogUtil.logggerD(TAG, "onResume--------------2");
            checkGPS();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.logggerD(TAG, "onResume--------------3");
        // Any SSID containing "unknow" is treated as no network and becomes an empty string, so
        // the field is cleared rather than showing a placeholder.
        String ssid = WiFiUtil.getCurrentSSID(this);
        if (ssid.contains("unknow")) {
            ssid = "";
        }
        // The stored password replaces the typed one only when the network changed or the field
        // was empty; for example, a field reading "Home" while the phone is on "Office" loads the
        // password saved for "Office", or "" if none was saved, while an unchanged "Home" keeps
        // what the user typed.
        if (et_wifi_ssid.getText().toString().equals(ssid) == false || et_wifi_ssid.getText().toString().isEmpty()) {
            et_wifi_pass.setText(SharedPreferencesUtil.getString(this, ssid, ""));
        }

        et_wifi_ssid.setText(ssid);
        // Focus moves to the theme layout so neither text field holds focus after being refilled.
        layout_theme.requestFocus();
    }

    /**
     * @describe 获取连接配置时需要的令牌信息
     */
    private void getTokenForConfigDevice() {

        // The loading indicator is hidden in both callbacks, so every outcome of the request
        // closes it.
        ProgressUtil.showLoading(HumidifierWifiConnectActivity.this, "");
        ThingHomeSdk.getActivatorInstance().getActivatorToken(FamilyManager.getInstance().getCurrentHomeId(), new IThingActivatorGetToken() {
            @Override
            public void onSuccess(String token) {
                ProgressUtil.hideLoading();
                // The token must be stored before goNextStep runs, because that method reads it
                // from this field.
                mToken = token;
                goNextStep();
            }

            @Override
            public void onFailure(String code, String error) {
                Log.i("66666", "onFailure: " + code);
                ProgressUtil.hideLoading();
                // Failure code "103" shows a localized network message; any other code is shown to
                // the user as the raw code string.
                if (code.equals("103")) {
                    ToastUtil.showToast(HumidifierWifiConnectActivity.this, getResources().getString(R.string.network_disable_check_now));
                } else {
                    ToastUtil.showToast(HumidifierWifiConnectActivity.this, code);
                }
            }
        });
    }

    /**
     * @describe 根据配网模式跳转到对应页面
     */
    private void goNextStep() {
        // Copies the values captured at click time and at token success; these are the values sent
        // to analytics and to the next screen.
        String str_password = mPASS, str_ssid = mSSID, str_token = mToken;

        SmartRobot.RobotBean bean = ProductInfo.getRobotBean(devName);

        // The event name depends only on whether configMode equals AP_MODE; any other mode,
        // including EC_MODE, logs the "ez" event name.
        AnalyticsHelper.getInstance()
                .setEvent(configMode == AddDeviceModeActivity.AP_MODE ?
                        "add_device_ap_family_wifi_btn_click" :
                        "add_device_ez_family_wifi_btn_click")
                .setParam("device_type", bean.getBrand())
                .setParam("device_model", bean.getMode())
                .setParam("wifi_ssid", str_ssid)
                .setParam("is_24G_wifi", WifiConfigUtils.getWifiFreq(HumidifierWifiConnectActivity.this))
                .traceLogEvent(this);

        // Both branches pass the same extras (password, SSID, mode, token and device name) and
        // differ only in the target activity.
        if (configMode == AddDeviceModeActivity.AP_MODE) {
            Intent intent = new Intent(HumidifierWifiConnectActivity.this, ApModeHelpActivity.class);
            intent.putExtra(AddDeviceModeActivity.CONFIG_PASS, str_password);
            intent.putExtra(AddDeviceModeActivity.CONFIG_SSID, str_ssid);
            intent.putExtra(AddDeviceModeActivity.CONFIG_MODE, AddDeviceModeActivity.AP_MODE);
            intent.putExtra(AddDeviceModeActivity.CONFIG_TOKEN, str_token);
            intent.putExtra("dev_name", devName);
            ActivityUtils.startActivity(HumidifierWifiConnectActivity.this, intent, 0, false);

        } else if (configMode == AddDeviceModeActivity.EC_MODE) {
            Intent intent = new Intent(HumidifierWifiConnectActivity.this, HumidifierWifiBindDeviceActivity.class);
            intent.putExtra(AddDeviceModeActivity.CONFIG_PASS, str_password);
            intent.putExtra(AddDeviceModeActivity.CONFIG_SSID, str_ssid);
            intent.putExtra(AddDeviceModeActivity.CONFIG_MODE, AddDeviceModeActivity.EC_MODE);
            intent.putExtra(AddDeviceModeActivity.CONFIG_TOKEN, str_token);
            intent.putExtra("dev_name", devName);
            ActivityUtils.startActivity(HumidifierWifiConnectActivity.this, intent, 0, false);
        }
    }

    /**
     * @describe 打开配网注意事项页面
     */
    @Override
    protected void menuOnClick(MenuItem item) {
        super.menuOnClick(item);
        // Opens the same localized notes page as the 5G dialog's notes option.
        ActivityUtils.gotoWebsiteWarrantyActivity(HumidifierWifiConnectActivity.this, getResources().getString(R.string.device_add_wifi_notes), LanguageUtils.getMultiLanguageUrl(DataHolder.getInstance().getAppConfig().getUrl().getConfig_device_attentions()));
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        //权限允许
        LogUtil.loggerWTF(TAG, "allow permissions: " + perms.toString());
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        LogUtil.loggerWTF(TAG, "denied permissions: " + perms.toString());
        // Only a denied fine location permission shows the dialog that leads to the app's settings
        // page.
        if (perms.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
            final ConfirmDialogLogOut locationPermissionDialog = new ConfirmDialogLogOut(this);
            locationPermissionDialog.setTitle(getString(R.string.privacy_access_location_get_wifi));
            locationPermissionDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void onOKClick() {
                    locationPermissionDialog.dismiss();
                    // The URI is built from this app's package name, so the system opens this
                    // app's details page, where the user can grant the permission by hand.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(
                            Uri.fromParts("package", HumidifierWifiConnectActivity.this.getPackageName(), null));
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
        // Passes the system result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied and the annotated checkGPS; without this forward, neither the
        // callbacks nor the GPS check run.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, HumidifierWifiConnectActivity.this);
    }
}
