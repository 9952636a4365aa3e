/*
 * Shows the settings screen for the fryer device whose id arrives in the "DID" intent extra, and
 * runs its rename, share, upgrade, reset and delete actions. onCreate runs initData before
 * initView. initData looks up the device bean and the SmartDevice, makes that device the current
 * SmartTuya target and subscribes to the result events of delete and factory reset. initView
 * builds the layout and sets up the clicks and the sound toggle. Reset and delete start in a
 * confirm dialog that shows a loading indicator and calls SmartTuya; the observer set up in
 * initData hides it or leaves the screen when the result arrives.
 */
package com.smart.dbboiler.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.smart.app.BaseToolbarActivity
import com.smart.app.R
import com.smart.app.activity.device.DeviceDetailsActivity
import com.smart.app.activity.device.DeviceReNameActivity
import com.smart.app.activity.device.DeviceShareActivity
import com.smart.app.activity.device.DeviceUpgradeActivity
import com.smart.app.databinding.ActivityFryerDbSettingBinding
import com.smart.app.device.maincontrol.SmartDeviceHelper
import com.smart.app.utils.ActivityUtils
import com.smart.app.utils.ProgressUtil
import com.smart.app.view.BottomConfirmDialog
import com.smart.common.bean.LiveDataMsgEvent
import com.smart.common.device.DeviceInformationManager
import com.smart.common.device.ISmartTuya
import com.smart.common.device.SmartTuya
import com.smart.common.device.maincontrol.SmartDevice
import com.smart.common.liveevent.LiveEventCommon
import com.smart.common.utils.RegexUtil
import com.smart.common.utils.ToastUtil
import com.smart.dbboiler.FryerDbBoilerDevice
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.sdk.bean.DeviceBean

class FryerDbBoilerSettingActivity : BaseToolbarActivity(), View.OnClickListener {

    /**
     * Cloud-side record for mDevId; initData finishes the activity when it is null, and its
     * isShare flag decides which rows initView hides.
     */
    private var mDeviceBean: DeviceBean? = null
    /**
     * Stays null when SmartDeviceHelper has no device for the id, so every use below goes through
     * a null check or safe call.
     */
    private var mFryerDev: FryerDbBoilerDevice? = null
    /**
     * Empty when the intent has no "DID" extra; the lookups then run with an empty id.
     */
    private var mDevId = ""

    private lateinit var mViewBinding: ActivityFryerDbSettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Order matters: initView reads mDeviceBean and mFryerDev, which initData fills.
        initData()
        initView()
    }

    private fun initData() {
        val intent = intent
        if (intent != null) {
            // 首先去拿传过来的设备deviceId。
            mDevId = intent.getStringExtra("DID") ?: ""
        }
        val deviceSmart: SmartDevice? = SmartDeviceHelper.getInstance().getSmartDevice(mDevId)
        mDeviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(mDevId)
        if (null == mDeviceBean) {
            finish()
            // Returning here also skips the event subscription below, since the screen is closing.
            return
        }

        if (deviceSmart != null) {
            // The device registered under this id must be a FryerDbBoilerDevice. It becomes the
            // SmartTuya target that resetFactory and deleteDevice in the confirm dialog act on.
            mFryerDev = deviceSmart as FryerDbBoilerDevice
            SmartTuya.getInstance().setSmartTuya(mFryerDev as ISmartTuya)
        }

        // The observer is bound to this activity's lifecycle. It receives the outcome of the
        // delete or reset that the confirm dialog started.
        LiveEventBus
            .get("live_data_msg_event", LiveDataMsgEvent::class.java)
            .observe(
                this
            ) { event ->
                if ("delete_device" == event.key) {
                    val success = event.getValueWithType<Boolean>()
                    if (success) {
                        // On success the local binding is dropped before going home, so the home
                        // screen no longer lists the device.
                        DeviceInformationManager.getManager().unBindDevice(mDevId)
                        ToastUtil.showToast(this, getString(R.string.alert_fault_device_removed))
                        ActivityUtils.gotoHomeActivity(this)
                    } else {
                        // On failure the loading indicator shown by the confirm dialog is hidden,
                        // and the event's error message is shown.
                        ProgressUtil.hideLoading()
                        ToastUtil.showToast(this, event.errorMsg)
                    }
                }
                if ("reset_device_factory" == event.key) {
                    val success = event.getValueWithType<Boolean>()
                    if (success) {
                        DeviceInformationManager.getManager().unBindDevice(mDevId)
                        // Unlike delete, a successful reset also refreshes the device list and
                        // shows no toast.
                        LiveEventCommon.refreshDeviceList()
                        ActivityUtils.gotoHomeActivity(this)
                    } else {
                        ProgressUtil.hideLoading()
                        ToastUtil.showToast(this, event.errorMsg)
                    }
                }
            }
    }

    private fun initView() {
        setActivityTitle(resources.getString(R.string.device_settings))
        mViewBinding = ActivityFryerDbSettingBinding.inflate(layoutInflater)
        // The binding root fills the base activity's container, and it is only added when that
        // container exists.
        val p = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        mViewBinding.root.layoutParams = p
        if (fActivityConnect != null) {
            fActivityConnect.addView(mViewBinding.root)
        }

        mViewBinding.llDeviceName.setOnClickListener(this)
        mViewBinding.llDeviceDetail.setOnClickListener(this)
        mViewBinding.llCookHistory.setOnClickListener(this)
        mViewBinding.llOneStepRecipe.setOnClickListener(this)
        mViewBinding.llCloudRecipe.setOnClickListener(this)
        mViewBinding.llShareDevice.setOnClickListener(this)
        mViewBinding.llUpdate.setOnClickListener(this)
        mViewBinding.btnDeviceReset.setOnClickListener(this)
        mViewBinding.tvDeleteDevice.setOnClickListener(this)

        // A shared device keeps only detail, history, recipe, sound and delete. Rename, share,
        // upgrade, reset and their dividers are hidden.
        if (mDeviceBean?.isShare == true) {
            mViewBinding.llShareDevice.setVisibility(View.GONE)
            mViewBinding.vShare.setVisibility(View.GONE)
            mViewBinding.llDeviceName.setVisibility(View.GONE)
            mViewBinding.llUpdate.setVisibility(View.GONE)
            mViewBinding.btnDeviceReset.setVisibility(View.GONE)
            mViewBinding.vOta.setVisibility(View.GONE)
        }

        //初始化声音开关
        if (mFryerDev != null) {
            // The toggle is set once from the cached status at creation and is not refreshed on
            // resume.
            if (mFryerDev!!.fryerAllStatusBean.openVoice) {
                mViewBinding.tgbDeviceSound.setToggleOn()
            } else {
                mViewBinding.tgbDeviceSound.setToggleOff()
            }
        }

        // 开启或关闭声音提示
        mViewBinding.tgbDeviceSound.setOnToggleChanged {
            // Without a network connection the change is not sent to the device.
            if (!RegexUtil.networkIsConnected(this, R.string.network_disable_check_now, 0)) {
                return@setOnToggleChanged
            }
            mFryerDev?.openVoice(it)

        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a name changed in DeviceReNameActivity shows when the user
        // comes back.
        mFryerDev?.let { mViewBinding.tvDeviceName.setText(it.getLatestName()) }
    }

    override fun onClick(v: View?) {
        if (null == v) return
        when (v.id) {
            R.id.btn_device_reset ->//重置设备
                showBottomConfirmDialog(1)

            R.id.tv_delete_device ->//删除设备
                showBottomConfirmDialog(2)

            // Passes the name shown on screen as the "NAME" extra, along with "DID".
            R.id.ll_device_name   ->//设备名称
                startActivityForID(DeviceReNameActivity::class.java,mViewBinding.tvDeviceName.text.toString().trim())

            R.id.ll_cook_history  ->
                startActivityForID(FryerDbBoilerHistoryActivity::class.java)

            R.id.ll_device_detail ->//设备详情
                startActivityForID(DeviceDetailsActivity::class.java)

            R.id.ll_cloud_recipe  ->
                startActivityForID(FryerDbRecipeActivity::class.java)

            R.id.ll_share_device  ->//共享设备
                startActivityForID(DeviceShareActivity::class.java)

            R.id.ll_update        ->//固件升级
                startActivityForID(DeviceUpgradeActivity::class.java)
        }
    }

    /**
     * Every target screen gets "DID". "NAME" is added only when name is non-empty, so the default
     * "" leaves it out.
     */
    private fun startActivityForID(cls: Class<*>, name: String = "") {
        if (!RegexUtil.isnetwork(this)) {
            ToastUtil.showToast(this, getString(R.string.network_disable_check_now))
            return
        }
        val intent = Intent(this, cls)
        intent.putExtra("DID", mDevId)
        if (name.isNotEmpty()) intent.putExtra("NAME",name)
        ActivityUtils.startActivity(this, intent, 0, false)
    }

    /*
     * 显示删除设备，恢复工厂设置
     * 1、显示恢复设置确认弹框，2、显示删除确认弹框
     * */
    private fun showBottomConfirmDialog(type: Int) {
        // type 1 picks the reset text; any other value picks the delete text.
        var messageRs = 0
        messageRs = if (type == 1) {
            R.string.device_title_factory_reset
        } else {
            R.string.device_alert_delete
        }
        val content = resources.getString(messageRs)
        val builder = BottomConfirmDialog.Builder()
            .setContent(content)
            .setOnConfirmClickListener {
                // The network is checked again on confirm, because it may have dropped while the
                // dialog was open.
                if (!RegexUtil.isnetwork(this@FryerDbBoilerSettingActivity)) {
                    ToastUtil.showToast(
                        this@FryerDbBoilerSettingActivity,
                        this@FryerDbBoilerSettingActivity.getString(R.string.network_disable_check_now)
                    )
                    return@setOnConfirmClickListener
                }

                if (type == 1) {
                    ProgressUtil.showLoading(this@FryerDbBoilerSettingActivity, "")
                    SmartTuya.getInstance().smartTuya.resetFactory()
                } else {
                    // The flag is set before the delete request. onDestroy clears it.
                    isMyselfDelete = true
                    ProgressUtil.showLoading(this@FryerDbBoilerSettingActivity, "")
                    // Uses the bean's devId and share status, so a shared device is deleted with
                    // its share flag.
                    SmartTuya.getInstance().smartTuya
                        .deleteDevice(mDeviceBean!!.devId, mDeviceBean!!.getIsShare())
                }
            }
            .build()
        // The fragment tag uses the same strings as the event keys handled in initData.
        builder.show(
            supportFragmentManager,
            if (type == 1) "reset_device_factory" else "delete_device"
        )
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy so the flag does not outlive this screen.
        isMyselfDelete = false
        super.onDestroy()
    }
}
