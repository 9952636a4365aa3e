/*
 * Collects the Wi‑Fi name and password a device should join, then hands them with a pairing token
 * to the next setup screen. onResume fills the SSID from the phone's current Wi‑Fi and the
 * password saved for that SSID. The Next button passes the typed values to the view model's
 * onConnect. Two LiveData observers do the rest: the state observer either shows a dialog or, for
 * valid input, saves the password under the SSID and requests a token. The result observer then
 * opens the BLE or AP mode screen.
 */
package com.zenrenor.humidifier.activity.add.ble;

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

import com.tuya.smart.android.device.utils.WiFiUtil;
import com.melvotix.common.config.AppConfig;
import com.melvotix.common.utils.LanguageUtils;
import com.melvotix.common.utils.RegexUtil;
import com.melvotix.common.utils.SharedPreferencesUtil;
import com.melvotix.common.utils.ToastUtil;
import com.melvotix.common.widget.CommonConfirmDialog;
import com.zenrenor.fryer.activity.ApModeFryerHelpActivity;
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
import com.zenrenor.kyvol.view.Wifi5GtTipDialog;

public class HumidifierBleBindConnectWifiActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = HumidifierBleBindConnectWifiActivity.class.getSimpleName();
    /**
     * Takes the typed values through onConnect and fetches the token through getToken; both
     * answers come back through the LiveData observed in initObserve.
     */
    private AddFryerDeviceViewModel addFryerDeviceViewModel;
    private EditText et_wifi_ssid, et_wifi_pass;
    private TextView tip6, tip7;
    private ImageView set_wifi, set_eye;
    /**
     * Set from the fields on each Next tap and forwarded to the next screen when the token
     * arrives. The SSID is trimmed but the password is not, so spaces around a password are kept.
     */
    private String ssid, password;
    private String deviceUuid;
    /**
     * Read once in initData; a missing extra gives 0, which equals BLE_MODE. For any value other
     * than BLE_MODE or AP_MODE, a successful token opens no screen.
     */
    private int configMode;

    /**
     * Values for the CONFIG_MODE extra; the strings below are intent extra keys.
     * HumidifierBleBindDeviceActivity reads the same extras through AddFryerDeviceWifiActivity's
     * key constants, so the key strings on both sides need to match.
     */
    public static int AP_MODE = 1;
    public static int BLE_MODE = 0;
    public static String CONFIG_MODE = "config_mode";
    public static String CONFIG_SSID = "config_ssid";
    public static String CONFIG_PASS = "config_pass";
    public static String CONFIG_TOKEN = "config_token";
    public static String HOME_ID = "home_id";
    public static String DEVICEUUID = "deviceUuid";

    /**
     * Starts false to match the masked field set up in initView.
     */
    boolean isPassShow = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_ble_bind_connect_wifi);
        setActivityTitle(getResources().getString(com.melvotix.fryer.R.string.home_device_addition));
        initView();
        initData();
        initObserve();
    }

    private void initObserve() {
        addFryerDeviceViewModel.getGetTokenResult().observe(this, new Observer<GetTokenResult>() {
            @Override
            public void onChanged(GetTokenResult getTokenResult) {
                // The loading indicator is hidden on both success and failure, pairing it with the
                // showLoading call made before each getToken.
                ProgressUtil.hideLoading();
                if (getTokenResult.isSuccess()) {
                    Log.i(TAG, getTokenResult.toString());
                    // BLE mode also forwards the home id and device UUID, which the binding screen
                    // passes to startBleConfig. AP mode sends only the credentials, the mode and
                    // the token.
                    if (configMode == BLE_MODE) {
                        Intent intent = new Intent(HumidifierBleBindConnectWifiActivity.this, HumidifierBleBindDeviceActivity.class);
                        intent.putExtra(CONFIG_SSID, ssid);
                        intent.putExtra(CONFIG_PASS, password);
                        intent.putExtra(CONFIG_TOKEN, getTokenResult.getToken());
                        intent.putExtra(HOME_ID, getTokenResult.getHomeId());
                        intent.putExtra(DEVICEUUID, deviceUuid);
                        ActivityUtils.startActivity(HumidifierBleBindConnectWifiActivity.this, intent, 0, false);
                    } else if (configMode == AP_MODE) {
                        Intent intent = new Intent(HumidifierBleBindConnectWifiActivity.this, ApModeFryerHelpActivity.class);
                        intent.putExtra(CONFIG_PASS, password);
                        intent.putExtra(CONFIG_SSID, ssid);
                        intent.putExtra(CONFIG_MODE, AP_MODE);
                        intent.putExtra(CONFIG_TOKEN, getTokenResult.getToken());
                        ActivityUtils.startActivity(HumidifierBleBindConnectWifiActivity.this, intent, 0, false);
                    }
                } else {
                    String errorMsg = getTokenResult.getErrorMsg();
                    // An error message of "103" is shown as the localized network-unavailable
                    // text; any other message is toasted as it arrives.
                    if (errorMsg.equals("103")) {
                        ToastUtil.showToast(HumidifierBleBindConnectWifiActivity.this, getResources().getString(R.string.network_disable_check_now));
                    } else {
                        ToastUtil.showToast(HumidifierBleBindConnectWifiActivity.this, errorMsg);
                    }
                }

            }
        });

        addFryerDeviceViewModel.getGetTokenState().observe(HumidifierBleBindConnectWifiActivity.this, new Observer<GetTokenState>() {
            @Override
            public void onChanged(GetTokenState getTokenState) {
                // 0: empty SSID, 1: empty password, 2: 5G network, 3: valid input
                switch (getTokenState.getInvalidType()) {
                    case 0:
                        showSsidEmptyDialog();
                        break;
                    case 2:
                        showSsidContains5g(getTokenState);
                        break;
                    case 1:
                        showConfirmDialog();
                        break;
                    // Valid input: the password is saved under the SSID key so onResume can
                    // prefill it next time, then the token request starts. The empty-password path
                    // through showConfirmDialog does not make this save.
                    case 3:
                        SharedPreferencesUtil.putString(HumidifierBleBindConnectWifiActivity.this, getTokenState.getSsid(), getTokenState.getPassword());
                        ProgressUtil.showLoading(HumidifierBleBindConnectWifiActivity.this, "");
                        addFryerDeviceViewModel.getToken();
                        break;
                }
            }
        });
    }

    private void initView() {
        // The view model is created here, so initView has to run before initObserve registers its
        // observers.
        addFryerDeviceViewModel = new ViewModelProvider(this, new AddFryerDeviceViewModelFactory()).get(AddFryerDeviceViewModel.class);
        tip6 = findViewById(R.id.tip6);
        tip7 = findViewById(R.id.tip7);
        et_wifi_ssid = findViewById(R.id.et_wifi_ssid);
        et_wifi_pass = findViewById(R.id.et_wifi_pass);
        set_wifi = findViewById(R.id.set_wifi);
        set_eye = findViewById(R.id.set_eye);

        et_wifi_pass.setTransformationMethod(PasswordTransformationMethod
                .getInstance());
        set_eye.setImageResource(R.mipmap.wifi_eye_off);

        findViewById(R.id.btn_gonext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns early, without reading the fields, when RegexUtil reports no connection;
                // it is handed the network-disabled string.
                if (!RegexUtil.networkIsConnected(HumidifierBleBindConnectWifiActivity.this, R.string.network_disable_check_now, 0)) {
                    return;
                }
                ssid = et_wifi_ssid.getText().toString().trim();
                password = et_wifi_pass.getText().toString();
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
                // The tip shows only while the trimmed text is non-empty and requestFocus
                // succeeds, and requestFocus also moves focus into this field. For example, three
                // spaces trim to length 0 and hide the tip. The setText in onResume triggers this
                // check too.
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
                // Same rule as the SSID tip: text of only spaces hides tip7, and a password
                // prefilled by onResume also runs this check and its focus request.
                if (s.toString().trim().length() > 0 && et_wifi_pass.requestFocus()) {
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
        // Runs on every return to the screen, including coming back from the Wi‑Fi settings page,
        // so both fields are refilled and replace anything typed before leaving.
        String currentSSID = WiFiUtil.getCurrentSSID(this);
        // An SSID containing "unknow" is replaced by an empty string, so the field stays empty
        // instead of showing it.
        if (currentSSID.contains("unknow")) {
            currentSSID = "";
        }
        et_wifi_ssid.setText(currentSSID);

        // Looks up the password that an earlier valid submit saved under this SSID; with no saved
        // entry the field is set empty.
        String string = SharedPreferencesUtil.getString(HumidifierBleBindConnectWifiActivity.this, currentSSID, "");
        et_wifi_pass.setText(string);
    }

    private void initData() {
        deviceUuid = getIntent().getStringExtra(HumidifierBleBindConnectWifiActivity.DEVICEUUID);
        configMode = getIntent().getIntExtra(CONFIG_MODE, 0);
    }

    @Override
    protected void onDestroy() {
        addFryerDeviceViewModel.onDestroy();
        super.onDestroy();
    }

    private void showConfigIndicator() {
        Intent intent = new Intent(HumidifierBleBindConnectWifiActivity.this, WebsiteActivity.class);
        intent.putExtra("title", getResources().getString(com.melvotix.fryer.R.string.device_add_wifi_notes));
        intent.putExtra("url", LanguageUtils.getMultiLanguageUrl(AppConfig.URL_CONFIG_DEVICE_ATTENTIONS));
        ActivityUtils.startActivityForResult(HumidifierBleBindConnectWifiActivity.this, intent, 0, 0, false);
    }

    /**
     * Asks whether to continue without a password. OK requests the token directly without saving
     * the password; Cancel only closes. With setCancelable(false), back cannot dismiss the dialog,
     * so one of the buttons must be chosen.
     */
    private void showConfirmDialog() {
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setTitle(getResources().getString(com.melvotix.fryer.R.string.common_password_not_yet_continue));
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
        confirmDialog.setCancelable(false);
        confirmDialog.show();
    }

    private void showSsidEmptyDialog() {
        CommonConfirmDialog builder = new CommonConfirmDialog.Builder()
                .setType(2)
                .setCancelOutSide(true)
                .setShowTitle(false)
                .setBoldContent(true)
                .setContent(getResources().getString(com.melvotix.fryer.R.string.connection_toast_name_empty)).build();
        builder.show(getSupportFragmentManager(), "ssid_empty_tip");
    }

    /**
     * Shown for the 5G state and cannot be dismissed by tapping outside. It offers three ways on:
     * continue anyway, switch networks in settings, or read the setup notes.
     */
    private void showSsidContains5g(GetTokenState getTokenState) {
        Wifi5GtTipDialog.Builder builder = new Wifi5GtTipDialog.Builder();
        builder.setCancelOutSide(false).setOnConfirmClickListener(new Wifi5GtTipDialog.OnConfirmClickListener() {
            @Override
            public void onGoOn() {
                // Continuing on a 5G network confirms an empty password first, else stores the
                // password and fetches the token, the same as valid input.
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
                // When the user returns from settings, onResume refills the SSID and the saved
                // password for the new network.
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            }

            @Override
            public void showDealMethod() {
                // 展示处理方法
                showConfigIndicator();
            }
        });
        builder.build().show(HumidifierBleBindConnectWifiActivity.this.getSupportFragmentManager(), "wifi_5g");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.set_wifi:
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                break;
            case R.id.set_eye:
                // Switches between the masked and plain-text transformation and swaps the eye icon
                // to match. isPassShow flips afterwards, so it describes the state just applied.
                if (isPassShow) {
                    et_wifi_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    set_eye.setImageResource(R.mipmap.wifi_eye_off);
                } else {
                    et_wifi_pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    set_eye.setImageResource(R.mipmap.wifi_eye_on);
                }
                // Keeps the cursor after the last character once the display changes.
                et_wifi_pass.setSelection(et_wifi_pass.length());
                isPassShow = !isPassShow;
                break;
        }
    }
}
