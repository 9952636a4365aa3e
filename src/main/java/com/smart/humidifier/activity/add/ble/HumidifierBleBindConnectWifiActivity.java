/*
 * Collects the Wi-Fi network name and password that a humidifier should join, then asks the shared
 * add-device view model for a binding token before moving to the next pairing screen. Pressing
 * next hands the typed values to onConnect. The view model's token-state LiveData then picks a
 * path: one of the warning dialogs, or a token request. Its token-result LiveData either opens the
 * BLE bind screen or the AP-mode help screen, depending on the mode read from the launching
 * intent. Passwords are saved per SSID in shared preferences and filled back in on every resume.
 */
package com.smart.humidifier.activity.add.ble;

import android.content.Intent;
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

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.activity.WebsiteActivity;
import com.smart.app.utils.ActivityUtils;
import com.smart.app.utils.AnalyticsHelper;
import com.smart.app.utils.ProgressUtil;
import com.smart.app.view.ConfirmDialog;
import com.smart.app.view.Wifi5GtTipDialog;
import com.smart.common.bean.SmartRobot;
import com.smart.common.config.DataHolder;
import com.smart.common.product.ProductInfo;
import com.smart.common.utils.LanguageUtils;
import com.smart.common.utils.RegexUtil;
import com.smart.common.utils.SharedPreferencesUtil;
import com.smart.common.utils.ToastUtil;
import com.smart.common.widget.CommonConfirmDialog;
import com.smart.config.utils.WifiConfigUtils;
import com.smart.fryer.activity.ApModeFryerHelpActivity;
import com.smart.fryer.data.model.GetTokenResult;
import com.smart.fryer.data.model.GetTokenState;
import com.smart.fryer.data.model.ScanDeviceInfo;
import com.smart.fryer.viewmodel.AddFryerDeviceViewModel;
import com.smart.fryer.viewmodel.AddFryerDeviceViewModelFactory;
import com.calverex.smart.android.device.utils.WiFiUtil;

public class HumidifierBleBindConnectWifiActivity extends BaseToolbarActivity implements View.OnClickListener {
    private static final String TAG = "HumidifierBleBindConnectWifiActivity";

    /**
     * Intent extra keys shared with the screens launched from here; the BLE and AP branches both
     * forward SSID, password and token under these names.
     */
    public static String CONFIG_PASS = "config_pass";
    public static String CONFIG_SSID = "config_ssid";
    public static String CONFIG_TOKEN = "config_token";
    public static String CONFIG_MODE = "config_mode";
    /**
     * Read from the launching intent in initData, defaulting to 0 (BLE_MODE) when the extra is
     * absent; it selects both the analytics event name and which screen follows a token.
     */
    private int configMode;
    public static int BLE_MODE = 0;
    public static int AP_MODE = 1;
    public static String DEVICE_INFO = "deviceInfo";

    public static String HOME_ID = "home_id";

    private EditText et_wifi_ssid;
    private EditText et_wifi_pass;
    private TextView tip6;
    private TextView tip7;
    private ImageView set_wifi;
    private ImageView set_eye;

    // 密码的显示状态
    boolean isPassShow = false;

    /**
     * Captured from the inputs when next is pressed and kept here so the token-result observer can
     * forward the same values after the asynchronous request returns.
     */
    private String ssid;
    private String password;

    private ScanDeviceInfo scanDeviceInfo;
    private AddFryerDeviceViewModel addFryerDeviceViewModel;

    private String devName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: initView creates the view model that initObserve subscribes to, so
        // initObserve must run after it.
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_ble_bind_connect_wifi);
        setActivityTitle(getResources().getString(R.string.home_device_addition));
        initView();
        initData();
        initObserve();
    }

    /**
     * Subscribes to the two view-model streams for this activity's lifecycle, so callbacks stop
     * once it is destroyed.
     */
    private void initObserve() {
        addFryerDeviceViewModel.getGetTokenResult().observe(this, new Observer<GetTokenResult>() {
            @Override
            public void onChanged(GetTokenResult result) {
                // The loading indicator is shown before each getToken call, so it is hidden first
                // whatever the outcome.
                ProgressUtil.hideLoading();
                if (result.isSuccess()) {
                    // The product entry is looked up by the device name from the intent and feeds
                    // the brand and model parameters of the analytics event.
                    SmartRobot.RobotBean robotBean = ProductInfo.getRobotBean(devName);
                    AnalyticsHelper.getInstance().setEvent(configMode == BLE_MODE ? "add_device_ble_family_wifi_btn_click" : "add_device_ap_family_wifi_btn_click")
                            .setParam("device_type", robotBean.getBrand())
                            .setParam("device_model", robotBean.getMode())
                            .setParam("wifi_ssid", ssid)
                            .setParam("is_24G_wifi", WifiConfigUtils.getWifiFreq(HumidifierBleBindConnectWifiActivity.this))
                            .traceLogEvent(HumidifierBleBindConnectWifiActivity.this);
                    Log.i(TAG, result.toString());

                    // BLE mode also forwards the home id and the scanned device info. AP mode
                    // forwards neither, but adds CONFIG_MODE so the help screen knows it is in AP
                    // mode. Any other configMode value starts no screen.
                    if (configMode == BLE_MODE) {
                        Intent intent = new Intent(HumidifierBleBindConnectWifiActivity.this, HumidifierBleBindDeviceActivity.class);
                        intent.putExtra(CONFIG_SSID, ssid);
                        intent.putExtra(CONFIG_PASS, password);
                        intent.putExtra(CONFIG_TOKEN, result.getToken());
                        intent.putExtra(HOME_ID, result.getHomeId());
                        intent.putExtra(DEVICE_INFO, scanDeviceInfo);
                        intent.putExtra("dev_name", devName);
                        ActivityUtils.startActivity(HumidifierBleBindConnectWifiActivity.this, intent, 0, false);
                    } else if (configMode == AP_MODE) {
                        Intent intent = new Intent(HumidifierBleBindConnectWifiActivity.this, ApModeFryerHelpActivity.class);
                        intent.putExtra(CONFIG_PASS, password);
                        intent.putExtra(CONFIG_SSID, ssid);
                        intent.putExtra(CONFIG_MODE, AP_MODE);
                        intent.putExtra(CONFIG_TOKEN, result.getToken());
                        intent.putExtra("dev_name", devName);
                        ActivityUtils.startActivity(HumidifierBleBindConnectWifiActivity.this, intent, 0, false);
                    }

                } else {
                    String errorMsg = result.getErrorMsg();
                    // Only the error text "103" is swapped for the localized network-unavailable
                    // message; any other text is shown to the user unchanged.
                    if (errorMsg.equals("103")) {
                        ToastUtil.showToast(HumidifierBleBindConnectWifiActivity.this, getResources().getString(R.string.network_disable_check_now));
                    } else {
                        ToastUtil.showToast(HumidifierBleBindConnectWifiActivity.this, errorMsg);
                    }
                }
            }
        });

        addFryerDeviceViewModel.getGetTokenState().observe(this, new Observer<GetTokenState>() {
            @Override
            public void onChanged(GetTokenState getTokenState) {
                // Only the values 0 to 3 are handled; any other invalid type leaves the screen
                // unchanged with no dialog and no request.
                int invalidType = getTokenState.getInvalidType();
                switch (invalidType) {
                    case 0:
                        // WiFi名称为空弹窗
                        showSsidEmptyDialog();
                        break;
                    case 1:
                        // WiFi密码为空弹窗
                        showConfirmDialog();
                        break;
                    case 2:
                        // 5g WiFi 弹窗
                        showSsidContains5g(getTokenState);
                        break;
                    case 3:
                        // Saves the password under the SSID as its key, so onResume can fill it in
                        // later: for example, "HomeNet" mapped to "pw123" gives "pw123" the next
                        // time "HomeNet" is the current network.
                        SharedPreferencesUtil.putString(HumidifierBleBindConnectWifiActivity.this, getTokenState.getSsid(), getTokenState.getPassword());
                        ProgressUtil.showLoading(HumidifierBleBindConnectWifiActivity.this, "");
                        addFryerDeviceViewModel.getToken();
                        break;
                }
            }
        });
    }

    private void initView() {
        addFryerDeviceViewModel = new ViewModelProvider(this, new AddFryerDeviceViewModelFactory()).get(AddFryerDeviceViewModel.class);

        tip6 = (TextView) findViewById(R.id.tip6);
        tip7 = (TextView) findViewById(R.id.tip7);
        et_wifi_ssid = (EditText) findViewById(R.id.et_wifi_ssid);
        et_wifi_pass = (EditText) findViewById(R.id.et_wifi_pass);
        set_wifi = (ImageView) findViewById(R.id.set_wifi);
        set_eye = (ImageView) findViewById(R.id.set_eye);

        et_wifi_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
        set_eye.setImageResource(R.mipmap.login_eye_off);

        findViewById(R.id.btn_gonext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no network the click stops here and no view-model call is made; the helper
                // is handed the message resource to use for the check.
                if (!RegexUtil.networkIsConnected(HumidifierBleBindConnectWifiActivity.this, R.string.network_disable_check_now, 0)) {
                    return;
                }
                // The SSID is trimmed but the password is not, so leading or trailing spaces stay
                // part of the password.
                ssid = et_wifi_ssid.getText().toString().trim();
                password = et_wifi_pass.getText().toString();
                addFryerDeviceViewModel.onConnect(ssid, password);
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
                // requestFocus runs only when the trimmed text is non-empty, because &&
                // short-circuits, and the hint shows only if focus is actually taken.
                // Whitespace-only text hides it.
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
                // Same rule as the SSID hint: non-blank text that gets focus shows tip7, anything
                // else hides it.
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
    protected void onResume() {
        super.onResume();

        // Runs on every resume, including the return from the system Wi-Fi settings, so any text
        // typed earlier is replaced by the current network and its saved password.
        String currentSSID = WiFiUtil.getCurrentSSID(this);
        // A name containing "unknow", for example "<unknown ssid>", is treated as no network and
        // becomes empty, so the empty-name check can catch it.
        if (currentSSID.contains("unknow")) {
            currentSSID = "";
        }
        et_wifi_ssid.setText(currentSSID);
        // Setting both texts fires the watchers above, which may move focus and show the hints.
        // With an empty SSID the lookup key is "", and the default is also "".
        et_wifi_pass.setText(SharedPreferencesUtil.getString(this, currentSSID, ""));
    }

    private void initData() {
        // The scan info is read under "scanDeviceInfo", but it is forwarded to the BLE screen
        // under DEVICE_INFO ("deviceInfo").
        scanDeviceInfo = (ScanDeviceInfo) getIntent().getSerializableExtra("scanDeviceInfo");
        configMode = getIntent().getIntExtra(CONFIG_MODE, 0);
        devName = getIntent().getStringExtra("dev_name");
    }

    @Override
    protected void onDestroy() {
        // Releases the view model's own work before the activity's teardown.
        addFryerDeviceViewModel.onDestroy();
        super.onDestroy();
    }

    /**
     * Opens the Wi-Fi setup notes page. The URL comes from the app configuration and is turned
     * into its localized form before being passed to WebsiteActivity.
     */
    private void showConfigIndicator() {
        Intent intent = new Intent(this, WebsiteActivity.class);
        intent.putExtra("title", getResources().getString(R.string.device_add_wifi_notes));
        String url = DataHolder.getInstance().getAppConfig().getUrl().getConfig_device_attentions();
        url = LanguageUtils.getMultiLanguageUrl(url);
        intent.putExtra("url", url);
        ActivityUtils.startActivityForResult(this, intent, 0, 0, false);
    }

    /**
     * Asks whether to go on with an empty password. Confirming requests the token straight away,
     * and unlike state 3 nothing is written to shared preferences.
     */
    private void showConfirmDialog() {
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setTitle(getResources().getString(R.string.common_password_not_yet_continue));
        confirmDialog.setContent("");
        confirmDialog.cancelContentShow();
        confirmDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onOKClick() {
                confirmDialog.dismiss();
                ProgressUtil.showLoading(HumidifierBleBindConnectWifiActivity.this, "");
                addFryerDeviceViewModel.getToken();
            }

            @Override
            public void onCancelClick() {
                confirmDialog.dismiss();
            }
        });
        // Not cancelable, so the dialog closes only through one of its two buttons and never
        // leaves the flow half-finished.
        confirmDialog.setCancelable(false);
        confirmDialog.show();
    }

    /**
     * Shown when the view model reports an empty network name. It can be dismissed by tapping
     * outside and offers no way to go on.
     */
    private void showSsidEmptyDialog() {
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
     * The warning can only be closed through its three actions: go on, switch networks in the
     * system settings, or read the setup notes.
     */
    private void showSsidContains5g(GetTokenState getTokenState) {
        Wifi5GtTipDialog.Builder builder = new Wifi5GtTipDialog.Builder();
        builder.setCancelOutSide(false)
                .setOnConfirmClickListener(new Wifi5GtTipDialog.OnConfirmClickListener() {
                    @Override
                    public void onGoOn() {
                        // "Go on" continues with the 5G network as cases 1 and 3 do: an empty
                        // password is confirmed first, else it is saved for the SSID and the token
                        // requested.
                        if (getTokenState.getPassword().isEmpty()) {
                            showConfirmDialog();
                            return;
                        }
                        SharedPreferencesUtil.putString(HumidifierBleBindConnectWifiActivity.this, getTokenState.getSsid(), getTokenState.getPassword());
                        ProgressUtil.showLoading(HumidifierBleBindConnectWifiActivity.this, "");
                        addFryerDeviceViewModel.getToken();
                    }

                    @Override
                    public void onSwitchWifi() {
                        // Only opens system settings; the fields are filled again by onResume once
                        // the user comes back.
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
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.set_wifi:
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                break;
            case R.id.set_eye:
                // Toggles between masked and plain text. The icon follows the state, and the flag
                // is flipped only after the view is updated.
                if (isPassShow) {
                    et_wifi_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    set_eye.setImageResource(R.mipmap.login_eye_off);
                } else {
                    et_wifi_pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    set_eye.setImageResource(R.mipmap.login_eye_on);
                }
                // Keeps the cursor at the end of the password after its transformation changes.
                et_wifi_pass.setSelection(et_wifi_pass.length());
                isPassShow = !isPassShow;
                break;

        }
    }
}
