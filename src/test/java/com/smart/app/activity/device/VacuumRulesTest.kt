/*
 * Covers the vacuum rules and failure paths: fault display and clearing, limits on firmware, zones
 * and room names, commands the device refuses, and data that does not decode. openE20 and openS31
 * open each kind on its own control screen. Other cases call open with their own dps, and the S32
 * cases load their map through the album file. Device replies are given with report, reply127 or
 * frame, and each check reads the toast, the screen texts or the messages published.
 */
package com.smart.app.activity.device

import com.calverex.smart.stub.Cloud
import com.smart.app.R
import com.smart.app.device.sweeper.LaserAreaEditActivity
import com.smart.app.device.sweeper.LaserCleanActivity
import com.smart.app.device.sweeper.LaserNoDisturbActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner

/** The rules, branches and error paths the vacuum jobs rest on: faults, limits, failed edits, data that does not decode. */
@RunWith(AppRunner::class)
class VacuumRulesTest : VacuumScreens() {

    /**
     * The default dps describe an E20 already cleaning (112 = "1"). Callers can pass other dps and
     * setup code to run while pairing.
     */
    private fun openE20(dps: String = """{"101":"CLEANING","108":80,"104":"FANNORAM","102":"smart","112":"1"}""", paired: () -> Unit = {}) =
        open(E20, "Hallway", dps, DeviceControlActivity::class.java, paired)

    private fun openS31() {
        open(S31, "Upstairs", """{"105":"chargring","106":90,"104":"smart","109":"auto","110":"mid","138":false}""", CleanActivity::class.java)
        Cloud.sendSweeperData(devId, 0, laserMap(12).toByteArray())
        reply127(areaInfo(12))
    }

    @Test
    fun gyroFaultShowsOnlyWhenReportedAloneAndZeroClearsIt() {
        openE20()
        // When the fault comes in the same report as a status, the info line stays hidden.
        report("""{"17":"2","101":"CLEANING"}""")
        assertFalse(d.texts().any { it.endsWith("#tv_info") })
        report("""{"17":"2"}""")
        d.back()
        // Reported alone, the fault replaces the status text on the device screen.
        assertTrue(d.texts().contains("${string(R.string.alert_fault_bumper_issue)}  #tv_device_status"))
        report("""{"17":"0"}""")
        // Fault 0 brings back the status last reported, "CLEANING".
        assertTrue(d.texts().contains("${string(R.string.device_cleaning)}  #tv_device_status"))
    }

    @Test
    fun gyroFirmwareIsNotInstalledBelowHalfBattery() {
        // The offer comes with the battery at 30, under the 50 the upgrade needs.
        openE20("""{"101":"HALTING","108":30}""") { Cloud.offerFirmware(devId, 9, "1.2.0", "Better edges", false) }
        d.tap("#btn_ok")
        assertEquals(string(R.string.device_upgrade_failed_battery_50), lastToast())
        // The offer stays, to be taken once charged.
        assertTrue(d.texts().contains("${string(R.string.device_new_version_mcu)}:1.2.0  #tv_verNew"))
    }

    @Test
    fun laserFaultShowsItsLowestBit() {
        openS31()
        // bits 2 and 3: the lowest one (fault 2) is the one shown
        report("""{"122":6}""")
        // 6 = 4 + 2, two fault bits at once. Only one message, low battery, is shown.
        assertTrue(d.texts().contains("${string(R.string.device_low_battery_power_off)}  #tv_info"))
    }

    @Test
    fun laserBaseStationWorkWithoutItsStateKeepsTheScreen() {
        openS31()
        report("""{"105":"basestationworking"}""")
        // A base-station status reported without its state data leaves CleanActivity open.
        assertEquals(CleanActivity::class.java, d.top!!.javaClass)
    }

    @Test
    fun laserRemoteStopsWhenTheArrowIsReleased() {
        openS31()
        d.tap("#iv_menu")
        d.tap("#r_device_control")
        val n = sent()
        d.touch("#iv_left")
        d.waitFor(0.3)
        // After the release, the last message is a stop, so the vacuum does not keep turning.
        assertEquals("111=\"stop\"", received(n).last())
    }

    @Test
    fun laserZonesAreAtMostFive() {
        openS31()
        d.tap("#rDivideClean")
        d.tap("#v_i_got_it")
        // The first box comes with zone mode, so four more taps make five, and no toast appears.
        repeat(4) { d.tap("#rAddArea") }
        assertEquals(null, lastToast())
        d.tap("#rAddArea")
        // A sixth tap shows the maximum toast and adds nothing.
        assertEquals(string(R.string.device_area_addition_maximum), lastToast())
        val n = sent()
        d.tap("#rClean")
        // Five zone tags in the one clean command prove the refused sixth box was never added.
        assertEquals(5, Regex(""""tag":"zone"""").findAll(received(n).single()).count())
    }

    @Test
    fun laserMergeTheDeviceRefusesIsReported() {
        openS31()
        d.tap("#rAreaclean")
        d.tap("#rAreaEdit")
        d.waitFor(0.1)
        d.touch("#mapView", 90f, 130f)
        d.touch("#mapView", 230f, 130f)
        d.tap("#r_merge")
        reply127("""{"infoType":21030,"message":"fail","data":{"operate":"merge","code":-3,"info":"not adjacent"}}""")
        // A "fail" reply to the merge shows the merge tips toast.
        assertEquals(string(R.string.device_area_merge_tips), lastToast())
    }

    @Test
    fun laserMapThatDoesNotDecodeLeavesNoRoomsToPick() {
        open(S31, "Upstairs", """{"105":"chargring","106":90,"104":"smart","109":"auto","110":"mid","138":false}""", CleanActivity::class.java)
        // the cells do not fill the stated size: nothing is drawn, no room can be picked, so no room clean is sent
        Cloud.sendSweeperData(devId, 0, laserMap(12).replace("\"width\":60", "\"width\":61").toByteArray())
        reply127(areaInfo(12))
        d.tap("#rAreaclean")
        d.touch("#map_view", 90f, 130f)
        val n = sent()
        d.tap("#rClean")
        assertEquals(string(R.string.device_area_select_to_clean), lastToast())
        // Without a room picked, the start shows a hint toast and publishes nothing.
        assertEquals(listOf<String>(), received(n))
    }

    @Test
    fun s32FaultNamesItsPart() {
        open(S32, "Living", """{"5":"smart","8":90,"4":"smart","9":"normal","10":"middle","40":"installed"}""", LaserCleanActivity::class.java)
        report("""{"28":8}""")
        // The S32 reports faults on dp 28. The value 8 is shown as the side-wheel fault.
        assertTrue(d.texts().contains("${string(R.string.alert_fault_side_wheel)}  #tv_device_status"))
    }

    @Test
    fun s32MergeAndSplitRefusalsAreReported() {
        open(S32, "Living", """{"5":"charging","8":90,"4":"smart","9":"normal","10":"middle","40":"installed"}""", LaserCleanActivity::class.java)
        Cloud.putAlbumFile(devId, "map.stream", s32Map(7))
        // The album file is the S32 map, and settling lets the screen read it before the room
        // tools are opened.
        d.settle()
        d.tap("#rAreaclean")
        d.tap("#rAreaEdit")
        assertEquals(LaserAreaEditActivity::class.java, d.top!!.javaClass)
        d.waitFor(0.1)
        d.touch("#mapView", 90f, 130f)
        d.touch("#mapView", 230f, 130f)
        d.tap("#r_merge")
        // frame(31, 2) gives "aa00021f0221": length 2, command 0x1f, data 02, checksum 0x1f + 0x02
        // = 0x21.
        report("""{"15":"${frame(31, 2)}"}""")
        assertEquals(string(R.string.device_area_merge_tips), lastToast())

        d.touch("#mapView", 90f, 130f)
        d.tap("#r_split")
        d.tap("#r_ok")
        // frame(29, 3) gives "aa00021d0320", which the split screen reports as a failed split.
        report("""{"15":"${frame(29, 3)}"}""")
        assertEquals(string(R.string.device_area_divide_failed), lastToast())
    }

    @Test
    fun s32RoomNameOverNineteenBytesIsCutAtAWholeCharacter() {
        open(S32, "Living", """{"5":"charging","8":90,"4":"smart","9":"normal","10":"middle","40":"installed"}""", LaserCleanActivity::class.java)
        Cloud.putAlbumFile(devId, "map.stream", s32Map(7))
        d.settle()
        d.tap("#rAreaclean")
        d.tap("#rAreaEdit")
        d.waitFor(0.1)
        // eight 3-byte characters: the six that fit in 19 bytes are sent, with length 18
        assertTrue(ownName("二楼主卧室衣帽间").contains("12" + "二楼主卧室衣".toByteArray().joinToString("") { "%02x".format(it) }))
    }

    @Test
    fun s32DoNotDisturbPeriodTooShortToReadOpensWithTheDefault() {
        // The value on dp 33 is shorter than a full period, so the screen opens with its default
        // start of 10:00.
        open(S32, "Living", """{"5":"charging","8":90,"4":"smart","9":"normal","10":"middle","40":"installed","33":"aa00080116"}""", LaserCleanActivity::class.java)
        d.tap("#iv_menu")
        d.tap("#rl_no_disturb")
        assertEquals(LaserNoDisturbActivity::class.java, d.top!!.javaClass)
        assertTrue(d.texts().toString(), d.texts().any { it.endsWith("#tv_start_time") && it.contains("10:00") })
    }
}
