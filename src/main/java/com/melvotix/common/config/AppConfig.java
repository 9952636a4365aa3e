/*
 * Holds the page addresses the app refers to, grouped by their field names into FAQ, flash,
 * voice-assistant, website, agreement, policy, warranty and network entries. The fields are public
 * static but not final, so any code can reassign them at run time, and every later reader sees the
 * new value.
 */
package com.melvotix.common.config;

public class AppConfig {

    public static String URL_FAQ_L_SLOW_FLASH = "https://app.robotvendor.example/lslow-flash/";
    public static String URL_FAQ_S_SLOW_FLASH = "https://app.robotvendor.example/sslow-flash/";

    public static String URL_FAQ_L = "https://app.robotvendor.example/lfaq/";
    public static String URL_FAQ_S = "https://app.robotvendor.example/sfaq/";
    public static String URL_FAQ_E_D = "https://app.robotvendor.example/efaq/";

    public static String URL_FAST_FLASH = "https://app.robotvendor.example/eflash/";
    public static String URL_SLOW_FLASH = "https://app.robotvendor.example/eslow-flash/";

    public static String URL_GOOGLE_ASSISTANT = "https://app.robotvendor.example/google-assistant/";
    public static String URL_AMAZON_ALEXA = "https://app.robotvendor.example/amazon-alexa/";


    public static String URL_OFFICIAL_WEBSITE = "https://robotvendor.example/";
    public static String URL_SERVICE_AGREEMENT = "https://app.robotvendor.example/service-agreement/";
    public static String URL_PRIVACY_POLICY = "https://app.robotvendor.example/privacy-policy/";
    /**
     * Unlike the other entries, this address has no trailing slash, so code that appends a path to
     * it must add one.
     */
    public static String URL_WARRANTY_EXTENSION = "https://robotvendor.example/pages/product-registration";
    public static String URL_CONFIG_DEVICE_ATTENTIONS = "https://app.robotvendor.example/network/";
}
