/*
 * Names the string keys used in DataHolder's map; KEY_SMART_DEVICE and KEY_APP_CONFIG hold the
 * device and app config beans that DataHolder fills from assets on first use.
 */
package com.smart.common.config;

public class DataHolderKey {

    //设备信息
    public static final String KEY_SMART_DEVICE = "smart_device";
    public static final String KEY_APP_CONFIG = "app_config";

    //账号信息
    public static final String KEY_LOGIN_ACCOUNT = "login_account";//用户输入+国家信息
    public static final String KEY_LOGIN_COUNTRY_NAME = "login_country_name";//登录手机区号
    public static final String KEY_VERIFICATION_COUNT_TIME = "verification_count_time";//重发验证码时间
    public static final String KEY_NOW_VERIFICATION_COUNTRY = "verification_country";//当前输入验证码对应的国家信息
    public static final String KEY_NOW_VERIFICATION_ACCOUNT = "verification_account";//当前输入验证码对应的账号


    public static final String KEY_IP_LOCATION_COUNTRY = "ip_location_country";//ip定位当前位置信息
}
