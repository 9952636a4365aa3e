/*
 * Covers the dishwasher as reached from the home list. Each test adds a device with its data
 * points through SignedInHome, then opens its card or uses the card's own buttons. It checks the
 * app's device record, the screen texts and the single cloud timer. homeWithDishwasher sets d and
 * devId, which every helper reads, so it runs first in each test. Later device states arrive as
 * Cloud reports, and the driver is settled so the screen redraws before its texts are read.
 */
package com.smart.dishwasher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calverex.smart.android.device.enums.TimerDeviceTypeEnum;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.api.IThingDataCallback;
import com.calverex.smart.sdk.bean.Timer;
import com.calverex.smart.sdk.bean.TimerTask;
import com.calverex.smart.stub.Cloud;
import com.smart.app.R;
import com.smart.app.SignedInHome;
import com.smart.app.utils.ProgressUtil;
import com.smart.dishwasher.activity.DishwasherControlActivity;
import com.smart.dishwasher.activity.DishwasherSetupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

import start.AppDriver;
import start.AppRunner;

/** The dishwasher, opened from its home card, on the data points the device reports. */
@RunWith(AppRunner.class)
public class DishwasherTest {
    private static final String ACCOUNT = "dishes@example.com";
    private static final String PID = "igv6wwoahsllrwta";
    /**
     * Power off, not started, the standard program, standby status and extra dry off. Tests change
     * single points with replace or with later reports, for example 18 for a fault.
     */
    private static final String STANDBY_OFF = "{\"1\":false,\"2\":false,\"6\":\"biaozhun\",\"7\":\"standby\",\"9\":120,\"11\":25,\"18\":0,\"101\":false}";

    private AppDriver d;
    private String devId;

    private void homeWithDishwasher(String dps) {
        d = SignedInHome.open(ACCOUNT);
        devId = SignedInHome.addDevice(d, ACCOUNT, PID, "Dishwasher", dps);
    }

    private void openControl() {
        // The card is found by its label; assertTrue fails here if no view carries it.
        assertTrue(d.tap("Dishwasher"));
        assertEquals(DishwasherControlActivity.class, d.getTop().getClass());
    }

    private Object dp(String id) {
        return SignedInHome.device(devId).getDps().get(id);
    }

    private String text(int id) {
        return d.getApp().getString(id);
    }

    private List<Timer> timers() {
        List<Timer> out = new ArrayList<>();
        // The SDK callback fills the list, so it only holds the timers after the settle below.
        ThingHomeSdk.getTimerInstance().getTimerList("task01", devId, TimerDeviceTypeEnum.DEVICE, new IThingDataCallback<TimerTask>() {
            @Override
            public void onSuccess(TimerTask task) {
                out.addAll(task.getTimerList());
            }

            @Override
            public void onError(String code, String message) {
                throw new AssertionError(message);
            }
        });
        d.settle(100);
        return out;
    }

    /** Power on, pick a program and extra dry, start after the detergent reminder; state, time and faults shown. */
    @Test
    public void runWash() {
        homeWithDishwasher(STANDBY_OFF);
        openControl();
        d.tap("#csw_switch");
        assertEquals(true, dp("1"));
        // Power on alone leaves the status at standby.
        assertTrue(d.texts(d.screen()).contains(text(R.string.device_dishwasher_state_standby) + "  #tv_state_control_title"));
        // Program buttons are tapped by label; the eco label is published as "jieneng" on data
        // point 6.
        d.tap(text(R.string.device_dishwasher_program_eco));
        assertEquals("jieneng", dp("6"));
        d.tap("#btn_dry_dishwasher_control");
        assertEquals(true, dp("101"));
        // Start goes through the detergent reminder, and only its yes answer sends 2 true.
        d.tap("#csw_start");
        d.tap(text(R.string.device_dishwasher_detergent_popup_yes));
        assertEquals(true, dp("2"));

        // 9 shows in the minutes view and 11 in the other value view. The two values differ, so a
        // swap between the views would fail.
        Cloud.reportDps(devId, "{\"7\":\"xidi\",\"9\":95,\"11\":55}");
        d.settle(600);
        List<String> texts = d.texts(d.screen());
        assertTrue(texts.contains(text(R.string.device_dishwasher_state_washing) + "  #tv_state_control_title"));
        assertTrue(texts.contains("95  #tv_value_control_state_min"));
        assertTrue(texts.contains("55  #tv_value_control_state"));
        // Fault point 18 at 2 brings up the no-water popup.
        Cloud.reportDps(devId, "{\"18\":2}");
        d.settle(600);
        assertTrue(d.texts(d.screen()).contains(text(R.string.device_dishwasher_no_water_popup_title) + "  #tv_fault_title"));
    }

    /** The schedule is the device's one cloud timer: switched on, repeat days and program kept there. */
    @Test
    public void reserveWash() {
        homeWithDishwasher(STANDBY_OFF);
        openControl();
        // No timer yet: the screen creates the default one (12:00, no repeat, off).
        assertEquals(1, timers().size());
        // Each timers() call fetches the list afresh from the cloud.
        assertEquals("12:00", timers().get(0).getTime());
        d.tap("#btn_reserve");
        // The reserve button switches the existing timer on, status 1.
        assertEquals(1, timers().get(0).getStatus());
        d.tap("#ntw_repeat_dishwasher");
        d.tap("Monday");
        d.tap("Wednesday");
        d.tap("#btn_save_text");
        d.tap("#ntw_program_dishwasher");
        d.tap(text(R.string.device_dishwasher_program_heavy));
        d.tap("#btn_save_text");
        Timer timer = timers().get(0);
        // The loop mask starts with Sunday, so Monday and Wednesday set the second and fourth
        // characters: "0101000".
        assertEquals("0101000", timer.getLoops());
        // The program is kept in the timer's action value as data point 6.
        assertTrue(timer.getValue().contains("\"6\":\"qiangli\""));
        // The repeat row lists each chosen day name with a space before it.
        assertTrue(d.texts(d.screen()).contains(" Monday Wednesday  #tv_right_next_item"));
    }

    /** Settings open from the menu; the reminder switch turned off starts a wash without the detergent prompt. */
    @Test
    public void reminderSwitch() {
        // Power starts on here so that start is allowed.
        homeWithDishwasher(STANDBY_OFF.replace("\"1\":false", "\"1\":true"));
        openControl();
        d.tap("#iv_menu_control_title");
        assertEquals(DishwasherSetupActivity.class, d.getTop().getClass());
        // Turns the detergent reminder off; back then returns to the control screen.
        d.tap("#btn_setup_reminder");
        d.back();
        d.tap("#csw_start");
        // Without the reminder, one tap on start sends 2 true.
        assertEquals(true, dp("2"));
    }

    /** A delete the cloud refuses (the dishwasher was just removed on another phone) leaves the settings usable. */
    @Test
    public void failedDeleteHidesTheLoading() {
        homeWithDishwasher(STANDBY_OFF);
        openControl();
        d.tap("#iv_menu_control_title");
        d.tap("#btn_delete_dev");
        // Removing the device after the dialog opens makes the confirmed delete fail.
        Cloud.removeDevice(devId);
        d.tap("#btn_sure");
        assertEquals(DishwasherSetupActivity.class, d.getTop().getClass());
        // After the failure the loading indicator must be gone, with the settings screen still on
        // top.
        assertFalse(ProgressUtil.isShowLoading());
    }

    /** The home card's power and start buttons. */
    @Test
    public void homeCard() {
        homeWithDishwasher(STANDBY_OFF);
        // The card shows the off state while data point 1 is false.
        assertTrue(d.texts(d.screen()).contains(text(R.string.device_dishwasher_state_off)));
        // The card's buttons are tapped by these names, not by view id.
        d.tap("home_power");
        assertEquals(true, dp("1"));
        assertTrue(d.texts(d.screen()).contains(text(R.string.device_dishwasher_state_standby)));
        d.tap("home_start_work");
        assertEquals(true, dp("2"));
        // While the device stores the dishes, start is not offered.
        Cloud.reportDps(devId, "{\"7\":\"baoguan\",\"2\":false}");
        d.settle(600);
        d.tap("home_start_work");
        assertEquals(false, dp("2"));
        // The card keeps the powered state after the report.
        assertFalse(d.texts(d.screen()).contains(text(R.string.device_dishwasher_state_off)));
    }
}
