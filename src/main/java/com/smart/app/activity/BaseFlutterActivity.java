/*
 * Base for Flutter screens that links Dart to the app's preferences and acts on link intents. On
 * creation and on each new intent, checkIntentData opens a getLink extra in the in-app web screen
 * or an external app, finishing the activity when it was just created for that link. The first
 * onStart installs the flutter_preference_channel handler, which stores String and Integer values
 * from Dart through SharedPreferencesUtil and reads values back, with app_locale answered by
 * LanguageUtils. Each resume re-applies the transparent status bar with dark icons.
 */
package com.smart.app.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smart.app.utils.ActivityUtils;
import com.smart.common.utils.LanguageUtils;
import com.smart.common.utils.LogUtil;
import com.smart.common.utils.SharedPreferencesUtil;

import io.flutter.embedding.android.FlutterFragmentActivity;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Map;
import java.util.Set;

public abstract class BaseFlutterActivity extends FlutterFragmentActivity {

    /**
     * Keeps the handler from being set again, since onStart runs on every return to the
     * foreground.
     */
    private boolean isInitChannel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkIntentData(getIntent(), true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (isInitChannel) {
            return;
        }
        isInitChannel = true;
        initChannel();
    }

    protected void initChannel() {
        MethodChannel channel = new MethodChannel(getFlutterEngine().getDartExecutor().getBinaryMessenger(), "flutter_preference_channel");

        channel.setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
                String method = call.method;
                LogUtil.logggerD("BaseFlutterActivity", "flutter_preference_channel, method name is %s", method);
                // Expects a map of key to value. Only String and Integer values are stored; Dart
                // ints too large for 32 bits arrive through the standard codec as Long and, like
                // booleans, doubles and null, are skipped. The reply is always success with null.
                if (method.equals("set_preference_value")) {
                    Map arguments = (Map) call.arguments();
                    Set<String> keys = arguments.keySet();
                    for (String key : keys) {
                        Object value = arguments.get(key);
                        LogUtil.logggerD("BaseFlutterActivity", "save sp value is %s", value);
                        if (value instanceof String) {
                            SharedPreferencesUtil.putString(BaseFlutterActivity.this, key, (String) value);
                        }
                        if (value instanceof Integer) {
                            SharedPreferencesUtil.putInt(BaseFlutterActivity.this, key, ((Integer) value).intValue());
                        }
                    }
                    result.success(null);
                    return;
                }

                // Expects the key as a plain string. app_locale comes from LanguageUtils; any
                // other key returns the stored value as saved, or an empty string when absent. Any
                // other method name gets notImplemented.
                if (method.equals("get_preference_value")) {
                    String key = (String) call.arguments();
                    if (key.equals("app_locale")) {
                        String appLanguageForFlutter = LanguageUtils.getAppLanguageForFlutter(BaseFlutterActivity.this);
                        LogUtil.logggerD("BaseFlutterActivity", "send language to flutter,and value is %s", appLanguageForFlutter);
                        result.success(appLanguageForFlutter);
                    } else {
                        Map<String, ?> spAll = SharedPreferencesUtil.getAll(BaseFlutterActivity.this);
                        Object value = spAll.get(key);
                        LogUtil.logggerD("BaseFlutterActivity", "sp value is %s", value);
                        if (value == null) {
                            result.success("");
                        } else {
                            result.success(value);
                        }
                    }
                } else {
                    result.notImplemented();
                }
            }
        });
    }

    /**
     * Re-applied after every resume; the second call replaces the first call's decor flags,
     * leaving LAYOUT_FULLSCREEN plus LIGHT_STATUS_BAR.
     */
    @Override
    public void onPostResume() {
        super.onPostResume();
        fullScreen(this, false);
        setAndroidNativeLightStatusBar(this, true);
    }

    private void fullScreen(Activity activity, boolean enable) {
        Window window = activity.getWindow();
        // 设置布局全屏
        window.getDecorView().setSystemUiVisibility(enable ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE : View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // 沉浸状态栏
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏透明
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    private static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        if (dark) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * A missing or empty getLink does nothing. getInlinks defaults to true, sending
     * getMessageTitle and the link to the in-app web screen; false opens the link with ACTION_VIEW
     * and only logs it when no app handles it. isChangeActivity is true only from onCreate, where
     * this activity finishes after dispatching; from onNewIntent the running screen stays.
     */
    protected void checkIntentData(Intent intent, boolean isChangeActivity) {
        if (intent == null) {
            return;
        }

        String link = intent.getStringExtra("getLink");
        if (link != null && !link.isEmpty()) {
            //如果是站内，默认显示title和网址
            boolean isInLink = intent.getBooleanExtra("getInlinks", true);
            if (isInLink) {
                String title = intent.getStringExtra("getMessageTitle");
                ActivityUtils.gotoWebsiteWarrantyActivity(this, title, link);
            } else {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                Uri uri = Uri.parse(link);
                browserIntent.setData(uri);
                try {
                    startActivity(browserIntent);
                } catch (ActivityNotFoundException e) {
                    LogUtil.logggerD("BaseFlutterActivity", "no activity handles link %s", link);
                }
            }
            if (isChangeActivity) {
                this.finish();
            }
        }
    }

    @Override
    protected void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
        checkIntentData(intent, false);
    }
}
