/*
 * Sends Firebase Analytics events through one shared instance: a caller picks an event name with
 * setEvent, adds string values with setParam, then calls logEvent or traceLogEvent, which add
 * user_id, user_country and a timestamp and pass the bundle to FirebaseAnalytics. User fields are
 * added only when saved preferences show a logged-in, non-logged-out user with an unexpired token
 * and the home SDK also reports a login. The user's numeric country id is turned into a region
 * code using the country.json list loaded once in the constructor, and the last id and code are
 * cached. traceLogEvent also tags the event with the trace id made by createTraceId.
 */
package com.smart.app.utils;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.smart.app.login.UserSave;
import com.smart.common.base.BaseApplication;
import com.smart.common.bean.CountryBean;
import com.smart.common.login.melvotix.User;
import com.smart.common.utils.SharedPreferencesUtil;
import com.smart.common.utils.Utils;
import com.calverex.smart.home.sdk.ThingHomeSdk;

import java.util.List;
import java.util.UUID;

public class AnalyticsHelper {

    /**
     * Created on the first getInstance call and reused afterwards; setEvent and setParam return it
     * for chaining.
     */
    private static AnalyticsHelper helper;

    /**
     * event and params are shared by every caller between setEvent and the log call, so one event
     * must be built and logged before the next setEvent starts.
     */
    private String event;
    private Bundle params;

    /**
     * Null until createTraceId runs; each traceLogEvent appends the current value until
     * createTraceId replaces it.
     */
    private String traceId;

    // country list used to resolve user_country
    private List<CountryBean> countryBeans;
    // last countryId
    private int countryId;
    // last country code
    private String countryCode;

    /**
     * Names for the sign-up code, login, register and reset-password steps; each is passed to
     * setEvent and sent to Firebase unchanged.
     */
    public static final String EVENT_FIRST_CODE_CLICK = "app_register_first_getcode_btn_click";
    public static final String EVENT_TWICE_CODE_CLICK = "app_register_twice_getcode_btn_click";
    public static final String EVENT_NO_CODE_CLICK = "app_register_no_code_btn_click";
    public static final String EVENT_NO_CODE_FEEDBACK_CLICK = "app_register_no_code_feedback_btn_click";
    public static final String EVENT_LOGIN_CLICK = "app_login_btn_click";
    public static final String EVENT_LOGIN_SUCCESS = "app_login_success";
    public static final String EVENT_LOGIN_FAILED = "app_login_failed";
    public static final String EVENT_REGISTER_CLICK = "app_register_btn_click";
    public static final String EVENT_REGISTER_SUCCESS = "app_register_success";
    public static final String EVENT_REGISTER_FAILED = "app_register_failed";
    public static final String EVENT_RESET_PWD_CLICK = "app_resetpwd_btn_click";
    public static final String EVENT_RESET_PWD_SUCCESS = "app_resetpwd_success";
    public static final String EVENT_RESET_PWD_FAILED = "app_resetpwd_failed";

    public static final String EVENT_ADD_DEV_BLE_CLICK = "add_device_ble_bt_perm_enable_btn_click";
    public static final String EVENT_ADD_DEV_BLE_LOCATION = "add_device_ble_loc_perm_enable_btn_click";
    public static final String EVENT_ADD_DEV_BLE_WIFI_CLICK = "add_device_ble_family_wifi_btn_click";
    public static final String EVENT_ADD_DEV_SEARCH_CONNECT = "add_device_ble_searched_dev_btn_click";
    public static final String EVENT_ADD_DEV_VIDEO_CLICK = "add_device_manu_reset_dev_video_click";
    public static final String EVENT_ADD_DEV_RESET_CLICK = "add_device_manu_reset_dev_btn_click";
    public static final String EVENT_ADD_DEV_WIFI_CLICK = "add_device_manu_family_wifi_btn_click";
    public static final String EVENT_ADD_DEV_BLE_FAILED = "add_device_ble_failed";
    public static final String EVENT_ADD_DEV_BLE_SUCCESS = "add_device_ble_success";
    public static final String EVENT_ADD_DEV_MANUAL_SUCCESS = "add_device_manu_success";
    public static final String EVENT_ADD_DEV_MANUAL_FAILED = "add_device_manu_failed";

    /**
     * Some of these strings repeat other constants, for example EVENT_ADD_BLE_SUCCESS and
     * EVENT_ADD_EZ_SUCCESS are both add_device_ez_success, so Firebase records them as the same
     * event.
     */
    public static final String EVENT_ADD_BLE_WIFI_CLICK = "add_device_ble_family_wifi_btn_click";
    public static final String EVENT_ADD_BLE_SEARCH_CLICK = "add_device_ble_perm_get_btn_click";
    public static final String EVENT_ADD_BLE_RESET_CLICK = "add_device_ble_reset_device_btn_click";
    public static final String EVENT_ADD_BLE_SEARCH_CONNECT = "add_device_ble_searched_dev_btn_click";
    public static final String EVENT_ADD_BLE_SUCCESS = "add_device_ez_success";
    public static final String EVENT_ADD_BLE_FAILED = "add_device_ez_failed";

    public static final String EVENT_ADD_AP_PERM_CLICK = "add_device_ap_perm_get_btn_click";
    public static final String EVENT_ADD_AP_WIFI_CLICK = "add_device_ap_family_wifi_btn_click";
    public static final String EVENT_ADD_AP_RESET_CLICK = "add_device_ap_reset_dev_btn_click";
    public static final String EVENT_ADD_AP_CONNECT_CLICK = "add_device_ap_connect2ap_btn_click";
    public static final String EVENT_ADD_AP_CONNECTED_NEXT = "add_device_ap_apconnected_btn_click";
    public static final String EVENT_ADD_AP_SUCCESS = "add_device_ap_success";
    public static final String EVENT_ADD_AP_FAILED = "add_device_ap_failed";

    public static final String EVENT_ADD_EZ_WIFI_CLICK = "add_device_ez_family_wifi_btn_click";
    public static final String EVENT_ADD_EZ_RESET_CLICK = "add_device_ez_reset_dev_btn_click";
    public static final String EVENT_ADD_EZ_SUCCESS = "add_device_ez_success";
    public static final String EVENT_ADD_EZ_FAILED = "add_device_ez_failed";

    public static final String EVENT_ADD_DEV_MODEL = "add_device_manu_select_model";
    public static final String EVENT_ADD_DEV_VIDEO_PLAY = "add_device_manu_video_start_click";
    public static final String EVENT_ADD_DEV_CONNECTED_NEXT = "add_device_ap_apconnected_btn_click";

    public static final String EVENT_ADD_DEV_BLE_QUESTION = "add_device_ble_searching_question_click";
    public static final String EVENT_ADD_DEV_BLE_SOLUTION = "add_device_ble_no_found_solution_click";

    /**
     * Keys for setParam that describe the device being added and the Wi-Fi in use.
     */
    public static final String PARAM_DEVICE_MODEL = "device_model";
    public static final String PARAM_DEVICE_MODE = "add_device_mode";
    public static final String PARAM_DEVICE_TYPE = "device_type";
    public static final String PARAM_IS_24G_WIFI = "is_24G_wifi";
    public static final String PARAM_CUR_WIFI = "current_wifi";
    public static final String PARAM_WIFI_SSID = "wifi_ssid";

    // login
    public static final String PARAM_AUTH_CODE = "auth_code";
    /**
     * Keys for the failure reason of each account flow and for where an action was taken.
     */
    public static final String PARAM_LOGIN_FAILED = "login_failed_reason";
    public static final String PARAM_REGISTER_FAILED = "register_failed_reason";
    public static final String PARAM_RESET_PWD_FAILED = "resetpwd_failed_reason";
    public static final String PARAM_WHERE = "where";

    // user
    public static final String PARAM_USER_COUNTRY = "user_country";

    /**
     * Parses country.json with Gson into JSonBean and keeps only its data list for getCountryCode;
     * this runs once, on the first getInstance call.
     */
    private AnalyticsHelper() {
        countryBeans = new Gson().fromJson(Utils.getJson("country.json",
                BaseApplication.getAppContext()), JSonBean.class).getData();
    }

    public static AnalyticsHelper getInstance() {
        if (helper == null)
            helper = new AnalyticsHelper();
        return helper;
    }

    /**
     * Clears values left from the previous event, or makes the bundle on first use, so old keys
     * never leak into a new event. It must come before setParam, because params stays null until
     * then and setParam would throw a NullPointerException.
     */
    public AnalyticsHelper setEvent(String event) {
        if (params != null)
            params.clear();
        else
            params = new Bundle();
        this.event = event;
        return helper;
    }

    /**
     * putString replaces any value already stored under the same key.
     */
    public AnalyticsHelper setParam(String key, String value) {
        params.putString(key, value);
        return helper;
    }

    /**
     * Firebase attaches these os, os_version and app_version values to every event logged after
     * this call, so it belongs early in app start-up; app_version is a fixed string, not read from
     * the package.
     */
    public void setDefaultEventParameters(Context context) {
        Bundle defaultParams = new Bundle();
        defaultParams.putString("os", "Android");
        defaultParams.putString("os_version", Build.VERSION.RELEASE);
        defaultParams.putString("app_version", "5.1.7");
        FirebaseAnalytics.getInstance(context).setDefaultEventParameters(defaultParams);
    }


    /**
     * Throws IllegalArgumentException if setEvent was never called. Event and params are kept
     * after sending, so a second call resends the same name and values with a new timestamp.
     */
    public void logEvent(Context context) {
        if (event != null) {
            User user = SharedPreferencesUtil.getBean(context, "user", User.class);
            UserSave userSave = SharedPreferencesUtil.getBean(context, "save_user", UserSave.class);
            // The flag defaults to true, so if it was never saved the user fields are left out.
            boolean isTokenExpired = SharedPreferencesUtil.getBoolean(context, "isTokenExpired", true);
            // If any of these five checks fails, the event still goes out, but only with the
            // caller's values and the timestamp.
            if (user != null && userSave != null && !userSave.isLogout() &&ThingHomeSdk.getUserInstance().isLogin() && !isTokenExpired) {
                if (user.getUser_id() != null)
                    params.putString("user_id", user.getUser_id());
                if (user.getUser_country() != null) {
                    try {
                        // Example: with "86" saved and the cached id still 0, the ids differ, so
                        // 86 is looked up and its code cached; the next event with "86" skips the
                        // scan. Because the cache starts at 0, an id of 0 never triggers a lookup
                        // and sends no code. A non-numeric value throws NumberFormatException,
                        // which is caught below, and user_country is then left out.
                        int newCountryId = Integer.parseInt(user.getUser_country());
                        if (newCountryId != countryId) {
                            countryId = newCountryId;
                            countryCode = getCountryCode(countryId);
                        }
                        if (countryCode != null)
                            params.putString("user_country", countryCode);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Milliseconds since the epoch, written last so it overwrites any "timestamp" the
            // caller set.
            params.putString("timestamp", String.valueOf(System.currentTimeMillis()));
            FirebaseAnalytics.getInstance(context).logEvent(event, params);
        } else
            throw new IllegalArgumentException("please set event first");
    }

    /**
     * Call at the start of an add-device flow; every traceLogEvent until the next call shares this
     * random UUID.
     */
    public void createTraceId() {
        traceId = UUID.randomUUID().toString();
    }

    /**
     * Adds the same user fields as logEvent, so the two must be changed together, and also sets
     * add_device_trace_id.
     */
    public void traceLogEvent(Context context) {
        if (event != null) {
            User user = SharedPreferencesUtil.getBean(context, "user", User.class);
            UserSave userSave = SharedPreferencesUtil.getBean(context, "save_user", UserSave.class);
            boolean isTokenExpired = SharedPreferencesUtil.getBoolean(context, "isTokenExpired", true);
            if (user != null && userSave != null && !userSave.isLogout() &&ThingHomeSdk.getUserInstance().isLogin() && !isTokenExpired) {
                if (user.getUser_id() != null)
                    params.putString("user_id", user.getUser_id());
                if (user.getUser_country() != null) {
                    try {
                        int newCountryId = Integer.parseInt(user.getUser_country());
                        if (newCountryId != countryId) {
                            countryId = newCountryId;
                            countryCode = getCountryCode(countryId);
                        }
                        if (countryCode != null)
                            params.putString("user_country", countryCode);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            String timeStamp = String.valueOf(System.currentTimeMillis());
            params.putString("timestamp", timeStamp);
            // Builds a value such as "<millis>-<uuid>" from the same millisecond value as
            // timestamp; if createTraceId was never called, the string ends in "-null".
            params.putString("add_device_trace_id", timeStamp + "-" + traceId);
            FirebaseAnalytics.getInstance(context).logEvent(event, params);
        } else
            throw new IllegalArgumentException("please set event first");
    }

    /**
     * Scans the list in order and returns the first bean whose region id matches; returns null
     * when the list is null or nothing matches.
     */
    private String getCountryCode(int countryId) {
        if (countryBeans != null)
            for (CountryBean bean : countryBeans)
                if (bean.getRegion_id() == countryId)
                    return bean.getRegion_code();
        return null;
    }

}
