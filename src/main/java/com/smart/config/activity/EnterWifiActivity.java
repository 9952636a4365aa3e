/*
 * Collects the home Wi‑Fi SSID and password for configuring a device, then fetches an activator
 * token and passes SSID, password and token to the next configuration screen. onStart checks
 * location permission and location services, and wifiEnableView switches the layout between a
 * credentials form (Wi‑Fi on) and a "connect to Wi‑Fi first" prompt (Wi‑Fi off). A connectivity
 * receiver re-runs that switch on every network change. The confirm button runs a chain of checks,
 * and each check can stop at a dialog whose OK path resumes at getTokenForConfigDevice.
 */
package com.smart.config.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.family.FamilyManager;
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
import com.smart.common.utils.SharedPreferencesUtil;
import com.smart.common.utils.ToastUtil;
import com.smart.common.widget.CommonConfirmDialog;
import com.smart.config.utils.WifiConfigUtils;
import com.smart.config.widget.ConfigStepView;
import com.smart.fryer.data.model.ScanDeviceInfo;
import com.calverex.smart.android.device.utils.WiFiUtil;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.api.IThingActivatorGetToken;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 输入wifi界面
 */
public class EnterWifiActivity extends BaseToolbarActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    private static final int PERMISSION_CODE_LOCATION = 18;
    private TextView topText, tipText, noticeText, nextText;
    private EditText ssidText, pwdText;
    private ImageView eyeImage, noticeImage;
    private RelativeLayout ssidLayout, pwdLayout;
    private BroadcastReceiver wifiReceiver;
    private ConfigStepView stepView;
    private String productId;
    private int mode;
    private ScanDeviceInfo scanDeviceInfo;
    private SmartRobot.RobotBean robotBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_enter_wifi);
        setActivityTitle(getResources().getString(R.string.home_device_addition));
        setIsText(true);
        initView();
        // Defaults to 0 when the extra is absent; goConfigDevice only compares it against
        // WifiConfigUtils.BLE_MODE to pick the next screen.
        mode = getIntent().getIntExtra(WifiConfigUtils.CONFIG_MODE, 0);
        productId = getIntent().getStringExtra(WifiConfigUtils.CONFIG_PID);
        scanDeviceInfo = (ScanDeviceInfo) getIntent().getSerializableExtra(WifiConfigUtils.CONFIG_SCAN_BEAN);
        // The scanned device's product id wins when a scan bean was passed; otherwise the
        // CONFIG_PID extra is used. For example, ManualActivity passes only CONFIG_PID, so
        // scanDeviceInfo is null and productId is looked up.
        robotBean = ProductInfo.getRobotBean(scanDeviceInfo == null ? productId : scanDeviceInfo.getProductId());
        // Registered once here and unregistered in onDestroy, so the receiver lives for the whole
        // activity lifetime.
        initReceiver();
        AnalyticsHelper.getInstance().createTraceId();
        AnalyticsHelper.getInstance().setEvent("add_device_manu_select_model")
                .setParam("device_type",robotBean.getBrand())
                .setParam("device_model",robotBean.getMode())
                .traceLogEvent(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so coming back from the permission or location settings screens
        // re-checks both. Fine and coarse location are requested together; a grant reaches
        // checkGPS through the annotation, and a fine-location denial reaches onPermissionsDenied.
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            EasyPermissions.requestPermissions(this, getString(R.string.privacy_access_location_get_wifi),
                    PERMISSION_CODE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        } else {
            checkGPS();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // wifiReceiver is assigned in initReceiver during onCreate.
        if (wifiReceiver != null) {
            unregisterReceiver(wifiReceiver);
        }
    }

    private void initView() {
        topText = findViewById(R.id.tv_enter_top);
        tipText = findViewById(R.id.tv_wifi_tip);
        noticeText = findViewById(R.id.tv_wifi_notice);
        ssidText = findViewById(R.id.et_wifi_ssid);
        nextText = findViewById(R.id.tv_wifi_next);
        pwdText = findViewById(R.id.et_wifi_pwd);
        eyeImage = findViewById(R.id.iv_wifi_pwd_eye);
        noticeImage = findViewById(R.id.iv_wifi_notice);
        ssidLayout = findViewById(R.id.rl_wifi_ssid);
        pwdLayout = findViewById(R.id.rl_wifi_pwd);
        stepView = findViewById(R.id.csv_config_step);
        // Colours the highlight substring with the theme colour. If the highlight starts at index
        // 5 and has length 6, the span covers characters 5 to 10. If the substring is missing,
        // indexOf gives -1 and setSpan throws; the catch then leaves tipText with its layout text.
        try {
            String content = getString(R.string.connection_support_24g);
            String highlightStr = getString(R.string.connection_support_24g_highlight);
            SpannableString spannableStr = new SpannableString(content);
            int start = content.indexOf(highlightStr);
            spannableStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_theme)), start, start + highlightStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tipText.setText(spannableStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // pwdLayout gets no listener. Clicks on the SSID row or the SSID field both reach onClick,
        // which opens the system Wi‑Fi settings.
        nextText.setOnClickListener(this);
        eyeImage.setOnClickListener(this);
        ssidLayout.setOnClickListener(this);
        ssidText.setOnClickListener(this);
    }

    private void initReceiver() {
        IntentFilter filter = new IntentFilter();
        // Every connectivity change just rebuilds the view through wifiEnableView, so the form
        // appears or disappears as Wi‑Fi connects or drops.
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        wifiReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                    wifiEnableView();
                }
            }
        };
        registerReceiver(wifiReceiver, filter);
    }

    /**
     * Called directly from onStart when permission is already held, and by EasyPermissions after
     * the PERMISSION_CODE_LOCATION request is granted.
     */
    @AfterPermissionGranted(PERMISSION_CODE_LOCATION)
    private void checkGPS() {
        if (WifiConfigUtils.isLocServiceEnable(this)) {
            // Closes the location-services dialog that an earlier goSetGps left open, once the
            // user comes back with location turned on.
            if (mGPSShowDialog != null) mGPSShowDialog.dismiss();
            wifiEnableView();
        } else {
            goSetGps();
        }
    }

    private void wifiEnableView() {
        // The Wi‑Fi-on branch shows the SSID and password rows and the step view. The Wi‑Fi-off
        // branch hides them and shows noticeImage, which onClick later reads to decide what the
        // button does.
        if (WifiConfigUtils.isWifiEnabled(this)) {
            setRightBtnIsVisibly(true);
            topText.setText(R.string.connection_connect_my_wifi);
            tipText.setVisibility(View.VISIBLE);
            noticeText.setText(getString(R.string.connection_join_home_wifi));
            ssidLayout.setVisibility(View.VISIBLE);
            pwdLayout.setVisibility(View.VISIBLE);
            noticeImage.setVisibility(View.GONE);
            nextText.setText(R.string.common_confirm);
            stepView.setVisibility(View.VISIBLE);
            //默认值 如果和之前的ssid不一样 认为用户不想用原先的密码
            String ssid = WiFiUtil.getCurrentSSID(this);
            if (ssidText.getText().toString().isEmpty() || !ssidText.getText().toString().equals(ssid)) {
                // Saved passwords are looked up with the SSID as key, with "" when none is stored.
                // On the first call ssidText is empty, so the saved value is always loaded. On
                // later broadcasts for the same SSID, whatever the user has typed is kept.
                pwdText.setText(SharedPreferencesUtil.getString(this, ssid, ""));
            }
            ssidText.setText(ssid);
        } else {
            setRightBtnIsVisibly(false);
            topText.setText(R.string.connection_reconnect_wifi_retry);
            tipText.setVisibility(View.GONE);
            // The plain text is set first, so the notice still has text if building the span below
            // throws.
            noticeText.setText(getString(R.string.add_wifi_first_tips));
            try {
                String content = getString(R.string.add_wifi_first_tips);
                String highlightStr = getString(R.string.add_wifi_first_tips_highlight);
                SpannableString spannableStr = new SpannableString(content);
                int start = content.indexOf(highlightStr);
                spannableStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_theme)), start, start + highlightStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                noticeText.setText(spannableStr);
            } catch (Exception e) {
                e.printStackTrace();
            }

            ssidLayout.setVisibility(View.GONE);
            pwdLayout.setVisibility(View.GONE);
            // noticeImage being visible is the only signal onClick uses to make the button open
            // Wi‑Fi settings instead of validating input.
            noticeImage.setVisibility(View.VISIBLE);
            nextText.setText(R.string.connection_connect_wifi);
            stepView.setVisibility(View.GONE);
        }
    }
    @Override
    protected int getMenuIcon() {
        return R.mipmap.icon_connect_question;
    }

    @Override
    protected void menuOnClick(MenuItem item) {
        // The notes page URL comes from the app config and is passed through
        // LanguageUtils.getMultiLanguageUrl before opening.
        ActivityUtils.gotoWebsiteWarrantyActivity(this, getString(R.string.device_add_wifi_notes), LanguageUtils.getMultiLanguageUrl(
                DataHolder.getInstance().getAppConfig().getUrl().getConfig_device_attentions()));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_wifi_next) {
            //到系统WiFi
            if (noticeImage.getVisibility() == View.VISIBLE) {
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            } else {
                String ssid = ssidText.getText().toString().trim();
                String pwd = pwdText.getText().toString().trim();
                // The checks run in this order: band, then password, then SSID, then network. For
                // example, on a 2.4 GHz network with an empty password, the confirm dialog appears
                // and its OK calls getTokenForConfigDevice directly, so the SSID and network
                // checks are skipped.
                if (!WifiConfigUtils.isWifi24G(this)) {
                    showSsidContains5g();
                } else if (TextUtils.isEmpty(pwd)) {
                    //2.4g && pwd is empty. 确认继续
                    showConfirmDialog(getString(R.string.common_password_not_yet_continue));
                } else if (TextUtils.isEmpty(ssid)) {
                    //2.4g && pwd is not empty. SSID is empty.请输入WiFi名称
                    showSsidEmptyDialog();
                } else {
                    //2.4g && pwd is not empty. SSID is not empty.网络不稳定，暂不能配网
                    if (WifiConfigUtils.isNetworkConnected(this)) {
                        getTokenForConfigDevice();
                    } else {
                        showConfirmDialog(getString(R.string.network_disable_check_now));
                    }
                }
            }
        } else if (v.getId() == R.id.iv_wifi_pwd_eye) {
            // Toggles only between these two exact input types; any other type matches neither
            // branch and nothing changes. The typeface is set again after each change so both
            // states use the same font, and the cursor is moved to the end.
            if (pwdText.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                eyeImage.setImageResource(R.mipmap.config_eye_on);
                pwdText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                pwdText.setTypeface(ResourcesCompat.getFont(this, R.font.lexend_medium));
                pwdText.setSelection(pwdText.length());
            } else if (pwdText.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                eyeImage.setImageResource(R.mipmap.config_eye_off);
                pwdText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                pwdText.setTypeface(ResourcesCompat.getFont(this, R.font.lexend_medium));
                pwdText.setSelection(pwdText.length());
            }
        } else if (v.getId() == R.id.rl_wifi_ssid || v.getId() == R.id.et_wifi_ssid) {
            startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
        }
    }

    private void getTokenForConfigDevice() {
        // Both token callbacks hide this loading indicator before doing anything else.
        ProgressUtil.showLoading(this, "");
        // The token is requested for the home currently selected in FamilyManager.
        ThingHomeSdk.getActivatorInstance().getActivatorToken(FamilyManager.getInstance().getCurrentHomeId(), new IThingActivatorGetToken() {
            @Override
            public void onSuccess(String token) {
                ProgressUtil.hideLoading();
                // goConfigDevice reads the fields again when the token arrives, so edits made
                // while loading are the ones sent.
                goConfigDevice(token);
                LogUtil.logggerD("device_config","get token for config device success");
            }

            @Override
            public void onFailure(String code, String msg) {
                ProgressUtil.hideLoading();
                LogUtil.logggerD("device_config","get token for config device failure,msg: %s,code: %s",msg,code);
                // Code "103" gets the localised network message; any other failure code is shown
                // raw in the toast.
                if(code.equals("103")){
                    //网络不佳，弹出“网络不佳，请检查网络后再试"
                    ToastUtil.showToast(EnterWifiActivity.this, getResources().getString(R.string.network_disable_check_now));
                }else {
                    ToastUtil.showToast(EnterWifiActivity.this, code);
                }
            }
        });
    }

    private void goConfigDevice(String token) {
        // SSID and password are read again from the fields when the token arrives. The SSID is
        // trimmed as in onClick, and the password is kept exactly as typed.
        String ssid = ssidText.getText().toString().trim();
        String pwd = pwdText.getText().toString();
        LogUtil.logggerD("device_config", "productId: %s", productId + "");
        AnalyticsHelper.getInstance().setEvent("add_device_manu_family_wifi_btn_click")
                .setParam("device_type",robotBean.getBrand())
                .setParam("device_model",robotBean.getMode())
                .setParam("wifi_ssid",ssid)
                .setParam("is_24G_wifi", WifiConfigUtils.getWifiFreq(this))
                .traceLogEvent(this);
        //3-WiFiConfigActivity
        Intent intent;
        // BLE mode forwards the scan bean to WifiConfigActivity; any other mode goes to
        // SelectConfigModeActivity with productId. Both paths add SSID, password and token below.
        if (mode == WifiConfigUtils.BLE_MODE) {
            intent = new Intent(this, WifiConfigActivity.class);
            intent.putExtra(WifiConfigUtils.CONFIG_MODE, WifiConfigUtils.BLE_MODE);
            intent.putExtra(WifiConfigUtils.CONFIG_SCAN_BEAN, scanDeviceInfo);
        } else {
            intent = new Intent(this, SelectConfigModeActivity.class);
            intent.putExtra(WifiConfigUtils.CONFIG_PID, productId);
        }
        intent.putExtra(WifiConfigUtils.CONFIG_SSID, ssid);
        intent.putExtra(WifiConfigUtils.CONFIG_PWD, pwd);
        intent.putExtra(WifiConfigUtils.CONFIG_TOKEN, token);
        startActivity(intent);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only logs; checkGPS runs through the @AfterPermissionGranted annotation.
        LogUtil.loggerWTF(TAG, "allow permissions: " + perms);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        LogUtil.loggerWTF(TAG, "denied permissions: " + perms);
        // Only a fine-location denial shows this dialog. OK opens this app's details page in
        // system settings, and cancel closes the screen.
        if (perms.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
            ConfirmDialogLogOut locationPermissionDialog = new ConfirmDialogLogOut(this);
            locationPermissionDialog.setTitle(getString(R.string.privacy_access_location_get_wifi));
            locationPermissionDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void onOKClick() {
                    locationPermissionDialog.dismiss();
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", EnterWifiActivity.this.getPackageName(), null));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    EnterWifiActivity.this.startActivity(intent);
                }

                @Override
                public void onCancelClick() {
                    locationPermissionDialog.dismiss();
                    finish();
                }
            });
            locationPermissionDialog.setCancelable(true);
            locationPermissionDialog.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which dispatches to the callbacks above and to the
        // annotated checkGPS.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
    /**
     * Built lazily once and reused across onStart calls; checkGPS dismisses it when location
     * services turn out to be enabled.
     */
    private CommonConfirmDialog mGPSShowDialog = null;
    private void goSetGps() {
        if (mGPSShowDialog == null) {
            // Confirm opens the location-source settings and falls back to the general settings
            // screen if no activity handles that action. Cancel finishes the activity, since the
            // flow needs location.
            mGPSShowDialog = new CommonConfirmDialog.Builder()
                    .setContent(getResources().getString(R.string.device_add_request_location_permission_tips))
                    .setCancel(getResources().getString(R.string.common_cancel))
                    .setConfirm(getResources().getString(R.string.common_confirm))
                    .setShowTitle(false)
                    .setCancelOutSide(false)
                    .setOnCancelClickListener(() -> {
                        finish();
                    }).setOnConfirmClickListener(() -> {
                        Intent intent = new Intent();
                        intent.setAction(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            intent.setAction(android.provider.Settings.ACTION_SETTINGS);
                            try {
                                startActivity(intent);
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }
                    }).build();
            mGPSShowDialog.setConfirmColor(getResources().getColor(R.color.color_theme));
        }
        // Dismissing first avoids showing a DialogFragment that is already added to the fragment
        // manager.
        if (mGPSShowDialog.isAdded()) {
            mGPSShowDialog.dismiss();
        }
        mGPSShowDialog.show(getSupportFragmentManager(), "gps");
    }

    /**
     * Shared by the empty-password and no-network cases. OK goes straight to the token request
     * without re-running any check, and the dialog cannot be dismissed with back.
     */
    private void showConfirmDialog(String content) {
        ConfirmDialog confirmDialog = new ConfirmDialog(EnterWifiActivity.this);
        confirmDialog.setTitle(content);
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

    private void showSsidEmptyDialog() {
        new CommonConfirmDialog.Builder().setType(2)
                .setCancelOutSide(true)
                .setShowTitle(false)
                .setBoldContent(true)
                .setContent(getResources().getString(R.string.connection_toast_name_empty))
                .build()
                .show(getSupportFragmentManager(), "ssid_empty_tip");
    }

    /**
     * The "go on" path repeats onClick's password, SSID and network checks in the same order,
     * leaving out the band check the user has just overridden. "Switch Wi‑Fi" opens the system
     * settings.
     */
    private void showSsidContains5g() {
        Wifi5GtTipDialog.Builder builder = new Wifi5GtTipDialog.Builder();
        builder.setCancelOutSide(false)
                .setIsShowDeal(false)
                .setOnConfirmClickListener(new Wifi5GtTipDialog.OnConfirmClickListener() {
                    @Override
                    public void onGoOn() {
                        String ssid = ssidText.getText().toString().trim();
                        if (TextUtils.isEmpty(pwdText.getText().toString().trim())) {
                            //pwd is empty. 确认继续
                            showConfirmDialog(getString(R.string.common_password_not_yet_continue));
                        } else if (TextUtils.isEmpty(ssid)) {
                            //pwd is not empty. SSID is empty.请输入WiFi名称
                            showSsidEmptyDialog();
                        } else {
                            //pwd is not empty. SSID is not empty.网络不稳定，暂不能配网
                            if (WifiConfigUtils.isNetworkConnected(EnterWifiActivity.this)) {
                                getTokenForConfigDevice();
                            } else {
                                showConfirmDialog(getString(R.string.network_disable_check_now));
                            }
                        }
                    }

                    @Override
                    public void showDealMethod() {

                    }

                    @Override
                    public void onSwitchWifi() {
                        //系统wifi
                        startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                    }
                });
        builder.build().show(getSupportFragmentManager(), "wifi_5g");
    }
}
