/*
 * Drives the gyro vacuum's screens through the shared driver `d` and checks them two ways: by the
 * "text  #id" strings the screen shows and by the data points the app sends after a mark from
 * `sent()`. Device state comes in through `report` and the stub `Cloud`, and each check reads the
 * screen only after those calls. Maps are checked by drawing the map view into a bitmap and
 * reading the colour at a cell's centre. Schedules and firmware are read back through the SDK's
 * callbacks, which fill a local list during `d.settle(100)`.
 */
package com.smart.app.activity.device

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TimePicker
import com.calverex.smart.android.device.bean.UpgradeInfoBean
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.sdk.api.IGetOtaInfoCallback
import com.calverex.smart.sdk.api.IThingDataCallback
import com.calverex.smart.sdk.bean.TimerTask
import com.calverex.smart.android.device.enums.TimerDeviceTypeEnum
import com.calverex.smart.stub.Cloud
import com.smart.app.R
import com.smart.common.map.MapView
import com.smart.common.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner

/** The gyro vacuum (E20, controlType 1), opened from its home card. */
@RunWith(AppRunner::class)
class GyroVacuumTest : VacuumScreens() {

    /**
     * The defaults give a halted E20 with set suction, mode and consumable values; tests pass
     * their own dp JSON to change the start state, and `paired` is handed on to `open` unchanged.
     */
    private fun openE20(dps: String = """{"101":"HALTING","108":80,"104":"FANNORAM","102":"smart","112":"0","107":25,"14":125}""",
                        paired: () -> Unit = {}) = open(E20, "Hallway", dps, DeviceControlActivity::class.java, paired)

    /**
     * Only VISIBLE counts, so INVISIBLE and GONE rows both read as hidden.
     */
    private fun visible(id: Int) = d.screen().findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun startStopEdgeSpotRechargeAndFaults() {
        openE20()
        // Screen texts come as the text, two spaces, then "#" and the view id, so one string
        // checks both the wording and where it shows.
        assertTrue(d.texts().contains("${string(R.string.device_standby)}  #tv_device_status"))
        var n = sent()
        d.tap("#rClean")
        // Sent points read as "dp=value", with string values in quotes.
        assertEquals(listOf("102=\"clean_auto\""), received(n))
        report("""{"101":"CLEANING","112":"1"}""")
        assertTrue(d.texts().contains("${string(R.string.device_cleaning)}  #tv_device_status"))
        assertTrue(d.texts().contains("${string(R.string.device_btn_pause)}  #tv_clean_status"))

        n = sent()
        d.tap("#rClean")
        d.tap("#iv_edge")
        d.tap("#r_clean_spot")
        d.tap("#r_charge")
        // The first tap pauses because the device reported CLEANING; the edge, spot and charge
        // taps each send their own mode on dp 102, in tap order.
        assertEquals(listOf("112=\"0\"", "102=\"clean_wall\"", "102=\"clean_spot\"", "102=\"find_sta\""), received(n))
        // The button goes back to Clean after the pause with no report in between.
        assertTrue(d.texts().contains("${string(R.string.device_btn_clean)}  #tv_clean_status"))

        report("""{"101":"CHARGING_STA"}""")
        n = sent()
        d.tap("#r_charge")
        assertEquals(string(R.string.device_machine_is_charing), lastToast())
        // While charging, the charge tap only shows a toast and sends nothing.
        assertTrue(received(n).isEmpty())

        report("""{"17":"2"}""")
        assertTrue(d.texts().contains("${string(R.string.alert_fault_bumper_issue)}  #tv_info"))
    }

    @Test
    fun suctionLevelAndWaterTank() {
        openE20()
        d.tap("#iv_suck")
        assertTrue(visible(R.id.iv_level2))
        val n = sent()
        d.tap("#r_close") // the E20 has no close level: the row is hidden and sends nothing
        d.tap("#r_level3")
        assertEquals(listOf("104=\"FANMAX\""), received(n))
        assertTrue(visible(R.id.iv_level3))
        d.back()

        // the E20 reports no water tank, so its water level cannot be set
        d.tap("#iv_water")
        assertTrue(d.texts().contains("${string(R.string.main_no_watertank_tips)}  #tv_info"))
        // The single send since the mark is the level-3 command, so the water tap added none.
        assertEquals(n + 1, sent())
    }

    @Test
    fun arrowsMoveWhileHeld() {
        openE20()
        val n = sent()
        d.touch("#iv_up")
        d.touch("#iv_right")
        // Each touch presses and releases, so every arrow sends its move and then a stop.
        assertEquals(listOf("105=\"MoveForward\"", "105=\"stop\"", "105=\"MoveRight\"", "105=\"stop\""), received(n))
    }

    @Test
    fun cleaningMapFromTheLatestRecordAndTheLiveStream() {
        // The map button is the E30's and E25S's.
        open(E30, "Hallway", """{"5":"standby","6":80,"14":"normal","3":"smart","2":false,"17":25,"16":125}""", DeviceControlActivity::class.java)
        // The record holds one 3x3 block of points centred on (100, 100).
        Cloud.addMediaData(devId, "00012", block(100, 100, "%02X%02X02"))
        d.tap("#iv_map")
        assertEquals(SweepMapActivity::class.java, d.top!!.javaClass)
        assertTrue(d.texts().contains("${Utils.formatArea(12.5f, d.top)}  #tv_clean_area"))
        assertTrue(d.texts().contains("25${string(R.string.common_min)}  #tv_clean_time"))
        // Thirteen zero bytes lead the live frame, then the block around (150, 60) as raw bytes:
        // each two hex characters become one byte.
        val live = ByteArray(13) + block(150, 60, "%02X%02X02").chunked(2).map { it.toInt(16).toByte() }
        Cloud.sendTransferData(devId, live)
        d.settle()

        val map = drawn(R.id.area_view)
        // -1 is opaque white (0xFFFFFFFF), the colour the centres of both blocks must show.
        assertEquals(-1, cell(map, 100, 100))
        assertEquals(-1, cell(map, 150, 60))
        // A cell inside neither block must not be white.
        assertTrue(cell(map, 120, 120) != -1)
    }

    @Test
    fun cleaningAreaLeavesThePhoneLocale() {
        // The default locale is switched to Germany; the area must still read "12.5" with a dot,
        // and the screen must leave the default at DE.
        java.util.Locale.setDefault(java.util.Locale.GERMANY)
        open(E30, "Hallway", """{"5":"standby","6":80,"14":"normal","3":"smart","2":false,"17":25,"16":125}""", DeviceControlActivity::class.java)
        Cloud.addMediaData(devId, "00012", block(100, 100, "%02X%02X02"))
        d.tap("#iv_map")
        assertTrue(d.texts().contains("12.5\u33A1/134.50ft\u00B2  #tv_clean_area"))
        assertEquals("DE", java.util.Locale.getDefault().country)
    }

    @Test
    fun sevenSchedulesAndEditingOne() {
        openE20()
        d.tap("#iv_order")
        d.waitFor(6.0)
        // Six seconds give the schedule page time to create the E20's seven timers, all at 09:00
        // and off.
        assertEquals(7, timers().size)
        assertTrue(timers().all { it.time == "09:00" && it.status == 0 })

        d.tap("#r_timer_item")
        // the picker shows whole (as high as it asks to be), so a finger picks 9 PM
        val picker = d.screen().findViewById<TimePicker>(R.id.timepicker)
        // Measuring at the laid-out width with an unbounded height gives the height the picker
        // asks for; if that equals its real height, nothing is clipped.
        picker.measure(View.MeasureSpec.makeMeasureSpec(picker.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        assertEquals(picker.measuredHeight, picker.height)
        d.tap("PM")
        d.tap(string(R.string.common_monday))
        d.tap("#btn_update")
        d.waitFor(1.0)
        // Saving switches the edited timer on, so it is the only one with status 1.
        val edited = timers().single { it.status == 1 }
        assertEquals("21:00", edited.time)
        // Picking Monday sets the second place of the loop string.
        assertEquals("0100000", edited.loops)
        // The list shows 12-hour time with the PM mark in its own view, though the timer stores
        // 21:00.
        assertTrue(d.texts().containsAll(listOf("9:00  #tv_time", "${string(R.string.common_pm)}  #tv_AMOrPM")))
    }

    @Test
    fun firmwareOfferedAndInstalled() {
        // The firmware offer for type 9 is made through `openE20`'s `paired` hook, and the screen
        // shows it as the new MCU version.
        openE20 { Cloud.offerFirmware(devId, 9, "1.2.0", "Better edges", false) }
        assertTrue(d.texts().contains("${string(R.string.device_new_version_mcu)}:1.2.0  #tv_verNew"))
        d.tap("#btn_ok")
        d.waitFor(0.5)
        assertEquals(string(R.string.device_upgrade_success), lastToast())
        // After the upgrade, the cloud reports 1.2.0 as the current type-9 version.
        assertEquals("1.2.0", firmware(9).currentVersion)
    }

    @Test
    fun deviceMenuConsumablesAndRecords() {
        // Points 109, 110 and 111 carry 80, 60 and 40, the percentages the consumables page shows
        // for side brush, roll brush and filter.
        openE20("""{"101":"HALTING","108":80,"109":80,"110":60,"111":40}""")
        d.tap("#iv_menu")
        assertEquals(DeviceInfoActivity::class.java, d.top!!.javaClass)
        // the E20 has neither clean records nor a dust station
        assertTrue(!visible(R.id.r_clean_record) && !visible(R.id.r_device_dust))
        d.tap("#r_device_consumables")
        assertTrue(d.texts().containsAll(listOf("80%  #tv_side_brush", "60%  #tv_roll_brush", "40%  #tv_filter")))
        val n = sent()
        d.tap("#btn_filter_reset")
        d.tap("#btn_sure")
        // Confirming the filter reset sends 115=true.
        assertEquals(listOf("115=true"), received(n))
        assertEquals(string(R.string.consumables_reset_success), lastToast())

        // the E25S has both rows; its records open from its menu
        leave()
        open("sbuznbacs3ibks8h", "Den", """{"5":"standby","6":80}""", DeviceControlActivity::class.java)
        Cloud.addRecord(devId, """{"15":"20240301093002504000012"}""")
        Cloud.addRecord(devId, """{"15":"20240302101500004000013"}""") // no area or time: left out
        Cloud.addMediaData(devId, "00012", block(100, 100, "%02X%02X02"))
        d.tap("#iv_menu")
        assertTrue(visible(R.id.r_clean_record) && visible(R.id.r_device_dust))
        d.tap("#r_clean_record")
        // Two records were added, but only one row is listed.
        assertEquals(listOf("2024-03-01 09:30  #tv_clean_time"), d.texts().filter { it.endsWith("#tv_clean_time") })
        d.tap("2024-03-01 09:30")
        assertEquals(CleanRecordDetailsActivity::class.java, d.top!!.javaClass)
        assertTrue(d.texts().toString(), d.texts().contains("25${string(R.string.common_min)}  #tv_clean_time"))
        assertEquals(-1, cell(drawn(R.id.mapview), 100, 100))
    }

    @Test
    fun e25sAsleepOrDoneShowsItsStatus() {
        open("sbuznbacs3ibks8h", "Den", """{"5":"Sleep","6":80}""", DeviceControlActivity::class.java)
        assertTrue(d.texts().toString(), d.texts().contains("${string(R.string.device_status_sleeping)}  #tv_device_status"))
        report("""{"5":"Clean_Comp"}""")
        assertTrue(d.texts().toString(), d.texts().contains("${string(R.string.device_clean_complete_charging)}  #tv_device_status"))
    }

    @Test
    fun aMalformedRecordLeavesTheOthersListed() {
        open("sbuznbacs3ibks8h", "Den", """{"5":"standby","6":80}""", DeviceControlActivity::class.java)
        Cloud.addRecord(devId, """{"15":"20240301093002504000012"}""")
        Cloud.addRecord(devId, """{"15":"12"}""") // the newest, listed first: too short to read
        d.tap("#iv_menu")
        d.tap("#r_clean_record")
        assertEquals(listOf("2024-03-01 09:30  #tv_clean_time"), d.texts().filter { it.endsWith("#tv_clean_time") })
    }

    /** Three by three cells around (x, y) as the device's hex points (x, y, state). */
    private fun block(x: Int, y: Int, format: String) =
        (-1..1).flatMap { dx -> (-1..1).map { dy -> String.format(format, x + dx, y + dy) } }.joinToString("")

    /**
     * The map view is drawn into an ARGB bitmap of its laid-out size, so pixels are read from what
     * `draw` paints, not from the screen.
     */
    private fun drawn(id: Int): Bitmap {
        val view = d.screen().findViewById<MapView>(id)
        return Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
    }

    /** The colour at the middle of a map cell (255 cells a side, y upwards). */
    private fun cell(map: Bitmap, x: Int, y: Int): Int {
        // With a 510-pixel-wide map the spacing is 2, so cell (100, 100) is read at pixel (201,
        // 309); y is flipped because row 254 is drawn at the top.
        val space = map.width / 255f
        return map.getPixel(((x + 0.5f) * space).toInt(), ((254 - y + 0.5f) * space).toInt())
    }

    private fun timers(): List<com.calverex.smart.sdk.bean.Timer> {
        val out = ArrayList<com.calverex.smart.sdk.bean.Timer>()
        // The callback fills `out` while `d.settle(100)` runs; an error fails the test through
        // AssertionError.
        ThingHomeSdk.getTimerInstance().getTimerList("task01", devId, TimerDeviceTypeEnum.DEVICE, object : IThingDataCallback<TimerTask> {
            override fun onSuccess(result: TimerTask) {
                out.addAll(result.timerList)
            }

            override fun onError(code: String, message: String) = throw AssertionError(message)
        })
        d.settle(100)
        return out
    }

    private fun firmware(type: Int): UpgradeInfoBean {
        val out = ArrayList<UpgradeInfoBean>()
        ThingHomeSdk.newOTAInstance(devId).getOtaInfo(object : IGetOtaInfoCallback {
            override fun onSuccess(list: List<UpgradeInfoBean>) {
                out.addAll(list)
            }

            override fun onFailure(code: String, message: String) = throw AssertionError(message)
        })
        d.settle(100)
        // `single` fails the test when the cloud lists no firmware of that type, or more than one.
        return out.single { it.type == type }
    }
}
