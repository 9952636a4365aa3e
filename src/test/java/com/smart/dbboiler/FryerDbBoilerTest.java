/*
 * Drives the dual-basket fryer's screens through the stub cloud: each test installs the device in
 * a standby state, overlays the data points under test, opens a screen and compares what was sent
 * back to the device. The fryer helper is the usual way in; it ties the device id to the
 * tap-driven control screen, so that report and assertSent work on that id. Settings, history,
 * recipe detail and the home card are reached from that screen or from home, and several tests
 * finish with assertSent listing the expected payloads in the order their steps produce them.
 */
package com.smart.dbboiler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.calverex.smart.stub.Cloud;
import com.smart.app.R;
import com.smart.app.utils.ProgressUtil;
import com.smart.dbboiler.activity.FryerDbBoilerActivity;
import com.smart.dbboiler.activity.FryerDbBoilerHistoryDetailActivity;
import com.smart.dbboiler.activity.FryerDbBoilerSettingActivity;
import com.smart.dbboiler.activity.FryerDbRecipeDetailActivity;
import com.smart.fryer.Kitchen;

import org.junit.Test;
import org.junit.runner.RunWith;

import start.AppRunner;

/** The dual-basket fryer, opened from its home card. */
@RunWith(AppRunner.class)
public class FryerDbBoilerTest extends Kitchen {
    /**
     * Baseline state with power on ("1":true) and both baskets in standby with no mode; each
     * test's own data points are reported on top of it, so a key not named there keeps this value.
     */
    static final String STANDBY = "{\"1\":true,\"2\":false,\"3\":false,\"4\":\"\",\"5\":\"standby\",\"6\":0,\"7\":0,\"8\":0,\"9\":25,"
            + "\"10\":0,\"11\":false,\"12\":false,\"14\":false,\"15\":false,\"21\":\"\",\"22\":\"standby\",\"17\":0,\"18\":25,\"19\":0,"
            + "\"20\":0,\"101\":false,\"102\":false,\"103\":true,\"104\":false,\"105\":true,\"106\":0,\"107\":0,\"109\":true,\"110\":true,"
            + "\"113\":\"AF-DB-C\",\"114\":true,\"115\":false,\"116\":0,\"117\":0,\"118\":false,\"119\":false}";
    /** Chicken in basket 1 and fries in basket 2, chosen on the device. */
    static final String BOTH_CHOSEN = "{\"4\":\"CHICKEN\",\"6\":20,\"8\":200,\"118\":true,\"21\":\"FRIES\",\"19\":15,\"17\":200,\"119\":true}";

    /**
     * Adds the fryer in STANDBY, then reports the given overrides before opening, so an empty
     * object "{}" opens a plain standby fryer and "{\"1\":false}" opens one that is off; the 0.6 s
     * wait lets the screen take the reported state before the first tap.
     */
    private String fryer(String dps) {
        String id = device(DB_FRYER, "Twin Fryer", STANDBY);
        Cloud.reportDps(id, dps);
        openFromHome("Twin Fryer");
        assertEquals(FryerDbBoilerActivity.class, d.getTop().getClass());
        d.waitFor(0.6);
        return id;
    }

    /** The mode pager of basket 2, swiped to its second page. */
    private void basket2SecondPage() {
        // Basket 2 has its own widget with its own vp_mode pager, so the pager is found inside
        // that widget and not on the whole screen.
        View basket2 = d.getTop().findViewById(R.id.widget_boiler2);
        ((ViewPager2) basket2.findViewById(R.id.vp_mode)).setCurrentItem(1, false);
        // setCurrentItem with smooth scrolling off changes page at once; the short settle lets the
        // new page's views be laid out before they are tapped.
        d.settle(100);
    }

    @Test
    public void basketModeTimeStartPauseEndAndPower() {
        String id = fryer("{}");
        d.tap(string(R.string.baking_mode_chicken));
        // The device takes the mode: its menu is on, with the mode's time and temperature.
        report(id, "{\"4\":\"CHICKEN\",\"118\":true,\"6\":20,\"8\":200}");
        d.waitFor(0.6);
        assertEquals(string(R.string.baking_mode_chicken), text("tv_mode_name"));
        d.tap("#tv_remain_time");
        // Chicken starts at 20 min; one step up gives 21, which is why the expected write is
        // "6":21 and the cooking screen reads "21 min 200°C".
        turn("#npv_start_time", 1);
        d.tap("#tv_confrim");
        d.tap("#iv_power");
        report(id, "{\"2\":true,\"5\":\"cooking\",\"7\":21}");
        assertEquals(string(R.string.device_control_in_baking), text("tv_status"));
        assertEquals("21 min 200°C", text("tv_mode_value"));
        assertEquals(string(R.string.fy_db_end), text("tv_power"));
        d.tap("#tv_pause");
        d.tap("#tv_end");
        report(id, "{\"2\":false,\"3\":false,\"5\":\"standby\",\"118\":false}");
        d.tap("#ll_power_off");
        // Mode, then time and temperature together, start, pause, end, and finally power off from
        // the off row.
        assertSent(id, "{\"4\":\"CHICKEN\"}", "{\"6\":21,\"8\":200}", "{\"2\":true}", "{\"3\":true}", "{\"2\":false}", "{\"1\":false}");
    }

    @Test
    public void reserveKeepWarmAndSync() {
        String id = fryer(BOTH_CHOSEN);
        // Two taps on copy turn it on then off ("12":true, "12":false), after which the end switch
        // is visible again and sends "11":true.
        d.tap("#tv_sync_mode_copy");
        // While copy is on, the other switch is hidden.
        assertEquals(null, text("tv_sync_mode_end"));
        d.tap("#tv_sync_mode_copy");
        d.tap("#tv_sync_mode_end");
        d.tap("#ll_reserve");
        assertEquals(string(R.string.device_control_booking_time_tips, "0", "1"), text("tv_show_reserve"));
        // The booking tip starts at 0 h 1 min; one step down on the hour wheel wraps to 6 h 0 min,
        // sent as 6 × 60 = 360 minutes for both baskets ("106" and "116").
        turn("#npv_start_hour", -1);
        assertEquals(string(R.string.device_control_booking_time_tips, "6", "0"), text("tv_show_reserve"));
        d.tap("#iv_insulation");
        d.tap("#tv_confrim");
        report(id, "{\"5\":\"appointment\",\"22\":\"appointment\",\"107\":360,\"117\":360,\"104\":true,\"115\":true}");
        // The reported 360 minutes is shown back as 6 hours and 0 minutes.
        assertEquals(string(R.string.time_format_unit, 6, 0), text("tv_remain_time"));
        d.tap("#iv_insulation");
        assertSent(id, "{\"12\":true}", "{\"12\":false}", "{\"11\":true}", "{\"104\":true,\"115\":true}", "{\"106\":360,\"116\":360}", "{\"104\":false}");
    }

    @Test
    public void recipeStartedOnBasket2() {
        Cloud.addRecipe(FRYER, 1, "Meat", WINGS);
        String id = fryer("{}");
        basket2SecondPage();
        d.tap(string(R.string.baking_mode_recipe));
        d.tap("Crispy wings");
        assertEquals(FryerDbRecipeDetailActivity.class, d.getTop().getClass());
        d.tap("#tv_schedule");
        assertEquals(FryerDbBoilerActivity.class, d.getTop().getClass());
        // Basket 2 keys differ from basket 1's: the recipe id 7 goes in "121" here but in "120"
        // for basket 1, and mode, time and temperature use 21, 19 and 17 instead of 4, 6 and 8.
        assertSent(id, "{\"21\":\"MENU\",\"121\":7,\"119\":true,\"19\":20,\"17\":200}");
    }

    @Test
    public void recipeOnAFryerThatIsOffPowersItOnFirst() {
        Cloud.addRecipe(FRYER, 1, "Meat", WINGS);
        String id = fryer("{\"1\":false}");
        d.tap("#rl_recipes");
        d.tap("Crispy wings");
        d.tap("#tv_schedule");
        assertEquals(string(R.string.device_control_power_on_and_start_new_task_tips), text("tv_tip_content"));
        d.tap("#tv_tip_confirm");
        assertEquals(FryerDbBoilerActivity.class, d.getTop().getClass());
        // Power on is sent before the recipe, and the recipe goes to basket 1, the page shown by
        // default.
        assertSent(id, "{\"1\":true}", "{\"4\":\"MENU\",\"120\":7,\"118\":true,\"6\":20,\"8\":200}");
    }

    /** A delete the cloud refuses (the fryer was just removed on another phone) leaves the settings usable. */
    @Test
    public void failedDeleteHidesTheLoading() {
        String id = fryer("{}");
        d.tap("Menu");
        d.tap("#tv_delete_device");
        Cloud.removeDevice(id);
        d.tap("#btn_sure");
        assertEquals(FryerDbBoilerSettingActivity.class, d.getTop().getClass());
        assertEquals("no such device DEVICE_NOT_EXIST", toast());
        assertFalse(ProgressUtil.isShowLoading());
    }

    @Test
    public void aRecipeWithoutItsTemperatureStartsNothing() {
        // Wings kept in Fahrenheit alone: no Celsius temperature for this Celsius fryer.
        Cloud.addRecipe(FRYER, 1, "Meat", WINGS.replace("\"id\":7", "\"id\":71").replace("Crispy wings", "Wings in F")
                .replace("\"information\":\"200\",", ""));
        // The id change to 71 keeps this recipe apart from the stored wings with id 7.
        String id = fryer("{}");
        d.tap("#rl_recipes");
        d.tap("Wings in F");
        d.tap("#tv_schedule");
        // Nothing reached the fryer, so the recipe stays open rather than the control screen.
        assertEquals(FryerDbRecipeDetailActivity.class, d.getTop().getClass());
        assertSent(id);
    }

    @Test
    public void voiceHistoryAndRecook() {
        // Basket 1: chicken 20 min at 200, basket 2: fries 15 min at 180, both finished on 2025-06-01; basket 1 is booked.
        String id = fryer("{\"108\":\"AgAAAAAAFADIFAEZBgEMHgABAAEAAAAAAA8AtA8BGQYBDCgAAQA=\",\"5\":\"appointment\"}");
        d.tap("Menu");
        assertEquals(FryerDbBoilerSettingActivity.class, d.getTop().getClass());
        assertEquals(string(R.string.device_settings), text("tv_title"));
        // The sound toggle is tapped but sends nothing this test expects, as its list starts with
        // "105":false.
        d.tap("#tgb_device_sound");
        d.tap("#ll_cook_history");
        d.tap(string(R.string.baking_mode_chicken) + " 20min/200℃");
        assertEquals(FryerDbBoilerHistoryDetailActivity.class, d.getTop().getClass());
        d.tap("#fl_re_cook");
        // The booking of basket 1 is stopped alone: basket 2 keeps what it does.
        d.tap("#tv_dialog_confirm");
        d.waitFor(0.5);
        assertEquals(FryerDbBoilerActivity.class, d.getTop().getClass());
        // Stopping the booking comes first, then the chicken's mode, its 20 min and 200 degrees,
        // and a fresh start.
        assertSent(id, "{\"105\":false}", "{\"2\":false}", "{\"4\":\"CHICKEN\"}", "{\"6\":20,\"8\":200}", "{\"2\":true}");
    }

    @Test
    public void aModeReachesItsBasketAfterTheScreenIsRecreated() {
        String id = fryer("{}");
        // Recreating the activity rebuilds the basket widgets; the tap must still reach basket 1's
        // key "4".
        d.getTop().recreate();
        d.waitFor(0.6);
        d.tap(string(R.string.baking_mode_chicken));
        assertSent(id, "{\"4\":\"CHICKEN\"}");
    }

    @Test
    public void powerKeyReadsEndWhenATapEndsTheCooking() {
        // Basket 1 is done with chicken still chosen, basket 2 cooks: a tap on the key ends both.
        String id = fryer("{\"2\":true,\"4\":\"CHICKEN\",\"6\":20,\"8\":200,\"118\":true,\"5\":\"done\",\"22\":\"cooking\"}");
        assertEquals(string(R.string.fy_db_end), text("tv_power"));
        d.tap("#iv_power");
        // One write carries both basket stop keys rather than two separate writes.
        assertSent(id, "{\"2\":false,\"14\":false}");
    }

    @Test
    public void recookTakesTheRangesOfTheNewMode() {
        // Basket 1 still holds dried fruit (60 to 80 degrees); the history's chicken cooks at 200.
        String id = fryer("{\"108\":\"AgAAAAAAFADIFAEZBgEMHgABAAEAAAAAAA8AtA8BGQYBDCgAAQA=\",\"4\":\"DRYFRUITS\",\"6\":240,\"8\":60}");
        d.tap("Menu");
        d.tap("#ll_cook_history");
        d.tap(string(R.string.baking_mode_chicken) + " 20min/200℃");
        d.tap("#fl_re_cook");
        d.waitFor(0.5);
        // The history's 20 min at 200 degrees is sent unclamped, even though the dried fruit range
        // tops out at 80 degrees.
        assertSent(id, "{\"4\":\"CHICKEN\"}", "{\"6\":20,\"8\":200}", "{\"2\":true}");
    }

    @Test
    public void homeCardPowerStopAndNotAllowed() {
        String id = device(DB_FRYER, "Twin Fryer", STANDBY);
        Cloud.reportDps(id, "{\"2\":true,\"5\":\"cooking\"}");
        home();
        d.tap("home_start_work");
        d.tap("home_power");
        // With "114" now false, the next power tap opens the fragment tagged "control" and sends
        // nothing, so the writes end at "1":false.
        Cloud.reportDps(id, "{\"1\":true,\"114\":false}");
        d.settle(100);
        d.tap("home_power");
        assertNotNull(((FragmentActivity) d.getTop()).getSupportFragmentManager().findFragmentByTag("control"));
        assertSent(id, "{\"2\":false,\"14\":false}", "{\"1\":false}");
    }

    @Test
    public void reserveWithoutAModeIsRefusedAndStartsAtOneMinute() {
        String id = fryer("{}");
        d.tap("#ll_reserve");
        assertEquals(string(R.string.fy_db_boiler_choose_mode), toast());
        report(id, "{\"4\":\"CHICKEN\",\"6\":20,\"8\":200,\"118\":true}");
        d.waitFor(0.6);
        d.tap("#ll_reserve");
        d.tap("#tv_confrim");
        // The first tap only shows the toast; once a mode is reported, confirming without turning
        // the wheels books the minimum, "106":1.
        assertSent(id, "{\"104\":false}", "{\"106\":1}");
    }

    @Test
    public void dryFruitsTakeTenMinuteStepsAndSixtyToEightyDegrees() {
        String id = fryer("{\"4\":\"DRYFRUITS\",\"6\":240,\"8\":60,\"118\":true}");
        d.tap("#tv_remain_time");
        turn("#npv_start_time", 1);
        turn("#npv_start_temp", 5);
        d.tap("#tv_confrim");
        // Dried fruit moves in 10-minute steps and 1-degree steps: 240 + 10 = 250 and 60 + 5 = 65.
        assertSent(id, "{\"6\":250,\"8\":65}");
    }

    @Test
    public void faultsAndMissingBasketAreShown() {
        String id = fryer("{}");
        report(id, "{\"109\":false}");
        assertEquals(string(R.string.device_control_basket_remove_tips), text("tv_mode_name"));
        d.tap("#tv_extraction_know");
        report(id, "{\"10\":4}");
        assertEquals(string(R.string.device_control_temperature_high_tips), text("tv_dialog_oh"));
        // The error code is cleared to 0 before the next fault so each code is reported on its
        // own.
        report(id, "{\"10\":0}");
        report(id, "{\"10\":16}");
        assertEquals(string(R.string.sensor_fault_prompt), text("tv_confirm_content"));
    }

    @Test
    public void notAllowedFryerClosesItsScreen() {
        String id = fryer("{}");
        report(id, "{\"114\":false}");
        d.tap("#btn_ok");
        assertEquals(com.smart.app.activity.MainActivity.class, d.getTop().getClass());
        // The not-allowed dialog returns to home without any write to the device.
        assertSent(id);
    }
}
