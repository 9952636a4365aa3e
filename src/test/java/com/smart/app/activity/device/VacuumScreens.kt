package com.smart.app.activity.device

import android.Manifest
import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import appserver.AppServer
import com.calverex.smart.stub.Cloud
import com.google.gson.JsonParser
import com.smart.app.activity.MainActivity
import com.smart.app.activity.account.LoginActivity
import com.smart.common.utils.Utils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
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
        AppServer.start()
        d = AppDriver()
        shadowOf(d.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val connectivity = d.app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        owner = "vacuum${System.nanoTime()}@example.com"
        post("/rest/v1/app/emailv2/send", """{"send_email":"$owner","send_type":"reg"}""")
        val code = Regex("\\d{4}").findAll(AppServer.lastMail(owner)).last().value
        post("/rest/v1/app/registerv2/index", """{"register_type":0,"user_email":"$owner","user_password":"$PASSWORD","captcha":"$code"}""")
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
        devId = Cloud.addDevice(owner, productId, name)
        Cloud.reportDps(devId, dps)
        paired()
        d.launch(LoginActivity::class.java)
        d.type("Placeholder email", owner)
        d.type("Placeholder password", PASSWORD)
        d.tap("Login")
        d.waitFor(1.0)
        assertEquals(MainActivity::class.java, d.top!!.javaClass)
        d.tap(name)
        d.waitFor(0.5)
        assertEquals(screen, d.top!!.javaClass)
    }

    fun string(id: Int, vararg args: Any): String = d.app.getString(id, *args)

    /** The device reports data points. */
    fun report(dps: String) {
        Cloud.reportDps(devId, dps)
        d.settle()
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
     */
    fun laserMap(mapId: Int): String {
        val w = 60
        val h = 50
        val cells = ByteArray(w * h) { 127 }
        for (y in 5 until 45) for (x in 5 until 55) {
            val wall = x == 5 || x == 54 || y == 5 || y == 44 || (x == 30 && y !in 20..24)
            cells[y * w + x] = (if (wall) 0 else if (x < 30) 1 else 2).toByte()
        }
        val map = java.util.Base64.getEncoder().encodeToString(net.jpountz.lz4.LZ4Factory.fastestJavaInstance().fastCompressor().compress(cells))
        return """{"data":{"mapId":$mapId,"width":$w,"height":$h,"resolution":0.05,"x_min":0.0,"y_min":0.0,""" +
            """"chargeHandleState":"find","chargeHandlePos":[1000,500],"autoAreaId":2,"map":"$map","area":[]}}"""
    }

    /** The device's answer to the app's area query (21004): the rooms of the map. */
    fun areaInfo(mapId: Int, rooms: String = """{"id":1,"name":"Hall"},{"id":2,"name":"Kitchen"}""") =
        """{"infoType":21004,"message":"ok","data":{"mapId":$mapId,"autoAreaValue":[$rooms],"value":[]}}"""

    fun sent(): Int = Cloud.published(devId).size

    /** The text of the last toast (the app's toasts carry their own view). */
    fun lastToast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<android.widget.TextView>(com.smart.common.R.id.message)
        ?.text?.toString() ?: ShadowToast.getTextOfLatestToast()

    private fun post(path: String, json: String) {
        val request = Request.Builder().url(AppServer.url() + path).post(json.toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use {
            assertEquals(path, "A000", JsonParser.parseString(it.body!!.string()).asJsonObject.get("code").asString)
        }
    }

    companion object {
        const val PASSWORD = "secret12"
        const val E20 = "i6hyjg3af7doaswm"
        const val S31 = "mdqiqgtpolsuxo30"
        const val S32 = "3sacn3psbpioag5a"
    }
}
