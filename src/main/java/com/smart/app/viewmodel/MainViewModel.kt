/*
 * Holds the main screen's state as LiveData fields and fills it from the home SDK, Firebase
 * messaging and the BLE scanner. The device path runs reloadingDevice → getDeviceList → the
 * home-detail callback, which merges owned and shared devices, sorts them, hands them to
 * SmartDeviceHelper and posts the list. The callback then updates haveDevice, showSwitch and
 * loading. The loading flag is shared between reloadingDevice and every exit of getDeviceList, so
 * one load must finish before another starts.
 */
package com.smart.app.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.messaging.FirebaseMessaging
import com.jeremyliao.liveeventbus.LiveEventBus
import com.smart.app.device.maincontrol.SmartDeviceHelper
import com.smart.app.family.FamilyManager
import com.smart.common.bean.LiveDataMsgEvent
import com.smart.common.device.DeviceInformationManager
import com.smart.common.net.NetHelper
import com.smart.common.user.UserHelper
import com.smart.common.utils.LanguageUtils
import com.smart.common.utils.LogUtil
import com.calverex.smart.android.ble.api.ScanDeviceBean
import com.calverex.smart.android.ble.api.ScanType
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.home.sdk.bean.HomeBean
import com.calverex.smart.home.sdk.callback.IThingHomeResultCallback
import com.calverex.smart.home.sdk.callback.IThingResultCallback
import com.calverex.smart.sdk.api.IResultCallback
import com.calverex.smart.sdk.bean.DeviceBean
import com.calverex.smart.sdk.bean.push.PushStatusBean

class MainViewModel : ViewModel() {

    /**
     * Starts with an empty list so the size check in onSuccess can read it with !! before the
     * first load completes.
     */
    var homeDeviceList: MutableLiveData<LiveDataMsgEvent> = MutableLiveData(LiveDataMsgEvent("", mutableListOf<DeviceBean>()))
    var refreshTag: MutableLiveData<Int> = MutableLiveData(0)
    var userName: MutableLiveData<String> = MutableLiveData("")
    var userIcon: MutableLiveData<String> = MutableLiveData("")
    var haveDevice: MutableLiveData<Boolean> = MutableLiveData(false)
    var showSwitch: MutableLiveData<Boolean> = MutableLiveData(false)
    var netChange: MutableLiveData<Boolean> = MutableLiveData(true)
    var loading: MutableLiveData<Boolean> = MutableLiveData(false)
    var appLanguage: MutableLiveData<String> = MutableLiveData("")
    var showWarranty = MutableLiveData(false)
    var showNotice = MutableLiveData<Boolean>()
    var loadDeviceError: MutableLiveData<LiveDataMsgEvent> = MutableLiveData()
    var rowLines: MutableLiveData<Int> = MutableLiveData(1)

    var requestReviewCount = 1

    /**
     * Every path out of this method, including the missing-home case, the success case and the
     * error case, resets loading to false. Without that reset, reloadingDevice would never start
     * another load.
     */
    private fun getDeviceList() {
        val homeId = FamilyManager.getInstance().currentHomeId
        LogUtil.logggerE(TAG, "getDeviceList，home id is %s ", homeId)
        // A home id of -1 is treated as "no current home", so no request is made.
        if (homeId == -1L) {
            updateLoadingState(false)
            return
        } else {
            ThingHomeSdk.newHomeInstance(homeId)
                .getHomeDetail(object : IThingHomeResultCallback {
                    override fun onSuccess(homeBean: HomeBean?) {
                        val resultList = mutableListOf<DeviceBean>()
                        val sharedDeviceList = homeBean!!.sharedDeviceList
                        val deviceList = homeBean.deviceList
                        resultList.addAll(deviceList)
                        resultList.addAll(sharedDeviceList)
                        FamilyManager.getInstance().currentHome.deviceList = resultList
                        // Device information is refreshed only when the count differs from the
                        // previously posted list. The first load of a non-empty home always
                        // triggers it, while an unchanged count with different devices does not.
                        if (homeDeviceList.value!!.getValueWithType<List<DeviceBean>>().size != resultList.size){
                            DeviceInformationManager.getManager().updateDeviceInformation(UserHelper.getInstance().user, resultList)
                        }
                        resultList.sortWith { p0, p1 -> compareDevices(p0, p1) }
                        // sortByDescending is stable, so the time order from sortWith is kept
                        // inside the online group and inside the offline group.
                        if (resultList.size > 1){
                            resultList.sortByDescending {
                                it.isOnline
                            }
                        }
                        LogUtil.logggerD(TAG, "获取设备列表成功~,设备数量为%s", resultList.size)
                        try {
                            SmartDeviceHelper.getInstance().initAllDevice(resultList)
                        }catch (e: Exception){
                            LogUtil.logggerD(TAG, "获取设备列表成功~,error:%s", e.localizedMessage)
                        }
                        LogUtil.logggerD(TAG, "11111111获取设备列表成功~,设备数量为%s", resultList.size)
                        // postValue delivers the list later on the main thread, while the setValue
                        // calls below take effect at once. Observers may therefore see haveDevice
                        // and showSwitch change before the new list arrives.
                        homeDeviceList.postValue(LiveDataMsgEvent("", resultList))
                        LogUtil.logggerD(TAG, "222222获取设备列表成功~,设备数量为%s", resultList.size)

                        updateHaveDevice(resultList.size != 0)
                        updateShowSwitch(resultList.size > 1)
                        updateLoadingState(false)
                    }

                    override fun onError(errorCode: String?, error: String?) {
                        LogUtil.logggerE(TAG, "load device errorCode is  %s,and error msg is %s", errorCode, error)
                        // Error code "103" is reported through netChange instead of
                        // loadDeviceError, so the two observers never both receive the same
                        // failure.
                        if (errorCode == "103") {
                            updateNetChange(false)
                        } else {
                            loadDeviceError.postValue(LiveDataMsgEvent(
                                    "getDevice",
                                    false,
                                    error,
                                    errorCode
                                )
                            )
                        }
                        updateLoadingState(false)
                    }

                    // Online devices first; otherwise ordered by (shared) add time
                    private fun compareDevices(p0: DeviceBean, p1: DeviceBean): Int {
                        return if (p0.isOnline && !p1.isOnline) {
                            1
                        } else if (!p0.isOnline && p1.isOnline) {
                            -1
                        } else {
                            // time1 belongs to p1 and time2 to p0, which reverses the comparison
                            // into newest-first. For example, times 5 and 9 sort as 9 then 5.
                            val time1 = if (p1.isShare) p1.sharedTime else p1.time
                            val time2 = if (p0.isShare) p0.sharedTime else p0.time
                            time1.compareTo(time2)
                        }
                    }
                })
        }
    }

    fun registerPushRegister(context: Context) {
        registerFirebase(context)
    }

    /**
     * If the token fetch fails, nothing happens. If it succeeds, the token is registered with the
     * SDK push service under "fcm", and the outcome of that registration is ignored. The token is
     * also bound through NetHelper together with the current language description.
     */
    private fun registerFirebase(context: Context) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            if (it.isSuccessful) {
                val pushToken = it.result
                LogUtil.logggerD(TAG, "google fcm token is %s", pushToken)
                ThingHomeSdk.getPushInstance().registerDevice(
                    pushToken,
                    "fcm",
                    object : IResultCallback {
                        override fun onSuccess() {
                        }
                        override fun onError(code: String, error: String) {
                        }
                    })
                NetHelper.bindPushToken(pushToken, LanguageUtils.getLanguageDesc(), context)
            }
        }
    }

    fun refresh() {
        // Incrementing gives observers a new value on every call. The !! relies on the initial
        // value of 0.
        refreshTag.value = refreshTag.value!! + 1
    }

    fun updateUserName(name: String) {
        userName.value = name
    }

    fun updateHaveDevice(value: Boolean) {
        haveDevice.value = value
    }

    /**
     * Hiding the switch also forces the single-row layout, so rowLines cannot stay at 2 while its
     * toggle is gone.
     */
    fun updateShowSwitch(value: Boolean) {
        showSwitch.value = value
        if (!value) {
            rowLines.value = 1
        }
    }

    fun updateUserIcon(url: String) {
        // Observers get the empty string immediately and the url afterwards on the main thread, so
        // every call passes through a cleared icon first.
        userIcon.value = ""
        userIcon.postValue(url)
    }

    fun updateNetChange(netStatus: Boolean) {
        LogUtil.logggerD(TAG, "updateNetChange, and net status is %s", netStatus)
        netChange.value = netStatus
    }

    fun updateLoadingState(status: Boolean) {
        loading.value = status
    }

    fun reloadingDevice() {
        LogUtil.logggerE(TAG, "reloadingDevice")
        // Acts as a guard against overlapping requests: a call made while loading is true is
        // dropped rather than queued.
        if (!loading.value!!) {
            loading.value = true
            getDeviceList()
        }
    }

    fun updateAppLanguage(language: String) {
        appLanguage.value = language
    }

    fun switchRowLines() {
        // Alternates between 1 and 2. A null value or any value other than 1 goes to 1.
        if (rowLines.value == null || rowLines.value != 1) {
            rowLines.value = 1
        } else {
            rowLines.value = 2
        }
    }

    fun discoverBLEDevice() {
        // Scans for 60000 with ScanType.SINGLE and forwards each found device on the
        // "discover_new_ble_device" event bus channel, so receivers subscribe there rather than to
        // this ViewModel.
        ThingHomeSdk.getBleOperator().startLeScan(60000, ScanType.SINGLE) {
            LiveEventBus.get("discover_new_ble_device", ScanDeviceBean::class.java).post(it)

        }
    }

    fun getNotificationPermissions() {
        ThingHomeSdk.getPushInstance()
            .getPushStatus(object : IThingResultCallback<PushStatusBean> {
                override fun onSuccess(result: PushStatusBean) {
                   // Only a value of "1" sets showNotice. Nothing here ever sets it to false, so
                   // it stays null until the first enabled result.
                   if (result.isPushEnable == "1"){
                       showNotice.value = true
                   }
                }

                override fun onError(errorCode: String, errorMessage: String) {
                }
            })
    }

    companion object {
        const val TAG = "MainViewModel"
    }


}
