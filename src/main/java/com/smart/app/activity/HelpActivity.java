/*
 * Hosts a Flutter screen and answers its platform calls. After the base class sets up its own
 * channels, initChannel registers three method channels on the engine's binary messenger. One
 * hands app config and a fixed channel map back to Dart. One turns Dart navigation requests into
 * finishing this activity or starting native web, contact and feedback screens. One reads stored
 * preference values. Channel names and method strings must match the Dart side, or calls go
 * unanswered or reach notImplemented. callPhone is a separate entry that opens the dialer.
 */
package com.smart.app.activity;

import android.content.Intent;
import android.net.Uri;

import com.smart.app.R;
import com.smart.app.activity.help.ContactUsActivity;
import com.smart.app.activity.help.FeedBackVtActivity;
import com.smart.app.utils.ActivityUtils;
import com.smart.common.config.DataHolder;
import com.smart.common.utils.LanguageUtils;
import com.smart.common.utils.RegexUtil;
import com.smart.common.utils.SharedPreferencesUtil;

import io.flutter.embedding.android.FlutterFragmentActivity;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

public class HelpActivity extends BaseFlutterActivity {

    /**
     * Returns a Flutter builder whose intent launches this activity with a newly created engine,
     * so initChannel binds to that engine.
     */
    public static FlutterFragmentActivity.NewEngineIntentBuilder withNewEngine() {
        return new FlutterFragmentActivity.NewEngineIntentBuilder(HelpActivity.class);
    }

    @Override
    protected void initChannel() {
        // Base channels are registered first, and getFlutterEngine must be non-null here because
        // each channel binds to its Dart executor's messenger.
        super.initChannel();
        //与Flutter 交互
        new MethodChannel(getFlutterEngine().getDartExecutor().getBinaryMessenger(),
                "flutter_baseinfo_channel").setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
                String method = methodCall.method;
                if (method.equals("get_app_config")) {
                    result.success(DataHolder.getInstance().getAppConfigString());
                } else if (method.equals("get_app_channel")) {
                    // The reply mimics a response envelope: errorCode "0", the data value and an
                    // empty msg, all as strings.
                    HashMap<String, String> map = new HashMap<>();
                    map.put("errorCode", "0");
                    map.put("data", "kindergarten");
                    map.put("msg", "");
                    result.success(map);
                } else {
                    result.notImplemented();
                }
            }
        });
        new MethodChannel(getFlutterEngine().getDartExecutor().getBinaryMessenger(),
                "flutter_router_channel").setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
                String method = methodCall.method;
                if (method.equals("goBack")) {
                    finish();
                } else if (methodCall.method.equals("gotoWebView")) {
                    // Without a connection the handler returns before reading arguments, so no web
                    // screen opens.
                    if (!RegexUtil.networkIsConnected(HelpActivity.this, R.string.network_disable_check_now, 0))
                        return;
                    Map<String, Object> map = methodCall.arguments();
                    String url = (String) map.get("url");
                    // The null check comes before the cast because unboxing a missing
                    // multiLanguage flag would throw; only an explicit true rewrites the URL for
                    // the app language.
                    if (map.get("multiLanguage") != null && ((Boolean) map.get("multiLanguage"))) {

                        url = LanguageUtils.getMultiLanguageUrl(url);

                    }
                    String title = (String) map.get("title");
                    ActivityUtils.gotoWebsiteWarrantyActivity(HelpActivity.this, title, url
                    );
                } else if (method.equals("gotoCall")) {
                    Intent intent = new Intent(HelpActivity.this, ContactUsActivity.class);
                    ActivityUtils.startActivity(HelpActivity.this, intent, 0, false);
                } else if (method.equals("gotoFeedback")) {
                    Intent intent = new Intent(HelpActivity.this, FeedBackVtActivity.class);
                    ActivityUtils.startActivity(HelpActivity.this, intent, 0, false);
                }
            }
        });
        new MethodChannel(getFlutterEngine().getDartExecutor().getBinaryMessenger(), "flutter_preference_channel").setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
                if (methodCall.method.equals("get_preference_value")) {
                    String key = (String) methodCall.arguments;
                    // The app_locale key is answered from the language helper instead of shared
                    // preferences.
                    if (key.equals("app_locale")) {
                        result.success(LanguageUtils.getAppLanguageForFlutter(HelpActivity.this));
                        return;
                    }
                    Object value = SharedPreferencesUtil.getAll(HelpActivity.this).get(key);
                    // Keys absent from shared preferences come back as an empty string rather than
                    // null.
                    if (value == null) {
                        result.success("");
                    } else {
                        result.success(value);
                    }
                }
            }
        });
    }

    // APP Call Phone
    public void callPhone(String phoneNumber) {
        // ACTION_DIAL only fills the number into the dialer, so the user still has to place the
        // call.
        Intent it = new Intent(Intent.ACTION_DIAL);
        it.setData(Uri.parse("tel:" + phoneNumber));
        startActivity(it);

    }

}
