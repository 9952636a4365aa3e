/*
 * Static readers of the device's locale, OS version, model and brand, taken from
 * Locale.getDefault(), the context configuration and Build.
 */
package com.smart.common.utils;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

public class SystemUtil {
    /**
     * @Description: 获取系统语言
     */
    public static String getSystemLanguage() {
        return Locale.getDefault().getLanguage();//语言代码
    }

    /**
     * Returns "tw" for Traditional Chinese, otherwise the bare language code. The zh check uses
     * the default locale, but the script and region test uses the context's configuration locale
     * tag: "zh-Hant-TW" or "zh-HK" gives "tw", while "zh-CN" stays "zh".
     */
    public static String getSystemLanguage(Context context) {
        String language = Locale.getDefault().getLanguage();//语言代码
        if (language.equals("zh")) {
            String languageTag = context.getResources().getConfiguration().locale.toLanguageTag();
            if (languageTag.contains("TW") || languageTag.contains("MO") || languageTag.contains("HK")
                    || languageTag.contains("tw") || languageTag.contains("mo") || languageTag.contains("hk") || languageTag.contains("Hant") || languageTag.equals("zh-Hant-CN")) {
                language = "tw";//代表繁体中文
            }
        } else {
            // Reassigns the same default language code read above.
            language = Locale.getDefault().getLanguage();//语言代码
        }
        return language;
    }

    /**
     * @Description: 获取系统可用的Locale列表
     */
    public static Locale[] getSystemLanguageList() {
        return Locale.getAvailableLocales();
    }


    /**
     * @Description: 获取系统版本号
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * @Description: 获取系统机型
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }
}
