package com.smart.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;

import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.stub.Cloud;
import com.google.gson.JsonObject;
import com.smart.app.R;
import com.smart.app.SignedInHome;
import com.smart.app.activity.account.LoginActivity;
import com.smart.common.utils.SharedPreferencesUtil;
import com.smart.humidifier.activity.HumidifierControlActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import appserver.AppServer;
import start.AppDriver;
import start.AppRunner;

/** The checks every screen makes (session, app version, device removed or offline, link extras). */
@RunWith(AppRunner.class)
public class ScreenChecksTest {
    private AppDriver d;
    private JsonObject version;

    @Before
    public void start() {
        d = SignedInHome.phone(Manifest.permission.POST_NOTIFICATIONS);
        version = AppServer.DATA.getAsJsonObject("version").deepCopy();
    }

    @After
    public void restoreVersion() {
        AppServer.DATA.add("version", version);
    }

    @Test
    public void sessionEndedByTheCloudAsksToLogInAgain() {
        SignedInHome.signIn(d, "pwd@example.com");
        Cloud.endSession("modifyPwd");
        d.waitFor(1.0);
        assertTrue(d.texts(d.screen()).contains(d.getApp().getString(R.string.common_password_changed_relogin) + "  #tv_info"));
        d.tap("#r_ok");
        assertEquals(LoginActivity.class, d.getTop().getClass());
        assertFalse(ThingHomeSdk.getUserInstance().isLogin());
        assertTrue(SharedPreferencesUtil.getBoolean(d.getApp(), "isTokenExpired", false));
    }

    @Test
    public void tokenRefusedByTheServerEndsTheSession() {
        SignedInHome.signIn(d, "token@example.com");
        AppServer.endSessions("token@example.com");
        // A device joins the home: the home syncs its list with the server, which refuses the old token.
        Cloud.addDevice("token@example.com", "x3cvflysbneknu0e", "Humidifier");
        d.waitFor(3.0);
        d.settle(3000);
        assertTrue(d.texts(d.screen()).contains(d.getApp().getString(R.string.common_token_invalid) + "  #tv_info"));
        d.tap("#r_ok");
        assertEquals(LoginActivity.class, d.getTop().getClass());
        assertFalse(ThingHomeSdk.getUserInstance().isLogin());
        // The next start opens login, not home.
        assertTrue(SharedPreferencesUtil.getBoolean(d.getApp(), "isTokenExpired", false));
    }

    @Test
    public void newerVersionIsOfferedOnStartOnceADay() {
        version("5.2.0", "5.0.0");
        startApp();
        assertTrue(d.texts(d.screen()).toString(), d.texts(d.screen()).contains("New version\n5.2.0  #tv_app_upgrade_title"));
        d.tap("#tv_cancel");
        assertEquals(LoginActivity.class, d.getTop().getClass());
        assertEquals(d.getTop().getWindow().getDecorView(), d.screen());
        // Started again the same day: the optional update waits for its interval (a day).
        d.getTop().finish();
        startApp();
        assertEquals(LoginActivity.class, d.getTop().getClass());
        assertEquals(d.getTop().getWindow().getDecorView(), d.screen());
    }

    @Test
    public void versionOfferStaysWhenTheScreenTurns() {
        version("5.2.0", "5.0.0");
        startApp();
        d.getTop().recreate();
        d.waitFor(0.5);
        // The turned screen shows the offer again in its own window.
        assertTrue(d.windows().stream().anyMatch(w -> d.texts(w).contains("New version\n5.2.0  #tv_app_upgrade_title")));
    }

    @Test
    public void versionBelowTheLeastSupportedOneMustBeUpdated() {
        version("5.2.0", "5.2.0");
        startApp();
        assertTrue(d.texts(d.screen()).contains("This version is needed to keep using your devices.  #upgrade_content_tv"));
        d.back();
        assertTrue(d.texts(d.screen()).contains("This version is needed to keep using your devices.  #upgrade_content_tv"));
        d.tap("#btn_ok");
        assertEquals(Intent.ACTION_VIEW, d.getOutside().get(d.getOutside().size() - 1).getAction());
    }

    @Test
    public void deviceRemovedElsewhereTakesItsScreenBackHome() {
        SignedInHome.signIn(d, "removed@example.com");
        String devId = humidifier("removed@example.com");
        Cloud.removeDevice(devId);
        d.waitFor(1.0);
        assertTrue(d.texts(d.screen()).contains(d.getApp().getString(R.string.alert_fault_device_removed) + "  #tv_info"));
        d.tap("#r_ok");
        assertEquals(MainActivity.class, d.getTop().getClass());
    }

    @Test
    public void deviceGoingOfflineHoldsItsScreenUntilItIsBack() {
        SignedInHome.signIn(d, "offline@example.com");
        String devId = humidifier("offline@example.com");
        Cloud.setOnline(devId, false);
        d.settle(600);
        assertTrue(d.texts(d.screen()).stream().anyMatch(t -> t.endsWith("#offline_info")));
        d.back();
        assertTrue(d.texts(d.screen()).stream().anyMatch(t -> t.endsWith("#offline_info")));
        Cloud.setOnline(devId, true);
        d.settle(600);
        assertEquals(d.getTop().getWindow().getDecorView(), d.screen());
    }

    @Test
    public void linkOfAPushOpenedFromTheTrayOpensOnHome() {
        SignedInHome.signIn(d, "tray@example.com");
        d.getTop().finish();
        d.settle(600);
        // The app is not running; the tray's notification starts it with the message's data.
        Intent tray = d.getApp().getPackageManager().getLaunchIntentForPackage(d.getApp().getPackageName());
        tray.putExtra("link", "https://www.example.com/offer");
        tray.putExtra("inlinks", "1");
        tray.putExtra("title", "Offer");
        d.launch(SplashActivity.class, tray).waitFor(1.0);
        assertTrue(d.texts(d.screen()).contains("[web page] https://www.example.com/offer"));
        d.back();
        assertEquals(MainActivity.class, d.getTop().getClass());
    }

    /**
     * Starts the app from the launcher. The app server (which answers one request at a time, under its class's lock)
     * answers the version check once the next screen is up, as a phone's network does.
     */
    private void startApp() {
        synchronized (AppServer.class) {
            d.launchApp().waitFor(1.0);
        }
        d.settle(3000);
    }

    /** The server offers the version, forced below the least supported one. */
    private static void version(String latest, String leastSupported) {
        JsonObject v = AppServer.DATA.getAsJsonObject("version");
        v.addProperty("latest_version", latest);
        v.addProperty("nearest_force_update_version", leastSupported);
    }

    /** A humidifier of the account, opened from home as a tap on its card does. */
    private String humidifier(String account) {
        String devId = Cloud.addDevice(account, "x3cvflysbneknu0e", "Humidifier");
        Cloud.reportDps(devId, "{\"1\":true,\"22\":0,\"23\":\"level_1\"}");
        d.settle(600);
        Intent intent = new Intent(d.getApp(), HumidifierControlActivity.class);
        intent.putExtra("DID", devId);
        d.launch(HumidifierControlActivity.class, intent);
        return devId;
    }
}
