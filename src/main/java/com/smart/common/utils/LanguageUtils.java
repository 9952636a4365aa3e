/*
 * Picks the app's language and maps it to the codes other parts need. The user's choice is kept in
 * shared preferences under the key language, with empty meaning no choice. checkLanguage and
 * initLanguage apply a language to the app's resources. The get methods turn the stored choice or
 * the system locale into codes such as zh-tw, zh-Hans or en_US, and the URL helpers append the
 * system-locale tag from getLanguageDesc to a base address. checkLanguage also sets the shared
 * flag BaseApplication.isZh.
 */
package com.smart.common.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import com.smart.common.base.BaseApplication;
import com.smart.common.config.DataHolder;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;

public class LanguageUtils {

    /**
     * Preference key under which the follow-system value is stored; this class only saves and
     * returns that value.
     */
    public static final String FOLLOW_SYSTEM = "follow_system";
    private static final String TAG = "LanguageUtils";

    /**
     * Applies the stored choice if there is one; otherwise falls back to the SystemLanguage
     * preference, mapping zh-TW, zh-MO and zh-HK to tw. isZh is true only when the applied code
     * ends in zh, so zh gives true and tw gives false.
     */
    public static void checkLanguage(Context context) {
        String language = getLocalLanguage(context);
        if (language.equals("")) {
            //设置跟随系统
            String value = SharedPreferencesUtil.getString(context, "SystemLanguage", "");
            Log.e(TAG, "系统语言" + value);
            if ((value.equals("zh-TW")) || (value.equals("zh-MO")) || (value.equals("zh-HK"))) {
                value = "tw";
                BaseApplication.isZh = false;
            } else {
                BaseApplication.isZh = value.endsWith("zh");
            }
            // An unset SystemLanguage preference leaves the resources unchanged; isZh was already
            // set false above, since an empty string does not end in zh.
            if (!TextUtils.isEmpty(value)) {
                changeAppLanguage(value, context);
            }
        } else {
            Log.i(TAG, "用户设置语言：   " + language);
            changeAppLanguage(language, context);
            BaseApplication.isZh = language.endsWith("zh");
        }
    }

    /**
     * Returns the stored choice or, without one, the language of the current resources
     * configuration, then normalises Chinese: zh becomes zh-hans and tw, hk or mo becomes zh-tw;
     * any other value, e.g. en, is returned as is.
     */
    public static String getAppLanguage(Context context) {
        String language = getLocalLanguage(context);
        if (language.equals("")) {
            Locale locale = context.getResources().getConfiguration().locale;
            // 获取当前的语言环境
            language = locale.getLanguage();
        }
        if (language.equalsIgnoreCase("zh")) {
            language = "zh-hans";
        }
        if (language.equalsIgnoreCase("tw") ||
                language.equalsIgnoreCase("hk") || language.equalsIgnoreCase("mo")) {
            language = "zh-tw";
        }
        return language;
    }
    /**
     * Like getAppLanguage, but maps to a fixed tag set by substring tests in order, so the first
     * matching test wins and anything unmatched gives en; for example tw gives zh-Hant and ko
     * gives ko.
     */
    public static String getAppLanguageForFlutter(Context context) {
        String language = getLocalLanguage(context);
        if (language.equals("")) {
            Locale locale = context.getResources().getConfiguration().locale;
            // 获取当前的语言环境
            language = locale.getLanguage();
        }
        String languageTag = "en";
        if (language.contains("ar")) {
            languageTag = "ar";
        } else if (language.contains("de")) {
            languageTag = "de";
        } else if (language.contains("es")) {
            languageTag = "es";
        } else if (language.contains("fr")) {
            languageTag = "fr";
        } else if (language.contains("it")) {
            languageTag = "it";
        } else if (language.contains("ja")) {
            languageTag = "ja";
        } else if (language.contains("ko")) {
            languageTag = "ko";
        } else if (language.contains("pt")) {
            languageTag = "pt";
        } else if (language.contains("ru")) {
            languageTag = "ru";
        } else if (language.contains("tr")) {
            languageTag = "tr";
        } else if (language.contains("tw") ||
                language.contains("hk") || language.contains("mo")) {
            languageTag = "zh-Hant";
        } else if (language.contains("zh")) {
            languageTag = "zh-Hans";
        }
        return languageTag;
    }

    /**
     * Turns a short code into a Locale and writes it into this context's resources configuration;
     * null or empty does nothing. zh gives simplified Chinese, tw takes the country of traditional
     * Chinese, and en, en_US or any other code keep the default locale's country, e.g. de on a US
     * device gives de_US.
     */
    private static void changeAppLanguage(String language, Context context) {
        if (language == null || ("").equals(language)) {
            return;
        }
        Locale local;
        if (language.equals("zh")) {
            local = Locale.SIMPLIFIED_CHINESE;
        } else if (language.equals("tw")) {
            local = new Locale("TW", Locale.TRADITIONAL_CHINESE.getCountry());
        } else if (language.equals("en") || language.equals("en_US")) {
            local = new Locale("en", Locale.getDefault().getCountry());
        } else {
            local = new Locale(language, Locale.getDefault().getCountry());
        }
        Log.i(TAG, "设置中的local信息,语言： " + local.getLanguage() + "   country: " + local.getCountry());
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();// 获取屏幕参数：分辨率等
        Configuration config = resources.getConfiguration();//获取设置参数：语言,国家代码等
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocale(local);
            LocaleList localeList = new LocaleList(local);
            config.setLocales(localeList);
            context.createConfigurationContext(config);
            resources.updateConfiguration(config, dm);
        } else {//低于7.0
            config.setLocale(local);
            resources.updateConfiguration(config, dm);
        }
    }

    /**
     * Applies the language named in the bundled asset language.txt with the default country; when
     * the asset is missing, unreadable or empty, the configuration is left alone.
     */
    public static void initLanguage(Context context) {
        String languageName = readLanguageName(context);
        if (TextUtils.isEmpty(languageName)) return;
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        config.locale = new Locale(languageName, Locale.getDefault().getCountry());
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    /**
     * Opens language.txt twice: first to guess its charset, since getCode closes the stream it is
     * given, then again to decode it. At most 200 lines are kept, a leading BOM character is
     * stripped and the result trimmed; an IOException yields the text read so far, or empty if
     * none.
     */
    private static String readLanguageName(Context context) {
        StringBuilder result = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try {
            String code = getCode(assetManager.open("language.txt"));
            try (InputStream is = assetManager.open("language.txt");
                 BufferedReader br = new BufferedReader(new InputStreamReader(is, code))) {
                String line;
                int i = 0;
                while (((line = br.readLine()) != null)) {
                    result.append(line).append("\n");
                    i++;
                    if (i == 200) break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result.toString().replaceFirst("^\uFEFF", "").trim();
    }

    /**
     * 获取输入流的编码
     *
     * @param stream .
     * @return 编码
     */
    public static String getCode(InputStream stream) {
        String code = null;
        try {
            BufferedInputStream bin;
            bin = new BufferedInputStream(stream);
            // Combines the first two bytes into one int to compare against byte-order marks, e.g.
            // bytes EF BB give 0xefbb. An empty stream reads -1 twice, giving -257, which falls to
            // GBK like any stream without a mark.
            int p = (bin.read() << 8) + bin.read();
            switch (p) {
                case 0xefbb:
                    code = "UTF-8";
                    break;
                case 0xfffe:
                    code = "Unicode";
                    break;
                case 0xfeff:
                    code = "UTF-16BE";
                    break;
                default:
                    code = "GBK";
            }
            // Closes the caller's stream, so it cannot be read again; if reading throws, the code
            // stays null.
            stream.close();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        return code;
    }


    /**
     * Maps the system locale to underscore codes: en to en_US, ko to ko_KR, and zh to zh_TW for
     * country TW or HK or the Hant script, zh_CN otherwise. Other languages return their bare
     * code, e.g. de, and any exception gives en_US.
     */
    public static String getCurrentLanguage() {
        try {
            Locale currentLocale = getSysPreferredLocale();
            Log.e(TAG, "getCurrentLanguage:locale  ----  >  " + currentLocale);
            String currentLanguage = currentLocale.getLanguage();
            Log.e(TAG, "getCurrentLanguage:  ----  >  " + currentLocale.getCountry());
            Log.e(TAG, "getCurrentLanguage:  获取到语言 " + currentLanguage);
            if (currentLanguage.equals("en")) {
                currentLanguage = "en_US";
            } else if (currentLanguage.equals("zh")) {
                if (currentLocale.getCountry().equals("TW") || currentLocale.getCountry().equals("HK") || currentLocale.toString().contains("#Hant")) {
                    currentLanguage = "zh_TW";
                } else {
                    currentLanguage = "zh_CN";
                }
            } else if (currentLanguage.equals("ko")) {
                currentLanguage = "ko_KR";
            }
            return currentLanguage;
        } catch (Exception e) {
            e.printStackTrace();
            return "en_US";
        }
    }

    /**
     * On 7.0 and later takes the first entry of the user's locale list; earlier versions have only
     * the single default locale.
     */
    public static Locale getSysPreferredLocale() {
        Locale systemCurrentLocal;
        //7.0以后
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            systemCurrentLocal = LocaleList.getDefault().get(0);
        } else {
            systemCurrentLocal = Locale.getDefault();
        }
        return systemCurrentLocal;
    }

    public static void setLocalLanguage(Context context, String language) {
        SharedPreferencesUtil.putString(context, "language", language);
    }

    public static void setFollowSystemLanguage(Context context, String value) {
        SharedPreferencesUtil.putString(context, FOLLOW_SYSTEM, value);
    }

    public static String getFollowSystemLanguage(Context context) {
        return SharedPreferencesUtil.getString(context, FOLLOW_SYSTEM, "");
    }

    public static String getLocalLanguage(Context context) {
        return SharedPreferencesUtil.getString(context, "language", "");
    }


    /**
     * Picks a network-setup guide URL from the app config by link mode, light speed and model,
     * then appends the system language tag. Link mode 1 uses speed 1 for slow-flash pages and
     * speed 2 for fast-flash pages; link mode 2 ignores speed; any other mode, or mode 1 with
     * another speed, returns an empty string.
     */
    public static String getSweeperGuideUrl(String model, int wifiLightSpeed, int wifiLinkModel) {
        String languageDesc = getLanguageDesc();
        String guideUrl = "";
        if (wifiLinkModel == 1) {
            if (wifiLightSpeed == 1) {
                // Model ids are matched as exact strings and any unlisted id gets the generic
                // page; here model must not be null, unlike in mode 2, where the constant-first
                // equals accepts null.
                if (model.equals("kbjtfaoibmfjttrc") || model.equals("ci4wgjwr4yefdmyx")) {
                    guideUrl = DataHolder.getInstance().getAppConfig().getUrl().getE10_slow_flash() + languageDesc;
                } else if (model.equals("sbuznbacs3ibks8h")) {
                    guideUrl = DataHolder.getInstance().getAppConfig().getUrl().getE25s_slow_flash() + languageDesc;
                } else {
                    guideUrl = DataHolder.getInstance().getAppConfig().getUrl().getE_slow_flash() + languageDesc;
                }
            }
            if (wifiLightSpeed == 2) {
                if (model.equals("kbjtfaoibmfjttrc") || model.equals("ci4wgjwr4yefdmyx")) {
                    guideUrl = DataHolder.getInstance().getAppConfig().getUrl().getE10_flash() + languageDesc;
                } else if (model.equals("sbuznbacs3ibks8h")) {
                    guideUrl = DataHolder.getInstance().getAppConfig().getUrl().getE25s_fast_flash() + languageDesc;
                } else {
                    guideUrl = DataHolder.getInstance().getAppConfig().getUrl().getE_flash() + languageDesc;
                }
            }
        }
        if (wifiLinkModel == 2) {
            if ("7ujcc2gm6ohahxp4".equals(model) || "3fwhg8loa4nd7sja".equals(model))
                guideUrl = DataHolder.getInstance().getAppConfig().getUrl().getL_slow_flash() + languageDesc;
            else
                guideUrl = DataHolder.getInstance().getAppConfig().getUrl().getS_slow_flash() + languageDesc;
        }
        LogUtil.logggerD(TAG, "配网指南地址: " + guideUrl);
        return guideUrl;
    }

    /**
     * Uses the same substring mapping as getAppLanguageForFlutter, but reads the system locale
     * instead of the stored choice; zh with country TW, HK or MO, or the Hant script, gives
     * "zh-Hant".
     */
    public static String getLanguageDesc() {
        Locale sysPreferredLocale = getSysPreferredLocale();
        // The order of the tests matters: the Hant check must run before the plain zh check, which
        // would otherwise catch every Chinese locale.
        String currLanguage = sysPreferredLocale.getLanguage().toLowerCase();
        LogUtil.logggerD(TAG, "currLanguage:" + currLanguage);
        String languageTag = "en";
        if (currLanguage.contains("ar")) {
            languageTag = "ar";
        } else if (currLanguage.contains("de")) {
            languageTag = "de";
        } else if (currLanguage.contains("es")) {
            languageTag = "es";
        } else if (currLanguage.contains("fr")) {
            languageTag = "fr";
        } else if (currLanguage.contains("it")) {
            languageTag = "it";
        } else if (currLanguage.contains("ja")) {
            languageTag = "ja";
        } else if (currLanguage.contains("ko")) {
            languageTag = "ko";
        } else if (currLanguage.contains("pt")) {
            languageTag = "pt";
        } else if (currLanguage.contains("ru")) {
            languageTag = "ru";
        } else if (currLanguage.contains("tr")) {
            languageTag = "tr";
        } else if (currLanguage.contains("tw") ||
                currLanguage.contains("hk") || currLanguage.contains("mo")
                || (currLanguage.equals("zh") && (sysPreferredLocale.getCountry().matches("TW|HK|MO")
                || sysPreferredLocale.toString().contains("#Hant")))) {
            languageTag = "zh-Hant";
        } else if (currLanguage.contains("zh")) {
            languageTag = "zh-Hans";
        }
        return languageTag;
    }

    /**
     * The tag is appended with no separator, so urlBasis must end where a tag belongs, e.g. a base
     * ending in lang= gives lang=de.
     */
    public static String getMultiLanguageUrl(String urlBasis) {
        String languageDesc = getLanguageDesc();
        LogUtil.logggerD(TAG, "languageDesc:" + languageDesc);
        String url = urlBasis + languageDesc;
        LogUtil.logggerD(TAG, "url:" + url);
        return url;
    }

    /**
     * 英文语言转化为本地语言
     */
    public static String enToLocalLanguage(String language){
        // Matches case-insensitively, so English and ENGLISH both match; unknown names come back
        // unchanged and a null argument throws.
        switch (language.toLowerCase()){
            case "chinese":
                return "中文";
            case "korean":
                return "한국어";
            case "russian":
            case "eyu":
                return "Русский";
            case "english":
                return "English";
        }
        return language;
    }


}
