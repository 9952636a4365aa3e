/*
 * Drives the dishwasher control screen through the Cloud helper and the SDK. Each test seeds a
 * paired device with a full set of data points and launches DishwasherControlActivity with the
 * device id in the DID extra. It then taps views by id or label and reads back what the app's
 * device record holds. The fields d and devId are set by open, or inline in the timer test, and
 * the helpers dp, savedTimers and addTimer read them, so those helpers only work after that setup.
 * The timer helpers wrap asynchronous SDK callbacks and settle the driver so the list is filled
 * before it is returned.
 */
package com.smart.dishwasher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.calverex.smart.android.device.builder.ThingTimerBuilder;
import com.calverex.smart.android.device.enums.TimerDeviceTypeEnum;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.constant.TimerUpdateEnum;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.api.IThingDataCallback;
import com.calverex.smart.sdk.bean.Timer;
import com.calverex.smart.sdk.bean.TimerTask;
import com.calverex.smart.stub.Cloud;
import com.smart.app.R;
import com.smart.app.SignedInHome;
import com.smart.dishwasher.activity.DishwasherControlActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import start.AppDriver;
import start.AppRunner;

/** The dishwasher screen's rules: what each state allows, and the one cloud timer it keeps. */
@RunWith(AppRunner.class)
public class DishwasherRulesTest {
    /**
     * Every test in this class opens its own cloud session on this account.
     */
    private static final String ACCOUNT = "dishrules@example.com";

    private AppDriver d;
    private String devId;

    /** The control screen, started as the home list starts it, on a dishwasher in the given state. */
    private void open(boolean power, String status) {
        d = SignedInHome.cloudSession(ACCOUNT);
        devId = Cloud.addDevice(ACCOUNT, "igv6wwoahsllrwta", "Dishwasher");
        // Data point 2 follows the status: false for "standby" and true for any other status. So
        // open(true, "xidi") reports 1 and 2 as true, and open(false, "standby") reports both as
        // false; the other points are fixed.
        Cloud.reportDps(devId, "{\"1\":" + power + ",\"2\":" + !"standby".equals(status) + ",\"6\":\"biaozhun\",\"7\":\"" + status + "\",\"9\":60,\"11\":30,\"18\":0,\"101\":false}");
        // Lets the reported values reach the app's device record before the screen reads them on
        // launch.
        d.settle(100);
        d.launch(DishwasherControlActivity.class, new Intent(d.getApp(), DishwasherControlActivity.class).putExtra("DID", devId));
    }

    /**
     * Reads the app's device record, so assertions compare with the parsed Boolean or String
     * objects, for example true for "1".
     */
    private Object dp(String id) {
        return SignedInHome.device(devId).getDps().get(id);
    }

    @Test
    public void powerOffWhileWashingNeedsConfirmation() {
        open(true, "xidi");
        // While washing, the first tap on the power switch asks for confirmation; cancelling
        // leaves power on.
        d.tap("#csw_switch");
        d.tap("#btn_cancel");
        assertEquals(true, dp("1"));
        // The same tap answered with OK does send power off.
        d.tap("#csw_switch");
        d.tap("#btn_ok");
        assertEquals(false, dp("1"));
    }

    @Test
    public void drainingKeepsPowerAndWashingKeepsProgram() {
        open(true, "paishui");
        // In status "paishui" the switch tap leaves power on and only shows the drying toast.
        d.tap("#csw_switch");
        assertEquals(true, dp("1"));
        assertEquals(d.getApp().getString(R.string.device_dishwasher_drying_tip), ShadowToast.getTextOfLatestToast());
        // A live report moves the device to washing after launch. A program tap is then refused: 6
        // stays "biaozhun" and a toast explains why.
        Cloud.reportDps(devId, "{\"7\":\"xidi\"}");
        d.settle(300);
        d.tap(d.getApp().getString(R.string.device_dishwasher_program_quick));
        assertEquals("biaozhun", dp("6"));
        assertEquals(d.getApp().getString(R.string.device_dishwasher_program_change_tip), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void startNeedsPower() {
        open(false, "standby");
        // With power off, start is refused with a toast and data point 2 stays false.
        d.tap("#csw_start");
        assertEquals(false, dp("2"));
        assertEquals(d.getApp().getString(R.string.device_dishwasher_power_on_tip), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void extraTimersAreDroppedAndTheFirstShown() {
        d = SignedInHome.cloudSession(ACCOUNT);
        devId = Cloud.addDevice(ACCOUNT, "igv6wwoahsllrwta", "Dishwasher");
        Cloud.reportDps(devId, "{\"1\":true,\"2\":false,\"6\":\"biaozhun\",\"7\":\"standby\",\"9\":60,\"11\":30,\"18\":0,\"101\":false}");
        // Two timers are added under the same task name. The first, every day with "guoshu", which
        // the screen shows as the fruit program, is the one expected to be shown.
        addTimer("07:30", "1111111", "guoshu");
        addTimer("20:00", "0000000", "biaozhun");
        d.launch(DishwasherControlActivity.class, new Intent(d.getApp(), DishwasherControlActivity.class).putExtra("DID", devId));
        List<String> texts = d.texts(d.screen());
        // Screen texts come as "text  #viewId" lines, so each value is matched together with the
        // row view that shows it.
        assertTrue(texts.contains("07:30  #tv_right_next_item"));
        assertTrue(texts.contains(d.getApp().getString(R.string.common_everyday) + "  #tv_right_next_item"));
        assertTrue(texts.contains(d.getApp().getString(R.string.device_dishwasher_program_fruit) + "  #tv_right_next_item"));
        // Launching left only one timer under "task01" in the cloud, and the 20:00 one is not
        // shown.
        assertEquals(1, savedTimers().size());
        assertFalse(texts.contains("20:00  #tv_right_next_item"));
    }

    /** A schedule change the cloud refuses leaves the screen showing the schedule the cloud keeps. */
    @Test
    public void aRefusedScheduleChangeShowsTheSavedSchedule() {
        open(true, "standby");
        // The screen made the default timer (standard program); another phone then deletes it.
        String id = savedTimers().get(0).getTimerId();
        // The delete goes through the SDK behind the screen's back, so the screen still holds the
        // id of the timer it created. The callbacks are empty because the result is checked on the
        // screen.
        ThingHomeSdk.getTimerInstance().updateTimerStatus(devId, TimerDeviceTypeEnum.DEVICE, Collections.singletonList(id), TimerUpdateEnum.DELETE, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
            }

            @Override
            public void onSuccess() {
            }
        });
        d.settle(100);
        d.tap("#ntw_program_dishwasher");
        d.tap(d.getApp().getString(R.string.device_dishwasher_program_heavy));
        // Saving edits a timer the cloud no longer keeps, so the cloud refuses the change.
        d.tap("#btn_save_text");
        // Gives the refused update time to come back before the screen is read.
        d.settle(600);
        List<String> texts = d.texts(d.screen());
        assertFalse(texts.contains(d.getApp().getString(R.string.device_dishwasher_program_heavy) + "  #tv_right_next_item"));
        // The row shows the standard program, which the default timer carried.
        assertTrue(texts.contains(d.getApp().getString(R.string.device_dishwasher_program_normal) + "  #tv_right_next_item"));
    }

    private List<Timer> savedTimers() {
        List<Timer> timers = new ArrayList<>();
        // "task01" is the task name that addTimer also uses.
        ThingHomeSdk.getTimerInstance().getTimerList("task01", devId, TimerDeviceTypeEnum.DEVICE, new IThingDataCallback<TimerTask>() {
            @Override
            public void onSuccess(TimerTask task) {
                timers.addAll(task.getTimerList());
            }

            @Override
            public void onError(String code, String message) {
                // An error fails the test inside the callback, instead of returning an empty list
                // that would read as no timers.
                throw new AssertionError(message);
            }
        });
        // The callback fills the list, so the driver must settle before the list is returned.
        d.settle(100);
        return timers;
    }

    private void addTimer(String time, String loops, String mode) {
        // Each timer's action sets power and start on and program 6 to the given mode at the given
        // time; status 1 is the switched-on state.
        ThingTimerBuilder timer = new ThingTimerBuilder.Builder().taskName("task01").devId(devId).loops(loops)
                .actions("{\"dps\":{\"1\":true,\"2\":true,\"6\":\"" + mode + "\"},\"time\":\"" + time + "\"}")
                .status(1).appPush(true).deviceType(TimerDeviceTypeEnum.DEVICE).build();
        ThingHomeSdk.getTimerInstance().addTimer(timer, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                throw new AssertionError(error);
            }

            @Override
            public void onSuccess() {
            }
        });
        d.settle(100);
    }

    /** Rename and share from the settings act on this dishwasher. */
    @Test
    public void settingsRenameAndShareThisDishwasher() {
        open(true, "standby");
        // The menu icon opens this device's settings screen.
        d.tap("#iv_menu_control_title");
        d.tap("#cl_device_name");
        d.type("#et_dev_name", "Kitchen");
        d.tap("#btn_confirm");
        assertEquals("Kitchen", SignedInHome.device(devId).getName());
        d.tap("#cl_device_share");
        // The share screen must receive this device's id in the DID extra.
        assertEquals(devId, d.getTop().getIntent().getStringExtra("DID"));
    }
}
