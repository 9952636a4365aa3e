/*
 * Shows a Compose settings page for one purifier, chosen by the "DID" intent extra, and routes its
 * rename, details, share, delete and back actions. initData must run before initView, because the
 * page's click handlers dereference the device bean that initData loads. initData also fills the
 * name and share LiveData that the page observes and registers the delete-result listener.
 * Deletion starts in the confirm dialog, and its outcome arrives later on the event bus under the
 * key "delete_device".
 */
package com.smart.purifier.activity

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
import com.smart.common.bean.LiveDataMsgEvent
import com.smart.common.device.DeviceInformationManager
import com.smart.common.device.ISmartTuya
import com.smart.common.device.SmartTuya
import com.smart.common.utils.ToastUtil
import com.smart.purifier.PurifierDevice
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.sdk.bean.DeviceBean

class PurifierSettingActivity : BaseToolbarActivity() {
    private var mDeviceBean: DeviceBean? = null
    private var purifierDevice: PurifierDevice? = null

    /**
     * Bridges values into Compose: setting it from onResume or initData recomposes the page
     * through observeAsState.
     */
    val deviceName = MutableLiveData<String>()
    var isShare = MutableLiveData<Boolean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        initView()
    }

    fun initView() {
        setContent {
            val name by deviceName.observeAsState("")
            // Until isShare gets a value, the page renders as if the device were shared.
            val isSharing by isShare.observeAsState(true)

            SettingPage(
                deviceName = name,
                deviceNameEvent = {
                    val rename = Intent(this, DeviceReNameActivity::class.java).apply {
                        putExtra("DID", mDeviceBean!!.devId)
                        // Passes the name currently shown, so the rename screen starts from the
                        // latest value.
                        putExtra("NAME", name)
                    }
                    ActivityUtils.startActivityForResult(this, rename, 0, 0, false)
                },
                deviceDetailEvent = {
                    val intent = Intent(this, DeviceDetailsActivity::class.java).apply {
                        putExtra("DID", mDeviceBean!!.devId)
                    }
                    ActivityUtils.startActivityForResult(this, intent, 0, 0, false)
                },
                deviceShareEvent = {
                    val shareIntent = Intent(this, DeviceShareActivity::class.java).apply {
                        putExtra("DID", mDeviceBean!!.devId)
                    }
                    ActivityUtils.startActivity(this, shareIntent, 0, false)
                },
                deleteDeviceEvent = {
                    val dialog = BottomConfirmDialog.Builder()
                        .setContent(resources.getString(R.string.device_alert_delete))
                        .setOnConfirmClickListener {
                            // Marks the deletion as started from this screen
                            isMyselfDelete = true
                            ProgressUtil.showLoading(this@PurifierSettingActivity, "")
                            // Only starts the deletion; the outcome is handled by the event bus
                            // listener, which either navigates home or hides this spinner.
                            SmartTuya.getInstance().smartTuya.deleteDevice(mDeviceBean!!.devId, mDeviceBean!!.isShare)
                        }.build()

                    dialog.show(supportFragmentManager, "delete_device")
                },
                isShare = isSharing,
                onBackPress = {
                    ActivityUtils.back(this)
                }
            )
        }
    }

    fun initData() {
        val did = intent.getStringExtra("DID")
        mDeviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(did)
        if (mDeviceBean == null) {
            finish()
            return
        }

        // Gives access to the latest name, which the bean itself does not supply.
        purifierDevice = SmartDeviceHelper.getInstance().getSmartDevice(did) as PurifierDevice
        deviceName.value = purifierDevice!!.latestName
        isShare.value = mDeviceBean!!.isShare
        // Registers this purifier with SmartTuya, whose smartTuya is then used by the delete
        // confirm handler.
        SmartTuya.getInstance().setSmartTuya(purifierDevice as ISmartTuya?)

        // Tied to this activity's lifecycle, so events after it is destroyed are not delivered
        // here.
        LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent::class.java).observe(this) { e ->
            if ("delete_device" == e.getKey()) {
                // The payload is read as a Boolean success flag; false carries an error message
                // instead.
                val isSuccess = e.getValueWithType<Boolean>()
                if (isSuccess) {
                    // The device is unbound locally before going home, so the removed device is
                    // dropped from the manager.
                    DeviceInformationManager.getManager().unBindDevice(mDeviceBean!!.devId)
                    ToastUtil.showToast(this, getString(R.string.alert_fault_device_removed))

                    ActivityUtils.gotoHomeActivity(this)
                } else {
                    // Hides the loading spinner shown when deletion was confirmed, leaving the
                    // user on this screen.
                    ProgressUtil.hideLoading()
                    ToastUtil.showToast(this, e.getErrorMsg())
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs after onCreate and on every return from the rename screen, so a new name shows
        // without a result callback.
        deviceName.value = purifierDevice!!.latestName
    }

    override fun onDestroy() {
        // Clears the flag set when deletion was confirmed here, so it does not outlive this
        // screen.
        isMyselfDelete = false
        super.onDestroy()
    }
}
