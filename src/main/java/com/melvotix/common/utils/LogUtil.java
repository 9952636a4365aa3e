/*
 * Logging helpers: one writes long messages to logcat in chunks, and the rest route tagged
 * messages through the Logger library, with the wtf level limited to package names ending in
 * "test".
 */
package com.melvotix.common.utils;

import android.util.Log;

import com.orhanobut.logger.Logger;
import com.melvotix.common.base.BaseApplication;

public class LogUtil {


    public static void logi(String TAG, String msg) {
        // A null or empty tag or message logs nothing.
        if (null == TAG || TAG.length() == 0) return;
        if (null == msg || msg.length() == 0) return;

        // Messages over 3072 characters are split so no single logcat entry is truncated; 7000
        // characters print as 3072, 3072 and 856, each after a dashed prefix.
        int segmentSize = 3 * 1024;
        long length = msg.length();
        if (length <= segmentSize) {// 长度小于等于限制直接打印
            Log.i(TAG, msg);
        } else {
            while (msg.length() > segmentSize) {// 循环分段打印日志
                String logContent = msg.substring(0, segmentSize);
                msg = msg.substring(segmentSize);
                Log.i(TAG, "-------------------" + logContent);
            }
            Log.i(TAG, "-------------------" + msg);// 打印剩余日志
        }
    }


    public static void logggerD(String tag, String message, Object... objects) {
        if (tag != null) {
            // Logger.t sets the tag for the next log call only, so it must come right before the
            // message.
            Logger.t(tag);
        }
        Logger.i(message, objects);
    }

    public static void logggerE(String tag, String message, Object... objects) {
        if (tag != null) {
            Logger.t(tag);
        }
        Logger.e(message, objects);
    }

    public static void loggerWTF(String tag, String message, Object... objects) {
        // Logs only when the package name ends with "test"; otherwise the call does nothing.
        if (BaseApplication.getAppContext().getPackageName().endsWith("test")) {
            if (tag != null) {
                Logger.t(tag);
            }
            Logger.wtf(message, objects);
        }
    }

}
