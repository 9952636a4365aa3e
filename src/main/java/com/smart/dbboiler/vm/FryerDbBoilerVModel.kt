/*
 * Connects a two-boiler fryer device to the UI through LiveData. initModel must run first: it
 * resolves the device, registers its listener and observes changed data-point keys, which
 * deviceStatusChange and devViewChange turn into LiveData updates. refreshBoilerStatus instead
 * reads a full data-point snapshot from ThingHomeSdk, loads it into the device and republishes the
 * state. Command methods forward to the device and do nothing until a device is resolved. The
 * isCancelMenu1/2 flags are shared between getCancelType and setEmptyMode and decide whether a
 * delayed mode restore still happens.
 */
package com.smart.dbboiler.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.smart.app.device.maincontrol.SmartDeviceHelper
import com.smart.common.utils.LogUtil
import com.smart.dbboiler.FryerDbBoilerDevice
import com.smart.dbboiler.FryerDbBoilerDp
import com.smart.dbboiler.bean.BoilerStatusBean
import com.smart.dbboiler.bean.CookingModeEnum
import com.smart.dbboiler.bean.FryerAllStatusBean
import com.calverex.smart.home.sdk.ThingHomeSdk
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// 双缸蒸炸
class FryerDbBoilerVModel: ViewModel() {

    val mFryerNameLiveData = MutableLiveData<String>()
    val mFryerBeanLiveData = MutableLiveData<FryerAllStatusBean>()
    val mFryerErrorLiveData = MutableLiveData<Int>()

    val mSelectMode1 = MutableLiveData<CookingModeEnum>()
    val mSelectMode2 = MutableLiveData<CookingModeEnum>()
    /**
     * Set when a cancel-menu data point reports a cancelled menu. setEmptyMode clears it while
     * powered. The coroutine in getCancelType reads it 200 ms later, so clearing it in that window
     * suppresses the restore.
     */
    private var isCancelMenu1: Boolean = false
    private var isCancelMenu2: Boolean = false

    val mFryerCookWare1LiveData = MutableLiveData<Boolean>()
    val mFryerCookWare2LiveData = MutableLiveData<Boolean>()
    val mFryerPowerLiveData = MutableLiveData<Boolean>()

    val mFryerAppControlLiveData = MutableLiveData<Boolean>()

    /**
     * Stays null until initModel finds a device, and every command uses a safe call, so earlier
     * calls are silent no-ops.
     */
    private var mFryerDev: FryerDbBoilerDevice? = null

    private var mDevId = ""
    ///////////////////////////////////////////////////////////////////
    fun initModel(devId: String, owner: LifecycleOwner) {
        mDevId = devId
        SmartDeviceHelper.getInstance().getSmartDevice(devId)?.let {
            // Throws ClassCastException if the helper returns a device of another type.
            mFryerDev = it as FryerDbBoilerDevice
        }
        mFryerDev?.let { device ->
            device.registerDeviceListener()
            device.deviceValueObserve(owner) { data ->
                deviceStatusChange(data)
            }
        }
    }

    /**
     * Only type 0 lets a missing cookware be published; any other type skips both cookware
     * updates.
     */
    fun refreshBoilerStatus(type: Int)  {
        val deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(mDevId)
        val dps = deviceBean?.dps

        mFryerDev?.let {
            dps?.let { dps ->
                try {
                    LogUtil.logggerE("FryerDbBoilerVModel", "refreshBoilerStatus dpsMap:" + Gson().toJson(dps))
                    // Loads the snapshot into the device first, so the reads of
                    // fryerAllStatusBean, isPower and the boiler beans below reflect it.
                    it.refreshDeviceStatus(dps)
                    // Runs about 500 ms later, after the posts below, and re-evaluates cancelled
                    // menus for both boilers.
                    viewModelScope.launch {
                        delay(500)
                        setEmptyMode(1)
                        setEmptyMode(2)
                    }
                    mFryerNameLiveData.value = deviceBean.name
                    // A fault of 0 leaves the error LiveData untouched, so an earlier error value
                    // stays published.
                    if (it.fryerAllStatusBean?.faultStatus == 0) {
                        // 故障西信息不做处理
                    } else {
                        mFryerErrorLiveData.value = mFryerDev?.fryerAllStatusBean?.faultStatus
                    }
                    mFryerPowerLiveData.postValue(it.isPower)
                    mFryerBeanLiveData.postValue(it.fryerAllStatusBean)
                    // Only false is posted here; a present cookware is not republished by this
                    // path.
                    if (!it.getBoilerStatusBean(1).cookware && type == 0) {
                        mFryerCookWare1LiveData.postValue(false)
                    }
                    if (!it.getBoilerStatusBean(2).cookware && type == 0) {
                        mFryerCookWare2LiveData.postValue(false)
                    }

                    mFryerAppControlLiveData.postValue(it.isAllowControl)

                } catch (error: Exception) {
                    LogUtil.logggerE("FryerDbBoilerVModel", "refreshBoilerStatus Error:" + error.localizedMessage)
                }
            }
         }
    }

    /**
     * Processing stops at the first key whose handler returns true, following the set's iteration
     * order. For example, with {FAULT, SWITCH}, FAULT publishes and returns false, then SWITCH
     * publishes power and stops the loop.
     */
    private fun deviceStatusChange(dps: Set<String>) {
        for (key in dps) {
            if (devViewChange(key)){
                break
            }
        }
    }

    /**
     * Returns true to stop processing the changed keys. FAULT and unlisted keys return false, and
     * any unlisted key republishes the whole status bean.
     */
    private fun devViewChange(keys: String): Boolean {
        when (keys) {
            FryerDbBoilerDp.SWITCH -> {
                mFryerPowerLiveData.value = mFryerDev?.isPower
                return true
            }
            FryerDbBoilerDp.MODE -> {
                setEmptyMode(1)
                return true
            }
            // The cook-time keys are consumed without publishing anything.
            FryerDbBoilerDp.COOK_TIME -> {
                return true
            }
            FryerDbBoilerDp.FAULT -> {
                mFryerErrorLiveData.value = mFryerDev?.fryerAllStatusBean?.faultStatus
                return false
            }
            FryerDbBoilerDp.COOK_TIME_2 -> {
                return true
            }
            FryerDbBoilerDp.MODE_2 -> {
                setEmptyMode(2)
                return true
            }
            FryerDbBoilerDp.COOKWARE1 -> {
                mFryerCookWare1LiveData.value = mFryerDev?.getBoilerCookware(1)
                return true
            }
            FryerDbBoilerDp.COOKWARE2 -> {
                mFryerCookWare2LiveData.value = mFryerDev?.getBoilerCookware(2)
                return true
            }
            FryerDbBoilerDp.IS_APP_CONTROL_ALLOW -> {
                mFryerAppControlLiveData.value = mFryerDev?.isAllowControl
                return true
            }
            // getCancelType decides whether processing stops.
            FryerDbBoilerDp.CANCEL_MENU1 -> { // 刷新主机状态 1会更新模式 如果取消了菜单，将模式状态为EMPTY
                return getCancelType(1)
            }
            FryerDbBoilerDp.CANCEL_MENU2 -> {
                return getCancelType(2)
            }
            else -> {
                mFryerBeanLiveData.value = mFryerDev?.fryerAllStatusBean
            }
        }
        return false
    }

    /**
     * Returns false when no device is resolved.
     */
    fun getBoilerCancel(type: Int): Boolean {
        mFryerDev?.let {
            return it.getBoilerStatusBean(type).isCancelMenu
        }
        return false
    }

    /**
     * Returns true when no device is resolved, so callers treat the cookware as present.
     */
    fun getBoilerCookware(type: Int): Boolean {
        mFryerDev?.let {
            return it.getBoilerStatusBean(type).cookware
        }
        return true
    }

    /**
     * Returns true when the device is off or the menu is not cancelled; in the latter case the
     * selected mode becomes EMPTY. When the menu is cancelled, it sets the boiler's flag,
     * schedules a restore of the device's current mode and returns false so later keys are still
     * handled.
     */
    private fun getCancelType(type: Int): Boolean {
        val mSelectMode = if (type == 1) mSelectMode1 else mSelectMode2
        mFryerDev?.let {
            if (!it.isPower) {
                return true
            }
            if (!it.getBoilerStatusBean(type).isCancelMenu) {
                mSelectMode.value = CookingModeEnum.EMPTY
                return true
            } else {
                if (type == 1) {
                    isCancelMenu1 = true
                } else {
                    isCancelMenu2 = true
                }
            }
            // 取消后恢复之前工作模式
            viewModelScope.launch {
                delay(200)
                // Restores the mode only if no setEmptyMode call cleared the flag during the
                // delay.
                if ((type == 1 && isCancelMenu1) || (type == 2 && isCancelMenu2))
                    mSelectMode.postValue(it.getBoilerMode(type))
            }
        }
        return false
    }

    /**
     * Only acts while powered: it clears the boiler's cancel flag and, if the device reports a
     * cancelled menu, posts the device's current mode. When powered off it changes nothing.
     */
    private fun setEmptyMode(type: Int) {
        var mSelectMode = if (type == 1) mSelectMode1 else mSelectMode2
        mFryerDev?.let {
            val boiler = it.getBoilerStatusBean(type)
            if (it.isPower) {
                if (type == 1) isCancelMenu1 = false else isCancelMenu2 = false
                if (boiler.isCancelMenu) {
                    mSelectMode.postValue(it.getBoilerMode(type))
                }
            }
        }
    }

    fun switchPower(powerOn: Boolean) {
        mFryerDev?.switchPower(powerOn)
    }

    /**
     * Type 1 or 2 addresses one boiler; any other value calls openFryer.
     */
    fun switchStart(type: Int, isOpen: Boolean) {
        mFryerDev?.let {
            when(type) {
                1 -> it.openFryer1(isOpen)
                2 -> it.openFryer2(isOpen)
                else -> it.openFryer(isOpen)
            }
        }
    }

    /**
     * Type 1 or 2 addresses one boiler; any other value calls pauseFryer.
     */
    fun switchContinue(type: Int, pause: Boolean) {
        mFryerDev?.let {
            when(type) {
                1 -> it.pauseFryer1(pause)
                2 -> it.pauseFryer2(pause)
                else -> it.pauseFryer(pause)
            }
        }
    }

    /**
     * Types other than 1 and 2 are ignored.
     */
    fun switchMode(type: Int, mode: CookingModeEnum) {
        mFryerDev?.let {
            when(type) {
                1 -> it.selectMode1(mode)
                2 -> it.selectMode2(mode)
                else -> {}
            }
        }
    }

    fun setCookConfig(type: Int, time: Int, temp: Int) {
        mFryerDev?.let {
            when(type) {
                1 -> it.setCookingConfig1(time, temp)
                2 -> it.setCookingConfig2(time, temp)
                else -> {}
            }
        }
    }

    /**
     * Type 3 calls appointAllTime; values outside 1 to 3 are ignored.
     */
    fun setAppointTime(type: Int, time: Int) {
        mFryerDev?.let {
            when(type) {
                1 -> it.appointTime(time)
                2 -> it.appointTime2(time)
                3 -> it.appointAllTime(time)
                else -> {}
            }
        }
    }

    /**
     * Type 3 calls openAllInsulation; values outside 1 to 3 are ignored.
     */
    fun setInsulation(type: Int, isOpen: Boolean) {
        mFryerDev?.let {
            when(type) {
                1 -> it.openInsulation(isOpen)
                2 -> it.openInsulation2(isOpen)
                3 -> it.openAllInsulation(isOpen)
                else -> {}
            }
        }
    }

    fun syncFinish(isOpen: Boolean) {
        mFryerDev?.syncFinish(isOpen)
    }

    fun syncCopy(isOpen: Boolean) {
        mFryerDev?.syncCopy(isOpen)
    }

    /**
     * Any type other than 1 cancels the menu on boiler 2.
     */
    fun cancelMenu(type: Int, cancel: Boolean) {
        if (type == 1) {
            mFryerDev?.cancelMenu1(cancel)
        } else {
            mFryerDev?.cancelMenu2(cancel)
        }
    }

    fun getBoilerBean(type: Int): BoilerStatusBean? {
        return mFryerDev?.getBoilerStatusBean(type)
    }

    /**
     * onCleared is not overridden, so the owner must call this to release the device.
     */
    fun destroy() {
        mFryerDev?.destroy()
    }
}
