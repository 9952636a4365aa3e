/*
 * Checks two level rules of a humidifier on data point "23", whose values read "level_N". The home
 * card's next-level button wraps from the top grade back to the lowest. The control screen's
 * slider sets no level while the device is off, yet it still follows a level that the device
 * reports. Each test sets up a signed-in account with one device, whose starting data points are
 * given as JSON.
 */
package com.smart.humidifier;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.calverex.smart.stub.Cloud;
import com.smart.app.R;
import com.smart.app.SignedInHome;
import com.smart.humidifier.activity.HumidifierControlActivity;
import com.smart.humidifier.widget.SprayLevelControlView;

import org.junit.Test;
import org.junit.runner.RunWith;

import start.AppDriver;
import start.AppRunner;

/** The humidifier's level rules: the card's grades wrap, and the slider sets no level while off. */
@RunWith(AppRunner.class)
public class HumidifierRulesTest {
    private static final String ACCOUNT = "mistrules@example.com";
    private static final String PID = "x3cvflysbneknu0e";

    private AppDriver d;
    private String devId;

    /**
     * Creates the cloud session and the device, reports the starting data points, then settles 100
     * ms so the app holds them before any screen opens.
     */
    private void humidifier(String dps) {
        d = SignedInHome.cloudSession(ACCOUNT);
        devId = Cloud.addDevice(ACCOUNT, PID, "Humidifier");
        Cloud.reportDps(devId, dps);
        d.settle(100);
    }

    private Object level() {
        return SignedInHome.device(devId).getDps().get("23");
    }

    /** The home card's next-level button wraps from the top grade to the lowest. */
    @Test
    public void nextLevelWrapsAfterTheTop() {
        d = SignedInHome.open("mistwrap@example.com");
        // The device starts at "level_20", so one tap must land on "level_5" rather than on a
        // higher grade.
        devId = SignedInHome.addDevice(d, "mistwrap@example.com", PID, "Humidifier", "{\"1\":true,\"22\":0,\"23\":\"level_20\"}");
        d.tap("humidifier_level");
        assertEquals("level_5", level());
    }

    @Test
    public void sliderFollowsTheDeviceAndIsLockedWhenOff() {
        humidifier("{\"1\":false,\"22\":0,\"23\":\"level_5\"}");
        d.launch(HumidifierControlActivity.class, new Intent(d.getApp(), HumidifierControlActivity.class).putExtra("DID", devId));
        SprayLevelControlView slider = d.getTop().findViewById(R.id.scv_level);
        d.drag("#scv_level", 0.2f, 0.9f, false);
        assertEquals("level_5", level());
        Cloud.reportDps(devId, "{\"1\":true,\"23\":\"level_17\"}");
        d.settle(300);
        assertEquals(17, slider.getCurrSprayLevel());
    }
}
