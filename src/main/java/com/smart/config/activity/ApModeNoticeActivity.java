/*
 * Scans for Wi-Fi access points whose SSIDs match a fixed set of device name patterns, lists them,
 * and once the phone has joined one, passes the configuration parameters to WifiConfigActivity in
 * AP mode. A broadcast receiver refreshes the list on each scan result and reacts to connection
 * changes. A WeakHandler repeats the scan every 30 seconds and runs a check after an Android 10+
 * network request succeeds. Tapping an entry calls onConnect, which joins the network through a
 * network request or, on older releases, through WifiManager. onResume, the receiver and the
 * handler can each call goConfig, and a flag limits it to one launch.
 */
package com.smart.config.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PatternMatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.utils.ActivityUtils;
import com.smart.app.utils.AnalyticsHelper;
import com.smart.app.utils.ProgressUtil;
import com.smart.app.utils.view.SpaceColorItemDecoration;
import com.smart.common.bean.SmartRobot;
import com.smart.common.product.ProductInfo;
import com.smart.common.utils.DensityUtils;
import com.smart.common.utils.LogUtil;
import com.smart.common.utils.WeakHandler;
import com.smart.config.adapter.WifiAdapter;
import com.smart.config.utils.WifiConfigUtils;
import com.calverex.smart.android.device.utils.WiFiUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * desc: wifi扫描配置页
 */
public class ApModeNoticeActivity extends BaseToolbarActivity implements WifiAdapter.OnConnectClickListener {
    /**
     * WIFI_CONFIG_RESCAN drives the periodic scan loop; WIFI_CONNECT_CHECK checks the joined
     * network after a network request.
     */
    private static final int WIFI_CONFIG_RESCAN = 1;//重新扫描
    private static final int WIFI_CONNECT_CHECK = 2;//连接检查
    private RecyclerView apRv;
    private LottieAnimationView lottieAnimationView;
    private RelativeLayout apListLayout;
    private WifiAdapter adapter;
    private WifiManager wifiManager;
    /**
     * Backing list handed to the adapter; addWifiItem refills it in place and then notifies the
     * adapter.
     */
    private List<ScanResult> wifiList;
    /**
     * Registered in initData and unregistered in onDestroy; it runs on the main thread, so
     * wifiManager is already assigned when it first fires.
     */
    private BroadcastReceiver wifiReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(action)) {
                //扫描结果更新
                addWifiItem(wifiManager.getScanResults());
            } else if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)) {
                //Wi-Fi连接状态更新
                NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                // Only the CONNECTED state counts; it dismisses the loading dialog shown by the
                // pre-Android-10 path in onConnect, and configuration starts only if the joined
                // SSID matches the device patterns.
                if (info != null && info.getState() == NetworkInfo.State.CONNECTED) {
                    //Wi-Fi连接成功
                    ProgressUtil.hideLoading();
                    if (isValidWifi()) {
                        goConfig();
                    }
                }
            }
        }
    };

    private WeakHandler handler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case WIFI_CONFIG_RESCAN:
                    //开启扫描WIFI
                    wifiManager.startScan();
                    // Re-posts itself, so a scan runs every 30,000 ms until onDestroy clears the
                    // queue.
                    handler.sendEmptyMessageDelayed(WIFI_CONFIG_RESCAN, 30 * 1000);
                    break;
                case WIFI_CONNECT_CHECK:
                    // Posted from onAvailable in the network callback; if the current SSID does
                    // not match, a failure toast is shown instead.
                    ProgressUtil.hideLoading();
                    if (isValidWifi()) {
                        goConfig();
                    } else {
                        Toast.makeText(ApModeNoticeActivity.this, getString(R.string.connection_connect_failed), Toast.LENGTH_LONG).show();
                    }
                    break;
            }
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_ap_mode_notice);
        setActivityTitle(getResources().getString(R.string.home_device_addition));
        initViews();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Handles a return to this screen after the device network was joined elsewhere, for
        // example from system settings.
        if (isValidWifi()) {
            goConfig();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (lottieAnimationView.isAnimating()) {
            lottieAnimationView.cancelAnimation();
        }
        // A null token removes every pending message, which stops the rescan loop and any pending
        // connect check.
        handler.removeCallbacksAndMessages(null);
        unregisterReceiver(wifiReceiver);
    }

    private void initViews() {
        lottieAnimationView = findViewById(R.id.wifi_search);
        apListLayout = findViewById(R.id.rl_ap_list);
        apRv = findViewById(R.id.rv_ap_list);
        apRv.setLayoutManager(new LinearLayoutManager(this));
        // A zero change duration makes items redraw at once on each scan refresh.
        if (apRv.getItemAnimator() != null) {
            apRv.getItemAnimator().setChangeDuration(0);
        }
        // Adds a 1dp white divider between rows.
        apRv.addItemDecoration(new SpaceColorItemDecoration(DensityUtils.dp2px(this, 1),
                getResources().getColor(R.color.white)));
        wifiList = new ArrayList<>();
        adapter = new WifiAdapter(this, wifiList, this);
        apRv.setAdapter(adapter);
    }

    private void initData() {
        // The receiver is registered before the first scan is requested, so its result broadcast
        // is not missed.
        initReceiver();
        wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        // Shows cached results at once, before the new scan finishes.
        addWifiItem(wifiManager.getScanResults());//原初始列表
        //开启扫描WIFI
        wifiManager.startScan();
        handler.sendEmptyMessageDelayed(WIFI_CONFIG_RESCAN, 30 * 1000);
    }

    @Override
    public void onConnect(ScanResult scanResult) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Matches the tapped SSID literally and sets no passphrase, so this request can only
            // join an open network.
            WifiNetworkSpecifier specifier =
                    new WifiNetworkSpecifier.Builder()
                            .setSsidPattern(new PatternMatcher(scanResult.SSID, PatternMatcher.PATTERN_LITERAL))
                            .build();
            // Removing the internet capability lets a network without internet access, such as a
            // device access point, satisfy the request.
            NetworkRequest request =
                    new NetworkRequest.Builder()
                            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                            .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                            .setNetworkSpecifier(specifier)
                            .build();
            ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    // Binding sends this process's traffic over the device network; the SSID check
                    // then runs through WIFI_CONNECT_CHECK on the handler.
                    cm.bindProcessToNetwork(network);
                    LogUtil.logggerD("device_config", "onAvailable currentSSID: %s", WiFiUtil.getCurrentSSID(ApModeNoticeActivity.this) + "");
                    handler.sendEmptyMessage(WIFI_CONNECT_CHECK);
                }

                @Override
                public void onLost(Network network) {
                    // When the network is lost, the process is unbound and the callback
                    // unregistered, so a later tap needs a new request.
                    cm.bindProcessToNetwork(null);
                    cm.unregisterNetworkCallback(this);
                }
            };
            cm.requestNetwork(request, networkCallback);
        } else {
            ProgressUtil.showLoading(ApModeNoticeActivity.this, "");
            // A saved configuration for this SSID is enabled directly, and true disconnects other
            // networks. A false result hides the loading and shows the failure toast; success is
            // reported later by the receiver.
            WifiConfiguration wifiConfiguration = WiFiUtil.IsExsits(wifiManager, scanResult.SSID);
            if (wifiConfiguration != null) {
                if (!wifiManager.enableNetwork(wifiConfiguration.networkId, true)) {
                    ProgressUtil.hideLoading();
                    Toast.makeText(ApModeNoticeActivity.this, getString(R.string.connection_connect_failed), Toast.LENGTH_LONG).show();
                }
                return;
            }
            WifiConfiguration config = new WifiConfiguration();
            config.allowedAuthAlgorithms.clear();
            config.allowedGroupCiphers.clear();
            config.allowedKeyManagement.clear();
            config.allowedPairwiseCiphers.clear();
            config.allowedProtocols.clear();
            // WifiConfiguration expects the SSID in quotes, so Device becomes "Device"; KeyMgmt
            // NONE makes this an open network entry.
            config.SSID = "\"" + scanResult.SSID + "\"";
            config.hiddenSSID = false;
            config.status = WifiConfiguration.Status.ENABLED;
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            int wcgId;
            // addNetwork returns -1 on failure, and enableNetwork then returns false, which leads
            // to the failure toast.
            wcgId = wifiManager.addNetwork(config);
            if (!wifiManager.enableNetwork(wcgId, true)) {
                ProgressUtil.hideLoading();
                Toast.makeText(ApModeNoticeActivity.this, getString(R.string.connection_connect_failed), Toast.LENGTH_LONG).show();
            }
        }
    }

    private void initReceiver() {
        // Scan results refresh the list, and network state changes detect when the device network
        // is joined.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        registerReceiver(wifiReceiver, intentFilter);
    }

    private boolean isValidWifi() {
        String currSSID = WiFiUtil.getCurrentSSID(this);
        LogUtil.logggerD("device_config", "isValidWifi currentSSID: %s", currSSID + "");
        // Uses the same matching rule as addWifiItem: the SSID contains one fixed string or starts
        // with one of two fixed prefixes.
        return currSSID.contains("KYVOL") || currSSID.startsWith("TuyaSmart") || currSSID.startsWith("SmartLife");
    }

    /**
     * Set on the first goConfig call and not cleared in this class, so later calls from onResume,
     * the receiver or the handler do nothing.
     */
    boolean isGoConfig = false;

    private void goConfig() {
        if (isGoConfig) {
            return;
        }
        isGoConfig = true;
        String ssid = WiFiUtil.getCurrentSSID(this);
        // The product id from the launching intent selects the robot whose brand and model are
        // logged with the analytics event.
        String pid = getIntent().getStringExtra(WifiConfigUtils.CONFIG_PID);
        SmartRobot.RobotBean robot = ProductInfo.getRobotBean(pid);
        AnalyticsHelper.getInstance().setEvent("add_device_ap_apconnected_btn_click")
                .setParam("device_type", robot.getBrand())
                .setParam("device_model", robot.getMode())
                .setParam("current_wifi", ssid)
                .setParam("add_device_mode", "ap")
                .traceLogEvent(this);
        // The home network SSID, password and token are forwarded unchanged from the intent that
        // opened this screen, and the mode is fixed to AP.
        Intent intent = new Intent(this, WifiConfigActivity.class);
        intent.putExtra(WifiConfigUtils.CONFIG_PID, pid);
        intent.putExtra(WifiConfigUtils.CONFIG_SSID, getIntent().getStringExtra(WifiConfigUtils.CONFIG_SSID));
        intent.putExtra(WifiConfigUtils.CONFIG_PWD, getIntent().getStringExtra(WifiConfigUtils.CONFIG_PWD));
        intent.putExtra(WifiConfigUtils.CONFIG_TOKEN, getIntent().getStringExtra(WifiConfigUtils.CONFIG_TOKEN));
        intent.putExtra(WifiConfigUtils.CONFIG_MODE, WifiConfigUtils.AP_MODE);
        ActivityUtils.startActivityForResult(this, intent, 0, 0, true);
    }

    private void addWifiItem(List<ScanResult> results) {
        // The list is rebuilt from each scan, so networks missing from the latest scan drop out of
        // the list.
        wifiList.clear();
        for (ScanResult sr : results) {
            if (sr.SSID.contains("KYVOL") || sr.SSID.startsWith("TuyaSmart") || sr.SSID.startsWith("SmartLife")) {
                wifiList.add(sr);
            }
        }
        adapter.notifyDataSetChanged();
        // A non-empty list hides the search animation and shows the list; an empty one does the
        // reverse and starts the animation. The state checks keep repeated refreshes from
        // restarting an animation that is already running.
        if (wifiList.size() != 0) {
            if (apListLayout.getVisibility() == View.GONE) {
                apListLayout.setVisibility(View.VISIBLE);
            }
            if (lottieAnimationView.getVisibility() == View.VISIBLE) {
                lottieAnimationView.setVisibility(View.GONE);
            }
            if (lottieAnimationView.isAnimating()) {
                lottieAnimationView.cancelAnimation();
            }
        } else {
            if (apListLayout.getVisibility() == View.VISIBLE) {
                apListLayout.setVisibility(View.GONE);
            }
            if (lottieAnimationView.getVisibility() == View.GONE) {
                lottieAnimationView.setVisibility(View.VISIBLE);
            }
            if (!lottieAnimationView.isAnimating()) {
                lottieAnimationView.playAnimation();
            }
        }
    }

}
