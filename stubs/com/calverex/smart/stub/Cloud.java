// Stand-in for the device-cloud SDK: the in-memory cloud state shared by all stand-in types (hooks for runs and tests).
package com.calverex.smart.stub;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.calverex.smart.android.user.bean.User;

import java.util.HashMap;
import java.util.Map;

public final class Cloud {
    private static final Map<String, String> ACCOUNTS = new HashMap<>();
    private static Handler main;
    static User user;
    static NeedLoginListener needLoginListener;
    private static Application app;
    public static boolean debug;

    private Cloud() {
    }

    public static void init(Application application) {
        app = application;
    }

    public static Application application() {
        return app;
    }

    public static void setNeedLoginListener(NeedLoginListener listener) {
        needLoginListener = listener;
    }

    public static synchronized void clearSession() {
        user = null;
    }

    /** Hook: the app server replacement registers (or re-keys) a cloud account here. */
    public static synchronized void registerAccount(String account, String password) {
        ACCOUNTS.put(account, password);
    }

    /** Hook: the app server replacement drops a cloud account. */
    public static synchronized void removeAccount(String account) {
        ACCOUNTS.remove(account);
        if (user != null && account.equals(user.getUsername())) {
            endSession("cancel");
        }
    }

    static synchronized boolean checkPassword(String account, String password) {
        return password != null && password.equals(ACCOUNTS.get(account));
    }

    static synchronized boolean hasAccount(String account) {
        return ACCOUNTS.containsKey(account);
    }

    /** Hook: ends the current session, as the cloud does when a token runs out; fires the need-login listener. */
    public static synchronized void endSession(String from) {
        if (user == null) {
            return;
        }
        user = null;
        NeedLoginListener l = needLoginListener;
        if (l != null) {
            post(() -> l.onNeedLogin(new NeedLoginBean(from)));
        }
    }

    /** Runs r on the main thread, as the cloud's answers arrive. */
    public static void post(Runnable r) {
        if (main == null) {
            main = new Handler(Looper.getMainLooper());
        }
        main.post(r);
    }
}
