/*
 * Holds integer constants; UrlType numbers four guide kinds as the values 1 to 4: slow-flash AP,
 * slow-flash standard, fast-flash standard, and add-device notes.
 */
package com.smart.common.config;

public class AppConfig {


    public static class UrlType {
        /**
         * 慢闪WiFi添加设备(AP模式)
         */
        public static final int TYPE_SLOW_FLASH_AP_GUIDE = 1;

        /**
         * 慢闪WiFi添加设备(标准模式)
         */
        public static final int TYPE_SLOW_FLASH_STANDARD_GUIDE = 2;
        /**
         * 快闪WiFi添加设备(标准模式)
         */
        public static final int TYPE_FAST_FLASH_STANDARD_GUIDE = 3;

        /**
         * 添加设备注意事项
         */
        public static final int TYPE_ADD_ROBOT_NOTES = 4;

    }

}
