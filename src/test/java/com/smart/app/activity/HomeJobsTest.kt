package com.smart.app.activity

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.calverex.smart.stub.Cloud
import com.smart.app.SignedInHome
import com.smart.app.activity.account.PhoneSession
import com.smart.app.family.FamilyManager
import com.smart.app.utils.BindDeviceUtils
import com.smart.config.activity.EnterWifiActivity
import com.smart.humidifier.activity.HumidifierControlActivity
import com.smart.humidifier.widget.SprayLevelControlView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import start.AppDriver
import start.AppRunner

/**
 * The home of a new account: it reaches a home the app creates, a paired device shows as a card
 * and is bound on the app server, a card deletes and opens its device (an offline one answers with the offline
 * notice), the grid switches between one and two columns, a nearby device is offered, and home takes a newer app
 * config and shows the news, whose page opens.
 */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeJobsTest : PhoneSession() {
    @After
    fun answerInTime() {
        appserver.AppServer.answerLate("/update/v2/version", 0)
    }

    @Test
    fun aNewAccountsHomeShowsItsDevicesAndTellsWhenOneIsOffline() {
        val d = phone()
        signUpAndLogIn(d, "home@example.com")
        val devId = Cloud.addDevice("home@example.com", "i6hyjg3af7doaswm", "Hall robot")
        Cloud.setOnline(devId, false)
        await(d) { d.texts().contains("Hall robot") }
        // A pull down on the list, as a finger makes it, reloads it.
        var reloads = 0
        (d.top as MainActivity).mainViewmodel.loading.observeForever { if (it) reloads++ }
        d.swipe("Hall robot", "down")
        assertEquals(1, reloads)
        // The device joined the home the app keeps as current.
        assertTrue(FamilyManager.getInstance().currentHome.deviceList.any { it.devId == devId })
        d.tap("Hall robot")
        await(d) { d.texts().any { it.endsWith("#tv_device_off") } }
        d.tap("#btn_ok")
        await(d) { !d.texts().any { it.endsWith("#tv_device_off") } }
    }

    @Test
    fun theAppCreatesTheHomeAndTheServerListFollowsTheCloudList() {
        val d = phone()
        signUpAndLogIn(d, "sync@example.com")
        // The cloud gives a new account no home: the app creates its own, which pairing adds devices to.
        await(d) { FamilyManager.getInstance().currentHome?.name == "kyvol" }
        // The server still lists a robot that the cloud no longer has.
        SignedInHome.server("/rest/v1/kyvol/device/bind", """{"sweeper_did":"gone","sweeper_mac":"02:00:00:00:00:01","sweeper_name":"Old robot"}""")
        val devId = Cloud.addDevice("sync@example.com", "i6hyjg3af7doaswm", "Hall robot")
        await(d) { dids("sync@example.com") == listOf(devId) }
    }

    @Test
    fun aLongPressedDeviceIsDeletedInTheCloudAndOnTheServer() {
        val d = phone()
        signUpAndLogIn(d, "delete@example.com")
        val devId = Cloud.addDevice("delete@example.com", "i6hyjg3af7doaswm", "Hall robot")
        await(d) { dids("delete@example.com") == listOf(devId) }
        assertTrue(d.hold("Hall robot"))
        d.tap("#btn_ok")
        await(d) { !d.texts().contains("Hall robot") && dids("delete@example.com").isEmpty() }
        assertFalse(Cloud.deviceIds().contains(devId))
    }

    @Test
    fun aTappedDeviceOpensTheControlScreenOfItsKind() {
        val d = phone()
        signUpAndLogIn(d, "open@example.com")
        Cloud.reportDps(Cloud.addDevice("open@example.com", "x3cvflysbneknu0e", "Humidifier"), "{\"1\":true,\"22\":0,\"23\":\"level_12\"}")
        await(d) { d.texts().contains("Humidifier") }
        d.tap("Humidifier")
        await(d) { d.top is HumidifierControlActivity }
        // The screen shows the device's state: on, at spray level 12.
        assertTrue(d.texts().contains(d.app.getString(com.smart.app.R.string.common_power_on) + "  #tv_dev_status1"))
        assertEquals(12, d.top!!.findViewById<SprayLevelControlView>(com.smart.app.R.id.scv_level).currSprayLevel)
    }

    @Test
    fun aNearbyDeviceIsOfferedAndAddingItStartsItsPairing() {
        // A new process: its first home screen scans for nearby devices.
        BindDeviceUtils.isFirstBleScan = true
        val d = phone()
        Cloud.offerDevice("i6hyjg3af7doaswm", "Robot", null, null)
        signUpAndLogIn(d, "nearby@example.com")
        // The scan runs a few seconds after home opens.
        await(d) { d.texts().any { it.endsWith("#btn_ok") } }
        d.tap("#btn_ok")
        await(d) { d.top is EnterWifiActivity }
        assertEquals(3, d.top!!.intent.getIntExtra("config_mode", 0))
    }

    @Test
    fun homeTakesTheNewAppConfigAndShowsTheNewsOnTheNextStart() {
        appserver.AppServer.start()
        val config = java.io.File("src/main/assets/AppConfig.json").readText().replace("\n", "").replace("agreement.html", "terms.html")
        appserver.AppServer.setAppConfig(config)
        val signedIn = phone()
        signUpAndLogIn(signedIn, "news@example.com")
        await(signedIn) { com.smart.common.utils.SharedPreferencesUtil.getString(signedIn.app, "app_config_key", null) == config }
        // The push service's token for this install is registered for the account.
        await(signedIn) { appserver.AppServer.pushToken("news@example.com") != null }
        // The news shows when the signed-in app starts again and the version answer comes once home is open.
        signedIn.close()
        appserver.AppServer.answerLate("/update/v2/version", 6000)
        val d = AppDriver().launchApp()
        driver = d
        await(d) { d.texts().any { it.startsWith("Cleaning tips") } }
        // The ad opens its page, and the server keeps it as opened: not offered again.
        d.tap("#ad_bg_image")
        await(d) { d.top is WebsiteWarrantyActivity }
        assertTrue(d.texts().contains("[web page] https://www.example.com/tips"))
        assertTrue(SignedInHome.server("/v1.0/app/notice/news", "{}").asJsonArray.isEmpty)
    }

    @Test
    fun theGridSwitchesBetweenOneAndTwoColumns() {
        val d = phone()
        signUpAndLogIn(d, "columns@example.com")
        // The switch is offered from two devices on.
        Cloud.addDevice("columns@example.com", "i6hyjg3af7doaswm", "Hall robot")
        Cloud.addDevice("columns@example.com", "i6hyjg3af7doaswm", "Bedroom robot")
        await(d) { d.texts().containsAll(listOf("Hall robot", "Bedroom robot")) }
        // Two columns put the cards side by side, one column one under the other.
        fun sideBySide() = top(d, "Hall robot") == top(d, "Bedroom robot")
        val before = sideBySide()
        d.tap("home_switch_planet")
        await(d) { sideBySide() != before }
        d.tap("home_switch_planet")
        await(d) { sideBySide() == before }
    }

    /** Where the text's node starts, down the home's list (its top in the window). */
    private fun top(d: AppDriver, text: String): Float {
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
        fun roots(v: View): List<ViewRootForTest> =
            (if (v is ViewRootForTest) listOf(v) else listOf()) + (if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else listOf())
        return roots(d.top!!.window.decorView).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }.boundsInWindow.top
    }

    /** The devIds of the devices the app server has bound to the account. */
    private fun dids(account: String) = SignedInHome.serverDevices(account).map { it.get("sweeper_did").asString }

    private fun signUpAndLogIn(d: AppDriver, account: String) {
        signUp(d, account, SignedInHome.PASSWORD)
        logIn(d, account, SignedInHome.PASSWORD)
        await(d) { d.top is MainActivity && FamilyManager.getInstance().currentHome != null }
    }
}
