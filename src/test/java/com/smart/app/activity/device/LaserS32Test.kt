/*
 * Drives the S32 laser vacuum's screens through the shared driver `d`: it opens the device, hands
 * it a map file, then taps and touches the map and its controls. Device replies come in through
 * `report`, mostly as dp-15 hex frames built with `frame`. Each check compares what the app sends
 * after a `sent()` mark with the expected points, often by only the command byte that `command`
 * reads from a dp-15 frame. For each map command the tests report a reply frame whose command is
 * one above the one sent, and the toasts and screen changes are checked after that reply.
 */
package com.smart.app.activity.device

import com.calverex.smart.stub.Cloud
import com.smart.app.R
import com.smart.common.utils.Utils
import com.smart.app.device.sweeper.LaserAreaEditActivity
import com.smart.app.device.sweeper.LaserCleanActivity
import com.smart.app.device.sweeper.LaserCleanDetailActivity
import com.smart.app.device.sweeper.LaserSelectMapActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner

/** The S32/L30 laser vacuum (LaserCleanActivity), opened from its home card. */
@RunWith(AppRunner::class)
class LaserS32Test : VacuumScreens() {

    /** Opens the S32 on its charger; it hands its map over P2P. */
    private fun openS32(dps: String = "", paired: () -> Unit = {}) {
        // `dps` goes inside the closing brace, so callers pass it with a leading comma, as in
        // `,"21":4000`.
        open(S32, "Living", """{"5":"charging","8":90,"4":"smart","6":10,"7":20,"9":"normal","10":"middle","40":"installed"$dps}""",
            LaserCleanActivity::class.java, paired)
        // The map file is put after the screen opens, and `d.settle()` lets the screen take it in
        // before any tap.
        Cloud.putAlbumFile(devId, "map.stream", s32Map(7))
        d.settle()
    }

    @Test
    fun startPauseResumeRechargeDustAndMop() {
        openS32()
        var n = sent()
        d.tap("#rClean")
        report("""{"5":"smart"}""")
        // with the mop on, cleaning is vacuuming and mopping
        assertTrue(d.texts().contains("${string(R.string.device_status_vacuuming_mopping)}  #tv_device_status"))
        d.tap("#rClean")
        report("""{"5":"paused"}""")
        d.tap("#rClean")
        report("""{"5":"paused"}""")
        d.tap("#r_charge")
        d.tap("#btn_ok")
        // Start sends 1=true; after the smart report the next two taps send 2=true then 2=false;
        // recharge sends 3=true only once its dialog is confirmed.
        assertEquals(listOf("1=true", "2=true", "2=false", "3=true"), received(n))

        report("""{"5":"charging","40":"none"}""")
        d.tap("#iv_menu")
        d.tap("#r_jicheng")
        n = sent()
        d.tap("#btn_dust_empty")
        assertEquals(listOf("38=true"), received(n))
    }

    @Test
    fun roomZoneAndSpotClean() {
        openS32()
        d.tap("#rAreaclean")
        // A touch at (90, 130) falls in the room named Hall.
        d.touch("#map_view", 90f, 130f)
        assertTrue(d.texts().contains("Hall  #tv_arrow_name"))
        var n = sent()
        d.tap("#rClean")
        // The expected value is `frame`'s hex without its last byte, ending in 17 instead.
        assertEquals(listOf("15=\"${frame(0x14, 1, 1, 1).dropLast(2)}17\""), received(n))

        d.tap("#rDivideClean")
        d.tap("#v_i_got_it")
        d.tap("#rAddArea")
        n = sent()
        d.tap("#rClean")
        val zones = received(n).single()
        // Index 10 skips the `15="` prefix and "aa00" plus a one-byte length, so it reads the
        // command byte: 28 for zones.
        assertTrue(zones, zones.startsWith("15=\"aa00") && zones.substring(10, 12) == "28")
        // Each box is where it stands on the map (laid out when the map is drawn), not the whole map.
        assertNotEquals(zones.substring(16, 50), zones.substring(50, 84))

        d.tap("#rPointClean")
        d.tap("#r_pointCleanType1")
        d.touch("#map_view", 230f, 130f)
        n = sent()
        d.tap("#rClean")
        val spot = received(n).single()
        // A spot frame carries length 05 and command 16.
        assertTrue(spot, spot.startsWith("15=\"aa0005") && spot.substring(10, 12) == "16")
    }

    @Test
    fun suctionAndWater() {
        openS32()
        var n = sent()
        d.tap("#rSuckSet")
        d.tap("#r_level4")
        assertEquals(listOf("9=\"max\""), received(n))
        d.back()
        n = sent()
        d.tap("#r_water_level")
        d.tap("#r_level3")
        assertEquals(listOf("10=\"high\""), received(n))
        d.back()

        // without the mop the water level cannot be set
        report("""{"40":"none"}""")
        d.tap("#r_water_level")
        assertTrue(d.texts().contains("${string(R.string.mopping_pad_install_tip)}  #tv_info"))
    }

    @Test
    fun mergeSplitAndRenameRooms() {
        openS32()
        d.tap("#rAreaclean")
        d.tap("#rAreaEdit")
        assertEquals(LaserAreaEditActivity::class.java, d.top!!.javaClass)
        d.waitFor(0.1)
        d.touch("#mapView", 90f, 130f)
        d.touch("#mapView", 230f, 130f)
        var n = sent()
        d.tap("#r_merge")
        assertEquals("1e", command(received(n).single()))
        // The reply frame 31 is 0x1f, one above the 0x1e merge command.
        report("""{"15":"${frame(31, 1)}"}""")
        assertEquals(string(R.string.device_area_merge_success), lastToast())

        d.touch("#mapView", 90f, 130f)
        d.tap("#r_split")
        n = sent()
        d.tap("#r_ok")
        assertEquals("1c", command(received(n).single()))
        report("""{"15":"${frame(29, 1)}"}""")
        assertEquals(string(R.string.device_area_divide_success), lastToast())

        d.touch("#mapView", 230f, 130f)
        d.tap("#r_rename")
        n = sent()
        d.tap("Bedroom")
        d.waitFor(0.2)
        assertEquals("24", command(received(n).single()))
        // The rename reply carries "Bedroom" as its character codes.
        report("""{"15":"${frame(37, 1, 2, 7, *"Bedroom".map { it.code }.toIntArray())}"}""")
        assertEquals(string(R.string.device_area_rename_success), lastToast())

        // a name of one's own, from the list's last item
        assertTrue(ownName("Den").contains("44656e"))
    }

    @Test
    fun switchToASavedMap() {
        var saved = 0
        openS32 {
            Cloud.addSweeperHistory(devId, true, 1_700_000_000, "a_b_7", s32Map(7))
            saved = Cloud.addSweeperHistory(devId, true, 1_700_100_000, "a_b_8", s32Map(8))
        }
        d.tap("#ll_switch_map")
        d.waitFor(0.2)
        val n = sent()
        d.tap("#ls_mapView")
        d.tap("#btn_ok")
        val switch = received(n).single()
        assertEquals("2e", command(switch))
        report("""{"15":"${frame(47, 1)}"}""")
        Cloud.putAlbumFile(devId, "map.stream", s32Map(8))
        d.settle()
        assertEquals(string(R.string.device_change_map_success), lastToast())
    }

    @Test
    fun aNewMapIsSavedOrReplacesAPickedOne() {
        openS32 {
            for (i in 1..5) Cloud.addSweeperHistory(devId, true, 1_700_000_000L + i, "a_b_${20 + i}", s32Map(20 + i))
        }
        // five maps are kept: the device's new map asks which one it replaces
        Cloud.putAlbumFile(devId, "map.stream", s32Map(9, 1))
        d.settle()
        d.tap("#btn_ok")
        assertEquals(LaserSelectMapActivity::class.java, d.top!!.javaClass)
        d.waitFor(0.5)
        var n = sent()
        d.tap("#rSetMap")
        d.tap("#btn_ok")
        assertEquals("2c", command(received(n).single()))
        n = sent()
        report("""{"15":"${frame(45, 1)}"}""")
        // Only after the 2c reply does the app send 2a for the new map.
        assertEquals("2a", command(received(n).single()))
        report("""{"15":"${frame(43, 1)}"}""")
        // After the 2a reply, 5.5 seconds bring the screen back to LaserCleanActivity.
        d.waitFor(5.5)
        assertEquals(LaserCleanActivity::class.java, d.top!!.javaClass)
    }

    @Test
    fun withFewerThanFiveMapsANewMapIsSaved() {
        openS32()
        val n = sent()
        Cloud.putAlbumFile(devId, "map.stream", s32Map(9, 1))
        d.settle()
        // With fewer than five saved maps, the new map goes straight to 2a, with no picker and no
        // 2c.
        assertEquals(listOf("2a"), received(n).filter { it.startsWith("15=") }.map(::command))
    }

    @Test
    fun schedulesWithRoomScope() {
        // one schedule: on, days 0x0a, 9:30, map 7, the Hall; gentle, water 2, once
        val schedule = "0001000000000000" + "00" + "01" + "01" + "0a" + "09" + "1e" + "0007" + "01" + "01" + "00" + "00" + "02" + "02" + "01"
        openS32(""","32":"$schedule"""")
        d.tap("#iv_menu")
        d.tap("#r_device_schedule")
        // Days 0x0a set bits 1 and 3, which the list shows as Tue Thu.
        assertTrue(d.texts().containsAll(listOf("09:30  #tv_schedule_time", "Tue Thu   #tv_schedule_duration")))
        d.tap("#tv_schedule_time")
        d.tap("#ll_schedule_clean_scope")
        d.waitFor(0.1)
        d.touch("#lsm_map", 230f, 130f)
        d.tap("#action_edit")
        assertTrue(d.texts().contains("Hall Kitchen   #tv_schedule_clean_scope"))
        val n = sent()
        d.tap("#action_edit")
        // the whole list goes back with the edited schedule's rooms 1 and 2
        assertEquals(listOf("15=\"aa010000001244010001010a091e0007020102000002020189\""), received(n))
    }

    @Test
    fun myMapsRecordsAndNoGoZones() {
        openS32 {
            Cloud.addSweeperHistory(devId, true, 1_700_000_000, "a_b_7", s32Map(7))
            // The record's time, 1 709 285 400 seconds, is 2024-03-01 09:30 UTC, the start time
            // listed below.
            Cloud.addSweeperHistory(devId, false, 1_709_285_400, "0_0_0_40_25", s32Map(7) + s32Path(100 to 100, 120 to 100))
        }
        d.tap("#iv_menu")
        d.tap("#r_device_mymaps")
        d.waitFor(0.5)
        assertTrue(d.texts().contains("${string(R.string.device_clean_map)}1  #tvMapName"))
        d.back()
        d.tap("#r_cleanRecord")
        d.waitFor(0.5)
        assertTrue(d.texts().contains("2024-03-01 09:30  #tv_clean_start_time"))
        d.tap("#tv_clean_time")
        d.waitFor(0.5)
        assertEquals(LaserCleanDetailActivity::class.java, d.top!!.javaClass)
        // The detail page shows 25 as area and 40 as minutes, the same numbers that sit in the
        // record's name.
        assertTrue(d.texts().containsAll(listOf("${Utils.formatArea(25f, d.top)}  #tv_clean_detail_area_value",
            "${Utils.formatMinute(40f, d.top)}  #tv_clean_detail_time_value")))
        d.back()
        d.back()

        d.tap("#r_forbid_settting")
        d.waitFor(0.5)
        d.tap("#r_add_sweep_forbid")
        d.tap("#tv_i_got_it")
        val n = sent()
        d.tap("#action_edit")
        // the no-go zones (command 1a, one sweep zone) and the virtual walls (12, none)
        val sentZones = received(n)
        assertEquals(2, sentZones.size)
        assertTrue(sentZones[0], sentZones[0].startsWith("15=\"aa00141a0101"))
        // With no walls, the wall frame holds length 02, command 12 and a zero count.
        assertEquals("15=\"aa0002120012\"", sentZones[1])
    }

    @Test
    fun remoteVoiceConsumablesDoNotDisturbDustResetMapAndFind() {
        openS32(""","21":4000""")
        d.tap("#iv_menu")
        var n = sent()
        d.tap("#r_device_control")
        d.touch("#iv_left")
        d.back()
        d.tap("#rl_voice_volume")
        d.tap("#tv_volume_max")
        d.back()
        // The touch sends turn_left and stop; the second stop comes on leaving the remote page;
        // max volume sends 26=99.
        assertEquals(listOf("12=\"turn_left\"", "12=\"stop\"", "12=\"stop\"", "26=99"), received(n))

        d.tap("#r_haocai")
        assertTrue(d.texts().contains("44%  #tv_filter"))
        n = sent()
        d.tap("#btn_filter_reset")
        d.tap("#btn_sure")
        d.back()
        d.tap("#rl_no_disturb")
        d.tap("#tgb_no_disturb")
        // switching on tells that voice prompts go quiet
        assertTrue(d.texts().contains("${string(R.string.device_voice_promots_turn_off_do_not_disturb_on)}  #tv_confirm_content"))
        d.back()
        d.back()
        // Only the first two sends are checked: the filter reset, then do-not-disturb on.
        assertEquals(listOf("22=true", "25=true"), received(n).take(2))

        d.tap("#r_jicheng")
        n = sent()
        d.tap("#ll_collect_dust_twice_clean")
        d.back()
        d.tap("#r_reset_map")
        d.tap("#btn_sure")
        d.tap("#btn_device_find")
        // The double-dust switch, map reset and find send 37=2, 13=true and 11=true, in tap order.
        assertEquals(listOf("37=2", "13=true", "11=true"), received(n))
    }

    /** The command byte of a dp-15 frame (after AA 00 and a one-byte length, or AB 00 and four). */
    private fun command(dp: String): String {
        val hex = dp.substringAfter("15=\"").trimEnd('"')
        // For "aa0002120012" this reads characters 6 to 8, "12"; a frame starting "ab" has a
        // four-byte length, so its command sits at 12 to 14.
        return if (hex.startsWith("ab")) hex.substring(12, 14) else hex.substring(6, 8)
    }
}
