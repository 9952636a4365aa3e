/*
 * Compares dotted version strings numerically segment by segment, and checks whether a string
 * consists only of ASCII digits.
 */
package com.smart.app.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 版本校验
 */
public class VersionChecker {

    /**
     * 比较版本号的大小
     * @param version1 版本号
     * @param version2 版本号
     * @return 如果v1>v2，返回1；否则反之，相等返回0
     */
    public static int compareVersion(String version1, String version2) {
        // 防止空指针
        if (TextUtils.isEmpty(version1) && TextUtils.isEmpty(version2)) {
            return 0;
        } else if (TextUtils.isEmpty(version1)) {
            return -1;
        } else if (TextUtils.isEmpty(version2)) {
            return 1;
        }
        // Each segment goes through Integer.parseInt, so a non-numeric segment throws
        // NumberFormatException. For example, "1.10" against "1.9" compares 1-1, then 10-9, and
        // returns 1.
        String[] versionArr1 = version1.split("\\.");
        String[] versionArr2 = version2.split("\\.");
        int minLen = Math.min(versionArr1.length, versionArr2.length);// 取最小长度值
        int diff = 0;
        for (int i = 0;i < minLen; i++) {//先逐位比较
            diff = Integer.parseInt(versionArr1[i]) - Integer.parseInt(versionArr2[i]);
            if (diff != 0) {
                break;
            }
        }
        if (diff > 0) {
            return 1;
        } else if (diff < 0) {
            return -1;
        }

        //如果位数也相等就是相等
        if (versionArr1.length == versionArr2.length) {
            return 0;
        } else if (versionArr1.length > versionArr2.length) {//再比较位数,有变态1.0.0.0.0这样的版本号。。
            return 1;
        } else {
            return -1;
        }
    }


    public static boolean isNumeric(String str) {
        // With matches() and "*", an empty string also counts as numeric.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }
}
