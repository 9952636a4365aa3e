/*
 * Static helpers that read and write the app's default SharedPreferences. They share one cached
 * SharedPreferences instance in a static field, and every method creates it on first use from the
 * caller's application context, so the methods can be called in any order. Lists and arbitrary
 * objects are stored as JSON strings through Gson and read back by giving the element or bean
 * class. setDataList and putBoolean write with commit(), which writes synchronously; the other
 * writers use apply(), which writes in the background.
 */
package com.smart.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SharedPreferencesUtil {
    private static final String PREFERENCE_NAME = "config";
    /**
     * One instance shared by all methods. It is created lazily from the application context, so no
     * Activity passed in as context is held by this static field.
     */
    private static SharedPreferences sharedPreferences;


    /**
     * Key names for callers to pass as the key argument; the methods themselves accept any key.
     */
    public static final String APK_DOWNLOAD_URL = "APK_DOWNLOAD_URL";
    public static final String APK_VERSION = "APK_VERSION";
    public static final String USER_PHONE_CODE = "user_phone_code";//区号
    public static final String SAVE_USER = "save_user";
    public static final String LOGOUT_USER = "logout_user";

    public static final String USER_COUNTRY = "user_country";
    public static final String USER_ACCOUNT = "user_account";
    public static final String REMINDER_SWITCH = "reminder_switch";//reminder switch
    public static final String ALERT_TIME_INTERVAL = "alert_time_interval";
    public static final String BIND_DEVICE_MODEL = "bind_device_type";//Bound device
    public static final String BIND_DEVICE_BRAND = "bind_device_brand";//Bound device brand

    /**
     * A null or empty list returns before any write, so the value already stored under the key
     * stays as it was; this method cannot clear a list.
     */
    public static <T> void setDataList(Context context, String key, List<T> datas) {
        if (null == datas || datas.size() <= 0) {
            return;
        }
        if (sharedPreferences == null) {
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        }
        Gson gson = new Gson();
        String strJson = gson.toJson(datas);
        // Logs the whole serialized list at info level on every save.
        Log.i("rrr", "setDataList: strJson: " + strJson);
        sharedPreferences.edit().putString(key, strJson).commit();
    }

    /**
     * 得到保存数据的集合
     */
    public static <T> List<T> getDataList(Context context, String key, Class<T> clss) {
        // An absent key yields this empty, mutable list rather than null.
        List<T> datalist = new ArrayList<>();
        if (sharedPreferences == null) {
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        }
        String strJson = sharedPreferences.getString(key, null);
        if (null == strJson) {
            return datalist;
        }
        Gson gson = new Gson();
        // The element class is passed in, as erasure would leave List<T> without one and Gson
        // would return maps for objects and Double for numbers instead of T.
        datalist = gson.fromJson(strJson, TypeToken.getParameterized(List.class, clss).getType());
        return datalist;

    }

    // 以JSON形式保存object
    public static void putBean(Context context, String key, Object object) {
        // A null object is ignored and the previous value under the key is kept.
        if (object == null) {
            return;
        }
        if (sharedPreferences == null) {
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        }
        String strJson = new Gson().toJson(object);
        sharedPreferences.edit().putString(key, strJson).apply();
    }

    // 取出object
    public static <T> T getBean(Context context, String key, Class<T> clss) {
        if (sharedPreferences == null) {
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        }
        String json = sharedPreferences.getString(key, "");
        Gson gson = new Gson();
        return gson.fromJson(json, clss);
    }

    // 保存long
    public static void putLong(Context context, String key, Long value) {
        if (sharedPreferences == null) {
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        }
        // value is unboxed here, so a null Long throws NullPointerException.
        sharedPreferences.edit().putLong(key, value).apply();
    }

    /**
     * The default is unboxed when passed to getLong, so a null default throws; the stored long
     * comes back boxed.
     */
    public static Long getLong(Context context, String key, Long value) {
        if (sharedPreferences == null) {
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        }
        return sharedPreferences.getLong(key, value);
    }

    // 保存boolean值
    public static void putBoolean(Context context, String key, boolean value) {
        if (sharedPreferences == null) {
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        }
        // commit() blocks until the value is written to disk, unlike the apply() calls in the
        // other setters.
        sharedPreferences.edit().putBoolean(key, value).commit();
    }

    public static boolean getBoolean(Context context, String key, boolean value) {
        if (sharedPreferences == null) {
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        }
        return sharedPreferences.getBoolean(key, value);
    }

    // 保存字符串
    public static void putString(Context context, String key, String value) {
        if (sharedPreferences == null) {
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        }
        sharedPreferences.edit().putString(key, value).apply();
    }

    // 取出字符串
    public static String getString(Context context, String key,
                                   String defaultValue) {
        // An empty or null key returns the default without touching or creating the
        // SharedPreferences instance.
        if (TextUtils.isEmpty(key)) {
            return defaultValue;
        }
        if (sharedPreferences == null) {
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        }
        return sharedPreferences.getString(key, defaultValue);
    }

    // 返回所有值
    public static Map<String, ?> getAll(Context context) {
        if (sharedPreferences == null) {
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        }
        // Returns every stored entry, including the JSON strings written by setDataList and
        // putBean.
        return sharedPreferences.getAll();
    }

    // 保存整数
    public static void putInt(Context context, String key, int value) {
        if (sharedPreferences == null) {
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        }
        sharedPreferences.edit().putInt(key, value).apply();
    }

    // 取出整数
    public static int getInt(Context context, String key, int defaultValue) {
        if (sharedPreferences == null) {
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        }
        return sharedPreferences.getInt(key, defaultValue);
    }

    // 移除键
    public static void remove(Context context, String key) {
        if (sharedPreferences == null) {
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        }
        // apply() removes the key in memory at once and writes to disk in the background.
        sharedPreferences.edit().remove(key).apply();
    }

}
