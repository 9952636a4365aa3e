/*
 * A lazily created, process-wide holder for one Activity reference. Callers set and read it
 * through the single instance returned by getInstance.
 */
package com.zenrenor.kyvol;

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
