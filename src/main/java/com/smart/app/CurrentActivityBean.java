/*
 * Keeps one Activity reference in a lazily created singleton; getInstance builds it on first call,
 * and the reference stays null until setActivity stores one.
 */
package com.smart.app;

import android.app.Activity;

public class CurrentActivityBean {
    private static CurrentActivityBean activityBean;
    private Activity activity;

    private CurrentActivityBean() {
    }

    public static CurrentActivityBean getInstance() {
        if (activityBean == null) {
            activityBean = new CurrentActivityBean();
        }

        return activityBean;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
