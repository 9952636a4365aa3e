package com.smart.app.activity.device

import android.app.Activity
import com.calverex.smart.stub.Cloud
import com.google.gson.JsonParser
import com.smart.app.R
import com.smart.app.SignedInHome
import com.smart.app.activity.account.LoginActivity
import com.smart.common.utils.Utils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.shadows.ShadowToast
import start.AppDriver

/**
 * What the vacuum tests start from: a new account that signed in through the login page, on a phone with
 * internet. [open] pairs a vacuum of a catalogue product (it reports its data points) and opens it from
 * its home card, as a user does; the device's replies and uploads go through the SDK stand-in's hooks.
 */
abstract class VacuumScreens {
    lateinit var d: AppDriver
    lateinit var devId: String
    lateinit var owner: String

    @Before
    fun signIn() {
        d = SignedInHome.phone()
        owner = "vacuum${System.nanoTime()}@example.com"
        SignedInHome.register(owner, "1")
    }

    /** The screens close, as when the user leaves the app (their observers go with them). */
    @After
    fun leave() {
        while (d.top != null) {
            d.top!!.finish()
            d.settle(50)
        }
    }

    /** The vacuum joins the home with its data points ([paired] then runs); the user signs in and taps its card. */
    fun open(productId: String, name: String, dps: String, screen: Class<out Activity>, paired: () -> Unit = {}) {
        home(productId, name, dps, paired)
        d.tap(name)
        d.waitFor(0.5)
        assertEquals(screen, d.top!!.javaClass)
    }

    /** The vacuum joins the home with its data points ([paired] then runs); the user signs in and sees its card. */
    fun home(productId: String, name: String, dps: String, paired: () -> Unit = {}) {
        devId = Cloud.addDevice(owner, productId, name)
        Cloud.reportDps(devId, dps)
        paired()
        d.launch(LoginActivity::class.java)
        SignedInHome.logIn(d, owner)
    }

    fun string(id: Int, vararg args: Any): String = d.app.getString(id, *args)

    /** The device reports data points. */
    fun report(dps: String) {
        Cloud.reportDps(devId, dps)
        d.settle()
    }

    /** The room at (230, 130) of the map gets a name of one's own, from the rename list's last item: the command sent. */
    fun ownName(name: String): String {
        d.touch("#mapView", 230f, 130f)
        d.tap("#r_rename")
        d.swipe("#rv_room_name", 0f, -600f)
        d.tap(string(R.string.device_area_customize))
        d.type("#et_text", name)
        val n = sent()
        d.tap("#tv_confirm")
        return received(n).single()
    }

    /** The laser device answers a command on dp 127 with [json] (hex-coded, as it reports it). */
    fun reply127(json: String) = report("""{"127":"${Utils.str2Hex(json)}"}""")

    /**
     * What reached the device since [from] (a count of earlier messages): one "dp=value" per data point,
     * command dps (15, 123, 127, 134) decoded from hex, their JSON without the time stamp ("dInfo").
     */
    fun received(from: Int = 0): List<String> = Cloud.published(devId).drop(from).flatMap { msg ->
        JsonParser.parseString(msg).asJsonObject.entrySet().map { (dp, v) ->
            if (dp in listOf("123", "127", "134") && v.isJsonPrimitive) {
                val o = JsonParser.parseString(Utils.hexToString(v.asString)).asJsonObject
                o.remove("dInfo")
                "$dp=$o"
            } else "$dp=$v"
        }
    }

    /**
     * A laser map upload: 60 by 50 cells (5 cm) with two rooms side by side, 1 "Hall" and 2 "Kitchen",
     * walled and joined by a door; the charger sits in the Hall. LZ4 block, Base64, as the device sends it.
     * [more] adds fields (a cleaning record's area and time).
     */
    fun laserMap(mapId: Int, more: String = ""): String {
        val w = 60
        val h = 50
        val cells = ByteArray(w * h) { 127 }
        for (y in 5 until 45) for (x in 5 until 55) {
            val wall = x == 5 || x == 54 || y == 5 || y == 44 || (x == 30 && y !in 20..24)
            cells[y * w + x] = (if (wall) 0 else if (x < 30) 1 else 2).toByte()
        }
        val map = java.util.Base64.getEncoder().encodeToString(net.jpountz.lz4.LZ4Factory.fastestJavaInstance().fastCompressor().compress(cells))
        return """{"data":{"mapId":$mapId,"width":$w,"height":$h,"resolution":0.05,"x_min":0.0,"y_min":0.0,""" +
            """"chargeHandleState":"find","chargeHandlePos":[1000,500],"autoAreaId":2,"map":"$map","area":[]$more}}"""
    }

    /** The device's answer to the app's area query (21004): the rooms of the map. */
    fun areaInfo(mapId: Int, rooms: String = """{"id":1,"name":"Hall"},{"id":2,"name":"Kitchen"}""") =
        """{"infoType":21004,"message":"ok","data":{"mapId":$mapId,"autoAreaValue":[$rooms],"value":[]}}"""

    /**
     * An S32/L30 map file (binary, as the device hands it over P2P): the same two rooms as [laserMap], pixels
     * (room index << 2, walls 62 << 2 | 1, unknown 255) and the rooms' records (id, index, name, corners) behind
     * them in one LZ4 block, after the 24-byte header (version 1, map id, type (1: a new map), size, resolution, charger).
     */
    fun s32Map(mapId: Int, type: Int = 0): ByteArray {
        val w = 60
        val h = 50
        val out = java.io.ByteArrayOutputStream()
        for (y in 0 until h) for (x in 0 until w) {
            val inside = x in 5..54 && y in 5..44
            val wall = x == 5 || x == 54 || y == 5 || y == 44 || (x == 30 && y !in 20..24)
            out.write(if (!inside) 255 else if (wall) 249 else (if (x < 30) 1 else 2) shl 2)
        }
        out.write(byteArrayOf(2, 2))
        for ((id, name) in listOf(1 to "Hall", 2 to "Kitchen")) {
            val room = java.nio.ByteBuffer.allocate(47 + 16)
            room.putShort(id.toShort()).putShort(id.toShort()).putShort(1).putShort(1).put(id.toByte())
            room.position(26)
            room.put(name.length.toByte()).put(name.toByteArray())
            room.position(46)
            room.put(4)
            for ((vx, vy) in listOf(0 to 0, 100 to 0, 100 to 100, 0 to 100)) room.putShort(vx.toShort()).putShort(vy.toShort())
            out.write(room.array())
        }
        val raw = out.toByteArray()
        val lz4 = net.jpountz.lz4.LZ4Factory.fastestJavaInstance().fastCompressor().compress(raw)
        val head = java.nio.ByteBuffer.allocate(24).put(1).putShort(mapId.toShort()).put(type.toByte()).putShort(w.toShort()).putShort(h.toShort())
            .putShort(0).putShort(0).putShort(5).putShort(100).putShort(100).putInt(raw.size).putShort(lz4.size.toShort())
        return head.array() + lz4
    }

    /** An S32/L30 path: 13-byte header (version, path id, init flag, type, point count, direction, no LZ4), points. */
    fun s32Path(vararg points: Pair<Int, Int>): ByteArray {
        val b = java.nio.ByteBuffer.allocate(13 + 4 * points.size).put(1).putShort(7).put(1).put(0).putInt(points.size).putShort(0).putShort(0)
        for ((x, y) in points) b.putShort(x.toShort()).putShort(y.toShort())
        return b.array()
    }

    /** A reply frame on dp 15, as the S32/L30 sends it: AA 00, length, command, data, checksum. */
    fun frame(command: Int, vararg data: Int): String {
        val body = byteArrayOf(command.toByte()) + ByteArray(data.size) { data[it].toByte() }
        val bytes = byteArrayOf(0xAA.toByte(), 0, body.size.toByte()) + body + byteArrayOf(body.sumOf { it.toInt() and 0xff }.toByte())
        return bytes.joinToString("") { String.format("%02x", it) }
    }

    fun sent(): Int = Cloud.published(devId).size

    /** The text of the last toast (the app's toasts carry their own view). */
    fun lastToast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<android.widget.TextView>(com.smart.common.R.id.message)
        ?.text?.toString() ?: ShadowToast.getTextOfLatestToast()

    companion object {
        const val E20 = "i6hyjg3af7doaswm"
        const val E30 = "qv442aix6nlsktmi"
        const val S31 = "mdqiqgtpolsuxo30"
        const val S32 = "3sacn3psbpioag5a"
    }
}
