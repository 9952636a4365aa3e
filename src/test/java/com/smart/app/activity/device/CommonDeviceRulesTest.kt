/*
 * Covers the rules and error paths behind the common device jobs on the dual-basket fryer. These
 * are rename limits, refused shares, a receiver removing a share, deleting one device among
 * several, and the firmware upgrade page and dialog. assertRefused checks a refused rename in
 * three places: the screen, the SDK's name and the app server's record must all keep "Dual fryer".
 * openFryerOffering adds a plain air fryer with a firmware offer and opens its control screen, and
 * each test that calls it leaves that screen before it ends.
 */
package com.smart.app.activity.device

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.stub.Cloud
import com.smart.app.R
import com.smart.app.activity.MainActivity
import com.smart.dbboiler.activity.FryerDbBoilerSettingActivity
import com.smart.fryer.activity.FryerActivity
import com.smart.humidifier.activity.HumidifierControlActivity
import com.smart.humidifier.activity.HumidifierSetupActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner

/** The rules, branches and error paths that the common device jobs (CommonDeviceJobsTest) rest on. */
@RunWith(AppRunner::class)
class CommonDeviceRulesTest : DeviceScreens() {

    /**
     * The name of the test device as the SDK's device data holds it.
     */
    private fun cloudName() = ThingHomeSdk.getDataInstance().getDeviceBean(devId).name

    /**
     * rename opens the rename page, types over the name and confirms; callers then check whether
     * the page stayed.
     */
    private fun rename(name: String) {
        d.tap("#ll_device_name")
        d.type("#et_dev_name", name)
        d.tap("#btn_confirm")
    }

    /** The rename is refused with [tip]: the screen stays, the cloud and the app server keep the name. */
    private fun assertRefused(tip: Int) {
        assertEquals(DeviceReNameActivity::class.java, d.top!!.javaClass)
        // The tip is matched by its start, because the shown text may go on past the string.
        assertTrue(allTexts().any { it.startsWith(string(tip)) })
        assertEquals("Dual fryer", cloudName())
        assertEquals("Dual fryer", serverDevices(owner).single().get("sweeper_name").asString)
    }

    @Test
    fun anEmptyNameIsRefused() {
        d.tap("#ll_device_name")
        // #iv_clear empties the field, which gives the empty-name case.
        d.tap("#iv_clear")
        d.tap("#btn_confirm")
        assertRefused(R.string.device_name_empty_toast)
    }

    @Test
    fun fifteenCharactersAreTheLongestName() {
        // 16 characters are refused. After back, the rename page is still there, and 15 characters
        // go through, so 15 is the longest accepted name.
        rename("A".repeat(16))
        assertRefused(R.string.device_name_length_maximum)

        d.back()
        d.type("#et_dev_name", "A".repeat(15))
        d.tap("#btn_confirm")
        assertEquals(FryerDbBoilerSettingActivity::class.java, d.top!!.javaClass)
        assertEquals("A".repeat(15), cloudName())
    }

    @Test
    fun textWithASpecialCharacterIsNotTakenIn() {
        d.tap("#ll_device_name")
        d.type("#et_dev_name", "Fryer#1")
        // Text with "#" is not taken in at all: the field stays empty and the clear button stays
        // GONE.
        assertEquals("", d.top!!.findViewById<EditText>(R.id.et_dev_name).text.toString())
        assertEquals(View.GONE, d.top!!.findViewById<View>(R.id.iv_clear).visibility)
    }

    @Test
    fun aNameWithAnEmojiIsRefused() {
        // A name holding an emoji is refused before the cloud or the server sees it.
        rename("Fryer \u2615")
        assertRefused(R.string.register_contain_emoji)
    }

    @Test
    fun offlineTheNameIsNotSent() {
        d.tap("#ll_device_name")
        // The page is opened online and the network then goes off, so the network check happens
        // when the name is confirmed.
        offline()
        d.type("#et_dev_name", "Kitchen fryer")
        d.tap("#btn_confirm")
        assertEquals(DeviceReNameActivity::class.java, d.top!!.javaClass)
        assertEquals(string(R.string.network_disable_check_now), lastToast())
        assertEquals("Dual fryer", cloudName())
    }

    @Test
    fun sharingWithOnesOwnAccountIsRefused() {
        shareWith(owner)
        assertEquals(DeviceSharingActivity::class.java, d.top!!.javaClass)
        // A share to the owner's own account is refused with a toast, and the share list stays
        // empty.
        assertEquals(string(R.string.device_share_account_to_self), lastToast())
        assertTrue(sdkShares().isEmpty())
    }

    @Test
    fun sharingWithAnUnknownAccountIsReported() {
        shareWith("nobody@example.com")
        assertEquals(DeviceSharingActivity::class.java, d.top!!.javaClass)
        assertEquals(string(R.string.common_account_do_not_exist_retry), lastToast())
        assertTrue(sdkShares().isEmpty())
    }

    @Test
    fun sharingNeedsACountryAndAnAccount() {
        d.tap("#ll_share_device")
        d.tap("#btn_add_share")
        d.type("#et_account", friend)
        d.tap("#btn_summit")
        // With an account but no country, the submit asks for a country; the second try has a
        // country but no account and asks for the email.
        assertEquals(string(R.string.login_country_selection), lastToast())

        d.type("#et_account", "")
        d.tap("#r_country")
        d.tap("Australia")
        d.tap("#btn_summit")
        assertEquals(string(R.string.login_placeholder_email), lastToast())
        assertEquals(DeviceSharingActivity::class.java, d.top!!.javaClass)
        assertTrue(sdkShares().isEmpty())
    }

    @Test
    fun anAccountAlreadySharedWithIsRefused() {
        shareWith(friend)
        // The second share to the same friend is refused, and the SDK still lists that friend only
        // once.
        shareWith(friend)
        assertEquals(DeviceSharingActivity::class.java, d.top!!.javaClass)
        assertEquals(string(R.string.device_toast_share_exist), lastToast())
        assertEquals(listOf(friend), sdkShares())
    }

    @Test
    fun cancellingTheRemovalKeepsTheShare() {
        shareWith(friend)
        swipeDelete(0)
        // Cancelling the removal keeps the share on screen, in the SDK and on the server.
        d.tap("#btn_cancel")
        assertTrue(d.texts().contains("$friend  #tv_user_name"))
        assertEquals(listOf(friend), sdkShares())
        assertEquals(1, serverDevices(friend).size)
    }

    @Test
    fun aReceiverRemovesOnlyTheirShare() {
        shareWith(friend)
        signIn(friend)
        assertTrue(d.texts().contains("Dual fryer"))
        openSettings()
        val texts = d.texts()
        // Signed in as the friend, the shared fryer's settings have no name row and no reset
        // button.
        assertFalse(texts.any { it.endsWith("#tv_device_name") })
        assertFalse(texts.any { it.endsWith("#btn_device_reset") })

        d.tap("#tv_delete_device")
        d.tap("#btn_sure")
        d.waitFor(0.5)

        assertEquals(MainActivity::class.java, d.top!!.javaClass)
        assertTrue(d.texts().none { it == "Dual fryer" })
        assertTrue(sdkShares().isEmpty())
        assertTrue(serverDevices(friend).isEmpty())
        // The receiver's delete removes only the friend's copy; the owner's record for the device
        // stays.
        assertEquals(devId, serverDevices(owner).single().get("sweeper_did").asString)
    }

    @Test
    fun deletingADeviceLeavesTheOthersBound() {
        // Two more devices are added so that deleting one can be checked against the others, and
        // signIn loads them into home again.
        val airFryer = Cloud.addDevice(owner, AIR_FRYER_PID, "Air fryer")
        Cloud.reportDps(airFryer, AIR_FRYER_DPS)
        val humidifier = Cloud.addDevice(owner, "x3cvflysbneknu0e", "Humidifier")
        Cloud.reportDps(humidifier, """{"1":true,"22":0,"23":"level_1"}""")
        d.back()
        signIn(owner)
        // binding gives the sweeper_id of the owner's server record for a device id, or null once
        // that record is gone.
        fun binding(did: String) = serverDevices(owner).firstOrNull { it.get("sweeper_did").asString == did }?.get("sweeper_id")?.asInt
        val airFryerBinding = binding(airFryer)
        assertNotNull(binding(humidifier))
        // The air fryer's control screen, opened and left.
        d.launch(FryerActivity::class.java, Intent(d.app, FryerActivity::class.java).putExtra("DID", airFryer))
        d.back()

        // The humidifier is deleted from its setup page, which is opened on top of its control
        // screen.
        d.launch(HumidifierControlActivity::class.java, Intent(d.app, HumidifierControlActivity::class.java).putExtra("DID", humidifier))
        d.launch(HumidifierSetupActivity::class.java)
        d.tap("#btn_delete_dev")
        d.tap("#btn_sure")
        d.waitFor(0.5)

        assertEquals(MainActivity::class.java, d.top!!.javaClass)
        assertNull(binding(humidifier))
        // The air fryer keeps the same sweeper_id, and the first record is still the dual fryer.
        assertEquals(airFryerBinding, binding(airFryer))
        assertEquals(devId, serverDevices(owner).first().get("sweeper_did").asString)
    }

    @Test
    fun withNothingOfferedTheFirmwareIsCurrent() {
        d.tap("#ll_update")
        assertTrue(d.texts().contains("${string(R.string.more_tips_latest_version)}  #tv_firmware_status"))
        // With no offer, the page reports the latest version and hides the upgrade button.
        assertEquals(View.GONE, d.top!!.findViewById<View>(R.id.progress_button).visibility)
    }

    @Test
    fun leavingDuringAnUpgradeIsRefused() {
        Cloud.offerFirmware(devId, 9, "1.2.0", "", false)
        d.tap("#ll_update")
        // The click goes to the button directly, and back is pressed while the upgrade runs.
        d.top!!.findViewById<View>(R.id.progress_button).performClick()
        d.back()

        assertEquals(DeviceUpgradeActivity::class.java, d.top!!.javaClass)
        assertTrue(allTexts().contains("${string(R.string.devcie_upgrading_do_not_exit)}  #tv_content"))
        // Once the upgrade has ended the screen can be left.
        assertTrue(allTexts().contains("${string(R.string.device_upgrade_success)}  #tv_title"))
        // These back presses lead out of the upgrade page to the settings screen once the upgrade
        // has ended.
        d.back()
        d.back()
        d.back()
        assertEquals(FryerDbBoilerSettingActivity::class.java, d.top!!.javaClass)
    }

    @Test
    fun aFailedUpgradeIsReported() {
        Cloud.offerFirmware(devId, 0, "1.1.0", "", false)
        // The device is offline when the upgrade starts, so the upgrade fails.
        Cloud.setOnline(devId, false)
        d.tap("#ll_update")
        // The current Wi-Fi version text is kept so it can be checked unchanged after the failure.
        val current = d.texts().single { it.endsWith("#tv_wifi_ver") }
        d.tap("#progress_button")

        assertTrue(d.texts().contains("${string(R.string.device_upgrade_failed)}  #tv_title"))
        d.tap("#btn_sure")
        assertTrue(d.texts().contains(current))
        // After the failure, 1.1.0 is still listed as the new version.
        assertTrue(d.texts().contains("${string(R.string.device_new_version_wifi)}: 1.1.0  #tv_wifi_new_ver"))
    }

    /**
     * The plain fryer's control screen, where a firmware offer opens the upgrade dialog. Each test
     * leaves that screen, as the fryer's state stays in one object for the run (the screen clears it
     * when it closes).
     */
    private fun openFryerOffering(mandatory: Boolean): String {
        val fryer = Cloud.addDevice(owner, AIR_FRYER_PID, "Air fryer")
        Cloud.reportDps(fryer, AIR_FRYER_DPS)
        // The offer is on firmware 9 with the text "Required fix", which the dialog shows under
        // #tv_upgradeinfo. mandatory decides whether the offer can be skipped.
        Cloud.offerFirmware(fryer, 9, "2.0.0", "Required fix", mandatory)
        d.launch(FryerActivity::class.java, Intent(d.app, FryerActivity::class.java).putExtra("DID", fryer))
        d.waitFor(0.5)
        assertTrue(d.texts().contains("Required fix  #tv_upgradeinfo"))
        return fryer
    }

    @Test
    fun aForcedUpgradeCannotBeSkipped() {
        openFryerOffering(true)
        d.tap("#tv_cancel")
        // Cancelling a forced upgrade leaves the fryer's screen and goes back to settings.
        assertEquals(FryerDbBoilerSettingActivity::class.java, d.top!!.javaClass)
    }

    @Test
    fun anOptionalUpgradeCanBeSkipped() {
        openFryerOffering(false)
        d.tap("#tv_cancel")
        // Cancelling an optional upgrade closes only the dialog, and the last back leaves the
        // fryer screen.
        assertEquals(FryerActivity::class.java, d.top!!.javaClass)
        assertTrue(d.texts().none { it.endsWith("#tv_upgradeinfo") })
        d.back()
    }

    @Test
    fun backClosesOnlyAnOptionalUpgradeDialog() {
        openFryerOffering(false)
        d.back()
        assertEquals(FryerActivity::class.java, d.top!!.javaClass)
        assertTrue(d.texts().none { it.endsWith("#tv_upgradeinfo") })
        d.back()
    }

    @Test
    fun theUpgradeDialogInstallsTheOfferedFirmware() {
        // devId is reassigned to the new fryer before its firmware version is read.
        devId = openFryerOffering(true)
        d.tap("#btn_ok")
        assertTrue(d.texts().contains("${string(R.string.device_upgrade_success)}  #btn_ok"))
        assertEquals("2.0.0", firmware(9).currentVersion)
        // After success, the dialog closes by itself within 2.5 s and the fryer screen stays on
        // top.
        d.waitFor(2.5)
        assertEquals(FryerActivity::class.java, d.top!!.javaClass)
        assertTrue(d.texts().none { it.endsWith("#tv_upgradeinfo") })
        d.back()
    }

    companion object {
        /**
         * The plain air fryer's product id and its reported data, shared by every test here that
         * adds an air fryer.
         */
        const val AIR_FRYER_PID = "cgajqrvmix3mkli1"
        const val AIR_FRYER_DPS = """{"1":true,"3":"fries","4":0,"5":"standby","6":180,"7":25,"9":15,"10":0,"12":0,"13":false,"103":"AF600C","106":0}"""
    }
}
