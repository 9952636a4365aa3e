/*
 * Holds configuration constants and static helpers that query Android system services. The helpers
 * report Wi-Fi and network connectivity, the connected Wi-Fi band, whether location services are
 * on, and whether a named service is running. The class keeps no state; each call reads the
 * service it needs afresh. The constants are three mode codes (1, 2, 3), string key names, a log
 * tag and a request code.
 */
package com.smart.config.utils;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningServiceInfo;
import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import androidx.core.location.LocationManagerCompat;

import java.util.List;

public class WifiConfigUtils {

    public static final int EZ_MODE = 1;

    public static final int AP_MODE = 2;

    public static final int BLE_MODE = 3;

    public static final String CONFIG_SCAN_BEAN = "config_scan_bean";

    public static final String CONFIG_MODE = "config_mode";

    public static final String CONFIG_SSID = "config_ssid";

    public static final String CONFIG_PWD = "config_pwd";

    public static final String CONFIG_TOKEN = "config_token";

    public static final String CONFIG_PID = "config_pid";

    public static final String TAG = "device_config";

    public static final int REQUEST_FLOATING_PERMISSION_CODE = 101;

    /**
     * Returns true only when the Wi-Fi radio is enabled and the Wi-Fi network info reports a
     * connection. A missing network info returns false.
     */
    public static boolean isWifiEnabled(Context context) {
        WifiManager wifiMgr = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        int state = wifiMgr.getWifiState();
        if (state == WifiManager.WIFI_STATE_ENABLED) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (networkInfo != null) {
                return networkInfo.isConnected();
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * A null context or no active network gives false. Otherwise the result is the active
     * network's availability, not whether it is connected.
     */
    public static boolean isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    private static int getWifiFrequency(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifiManager.getConnectionInfo().getFrequency();
    }

    /**
     * The check uses the open range 2400 to 2500 MHz, so 2412 gives true and 5180 gives false.
     */
    public static boolean isWifi24G(Context context) {
        int freq = getWifiFrequency(context);
        return freq > 2400 && freq < 2500;
    }

    /**
     * Only 2400 to 2500 MHz exclusive gives "2.4G"; every other value, whatever band it is in,
     * gives "5G".
     */
    public static String getWifiFreq(Context context) {
        int freq = getWifiFrequency(context);
        if (freq > 2400 && freq < 2500) {
            return "2.4G";
        } else {
            return "5G";
        }
    }

    public static boolean isLocServiceEnable(Context context) {
        LocationManager locManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return LocationManagerCompat.isLocationEnabled(locManager);
    }

    /**
     * At most 40 running services are checked. Each entry's class name must equal serviceName
     * exactly, so a fully qualified class name is needed for a match.
     */
    public static boolean isServiceWork(Context context, String serviceName) {
        boolean isWork = false;
        ActivityManager myManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<RunningServiceInfo> runningService = myManager.getRunningServices(40);
        if (runningService.size() <= 0)
            return false;
        for (int i = 0; i < runningService.size(); i++) {
            if (runningService.get(i).service.getClassName().equals(serviceName)) {
                isWork = true;
                break;
            }
        }
        return isWork;
    }
}
