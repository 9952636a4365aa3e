package com.smart.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;

import com.calverex.smart.android.user.api.ILoginCallback;
import com.calverex.smart.android.user.bean.User;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.stub.Cloud;
import com.smart.app.activity.MainActivity;
import com.smart.app.activity.TotalActivity;
import com.smart.app.activity.account.LoginActivity;
import com.smart.common.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;
import org.robolectric.Shadows;

import appserver.AppServer;
import start.AppDriver;

/** Jobs 1 and 2: the process start and the launch route. */
@RunWith(AppRunner.class)
public class StartTest {
    private AppDriver driver;

    @Before
    public void start() {
        AppServer.start();
        driver = new AppDriver();
        Shadows.shadowOf(driver.getApp()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
    }

    @Test
    public void processStartCountsLaunchesAndListensForSessionEnd() {
        assertEquals(1, SharedPreferencesUtil.getInt(driver.getApp(), "app_launch_count", 0));
        signIn();
        Cloud.endSession("test");
        driver.settle(100);
        assertTrue(TotalActivity.isNeedLoginWithType);
        assertTrue(SharedPreferencesUtil.getBoolean(driver.getApp(), "isTokenExpired", false));
    }

    @Test
    public void freshInstallOpensLogin() {
        driver.launchApp().waitFor(1.0);
        assertEquals(LoginActivity.class, driver.getTop().getClass());
    }

    @Test
    public void sessionWithTokenInForceOpensHome() {
        signIn();
        SharedPreferencesUtil.putBoolean(driver.getApp(), "isTokenExpired", false);
        driver.launchApp().waitFor(1.0);
        assertEquals(MainActivity.class, driver.getTop().getClass());
    }

    /** The SDK holds a session, as after a login. */
    private void signIn() {
        Cloud.registerAccount("home@example.com", "secret12");
        ThingHomeSdk.getUserInstance().loginWithEmail("1", "home@example.com", "secret12", new ILoginCallback() {
            @Override public void onSuccess(User user) { }
            @Override public void onError(String code, String error) { throw new AssertionError(error); }
        });
        driver.settle(100);
    }
}
