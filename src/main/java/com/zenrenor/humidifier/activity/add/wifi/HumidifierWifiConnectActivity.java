/*
 * Collects the Wi-Fi network name and password used to pair a humidifier, gets a Tuya activator
 * token for the current home, and hands all three to the next pairing screen. Each time the screen
 * starts it asks for fine location permission, or checks that a location provider is on if
 * permission is already held. On resume it fills the SSID from the connected network and restores
 * any password saved under that SSID. The next button validates the input through a chain of
 * dialogs, saves the password keyed by SSID, then requests the token; a successful token leads to
 * goNextStep, which picks the target screen from CONFIG_MODE.
 */
package com.zenrenor.humidifier.activity.add.wifi;

import android.Manifest;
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

import com.tuya.smart.android.device.utils.WiFiUtil;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;
import com.melvotix.common.config.AppConfig;
import com.melvotix.common.utils.LanguageUtils;
import com.melvotix.common.utils.LogUtil;
import com.melvotix.common.utils.RegexUtil;
import com.melvotix.common.utils.SharedPreferencesUtil;
import com.melvotix.common.utils.ToastUtil;
import com.melvotix.common.widget.CommonConfirmDialog;
import com.zenrenor.kyvol.BaseToolbarActivity;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.activity.add.AddDeviceModeActivity;
import com.zenrenor.kyvol.activity.add.ApModeHelpActivity;
import com.zenrenor.kyvol.family.FamilyManager;
import com.zenrenor.kyvol.utils.ActivityUtils;
import com.zenrenor.kyvol.utils.ProgressUtil;
import com.zenrenor.kyvol.utils.UnicodeUtils;
import com.zenrenor.kyvol.view.ConfirmDialog;
import com.zenrenor.kyvol.view.ConfirmDialogLogOut;
import com.zenrenor.kyvol.view.Wifi5GtTipDialog;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class HumidifierWifiConnectActivity extends BaseToolbarActivity implements EasyPermissions.PermissionCallbacks {
    private final int PERMISSION_CODE_LOCATION = 18;
    private EditText et_wifi_ssid, et_wifi_pass;
    /**
     * mSSID and mPASS are set when the next button is clicked, and mToken when the token callback
     * succeeds; goNextStep reads all three, so the token must arrive after the inputs are
     * captured.
     */
    private String mSSID, mPASS, mToken;
    private Button btn_gonext;
    private ImageView set_wifi, set_eye;
    private RelativeLayout layout_pass, layout_name, layout_theme;
    private TextView tip6, tip7;
    /**
     * Pairing mode from the launching intent, defaulting to 0; goNextStep starts a screen only
     * when it equals AP_MODE or EC_MODE.
     */
    private int CONFIG_MODE;
    /**
     * Created lazily by goSetGps and kept for the life of the activity.
     */
    private CommonConfirmDialog mGPSShowDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_add_humidifier_device_wifi);
        setActivityTitle(getResources().getString(com.melvotix.fryer.R.string.home_device_addition));
        CONFIG_MODE = getIntent().getIntExtra(AddDeviceModeActivity.CONFIG_MODE, 0);
        initView();
    }

    /**
     * Runs in two ways: EasyPermissions invokes it after request code 18 is granted, and onStart
     * calls it directly when permission is already held.
     */
    @AfterPermissionGranted(PERMISSION_CODE_LOCATION)
    private void checkGPS() {
        if (!checkGpsIsOpen()) {
            goSetGps();
        }
    }

    /**
     * Returns true if either the GPS or the network provider is enabled, so network-only location
     * also passes and no dialog is shown.
     */
    private boolean checkGpsIsOpen() {
        LocationManager locationManager =
                (LocationManager)getSystemService(LOCATION_SERVICE);
        return locationManager.isProviderEnabled(
                LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled
                (
                        LocationManager.NETWORK_PROVIDER);
    }

    /**
     * The dialog's confirm button opens the system location settings with request code 1; when the
     * user comes back, onStart runs again and re-checks the providers, so the dialog keeps
     * reappearing while location stays off.
     */
    private void goSetGps() {
        // Built once and reused; repeated onStart calls show it again only when it is not already added.
        if (mGPSShowDialog == null) {
            (mGPSShowDialog = new CommonConfirmDialog.Builder()
                    .setContent(getResources().getString(com.melvotix.fryer.R.string.device_add_request_location_permission_tips))
                    .setCancel(getResources().getString(com.melvotix.fryer.R.string.common_cancel))
                    .setConfirm(getResources().getString(com.melvotix.fryer.R.string.common_confirm))
                    .setShowTitle(false)
                    .setOnConfirmClickListener(new CommonConfirmDialog.OnConfirmClickListener() {
                        @Override
                        public void onConfirm() {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent, 1);
                        }
                    }).build()).setConfirmColor(getResources().getColor(com
                            .melvotix.fryer.R.color.color_9cba1a));
        }
        // Prevents a second show of the same dialog fragment while it is still attached, for
        // example when onStart runs again before the user answers.
        if (!mGPSShowDialog.isAdded()) {
            mGPSShowDialog.show(getSupportFragmentManager(), "gps");
        }
    }

    private void initView() {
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

        // When RegexUtil.isAr reports true, the SSID field is aligned to the view start with
        // first-strong LTR direction, and the Wi-Fi settings icon is mirrored with a horizontal
        // scale of -1.
        if (RegexUtil.isAr(this)) {
            et_wifi_ssid.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
            et_wifi_ssid.setTextDirection(View.TEXT_DIRECTION_FIRST_STRONG_LTR);
            set_wifi.setScaleX(-1);
        }

        /**
         * Hide the password by default
         */
        et_wifi_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());

        // Starts with the eye-off icon to match the masked password and isPassShow being false.
        set_eye.setImageResource(R.mipmap.wifi_eye_off);
        /**
         * Open the Wi-Fi settings page
         */
        set_wifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                startActivity(intent);
            }
        });

        // Tapping either row makes its field focusable in touch mode and moves the cursor to the
        // end of its current text.
        layout_pass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        /**
         * Monitor text content when entering SSID
         */
        et_wifi_ssid.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int
                    count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // tip6 shows only when the trimmed SSID is non-empty and requestFocus succeeds, so
                // whitespace-only text hides it; requestFocus also pulls focus into the field on
                // every change, including the setText done in onResume.
                if (s.toString().trim().length() > 0 && et_wifi_ssid.requestFocus()) {
                    tip6.setVisibility(View.VISIBLE);
                } else {
                    tip6.setVisibility(View.INVISIBLE);
                }
            }
        });

        /**
         * Monitor text content when entering password
         */
        et_wifi_pass.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int
                    count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the SSID field: tip7 shows only for a password with non-whitespace
                // text, and each change also requests focus for the password field.
                if (s.toString().trim().length() > 0 && et_wifi_pass.requestFocus()) {
                    tip7.setVisibility(View.VISIBLE);
                } else {
                    tip7.setVisibility(View.INVISIBLE);
                }
            }
        });

        /**
         * Click the eye icon to switch the password display state
         */
        set_eye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isPassShow is the field declared further down; it starts false, so the first tap
                // reveals the password.
                isPassShow = !isPassShow; // Toggle the password display state
                // When RegexUtil.isAr reports true, the hint text is reapplied through
                // UnicodeUtils.setArabHintA on every toggle, before the transformation changes.
                if (RegexUtil.isAr(HumidifierWifiConnectActivity.this)) {
                    UnicodeUtils.setArabHintA(et_wifi_pass, getResources().getString(com.melvotix.fryer.R.string.connection_wifi_placeholder_password));
                }
                // False masks the text with PasswordTransformationMethod; true shows plain text
                // with HideReturnsTransformationMethod. Each branch then resets the cursor, since
                // swapping the transformation method can leave it at the start of the text.
                if (!isPassShow) {
                    et_wifi_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    set_eye.setImageResource(R.mipmap.wifi_eye_off);
                    et_wifi_pass.setSelection(et_wifi_pass.length());          // Move the cursor to the end of the line
                } else {
                    et_wifi_pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    set_eye.setImageResource(R.mipmap.wifi_eye_on);
                    et_wifi_pass.setSelection(et_wifi_pass.length());         // Move the cursor to the end of the line
                }
            }
        });

        btn_gonext = findViewById(R.id.btn_gonext);

        btn_gonext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The SSID is trimmed; the password is saved and sent as typed.
                mPASS = et_wifi_pass.getText().toString();
                mSSID = et_wifi_ssid.getText().toString().trim();
                // Checks run in this order: empty SSID, then an SSID containing "5G", then an
                // empty password. The "5G" test is case-sensitive, so "Home_5G" opens the tip
                // dialog while "Home_5g" goes straight on; in the 5G case, saving the password is
                // deferred to the dialog's continue button.
                if (TextUtils.isEmpty(mSSID)) {
                    showSsidEmptyDialog();
                } else if (mSSID.contains("5G")) {
                    showSsidContains5g();
                } else if (TextUtils.isEmpty(mPASS)) {
                    showConfirmDialog();
                } else {
                    // Stores the password under the SSID as its key; onResume reads it back for
                    // whatever network is connected at that point.
                    SharedPreferencesUtil.putString(HumidifierWifiConnectActivity.this, mSSID, mPASS);
                    getTokenForConfigDevice();
                }
            }
        });
    }

    // Ask whether to continue without a password
    private void showConfirmDialog() {
        // Shows the title only, with empty content and the content area hidden; it cannot be
        // dismissed with back. OK requests the token without saving anything to preferences, so an
        // empty password is never stored.
        ConfirmDialog confirmDialog =
                new ConfirmDialog(HumidifierWifiConnectActivity.this);
        confirmDialog.setTitle(getResources()
                .getString(com.melvotix.fryer.R.string.common_password_not_yet_continue));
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
        confirmDialog.setCancelable(false);
        confirmDialog.show();
    }

    /**
     * Wi-Fi network name is empty
     */
    private void showSsidEmptyDialog() {
        // Message-only dialog without a title that closes on an outside touch; no action follows,
        // so the user stays on this screen.
        new CommonConfirmDialog.Builder()
                .setType(2)
                .setCancelOutSide(true)
                .setShowTitle(false)
                .setBoldContent(true)
                .setContent(getResources().getString(com.melvotix.fryer.R.string.connection_toast_name_empty))
                .build().show(getSupportFragmentManager(), "ssid_empty_tip");
    }

    // If the content of the SSID field contains 5g, pop up the following tips box.
    private void showSsidContains5g() {
        Wifi5GtTipDialog.Builder builder = new Wifi5GtTipDialog.Builder();
        // Cannot be closed by an outside touch, so the user has to pick continue, switch Wi-Fi or
        // view the help page.
        builder.setCancelOutSide(false)
                .setOnConfirmClickListener(new Wifi5GtTipDialog.OnConfirmClickListener() {
                    @Override
                    public void onGoOn() {
                        // Continue
                        if (TextUtils.isEmpty(mPASS)) {
                            showConfirmDialog();
                            return;
                        }
                        SharedPreferencesUtil.putString(HumidifierWifiConnectActivity.this, mSSID, mPASS);
                        getTokenForConfigDevice();
                    }

                    @Override
                    public void onSwitchWifi() {
                        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                        startActivity(intent);
                    }

                    @Override
                    public void showDealMethod() {
                        // Opens the same localized pairing-notes page as the toolbar menu.
                        ActivityUtils.gotoWebsiteWarrantyActivity(HumidifierWifiConnectActivity.this, getResources().getString(com.melvotix.fryer.R.string.device_add_wifi_notes), LanguageUtils.getMultiLanguageUrl(AppConfig.URL_CONFIG_DEVICE_ATTENTIONS));
                    }
                });
        builder.build().show(getSupportFragmentManager(), "wifi_5g");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the activity becomes visible, so the permission request or the
        // location check repeats after returning from system settings.
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            // ask for permissions
            LogUtil.logggerD(TAG, "onResume--------------1");
            EasyPermissions.requestPermissions(this,
                    getString(com.melvotix.fryer.R.string.privacy_access_location_get_wifi),
                    PERMISSION_CODE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        } else {
            LogUtil.logggerD(TAG, "onResume--------------2");
            checkGPS();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.logggerD(TAG, "onResume--------------3");
        // Any SSID containing "unknow" is replaced with an empty string, which also clears the
        // SSID field below.
        String ssid = WiFiUtil.getCurrentSSID(this);
        if (ssid.contains("unknow")) {
            ssid = "";
        }
        // The password is reloaded only when the field's SSID differs from the connected one or
        // the field is empty, so a password typed for the same network survives a pause and
        // resume. Example: the field holds "HomeNet" and the phone is now on "Office", so the
        // password becomes the value saved under "Office", or empty if none was saved.
        if (!et_wifi_ssid.getText().toString().equals(ssid) || et_wifi_ssid.getText().toString().isEmpty()) {
            String currentWifiPass = SharedPreferencesUtil.getString(this, ssid, "");
            et_wifi_pass.setText(currentWifiPass);
        }
        // setText fires the SSID watcher, which requests focus for the SSID field; the next line
        // then asks layout_theme to take focus away from the input fields.
        et_wifi_ssid.setText(ssid);
        layout_theme.requestFocus();
    }

    /**
     * Read and flipped only by the eye icon's click handler.
     */
    boolean isPassShow = false;    // Password display status

    private void getTokenForConfigDevice() {
        // The loading indicator stays until one of the two callbacks hides it.
        ProgressUtil.showLoading(this, "");
        // The token is bound to the home currently selected in FamilyManager.
        long homeId = FamilyManager.getInstance().getCurrentHomeId();
        TuyaHomeSdk.getActivatorInstance().getActivatorToken(homeId,
                new ITuyaActivatorGetToken() {
                    @Override
                    public void onSuccess(String token) {
                        ProgressUtil.hideLoading();
                        mToken = token;
                        goNextStep();
                    }

                    @Override
                    public void onFailure(String s, String s1) {
                        Log.i("66666", "onFailure: " + s);
                        ProgressUtil.hideLoading();
                        // Failure code "103" shows a localized network message; every other code
                        // is shown to the user as the raw code string.
                        if (s.equals("103")) {
                            ToastUtil.showToast(HumidifierWifiConnectActivity.this, getResources()
                                    .getString(R.string.network_disable_check_now));
                        } else {
                            ToastUtil.showToast(HumidifierWifiConnectActivity.this, s);
                        }
                    }
                });
    }

    private void goNextStep() {
        // Both branches pass the same four extras and differ only in the target activity and the
        // mode value; if CONFIG_MODE matches neither mode, nothing starts and the user stays on
        // this screen after the token has been fetched.
        String finalPASS = mPASS;
        String finalSSID = mSSID;
        String finalToken = mToken;
        if (CONFIG_MODE == AddDeviceModeActivity.AP_MODE) {
            Intent intent = new Intent(this, ApModeHelpActivity.class);
            intent.putExtra(AddDeviceModeActivity.CONFIG_PASS, finalPASS);
            intent.putExtra(AddDeviceModeActivity.CONFIG_SSID, finalSSID);
            intent.putExtra(AddDeviceModeActivity.CONFIG_MODE, AddDeviceModeActivity.AP_MODE);
            intent.putExtra(AddDeviceModeActivity.CONFIG_TOKEN, finalToken);
            ActivityUtils.startActivity(this, intent, 0, false);
        } else if (CONFIG_MODE == AddDeviceModeActivity.EC_MODE) {
            Intent intent = new Intent(this, HumidifierWifiBindDeviceActivity.class);
            intent.putExtra(AddDeviceModeActivity.CONFIG_PASS, finalPASS);
            intent.putExtra(AddDeviceModeActivity.CONFIG_SSID, finalSSID);
            intent.putExtra(AddDeviceModeActivity.CONFIG_MODE, AddDeviceModeActivity.EC_MODE);
            intent.putExtra(AddDeviceModeActivity.CONFIG_TOKEN, finalToken);
            ActivityUtils.startActivity(this, intent, 0, false);
        }
    }

    @Override
    protected void menuOnClick(MenuItem menuItem) {
        super.menuOnClick(menuItem);
        // Runs for any menu item after the base handling and opens the localized pairing-notes
        // page.
        ActivityUtils.gotoWebsiteWarrantyActivity(this, getResources().getString(com.melvotix.fryer.R.string.device_add_wifi_notes), LanguageUtils.getMultiLanguageUrl(AppConfig.URL_CONFIG_DEVICE_ATTENTIONS));
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only logged; the GPS check after a grant comes from the annotation on checkGPS.
        LogUtil.loggerWTF(TAG, "allow permissions: " + perms.toString());
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        LogUtil.loggerWTF(TAG, "denied permissions: " + perms.toString());
        // A refusal of fine location offers to open this app's details page in system settings,
        // built from a package URI for this app's package name; the new-task flag starts settings
        // in its own task.
        if (perms.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
            ConfirmDialogLogOut confirmDialog = new ConfirmDialogLogOut(this);
            confirmDialog.setTitle(getString(com.melvotix.fryer.R.string.privacy_access_location_get_wifi));
            confirmDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void onOKClick() {
                    confirmDialog.dismiss();
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            .setData(Uri.fromParts("package", getPackageName(), null));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }

                @Override
                public void onCancelClick() {
                    confirmDialog.dismiss();
                }
            });
            // Unlike the empty-password dialog, this one can be dismissed with back, which simply
            // leaves the permission missing.
            confirmDialog.setCancelable(true);
            confirmDialog.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Forwards the system result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied and runs the annotated checkGPS; without this call none of those
        // would fire.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
