/*
 * Wraps Tencent Bugly crash reporting: setup with a per-process upload rule, tagging reports with
 * a user id, and posting messages as caught exceptions.
 */
package com.melvotix.common.utils;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.bugly.crashreport.CrashReport;
import com.melvotix.common.base.BaseApplication;

public class BuglyUtil {

    public static void initBugly(Context context, String mainProcess, String currentProcess, String versionName) {
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Reports upload only from the main process; a null currentProcess counts as the main one.
        strategy.setUploadProcess(currentProcess == null || currentProcess.equals(mainProcess));
        // Bugly waits 5000 ms after start before reporting.
        strategy.setAppReportDelay(5000);
        strategy.setAppVersion(versionName);
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", true, strategy);
    }


    public static void setUserId(String android_id) {
        // Null or empty ids are ignored, so an earlier id is kept.
        if (TextUtils.isEmpty(android_id)) {
            return;
        }
        CrashReport.setUserId(android_id);
    }

    public static void report(String msg, int scenesId) {
        // The scene id is set before posting, so this report carries it. The stack trace is of the
        // report call, not of a real failure.
        CrashReport.setUserSceneTag(BaseApplication.getAppContext(), scenesId);
        Exception ex = new Exception(msg);
        CrashReport.postCatchedException(ex);
    }
}
