/*
 * Resolves resource names to ids and reads strings, colours and arrays through the application
 * context from SmartApp.getAppContext(), and also parses colour strings and detects emoji. The
 * name-based lookups use getIdentifier, which returns 0 when no resource of that type and name
 * exists.
 */
package com.smart.app.utils;

import android.graphics.Color;

import com.smart.app.SmartApp;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UiUtils {

    public static int getMipmap(String mipmapFileName) {
        return SmartApp.getAppContext().getResources().getIdentifier(mipmapFileName, "mipmap", SmartApp.getAppContext().getPackageName());
    }

    public static int getDrawable(String drawableName) {
        return SmartApp.getAppContext().getResources().getIdentifier(drawableName, "drawable", SmartApp.getAppContext().getPackageName());
    }

    public static int getString(String stringName) {
        return SmartApp.getAppContext().getResources().getIdentifier(stringName, "string", SmartApp.getAppContext().getPackageName());
    }

    public static String getString(int resId) {
        return SmartApp.getAppContext().getResources().getString(resId);
    }

    public static int getColor(int resId) {
        return SmartApp.getAppContext().getResources().getColor(resId);
    }

    public static int getColorByARGB(String colorStr) {
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException on text it cannot parse.
        return Color.parseColor(colorStr);
    }

    /**
     * Returns the colour's resource id, not its colour value; pass the result to getColor(int) to
     * get the value.
     */
    public static int getColor(String colorName) {
        return SmartApp.getAppContext().getResources().getIdentifier(colorName, "color", SmartApp.getAppContext().getPackageName());
    }

    public static String[] getStringArray(int resId) {
        return SmartApp.getAppContext().getResources().getStringArray(resId);
    }

    public static boolean isContainsEmoji(String str) {
        // The surrogate-pair ranges cover code points U+1F000 to U+1FBFF, since D83C DC00 decodes
        // to U+1F000 and D83E DFFF to U+1FBFF. The last range covers the U+2600 to U+27FF symbol
        // blocks.
        Pattern p = Pattern.compile("[\uD83E\uDC00-\uD83E\uDFFF]|[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(str);
        // The method returns at the first match, so the loop body runs at most once.
        while (m.find()) {
            return true;
        }
        return false;
    }

}
