package com.smart.app.activity.device

import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.android.device.bean.UpgradeInfoBean
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.home.sdk.bean.SharedUserInfoBean
import com.calverex.smart.home.sdk.callback.IThingResultCallback
import com.calverex.smart.sdk.api.IGetOtaInfoCallback
import com.calverex.smart.stub.Cloud
import com.google.gson.JsonObject
import com.smart.app.R
import com.smart.app.SignedInHome
import com.smart.app.activity.account.LoginActivity
import com.smart.dbboiler.activity.FryerDbBoilerSettingActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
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
        d = SignedInHome.phone()
        val n = System.nanoTime()
        owner = "owner$n@example.com"
        friend = "friend$n@example.com"
        SignedInHome.register(owner, "1")
        SignedInHome.register(friend, "1")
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
        SignedInHome.logIn(d, account)
    }

    /** The fryer's settings screen, opened as its control screen opens it. */
    fun openSettings() {
        d.launch(FryerDbBoilerSettingActivity::class.java, Intent(d.app, FryerDbBoilerSettingActivity::class.java).putExtra("DID", devId))
    }

    /** The phone loses its internet connection. */
    fun offline() = SignedInHome.online(d, false)

    /** The texts of every window on screen (activity, dialogs), bottom to top. */
    fun allTexts(): List<String> = d.windows().flatMap { d.texts(it) }

    fun string(id: Int, vararg args: Any): String = d.app.getString(id, *args)

    /** The text of the last toast (the app's toasts carry their text in their own view). */
    fun lastToast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.smart.common.R.id.message)?.text?.toString()

    /** The devices the app server holds for the account, as its device list answers them. */
    fun serverDevices(account: String): List<JsonObject> = SignedInHome.serverDevices(account)

    /** The firmware of the given type that the cloud reports for the device. */
    fun firmware(type: Int): UpgradeInfoBean {
        var found: UpgradeInfoBean? = null
        ThingHomeSdk.newOTAInstance(devId).getOtaInfo(object : IGetOtaInfoCallback {
            override fun onSuccess(list: List<UpgradeInfoBean>) {
                found = list.first { it.type == type }
            }

            override fun onFailure(code: String, error: String) {
                throw AssertionError(error)
            }
        })
        d.settle(100)
        return found.also { assertNotNull(it) }!!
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

    companion object {
        const val FRYER_PID = "hcmib0xi93gpiycz"
    }
}
