// Stand-in for the device-cloud SDK: string helper.
package com.calverex.sdk.blelib.utils;

public class StringUtils {
    public static boolean isNotBlank(String s) {
        return s != null && !s.trim().isEmpty();
    }
}
