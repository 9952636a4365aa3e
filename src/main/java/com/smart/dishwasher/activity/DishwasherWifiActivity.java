/*
 * Collects the home Wi-Fi name and password for access-point setup of a device, then requests a
 * pairing token through AddFryerDeviceViewModel. The Next button passes both values to onConnect.
 * The view model then reports a validation outcome on GetTokenState: 0 for no SSID, 1 to confirm
 * an empty password, 2 to warn about a 5 GHz network, and 3 to proceed. Outcome 3, or a confirmed
 * dialog, calls getToken. The GetTokenResult observer then either logs an analytics event and
 * opens DishwasherConnectTipActivity with the SSID, password, mode, token and product id, or shows
 * the error. onStart asks for fine location permission and checks that location is on, and
 * onResume fills in the current SSID and any password saved for it.
 */
package com.smart.dishwasher.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.activity.WebsiteActivity;
import com.smart.app.utils.ActivityUtils;
import com.smart.app.utils.AnalyticsHelper;
import com.smart.app.utils.ProgressUtil;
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
import com.smart.fryer.data.model.GetTokenResult;
import com.smart.fryer.data.model.GetTokenState;
import com.smart.fryer.data.model.ScanDeviceInfo;
import com.smart.fryer.viewmodel.AddFryerDeviceViewModel;
import com.smart.fryer.viewmodel.AddFryerDeviceViewModelFactory;
import com.calverex.smart.android.device.utils.WiFiUtil;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * ap configuration network
 */

public class DishwasherWifiActivity extends BaseToolbarActivity implements View.OnClickListener , EasyPermissions.PermissionCallbacks{

    /**
     * ssid and password are set when Next is tapped and read again by the success observer, so
     * they must match what was sent to onConnect.
     */
    private String  ssid;
    private String  password;
    /**
     * Product id from the intent; it selects the robot bean used for analytics and is passed on to
     * the next screen.
     */
    private String productId;
    private EditText et_wifi_ssid, et_wifi_pass;
    private ImageView set_wifi, set_eye;
    private TextView tip6,tip7;
    private static final String TAG = "DishwasherWifiActivity";
    /**
     * Passed to the next screen as the CONFIG_MODE extra to mark access-point setup.
     */
    public static int AP_MODE = 1;
    /**
     * Extra keys shared with the screens this one opens.
     */
    public static String HOME_ID = "home_id", CONFIG_SSID = "config_ssid", CONFIG_PASS = "config_pass", CONFIG_MODE = "config_mode";

    public static String CONFIG_TOKEN = "config_token";
    public static String DEVICE_INFO = "deviceInfo";

    private ScanDeviceInfo scanDeviceInfo;
    private AddFryerDeviceViewModel addFryerDeviceViewModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData runs first so productId is set before any observer can fire.
        initData();
        setBaseContentView(R.layout.activity_add_fryer_wifi_ap);
        setActivityTitle(this.getResources().getString(R.string.home_device_addition));
        // initView creates the view model, so it must run before initObserve, which subscribes to
        // it.
        initView();
        initObserve();
    }

    private void initObserve() {
        addFryerDeviceViewModel.getGetTokenResult().observe(this, new Observer<GetTokenResult>() {
            @Override
            public void onChanged(GetTokenResult getTokenResult) {
                // Loading is hidden on both outcomes; it is shown just before each getToken call
                // (outcome 3, "Go on" in the 5 GHz dialog, and OK in the empty-password dialog).
                ProgressUtil.hideLoading();
                if (getTokenResult.isSuccess()){
                    // The analytics event records brand and model from the product entry, the
                    // SSID, and the band that WifiConfigUtils reports for the current connection.
                    SmartRobot.RobotBean robotBean = ProductInfo.getRobotBean(productId);
                    AnalyticsHelper.getInstance()
                            .setEvent("add_device_ap_family_wifi_btn_click")
                            .setParam("device_type", robotBean.getBrand())
                            .setParam("device_model", robotBean.getMode())
                            .setParam("wifi_ssid", ssid)
                            .setParam("is_24G_wifi", WifiConfigUtils.getWifiFreq(DishwasherWifiActivity.this))
                            .traceLogEvent(DishwasherWifiActivity.this);
                    Log.i(TAG,getTokenResult.toString());
                    Intent intent = new Intent(DishwasherWifiActivity.this, DishwasherConnectTipActivity.class);
                    intent.putExtra(CONFIG_PASS, password);
                    intent.putExtra(CONFIG_SSID, ssid);
                    intent.putExtra(CONFIG_MODE, AP_MODE);
                    intent.putExtra(CONFIG_TOKEN, getTokenResult.getToken());
                    intent.putExtra(DishwasherPermissionActivity.DEV_NAME, productId);

                    ActivityUtils.startActivity(DishwasherWifiActivity.this, intent,0,false);
                }else {
                    String  errorMessage = getTokenResult.getErrorMsg();
                    // The error text "103" is replaced with the localized network-unavailable
                    // message; any other text is shown as it is.
                    if (errorMessage.equals("103")) {
                        ToastUtil.showToast(DishwasherWifiActivity.this, getResources().getString(R.string.network_disable_check_now));
                    } else {
                        ToastUtil.showToast(DishwasherWifiActivity.this, errorMessage);
                    }
                }
            }
        });

        addFryerDeviceViewModel.getGetTokenState().observe(this, new Observer<GetTokenState>() {
            @Override
            public void onChanged(GetTokenState getTokenState) {
                // Values other than 0 to 3 are ignored. For example, with SSID "Home" and password
                // "abc" (outcome 3), "abc" is stored under the key "Home" and a token is
                // requested.
                switch (getTokenState.getInvalidType()) {
                    case 0:
                        showSsidEmptyDialog();
                        break;
                    case 1:
                        showConfirmDialog();
                        break;
                    case 2:
                        showSsidContains5g(getTokenState);
                        break;
                    case 3:
                        // Saving the password under the SSID lets onResume prefill it the next
                        // time the phone is on that network.
                        SharedPreferencesUtil.putString(DishwasherWifiActivity.this, getTokenState.getSsid(), getTokenState.getPassword());
                        ProgressUtil.showLoading(DishwasherWifiActivity.this, "");
                        addFryerDeviceViewModel.getToken();
                        break;
                }
            }
        });
    }

    /**
     * Request code of the location permission
     */
    private static final int PERMISSION_CODE_LOCATION = 0x12;

    /**
     * EasyPermissions calls this method again once every permission requested with code 0x12 has
     * been granted, so the location check also follows a fresh grant.
     */
    @AfterPermissionGranted(PERMISSION_CODE_LOCATION)
    private void checkGPS() {
        if (!checkGpsIsOpen()){
            goSetGps();
        }
    }


    /**
     * Created on first use and reused; the isAdded check keeps it from showing twice when onStart
     * runs again.
     */
    private CommonConfirmDialog mGPSShowDialog = null;
    private void goSetGps() {
        if (mGPSShowDialog == null) {
            mGPSShowDialog =  new CommonConfirmDialog.Builder()
                    .setContent(getResources().getString(R.string.device_add_request_location_permission_tips))
                    .setCancel(getResources().getString(R.string.common_cancel))
                    .setConfirm(getResources().getString(R.string.common_confirm))
                    .setShowTitle(false)
                    .setOnConfirmClickListener(new CommonConfirmDialog.OnConfirmClickListener() {
                        @Override
                        public void onConfirm() {
                            // After the user comes back from location settings, onStart runs again
                            // and repeats the check.
                            startActivityForResult(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS),1);
                        }
                    }).build();
            mGPSShowDialog.setConfirmColor(this.getResources().getColor(R.color.color_theme));

        }
        if (!mGPSShowDialog.isAdded()) {
            mGPSShowDialog.show(getSupportFragmentManager(), "gps");
        }
    }

    private boolean checkGpsIsOpen() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Location counts as on if either the GPS or the network provider is enabled.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Some permissions have been granted
        LogUtil.loggerWTF(TAG, "allow permissions: " + perms.toString());
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        LogUtil.loggerWTF(TAG, "denied permissions: " + perms.toString());
        // Only a fine-location denial brings up the dialog, which leads to this app's details page
        // in system settings.
        if (perms.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
            ConfirmDialogLogOut requestLocationPermissionDialog = new ConfirmDialogLogOut(this);
            requestLocationPermissionDialog.setTitle(getString(R.string.privacy_access_location_get_wifi));
            requestLocationPermissionDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void onOKClick() {
                    requestLocationPermissionDialog.dismiss();
                    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            .setData(Uri.fromParts("package", getPackageName(), null));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }

                @Override
                public void onCancelClick() {
                    requestLocationPermissionDialog.dismiss();
                }
            });
            requestLocationPermissionDialog.setCancelable(true);
            requestLocationPermissionDialog.show();
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result to EasyPermissions is what triggers onPermissionsGranted/Denied and
        // the annotated checkGPS.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
    private void initView() {
        // The factory builds the view model, which is scoped to this activity.
        addFryerDeviceViewModel = new ViewModelProvider(this,new AddFryerDeviceViewModelFactory()).get(AddFryerDeviceViewModel.class);
        tip6 = findViewById(R.id.tip6);
        tip7 = findViewById(R.id.tip7);

        et_wifi_ssid = (EditText) findViewById(R.id.et_wifi_ssid);
        et_wifi_pass = (EditText) findViewById(R.id.et_wifi_pass);

        set_wifi = (ImageView) findViewById(R.id.set_wifi);
        set_eye = (ImageView) findViewById(R.id.set_eye);
        findViewById(R.id.layout_name).setOnClickListener(this);
        // Tapping the SSID field opens system Wi-Fi settings, so the SSID is normally changed by
        // joining another network.
        findViewById(R.id.et_wifi_ssid).setOnClickListener(this);
        // The password starts masked with the eye icon off, which matches the initial isPassShow
        // of false.
        et_wifi_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
        set_eye.setImageResource(R.mipmap.login_eye_off);

        findViewById(R.id.btn_gonext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a network connection, the fields are not read. The SSID is trimmed; both
                // values are kept in fields because the success observer sends them on later.
                if (!RegexUtil.networkIsConnected(DishwasherWifiActivity.this, R.string.network_disable_check_now, 0))
                    return;
                ssid = et_wifi_ssid.getText().toString().trim();
                password = et_wifi_pass.getText().toString();
                addFryerDeviceViewModel.onConnect(ssid,password);
            }
        });
        et_wifi_ssid.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // requestFocus both moves focus to this field and gates the tip; the tip shows
                // only for non-blank text when focus is taken.
                if (editable.toString().trim().length() > 0 && et_wifi_ssid.requestFocus()) {
                    tip6.setVisibility(View.VISIBLE);
                } else {
                    tip6.setVisibility(View.INVISIBLE);
                }
            }
        });
        et_wifi_pass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same rule as the SSID tip, applied to the password field and tip7.
                if (editable.toString().trim().length() > 0 && et_wifi_pass.requestFocus()) {
                    tip7.setVisibility(View.VISIBLE);
                } else {
                    tip7.setVisibility(View.INVISIBLE);
                }
            }
        });
        set_wifi.setOnClickListener(this);
        set_eye.setOnClickListener(this);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the screen becomes visible, so the permission and location checks
        // repeat after returning from settings.
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            EasyPermissions.requestPermissions(this, getString(R.string.privacy_access_location_get_wifi), PERMISSION_CODE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        }else {
            checkGPS();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        String currentSSID = WiFiUtil.getCurrentSSID(this);
        // An SSID reported with "unknow" in it is treated as no network, leaving the field empty.
        if (currentSSID.contains("unknow"))
            currentSSID = "";
        et_wifi_ssid.setText(currentSSID);

        // Overwrites the password field on every resume with the value saved for that SSID, or
        // with empty text if none is saved. Returning from Wi-Fi settings therefore replaces what
        // was typed.
        et_wifi_pass.setText(SharedPreferencesUtil.getString(this, currentSSID, ""));

    }

    /**
     * Tracks whether the password is shown in plain text; the set_eye case flips it after
     * switching the display.
     */
    boolean isPassShow = false;

    private void initData(){
        scanDeviceInfo = (ScanDeviceInfo) getIntent().getSerializableExtra("scanDeviceInfo");
        productId = getIntent().getStringExtra(DishwasherPermissionActivity.DEV_NAME);
    }

    @Override
    protected void onDestroy() {
        // The view model's cleanup runs before the activity finishes tearing down.
        addFryerDeviceViewModel.onDestroy();
        super.onDestroy();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.set_eye:
                if (isPassShow) {
                    et_wifi_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    set_eye.setImageResource(R.mipmap.login_eye_off);
                } else {
                    et_wifi_pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    set_eye.setImageResource(R.mipmap.login_eye_on);
                }
                // Puts the cursor back at the end of the text after the display mode changes.
                et_wifi_pass.setSelection(et_wifi_pass.length());
                isPassShow = !isPassShow;
                break;
            // All three views open system Wi-Fi settings; the new SSID is read in onResume on
            // return.
            case R.id.layout_name:
            case R.id.et_wifi_ssid:
            case R.id.set_wifi:
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                break;
        }
    }
    private void showConfigIndicator() {
        Intent intent = new Intent(this, WebsiteActivity.class);
        intent.putExtra("title", getResources().getString(R.string.device_add_wifi_notes));
        // The notes page address comes from the app configuration, adjusted for the current
        // language.
        intent.putExtra("url", LanguageUtils.getMultiLanguageUrl(DataHolder.getInstance().getAppConfig().getUrl().getConfig_device_attentions()));
        ActivityUtils.startActivityForResult(this, intent, 0, 0,false);

    }
    private void showSsidEmptyDialog() {
        // Outcome 0 dialog: a single message, closed by tapping outside it.
        new CommonConfirmDialog.Builder()
                .setType(2)
                .setCancelOutSide(true)
                .setShowTitle(false)
                .setBoldContent(true)
                .setContent(getResources().getString(R.string.connection_toast_name_empty))
                .build()
                .show(getSupportFragmentManager(), "ssid_empty_tip");
    }
    private void showConfirmDialog() {
        // Outcome 1 dialog: OK requests a token without saving a password, and Cancel leaves the
        // form as it is.
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setTitle(getResources().getString(R.string.common_password_not_yet_continue));
        dialog.setContent("");
        dialog.cancelContentShow();
        dialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onOKClick() {
                dialog.dismiss();
                ProgressUtil.showLoading(DishwasherWifiActivity.this, "");
                addFryerDeviceViewModel.getToken();
            }

            @Override
            public void onCancelClick() {
                dialog.dismiss();
            }
        });
        // Not cancelable, so only its two buttons close it.
        dialog.setCancelable(false);
        dialog.show();
    }
    /**
     * "Go on" confirms an empty password first (outcome 1), else stores the password and requests
     * a token, the same as outcome 3. "Switch" opens
     * Wi-Fi settings, and the third action opens the configuration notes page.
     */
    private void showSsidContains5g(final GetTokenState getTokenState) {
        Wifi5GtTipDialog.Builder gtTipDialogBuilder = new Wifi5GtTipDialog.Builder();
        // Taps outside do not close this dialog, so one of its three actions must be chosen.
        gtTipDialogBuilder.setCancelOutSide(false).setOnConfirmClickListener(new Wifi5GtTipDialog.OnConfirmClickListener() {
            @Override
            public void onGoOn() {
                if (getTokenState.getPassword().isEmpty()) {
                    showConfirmDialog();
                    return;
                }
                SharedPreferencesUtil.putString(DishwasherWifiActivity.this, getTokenState.getSsid(), getTokenState.getPassword());
                ProgressUtil.showLoading(DishwasherWifiActivity.this, "");
                addFryerDeviceViewModel.getToken();
            }

            @Override
            public void onSwitchWifi() {
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            }

            @Override
            public void showDealMethod() {
                showConfigIndicator();
            }
        });

        // Shown with the tag "wifi_5g".
        gtTipDialogBuilder.build().show(getSupportFragmentManager(), "wifi_5g");
    }
}
