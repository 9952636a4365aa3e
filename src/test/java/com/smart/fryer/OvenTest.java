/*
 * Exercises the oven screens on Kitchen's helpers. Each test adds an oven with the STANDBY points
 * and either opens it from home or uses its home card. It checks the screen texts and, through
 * assertSent, the exact messages published, in order. pickTemperature opens the picker, turns it
 * and confirms, so each call publishes one message on 7. Later states arrive through report, which
 * settles the driver before the next read.
 */
package com.smart.fryer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.fragment.app.FragmentActivity;

import com.calverex.smart.stub.Cloud;
import com.smart.app.R;
import com.smart.app.utils.ProgressUtil;
import com.smart.fryer.activity.OvenActivity;
import com.smart.fryer.activity.OvenSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import start.AppRunner;

/** The oven, opened from its home card. */
@RunWith(AppRunner.class)
public class OvenTest extends Kitchen {
    /**
     * Baseline: powered, standby, mode Pizza, set temperature 180, current 25 and time 30. Fault
     * point 101 is "E0", the value that closes the fault dialog, and 103 is true, which the drawer
     * check sets false.
     */
    static final String STANDBY = "{\"1\":true,\"2\":false,\"3\":false,\"4\":\"Pizza\",\"6\":\"standby\",\"7\":180,\"8\":25,\"10\":30,"
            + "\"18\":false,\"19\":false,\"21\":true,\"22\":true,\"101\":\"E0\",\"102\":0,\"103\":true,\"104\":true}";

    private String oven(String dps) {
        String id = device(OVEN, "My Oven", STANDBY);
        Cloud.reportDps(id, dps);
        openFromHome("My Oven");
        assertEquals(OvenActivity.class, d.getTop().getClass());
        return id;
    }

    private void pickTemperature(int steps) {
        d.tap("#tv_bake_temperature");
        turn("#np_temperature", steps);
        d.tap("#tv_confrim");
    }

    @Test
    public void modeCommandsTimeTemperatureAndCooking() {
        String id = oven("{}");
        // Steak is a mode published on 4; the lamp is a separate switch published on 18.
        d.tap(string(R.string.oven140b_baking_steak));
        d.tap(string(R.string.oven140b_baking_lamp));
        // One step from 180 gives 185.
        pickTemperature(1);
        d.tap("#tv_bake_time");
        turn("#np_cook_time_minute", 1);
        d.tap("#tv_confrim");
        assertEquals("185", text("tv_bake_temperature"));
        assertEquals("31", text("tv_bake_time"));
        // A cook starts on the oven itself: in standby the start key only says so.
        d.tap("#iv_fryer_start");
        assertSent(id, "{\"4\":\"Steak\"}", "{\"18\":true}", "{\"7\":185}", "{\"10\":31}");
        // Back closes the notice the start key opened.
        d.back();
        report(id, "{\"6\":\"cooking\",\"8\":150}");
        assertEquals(string(R.string.device_control_in_baking), text("tv_fryer_status"));
        assertEquals("/150℃", text("tv_fryer_cur_temperature"));
        // While cooking, the start key pauses, published as 3 true.
        d.tap("#iv_fryer_start");
        assertEquals(string(R.string.common_has_suspended), text("tv_fryer_status"));
        report(id, "{\"6\":\"done\",\"102\":31}");
        assertEquals(string(R.string.device_control_finish_baking), text("tv_fryer_status"));
        assertEquals("31", text("tv_bake_used_time"));
        // The pause is the only message added.
        assertSent(id, "{\"4\":\"Steak\"}", "{\"18\":true}", "{\"7\":185}", "{\"10\":31}", "{\"3\":true}");
    }

    @Test
    public void settingsSwitchTheSound() {
        String id = oven("{}");
        d.tap("#action_edit");
        assertEquals(OvenSettingActivity.class, d.getTop().getClass());
        assertEquals("My Oven", text("tv_device_name"));
        // The sound toggle publishes 104 false from the baseline true.
        d.tap("#tgb_device_sound");
        assertSent(id, "{\"104\":false}");
    }

    /** A delete the cloud refuses (the device was just removed on another phone) leaves the screen usable. */
    @Test
    public void failedDeleteHidesTheLoading() {
        String id = oven("{}");
        d.tap("#action_edit");
        d.tap("#tv_delete_device");
        Cloud.removeDevice(id);
        d.tap("#btn_sure");
        assertEquals(OvenSettingActivity.class, d.getTop().getClass());
        assertEquals("no such device DEVICE_NOT_EXIST", toast());
        assertFalse(ProgressUtil.isShowLoading());
    }

    @Test
    public void homeCardPowerStartAndOverheat() {
        String id = device(OVEN, "My Oven", STANDBY);
        home();
        // In standby the card's start opens the "ovencontrol" fragment and sends nothing.
        d.tap("home_start_work");
        FragmentActivity home = (FragmentActivity) d.getTop();
        assertSent(id);
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag("ovencontrol"));
        d.back();
        // Fault E3 at 300 degrees, and the next report clears the fault.
        report(id, "{\"1\":true,\"6\":\"cooking\",\"101\":\"E3\",\"8\":300}");
        // The fault clears while the oven is still hot: the start key tells of the heat.
        report(id, "{\"101\":null,\"8\":300}");
        d.tap("home_start_work");
        assertSent(id);
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag("ovenheat"));
        assertEquals(string(R.string.oven140b_ctrl_temperature_high), text("tv_fryer_control_info"));
        d.back();
        // At 299 the start key works again; while cooking it sends 3 true, then power goes off.
        report(id, "{\"8\":299}");
        d.tap("home_start_work");
        d.tap("home_power");
        assertSent(id, "{\"3\":true}", "{\"1\":false}");
    }

    @Test
    public void temperaturesGoIn5DegreeStepsFrom40ByMode() {
        String id = oven("{\"7\":300}");
        pickTemperature(0);
        report(id, "{\"7\":47}");
        pickTemperature(0);
        report(id, "{\"4\":\"Dehydrate\",\"7\":100}");
        pickTemperature(0);
        report(id, "{\"4\":\"Ferment\",\"7\":40}");
        pickTemperature(3);
        // Confirming without a turn sends the value brought into range: 300 becomes 220, 47
        // becomes 45, and Dehydrate's 100 becomes 70. For Ferment, three steps from 40 still send
        // 40.
        assertSent(id, "{\"7\":220}", "{\"7\":45}", "{\"7\":70}", "{\"7\":40}");
    }

    @Test
    public void faultAndOpenDrawerAreShown() {
        String id = oven("{}");
        report(id, "{\"101\":\"E2\"}");
        // E2 shows the short-circuit dialog, and E0 closes it.
        assertEquals(string(R.string.oven140b_ctr_short_circuit_tips), text("dialog_oven_over_title"));
        report(id, "{\"101\":\"E0\"}");
        assertNull(text("dialog_oven_over_title"));
        report(id, "{\"103\":false}");
        // 103 false shows the drawer notice in the status row.
        assertEquals(string(R.string.oven140b_oven_darw_tips), text("tv_fryer_status"));
    }

    @Test
    public void ovenWithoutWorkStatusOpens() {
        // Without point 6 the screen still opens, and a later status report is applied.
        String id = device(OVEN, "My Oven", STANDBY.replace("\"6\":\"standby\",", ""));
        openFromHome("My Oven");
        assertEquals(OvenActivity.class, d.getTop().getClass());
        report(id, "{\"6\":\"cooking\"}");
        assertEquals(string(R.string.device_control_in_baking), text("tv_fryer_status"));
    }
}
