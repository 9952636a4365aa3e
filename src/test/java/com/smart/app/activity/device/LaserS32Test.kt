package com.smart.app.activity.device

import com.calverex.smart.stub.Cloud
import com.smart.app.R
import com.smart.app.device.sweeper.LaserCleanActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner

/** Jobs 46-51: the S32/L30 laser vacuum (LaserCleanActivity), opened from its home card. */
@RunWith(AppRunner::class)
class LaserS32Test : VacuumScreens() {

    /** Opens the S32 on its charger; it hands its map over P2P. */
    private fun openS32(dps: String = "", paired: () -> Unit = {}) {
        open(S32, "Living", """{"5":"charging","8":90,"4":"smart","6":10,"7":20,"9":"normal","10":"middle","40":"installed"$dps}""",
            LaserCleanActivity::class.java, paired)
        Cloud.putAlbumFile(devId, "map.stream", s32Map(7))
        d.settle()
    }

    @Test
    fun job46_startPauseResumeRechargeDustAndMop() {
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
        assertEquals(listOf("1=true", "2=true", "2=false", "3=true"), received(n))

        report("""{"5":"charging","40":"none"}""")
        d.tap("#iv_menu")
        d.tap("#r_jicheng")
        n = sent()
        d.tap("#btn_dust_empty")
        assertEquals(listOf("38=true"), received(n))
    }

    @Test
    fun job47_roomZoneAndSpotClean() {
        openS32()
        d.tap("#rAreaclean")
        d.touch("#map_view", 90f, 130f)
        assertTrue(d.texts().contains("Hall  #tv_arrow_name"))
        var n = sent()
        d.tap("#rClean")
        assertEquals(listOf("15=\"${frame(0x14, 1, 1, 1).dropLast(2)}17\""), received(n))

        d.tap("#rDivideClean")
        d.tap("#v_i_got_it")
        d.tap("#rAddArea")
        n = sent()
        d.tap("#rClean")
        val zones = received(n).single()
        assertTrue(zones, zones.startsWith("15=\"aa00") && zones.substring(10, 12) == "28")

        d.tap("#rPointClean")
        d.tap("#r_pointCleanType1")
        d.touch("#map_view", 230f, 130f)
        n = sent()
        d.tap("#rClean")
        val spot = received(n).single()
        assertTrue(spot, spot.startsWith("15=\"aa0005") && spot.substring(10, 12) == "16")
    }

    @Test
    fun job48_suctionAndWater() {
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
}
