/*
 * Shows a Compose settings page for one clock device, picked by the "DID" intent extra. initData
 * looks up the device bean and the ClockDevice, fills the two LiveData fields and subscribes to
 * the event bus. initView then renders SettingPage, whose callbacks read those fields. Most
 * actions first check network connectivity and then open another screen with the device id.
 * Deletion goes through a confirm dialog and a call on the shared SmartTuya instance, and its
 * result arrives later as a "delete_device" bus event.
 */
package com.smart.clock.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.MutableLiveData
import com.jeremyliao.liveeventbus.LiveEventBus
import com.smart.app.BaseToolbarActivity
import com.smart.app.R
import com.smart.app.activity.device.DeviceDetailsActivity
import com.smart.app.activity.device.DeviceReNameActivity
import com.smart.app.activity.device.DeviceShareActivity
import com.smart.app.device.maincontrol.SmartDeviceHelper
import com.smart.app.utils.ActivityUtils
import com.smart.app.utils.ProgressUtil
import com.smart.app.view.BottomConfirmDialog
import com.smart.app.view.compose.ui.device.SettingPage
import com.smart.app.view.compose.ui.device.SettingPageType
import com.smart.clock.ClockDevice
import com.smart.common.bean.LiveDataMsgEvent
import com.smart.common.device.DeviceInformationManager
import com.smart.common.device.SmartTuya
import com.smart.common.utils.RegexUtil
import com.smart.common.utils.ToastUtil
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.sdk.bean.DeviceBean

class ClockSettingActivity : BaseToolbarActivity() {
    /**
     * Set only in initData; it stays null when no device bean is found, which is why onResume
     * reads it with a safe call.
     */
    private var clockDevice: ClockDevice? = null
    @JvmField
    var mDeviceBean: DeviceBean? = null
    /**
     * Feeds the name shown in SettingPage and is refreshed in onResume, so a rename made on
     * another screen shows up on return.
     */
    val deviceName = MutableLiveData<String>()
    /**
     * Read with an initial value of true until initData posts the bean's real share flag.
     */
    var isShare = MutableLiveData<Boolean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before initView because the page callbacks dereference mDeviceBean with !!.
        initData()

        initView()
    }

    fun initView() {
        setContent {
            // Recomposes the page whenever deviceName changes, showing an empty string until a
            // value is set.
            val name by deviceName.observeAsState("")
            val shared by isShare.observeAsState(true)

            SettingPage(
                deviceName = name,
                deviceNameEvent = {
                    if (RegexUtil.networkIsConnected(this, R.string.network_disable_check_now, 0)) {
                        val intent = Intent(this, DeviceReNameActivity::class.java)
                        intent.putExtra("DID", mDeviceBean!!.devId)
                        // Passes the name currently on screen, so the rename screen starts from
                        // what the user sees.
                        intent.putExtra("NAME", name)
                        ActivityUtils.startActivityForResult(this, intent, 0, 0, false)
                    }
                },
                deviceDetailEvent = {
                    if (RegexUtil.networkIsConnected(this, R.string.network_disable_check_now, 0)) {
                        val intent = Intent(this, DeviceDetailsActivity::class.java)
                        intent.putExtra("DID", mDeviceBean!!.devId)
                        ActivityUtils.startActivityForResult(this, intent, 0, 0, false)
                    }
                },
                deviceShareEvent = {
                    if (RegexUtil.networkIsConnected(this, R.string.network_disable_check_now, 0)) {
                        val intent = Intent(this, DeviceShareActivity::class.java)
                        intent.putExtra("DID", mDeviceBean!!.devId)
                        ActivityUtils.startActivity(this, intent, 0, false)
                    }
                },
                deleteDeviceEvent = {
                    if (RegexUtil.networkIsConnected(this, R.string.network_disable_check_now, 0)) {
                        var content = resources.getString(R.string.device_alert_delete)

                        val builder = BottomConfirmDialog.Builder()
                            .setContent(content)
                        builder.setOnConfirmClickListener {
                            // Raised before deletion starts and cleared again in onDestroy.
                            isMyselfDelete = true
                            ProgressUtil.showLoading(this@ClockSettingActivity, "")
                            // The result does not come back here: the "delete_device" event
                            // observed in initData either leaves for home or hides this loading
                            // indicator.
                            SmartTuya.getInstance()
                                .smartTuya.deleteDevice(
                                    mDeviceBean!!.devId,
                                    mDeviceBean!!.isShare
                                )
                        }.build().show(supportFragmentManager, "delete_device")
                    }
                },
                onBackPress = { ActivityUtils.back(this) },
                onTimeSettingEvent = {
                    if (RegexUtil.networkIsConnected(this, R.string.network_disable_check_now, 0)) {
                        val intent =
                            Intent(this@ClockSettingActivity, TimeSettingActivity::class.java)
                        intent.putExtra("DID", mDeviceBean!!.devId)
                        ActivityUtils.startActivity(this@ClockSettingActivity, intent, 0, false)
                    }
                },
                onVoiceControlNameEvent = {
                    if (RegexUtil.networkIsConnected(this, R.string.network_disable_check_now, 0)) {
                        // Opens ClockActivity at the route "/clock/setting/audio_name_setting",
                        // with the device id added as an extra.
                        val intent =
                            ClockActivity.withNewEngine()
                                .initialRoute("/clock/setting/audio_name_setting")
                                .build(this)
                        startActivity(intent.putExtra("DID", mDeviceBean?.devId))
                    }
                },
                isShare = shared,
                type = SettingPageType.CLOCK
            )
        }
    }

    fun initData() {
        val deviceId = intent.getStringExtra("DID")
        // When no bean comes back, the activity finishes and returns early, so clockDevice, the
        // LiveData values and the bus observer are never set up.
        mDeviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(deviceId)
        if (mDeviceBean == null) {
            finish()
            return
        }

        // The cast needs the helper to hold a ClockDevice for this id; any other type throws
        // ClassCastException.
        clockDevice = SmartDeviceHelper.getInstance().getSmartDevice(deviceId) as ClockDevice
        deviceName.value = clockDevice!!.latestName
        isShare.value = mDeviceBean!!.isShare
        // Points the shared SmartTuya instance at this clock, so deleteDevice in the delete
        // callback acts on it.
        SmartTuya.getInstance().smartTuya = clockDevice
        // The observer is bound to this activity's lifecycle and ignores every event whose key is
        // not "delete_device".
        LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent::class.java)
            .observe(this) { event: LiveDataMsgEvent ->
                if (event.key == "delete_device") {
                    // The event payload is read as a Boolean that tells whether the deletion
                    // succeeded.
                    val isDeleteSuccess: Boolean = event.getValueWithType()
                    if (isDeleteSuccess) {
                        // On success the device is unbound locally, a toast confirms the removal
                        // and the user is sent to the home activity.
                        DeviceInformationManager.getManager()
                            .unBindDevice(
                                mDeviceBean!!.devId
                            )
                        ToastUtil.showToast(
                            this,
                            getString(com.smart.app.R.string.alert_fault_device_removed)
                        )
                        ActivityUtils.gotoHomeActivity(this)
                    } else {
                        ProgressUtil.hideLoading()
                        ToastUtil.showToast(this, event.errorMsg)
                    }
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // Re-reads latestName, for example after returning from DeviceReNameActivity.
        deviceName.value = clockDevice?.latestName
    }

    override fun onDestroy() {
        // Clears the flag set in the delete confirm handler before the activity is torn down.
        isMyselfDelete = false
        super.onDestroy()
    }
}
