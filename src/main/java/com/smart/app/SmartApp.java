/*
 * Starts the application process: onCreate brings up crash reporting, image loading, the home,
 * wrapper and optimus SDKs, language preferences, XLog logging, event-bus settings, a network
 * callback and analytics. attachBaseContext runs before onCreate and registers the activity
 * lifecycle callbacks, so every activity created after that is recorded as current and has its
 * language checked. The system language that onCreate stores under SYSTEM_LANGUAGE is what
 * onConfigurationChanged later compares against to detect a switch. A listener turns the SDK's
 * need-login notices into a delayed token_expired event and a stored flag.
 */
package com.smart.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDex;

import com.elvishew.xlog.LogConfiguration;
import com.elvishew.xlog.LogLevel;
import com.elvishew.xlog.XLog;
import com.elvishew.xlog.flattener.PatternFlattener;
import com.elvishew.xlog.printer.AndroidPrinter;
import com.elvishew.xlog.printer.file.FilePrinter;
import com.elvishew.xlog.printer.file.backup.NeverBackupStrategy;
import com.elvishew.xlog.printer.file.clean.FileLastModifiedCleanStrategy;
import com.elvishew.xlog.printer.file.naming.FileNameGenerator;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.smart.app.activity.TotalActivity;
import com.smart.app.utils.AnalyticsHelper;
import com.smart.app.utils.CrashHandler;
import com.smart.app.utils.NetUtil;
import com.smart.common.base.BaseApplication;
import com.smart.common.net.TokenInterceptor;
import com.smart.common.utils.BuglyUtil;
import com.smart.common.utils.LanguageUtils;
import com.smart.common.utils.SharedPreferencesUtil;
import com.smart.common.utils.SystemUtil;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.optimus.sdk.ThingOptimusSdk;
import com.calverex.smart.wrapper.api.ThingWrapper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SmartApp extends BaseApplication {
    private final static String TAG = "SmartApp";
    /**
     * Most recently resumed activity, written by the lifecycle callbacks through
     * setCurrentActivity; volatile so a read on any thread sees the latest write, and the
     * StaticFieldLeak lint warning is suppressed for it.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile Activity currentActivity;
    public static final String APPLY_LOGOUT = "applyLogout";

    public static final String MODIFY_PWD = "modifyPwd";
    /**
     * Preference key for the system language last seen by the app; onCreate writes it on every
     * start and onConfigurationChanged compares against it.
     */
    public static final String SYSTEM_LANGUAGE = "SystemLanguage";

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        initBugly();
        CrashHandler.getsInstance().init(this);
        ThingHomeSdk.setDebugMode(false);
        Fresco.initialize(this);
        ThingHomeSdk.init(this);
        // Both handlers only log: an unhandled route request logs its target followed by its
        // params, and an unresolved service logs the service.
        ThingWrapper.init(
                this,
                (target, request) ->
                        Log.e("router not implement", request.target + request.params.toString()),
                (service) -> Log.e("service not implement", service));
        ThingOptimusSdk.init(this);

        String systemLanguage = SystemUtil.getSystemLanguage(getAppContext());
        SharedPreferencesUtil.putString(this, SYSTEM_LANGUAGE, systemLanguage);

        if (TextUtils.isEmpty(LanguageUtils.getLocalLanguage(this))) {
//        如果语言设置为空，则将语言设置为跟随系统语言
            LanguageUtils.setLocalLanguage(this, systemLanguage);
        }

        // Counts launches: the first start reads the default 0 and stores 1, the next reads 1 and
        // stores 2.
        int launchCount = SharedPreferencesUtil.getInt(this, "app_launch_count", 0);
        SharedPreferencesUtil.putInt(this, "app_launch_count", launchCount + 1);
        // Installs a VM policy built with no detections, replacing whatever VM policy was active;
        // below API N the default policy stays.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }

        // Runs when the SDK reports that a login is needed. The TotalActivity flag is set every
        // time, the rest only when isSelf is false; isWhoRun holds 1 while the event is queued and
        // 2 afterwards.
        ThingHomeSdk.setOnNeedLoginWithTypeListener(bean -> {
            TotalActivity.isNeedLoginWithType = true;
            if (!isSelf) {
                TokenInterceptor.isWhoRun = 1;
                TokenInterceptor.isTolenExpired = true;
                String from = bean.getFrom();
                // Carries the source reported by the SDK and is delivered 500 ms later, after this
                // listener has returned and isWhoRun is already 2.
                LiveEventBus
                        .get("token_expired", String.class)
                        .postDelay(from, 500);
                SharedPreferencesUtil.putBoolean(getAppContext(), "isTokenExpired", true);
                TokenInterceptor.isWhoRun = 2;
            }
        });

        // Observers get events only while their lifecycle is active, and an event channel is not
        // cleared when its last observer goes away.
        LiveEventBus.config()
                .lifecycleObserverAlwaysActive(false)
                .autoClear(false);

        //初始化日志打印配置
        initLogger();
        getAndroidScreenProperty();

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            registerNetChangeListener();
        }

        initAnalytics();
    }

    /**
     * Requests a network matching a default request with NetUtil as the callback; any failure,
     * such as a missing permission, is only logged and startup continues.
     */
    private void registerNetChangeListener() {
        try {
            NetworkRequest.Builder builder = new NetworkRequest.Builder();
            NetworkRequest request = builder.build();
            ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            manager.requestNetwork(request, new NetUtil());
        } catch (Exception e) {
            Log.e(TAG, "NetworkRequest Exception --" + e.getMessage());
        }
    }

    /**
     * Logs the display size in pixels and dp and stores nothing. Dp is pixels divided by density,
     * truncated by the int cast: 1080 px at density 2.75 gives 392.7, logged as 392.
     */
    public void getAndroidScreenProperty() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels; // 屏幕宽度（像素）
        int height = dm.heightPixels; // 屏幕高度（像素）
        float density = dm.density; // 屏幕密度（0.75 / 1.0 / 1.5）
        int densityDpi = dm.densityDpi; // 屏幕密度dpi（120 / 160 / 240）
        // 屏幕宽度算法:屏幕宽度（像素）/屏幕密度
        int screenWidth = (int) (width / density); // 屏幕宽度(dp)
        int screenHeight = (int) (height / density);// 屏幕高度(dp)
        Log.d("h_bl", "屏幕宽度、高度（像素）：" + width + "/" + height);
        Log.d("h_bl", "屏幕密度（0.75 / 1.0 / 1.5）：" + density);
        Log.d("h_bl", "屏幕密度dpi（120 / 160 / 240）：" + densityDpi);
        Log.d("h_bl", "屏幕宽度/高度（dp）：" + screenWidth + "/" + screenHeight);
    }

    //初始化日志打印配置
    private void initLogger() {
        // One builder serves both setups: this ALL-level configuration is built first for the
        // logcat-only fallback, then the same builder is switched to WARN for the file printer, so
        // with a log directory XLog writes only WARN and above, and only to the file.
        LogConfiguration.Builder builder = new LogConfiguration.Builder();
        AndroidPrinter androidPrinter = new AndroidPrinter(true);
        LogConfiguration configuration = builder
                .logLevel(LogLevel.ALL)        // 指定日志级别，低于该级别的日志将不会被打印，默认为 LogLevel.ALL
                .tag("kindergarten_tag")                                           // 指定 TAG，默认为 "XLOG"
                .enableStackTrace(2)        // 允许打印线程堆栈信息，默认禁用
                .enableBorder()
                .build();
        // Stays null unless the directory exists. The finished printer never splits files by size
        // and deletes files last modified more than 1000*60*60*24*7 = 604,800,000 ms (seven days)
        // ago; that product still fits in an int.
        FilePrinter filePrinter = null;
        try {
            // App-specific external directory; null when external storage is unavailable, and then
            // logging goes to logcat only.
            File fileDirector = getExternalFilesDir("log");
            String fileStr = null;
            if (fileDirector != null) {
                fileStr = fileDirector.getAbsolutePath();
            } else {
                Log.e(TAG, "initLogger: fileStr = null");
                XLog.init(configuration, androidPrinter);
                return;
            }
            // 指定日志文件保存路径
            filePrinter = new FilePrinter
                    .Builder(fileStr)
                    .fileNameGenerator(new FileNameGenerator() {                // 指定日志文件名生成器，默认为 ChangelessFileNameGenerator("log")
                        // False tells the file printer the name does not change over time, so it
                        // is not regenerated for every log line.
                        @Override
                        public boolean isFileNameChangeable() {
                            return false;
                        }

                        @Override
                        public String generateFileName(int logLevel, long timestamp) {
                            // 生成以包名和当前日期为名的文件名
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                            // Package name, a space, the timestamp's day as yyyy-MM-dd in the
                            // English locale, then .log.
                            return getPackageName() + " " + sdf.format(new Date(timestamp)) + ".log";
                        }
                    })
                    .backupStrategy(new NeverBackupStrategy())    // 指定备份策略，默认为 FileSizeBackupStrategy(1024 * 1024)
                    .cleanStrategy(new FileLastModifiedCleanStrategy(1000 * 60 * 60 * 24 * 7))  // 指定日志清除策略，默认为 NeverCleanStrategy()
                    .flattener(new PatternFlattener("{d} {l}/{t}: {m}"))        // 指定日志平铺器，默认为 DefaultFlattener
                    .build();
            // 初始化 XLog
            XLog.init(builder.logLevel(LogLevel.WARN)        // 指定日志级别，低于该级别的日志将不会被打印，默认为 LogLevel.ALL
                            .tag("kindergarten_tag")                                           // 指定 TAG，默认为 "XLOG"
                            .enableStackTrace(2)        // 允许打印线程堆栈信息，默认禁用
                            .enableBorder()
                            .build()                               // 指定日志配置，如果不指定，会默认使用 new LogConfiguration.Builder().build()
                    , filePrinter);                                 // 指定日志打印器，如果不指定，会默认使用 new AndroidPrinter()
        } catch (Exception e) {
            // Any failure while building the file printer falls back to the logcat-only ALL-level
            // setup, so each path through this method initialises XLog.
            Log.e(TAG, "initLogger error --" + e.getMessage());
            XLog.init(configuration, androidPrinter);
        }
    }

    /**
     * Passes the application context, package name, the current process name read from /proc (null
     * if unreadable) and a fixed version string to BuglyUtil.
     */
    private void initBugly() {
        Context context = getApplicationContext();
        // 获取当前包名
        String packageName = context.getPackageName();
        // 获取当前进程名
        String processName = getProcessName(android.os.Process.myPid());
        // 设置是否为上报进程
        BuglyUtil.initBugly(context, packageName, processName, "5.1.7");
    }

    private void initAnalytics() {
        AnalyticsHelper.getInstance().setDefaultEventParameters(getAppContext());
    }

    /**
     * Reads the first line of /proc/<pid>/cmdline; trim strips leading and trailing NUL padding
     * because NUL is below U+0020. Returns null for an empty file, and on any throwable closes the
     * reader and returns null.
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        String processName;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
        } catch (Throwable throwable) {
            try {
                Log.e(TAG, "getProcessName Exception1 --" + throwable.getMessage());
            } finally {
                try {
                    if (reader != null) {
                        reader.close();
                    }
                } catch (IOException exception) {
                    Log.e(TAG, "getProcessName Exception2 --" + exception.getMessage());
                }
            }
            return null;
        }
        try {
            reader.close();
        } catch (IOException exception) {
            Log.e(TAG, "getProcessName Exception2 --" + exception.getMessage());
        }
        return processName;
    }

    /**
     * Registered in attachBaseContext, so it sees every activity of the process. Creation records
     * the activity in CurrentActivityBean and resume updates currentActivity; both run
     * LanguageUtils.checkLanguage on the activity.
     */
    Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            CurrentActivityBean.getInstance().setActivity(activity);
            //检测当前语言是否为跟随系统语言切换
            LanguageUtils.checkLanguage(activity);
            Log.e(TAG, "onActivityCreated:" + activity.getLocalClassName());
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {

        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            //检测当前语言是否为跟随系统语言切换
            LanguageUtils.checkLanguage(activity);
            setCurrentActivity(activity);
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {

        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {

        }

    };

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install loads secondary dex files on platforms without native multidex support,
        // here before onCreate runs.
        registerActivityLifecycleCallbacks(callbacks);
        MultiDex.install(this);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // An empty stored value differs from any non-empty current language. Example: stored en,
        // now de: de is saved and, only when the follow-system setting is the string true, applied
        // as the app language.
        String lang = SharedPreferencesUtil.getString(this, SYSTEM_LANGUAGE, "");
        String language = SystemUtil.getSystemLanguage(this);
        Log.e(TAG, "lang :" + lang);
        Log.e(TAG, "language :" + language);
        if (!lang.equals(language)) {
            //系统语言发生了改变
            SharedPreferencesUtil.putString(this, SYSTEM_LANGUAGE, language);
            String followSystemLanguage = LanguageUtils.getFollowSystemLanguage(this);
            if (followSystemLanguage.equals("true")) {
                //如果是跟随系统语言，直接调用api
                LanguageUtils.setLocalLanguage(this, language);
            }
        }
    }

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    public static void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    /**
     * Looks the package up through PackageManager and returns its name, or null if that throws.
     * Because it takes a Context, the no-argument getPackageName() in the log file name resolves
     * to the Context method instead.
     */
    public static synchronized String getPackageName(Context context) {
        String packageName = null;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            packageName = packageInfo.packageName;
            return packageName;
        } catch (Exception exception) {
            Log.e(TAG, "getProcessName Exception3 --" + exception.getMessage());
        }
        return packageName;
    }

}
