package com.smart.app;

import static org.junit.Assert.assertEquals;

import com.smart.app.activity.MainActivity;
import com.smart.app.activity.account.LoginActivity;
import com.smart.common.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;

import start.AppDriver;

/** Jobs 1 and 2: the process start and the launch route. */
@RunWith(AppRunner.class)
public class StartTest {
    private AppDriver driver;

    @Before
    public void start() {
        driver = SignedInHome.phone();
    }

    @Test
    public void processStartCountsTheLaunch() {
        assertEquals(1, SharedPreferencesUtil.getInt(driver.getApp(), "app_launch_count", 0));
    }

    @Test
    public void freshInstallOpensLogin() {
        driver.launchApp().waitFor(1.0);
        assertEquals(LoginActivity.class, driver.getTop().getClass());
    }

    @Test
    public void sessionWithTokenInForceOpensHome() {
        driver = SignedInHome.cloudSession("home@example.com");
        SharedPreferencesUtil.putBoolean(driver.getApp(), "isTokenExpired", false);
        driver.launchApp().waitFor(1.0);
        assertEquals(MainActivity.class, driver.getTop().getClass());
    }
}
