/*
 * Keeps one process-wide handler that, once init has run, records each uncaught exception in a log
 * file under the app's private files folder. It then passes the exception to the handler installed
 * before it, so the platform's usual crash behaviour still follows.
 */
package com.smart.app.utils;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Uncaught-exception handler: writes the stack trace with the device data to
 * files/crash/crash-&lt;time&gt;.log, then hands the exception on to the handler that was set before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "CrashHandler";
    private static final CrashHandler sInstance = new CrashHandler();
    private Thread.UncaughtExceptionHandler mDefaultHandler;
    private Context mContext;

    private CrashHandler() {
    }

    public static CrashHandler getsInstance() {
        return sInstance;
    }

    public void init(Context context) {
        // Holding the application context keeps a short-lived activity from being retained by this
        // singleton; the given context is used when none is returned.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // The check stops a second init from storing this handler as its own predecessor, which
        // would make uncaughtException call itself without end.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // Failures while writing are only logged, so the exception still reaches the previous
        // handler.
        try {
            File dir = new File(mContext.getFilesDir(), "crash");
            if (dir.exists() || dir.mkdirs()) {
                String time = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.ENGLISH).format(new Date());
                try (PrintWriter pw = new PrintWriter(new FileWriter(new File(dir, "crash-" + time + ".log")))) {
                    pw.println("time: " + time + ", thread: " + t.getName());
                    pw.println("device: " + Build.MANUFACTURER + " " + Build.MODEL + ", sdk " + Build.VERSION.SDK_INT);
                    e.printStackTrace(pw);
                }
            }
        } catch (Exception ex) {
            Log.e(TAG, "save crash log failed: " + ex.getMessage());
        }
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(t, e);
        }
    }
}
