package com.smart.app.utils;

import android.text.TextUtils;

import com.calverex.smart.android.device.utils.WiFiUtil;
import com.calverex.smart.sdk.ThingSdk;
import com.smart.app.config.CommonConfig;

public class BindDeviceUtils {

    public static boolean isFirstBleScan = true;


    /**
     * True when the lowercased current SSID starts with smartlife or tuyasmart, or contains
     * -tlinkap- or kyvol. Because prefix starts empty, the SmartLife default always applies.
     */
    public static boolean isAPMode() {

        String prefix = "";
        if (TextUtils.isEmpty(prefix)) {
            prefix = CommonConfig.DEFAULT_COMMON_AP_SSID;
        }

        String ssid = WiFiUtil.getCurrentSSID(ThingSdk.getApplication()).toLowerCase();
        return !TextUtils.isEmpty(ssid) && (ssid.startsWith(prefix.toLowerCase())|| ssid.startsWith(CommonConfig.DEFAULT_OLD_AP_SSID.toLowerCase()) || ssid.contains(CommonConfig.DEFAULT_KEY_AP_SSID.toLowerCase()) || ssid.contains("KYVOL".toLowerCase()));
    }

}
