/*
 * Exercises the air fryer screens on Kitchen's helpers. Each test adds a fryer with the STANDBY
 * points, overlays the case's points and opens it from the home list. It then checks the screen
 * texts and, through assertSent, the exact messages published to the device, in order. Calls to
 * report stand for the fryer changing state, and waitFor gives screens that close or return on a
 * delay time to do so. Two products are used, FRYER and AF700, because the sound switch, fault 4
 * and the dehydrate time differ between them.
 */
package com.smart.fryer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calverex.smart.stub.Cloud;
import com.smart.app.R;
import com.smart.app.activity.MainActivity;
import com.smart.app.utils.ProgressUtil;
import com.smart.fryer.activity.FryerActivity;
import com.smart.fryer.activity.FryerCookHistoryDetailActivity;
import com.smart.fryer.activity.FryerRecipeDetailActivity;
import com.smart.fryer.activity.FryerSettingActivity;
import com.smart.fryer.activity.OneStepRecipeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import start.AppRunner;

/** The air fryer, opened from its home card. */
@RunWith(AppRunner.class)
public class FryerTest extends Kitchen {
    /**
     * Product id of the AF700; FRYER comes from Kitchen.
     */
    static final String AF700 = "lfvdq6dquwg2sdaq";
    /**
     * The baseline for every fryer: powered on, not started, standby status, 110 true, and 103
     * "AF600C", which opens in Celsius. The 105 value equals what clearing the one-step recipe
     * sends.
     */
    static final String STANDBY = "{\"1\":true,\"2\":false,\"3\":\"default\",\"4\":0,\"5\":\"standby\",\"6\":180,\"7\":25,\"8\":0,"
            + "\"9\":15,\"10\":0,\"12\":0,\"13\":false,\"103\":\"AF600C\",\"105\":\"000000000C0168000F\",\"106\":0,\"108\":true,\"110\":true}";

    private String fryer(String dps) {
        // STANDBY is reported first and the case's points then overwrite single keys, so "{}"
        // keeps STANDBY unchanged.
        String id = device(FRYER, "My Fryer", STANDBY);
        Cloud.reportDps(id, dps);
        openFromHome("My Fryer");
        // Fails early if the card led to any other screen.
        assertEquals(FryerActivity.class, d.getTop().getClass());
        return id;
    }

    @Test
    public void powerOffAndOn() {
        String id = fryer("{}");
        // The same key turns power off and then on again; each tap publishes one message.
        d.tap("#tv_power_off");
        assertEquals(string(R.string.common_power_off), text("tv_fryer_status"));
        d.tap("#tv_power_off");
        assertEquals(string(R.string.device_control_in_standby), text("tv_fryer_status"));
        assertSent(id, "{\"1\":false}", "{\"1\":true}");
    }

    /** A delete the cloud refuses (the fryer was just removed on another phone) leaves the settings usable. */
    @Test
    public void failedDeleteHidesTheLoading() {
        String id = fryer("{}");
        // The edit action opens the fryer's settings screen.
        d.tap("#action_edit");
        d.tap("#tv_delete_device");
        Cloud.removeDevice(id);
        d.tap("#btn_sure");
        assertEquals(FryerSettingActivity.class, d.getTop().getClass());
        // The cloud's refusal text reaches the user as a toast, word for word.
        assertEquals("no such device DEVICE_NOT_EXIST", toast());
        assertFalse(ProgressUtil.isShowLoading());
    }

    @Test
    public void modeTimeTemperatureAndStart() {
        String id = fryer("{}");
        d.tap(string(R.string.baking_mode_chicken));
        d.tap("#tv_bake_time");
        // Five steps move the cook time from 15 to 20 minutes.
        turn("#np_cook_time_minute", 5);
        d.tap("#tv_confrim");
        d.tap("#tv_bake_temperature");
        // Four steps move the temperature from 180 to 200, so each step is 5 degrees in Celsius.
        turn("#np_temperature", 4);
        d.tap("#tv_confrim");
        d.tap("#iv_fryer_start");
        // Each setting goes out on its own once confirmed, and start sends only 2 true.
        assertSent(id, "{\"3\":\"chicken\"}", "{\"9\":20}", "{\"6\":200}", "{\"2\":true}");
        assertEquals("20", text("tv_bake_time"));
        assertEquals("200", text("tv_bake_temperature"));
    }

    @Test
    public void scheduleAndCancel() {
        String id = fryer("{}");
        d.tap("#btn_schedule");
        turn("#np_cook_time_hour", 1);
        d.tap("#tv_confrim");
        // Lets the time selector close before the report arrives.
        d.waitFor(0.5);
        report(id, "{\"5\":\"appointment\",\"10\":61}");
        // 61 minutes remaining show as hours and minutes, "01:01".
        assertEquals("01:01", text("tv_remain_time"));
        assertEquals(string(R.string.device_control_counting_down), text("tv_fryer_status"));
        d.tap("#btn_cancel_schedule");
        d.tap("#tv_dialog_confirm");
        // The schedule goes out in minutes on 8 together with 2 true, and cancelling sends 8 as 0
        // with 2 false.
        assertSent(id, "{\"8\":61,\"2\":true}", "{\"8\":0,\"2\":false}");
    }

    @Test
    public void progressAndDone() {
        String id = fryer("{\"6\":200}");
        // 9 shows as the remaining time "00:15", 106 as the used time and 7 as the current
        // temperature, while the set value 6 stays 200.
        report(id, "{\"3\":\"chicken\",\"5\":\"cooking\",\"9\":15,\"106\":5,\"7\":150}");
        assertEquals("00:15", text("tv_remain_time"));
        assertEquals("5", text("tv_bake_used_time"));
        assertEquals("/150℃", text("tv_fryer_cur_temperature"));
        assertEquals(string(R.string.baking_mode_chicken), text("tv_cook_recipe"));
        // After done, the used time updates to 20. The set temperature still reads 200 even though
        // 7 rose to 190.
        report(id, "{\"5\":\"done\",\"106\":20,\"7\":190}");
        d.waitFor(0.5);
        assertEquals(string(R.string.device_control_finish_baking), text("tv_fryer_status"));
        assertEquals("20", text("tv_bake_used_time"));
        assertEquals("200", text("tv_bake_temperature"));
        assertEquals(string(R.string.baking_mode_chicken), text("tv_cook_recipe"));
    }

    @Test
    public void cloudRecipeStartedAndSetAsOneStepRecipe() {
        Cloud.addRecipe("YOUR_ACCESS_KEY", 1, "Meat", WINGS);
        String id = fryer("{}");
        d.tap("#tv_cloud_menu");
        d.tap("Crispy wings");
        assertEquals(FryerRecipeDetailActivity.class, d.getTop().getClass());
        // cookTime 1200 in WINGS shows as 20 minutes.
        assertEquals(string(R.string.cloud_recipe_bake_time) + ":20" + string(R.string.cloud_recipe_min), text("tv_cook_time"));
        d.tap("#fl_one_key_recipe");
        // Once the one-step recipe is set, its button shows the cancel label.
        assertEquals(string(R.string.common_cancel_config), text("tv_one_step_recipe"));
        // Scheduled: the fryer's screen comes back; the time selector closes itself 100 ms later.
        d.tap("#tv_schedule");
        d.tap("#tv_confrim");
        d.waitFor(0.5);
        assertEquals(FryerActivity.class, d.getTop().getClass());
        d.tap("#tv_cloud_menu");
        d.tap("Crispy wings");
        d.tap("#fl_start_recipe");
        d.waitFor(0.5);
        // The fryer's screen comes back (the recipe screens above it close).
        assertEquals(FryerActivity.class, d.getTop().getClass());
        // Three messages: the one-step recipe on 105, the scheduled start with 8, and the direct
        // start without 8. 4 carries recipe id 7, 6 the information 200, and 9 the 20 minutes.
        assertSent(id, "{\"105\":\"000000070C00C80014\"}", "{\"2\":true,\"4\":7,\"6\":200,\"8\":1,\"9\":20}",
                "{\"2\":true,\"4\":7,\"6\":200,\"9\":20}");
    }

    @Test
    public void oneStepRecipeClearedAndHistoryRecooked() {
        Cloud.addRecipe("YOUR_ACCESS_KEY", 1, "Meat", WINGS);
        // Chicken, 20 min at 200 °C, finished on 2025-06-01 12:30.
        String id = fryer("{\"105\":\"000000070C00C80014\",\"104\":\"AgAAAAIAFADIQwEZBgEMHgABAA==\"}");
        d.tap("#action_edit");
        assertEquals(FryerSettingActivity.class, d.getTop().getClass());
        // The settings show the name of the recipe held in 105.
        assertEquals("Crispy wings", text("tv_recipe_name"));
        d.tap("#ll_one_step_recipe");
        // The longer wait lets the one-step recipe screen open.
        d.waitFor(0.6);
        assertEquals(OneStepRecipeActivity.class, d.getTop().getClass());
        assertEquals("Crispy wings", text("tv_title"));
        d.tap("#fl_one_key_recipe");
        // Confirming clears the one-step recipe, which publishes the baseline 105 value.
        d.tap("#tv_dialog_confirm");
        d.back();
        d.tap("#ll_cook_history");
        assertEquals("2025-06-01 12:30", text("cook_date"));
        d.tap("#tv_cook_info");
        assertEquals(FryerCookHistoryDetailActivity.class, d.getTop().getClass());
        // Re-cooking sends the history entry's mode first, then one start message with temperature
        // and time.
        d.tap("#fl_re_cook");
        d.waitFor(0.5);
        assertEquals(FryerActivity.class, d.getTop().getClass());
        assertSent(id, "{\"105\":\"000000000C0168000F\"}", "{\"3\":\"chicken\"}", "{\"2\":true,\"6\":200,\"9\":20}");
        // The AF700 has the sound switch in place of the one-step recipe.
        d.back();
        device(AF700, "Big Fryer", STANDBY);
        openFromHome("Big Fryer");
        d.tap("#action_edit");
        // Both conditions must hold: the voice-prompt row is shown and the one-step recipe row is
        // not.
        assertTrue(shown(string(R.string.device_title_voice_prompt)) && !shown("One step recipe"));
    }

    @Test
    public void homeCardPowerStartAndNotAllowed() {
        String id = device(FRYER, "My Fryer", STANDBY);
        home();
        // On the card, start and then power go out while 110 is still true.
        d.tap("home_start_work");
        d.tap("home_power");
        report(id, "{\"110\":false}");
        // With 110 false, this power tap publishes nothing and shows the not-allowed info instead.
        d.tap("home_power");
        assertTrue(text("tv_fryer_control_info") != null);
        assertSent(id, "{\"2\":true}", "{\"1\":false}");
        d.back();
        d.tap("My Fryer");
        // Tapping the card of a not-allowed fryer leaves the home screen on top.
        assertEquals(MainActivity.class, d.getTop().getClass());
        d.back();
        // The AF700 takes fault 4 as overheating.
        String af700 = device(AF700, "Big Fryer", STANDBY);
        openFromHome("Big Fryer");
        // On an AF700, fault value 4 opens the overheating dialog.
        report(af700, "{\"12\":4}");
        assertNotNull(text("tv_dialog_oh"));
    }

    @Test
    public void startKeyPausesContinuesAndReheatsByStatus() {
        String id = fryer("{\"5\":\"cooking\",\"13\":false}");
        d.tap("#iv_fryer_start");
        assertEquals(string(R.string.common_continue), text("tv_fryer_start"));
        assertEquals(string(R.string.common_has_suspended), text("tv_fryer_status"));
        d.tap("#iv_fryer_start");
        report(id, "{\"5\":\"done\"}");
        d.tap("#iv_fryer_start");
        report(id, "{\"5\":\"appointment\"}");
        d.tap("#iv_fryer_start");
        // While cooking the key pauses (13 true), and a second tap continues (13 false). After
        // done it reheats by sending the mode and then start. While scheduled it starts at once
        // and clears 8.
        assertSent(id, "{\"13\":true}", "{\"13\":false}", "{\"3\":\"reheat\"}", "{\"2\":true}", "{\"8\":0,\"2\":true}");
    }

    @Test
    public void af700DehydrateTimeBelowThreeHoursOpensAtThreeHoursSharp() {
        String id = device(AF700, "Big Fryer", STANDBY);
        Cloud.reportDps(id, "{\"3\":\"dehydrate\",\"9\":120}");
        openFromHome("Big Fryer");
        d.tap("#tv_bake_time");
        d.tap("#tv_confrim");
        // Dehydrate at 120 minutes: the picker opens at 180, and confirming without a turn sends
        // 180.
        assertSent(id, "{\"9\":180}");
    }

    @Test
    public void powerOffWhileCookingAsksFirst() {
        String id = fryer("{\"5\":\"cooking\"}");
        d.tap("#tv_power_off");
        assertEquals(string(R.string.device_control_baking_and_power_off_tips), text("tv_confirm_content"));
        // With no expected messages, assertSent checks that nothing went out before the dialog is
        // answered.
        assertSent(id);
        d.tap("#tv_dialog_confirm");
        assertSent(id, "{\"1\":false}");
    }

    @Test
    public void fahrenheitFryerPicksFrom100To400() {
        // A 103 value ending in F switches to Fahrenheit. One step from 395 gives 400, the top,
        // and 60 steps back stop at 100, the bottom.
        String id = fryer("{\"103\":\"AF600F\",\"6\":395}");
        assertEquals("℉", text("tv_temperature_unit"));
        d.tap("#tv_bake_temperature");
        turn("#np_temperature", 1);
        d.tap("#tv_confrim");
        d.tap("#tv_bake_temperature");
        turn("#np_temperature", -60);
        d.tap("#tv_confrim");
        assertSent(id, "{\"6\":400}", "{\"6\":100}");
    }

    @Test
    public void notAllowedFryerClosesItsScreen() {
        String id = fryer("{}");
        report(id, "{\"110\":false}");
        // The not-allowed dialog's OK returns home without sending anything.
        assertTrue(d.tap("#btn_ok"));
        assertSent(id);
        assertEquals(MainActivity.class, d.getTop().getClass());
        assertNull(text("tv_fryer_control_info"));
    }

    @Test
    public void faultShowsTheFaultDialog() {
        String id = fryer("{}");
        report(id, "{\"12\":2}");
        // The fault dialog is found by its title text.
        assertTrue(shown("空气炸锅异常提示"));
    }

    @Test
    public void fryerWithoutUnitOpensInCelsius() {
        // Without point 103 the screen opens in Celsius.
        device(FRYER, "My Fryer", STANDBY.replace(",\"103\":\"AF600C\"", ""));
        openFromHome("My Fryer");
        assertEquals(FryerActivity.class, d.getTop().getClass());
        assertEquals("℃", text("tv_temperature_unit"));
    }

    @Test
    public void faultWhileSettingsAreOpenShowsOnReturn() {
        String id = fryer("{}");
        d.tap("#action_edit");
        // The fault arrives while the settings cover the fryer screen; its dialog must appear once
        // that screen is back on top.
        report(id, "{\"12\":2}");
        d.back();
        assertEquals(FryerActivity.class, d.getTop().getClass());
        assertTrue(shown("空气炸锅异常提示"));
    }

    @Test
    public void recipeWithoutTemperatureSendsNothing() {
        // A second recipe, id 8, whose information is empty, so it carries no temperature.
        Cloud.addRecipe("YOUR_ACCESS_KEY", 1, "Meat", WINGS.replace("\"id\":7,\"name\":\"Crispy wings\"", "\"id\":8,\"name\":\"Plain wings\"")
                .replace("\"information\":\"200\"", "\"information\":\"\""));
        String id = fryer("{}");
        d.tap("#tv_cloud_menu");
        d.tap("Plain wings");
        d.tap("#fl_one_key_recipe");
        // The one-step label stays at its set-recipe text.
        assertEquals(string(R.string.device_control_set_quick_recipe), text("tv_one_step_recipe"));
        d.tap("#tv_schedule");
        d.tap("#tv_confrim");
        d.waitFor(0.5);
        // Scheduling does not go through either: the detail screen stays and nothing is published.
        assertEquals(FryerRecipeDetailActivity.class, d.getTop().getClass());
        assertSent(id);
    }
}
