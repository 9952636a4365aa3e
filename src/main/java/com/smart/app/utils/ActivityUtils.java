package com.smart.app.utils;

import android.app.Activity;
import android.content.Intent;

/**
 * Starting and leaving screens in one place, each with its transition. animType 1 slides, any
 * other value fades. finish closes the calling screen after the start.
 * The home page and the web page are named by class name, so that this class does not depend on
 * the screens it opens.
 */
public class ActivityUtils {
    public static final String HOME_ACTIVITY = "com.smart.app.activity.MainActivity";
    public static final String WEBSITE_WARRANTY_ACTIVITY = "com.smart.app.activity.WebsiteWarrantyActivity";
    public static final String EXTRA_KEY_TITLE = "title";
    public static final String EXTRA_KEY_URL = "url";
    public static final String EXTRA_KEY_TYPE = "type";

    public static void startActivity(Activity activity, Intent intent, int animType, boolean finish) {
        activity.startActivity(intent);
        overridePendingTransition(activity, animType);
        if (finish) {
            activity.finish();
        }
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, int animType, boolean finish) {
        activity.startActivityForResult(intent, requestCode);
        overridePendingTransition(activity, animType);
        if (finish) {
            activity.finish();
        }
    }

    /**
     * Opens a first screen (home or login) as the root of a fresh task: the screens under it, an
     * earlier account's home among them, are closed, and back from it leaves the app.
     */
    public static void gotoActivity(Activity activity, Class<?> cls, int animType, boolean finish) {
        Intent intent = new Intent(activity, cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(activity, intent, animType, finish);
    }

    /**
     * Back to the home page that is already in the task: the screens above it are closed.
     */
    public static void gotoHomeActivity(Activity activity) {
        gotoHomeActivity(activity, new Intent());
    }

    /**
     * Opens the home page with the given intent (its extras are handed on) and closes the caller.
     */
    public static void gotoHomeActivity(Activity activity, Intent intent) {
        intent.setClassName(activity, HOME_ACTIVITY);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(activity, intent, 0, true);
    }

    public static void gotoHomeActivity(Activity activity, int flags) {
        gotoHomeActivityFlags(activity, flags);
    }

    public static void gotoHomeActivityFlags(Activity activity, int flags) {
        Intent intent = new Intent();
        intent.setClassName(activity, HOME_ACTIVITY);
        intent.setFlags(flags);
        startActivity(activity, intent, 0, true);
    }

    public static void gotoWebsiteWarrantyActivity(Activity activity, String title, String url) {
        gotoWebsiteWarrantyActivity(activity, title, url, 0);
    }

    public static void gotoWebsiteWarrantyActivity(Activity activity, String title, String url, int type) {
        Intent intent = new Intent();
        intent.setClassName(activity, WEBSITE_WARRANTY_ACTIVITY);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        intent.putExtra(EXTRA_KEY_URL, url);
        intent.putExtra(EXTRA_KEY_TYPE, type);
        startActivity(activity, intent, 0, false);
    }

    public static void back(Activity activity) {
        back(activity, 0);
    }

    public static void back(Activity activity, int animType) {
        activity.finish();
        overridePendingTransition(activity, animType);
    }

    public static void overridePendingTransition(Activity activity, int animType) {
        if (animType == 1) {
            activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        } else {
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }
}
