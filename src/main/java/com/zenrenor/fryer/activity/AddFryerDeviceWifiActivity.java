/*
 * Collects the Wi‑Fi name and password for pairing a fryer, fetches a pairing token, and hands all
 * of them on to the next setup screen chosen by the configuration mode. The next button passes the
 * entered values to the view model's onConnect, which answers with a GetTokenState. The state
 * observer either shows a dialog (empty SSID, empty password, 5 GHz network) or saves the password
 * under the SSID and calls getToken. The GetTokenResult observer then hides the loading indicator
 * and starts the BLE or AP screen with the values as extras. Around this flow, onStart asks for
 * fine location and checks that location services are on, and onResume refills the SSID and the
 * password saved for it.
 */
package com.zenrenor.fryer.activity;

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

import com.tuya.smart.android.device.utils.WiFiUtil;
import com.melvotix.common.config.AppConfig;
import com.melvotix.common.utils.LanguageUtils;
import com.melvotix.common.utils.LogUtil;
import com.melvotix.common.utils.RegexUtil;
import com.melvotix.common.utils.SharedPreferencesUtil;
import com.melvotix.common.utils.ToastUtil;
import com.melvotix.common.widget.CommonConfirmDialog;
import com.zenrenor.fryer.data.model.GetTokenResult;
import com.zenrenor.fryer.data.model.GetTokenState;
import com.zenrenor.fryer.viewmodel.AddFryerDeviceViewModel;
import com.zenrenor.fryer.viewmodel.AddFryerDeviceViewModelFactory;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.activity.BaseActivity;
import com.zenrenor.kyvol.activity.WebsiteActivity;
import com.zenrenor.kyvol.utils.ActivityUtils;
import com.zenrenor.kyvol.utils.ProgressUtil;
import com.zenrenor.kyvol.view.ConfirmDialog;
import com.zenrenor.kyvol.view.ConfirmDialogLogOut;
import com.zenrenor.kyvol.view.Wifi5GtTipDialog;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class AddFryerDeviceWifiActivity extends BaseActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    private static final String TAG = AddFryerDeviceWifiActivity.class.getSimpleName();
    private AddFryerDeviceViewModel addFryerDeviceViewModel;
    private EditText et_wifi_ssid, et_wifi_pass;
    private TextView tip6, tip7;
    private ImageView set_wifi, set_eye;

    private final int PERMISSION_CODE_LOCATION = 18;


    /**
     * BLE_MODE and AP_MODE are the values compared with configMode. The strings below are the
     * extra keys on the intents this activity reads and builds.
     */
    public static int BLE_MODE = 0;
    public static int AP_MODE = 1;
    public static String CONFIG_SSID = "config_ssid";
    public static String CONFIG_PASS = "config_pass";
    public static String CONFIG_TOKEN = "config_token";
    public static String HOME_ID = "home_id";
    public static String CONFIG_MODE = "config_mode";
    public static String DEVICEUUID = "deviceUuid";


    /**
     * True while the password is shown as plain text; onClick flips it each time the eye button is
     * pressed.
     */
    boolean isPassShow = false;

    /**
     * Read from the intent before the layout is chosen. 0 means BLE and any other value takes the
     * AP layout, but on a successful token only 0 or 1 starts a next screen.
     */
    private int configMode;
    private String ssid;
    private String password;
    /**
     * Passed on unchanged, and only to the BLE configuration screen.
     */
    private String deviceUuid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before the layout is picked, because the layout depends on configMode.
        initData();
        int layout;

        if (configMode == BLE_MODE) {//BLE
            layout = R.layout.activity_add_fryer_wifi;

        } else {//AP
            layout = R.layout.activity_add_fryer_wifi_ap;
        }

        setBaseContentView(layout);
        setActivityTitle(getResources().getString(com.melvotix.fryer.R.string.home_device_addition));
        // initView creates the view model, so it must run before initObserve subscribes to its
        // live data.
        initView();

        initObserve();

    }

    private void initObserve() {
        addFryerDeviceViewModel.getGetTokenResult().observe(this, new Observer<GetTokenResult>() {
            @Override
            public void onChanged(GetTokenResult getTokenResult) {
                // Hides the loading indicator shown before every getToken call, on success and on
                // failure alike.
                ProgressUtil.hideLoading();
                if (getTokenResult.isSuccess()) {
                    Log.i(TAG, getTokenResult.toString());
                    if (configMode == BLE_MODE) {
                        // In BLE mode the next screen receives the SSID, password, token, home id
                        // and device UUID.
                        ActivityUtils.startActivity(AddFryerDeviceWifiActivity.this,
                                new Intent(AddFryerDeviceWifiActivity.this, ConfigWifiActivity.class)
                                        .putExtra(CONFIG_SSID, ssid)
                                        .putExtra(CONFIG_PASS, password)
                                        .putExtra(CONFIG_TOKEN, getTokenResult.getToken())
                                        .putExtra(HOME_ID, getTokenResult.getHomeId())
                                        .putExtra(DEVICEUUID, deviceUuid),
                                0, false);

                    } else if (configMode == AP_MODE) {

                        // In AP mode the help screen receives the SSID, password, token and
                        // AP_MODE, but no home id or device UUID.
                        ActivityUtils.startActivity(AddFryerDeviceWifiActivity.this,
                                new Intent(AddFryerDeviceWifiActivity.this, ApModeFryerHelpActivity.class)
                                        .putExtra(CONFIG_PASS, password)
                                        .putExtra(CONFIG_SSID, ssid)
                                        .putExtra(CONFIG_MODE, AP_MODE)
                                        .putExtra(CONFIG_TOKEN, getTokenResult.getToken()),
                                0, false);
                    }
                } else {
                    String errorMsg = getTokenResult.getErrorMsg();
                    // An error message equal to "103" is replaced with the localized network
                    // string; any other message is shown exactly as received.
                    if (errorMsg.equals("103")) {
                        ToastUtil.showToast(AddFryerDeviceWifiActivity.this, getResources().getString(R.string.network_disable_check_now));
                    } else {
                        ToastUtil.showToast(AddFryerDeviceWifiActivity.this, errorMsg);
                    }
                }
            }
        });


        addFryerDeviceViewModel.getGetTokenState().observe(this, new Observer<GetTokenState>() {
            @Override
            public void onChanged(final GetTokenState getTokenState) {
                // Only types 0 to 3 lead to an action; any other value is ignored.
                int state = getTokenState.getInvalidType();
                switch (state) {
                    case 2: // 5G network
                        showSsidContains5g(getTokenState);
                        break;
                    case 1: // password not entered
                        showConfirmDialog();
                        break;
                    case 3: // go on
                        // The password is stored with the SSID as its key, so onResume can fill it
                        // in the next time the same network is current.
                        SharedPreferencesUtil.putString(AddFryerDeviceWifiActivity.this, getTokenState.getSsid(), getTokenState.getPassword());
                        ProgressUtil.showLoading(AddFryerDeviceWifiActivity.this, "");
                        addFryerDeviceViewModel.getToken();
                        break;
                    case 0: // ssid empty
                        showSsidEmptyDialog();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Built on first need and then reused by later location checks.
     */
    private CommonConfirmDialog mGPSShowDialog = null;

    /**
     * Runs from onStart when the permission is already held, and again through EasyPermissions
     * after request 18 is granted.
     */
    @AfterPermissionGranted(18)
    private void checkGPS() {
        if (!checkGpsIsOpen()) {
            goSetGps();
        }
    }

    private void goSetGps() {
        if (mGPSShowDialog == null) {
            mGPSShowDialog = new CommonConfirmDialog.Builder()
                    .setContent(getResources().getString(com.melvotix.fryer.R.string.device_add_request_location_permission_tips))
                    .setCancel(getResources().getString(com.melvotix.fryer.R.string.common_cancel))
                    .setConfirm(getResources().getString(com.melvotix.fryer.R.string.common_confirm))
                    .setShowTitle(false)
                    .setOnConfirmClickListener(new CommonConfirmDialog.OnConfirmClickListener() {
                        @Override
                        public void onConfirm() {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            // When the user returns from the location settings, onStart runs again
                            // and repeats this check.
                            startActivityForResult(intent, 1);
                        }
                    }).build();
            mGPSShowDialog.setConfirmColor(getResources().getColor(com.melvotix.fryer.R.color.color_9cba1a));
        }

        // onStart can reach this point many times, so the dialog is only shown when it is not
        // already attached to the fragment manager.
        if (!mGPSShowDialog.isAdded()) {
            mGPSShowDialog.show(getSupportFragmentManager(), "gps");
        }
    }

    private boolean checkGpsIsOpen() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Location counts as on if either the GPS provider or the network provider is enabled.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
//        当有被允许的权限时回调。(可选)
        LogUtil.loggerWTF(TAG, "allow permissions: " + perms.toString());
    }

    /**
     * ACCESS_FINE_LOCATION 弹出dailog
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
//        当有权限被拒绝时回调。（可选）
        LogUtil.loggerWTF(TAG, "denied permissions: " + perms.toString());
//        如果拒绝的是定位权限，则弹窗提示并跳转到设置界面进行授权
        if (perms.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Explains why location is needed and offers to open this app's settings page, where
            // the user can grant the permission by hand.
            ConfirmDialogLogOut locationPermissionDialog = new ConfirmDialogLogOut(this);
            locationPermissionDialog.setTitle(getString(com.melvotix.fryer.R.string.privacy_access_location_get_wifi));
            locationPermissionDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void onOKClick() {
                    locationPermissionDialog.dismiss();
                    // A "package" URI carrying this app's package name points the settings page at
                    // this app.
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
        // Passes the results to EasyPermissions. It calls onPermissionsGranted or
        // onPermissionsDenied, and calls the @AfterPermissionGranted method once every permission
        // for that request code is granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    private void initView() {

        // The view model is scoped to this activity through the provider, so the same instance is
        // returned on later get calls while the activity's store lives.
        addFryerDeviceViewModel = new ViewModelProvider(this, new AddFryerDeviceViewModelFactory()).get(AddFryerDeviceViewModel.class);
        tip6 = findViewById(R.id.tip6);
        tip7 = findViewById(R.id.tip7);
        et_wifi_ssid = findViewById(R.id.et_wifi_ssid);
        et_wifi_pass = findViewById(R.id.et_wifi_pass);
        set_wifi = findViewById(R.id.set_wifi);
        set_eye = findViewById(R.id.set_eye);
        // The password starts masked, which matches isPassShow being false and the eye‑off icon.
        et_wifi_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
        set_eye.setImageResource(R.mipmap.wifi_eye_off);
        findViewById(R.id.btn_gonext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Stops here, reading and sending nothing, when RegexUtil reports no network
                // connection.
                if (!RegexUtil.networkIsConnected(AddFryerDeviceWifiActivity.this, R.string.network_disable_check_now, 0))
                    return;
                // The SSID is trimmed; the password is kept as typed. Both are kept in fields for the extras built when the token arrives.
                ssid = et_wifi_ssid.getText().toString().trim();
                password = et_wifi_pass.getText().toString();
                // onConnect gives no return value; its answer arrives through the GetTokenState
                // observer.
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
                // requestFocus both moves focus to this field and reports whether that worked, and
                // the hint is shown only in that case. The setText call in onResume also triggers
                // this code.
                if (s.toString().trim().length() > 0) {
                    if (et_wifi_ssid.requestFocus()) {
                        tip6.setVisibility(View.VISIBLE);
                    } else {
                        tip6.setVisibility(View.INVISIBLE);
                    }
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
                // Works like the SSID watcher. onResume sets the password after the SSID, so when
                // a password is saved, focus ends on the password field.
                if (s.toString().trim().length() > 0) {
                    if (et_wifi_pass.requestFocus()) {
                        tip7.setVisibility(View.VISIBLE);
                    } else {
                        tip7.setVisibility(View.INVISIBLE);
                    }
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
        // onStart runs every time the screen comes back, so the permission request repeats while
        // the permission is missing, and the location dialog repeats while location is off.
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            EasyPermissions.requestPermissions(this, getString(com.melvotix.fryer.R.string.privacy_access_location_get_wifi), PERMISSION_CODE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        } else {
            checkGPS();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        String currentSSID = WiFiUtil.getCurrentSSID(this);
        // An SSID that contains "unknow" is treated as no network, and the field is cleared.
        if (currentSSID.contains("unknow")) {
            currentSSID = "";
        }
        et_wifi_ssid.setText(currentSSID);
        // Reads the password that case 3 or onGoOn saved for this SSID, or an empty string when
        // none was saved.
        String pass = SharedPreferencesUtil.getString(this, currentSSID, "");
        et_wifi_pass.setText(pass);
    }

    private void initData() {

        deviceUuid = getIntent().getStringExtra(DEVICEUUID);
        // When the extra is missing, the default of 0 is BLE_MODE.
        configMode = getIntent().getIntExtra(CONFIG_MODE, 0);


    }

    @Override
    protected void onDestroy() {
        // The view model is cleaned up before the activity itself is torn down.
        addFryerDeviceViewModel.onDestroy();
        super.onDestroy();
    }


    /**
     * 进入配网帮助页面
     */
    private void showConfigIndicator() {
        Intent intent = new Intent(this, WebsiteActivity.class);
        intent.putExtra("title", getResources().getString(com.melvotix.fryer.R.string.device_add_wifi_notes));
        // The page address is the configured notes URL, adapted by LanguageUtils.
        intent.putExtra("url", LanguageUtils.getMultiLanguageUrl(AppConfig.URL_CONFIG_DEVICE_ATTENTIONS));

        ActivityUtils.startActivityForResult(this, intent, 0, 0, false);
    }

    private void showConfirmDialog() {
        // Shown when the password is empty. OK goes on to getToken anyway. Cancel only closes the
        // dialog, and no loading indicator appears.
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setTitle(getResources().getString(com.melvotix.fryer.R.string.common_password_not_yet_continue));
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
        // Cannot be dismissed by back or by touching outside, so the user must press one of the
        // two buttons.
        confirmDialog.setCancelable(false);
        confirmDialog.show();
    }


    private void showSsidEmptyDialog() {
        // Only informs the user; no listener is set, so closing it does nothing else.
        new CommonConfirmDialog.Builder()
                .setType(2)
                .setCancelOutSide(true)
                .setShowTitle(false)
                .setBoldContent(true)
                .setContent(getResources().getString(com.melvotix.fryer.R.string.connection_toast_name_empty))
                .build().show(getSupportFragmentManager(), "ssid_empty_tip");
    }

    /**
     * ssid 是 5g 网络
     */
    private void showSsidContains5g(final GetTokenState getTokenState) {
        Wifi5GtTipDialog.Builder builder = new Wifi5GtTipDialog.Builder();
        // Offers three ways on: continue on this network, switch networks in the system Wi‑Fi
        // settings, or open the setup notes page.
        builder.setCancelOutSide(false)
                .setOnConfirmClickListener(new Wifi5GtTipDialog.OnConfirmClickListener() {
                    @Override
                    public void onGoOn() {
                        // An empty password is confirmed first as in case 1; else the same
                        // save-and-fetch sequence as case 3 in the token state observer.
                        if (getTokenState.getPassword().isEmpty()) {
                            showConfirmDialog();
                            return;
                        }
                        SharedPreferencesUtil.putString(AddFryerDeviceWifiActivity.this, getTokenState.getSsid(), getTokenState.getPassword());
                        ProgressUtil.showLoading(AddFryerDeviceWifiActivity.this, "");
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
        builder.build().show(getSupportFragmentManager(), "wifi_5g");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.set_eye:
                // When the password is masked, HideReturnsTransformationMethod shows it as plain
                // text; otherwise the mask comes back. The icon follows the state in both cases.
                if (isPassShow) {
                    et_wifi_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    set_eye.setImageResource(R.mipmap.wifi_eye_off);
                } else {
                    et_wifi_pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    set_eye.setImageResource(R.mipmap.wifi_eye_on);
                }
                // Changing the transformation method can move the caret, so it is placed back at
                // the end of the text.
                et_wifi_pass.setSelection(et_wifi_pass.length());
                isPassShow = !isPassShow;
                break;
            case R.id.set_wifi:
                // Opens the system Wi‑Fi settings. When the user comes back, onResume refills the
                // SSID from the new connection.
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                break;
        }
    }


}
