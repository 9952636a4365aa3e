/*
 * Checks the quick buttons on the home-screen card of three vacuum kinds, the E20 gyro, the S31
 * laser and the S32, without opening the device screen. Each check goes through press, which
 * counts the messages published, taps the button and returns only the new ones. Each kind uses its
 * own data point numbers and values for the same buttons. Reported dps change the card's status
 * text, and a fault or a docked state stops a command from being sent.
 */
package com.smart.app.activity.device

import com.smart.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner

/** The quick buttons (recharge, start/pause, suction or water) on the home card of each vacuum kind. */
@RunWith(AppRunner::class)
class VacuumHomeCardTest : VacuumScreens() {

    /**
     * The tap must find the button, so a missing button fails here, not as an empty list.
     */
    private fun press(button: String): List<String> {
        val n = sent()
        assertTrue(d.tap(button))
        return received(n)
    }

    @Test
    fun gyroCard() {
        home(E20, "Hallway", """{"101":"HALTING","108":80,"104":"FANNORAM","102":"smart","112":"0"}""")
        assertTrue(d.texts().contains(string(R.string.device_standby)))
        assertEquals(listOf("102=\"find_sta\""), press("recharge"))
        assertEquals(listOf("102=\"clean_auto\""), press("start_work"))
        report("""{"101":"CLEANING","112":"1"}""")
        assertTrue(d.texts().contains(string(R.string.device_cleaning)))
        // While cleaning, the same start button pauses by sending 112 = "0".
        assertEquals(listOf("112=\"0\""), press("start_work"))
        assertEquals(listOf("104=\"FANMAX\""), press("set_suction"))
    }

    @Test
    fun aFaultedGyroCardShowsTheFaultAndDoesNotStart() {
        home(E20, "Hallway", """{"101":"HALTING","108":80,"104":"FANNORAM","102":"smart","112":"0","17":"2"}""")
        // With fault 17 = "2" reported, the start button publishes nothing and the card shows the
        // bumper fault instead.
        assertEquals(listOf<String>(), press("start_work"))
        assertTrue(d.texts().toString(), d.texts().any { it.startsWith(string(R.string.alert_fault_bumper_issue)) })
    }

    @Test
    fun laserCard() {
        home(S31, "Upstairs", """{"105":"chargring","106":90,"104":"smart","109":"auto","110":"mid","138":false}""")
        // on the charger it does not go to charge again
        assertEquals(listOf<String>(), press("recharge"))
        // Docked on the charger ("chargring"), recharge sends nothing and shows a toast instead.
        assertEquals(string(R.string.device_machine_is_charing), lastToast())
        assertEquals(listOf("101=true"), press("start_work"))
        report("""{"105":"totaling"}""")
        assertTrue(d.texts().contains(string(R.string.device_status_vacuuming)))
        // Once status is "totaling", the start button sends pause (102) instead of start (101).
        assertEquals(listOf("102=true"), press("start_work"))
        assertEquals(listOf("109=\"max\""), press("set_suction"))
    }

    @Test
    fun s32CardSetsWaterWithTheMopOn() {
        home(S32, "Living", """{"5":"standby","8":90,"4":"smart","9":"normal","10":"middle","40":"installed"}""")
        assertEquals(listOf("3=true"), press("recharge"))
        assertEquals(listOf("1=true"), press("start_work"))
        // With the mop reported "installed" on dp 40, set_suction moves the water level on dp 10
        // from "middle" to "high".
        assertEquals(listOf("10=\"high\""), press("set_suction"))
    }

    @Test
    fun s32CardStartsBeforeItsFirstStatus() {
        // No dp 5 status has been reported yet, and start still sends 1 = true.
        home(S32, "Living", """{"8":90,"4":"smart","9":"normal","10":"middle","40":"installed"}""")
        assertEquals(listOf("1=true"), press("start_work"))
    }
}
