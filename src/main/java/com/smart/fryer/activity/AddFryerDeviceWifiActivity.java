/*
 * Collects the home Wi-Fi name and password for a fryer being added, has the view model validate
 * them, requests a token, and then passes the credentials and token to the next setup screen for
 * the chosen mode. Control runs from the Next button to onConnect. The GetTokenState observer then
 * either shows a warning dialog or calls getToken. The GetTokenResult observer starts either the
 * Bluetooth configuration screen or the AP-mode help screen. Each onStart checks location
 * permission and location services, and each onResume refills the SSID from the current connection
 * and the password saved for that SSID.
 */
package com.smart.fryer.activity;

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

public class AddFryerDeviceWifiActivity extends BaseToolbarActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {
    /**
     * configMode is compared with these two values. Its intent extra defaults to 0, so a missing
     * CONFIG_MODE extra means BLE_MODE.
     */
    public static int BLE_MODE = 0;
    public static int AP_MODE = 1;

    public static String CONFIG_MODE = "config_mode";
    public static String CONFIG_SSID = "config_ssid";
    public static String CONFIG_PASS = "config_pass";

    /**
     * These keys label the extras handed to the next screen. HOME_ID and DEVICE_INFO are only sent
     * in the BLE branch.
     */
    public static String CONFIG_TOKEN = "config_token";
    public static String HOME_ID = "home_id";
    public static String DEVICE_INFO = "deviceInfo";


    private static final String TAG = "AddFryerDeviceWifiActivity";
    private TextView tip6;
    private TextView tip7;
    /**
     * Read from the "scanDeviceInfo" extra and forwarded only in BLE mode. It stays null if the
     * extra is absent.
     */
    private ScanDeviceInfo scanDeviceInfo;
    private int configMode;
    private AddFryerDeviceViewModel addFryerDeviceViewModel;
    /**
     * Set from the input fields when Next is clicked and read later by the token result observer.
     * The locals of the same name in onResume shadow them and do not touch these fields.
     */
    private String ssid, password;

    private ImageView set_wifi, set_eye;
    private EditText et_wifi_ssid, et_wifi_pass;
    private final int PERMISSION_CODE_LOCATION = 18;

    /**
     * Starts false to match the masked transformation and eye-off icon set in initView; onClick
     * flips it on each tap of the eye.
     */
    boolean isPassShow = false;
    /**
     * Looked up in ProductInfo for the analytics brand and model, and forwarded as "dev_name" in
     * both modes.
     */
    private String devName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must come first because configMode picks the layout. initView creates the view
        // model, so it must run before initObserve registers observers on it.
        initData();
        setBaseContentView(configMode == BLE_MODE ? R.layout.activity_add_fryer_wifi : R.layout.activity_add_fryer_wifi_ap);
        setActivityTitle(getResources().getString(com.smart.fryer.R.string.home_device_addition));
        initView();
        initObserve();
    }

    private void initObserve() {
        addFryerDeviceViewModel.getGetTokenResult().observe(this, new Observer<GetTokenResult>() {
            @Override
            public void onChanged(GetTokenResult result) {
                // Hides the loading indicator that every path calling getToken shows just before
                // the call.
                ProgressUtil.hideLoading();
                if (result.isSuccess()) {
                    SmartRobot.RobotBean robot = ProductInfo.getRobotBean(devName);
                    // The event name follows the mode; for example, AP_MODE logs
                    // "add_device_ap_family_wifi_btn_click", and any other mode logs the BLE name.
                    AnalyticsHelper.getInstance().setEvent(configMode == AP_MODE ? "add_device_ap_family_wifi_btn_click" : "add_device_ble_family_wifi_btn_click")
                            .setParam("device_type", robot.getBrand())
                            .setParam("device_model", robot.getMode())
                            .setParam("wifi_ssid", ssid)
                            .setParam("is_24G_wifi", WifiConfigUtils.getWifiFreq(AddFryerDeviceWifiActivity.this))
                            .traceLogEvent(AddFryerDeviceWifiActivity.this);
                    Log.i(TAG, result.toString());
                    // A configMode other than 0 or 1 logs the event but starts no screen.
                    if (configMode == BLE_MODE) {
                        // BLE mode hands over the SSID, password, token, home id and scanned
                        // device to ConfigWifiActivity.
                        Intent intent = new Intent(AddFryerDeviceWifiActivity.this, ConfigWifiActivity.class);
                        intent.putExtra(CONFIG_SSID, ssid);
                        intent.putExtra(CONFIG_PASS, password);
                        intent.putExtra(CONFIG_TOKEN, result.getToken());
                        intent.putExtra(HOME_ID, result.getHomeId());
                        intent.putExtra(DEVICE_INFO, scanDeviceInfo);
                        intent.putExtra("dev_name", devName);
                        ActivityUtils.startActivity(AddFryerDeviceWifiActivity.this, intent, 0, false);
                    } else if (configMode == AP_MODE) {
                        // AP mode sends the mode and token but no home id or scan info.
                        Intent intent = new Intent(AddFryerDeviceWifiActivity.this, ApModeFryerHelpActivity.class);
                        intent.putExtra(CONFIG_PASS, password);
                        intent.putExtra(CONFIG_SSID, ssid);
                        intent.putExtra(CONFIG_MODE, AP_MODE);
                        intent.putExtra(CONFIG_TOKEN, result.getToken());
                        intent.putExtra("dev_name", devName);
                        ActivityUtils.startActivity(AddFryerDeviceWifiActivity.this, intent, 0, false);
                    }
                } else {
                    String errorMsg = result.getErrorMsg();
                    // An error message of exactly "103" is replaced by the localized no-network
                    // text; any other message is shown as received.
                    if (errorMsg.equals("103")) {
                        //wifi无网络
                        ToastUtil.showToast(AddFryerDeviceWifiActivity.this, getResources().getString(R.string.network_disable_check_now));
                    } else {
                        ToastUtil.showToast(AddFryerDeviceWifiActivity.this, errorMsg);
                    }
                }
            }
        });

        addFryerDeviceViewModel.getGetTokenState().observe(this, new Observer<GetTokenState>() {
            @Override
            public void onChanged(GetTokenState getTokenState) {
                // A value outside 0 to 3 falls through the switch and does nothing.
                int invalidType = getTokenState.getInvalidType();
                // 0: no ssid, 1: empty password, 2: 5G wifi, 3: valid
                switch (invalidType) {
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
                        // Saves the password under the SSID as key, which lets onResume refill it
                        // the next time the phone is on the same network. Loading is shown here
                        // and hidden by the result observer.
                        SharedPreferencesUtil.putString(AddFryerDeviceWifiActivity.this, getTokenState.getSsid(), getTokenState.getPassword());
                        ProgressUtil.showLoading(AddFryerDeviceWifiActivity.this, "");
                        addFryerDeviceViewModel.getToken();
                        break;
                }
            }
        });
    }


    /**
     * Built lazily on the first goSetGps call and reused afterwards.
     */
    private CommonConfirmDialog mGPSShowDialog = null;

    /**
     * Returns silently when either location provider is on; otherwise it prompts the user to open
     * location settings.
     */
    @AfterPermissionGranted(18)
    private void checkGPS() {
        if (checkGpsIsOpen()) {
            return;
        }
        goSetGps();
    }

    private void goSetGps() {
        if (mGPSShowDialog == null) {
            mGPSShowDialog = new CommonConfirmDialog.Builder()
                    .setContent(getResources().getString(com.smart.fryer.R.string.device_add_request_location_permission_tips))
                    .setCancel(getResources().getString(com.smart.fryer.R.string.common_cancel))
                    .setConfirm(getResources().getString(com.smart.fryer.R.string.common_confirm))
                    .setShowTitle(false)
                    .setOnConfirmClickListener(new CommonConfirmDialog.OnConfirmClickListener() {
                        @Override
                        public void onConfirm() {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            // The result of this request is not read here; location state is
                            // checked again on the next onStart, which runs when the user returns
                            // from settings.
                            startActivityForResult(intent, 1);
                        }
                    }).build();
            mGPSShowDialog.setConfirmColor(getResources().getColor(com.smart.fryer.R.color.color_theme));
        }
        // A fragment that is still added cannot be shown again, so the reused dialog is removed
        // before show is called.
        if (mGPSShowDialog.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(mGPSShowDialog).commit();
        }
        mGPSShowDialog.show(getSupportFragmentManager(), "gps");
    }

    private boolean checkGpsIsOpen() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Either the GPS provider or the network provider counts as location being on.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Logging only; the follow-up check runs through the @AfterPermissionGranted method.
        LogUtil.loggerWTF(TAG, "allow permissions: " + perms.toString());
    }


    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        LogUtil.loggerWTF(TAG, "denied permissions: " + perms.toString());

        // Only a denied fine-location permission gets a dialog; other denials are just logged.
        if (perms.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
            ConfirmDialogLogOut locationPermissionDialog = new ConfirmDialogLogOut(this);
            locationPermissionDialog.setTitle(getString(com.smart.fryer.R.string.privacy_access_location_get_wifi));
            locationPermissionDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void onOKClick() {
                    locationPermissionDialog.dismiss();
                    // Opens this app's system details page, where the user can grant the
                    // permission by hand.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", getPackageName(), null));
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
        // Forwards results to EasyPermissions so that the granted and denied callbacks and the
        // annotated checkGPS are triggered.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    private void initView() {
        // The factory builds the view model, which is scoped to this activity and released in
        // onDestroy.
        addFryerDeviceViewModel = new ViewModelProvider(this, new AddFryerDeviceViewModelFactory()).get(AddFryerDeviceViewModel.class);
        tip6 = findViewById(R.id.tip6);
        tip7 = findViewById(R.id.tip7);
        et_wifi_ssid = findViewById(R.id.et_wifi_ssid);
        et_wifi_pass = findViewById(R.id.et_wifi_pass);
        set_wifi = findViewById(R.id.set_wifi);
        set_eye = findViewById(R.id.set_eye);
        et_wifi_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
        set_eye.setImageResource(R.mipmap.login_eye_off);
        findViewById(R.id.btn_gonext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops before any validation when the network check fails.
                if (!RegexUtil.networkIsConnected(AddFryerDeviceWifiActivity.this, R.string.network_disable_check_now, 0)) {
                    return;
                }
                // Leading and trailing spaces are trimmed from the SSID before the view model
                // validates it; the password is kept as typed.
                ssid = et_wifi_ssid.getText().toString().trim();
                password = et_wifi_pass.getText().toString();
                // The outcome comes back through the GetTokenState observer rather than as a
                // return value.
                addFryerDeviceViewModel.onConnect(ssid, password);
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
                // requestFocus also moves focus to this field on every edit, including the setText
                // in onResume. The tip shows only when the text is not blank and focus was taken.
                if (s.toString().trim().length() > 0 && et_wifi_ssid.requestFocus()) {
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
            public void afterTextChanged(Editable s) {
                // Same rule as the SSID field. Because onResume sets the password text second,
                // focus ends up on the password field after each resume.
                if (s.toString().trim().length() > 0 && et_wifi_pass.requestFocus()) {
                    tip7.setVisibility(View.VISIBLE);
                } else {
                    tip7.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Both icons are handled by the shared onClick switch.
        set_wifi.setOnClickListener(this);
        set_eye.setOnClickListener(this);

    }

    @Override
    protected void onStart() {
        super.onStart();

        // The permission is requested on every onStart until it is granted; once held, the
        // location service state is checked instead.
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            EasyPermissions.requestPermissions(this,
                    getString(com.smart.fryer.R.string.privacy_access_location_get_wifi),
                    PERMISSION_CODE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        } else {
            checkGPS();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An SSID containing "unknow" is treated as no network and leaves the field empty.
        String ssid = WiFiUtil.getCurrentSSID(this);
        if (ssid.contains("unknow")) {
            ssid = "";
        }
        et_wifi_ssid.setText(ssid);
        // Any text typed before leaving the screen is replaced on return. An SSID with nothing
        // saved gives an empty password field.
        String password = SharedPreferencesUtil.getString(AddFryerDeviceWifiActivity.this, ssid, "");
        et_wifi_pass.setText(password);
    }

    private void initData() {
        scanDeviceInfo = (ScanDeviceInfo) getIntent().getSerializableExtra("scanDeviceInfo");
        // Defaults to 0, which equals BLE_MODE.
        configMode = getIntent().getIntExtra(CONFIG_MODE, 0);
        devName = getIntent().getStringExtra("dev_name");
    }

    @Override
    protected void onDestroy() {
        // Lets the view model release its work before the activity is torn down.
        addFryerDeviceViewModel.onDestroy();
        super.onDestroy();

    }

    private void showConfigIndicator() {
        Intent i = new Intent(this, WebsiteActivity.class);
        i.putExtra("title", getResources().getString(com.smart.fryer.R.string.device_add_wifi_notes));
        // The notes page URL comes from the app config and is passed through
        // LanguageUtils.getMultiLanguageUrl.
        i.putExtra("url", LanguageUtils.getMultiLanguageUrl(DataHolder.getInstance().getAppConfig().getUrl().getConfig_device_attentions()));
        ActivityUtils.startActivityForResult(this, i, 0, 0, false);
    }

    /**
     * Asks whether to continue with an empty password. OK requests the token directly, without the
     * SharedPreferencesUtil write done in the valid case and in onGoOn.
     */
    private void showConfirmDialog() {
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setTitle(getResources().getString(com.smart.fryer.R.string.common_password_not_yet_continue));
        confirmDialog.setContent("");
        confirmDialog.cancelContentShow();
        confirmDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onOKClick() {
                confirmDialog.dismiss();
                ProgressUtil.showLoading(AddFryerDeviceWifiActivity.this, "");
                addFryerDeviceViewModel.getToken();
            }

            @Override
            public void onCancelClick() {
                confirmDialog.dismiss();
            }
        });
        // Not cancelable, so the user has to pick OK or Cancel.
        confirmDialog.setCancelable(false);
        confirmDialog.show();
    }

    private void showSsidEmptyDialog() {
        // Has no click listener, so it only informs the user. Touching outside closes it.
        CommonConfirmDialog confirmDialog = new CommonConfirmDialog.Builder().setType(2)
                .setCancelOutSide(true)
                .setShowTitle(false)
                .setBoldContent(true)
                .setContent(getResources().getString(com.smart.fryer.R.string.connection_toast_name_empty))
                .build();
        confirmDialog.show(getSupportFragmentManager(), "ssid_empty_tip");
    }

    private void showSsidContains5g(GetTokenState getTokenState) {
        Wifi5GtTipDialog.Builder builder = new Wifi5GtTipDialog.Builder();
        // Touching outside does not close it; the user must continue, switch networks or open the
        // notes page.
        builder.setCancelOutSide(false).setOnConfirmClickListener(new Wifi5GtTipDialog.OnConfirmClickListener() {
            @Override
            public void onGoOn() {
                // Choosing to continue on a 5G network confirms an empty password first, else
                // stores the credentials the same way the valid case does.
                if (getTokenState.getPassword().isEmpty()) {
                    // An empty password goes through the same confirmation as invalid type 1, and
                    // nothing is saved on that path.
                    showConfirmDialog();
                    return;
                }
                SharedPreferencesUtil.putString(AddFryerDeviceWifiActivity.this, getTokenState.getSsid(), getTokenState.getPassword());
                ProgressUtil.showLoading(AddFryerDeviceWifiActivity.this, "");
                addFryerDeviceViewModel.getToken();
            }

            @Override
            public void onSwitchWifi() {
                // On return, onResume refills the SSID and any saved password for the new network.
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            }

            @Override
            public void showDealMethod() {
                // Opens the Wi-Fi notes web page.
                showConfigIndicator();
            }
        });
        builder.build().show(getSupportFragmentManager(), "wifi_5g");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.set_wifi:
                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                startActivity(intent);
                break;

            case R.id.set_eye:
                // Toggles visibility; for example, with isPassShow false the text switches to the
                // plain transformation, the icon to eye-on, and the flag becomes true.
                if (isPassShow) {
                    et_wifi_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    set_eye.setImageResource(R.mipmap.login_eye_off);
                } else {
                    et_wifi_pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    set_eye.setImageResource(R.mipmap.login_eye_on);
                }
                // Changing the transformation method can move the cursor, so it is put back at the
                // end of the text.
                et_wifi_pass.setSelection(et_wifi_pass.length());
                isPassShow = !isPassShow;
                break;

        }
    }
}
