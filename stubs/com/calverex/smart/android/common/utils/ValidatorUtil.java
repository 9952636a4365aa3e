// Stand-in for the device-cloud SDK: input validation helper.
package com.calverex.smart.android.common.utils;

import java.util.regex.Pattern;

public class ValidatorUtil {
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    public static boolean isEmail(String s) {
        return s != null && EMAIL.matcher(s.trim()).matches();
    }
}
