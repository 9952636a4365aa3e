/*
 * Runs each common device job once from the dual-basket fryer's settings screen,
 * FryerDbBoilerSettingActivity. The device, its owner account and a friend account are inherited
 * from DeviceScreens. Each job is checked on screen and, where it changes data, in the SDK's
 * device data from ThingHomeSdk and in the app server's records read through serverDevices. Rename
 * and sharing return to their own pages, while reset and delete end on MainActivity without the
 * device.
 */
package com.smart.app.activity.device

import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.stub.Cloud
import com.smart.app.R
import com.smart.app.activity.MainActivity
import com.smart.dbboiler.activity.FryerDbBoilerSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner

/** Rename, details, share, firmware upgrade, factory reset and delete, each once, from the dual-basket fryer's settings screen. */
@RunWith(AppRunner::class)
class CommonDeviceJobsTest : DeviceScreens() {

    @Test
    fun renameReachesTheCloudAndTheAppServer() {
        d.tap("#ll_device_name")
        // The rename field starts filled with the current name, "Dual fryer".
        assertTrue(d.texts().contains("[field #et_dev_name] Dual fryer"))
        d.type("#et_dev_name", "Kitchen fryer")
        d.tap("#btn_confirm")

        // Confirming closes the rename page back to settings, which shows the new name.
        assertEquals(FryerDbBoilerSettingActivity::class.java, d.top!!.javaClass)
        assertTrue(d.texts().contains("Kitchen fryer  #tv_device_name"))
        assertEquals("Kitchen fryer", ThingHomeSdk.getDataInstance().getDeviceBean(devId).name)
        // The server keeps the name in sweeper_name, and single() also checks that the owner has
        // exactly one record.
        assertEquals("Kitchen fryer", serverDevices(owner).single().get("sweeper_name").asString)
        d.back()
        // Back on home, the device card shows the new name.
        assertEquals(MainActivity::class.java, d.top!!.javaClass)
        assertTrue(d.texts().contains("Kitchen fryer"))
    }

    @Test
    fun detailsShowTheDevicesIdentityAndFirmware() {
        val bean = ThingHomeSdk.getDataInstance().getDeviceBean(devId)
        d.tap("#ll_device_detail")

        assertEquals(DeviceDetailsActivity::class.java, d.top!!.javaClass)
        val texts = d.texts()
        // Each text ends with the id of the view that shows it, so every value is checked in its
        // own field.
        assertTrue(texts.contains("$devId  #tv_id"))
        assertTrue(texts.contains("${bean.mac}  #tv_mac"))
        assertTrue(texts.contains("AF800D  #tv_model"))
        // The Wi-Fi line must match firmware 0's current version and the MCU line must match
        // firmware 9's.
        assertTrue(texts.contains("${firmware(0).currentVersion}  #tv_wifi"))
        assertTrue(texts.contains("${firmware(9).currentVersion}  #tv_mcu"))
    }

    /** The share is made, then listed and removed. */
    @Test
    fun aShareIsMadeListedAndRemoved() {
        shareWith(friend)
        assertEquals(DeviceShareActivity::class.java, d.top!!.javaClass)
        assertTrue(d.texts().contains("$friend  #tv_user_name"))
        assertEquals(listOf(friend), sdkShares())
        val shared = serverDevices(friend).single()
        assertEquals(devId, shared.get("sweeper_did").asString)
        // The friend's record names the same device, with sweeper_is_share set to 1.
        assertEquals(1, shared.get("sweeper_is_share").asInt)

        swipeDelete(0)
        d.tap("#btn_ok")
        d.waitFor(0.5)

        assertTrue(d.texts().none { it.contains(friend) })
        assertTrue(sdkShares().isEmpty())
        assertTrue(serverDevices(friend).isEmpty())
        // Removing the only share sets the owner's record back to sweeper_is_share 0.
        assertEquals(0, serverDevices(owner).single().get("sweeper_is_share").asInt)
    }

    @Test
    fun firmwareUpgrade() {
        // 1.1.0 is offered for firmware 0, not mandatory, so the upgrade page lists it as the new
        // Wi-Fi version.
        Cloud.offerFirmware(devId, 0, "1.1.0", "Faster heating", false)
        d.tap("#ll_update")
        assertEquals(DeviceUpgradeActivity::class.java, d.top!!.javaClass)
        assertTrue(d.texts().contains("${string(R.string.device_new_version_wifi)}: 1.1.0  #tv_wifi_new_ver"))

        d.tap("#progress_button")
        // The half-second wait lets the upgrade run until the success dialog shows.
        d.waitFor(0.5)

        assertTrue(d.texts().contains("${string(R.string.device_upgrade_success)}  #tv_title"))
        d.tap("#btn_sure")
        // After #btn_sure the page reads 1.1.0 as current and reports the firmware as the latest.
        assertTrue(d.texts().contains("${string(R.string.device_current_version_wifi)}: 1.1.0  #tv_wifi_ver"))
        assertTrue(d.texts().contains("${string(R.string.more_tips_latest_version)}  #tv_firmware_status"))
    }

    @Test
    fun factoryReset() {
        d.tap("#btn_device_reset")
        d.tap("#btn_sure")
        d.waitFor(0.5)

        // Reset ends like delete: back on home with no card, no SDK bean and no server record for
        // the owner.
        assertEquals(MainActivity::class.java, d.top!!.javaClass)
        assertTrue(d.texts().none { it == "Dual fryer" })
        assertNull(ThingHomeSdk.getDataInstance().getDeviceBean(devId))
        assertTrue(serverDevices(owner).isEmpty())
    }

    @Test
    fun delete() {
        d.tap("#tv_delete_device")
        d.tap("#btn_sure")
        d.waitFor(0.5)

        assertEquals(MainActivity::class.java, d.top!!.javaClass)
        assertTrue(d.texts().none { it == "Dual fryer" })
        assertNull(ThingHomeSdk.getDataInstance().getDeviceBean(devId))
        assertTrue(serverDevices(owner).isEmpty())
    }
}
