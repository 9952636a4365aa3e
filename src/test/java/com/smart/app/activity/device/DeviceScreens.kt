package com.smart.app.activity.device

import android.Manifest
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import appserver.AppServer
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.home.sdk.bean.SharedUserInfoBean
import com.calverex.smart.home.sdk.callback.IThingResultCallback
import com.calverex.smart.stub.Cloud
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.smart.app.R
import com.smart.app.activity.MainActivity
import com.smart.app.activity.account.LoginActivity
import com.smart.dbboiler.activity.FryerDbBoilerSettingActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import start.AppDriver

/**
 * What the common device screens' tests start from: an owner who signed in through the login page
 * (the home has bound the device on the app server), with a dual-basket fryer the SDK stand-in holds,
 * and that fryer's settings screen open as its control screen opens it. Accounts are new for each
 * test, as the app server and the cloud keep theirs for the whole run.
 */
abstract class DeviceScreens {
    lateinit var d: AppDriver
    lateinit var devId: String
    lateinit var owner: String
    lateinit var friend: String

    @Before
    fun signInWithAFryer() {
        AppServer.start()
        d = AppDriver()
        shadowOf(d.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val connectivity = d.app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)

        val n = System.nanoTime()
        owner = "owner$n@example.com"
        friend = "friend$n@example.com"
        register(owner)
        register(friend)
        devId = Cloud.addDevice(owner, FRYER_PID, "Dual fryer")
        Cloud.reportDps(devId, """{"1":true,"2":true,"3":false,"4":"FRIES","5":"standby","109":true,"113":"AF-DB-C","114":true,"22":"standby"}""")

        signIn(owner)
        assertTrue(d.texts().contains("Dual fryer"))
        openSettings()
    }

    /** Signs in through the login page; the home then lists the account's devices and binds them on the app server. */
    fun signIn(account: String) {
        // The app starts again on the login page: a home kept from another account would come back, not a new one.
        d.close()
        d.launch(LoginActivity::class.java)
        d.type("Placeholder email", account)
        d.type("Placeholder password", PASSWORD)
        d.tap("Login")
        d.waitFor(1.0)
        assertEquals(MainActivity::class.java, d.top!!.javaClass)
    }

    /** The fryer's settings screen, opened as its control screen opens it. */
    fun openSettings() {
        d.launch(FryerDbBoilerSettingActivity::class.java, Intent(d.app, FryerDbBoilerSettingActivity::class.java).putExtra("DID", devId))
    }

    /** The phone loses its internet connection. */
    fun offline() {
        val connectivity = d.app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
    }

    /** The texts of every window on screen (activity, dialogs), bottom to top. */
    fun allTexts(): List<String> = d.windows().flatMap { d.texts(it) }

    fun string(id: Int, vararg args: Any): String = d.app.getString(id, *args)

    /** The text of the last toast (the app's toasts carry their text in their own view). */
    fun lastToast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.smart.common.R.id.message)?.text?.toString()

    /** The devices the app server holds for the account, as its device list answers them. */
    fun serverDevices(account: String): List<JsonObject> {
        val user = post("/rest/v1/app/login/index", """{"login_account":"$account","login_password":"$PASSWORD","login_type":0}""")
        val list = post("/rest/v1/kyvol/device/list",
            """{"user_id":"${user.get("user_id").asString}","token":"${user.get("token").asString}","pageindex":1,"pagesize":100}""")
        return list.getAsJsonArray("list").map { it.asJsonObject }
    }

    /** The accounts the cloud shares the fryer with. */
    fun sdkShares(): List<String> {
        val names = ArrayList<String>()
        ThingHomeSdk.getDeviceShareInstance().queryDevShareUserList(devId, object : IThingResultCallback<List<SharedUserInfoBean>> {
            override fun onSuccess(result: List<SharedUserInfoBean>) {
                result.forEach { names.add(it.userName) }
            }

            override fun onError(code: String, error: String) {
                throw AssertionError(error)
            }
        })
        d.settle(100)
        return names
    }

    /** Opens the share list from the settings screen and shares the fryer with [account] in [country]. */
    fun shareWith(account: String, country: String = "Australia") {
        d.tap("#ll_share_device")
        d.tap("#btn_add_share")
        d.tap("#r_country")
        d.tap(country)
        d.type("#et_account", account)
        d.tap("#btn_summit")
        d.waitFor(0.5)
    }

    /** Swipes the share list's row open and taps its delete item. */
    fun swipeDelete(row: Int) {
        val list = d.top!!.findViewById<RecyclerView>(R.id.recyclerView)
        list.getChildAt(row).findViewById<ViewGroup>(com.yanzhenjie.recyclerview.x.R.id.swipe_right).getChildAt(0).performClick()
        d.settle()
    }

    private fun register(account: String) {
        post("/rest/v1/app/emailv2/send", """{"send_email":"$account","send_type":"reg"}""")
        val code = Regex("\\d{4}").findAll(AppServer.lastMail(account)).last().value
        post("/rest/v1/app/registerv2/index", """{"register_type":0,"user_email":"$account","user_password":"$PASSWORD","captcha":"$code"}""")
    }

    private fun post(path: String, json: String): JsonObject {
        val request = Request.Builder().url(AppServer.url() + path).post(json.toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use {
            val answer = JsonParser.parseString(it.body!!.string()).asJsonObject
            assertEquals(path, "A000", answer.get("code").asString)
            return if (answer.get("data").isJsonObject) answer.getAsJsonObject("data") else JsonObject()
        }
    }

    companion object {
        const val FRYER_PID = "hcmib0xi93gpiycz"
        const val PASSWORD = "secret12"
    }
}
