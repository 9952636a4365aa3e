/*
 * Lets the user pick how a device joins Wi-Fi, confirm its indicator light, and then opens the
 * matching setup screen. The product found for the incoming pid has a connection type from 1 to 4,
 * and that type decides which two modes the tabs offer. Selecting a tab sets configMode, the
 * notice text and the step count, and restores that tab's checkbox from isFast or isSlowly. The
 * checkbox writes back to the same flag and controls the next button. The next button forwards
 * pid, SSID, password and token to the chosen screen, and a reported Bluetooth timeout switches to
 * the second tab.
 */
package com.smart.config.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.utils.AnalyticsHelper;
import com.smart.app.utils.UiUtils;
import com.smart.common.bean.SmartRobot;
import com.smart.common.product.ProductInfo;
import com.smart.config.utils.WifiConfigUtils;
import com.smart.config.widget.ConfigNoticeTextView;
import com.smart.config.widget.ConfigStepView;

public class SelectConfigModeActivity extends BaseToolbarActivity {
    /**
     * Request code for the setup screen started in goConfigDevice; onActivityResult acts only on
     * results that carry it.
     */
    private static final int request_config_result = 1;
    /**
     * Extra key under which a returning setup screen reports its outcome, read in
     * onActivityResult.
     */
    public final static String config_result = "config_result";
    /**
     * Outcome value meaning the Bluetooth search timed out; it makes type 3 and type 4 products
     * fall back to tab 1.
     */
    public final static String ble_config_timeout = "ble_search_timeout";

    private TabLayout tabLayout;
    private ConfigNoticeTextView noticeText;
    private ConfigStepView stepView;
    private CheckBox checkBox;
    private TextView nextText;
    private TextView indicatorText;
    private LinearLayout indicatorLayout;
    private ImageView configImage;

    /**
     * Confirmation ticks remembered per mode, so switching tabs restores each tab's checkbox.
     * Which flag a tab uses depends on the connection type: type 2 uses isFast on tab 0 and
     * isSlowly on tab 1, while type 4 uses isFast on both tabs.
     */
    private boolean isFast = false;
    private boolean isSlowly = false;

    /**
     * WifiConfigUtils mode chosen by selectTab and read by goConfigDevice; it keeps Java's default
     * 0 until a tab has been handled.
     */
    private int configMode;

    private SmartRobot.RobotBean robotBean;

    private String pid;
    private String wifiSsid;
    private String wifiPwd;
    private String configToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_select_config_mode);
        setActivityTitle(getResources().getString(R.string.home_device_addition));
        // Listeners are attached before initData so that the selectTab calls there reach the tab
        // listener, which fills in configMode, the notice and the step count.
        initViews();
        initListener();
        initData();
    }

    private void initViews() {
        tabLayout = findViewById(R.id.tl_config_mode);
        noticeText = findViewById(R.id.tv_config_notice);
        stepView = findViewById(R.id.csv_config_step);
        checkBox = findViewById(R.id.cb_indicator);
        nextText = findViewById(R.id.tv_wifi_next);
        indicatorText = findViewById(R.id.tv_indicator);
        indicatorLayout = findViewById(R.id.ll_indicator);
        configImage = findViewById(R.id.iv_config);
    }

    private void initData() {
        pid = getIntent().getStringExtra(WifiConfigUtils.CONFIG_PID);
        wifiSsid = getIntent().getStringExtra(WifiConfigUtils.CONFIG_SSID);
        wifiPwd = getIntent().getStringExtra(WifiConfigUtils.CONFIG_PWD);
        configToken = getIntent().getStringExtra(WifiConfigUtils.CONFIG_TOKEN);
        // Looks up product data by pid; when none is found, the tabs are not set up at all.
        robotBean = ProductInfo.getRobotBean(pid);
        if (robotBean != null) {
            configImage.setImageResource(UiUtils.getMipmap(robotBean.getDescImage()));
            // The connection type decides the tab labels: type 1 is AP only with the tabs hidden,
            // type 2 is EZ then AP, type 3 is Bluetooth then AP, and type 4 is Bluetooth then EZ.
            // Tab 0 is selected in every case so that the listener configures it.
            if (robotBean.getConnectionType() == 1) {
                tabLayout.setVisibility(View.GONE);
                tabLayout.selectTab(tabLayout.getTabAt(0));
                indicatorText.setText(getString(R.string.connection_ap_mode_confirm));
            } else if (robotBean.getConnectionType() == 2) {
                tabLayout.setVisibility(View.VISIBLE);
                tabLayout.getTabAt(0).setText(getString(R.string.add_ez_mode));
                tabLayout.getTabAt(1).setText(getString(R.string.connection_ap_mode));
                tabLayout.selectTab(tabLayout.getTabAt(0));
                indicatorText.setText(getString(R.string.connection_ez_mode_confirm));
            } else if (robotBean.getConnectionType() == 3) {
                tabLayout.getTabAt(0).setText(getString(R.string.device_add_bluetooth_search));
                tabLayout.getTabAt(1).setText(getString(R.string.connection_ap_mode));
                tabLayout.selectTab(tabLayout.getTabAt(0));
                indicatorText.setText(getString(R.string.connection_ap_mode_confirm));
            } else if (robotBean.getConnectionType() == 4) {
                tabLayout.getTabAt(0).setText(getString(R.string.device_add_bluetooth_search));
                tabLayout.getTabAt(1).setText(getString(R.string.add_ez_mode));
                tabLayout.selectTab(tabLayout.getTabAt(0));
                indicatorText.setText(getString(R.string.device_add_humidifier_indacator_light_tips));
            }
        }
    }

    private void initListener() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectTab(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting also runs selectTab, so a selectTab call on the tab that is already
                // current still configures the screen.
                selectTab(tab);
            }
        });

        // Stores the tick in the flag that selectTab reads for the same tab and connection type.
        // The two branch tables must match, so a change to one must be mirrored in the other.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (tabLayout.getSelectedTabPosition() == 0) {
                if (robotBean.getConnectionType() == 1) {
                    isSlowly = isChecked;
                } else if (robotBean.getConnectionType() == 2) {
                    isFast = isChecked;
                } else if (robotBean.getConnectionType() == 3) {
                    isSlowly = isChecked;
                } else if (robotBean.getConnectionType() == 4) {
                    isFast = isChecked;
                }
            } else {
                if (robotBean.getConnectionType() == 1) {
                    isSlowly = isChecked;
                } else if (robotBean.getConnectionType() == 2) {
                    isSlowly = isChecked;
                } else if (robotBean.getConnectionType() == 3) {
                    isSlowly = isChecked;
                } else if (robotBean.getConnectionType() == 4) {
                    isFast = isChecked;
                }
            }
            // Next is enabled only while the indicator is confirmed, and its colour switches
            // between white and grey to match.
            nextText.setEnabled(isChecked);
            if (isChecked) {
                nextText.setTextColor(getResources().getColor(R.color.white));
            } else {
                nextText.setTextColor(getResources().getColor(R.color.color_aeb3b8));
            }
        });

        // Tapping anywhere on the indicator row toggles the checkbox, which runs the checkbox
        // listener above.
        indicatorLayout.setOnClickListener(v -> checkBox.setChecked(!checkBox.isChecked()));

        nextText.setOnClickListener(v -> goConfigDevice());
    }

    /**
     * Applies the mode for the given tab position and connection type. The checkBox.setChecked
     * call fires the checkbox listener whenever the state changes; that listener writes the same
     * flag back and updates the next button. For example, type 3 gives BLE_MODE with two steps on
     * tab 0, and AP_MODE with three steps on tab 1.
     */
    private void selectTab(TabLayout.Tab tab) {
        if (tab.getPosition() == 0) {
            if (robotBean.getConnectionType() == 1) {
                checkBox.setChecked(isSlowly);
                noticeText.setText(getString(UiUtils.getString(robotBean.getDescApString())));
                indicatorText.setText(getString(R.string.connection_ap_mode_confirm));
                stepView.setStepCount(3);
                configMode = WifiConfigUtils.AP_MODE;
            } else if (robotBean.getConnectionType() == 2) {
                checkBox.setChecked(isFast);
                noticeText.setText(getString(UiUtils.getString(robotBean.getDescEzString())));
                indicatorText.setText(getString(R.string.connection_ez_mode_confirm));
                stepView.setStepCount(2);
                configMode = WifiConfigUtils.EZ_MODE;
            } else if (robotBean.getConnectionType() == 3) {
                checkBox.setChecked(isSlowly);
                noticeText.setText(getString(UiUtils.getString(robotBean.getDescApString())));
                indicatorText.setText(getString(R.string.connection_ap_mode_confirm));
                stepView.setStepCount(2);
                configMode = WifiConfigUtils.BLE_MODE;
            } else if (robotBean.getConnectionType() == 4) {
                checkBox.setChecked(isFast);
                noticeText.setText(getString(UiUtils.getString(robotBean.getDescEzString())));
                indicatorText.setText(getString(R.string.device_add_humidifier_indacator_light_tips));
                stepView.setStepCount(2);
                configMode = WifiConfigUtils.BLE_MODE;
            }

        } else {
            // Tab 1 holds the fallback mode: AP for types 1 to 3 and EZ for type 4. Type 1 has its
            // tabs hidden, so it gets the same setup as on tab 0.
            if (robotBean.getConnectionType() == 1) {
                checkBox.setChecked(isSlowly);
                noticeText.setText(getString(UiUtils.getString(robotBean.getDescApString())));
                indicatorText.setText(getString(R.string.connection_ap_mode_confirm));
                stepView.setStepCount(3);
                configMode = WifiConfigUtils.AP_MODE;
            } else if (robotBean.getConnectionType() == 2) {
                checkBox.setChecked(isSlowly);
                noticeText.setText(getString(UiUtils.getString(robotBean.getDescApString())));
                indicatorText.setText(getString(R.string.connection_ap_mode_confirm));
                stepView.setStepCount(3);
                configMode = WifiConfigUtils.AP_MODE;
            } else if (robotBean.getConnectionType() == 3) {
                checkBox.setChecked(isSlowly);
                noticeText.setText(getString(UiUtils.getString(robotBean.getDescApString())));
                indicatorText.setText(getString(R.string.connection_ap_mode_confirm));
                stepView.setStepCount(3);
                configMode = WifiConfigUtils.AP_MODE;
            } else if (robotBean.getConnectionType() == 4) {
                checkBox.setChecked(isFast);
                noticeText.setText(getString(UiUtils.getString(robotBean.getDescEzString())));
                indicatorText.setText(getString(R.string.device_add_humidifier_indacator_light_tips));
                stepView.setStepCount(2);
                configMode = WifiConfigUtils.EZ_MODE;
            }
        }
    }

    /**
     * Routes by configMode: BLE opens the Bluetooth search, EZ opens the Wi-Fi config screen with
     * the mode passed along, and any other value, including AP or the default 0, opens the AP
     * notice screen. The four values received in the launching intent are forwarded unchanged.
     */
    private void goConfigDevice() {
        Intent intent;
        if (configMode == WifiConfigUtils.BLE_MODE) {
            intent = new Intent(this, BleModeSearchActivity.class);
        } else if (configMode == WifiConfigUtils.EZ_MODE) {
            intent = new Intent(this, WifiConfigActivity.class);
            intent.putExtra(WifiConfigUtils.CONFIG_MODE, WifiConfigUtils.EZ_MODE);
        } else {
            intent = new Intent(this, ApModeNoticeActivity.class);
        }
        intent.putExtra(WifiConfigUtils.CONFIG_PID, pid);
        intent.putExtra(WifiConfigUtils.CONFIG_SSID, wifiSsid);
        intent.putExtra(WifiConfigUtils.CONFIG_PWD, wifiPwd);
        intent.putExtra(WifiConfigUtils.CONFIG_TOKEN, configToken);
        // Logs the button tap. add_device_mode is "ez" only for EZ_MODE, so BLE_MODE is reported
        // as "ap".
        AnalyticsHelper.getInstance()
                .setEvent("add_device_manu_reset_dev_btn_click")
                .setParam("device_type", robotBean.getBrand())
                .setParam("device_model", robotBean.getMode())
                .setParam("add_device_mode", configMode == WifiConfigUtils.EZ_MODE ? "ez" : "ap")
                .traceLogEvent(this);
        startActivityForResult(intent, request_config_result);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            String result = data.getStringExtra(config_result);

            // On a Bluetooth timeout for types 3 and 4, both flags are cleared before switching to
            // tab 1. The checkbox therefore comes up unticked, and the user must confirm again for
            // the fallback mode.
            if (requestCode == request_config_result) {
                if (ble_config_timeout.equals(result)) {
                    if (robotBean.getConnectionType() == 3 || robotBean.getConnectionType() == 4) {
                        isFast = false;
                        isSlowly = false;
                        tabLayout.selectTab(tabLayout.getTabAt(1));
                    }
                }
            }
        }
    }
}
