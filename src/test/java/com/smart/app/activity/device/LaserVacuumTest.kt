/*
 * Drives an S31 laser vacuum through the clean screen and its settings, map and schedule screens,
 * and checks each data point or dp 127 command the app publishes, plus what the screens show.
 * Every test begins with openS31 or open, which pairs the device, signs in and taps the home card.
 * The device side is played through report and reply127, and map uploads go through
 * Cloud.sendSweeperData. Each check takes n = sent() just before the action, so received(n)
 * returns only the messages that action caused, in the order they were published.
 */
package com.smart.app.activity.device

import android.view.View
import android.widget.TimePicker
import com.calverex.smart.android.device.builder.ThingTimerBuilder
import com.calverex.smart.android.device.enums.TimerDeviceTypeEnum
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.sdk.api.IResultCallback
import com.calverex.smart.stub.Cloud
import com.smart.app.R
import com.smart.app.SignedInHome
import com.smart.common.device.sweeper.LaserSweeper
import com.smart.common.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner

/** The laser vacuum of the CleanActivity path (S31), opened from its home card. */
@RunWith(AppRunner::class)
class LaserVacuumTest : VacuumScreens() {

    /** Opens the S31 docked on its charger; it uploads its map and answers the app's room query. */
    private fun openS31(dps: String = "", paired: () -> Unit = {}) {
        // The extra dps text is spliced in just before the closing brace, so it must begin with a
        // comma, as in ,"146":true. The default empty string leaves the object closed right after
        // "138":false. paired runs after these dps are reported and before login, so history or
        // timers it adds are already there when the screen opens.
        open(S31, "Upstairs", """{"105":"chargring","106":90,"104":"smart","107":600,"108":20,"109":"auto","110":"mid","138":false$dps}""",
            CleanActivity::class.java, paired)
        // The map is uploaded before the area reply, so the rooms named in the 21004 answer have a
        // drawn map to sit on.
        Cloud.sendSweeperData(devId, 0, laserMap(12).toByteArray())
        // reply127 hex-codes the JSON, reports it on dp 127 and settles, so the screen has taken
        // in the rooms before the first tap.
        reply127(areaInfo(12))
    }

    /**
     * This is the "127=json" form that received gives a dp 127 command after decoding its hex and
     * dropping the top-level dInfo.
     */
    private fun cmd(json: String) = "127=$json"

    @Test
    fun wholeHouseCleanPauseRechargeAndDust() {
        openS31()
        // n counts the messages published so far. received(n) drops those, so the mop tap below is
        // also checked: any message it sent would break the one-item list.
        var n = sent()
        d.tap("#r_mop_clean") // mop cleaning is the S60's only: the S31 shows no button for it
        d.tap("#rClean")
        assertEquals(listOf("101=true"), received(n))
        report("""{"105":"totaling"}""")
        assertTrue(d.texts().contains("${string(R.string.device_status_vacuuming)}  #tv_device_status"))
        assertTrue(d.texts().contains("${string(R.string.device_btn_pause)}  #tv_clean_start"))

        n = sent()
        d.tap("#rClean")
        report("""{"105":"pause"}""")
        assertTrue(d.texts().contains("${string(R.string.device_continue)}  #tv_clean_start"))
        d.tap("#r_charge")
        d.tap("#btn_ok")
        d.tap("#rDust")
        // received keeps publish order, so this asserts the exact sequence: pause, the two
        // recharge messages, then dust. A missing or extra message fails the check.
        assertEquals(listOf("102=true", "101=false", "103=true", "135=true"), received(n))
    }

    @Test
    fun roomZoneAndSpotClean() {
        openS31()
        // rooms: pick the Hall on the map
        d.tap("#rAreaclean")
        // In laserMap, cells left of the door column (x < 30) belong to room 1, and this point
        // lands there, as the name shown next confirms.
        d.touch("#map_view", 90f, 130f)
        assertTrue(d.texts().contains("Hall  #tv_arrow_name"))
        var n = sent()
        d.tap("#rClean")
        // segmentId [1] is the Hall's id from areaInfo. withoutTimes removes the nested dInfo
        // blocks, because received strips only the top-level one.
        assertEquals(listOf(cmd("""{"infoType":30000,"data":{"userId":"0","sn":"DEVICE_SN_PLACEHOLDER","cmds":[""" +
            """{"infoType":21023,"data":{"userId":"0","sn":"DEVICE_SN_PLACEHOLDER","mapId":12,"extraAreas":[],"cleanId":[-2],"cleanOrder":1,"segmentId":[1]}},""" +
            """{"infoType":21005,"data":{"mode":"reAppointClean"},"connectionType":0}]}}""")), received(n).map(::withoutTimes))

        // zones: the first box comes with zone mode, a second one is added
        d.tap("#rDivideClean")
        d.tap("#v_i_got_it")
        d.tap("#rAddArea")
        n = sent()
        d.tap("#rClean")
        val zones = received(n).single()
        // Zone ids start at 101, so two boxes give 101 and 102, sent as one 21003 command.
        assertTrue(zones, zones.contains(""""infoType":21003""") && zones.contains(""""id":101""") && zones.contains(""""id":102"""))
        // Each box is where it stands on the map (laid out when the map is drawn), not the whole map.
        assertEquals(zones, 2, Regex(""""vertexs":\[[\d,\[\]]*?]]""").findAll(zones).map { it.value }.distinct().count())

        // spot: pick a spot on the map, then start
        d.tap("#rPointClean")
        d.tap("#r_pointCleanType1")
        d.touch("#map_view", 230f, 130f)
        n = sent()
        d.tap("#rClean")
        val spot = received(n).single()
        // A spot gets id 100 and mode "point", which keeps it apart from the zone ids 101 and up.
        assertTrue(spot, spot.contains(""""id":100""") && spot.contains(""""mode":"point""""))
    }

    @Test
    fun suctionAndWaterLevel() {
        openS31()
        var n = sent()
        d.tap("#rSuckSet")
        d.tap("#r_level4")
        // Level 4 maps to "max" on dp 109, the value that the start value "auto" gives way to.
        assertEquals(listOf("109=\"max\""), received(n))
        d.back()

        // the mop goes on: a tip, then the water level takes the suction's place
        report("""{"138":true}""")
        assertTrue(d.texts().contains("${string(R.string.main_check_waterbox)}  #title_name"))
        d.tap("#btn_ok")
        n = sent()
        d.tap("#r_water_level")
        // Tapping the close level first proves a hidden row publishes nothing, since the list
        // below must hold only the level 3 message.
        d.tap("#r_close") // no close level without the flag: the row is hidden and sends nothing
        d.tap("#r_level3")
        // Water level 3 is sent as "high" on dp 110, replacing the opening "mid".
        assertEquals(listOf("110=\"high\""), received(n))
    }

    @Test
    fun switchToASavedMapAndSaveANewOne() {
        var saved = 0
        // Both history maps are added before login, and saved keeps the id of the second one
        // (a_b_13), the map the switch must name.
        openS31(""","146":true""") {
            Cloud.addSweeperHistory(devId, true, 1_700_000_000, "a_b_12", laserMap(12).toByteArray())
            saved = Cloud.addSweeperHistory(devId, true, 1_700_100_000, "a_b_13", laserMap(13).toByteArray())
        }
        d.tap("#ll_switch_map")
        // The label is the map-name string followed by 1, the first saved map's number.
        assertTrue(d.texts().toString(), d.texts().contains("${string(R.string.device_clean_map)}1  #tv_current_map"))
        var n = sent()
        d.tap("#ls_mapView")
        d.tap("#btn_ok")
        val switch = received(n).single()
        assertTrue(switch, switch.contains(""""operate":"setMap"""") && switch.contains(""""mapId":$saved"""))
        // The switch ends only after three steps: the device's ok for setMap, the upload of map
        // 13, and settling. The success toast comes after that.
        reply127("""{"infoType":21031,"message":"ok","data":{"operate":"setMap"}}""")
        Cloud.sendSweeperData(devId, 0, laserMap(13).toByteArray())
        d.settle()
        assertEquals(string(R.string.device_change_map_success), lastToast())

        // the device made a new map: fewer than five are saved, so the app offers to save it
        report("""{"147":"new"}""")
        n = sent()
        d.tap("#btn_ok")
        // The save offer publishes two messages in order: a save command on dp 127, then 147 reset
        // to "normal". received is read three times because each call reads the published list
        // again.
        assertTrue(received(n).toString(), received(n)[0].contains(""""operate":"save"""") && received(n)[1] == "147=\"normal\"")
    }

    @Test
    fun withFiveSavedMapsTheNewOneReplacesAPickedOne() {
        val ids = ArrayList<Int>()
        openS31(""","146":true""") {
            // The timestamps are offset by i, so the five entries differ. ids keeps the cloud id
            // of each in the order added.
            for (i in 1..5) ids.add(Cloud.addSweeperHistory(devId, true, 1_700_000_000L + i, "a_b_${20 + i}", laserMap(20 + i).toByteArray()))
        }
        report("""{"147":"new"}""")
        d.tap("#btn_ok")
        assertEquals(SelectMapActivity::class.java, d.top!!.javaClass)
        d.waitFor(0.5)
        var n = sent()
        assertTrue(d.texts().toString(), d.texts().contains("${string(R.string.device_clean_map)}1  #tvMapName"))
        d.tap("#rSetMap")
        d.tap("#btn_ok")
        val delete = received(n).single()
        // The delete names the id of the fifth map added, the one behind the item tapped.
        assertTrue(delete, delete.contains(""""operate":"delete"""") && delete.contains(""""mapId":${ids.last()}"""))
        n = sent()
        reply127("""{"infoType":21031,"message":"ok","data":{"operate":"delete"}}""")
        // n is reset after the delete, so the save command counts only if it is published in
        // answer to the delete's ok reply.
        assertTrue(received(n).single().contains(""""operate":"save""""))
        reply127("""{"infoType":21031,"message":"ok","data":{"operate":"save"}}""")
        // The wait lets the screen close on its own after the save is confirmed, which returns the
        // user to CleanActivity.
        d.waitFor(5.5)
        assertEquals(CleanActivity::class.java, d.top!!.javaClass)
    }

    @Test
    fun mergeSplitAndRenameRooms() {
        openS31()
        d.tap("#rAreaclean")
        d.tap("#rAreaEdit")
        assertEquals(AreaEditActivity::class.java, d.top!!.javaClass)
        d.waitFor(0.1)

        d.touch("#mapView", 90f, 130f)
        d.touch("#mapView", 230f, 130f)
        var n = sent()
        d.tap("#r_merge")
        val merge = received(n).single()
        // pixel1 and pixel2 are the two room ids in tap order: Hall (1) first, then Kitchen (2).
        assertTrue(merge, merge.contains(""""operate":"merge","extra":{"pixel1":1,"pixel2":2}"""))
        reply127("""{"infoType":21030,"message":"ok","data":{"operate":"merge"}}""")
        assertEquals(string(R.string.device_area_merge_success), lastToast())

        d.touch("#mapView", 90f, 130f)
        d.tap("#r_split")
        n = sent()
        d.tap("#r_ok")
        val split = received(n).single()
        // Only the part up to "pixel":1 is checked. The split line's coordinates follow it and are
        // left out of the match.
        assertTrue(split, split.contains(""""operate":"split","extra":{"pixel":1,"""))
        reply127("""{"infoType":21030,"message":"ok","data":{"operate":"split"}}""")
        assertEquals(string(R.string.device_area_divide_success), lastToast())

        d.touch("#mapView", 230f, 130f)
        d.tap("#r_rename")
        n = sent()
        d.tap("Bedroom")
        d.waitFor(0.2)
        val rename = received(n).single()
        // Renaming goes out as infoType 21003 carrying the new name.
        assertTrue(rename, rename.contains(""""infoType":21003""") && rename.contains(""""name":"Bedroom""""))
        reply127("""{"infoType":21003,"message":"ok","data":{}}""")
        assertEquals(string(R.string.device_area_rename_success), lastToast())

        // a name of one's own, from the list's last item
        assertTrue(ownName("Den").contains(""""name":"Den""""))
    }

    @Test
    fun mergingARoomWithASecondRoomOnAScheduleAsksFirst() {
        openS31()
        d.tap("#rAreaclean")
        d.tap("#rAreaEdit")
        // The schedule list is answered here, so the edit screen knows room 2 (Kitchen) belongs to
        // a schedule.
        reply127(schedules(""""segmentTagIds":["2"]"""))
        d.waitFor(0.1)
        d.touch("#mapView", 90f, 130f)
        d.touch("#mapView", 230f, 130f)
        val n = sent()
        d.tap("#r_merge")
        assertTrue(d.texts().toString(), d.texts().contains("${string(R.string.device_toast_area_merge_schedules_change)}  #title_name"))
        // The publish count is unchanged, so no merge command leaves while the warning dialog is
        // waiting for an answer.
        assertEquals(n, sent())
    }

    @Test
    fun schedulesWithRoomScope() {
        openS31()
        d.tap("#iv_menu")
        assertEquals(DeviceSettingActivity::class.java, d.top!!.javaClass)
        d.tap("#r_device_schedule")
        // Opening the schedule list sends the 21002 query. The reply below fills the list.
        assertTrue(received().last().contains(""""infoType":21002"""))
        reply127(schedules(""""segmentTagIds":["1"]"""))
        // The start time is seconds into the day: 34200 = 9 × 3600 + 30 × 60, shown as 09:30.
        // Period [1,3] is shown as Mon Wed.
        assertTrue(d.texts().containsAll(listOf("09:30  #tv_schedule_time", "Mon Wed  #tv_schedule_duration")))
        // d.tap returns false when nothing matches, so the negation asserts the retry button is
        // absent.
        assertTrue(!d.tap("#btn_retry_load")) // the list loaded: no retry button
        d.tap("#tv_schedule_time")
        assertEquals(ScheduleSettingActivity::class.java, d.top!!.javaClass)
        d.tap("#ll_schedule_time")
        val picker = d.screen().findViewById<TimePicker>(R.id.timePicker)
        // The picker is measured at its own width with unbounded height. Equal heights mean the
        // layout gave it all the room it asks for.
        picker.measure(View.MeasureSpec.makeMeasureSpec(picker.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        assertEquals(picker.measuredHeight, picker.height) // the time picker shows whole
        d.back()
        d.tap("#ll_schedule_clean_scope")
        assertEquals(ScheduleCleanScopeActivity::class.java, d.top!!.javaClass)
        d.waitFor(0.1)
        d.touch("#lsm_map", 230f, 130f)
        // The first edit tap confirms the picked room. The second, below, saves the schedule.
        d.tap("#action_edit")
        assertTrue(d.texts().contains("Kitchen   #tv_schedule_clean_scope"))
        val n = sent()
        d.tap("#action_edit")
        val set = received(n).single()
        // The save keeps the 34200 start and replaces the room scope with ["2"], the Kitchen
        // picked at the second touch point.
        assertTrue(set, set.contains(""""infoType":21001""") && set.contains(""""startTime":34200""") && set.contains(""""segmentTagIds":["2"]"""))
        reply127(schedules(""""segmentTagIds":["2"]"""))
        assertEquals(ScheduleActivity::class.java, d.top!!.javaClass)
        // After the device echoes the updated list, the schedule screen lists the mode and room as
        // "Standard/Kitchen".
        assertTrue(d.texts().any { it.startsWith("Standard/Kitchen") })
    }

    @Test
    fun aMapUploadedAfterTheRoomPickerOpensIsDrawnThere() {
        LaserSweeper.getInstance().setMap(null) // a fresh start: no map cached yet
        // Unlike openS31, no map is uploaded here, so the scope screen opens with only the room
        // names and gets its map later.
        open(S31, "Upstairs", """{"105":"chargring","106":90,"104":"smart","107":600,"108":20,"109":"auto","110":"mid","138":false}""",
            CleanActivity::class.java)
        reply127(areaInfo(12))
        d.tap("#iv_menu")
        d.tap("#r_device_schedule")
        reply127(schedules(""""segmentTagIds":["1"]"""))
        d.tap("#action_edit") // a new schedule
        d.tap("#ll_schedule_clean_scope")
        assertEquals(ScheduleCleanScopeActivity::class.java, d.top!!.javaClass)
        d.waitFor(0.1)
        // The map and its rooms arrive while the scope screen is already open. The touch below
        // only finds the Kitchen if that screen draws maps received after it opened.
        Cloud.sendSweeperData(devId, 0, laserMap(12).toByteArray())
        reply127(areaInfo(12))
        d.touch("#lsm_map", 230f, 130f)
        d.tap("#action_edit")
        assertTrue(d.texts().toString(), d.texts().contains("Kitchen   #tv_schedule_clean_scope"))
    }

    @Test
    fun editingAScheduleKeepsTheDoNotDisturbPeriod() {
        openS31()
        d.tap("#iv_menu")
        d.tap("#r_device_schedule")
        // The second entry is a do-not-disturb period: inactive, 79200 to 28800 (22:00 to 8:00),
        // on all seven days.
        reply127(schedules(""""segmentTagIds":["1"]""", """,{"active":false,"unlock":true,"startTime":79200,"endTime":28800,"mapid":12,"period":[0,1,2,3,4,5,6]}"""))
        d.tap("#tv_schedule_time")
        assertEquals(ScheduleSettingActivity::class.java, d.top!!.javaClass)
        val n = sent()
        d.tap("#action_edit")
        val set = received(n).single()
        // Saving an edited schedule must resend the do-not-disturb entry too, still inactive and
        // still starting at 79200.
        assertTrue(set, set.contains(""""infoType":21001""") && set.contains(""""active":false""") && set.contains(""""startTime":79200"""))
    }

    @Test
    fun aCloudTimerOnSeveralDaysKeepsThemAll() {
        openS31 {
            // In loops, characters 1 and 3 of "0101000" are '1', which the app turns into period
            // [1,3]. "07:30" becomes 7 × 3600 + 30 × 60 = 27000.
            val timer = ThingTimerBuilder.Builder().taskName("task01").devId(devId).loops("0101000").actions("""{"dps":{},"time":"07:30"}""")
                .status(1).deviceType(TimerDeviceTypeEnum.DEVICE).build()
            ThingHomeSdk.getTimerInstance().addTimer(timer, object : IResultCallback {
                // A failed timer add throws and fails the test at setup, instead of leaving an
                // empty schedule to be misread later.
                override fun onError(code: String, error: String) = throw AssertionError(error)
                override fun onSuccess() {}
            })
        }
        d.tap("#iv_menu")
        d.tap("#r_device_schedule")
        val n = sent()
        // The device answers with no schedules, and the app then moves the cloud timer onto the
        // device as a single 21001 command.
        reply127("""{"infoType":21002,"message":"ok","data":{"value":[]}}""")
        d.settle()
        val set = received(n).single()
        assertTrue(set, set.contains(""""infoType":21001""") && set.contains(""""startTime":27000""") && set.contains(""""period":[1,3]"""))
    }

    @Test
    fun voiceDoNotDisturbDustAndConsumables() {
        // The device opens with volume 5, dust setting "1" and 324000 on dp 121, the value that
        // the filter screen shows as 40%.
        openS31(""","114":5,"136":"1","121":324000""")
        d.tap("#iv_menu")
        var n = sent()
        d.tap("#rl_voice_volume")
        d.tap("#tv_volume_max")
        d.back()

        d.tap("#rl_no_disturb")
        reply127("""{"infoType":21002,"message":"ok","data":{"value":[]}}""")
        d.tap("#tgb_no_disturb")
        d.back()

        d.tap("#r_jicheng")
        d.tap("#ll_collect_dust_twice_clean")
        d.back()
        val sentSoFar = received(n)
        // The maximum volume publishes 114=9 first, ahead of the do-not-disturb and dust messages.
        assertEquals("114=9", sentSoFar[0])
        // Turning do-not-disturb on with an empty device list sends the default period 79200 to
        // 28800, inactive and unlocked.
        assertTrue(sentSoFar.toString(), sentSoFar.any { it.contains(""""infoType":21001""") && it.contains(""""active":false""") &&
            it.contains(""""unlock":true""") && it.contains(""""startTime":79200""") && it.contains(""""endTime":28800""") })
        assertEquals("136=\"2\"", sentSoFar.last())

        d.tap("#r_haocai")
        assertTrue(d.texts().toString(), d.texts().contains("40%  #tv_filter"))
        n = sent()
        d.tap("#btn_filter_reset")
        d.tap("#btn_sure")
        // The reset publishes two dp 115 commands in order: the reset, then a request for the
        // time.
        assertEquals(listOf("115=\"resetfilter\"", "115=\"gettime\""), received(n))
        report("""{"121":0}""")
        // Once the device reports 0 on dp 121, the filter shows 100%, the other end of the range
        // from 40% at 324000.
        assertTrue(d.texts().contains("100%  #tv_filter"))
    }

    @Test
    fun anOverdueConsumableShowsNoLifeLeft() {
        // 600000 is above the 324000 that shows 40%.
        openS31(""","121":600000""")
        d.tap("#iv_menu")
        d.tap("#r_haocai")
        // An overdue filter shows "00%", two digits at zero, rather than a negative value.
        assertTrue(d.texts().toString(), d.texts().contains("00%  #tv_filter"))
    }

    @Test
    fun doNotDisturbRefusedOfflineIsTurnedOnOnceBackOnline() {
        openS31()
        d.tap("#iv_menu")
        d.tap("#rl_no_disturb")
        reply127("""{"infoType":21002,"message":"ok","data":{"value":[]}}""")
        // The offline toggle is not sent. Going back online and toggling again must then send the
        // full period once, not a second copy.
        SignedInHome.online(d, false)
        d.tap("#tgb_no_disturb")
        SignedInHome.online(d, true)
        val n = sent()
        d.tap("#tgb_no_disturb")
        val set = received(n).single()
        assertTrue(set, set.contains(""""active":false""") && set.contains(""""unlock":true"""))
    }

    @Test
    fun s60SilentDryingKeepsTheOtherBaseSettings() {
        // This product opens with "169":7, which the base settings screen shows as quick drying.
        open("apzkbc6qw08v8saf", "Downstairs", """{"105":"chargring","106":90,"104":"smart","107":600,"108":20,"109":"auto","110":"mid","138":false,"169":7}""",
            CleanActivity::class.java)
        d.tap("#iv_menu")
        d.tap("#r_base_setting")
        assertTrue(d.texts().contains("${string(R.string.device_base_mop_drying_quick)}  #tv_mop_drying"))
        val n = sent()
        d.tap("#rl_mop_drying")
        d.tap(string(R.string.device_base_mop_drying_silent))
        d.tap("#btn_save_text")
        // Saving silent drying changes only dp 169, to 5, so no other base setting is resent.
        assertEquals(listOf("169=5"), received(n))
    }

    @Test
    fun recordsRemoteControlAndNoGoZones() {
        openS31 {
            // The record's area is 25 and its cleanTime is 1800 seconds, which the list shows as
            // 1800 / 60 = 30 minutes.
            Cloud.addSweeperHistory(devId, false, 1_709_285_400, "", laserMap(12, ""","sweep":25,"cleanTime":1800""").toByteArray())
        }
        d.tap("#iv_menu")
        d.tap("#r_cleanRecord")
        d.waitFor(0.5)
        assertTrue(d.texts().containsAll(listOf("${string(R.string.device_clean_area)}：${Utils.formatArea(25f, d.top)}  #tv_clean_record_area",
            "${string(R.string.device_clean_time)}：${Utils.formatMinute(30f, d.top)}  #tv_clean_time")))
        d.tap("#tv_clean_record_area")
        d.waitFor(0.5)
        assertEquals(LaserSweeperCleanDetailActivity::class.java, d.top!!.javaClass)
        assertTrue(d.texts().contains("${Utils.formatArea(25f, d.top)}  #tv_clean_detail_area_value"))
        d.back()
        d.back()

        d.tap("#r_device_control")
        val n = sent()
        d.touch("#iv_left")
        d.back()
        // Only the first message is checked, because releasing the arrow also sends a stop
        // afterwards.
        assertEquals("111=\"left\"", received(n).first())

        d.tap("#r_forbid_settting")
        assertEquals(ForbidAreaEditActivity::class.java, d.top!!.javaClass)
        // The no-go screen asks for the rooms again and needs this answer before it can add a
        // zone.
        reply127(areaInfo(12))
        d.tap("#r_add_sweep_forbid")
        d.tap("#tv_i_got_it")
        val m = sent()
        d.tap("#action_edit")
        val zones = received(m).single()
        // A sweep no-go zone goes out with active "forbid", forbidType "sweep" and id 200.
        assertTrue(zones, zones.contains(""""active":"forbid","forbidType":"sweep"""") && zones.contains(""""id":200"""))
        // After the save, the screen closes on its own within two seconds and returns to the
        // settings list.
        d.waitFor(2.0)
        assertEquals(DeviceSettingActivity::class.java, d.top!!.javaClass)
    }

    /** The device's schedule list (21002): one on Monday and Wednesday at 9:30 on map 12, then [more]. */
    private fun schedules(scope: String, more: String = "") = """{"infoType":21002,"message":"ok","data":{"value":[{"active":true,"cleanMode":0,""" +
        """"cleanModePolicy":0,"endTime":0,"forceClean":0,"mapid":12,"startTime":34200,"unlock":true,"workNoisy":"auto","period":[1,3],$scope}$more]}}"""

    /** Drops the time stamps ("dInfo") nested in a command. */
    private fun withoutTimes(s: String) = s.replace(Regex(""","dInfo":\{[^}]*\}"""), "")
}
