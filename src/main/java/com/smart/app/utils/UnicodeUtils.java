package com.smart.app.utils;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Locale;

public final class UnicodeUtils {

    public static <T extends TextView> void setArabTextA(T text, String str) {
        // A null view or an empty string leaves the view untouched.
        if (text != null && !TextUtils.isEmpty(str) && str != "") {
            text.setText(unicodeToStr(String.format("\\u202A%s\\u202C", str)));
        }
    }

    /**
     * Returns null for null or empty input instead of wrapping it.
     */
    public static String setArabTextA(String str) {
        if (!TextUtils.isEmpty(str) && str != "") {
            return unicodeToStr(String.format("\\u202A%s\\u202C", str));
        }
        return null;
    }


    public static <T extends EditText> void setArabHintA(T text, String str) {
        if (text != null && !TextUtils.isEmpty(str) && str != "") {
            text.setHint(unicodeToStr(String.format("\\u202A%s\\u202C", str)));
        }
    }


    public static <T extends TextView> void setArabTextB(T text, String str) {
        if (text != null && !TextUtils.isEmpty(str) && str != "") {
            text.setText(unicodeToStr(String.format("\\u202B%s\\u202C", str)));
        }
    }

    public static <T extends EditText> void setArabHintB(T text, String str) {
        if (text != null && !TextUtils.isEmpty(str) && str != "") {
            text.setHint(unicodeToStr(String.format("\\u202B%s\\u202C", str)));
        }
    }


    /**
     * 描述：将文本转成Unicode编码
     * @param origin 原始文本
     * @param isEncodeAll true 编码所有字符 | false 只编码非可打印ASCII字符
     */
    public static String strToUnicode(String origin, boolean isEncodeAll) {
        if (origin == null || origin.isEmpty()) return origin;
        // Reserves eight chars per input char, since each char can grow to at most six.
        StringBuilder result = new StringBuilder(origin.length() << 3);
        char c;
        for (int i = 0; i < origin.length(); i++) {

            c = origin.charAt(i);

            // When isEncodeAll is false, only control characters 0 to 31 and characters from 127
            // upward are escaped.
            if (isEncodeAll || (c <= 31 || c >= 127)) {
                result.append("\\u");
                String hexString = Integer.toHexString(c >>> 8);
                if (hexString.length() == 1) result.append("0");
                result.append(hexString);

                hexString = Integer.toHexString(c & 0xFF);
                if (hexString.length() == 1) result.append("0");
                result.append(hexString);

            } else {
                result.append(c);
            }
        }
        return result.toString();
    }

    /**
     * 描述：将Unicode编码转成文本
     * @param origin 原始文本
     */
    public static String unicodeToStr(String origin) {
        if (origin == null || origin.indexOf("\\u") < 0) return origin;
        StringBuilder result = new StringBuilder(origin.length() >> 2);
        String[] strings = origin.split("\\\\u");
        if (strings[0].length() > 0) {
            result.append(strings[0]);
        }
        try {
            for (int i = 1; i < strings.length; i++) {

                if (strings[i].length() <= 3) {
                    result.append("\\u");
                    result.append(strings[i]);
                    continue;
                }

                // 前4位为编码，其余原样追加
                String hexString = "";
                if (strings[i].length() > 4) hexString = strings[i].substring(4, strings[i].length());
                String substring = strings[i].substring(0, 4);
                try {
                    // A piece whose first four characters are not hex is kept literally, prefix
                    // included.
                    Integer.parseInt(substring, 16);
                } catch (Exception e) {
                    result.append("\\u");
                    result.append(strings[i]);
                    continue;
                }
                int dec = 0;
                for (int j = 0; j < substring.length(); j++) {
                    char item = substring.charAt(j);
                    // Rebuilds the value one digit at a time. For example, "00e9" gives 14*16 + 9
                    // = 233.
                    dec += Integer.parseInt(String.valueOf(item), 16) * (int) Math.pow(16, substring.length() - j - 1);
                }
                result.append((char) dec);
                result.append(hexString);
            }
        } catch (Exception e) {
            // Any unexpected failure makes the whole result null rather than partial.
            result = null;
        }

        return result == null ? null : result.toString();
    }

    /**
     * 格式化字符串，用于Android 本地化修复问题
     *
     * @param toBeStr toBeStr  String.format("测试的字符串 ：%s", "今天天气真好")
     * @param res     String.format%()方法对应的字符串
     * @return String 格式化后的结果
     */
    public static String getStringFormat(String toBeStr, Object... res) {
        // Fixing Locale.ENGLISH keeps numbers in ASCII digits whatever the device's default locale
        // is.
        return String.format(Locale.ENGLISH, toBeStr, res);
    }
}
