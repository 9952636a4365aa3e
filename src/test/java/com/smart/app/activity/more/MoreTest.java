/*
 * Tests the More screen (push switch and logout), the language screen and the About screen, all
 * reached from the home drawer. The push checks read the cloud's push status through the SDK with
 * pushStatus. The logout test checks that the session ends, that a second account sees only its
 * own devices, and that the login screen is the last one left. The language tests read the saved
 * "language" preference and the top activity's locale. The About tests change shared state only
 * inside try/finally: the server's version data in one, the JVM default locale in the other.
 */
package com.smart.app.activity.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.sdk.bean.push.PushStatusBean;
import com.google.gson.JsonObject;
import com.smart.app.R;
import com.smart.app.SignedInHome;
import com.smart.app.activity.MainActivity;
import com.smart.app.activity.WebsiteWarrantyActivity;
import com.smart.app.activity.account.LoginActivity;
import com.smart.common.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;

import java.util.Locale;

import appserver.AppServer;
import start.AppDriver;
import start.AppRunner;

/** More (push switch, logout), language, about; from the home drawer. */
@RunWith(AppRunner.class)
public class MoreTest {

    @Test
    public void pushSwitchTurnsCloudPushOff() {
        AppDriver d = SignedInHome.open("more1@example.com");
        SignedInHome.drawer(d, d.getApp().getString(R.string.common_more));
        assertEquals(MoreActivity.class, d.getTop().getClass());
        // Push starts enabled ("1") for a new account; one tap on the switch turns it to "0" in
        // the cloud.
        assertEquals("1", pushStatus());
        assertTrue(d.tap("#btn_msg_switch"));
        assertEquals("0", pushStatus());
    }

    @Test
    public void pushSwitchedOffShowsNoNotificationPromptOnReturn() {
        AppDriver d = SignedInHome.open("more6@example.com");
        // With system notifications off, the home screen would normally be a place to prompt for
        // them; the test checks that an account with push off gets no prompt.
        Shadows.shadowOf((NotificationManager) d.getApp().getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        SignedInHome.drawer(d, d.getApp().getString(R.string.common_more));
        assertTrue(d.tap("#btn_msg_switch"));
        assertEquals("0", pushStatus());
        // Opening About and coming back makes the More screen resume, which is when the prompt row
        // would be decided.
        assertTrue(d.tap("#r_app_about"));
        d.back();
        assertEquals(View.GONE, d.getTop().findViewById(R.id.r_app_open_notice).getVisibility());
    }

    @Test
    public void logoutEndsTheSessionAndOpensLogin() {
        AppDriver d = SignedInHome.open("more2@example.com");
        SignedInHome.addDevice(d, "more2@example.com", "i6hyjg3af7doaswm", "First robot", "{}");
        assertTrue(d.texts(d.screen()).contains("First robot"));
        // Logs out through the drawer using the shared steps below.
        logOut(d);
        assertEquals(LoginActivity.class, d.getTop().getClass());
        assertFalse(ThingHomeSdk.getUserInstance().isLogin());
        // Another account logs in on that login page: its home lists its own devices only.
        SignedInHome.register("more2b@example.com", "1");
        SignedInHome.logIn(d, "more2b@example.com");
        SignedInHome.addDevice(d, "more2b@example.com", "i6hyjg3af7doaswm", "Second robot", "{}");
        // The second account's home shows its own device and none of the first account's.
        assertTrue(d.texts(d.screen()).contains("Second robot"));
        assertFalse(d.texts(d.screen()).contains("First robot"));
        // The login page a logout opens is the only screen left: back leaves the app.
        logOut(d);
        d.back();
        // After back there is either no activity left or the last one is finishing.
        assertTrue(d.getTop() == null || d.getTop().isFinishing());
    }

    /**
     * Opens More, taps logout, confirms the dialog and then waits a second for the logout to
     * finish before the caller checks the result.
     */
    private static void logOut(AppDriver d) {
        SignedInHome.drawer(d, d.getApp().getString(R.string.common_more));
        assertTrue(d.tap("#r_app_logout"));
        assertTrue(d.tap("#btn_ok"));
        d.waitFor(1.0);
    }

    @Test
    public void languageIsSavedAndHomeOpensInIt() {
        AppDriver d = SignedInHome.open("more3@example.com");
        SignedInHome.drawer(d, d.getApp().getString(R.string.common_more));
        assertTrue(d.tap("#r_app_language"));
        assertEquals(LanguageActivity.class, d.getTop().getClass());
        // Only the language in force (none saved: the system's) is ticked.
        assertEquals(android.view.View.VISIBLE, d.getTop().findViewById(R.id.iv_follow_system).getVisibility());
        assertEquals(android.view.View.INVISIBLE, d.getTop().findViewById(R.id.iv_deutsch).getVisibility());
        assertTrue(d.tap("#r_deutsch"));
        assertTrue(d.tap("#action_edit"));
        assertEquals(MainActivity.class, d.getTop().getClass());
        // The choice is stored under "language" and the recreated home screen already runs with a
        // German locale.
        assertEquals("de", SharedPreferencesUtil.getString(d.getApp(), "language", ""));
        assertEquals("de", d.getTop().getResources().getConfiguration().getLocales().get(0).getLanguage());
        // Pages follow the language.
        SignedInHome.drawer(d, d.getApp().getString(R.string.common_voice_control));
        assertTrue(d.tap("#r_voice_google"));
        // Web pages get the saved language as a lang query parameter.
        assertTrue(d.texts(d.screen()).contains("[web page] file:///android_asset/web/google_assistant.html?lang=de"));
    }

    @Test
    public void theLanguageInForceCannotBeSavedAgain() {
        AppDriver d = SignedInHome.open("more4@example.com");
        SignedInHome.drawer(d, d.getApp().getString(R.string.common_more));
        assertTrue(d.tap("#r_app_language"));
        // Whatever is stored before the tap (possibly the "" default) must still be stored
        // afterwards.
        String saved = SharedPreferencesUtil.getString(d.getApp(), "language", "");
        assertTrue(d.tap("#r_follow_system"));
        // The result is not asserted: the language in force is chosen again, and the screen must
        // stay open with nothing saved.
        d.tap("#action_edit");
        assertEquals(LanguageActivity.class, d.getTop().getClass());
        assertEquals(saved, SharedPreferencesUtil.getString(d.getApp(), "language", ""));
    }

    @Test
    public void aboutOffersANewerVersionAndShowsThePrivacyPolicy() {
        AppServer.start();
        JsonObject version = AppServer.DATA.getAsJsonObject("version");
        String latest = version.get("latest_version").getAsString();
        // A later latest version makes the app offer an update; the old value is restored in
        // finally because DATA is shared with other tests.
        version.addProperty("latest_version", "5.2.0");
        try {
            AppDriver d = SignedInHome.launch("more5@example.com", "1");
            // The optional update offered at start (on the screen up when the server answers) is put off.
            d.tap("#tv_cancel");
            SignedInHome.logIn(d, "more5@example.com");
            d.getOutside().clear(); // home asks for the notification permission: left unanswered
            SignedInHome.drawer(d, d.getApp().getString(R.string.common_more));
            assertTrue(d.tap("#r_app_about"));
            assertEquals(AboutActivity.class, d.getTop().getClass());
            assertTrue(d.texts(d.screen()).contains(d.getApp().getString(R.string.more_tips_new_version) + "  #updates_available"));
            assertTrue(d.tap("#r_update"));
            assertTrue(d.tap("#btn_ok"));
            Intent store = d.getOutside().remove(0);
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            // The store link must end with the Play-style details query for this app's package
            // name.
            assertTrue(store.getDataString(), store.getDataString().endsWith("details?id=" + d.getApp().getPackageName()));

            assertTrue(d.tap("#r_privacy"));
            assertEquals(WebsiteWarrantyActivity.class, d.getTop().getClass());
            // The privacy page's URL must end with the language code "en"; the full text list is
            // the failure message.
            assertTrue(d.texts(d.screen()).toString(), d.texts(d.screen()).stream().anyMatch(t -> t.startsWith("[web page] ") && t.endsWith("en")));
        } finally {
            version.addProperty("latest_version", latest);
        }
    }

    @Test
    public void aboutShowsThePrivacyPolicyInTraditionalChineseOnATaiwanPhone() {
        AppDriver d = SignedInHome.open("more7@example.com");
        SignedInHome.drawer(d, d.getApp().getString(R.string.common_more));
        assertTrue(d.tap("#r_app_about"));
        // The default locale is switched only around the privacy tap, after About is open, and
        // restored in finally so that later tests keep the old default.
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.TAIWAN);
        try {
            assertTrue(d.tap("#r_privacy"));
            assertEquals(WebsiteWarrantyActivity.class, d.getTop().getClass());
            assertTrue(d.texts(d.screen()).toString(), d.texts(d.screen()).stream().anyMatch(t -> t.startsWith("[web page] ") && t.endsWith("zh-Hant")));
        } finally {
            Locale.setDefault(before);
        }
    }

    /**
     * The one-element array holds the answer because the anonymous callback cannot assign a local
     * variable. Idling the main looper runs the callback before returning; an error fails the
     * test, and null comes back if no callback arrives.
     */
    private static String pushStatus() {
        String[] status = new String[1];
        ThingHomeSdk.getPushInstance().getPushStatus(new IThingResultCallback<PushStatusBean>() {
            @Override
            public void onSuccess(PushStatusBean result) {
                status[0] = result.getIsPushEnable();
            }

            @Override
            public void onError(String code, String message) {
                throw new AssertionError(message);
            }
        });
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return status[0];
    }
}
