package com.smart.humidifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calverex.smart.stub.Cloud;
import com.smart.app.R;
import com.smart.app.SignedInHome;
import com.smart.app.activity.MainActivity;
import com.smart.humidifier.activity.HumidifierControlActivity;
import com.smart.humidifier.activity.HumidifierSetupActivity;
import com.smart.humidifier.widget.SprayLevelControlView;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import start.AppDriver;
import start.AppRunner;

/** The humidifier, opened from its home card, on the data points the device reports. */
@RunWith(AppRunner.class)
public class HumidifierTest {
    private static final String ACCOUNT = "mist@example.com";

    private AppDriver d;
    private String devId;

    private void homeWithHumidifier(String dps) {
        d = SignedInHome.open(ACCOUNT);
        devId = SignedInHome.addDevice(d, ACCOUNT, "x3cvflysbneknu0e", "Humidifier", dps);
    }

    private Object dp(String id) {
        return SignedInHome.device(devId).getDps().get(id);
    }

    private List<String> texts() {
        return d.texts(d.screen());
    }

    private String text(int id) {
        return d.getApp().getString(id);
    }

    /** Power, a spray level set on the slider, and the device's water shortage shown. */
    @Test
    public void powerSprayAndWaterShortage() {
        homeWithHumidifier("{\"1\":false,\"22\":0,\"23\":\"level_5\"}");
        d.tap("Humidifier");
        assertEquals(HumidifierControlActivity.class, d.getTop().getClass());
        assertTrue(texts().contains(text(R.string.device_control_humidifier_powered_off) + "  #tv_dev_status2"));
        d.tap("#btn_power");
        assertEquals(true, dp("1"));
        assertTrue(texts().contains(text(R.string.common_power_on) + "  #tv_dev_status1"));

        d.drag("#scv_level", 0.2f, 0.8f, false);
        SprayLevelControlView slider = d.getTop().findViewById(R.id.scv_level);
        assertTrue(slider.getCurrSprayLevel() > 5);
        assertEquals("level_" + slider.getCurrSprayLevel(), dp("23"));

        Cloud.reportDps(devId, "{\"22\":1}");
        d.settle(300);
        assertTrue(texts().contains(text(R.string.device_control_humidifier_hydropenia) + "  #tv_dev_status2"));
        // Short of water, the slider takes no level.
        d.drag("#scv_level", 0.8f, 0.3f, false);
        assertEquals("level_" + slider.getCurrSprayLevel(), dp("23"));
    }

    /** A water shortage the device reports while off shows once it is switched on, and the slider takes no level. */
    @Test
    public void waterShortageReportedWhileOffShowsAfterPowerOn() {
        homeWithHumidifier("{\"1\":false,\"22\":0,\"23\":\"level_5\"}");
        d.tap("Humidifier");
        Cloud.reportDps(devId, "{\"22\":1}");
        d.settle(300);
        d.tap("#btn_power");
        assertEquals(true, dp("1"));
        assertTrue(texts().contains(text(R.string.device_control_humidifier_hydropenia) + "  #tv_dev_status2"));
        d.drag("#scv_level", 0.2f, 0.8f, false);
        assertEquals("level_5", dp("23"));
    }

    /** Settings from the menu show the device's name; deleting it there leaves the home without it. */
    @Test
    public void settingsDeleteDevice() {
        homeWithHumidifier("{\"1\":true,\"22\":0,\"23\":\"level_5\"}");
        d.tap("Humidifier");
        d.tap("#action_edit");
        assertEquals(HumidifierSetupActivity.class, d.getTop().getClass());
        assertTrue(texts().contains("Humidifier  #tv_dev_name"));
        d.tap("#btn_delete_dev");
        d.tap("#btn_sure");
        d.waitFor(1.0);
        assertNull(SignedInHome.device(devId));
        assertEquals(MainActivity.class, d.getTop().getClass());
        assertTrue(!texts().contains("Humidifier"));
    }

    /** The home card's power button and its next-level button (5 → 10). */
    @Test
    public void homeCard() {
        homeWithHumidifier("{\"1\":false,\"22\":0,\"23\":\"level_5\"}");
        assertTrue(texts().contains(text(R.string.common_power_off)));
        d.tap("home_start_work");
        assertEquals(true, dp("1"));
        d.tap("humidifier_level");
        assertEquals("level_10", dp("23"));
        assertTrue(texts().contains(text(R.string.common_power_on)));
    }
}
