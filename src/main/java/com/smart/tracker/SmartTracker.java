/*
 * Wraps a Matomo Tracker as an app-wide singleton that records screen views and events. Callers
 * get the instance, call init once with the API and base URLs, and may then call setUserTag and
 * setDeviceType. Every tracking method runs checkInit first, so any call made before init throws
 * NullPointerException. The page methods join names into a slash-separated path and pass it to
 * trackScreen, and events go through TrackHelper. The WithSuffix variants append the stored
 * deviceType to each path segment or to the event category.
 */
package com.smart.tracker;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.List;
import java.util.Objects;

import org.matomo.sdk.Matomo;
import org.matomo.sdk.TrackMe;
import org.matomo.sdk.Tracker;
import org.matomo.sdk.TrackerBuilder;
import org.matomo.sdk.extra.TrackHelper;

/**
 * 数据埋点
 */
public class SmartTracker {
    /**
     * Created once by getInstance under the class lock; because the constructor is private, this
     * is the only object init can return.
     */
    private static SmartTracker instance;
    private final String TAG = "SmartTracker";
    protected Tracker tracker;

    /**
     * Suffix used by the WithSuffix methods; when it is null or empty, names are sent unchanged.
     */
    private String deviceType;


    private SmartTracker() {
    }

    public static SmartTracker getInstance() {
        synchronized (SmartTracker.class) {
            if (instance == null) {
                synchronized (SmartTracker.class) {
                    if (instance == null) {
                        instance = new SmartTracker();
                    }
                }
            }
            return instance;
        }
    }

    /**
     * Builds the tracker only on the first call, and later calls keep it and ignore their URLs;
     * synchronization stops two threads from both building one.
     */
    public synchronized SmartTracker init(Context context, String apiUrl, String url) {
        if (tracker == null) {
            tracker = TrackerBuilder
                    .createDefault(apiUrl, 1)
                    .setTrackerName("Sweepnest")
                    .setApplicationBaseUrl(url)
                    .build(Matomo.getInstance(context));
            // The Matomo tracker batches hits and dispatches them every 5000 ms.
            tracker.setDispatchInterval(5000L);
            // The callback returns each TrackMe unchanged, so it neither alters nor drops any hit.
            tracker.addTrackingCallback(new Tracker.Callback() {
                @Override
                public TrackMe onTrack(TrackMe trackMe) {
                    return trackMe;
                }
            });
        }
        return instance;
    }

    /**
     * 设置用户标识
     */
    public void setUserTag(String userId) {
        // A null or empty id returns before checkInit, so this call does not throw even when init
        // has not run.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        checkInit();
        tracker.setUserId(userId);
    }

    /**
     * 一般用于页面追踪
     */
    public void trackPage(String pageName) {
        checkInit();
        trackScreen(pageName);
    }

    /**
     * 一般用于页面追踪
     */
    public void trackPageWithSuffix(String[] pageNames) {
        checkInit();
        StringBuilder value = new StringBuilder();
        // Example: pages {"a","b"} with deviceType "X" give "/aX/bX"; the suffix follows every
        // segment, not just the last one.
        for (String pageName : pageNames) {
            value.append("/").append(pageName);
            if (!TextUtils.isEmpty(deviceType)) {
                //加上设备标识
                value.append(deviceType);
            }
        }
        trackScreen(value.toString());
    }

    /**
     * 一般用于页面追踪
     */
    public void trackPage(String[] pageNames) {
        checkInit();
        StringBuilder value = new StringBuilder();
        // For example {"a","b"} becomes "/a/b", and an empty array yields an empty screen string.
        for (String pageName : pageNames) {
            value.append("/").append(pageName);
        }
        trackScreen(value.toString());
    }

    /**
     * Builds the same path as trackPage(String[]) but from a List; a null list throws
     * NullPointerException in the loop.
     */
    public void trackPages(List<String> pageNames) {
        checkInit();
        StringBuilder value = new StringBuilder();
        for (String pageName : pageNames) {
            value.append("/").append(pageName);
        }
        trackScreen(value.toString());
    }

    public void trackPages(String... pageNames) {
        checkInit();
        StringBuilder value = new StringBuilder();
        for (String pageName : pageNames) {
            value.append("/").append(pageName);
        }
        trackScreen(value.toString());
    }

    /**
     * The public methods call this only after checkInit, so tracker is non-null here.
     */
    private void trackScreen(String screen) {
        Log.i(TAG, "track screen value is " + screen);
        TrackHelper.track().screen(screen)
                .with(tracker);
    }

    /**
     * 一般用于操作行为追踪
     *
     * @param category 一般用于触发操作的控件事件
     * @param action   一般用于代表触发的行为
     */
    public void trackEventWithSuffix(String category, String action) {
        checkInit();
        // 将设备类型加在category末尾
        category = !TextUtils.isEmpty(deviceType) ? category + deviceType : category;
        trackEvent(category, action);
    }

    /**
     * 一般用于操作行为追踪
     *
     * @param category 一般用于触发操作的控件事件
     * @param action   一般用于代表触发的行为
     */
    public void trackEventWithSuffix(String category, String action, String name, float value) {
        checkInit();
        category = !TextUtils.isEmpty(deviceType) ? category + deviceType : category;
        trackEvent(category, action, name, value);
    }


    /**
     * 一般用于操作行为追踪
     *
     * @param category 一般用于触发操作的控件
     * @param action   一般用于代表触发的行为
     * @param name     一般用于代表event事件的名称
     * @param value    一般用于代表event事件的值
     */
    public void trackEvent(String category, String action, String name, float value) {
        checkInit();
        Log.i(TAG, "track event value is " + category + "  " + action + "   " + name + "   " + value);
        TrackHelper.track().event(category, action)
                .name(name)
                .value(value)
                .with(tracker);
    }


    /**
     * 一般用于操作行为追踪
     *
     * @param category 一般用于触发操作的控件
     * @param action   一般用于代表触发的行为
     */
    public void trackEvent(String category, String action) {
        checkInit();
        Log.i(TAG, "track event value is " + category + "  " + action);
        TrackHelper.track().event(category, action)
                .with(tracker);
    }

    /**
     * Throws NullPointerException with this message when init has not yet created the tracker.
     */
    private void checkInit() {
        Objects.requireNonNull(tracker, "please init track first");
    }

    /**
     * Does not require init; it can be set before or after init and applies to every later
     * WithSuffix call.
     */
    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
        Log.d(TAG, "set track device type is  " + deviceType);
    }
}
