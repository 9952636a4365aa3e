/*
 * Resolves a resource name to its numeric id in the app's own package, with one helper per
 * resource type. The platform lookup returns 0 when no resource of that name and type exists.
 */
package com.smart.fryer.util;

import android.content.Context;

import com.smart.common.utils.LogUtil;

public class UiUtils {
    public static int getDrawable(Context context, String srcName) {
        return context.getResources().getIdentifier(srcName, "drawable", context.getPackageName());
    }

    public static int getMipmap(Context context, String srcName) {
        return context.getResources().getIdentifier(srcName, "mipmap", context.getPackageName());
    }

    public static int getString(Context context, String srcName) {
        LogUtil.logggerD("UiUtils", "srcName:" + srcName);
        return context.getResources().getIdentifier(srcName, "string", context.getPackageName());
    }
}
