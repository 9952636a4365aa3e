package com.smart.app.activity

import android.Manifest
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.stub.Cloud
import com.smart.app.activity.account.LoginActivity
import com.smart.app.SignedInHome
import com.smart.app.family.FamilyManager
import com.smart.app.utils.BindDeviceUtils
import com.smart.config.activity.EnterWifiActivity
import com.smart.humidifier.activity.HumidifierControlActivity
import com.smart.common.config.DataHolder
import com.smart.common.utils.SharedPreferencesUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import start.AppDriver
import com.smart.app.activity.account.PhoneSession
import start.AppRunner

/**
 * The home of a new account (jobs 13-18): it reaches a home the app creates, a paired device shows as a card
 * and is bound on the app server, a card deletes and opens its device (an offline one answers with the offline
 * notice), the grid switches between one and two columns, a nearby device is offered, and home takes a newer app
 * config and shows the news.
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
        // A pull down on the list, as a finger makes it, reloads it (job 13).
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
    fun job14_theAppCreatesTheHomeAndTheServerListFollowsTheCloudList() {
        val d = phone()
        signUpAndLogIn(d, "sync@example.com")
        // The cloud gives a new account no home: the app creates its own, which pairing adds devices to.
        await(d) { FamilyManager.getInstance().currentHome?.name == "kyvol" }
        // The server still lists a robot that the cloud no longer has.
        SignedInHome.server("/rest/v1/kyvol/device/bind", """{"sweeper_did":"gone","sweeper_mac":"02:00:00:00:00:01","sweeper_name":"Old robot"}""")
        val devId = Cloud.addDevice("sync@example.com", "i6hyjg3af7doaswm", "Hall robot")
        await(d) { SignedInHome.serverDevices() == listOf(devId) }
    }

    @Test
    fun job15_aLongPressedDeviceIsDeletedInTheCloudAndOnTheServer() {
        val d = phone()
        signUpAndLogIn(d, "delete@example.com")
        val devId = Cloud.addDevice("delete@example.com", "i6hyjg3af7doaswm", "Hall robot")
        await(d) { SignedInHome.serverDevices() == listOf(devId) }
        assertTrue(d.hold("Hall robot"))
        d.tap("#btn_ok")
        await(d) { !d.texts().contains("Hall robot") && SignedInHome.serverDevices().isEmpty() }
        assertFalse(Cloud.deviceIds().contains(devId))
    }

    @Test
    fun job16_aTappedDeviceOpensTheControlScreenOfItsKind() {
        val d = phone()
        signUpAndLogIn(d, "open@example.com")
        Cloud.reportDps(Cloud.addDevice("open@example.com", "x3cvflysbneknu0e", "Humidifier"), "{\"1\":true,\"22\":0,\"23\":\"level_12\"}")
        await(d) { d.texts().contains("Humidifier") }
        d.tap("Humidifier")
        await(d) { d.top is HumidifierControlActivity }
    }

    @Test
    fun job17_aNearbyDeviceIsOfferedAndAddingItStartsItsPairing() {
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
    fun job18_homeTakesTheNewAppConfigAndShowsTheNewsOnTheNextStart() {
        appserver.AppServer.start()
        val config = java.io.File("src/main/assets/AppConfig.json").readText().replace("\n", "").replace("agreement.html", "terms.html")
        appserver.AppServer.setAppConfig(config)
        val signedIn = phone()
        signUpAndLogIn(signedIn, "news@example.com")
        await(signedIn) { SharedPreferencesUtil.getString(signedIn.app, "app_config_key", null) == config }
        // The push service's token for this install is registered for the account.
        await(signedIn) { appserver.AppServer.pushToken("news@example.com") != null }
        // The news shows when the signed-in app starts again and the version answer comes once home is open.
        signedIn.close()
        appserver.AppServer.answerLate("/update/v2/version", 6000)
        val d = AppDriver().launchApp()
        driver = d
        await(d) { d.texts().any { it.startsWith("Cleaning tips") } }
    }

    @Test
    fun theGridSwitchesBetweenOneAndTwoColumnsAndKeepsTheChoice() {
        val d = phone()
        signUpAndLogIn(d, "columns@example.com")
        // The switch is offered from two devices on.
        Cloud.addDevice("columns@example.com", "i6hyjg3af7doaswm", "Hall robot")
        Cloud.addDevice("columns@example.com", "i6hyjg3af7doaswm", "Bedroom robot")
        await(d) { d.texts().containsAll(listOf("Hall robot", "Bedroom robot")) }
        val before = SharedPreferencesUtil.getInt(d.app, "key_main_device_lines", 1)
        d.tap("home_switch_planet")
        await(d) { SharedPreferencesUtil.getInt(d.app, "key_main_device_lines", 1) != before }
        d.tap("home_switch_planet")
        await(d) { SharedPreferencesUtil.getInt(d.app, "key_main_device_lines", 1) == before }
    }

    private fun signUpAndLogIn(d: AppDriver, account: String) {
        signUp(d, account, "abc12345")
        logIn(d, account, "abc12345")
        await(d) { d.top is MainActivity && FamilyManager.getInstance().currentHome != null }
    }
}
