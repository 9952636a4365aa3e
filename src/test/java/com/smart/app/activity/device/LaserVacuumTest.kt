package com.smart.app.activity.device

import com.calverex.smart.stub.Cloud
import com.smart.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner

/** Jobs 40-45: the laser vacuum of the CleanActivity path (S31), opened from its home card. */
@RunWith(AppRunner::class)
class LaserVacuumTest : VacuumScreens() {

    /** Opens the S31 docked on its charger; it uploads its map and answers the app's room query. */
    private fun openS31(dps: String = "", paired: () -> Unit = {}) {
        open(S31, "Upstairs", """{"105":"chargring","106":90,"104":"smart","107":600,"108":20,"109":"auto","110":"mid","138":false$dps}""",
            CleanActivity::class.java, paired)
        Cloud.sendSweeperData(devId, 0, laserMap(12).toByteArray())
        reply127(areaInfo(12))
    }

    private fun cmd(json: String) = "127=$json"

    @Test
    fun job40_wholeHouseCleanPauseRechargeAndDust() {
        openS31()
        var n = sent()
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
        assertEquals(listOf("102=true", "101=false", "103=true", "135=true"), received(n))
    }

    @Test
    fun job41_roomZoneAndSpotClean() {
        openS31()
        // rooms: pick the Hall on the map
        d.tap("#rAreaclean")
        d.touch("#map_view", 90f, 130f)
        assertTrue(d.texts().contains("Hall  #tv_arrow_name"))
        var n = sent()
        d.tap("#rClean")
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
        assertTrue(zones, zones.contains(""""infoType":21003""") && zones.contains(""""id":101""") && zones.contains(""""id":102"""))

        // spot: pick a spot on the map, then start
        d.tap("#rPointClean")
        d.tap("#r_pointCleanType1")
        d.touch("#map_view", 230f, 130f)
        n = sent()
        d.tap("#rClean")
        val spot = received(n).single()
        assertTrue(spot, spot.contains(""""id":100""") && spot.contains(""""mode":"point""""))
    }

    @Test
    fun job42_suctionAndWaterLevel() {
        openS31()
        val n = sent()
        d.tap("#rSuckSet")
        d.tap("#r_level4")
        assertEquals(listOf("109=\"max\""), received(n))
    }

    @Test
    fun job43_switchToASavedMapAndSaveANewOne() {
        var saved = 0
        openS31(""","146":true""") {
            Cloud.addSweeperHistory(devId, true, 1_700_000_000, "a_b_12", laserMap(12).toByteArray())
            saved = Cloud.addSweeperHistory(devId, true, 1_700_100_000, "a_b_13", laserMap(13).toByteArray())
        }
        d.tap("#ll_switch_map")
        assertTrue(d.texts().toString(), d.texts().contains("${string(R.string.device_clean_map)}1  #tv_current_map"))
        var n = sent()
        d.tap("#ls_mapView")
        d.tap("#btn_ok")
        val switch = received(n).single()
        assertTrue(switch, switch.contains(""""operate":"setMap"""") && switch.contains(""""mapId":$saved"""))
        reply127("""{"infoType":21031,"message":"ok","data":{"operate":"setMap"}}""")
        Cloud.sendSweeperData(devId, 0, laserMap(13).toByteArray())
        d.settle()
        assertEquals(string(R.string.device_change_map_success), lastToast())

        // the device made a new map: fewer than five are saved, so the app offers to save it
        report("""{"147":"new"}""")
        n = sent()
        d.tap("#btn_ok")
        assertTrue(received(n).toString(), received(n)[0].contains(""""operate":"save"""") && received(n)[1] == "147=\"normal\"")
    }

    @Test
    fun job43_withFiveSavedMapsTheNewOneReplacesAPickedOne() {
        val ids = ArrayList<Int>()
        openS31(""","146":true""") {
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
        assertTrue(delete, delete.contains(""""operate":"delete"""") && delete.contains(""""mapId":${ids.last()}"""))
        n = sent()
        reply127("""{"infoType":21031,"message":"ok","data":{"operate":"delete"}}""")
        assertTrue(received(n).single().contains(""""operate":"save""""))
        reply127("""{"infoType":21031,"message":"ok","data":{"operate":"save"}}""")
        d.waitFor(5.5)
        assertEquals(CleanActivity::class.java, d.top!!.javaClass)
    }

    /** Drops the time stamps ("dInfo") nested in a command. */
    private fun withoutTimes(s: String) = s.replace(Regex(""","dInfo":\{[^}]*\}"""), "")
}
