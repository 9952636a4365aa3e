/*
 * Wraps the crash-reporting SDK: one-time setup with upload strategy and version, tagging the
 * user, and sending caught errors as reports.
 */
package com.smart.common.utils;

import android.content.Context;
import android.text.TextUtils;

import com.smart.common.base.BaseApplication;
import com.tencent.bugly.crashreport.CrashReport;

public class BuglyUtil {

    public static void initBugly(Context context, String packageName, String processName, String version) {
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Reports upload only from the main process: true when no process name is given or it
        // equals the package name, false in any other process.
        strategy.setUploadProcess((processName == null || processName.equals(packageName)));
        // 设置bugly延迟5秒上报
        strategy.setAppReportDelay(5000);
        // 设置App版本
        strategy.setAppVersion(version);
        // 初始化bugly的id，以及是否使用debug模式
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", true, strategy);
    }

    /**
     * 设置一个用户id（如果有的话）。
     *
     * @param userId id
     */
    public static void setUserId(String userId) {
        // Null or empty ids are ignored and never passed to the SDK.
        if (TextUtils.isEmpty(userId)) return;
        CrashReport.setUserId(userId);
    }

    /**
     * 将Catch住的异常上报到bugly，并设置页面的场景标签
     *
     * @param s            异常信息
     * @param uniqueSceneTag 使用页面的tag（页面的唯一标识）
     */
    public static void report(String s, int uniqueSceneTag) {
        CrashReport.setUserSceneTag(BaseApplication.getAppContext(), uniqueSceneTag);
        // Wrapping the message in a new Exception gives the report a stack trace taken at this
        // call site.
        CrashReport.postCatchedException(new Exception(s));
    }
}
