/*
 * Starts every test from a fresh online phone built in start(), then checks the launch counter,
 * which activity is on top after a launch with and without a cloud session, and that a news colour
 * the app cannot read does not stop the news.
 */
package com.smart.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.smart.app.activity.MainActivity;
import com.smart.app.activity.account.LoginActivity;
import com.smart.common.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import appserver.AppServer;
import com.google.gson.JsonObject;
import start.AppRunner;

import start.AppDriver;

/** The process start and the launch route. */
@RunWith(AppRunner.class)
public class StartTest {
    private AppDriver driver;

    @Before
    public void start() {
        driver = SignedInHome.phone();
    }

    @Test
    public void processStartCountsTheLaunch() {
        // No launch call precedes this: the count is already 1 from the process start phone()
        // makes, with 0 the default for a missing key.
        assertEquals(1, SharedPreferencesUtil.getInt(driver.getApp(), "app_launch_count", 0));
    }

    @Test
    public void freshInstallOpensLogin() {
        driver.launchApp().waitFor(1.0);
        assertEquals(LoginActivity.class, driver.getTop().getClass());
    }

    @Test
    public void sessionWithTokenInForceOpensHome() {
        // Replaces the phone from start() with one that also holds a logged-in cloud session.
        driver = SignedInHome.cloudSession("home@example.com");
        SharedPreferencesUtil.putBoolean(driver.getApp(), "isTokenExpired", false);
        driver.launchApp().waitFor(1.0);
        assertEquals(MainActivity.class, driver.getTop().getClass());
    }

    @Test
    public void newsInAColourTheAppCannotReadStillShowsOnHome() {
        // Changes the shared server data in place, so the finally block must put the colour back
        // or later tests would get orange.
        JsonObject news = AppServer.DATA.getAsJsonArray("news").get(0).getAsJsonObject();
        news.addProperty("notice_btn_color", "orange");
        try {
            driver = SignedInHome.open("colour@example.com");
            // The news shows when the app starts signed in.
            driver.close();
            driver.launchApp().waitFor(3.0);
            for (int i = 0; i < 20 && !driver.texts(driver.screen()).contains("Cleaning tips  #ad_title_tv"); i++) {
                driver.settle(500);
            }
            assertTrue(driver.texts(driver.screen()).contains("Cleaning tips  #ad_title_tv"));
        } finally {
            news.addProperty("notice_btn_color", "#FF6A00");
        }
    }
}
