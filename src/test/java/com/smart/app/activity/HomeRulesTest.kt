package com.smart.app.activity

import com.calverex.smart.android.user.api.ILoginCallback
import com.calverex.smart.android.user.bean.User
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.home.sdk.bean.HomeBean
import com.calverex.smart.home.sdk.bean.SharedUserInfoBean
import com.calverex.smart.home.sdk.callback.IThingHomeResultCallback
import com.calverex.smart.home.sdk.callback.IThingResultCallback
import com.calverex.smart.stub.Cloud
import com.smart.app.R
import com.smart.app.SignedInHome
import com.smart.app.utils.BindDeviceUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast
import start.AppDriver
import start.AppRunner

/**
 * The rules the home jobs rest on: a received share is given back (the owner keeps the device), a device with
 * no catalogue entry, an ignored nearby device, no network.
 */
@RunWith(AppRunner::class)
class HomeRulesTest {
    private var d: AppDriver? = null

    @After
    fun closeApp() {
        d?.close()
    }

    @Test
    fun aReceivedShareIsGivenBackAndTheOwnerKeepsTheDevice() {
        // The owner's phone: a robot in the owner's home, shared with the receiver.
        Cloud.registerAccount("owner@example.com", SignedInHome.PASSWORD)
        Cloud.registerAccount("receiver@example.com", SignedInHome.PASSWORD)
        ThingHomeSdk.getUserInstance().loginWithEmail("1", "owner@example.com", SignedInHome.PASSWORD, object : ILoginCallback {
            override fun onSuccess(user: User?) {}
            override fun onError(code: String?, error: String?) {}
        })
        var devId = ""
        ThingHomeSdk.getHomeManagerInstance().createHome("Owner", 0.0, 0.0, "", listOf(), object : IThingHomeResultCallback {
            override fun onSuccess(home: HomeBean) {
                devId = Cloud.addDevice("owner@example.com", "i6hyjg3af7doaswm", "Shared robot")
                ThingHomeSdk.getDeviceShareInstance().addShareWithHomeId(home.homeId, "1", "receiver@example.com", listOf(devId),
                    object : IThingResultCallback<SharedUserInfoBean> {
                        override fun onSuccess(result: SharedUserInfoBean) = ThingHomeSdk.getUserInstance().logout(null)
                        override fun onError(code: String, message: String) {}
                    })
            }
            override fun onError(code: String?, error: String?) {}
        })
        AppDriver().settle(300)
        val d = SignedInHome.open("receiver@example.com").also { this.d = it }
        await(d) { d.texts().contains("Shared robot") }
        assertTrue(d.hold("Shared robot"))
        assertTrue(d.texts().any { it.startsWith(d.app.getString(R.string.device_alert_share_delete)) })
        d.tap("#btn_ok")
        await(d) { !d.texts().contains("Shared robot") && SignedInHome.serverDevices("receiver@example.com").isEmpty() }
        assertTrue(Cloud.deviceIds().contains(devId))
    }

    @Test
    fun aDeviceWithNoCatalogueEntryOnlyTellsToDeleteIt() {
        val d = SignedInHome.open("unknown@example.com").also { this.d = it }
        SignedInHome.addDevice(d, "unknown@example.com", "unknownpid000001", "Odd device", "{}")
        // Its card shows as an unknown device, to be deleted by a long press.
        await(d) { d.texts().contains(d.app.getString(R.string.device_unknow_device)) }
        assertTrue(d.tap(d.app.getString(R.string.device_long_press_2_delete)))
        assertTrue(ShadowToast.showedCustomToast(d.app.getString(R.string.device_long_press_2_delete_tips), R.id.message))
        assertTrue(d.top is MainActivity)
    }

    @Test
    fun anIgnoredNearbyDeviceIsNotOfferedAgain() {
        BindDeviceUtils.isFirstBleScan = true
        Cloud.offerDevice("i6hyjg3af7doaswm", "Robot", null, null)
        val d = SignedInHome.open("ignore@example.com").also { this.d = it }
        await(d) { d.texts().any { it.endsWith("#tv_title") } }
        // Ignore is offered once Cancel is tapped, in its place.
        assertFalse(d.texts().any { it.endsWith("#tv_ignore") })
        d.tap("#rl_cancel")
        d.tap("#tv_ignore")
        // The app is started again (a new process scans again) with a fryer nearby too: only the fryer is offered.
        Cloud.offerDevice("cgajqrvmix3mkli1", "Fryer", null, null)
        BindDeviceUtils.isFirstBleScan = true
        val again = restart(d)
        await(again) { again.texts().any { it.endsWith("#tv_content") } }
        assertEquals(listOf("AF600"), again.texts().filter { it.endsWith("#tv_content") }.map { it.removeSuffix("  #tv_content").substringAfterLast(' ') })
    }

    @Test
    fun homeStartedWithoutANetworkTellsToCheckIt() {
        SignedInHome.open("offline@example.com").close()
        val again = AppDriver().also { d = it }
        val connectivity = again.app.getSystemService(android.net.ConnectivityManager::class.java)
        org.robolectric.Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            org.robolectric.shadows.ShadowNetworkCapabilities.newInstance())
        again.launchApp()
        // Read under any news dialog: the app server on this machine still answers.
        await(again) { again.texts(again.top!!.window.decorView).any { it.startsWith(again.app.getString(R.string.network_disable_check_now)) } }
    }

    /** The app is closed and started again by the user, still signed in: home opens. */
    private fun restart(old: AppDriver): AppDriver {
        old.close()
        val d = AppDriver().launchApp().also { this.d = it }
        await(d) { d.top is MainActivity }
        return d
    }

    /** Lets the app run until [done] (the server answers on threads of its own), for at most 20 s. */
    private fun await(d: AppDriver, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) d.waitFor(0.2)
        assertTrue("${d.top?.javaClass?.simpleName}: ${d.texts()}", done())
    }
}
