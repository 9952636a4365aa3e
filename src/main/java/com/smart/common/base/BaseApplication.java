package com.smart.common.base;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

/**
 * Base of the application class. Holds the application context for code that has no Context of
 * its own, and the process-wide flags: isSelf is raised while the user's own action (log out,
 * password change, account removal) signs the session out, so that the token-expired flow stays
 * quiet; isZh tells whether the app language is Chinese (set by LanguageUtils).
 */
public class BaseApplication extends Application {

    @SuppressLint("StaticFieldLeak")
    public static Context context;
    public static volatile boolean isSelf = false;
    public static boolean isZh = false;

    public static Context getAppContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }
}
