/*
 * Thin logging helpers: logi writes to the system log in chunks, and the other three prefix the
 * tag to the message and pass it with its format arguments to the XLog library.
 */
package com.smart.common.utils;

import android.util.Log;

import com.elvishew.xlog.XLog;

public class LogUtil {

    public static void logi( String tag,String msg){ //信息太长,分段打印
        //String的length是字符数量，按每段3072个字符分段打印
        int max_str_length = 6 * 512;
        if (tag == null || tag.length() == 0
                || msg == null || msg.length() == 0) {
            return;
        }


        // A 7000-character message prints as two dashed 3072-character chunks and a dashed
        // 856-character remainder; shorter messages print once without dashes, and an empty tag or
        // message prints nothing.
        if( msg.length() > max_str_length ){
            while (msg.length() > max_str_length){
                String logContent = msg.substring(0 ,max_str_length);
                msg = msg.substring(max_str_length);
                Log.i(tag , "-------------------" + logContent);
            }
            Log.i(tag , "-------------------" + msg);//打印剩余日志
        } else {
            Log.i(tag, msg);
        }
    }

    /**
     * Logs at XLog's info level; a null tag sends the message without a prefix.
     */
    public static void logggerD(String tag, String msg, Object... args) {
        if (tag != null){
            XLog.i(tag + ": " + msg, args);
        }else {
            XLog.i(msg, args);
        }

    }

    public static void logggerE(String tag,String msg,Object... args) {
        if (tag != null){
            XLog.e(tag + ": " + msg, args);
        }else {
            XLog.e(msg, args);
        }
    }

    public static void loggerWTF(String tag ,String msg ,Object... args) {
        if (tag != null){
            XLog.w(tag + ": " + msg, args);
        }else {
            XLog.w(msg, args);
        }
    }
}
