/*
 * Chooses the locale the app runs in and the language codes sent to servers and guide pages. A
 * saved choice in SharedPreferences under "language", where "" means follow the system, drives
 * checkLanguage, which applies it to the context's Resources and sets BaseApplication.isZh.
 * getAppLanguage and getCurrentLanguage return codes in two different formats. initLanguage can
 * instead force a locale from assets/language.txt, whose charset getCode sniffs from its first two
 * bytes. getLanguageDesc maps the system's preferred locale to a short suffix that
 * getSweeperGuideUrl and getMultiLanguageUrl append to page addresses.
 */
package com.melvotix.common.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import com.melvotix.common.base.BaseApplication;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;

public class LanguageUtils {
    private static final String TAG = "LanguageUtils";

    public static void checkLanguage(Context context) {

        // An empty saved value means no choice was made; a non-empty one is applied to the
        // Resources.
        String language = getLocalLanguage(context);
        if (language.equals("")) { // 跟随系统
            Configuration s = context.getResources().getConfiguration();
            Locale locale = s.locale;
            Log.i(TAG, "跟随系统" + locale.getLanguage() + "  " + locale.getCountry());
            String localeTag = locale.toLanguageTag();
            // Chinese locales for Taiwan, Macau and Hong Kong count as not-zh; any other locale
            // whose language ends in "zh" sets isZh true.
            if (localeTag.equals("zh-TW") || localeTag.equals("zh-MO") || localeTag.equals("zh-HK")) {
                BaseApplication.isZh = false;
            } else {
                BaseApplication.isZh = locale.getLanguage().endsWith("zh");
            }
        } else {
            Log.i(TAG, "用户设置语言：   " + language);
            changeAppLanguage(language, context);
            // isZh follows the saved string itself: "zh" gives true, and "tw" or "en" gives false.
            BaseApplication.isZh = language.endsWith("zh");
        }
    }

    /**
     * Returns the saved code, or the system locale's language when none is saved. "zh" becomes
     * "zh-hans", and "tw", "hk" or "mo" become "zh-tw" (case-insensitive); saved "en" stays "en".
     */
    public static String getAppLanguage(Context context) {
        String language = getLocalLanguage(context);
        if (language.equals("")) {
            Configuration configuration = context.getResources().getConfiguration();
            language = configuration.locale.getLanguage();
        }

        if (language.equalsIgnoreCase("zh")) {
            language = "zh-hans";
        }

        if (language.equalsIgnoreCase("tw") || language.equalsIgnoreCase("hk") || language.equalsIgnoreCase("mo")) {
            language = "zh-tw";
        }

        return language;
    }

    /*
     * 设置语言类型
     */
    private static void changeAppLanguage(String language, Context context) {
        // 本地语言设置
        if (language == null || "".equals(language)) {
            return;
        }
        Locale myLocale;
        // "zh" maps to simplified Chinese, "tw" to a locale with country TW, and "en" or "en_US"
        // to a bare English locale, since Locale.ENGLISH has an empty country. Any other string is
        // used as a language code.
        if (language.equals("zh")) {
            myLocale = Locale.SIMPLIFIED_CHINESE;
        } else if (language.equals("tw")) {
            myLocale = new Locale("TW", Locale.TRADITIONAL_CHINESE.getCountry());
        } else if (language.equals("en") || language.equals("en_US")) {
            myLocale = new Locale("en", Locale.ENGLISH.getCountry());
        } else {
            myLocale = new Locale(language);
        }
        Log.i(TAG, "设置中的local信息,语言： " + myLocale.getLanguage() + "   country: " + myLocale.getCountry());
        Resources res = context.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // From API 24 the locale list is set too; every branch ends with updateConfiguration,
        // which changes the context's Resources in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            conf.setLocale(myLocale);
            conf.setLocales(new LocaleList(myLocale));
            context.createConfigurationContext(conf);
            res.updateConfiguration(conf, dm);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            conf.setLocale(myLocale);
            res.updateConfiguration(conf, dm);
        } else {
            conf.locale = myLocale;
            res.updateConfiguration(conf, dm);
        }
    }

    /**
     * Does nothing when language.txt is missing or empty; otherwise the file's trimmed text
     * becomes the language of the Resources configuration.
     */
    public static void initLanguage(Context context) {
        /* now check project -> assets sub foulder(language.txt exist or not) */
        String language = readLanguageName(context);

        if (TextUtils.isEmpty(language)) {
            return;
        }
        /* set language to config */
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = new Locale(language);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    private static String readLanguageName(Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        //获取assets资源管理器
        AssetManager assetManager = context.getAssets();
        InputStream open = null;
        try {
            // getCode closes the stream it sniffs, so the file is opened a second time to read the
            // text in that charset.
            String code = getCode(assetManager.open("language.txt"));
            //通过管理器打开文件并读取
            open = assetManager.open("language.txt");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(open, code));
            // At most 200 lines are read.
            int maxLengthCheck = 200;
            String len;
            while ((len = bufferedReader.readLine()) != null) {
                stringBuilder.append(len + "\n");
                if (--maxLengthCheck == 0) {
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (open != null) {
                try {
                    open.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // A leading U+FEFF is stripped and whitespace trimmed; a missing file leaves the builder
        // empty, so "" is returned.
        return stringBuilder.toString().replaceFirst("^\uFEFF", "").trim();
    }


    //获取assets目录下文件码制
    public static String getCode(InputStream in) {
        try {
            BufferedInputStream bin = new BufferedInputStream(in);
            int p;
            // The first two bytes are combined high byte first: 0xEF then 0xBB gives (0xEF << 8) +
            // 0xBB = 0xEFBB, which selects "UTF-8". An empty stream reads -1 twice, giving -257,
            // which falls to GBK.
            p = (bin.read() << 8) + bin.read();
            String code = null;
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
            // Closes the stream it was given, so callers must reopen the file to read it.
            in.close();
            return code;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    //获取当前系统语言
    public static String getCurrentLanguage() {
        // Fallback returned when the locale lookup throws.
        String mLanguage = "en_US";

        try {
            Locale locale = getSysPreferredLocale();
            Log.e(TAG, "getCurrentLanguage:locale" + "  ----  >  " + locale);
            mLanguage = locale.getLanguage();
            Log.e(TAG, "getCurrentLanguage:" + "  ----  >  " + locale.getCountry());

            Log.e(TAG, "getCurrentLanguage:" + "  获取到语言 " + mLanguage);

            if (mLanguage.equals("en")) {
                mLanguage = "en_US";
            } else if (mLanguage.equals("zh")) {
                // A zh locale maps to "zh_TW" for country TW or HK or for a Hant script (shown as
                // "#Hant" in toString), else "zh_CN". "en" and "ko" gain the region suffixes US
                // and KR, and other languages are returned as bare codes.
                if ((locale.getCountry().equals("TW") || locale.getCountry().equals("HK")) || locale.toString().contains("#Hant"))
                    mLanguage = "zh_TW";
                else
                    mLanguage = "zh_CN";
            } else if (mLanguage.equals("ko")) {
                mLanguage = "ko_KR";
            }

        } catch (Exception e) {
            e.printStackTrace();
            mLanguage = "en_US";
        }


        return mLanguage;
    }


    //获取系统默认语言
    public static Locale getSysPreferredLocale() {
        Locale locale;

        // Before API 24 the default Locale is used; from 24 it is the first entry of the default
        // LocaleList.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            locale = Locale.getDefault();
        } else {
            LocaleList localeList = LocaleList.getDefault();
            locale = localeList.get(0);
        }

        return locale;
    }

    /**
     *The language used by the program.
     */
    public static void setLocalLanguage(Context context, String language) {
        // An empty string saved here means follow the system language.
        SharedPreferencesUtil.putString(context, "language", language);
    }

    public static String getLocalLanguage(Context context) {
        return SharedPreferencesUtil.getString(context, "language", "");
    }

    /**
     * 获取扫地机配网流程说明Url
     *
     * @param productCode 产品code
     * @param isLaserSLAM 是否激光扫地机
     */
    public static String getSweeperGuideUrl(String productCode, int sweeperType, int isLaserSLAM) {
        // Returns "" unless isLaserSLAM is 1 with sweeperType 1 or 2, or isLaserSLAM is 2. In the
        // first case sweeperType 1 picks the slow-flash guide and 2 the flash guide, each with its
        // own page for two listed product codes. In the second case two other codes get the
        // lslow-flash page and the rest sslow-flash. productCode is dereferenced when isLaserSLAM
        // is 1 with either listed sweeperType, so it must be non-null there.
        String currLanguage = getLanguageDesc();
        String webUrl = "";
        if (1 == isLaserSLAM) {
            if (1 == sweeperType) {
                if (productCode.equals("kbjtfaoibmfjttrc") || productCode.equals("ci4wgjwr4yefdmyx")) {
                    webUrl = "https://app.sweeper-guide.example/e10slow-flash/" + currLanguage;
                } else {
                    webUrl = "https://app.sweeper-guide.example/eslow-flash/" + currLanguage;
                }
            }
            if (2 == sweeperType) {
                if (productCode.equals("kbjtfaoibmfjttrc") || productCode.equals("ci4wgjwr4yefdmyx")) {
                    webUrl = "https://app.sweeper-guide.example/e10flash/" + currLanguage;
                } else {
                    webUrl = "https://app.sweeper-guide.example/eflash/" + currLanguage;
                }
            }
        }
        if (2 == isLaserSLAM) {
            if ("7ujcc2gm6ohahxp4".equals(productCode) ||
                    "3fwhg8loa4nd7sja".equals(productCode)) {
                webUrl = "https://app.sweeper-guide.example/lslow-flash/" + currLanguage;
            } else {
                webUrl = "https://app.sweeper-guide.example/sslow-flash/" + currLanguage;
            }
        }
        LogUtil.logggerD(TAG, "配网指南地址: " + webUrl);
        return webUrl;
    }

    private static String getLanguageDesc() {
        // This initial value is always replaced by one of the branches below.
        String currLanguage = "ar";
        Locale systemLocale = getSysPreferredLocale();
        String language = systemLocale.getLanguage();
        LogUtil.logggerD(TAG, "currLanguage:" + language);
        // Substring tests run in this order; "tw" is checked before plain "zh", so zh with country
        // TW yields "twn", zh with CN yields "zh", and an unlisted language such as "nl" yields
        // "en".
        if (language.contains("ar")) {
            currLanguage = "ar";
        } else if (language.contains("de")) {
            currLanguage = "de";
        } else if (language.contains("es")) {
            currLanguage = "es";
        } else if (language.contains("fr")) {
            currLanguage = "fr";
        } else if (language.contains("it")) {
            currLanguage = "it";
        } else if (language.contains("ja")) {
            currLanguage = "ja";
        } else if (language.contains("ko")) {
            currLanguage = "ko";
        } else if (language.contains("pt")) {
            currLanguage = "pt";
        } else if (language.contains("ru")) {
            currLanguage = "ru";
        } else if (language.contains("tr")) {
            currLanguage = "tr";
        } else if (language.toLowerCase().contains("tw") || (language.contains("zh") && "TW".equalsIgnoreCase(systemLocale.getCountry()))) {
            currLanguage = "twn";
        } else if (language.contains("zh")) {
            currLanguage = "zh";
        } else {
            currLanguage = "en";
        }
        return currLanguage;
    }


    public static String getMultiLanguageUrl(String baseUrl) {
        String languageDesc = getLanguageDesc();
        LogUtil.logggerD(TAG, "languageDesc:" + languageDesc);
        // The suffix is appended with no separator, so baseUrl must already end with one: a
        // baseUrl ending in "/" plus "de" ends in "/de".
        String url = baseUrl + languageDesc;
        LogUtil.logggerD(TAG, "url:" + url);
        return url;
    }
}
