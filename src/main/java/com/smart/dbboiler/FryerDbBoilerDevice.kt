/*
 * Wraps one two-pot fryer device for the app. It keeps a combined status bean plus one bean per
 * pot, fills them from the full data-point map at construction, and patches them on each
 * data-point update. It then exposes derived state and control methods to the UI. Commands go out
 * through sendCmd or sendCmdMap, which drop them when there is no network; the toggle overloads
 * read the cached beans and send the inverse, so they rely on the device reporting back before the
 * next toggle. Firmware checks, upgrades, device listener registration and cook history queries go
 * through ThingHomeSdk and report results on LiveEventBus, and destroy releases the SDK handles.
 */
package com.smart.dbboiler

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.smart.app.R
import com.smart.common.base.BaseApplication
import com.smart.common.bean.LiveDataMsgEvent
import com.smart.common.bean.SmartRobot
import com.smart.common.device.maincontrol.SmartDevice
import com.smart.common.liveevent.LiveEventKey
import com.smart.common.utils.LogUtil
import com.smart.common.utils.RegexUtil
import com.smart.dbboiler.bean.BoilerStatusBean
import com.smart.dbboiler.bean.BoilerStatusEnum
import com.smart.dbboiler.bean.CookingModeEnum
import com.smart.dbboiler.bean.FryerAllStatusBean
import com.smart.dbboiler.bean.getCookingModeString
import com.smart.dbboiler.bean.getCookingTemperature
import com.smart.dbboiler.bean.getCookingTimeBean
import com.smart.dbboiler.bean.getStringID
import com.smart.fryer.bean.CookHistoryBean
import com.calverex.smart.android.device.bean.UpgradeInfoBean
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.sdk.api.IDevListener
import com.calverex.smart.sdk.api.IGetOtaInfoCallback
import com.calverex.smart.sdk.api.IOtaListener
import com.calverex.smart.sdk.api.IRequestCallback
import com.calverex.smart.sdk.api.IThingDevice
import com.calverex.smart.sdk.api.IThingOta
import com.calverex.smart.sdk.bean.DeviceBean
import com.calverex.smart.sdk.bean.OTAErrorMessageBean

/**
 * Construction order matters: init runs the base init with both beans, reads the model, sets the
 * unit, builds the beans, and only then creates the SDK device handle. mDevValueLiveData is
 * declared after the init block, so it is not yet initialised while init runs, and init code must
 * not touch it.
 */
class FryerDbBoilerDevice(deviceBean: DeviceBean, robotBean: SmartRobot.RobotBean) : SmartDevice() {

    var deviceBean: DeviceBean = deviceBean

    /**
     * Combined device state; both pot beans are linked into it as boiler1Bean and boiler2Bean
     * after every refresh or update, so reading through it or through getBoilerStatusBean reaches
     * the same objects.
     */
    var fryerAllStatusBean: FryerAllStatusBean = FryerAllStatusBean() // 全部状态bean
    /**
     * Replaced by new objects in refreshDeviceStatus but patched in place by assignmentStatus, so
     * a reference taken from getBoilerStatusBean follows later updates yet keeps the old object
     * after a refresh.
     */
    private var mBoilerStatusBean1: BoilerStatusBean = BoilerStatusBean() // 炸锅状态bean
    private var mBoilerStatusBean2: BoilerStatusBean = BoilerStatusBean() // 炸锅状态bean
    /**
     * All parsing of data points into the beans goes through this shared manager instance.
     */
    private val mManager = FryerDbBoilerCmdManager.getInstance()

    /**
     * Built on the first checkFirmWareVer and reused by later checks, while the OTA instance in
     * _iTuyaOta is recreated on every check.
     */
    private var _IOtaListener: IOtaListener? = null;
    private var _iTuyaOta: IThingOta? = null;

    private val tuYaFryer: IThingDevice

    private var mIsDegree = true // 本设备是否是摄氏度单位

    init {
        init(deviceBean, robotBean);
        // A missing DEVICE_MODEL entry falls back to a model that cannot end with C, so such a
        // device is treated as Fahrenheit.
        var model = (deviceBean.dps.get(FryerDbBoilerDp.DEVICE_MODEL) ?: "") as String
        LogUtil.logggerD("FryerDbBoilerDevice", "DEVICE_MODEL:$model")
        // Each instance keeps its own unit.
        mIsDegree = model.endsWith("C")
        // Runs after the unit is known, so the beans start with this device's unit.
        refreshDeviceStatus(deviceBean.dps)
        // Created last, after the beans are filled; registerDeviceListener and destroy both work
        // through this handle.
        tuYaFryer = ThingHomeSdk.newDeviceInstance(deviceBean.getDevId())
    }

    /**
     * Emits the key set of each accepted update. setValue is used, so updates must arrive on the
     * main thread, as LiveData requires.
     */
    private val mDevValueLiveData = MutableLiveData<Set<String>>();

    /**
     * A model ending in C gives ℃; any other model gives ℉.
     */
    val temperatureUnit: String
        get() = if(mIsDegree)"℃" else "℉"

    fun getIsDegree():Boolean{
       return mIsDegree;
    }


    /**
     * Updates for other device ids are ignored. An accepted update is parsed, merged into the
     * beans, then published as its key set, so observers that read the beans see the new values. A
     * wider change event goes out only when a switch, status, fault or cookware key is present;
     * for example, an update carrying only a cook time key reaches mDevValueLiveData but sends no
     * LiveDataMsgEvent.
     */
    override fun dispatchOnDpUpdate(devId: String?, dpStr: String?) {
        if (devId != deviceBean.devId) return
        LogUtil.logggerD(
            "FryerDbBoilerDevice",
            "registerDeviceListener:alex::" + "devId:" + devId + "  ::::dpStr:" + dpStr + " :::"
        )
        dpStr?.let {
            val jsonObject = JSON.parseObject(it)
            assignmentStatus(jsonObject)
            mDevValueLiveData.setValue(jsonObject.keys)

            if (jsonObject.containsKey(FryerDbBoilerDp.SWITCH)
                || jsonObject.containsKey(FryerDbBoilerDp.STATUS)
                || jsonObject.containsKey(FryerDbBoilerDp.STATE_2)
                || jsonObject.containsKey(FryerDbBoilerDp.FAULT)
                || jsonObject.containsKey(FryerDbBoilerDp.COOKWARE1)
                || jsonObject.containsKey(FryerDbBoilerDp.COOKWARE2)
            ) {
                // Event type "1" carries this device id and the robot's function mode; mRobotBean
                // is not declared in this class.
                sendDpChangeEvent(LiveDataMsgEvent("1", devId, mRobotBean.functionMode));
            }

        }
    }

    /**
     * Observers receive only the data-point keys of each update, not their values; the values are
     * read from the beans.
     */
    fun deviceValueObserve(owner: LifecycleOwner, observer: Observer<in Set<String>>) {
        mDevValueLiveData.observe(owner, observer)
    }


    /**
     * Any type other than 1, including 0, returns the second pot's bean, whereas the manager calls
     * in refreshDeviceStatus index the pots as 0 and 1.
     */
    fun getBoilerStatusBean(type: Int): BoilerStatusBean {
        return if (type == 1) {
            mBoilerStatusBean1;
        } else {
            mBoilerStatusBean2;
        }
    }


    /**
     * Patches the beans in place with only the keys present in this update, so absent keys keep
     * their earlier values. Any exception is logged and swallowed, so a failure part way leaves
     * the beans partly updated.
     */
    private fun assignmentStatus(jsonObject: JSONObject) {
        try {
            mManager.boilerAllStatusChange(jsonObject, fryerAllStatusBean);
            mManager.boiler1StatusChange(jsonObject, mBoilerStatusBean1);
            mManager.boiler2StatusChange(jsonObject, mBoilerStatusBean2);
            // Reapplied on every update so the beans carry this device's unit.
            mBoilerStatusBean1.isDegree = mIsDegree;
            mBoilerStatusBean2.isDegree = mIsDegree;
            fryerAllStatusBean.boiler1Bean =mBoilerStatusBean1;
            fryerAllStatusBean.boiler2Bean =mBoilerStatusBean2;
        } catch (e: Exception) {
            LogUtil.logggerE("FryerDbBoilerDevice", "assignmentStatus::: " + " ::::error:" + e.localizedMessage + " ")
        }
    }

    /**
     * Rebuilds all three beans from a full data-point map, replacing the objects instead of
     * patching them. On an exception the error is logged, and fields assigned before the failure
     * keep their new objects.
     */
    fun refreshDeviceStatus(devMap: Map<String, Any>) {
        try {
            LogUtil.logggerD("FryerDbBoilerDevice", "refreshDeviceStatus::" + Gson().toJson(devMap))
            mBoilerStatusBean1 = mManager.getBoilerStatusBeanFromDpMaps(0, devMap);
            mBoilerStatusBean2 = mManager.getBoilerStatusBeanFromDpMaps(1, devMap);
            fryerAllStatusBean = mManager.getFryerAllStatusBeanFromDpMaps(devMap);
            // The manager returns new objects, so the unit has to be set on them again here.
            mBoilerStatusBean1.isDegree = mIsDegree;
            mBoilerStatusBean2.isDegree = mIsDegree;
            fryerAllStatusBean.boiler1Bean = mBoilerStatusBean1;
            fryerAllStatusBean.boiler2Bean = mBoilerStatusBean2;
        } catch (e: Exception) {
            LogUtil.logggerE("FryerDbBoilerDevice", "refreshDeviceStatus:,error:%s", e.localizedMessage)
        }
    }


    /**
     * Each call registers a new listener on tuYaFryer. Its onDpUpdate is empty because data points
     * are handled in dispatchOnDpUpdate instead.
     */
    fun registerDeviceListener() {
        val mTuYaListener = object : IDevListener {
            override fun onDpUpdate(devId: String, dpStr: String?) {

            }

            override fun onRemoved(devId: String) {
                LogUtil.logggerD(TAG, "device have been removed")
                // Posted on the shared bus without comparing devId with this device.
                LiveEventBus.get(" device_removed", Boolean::class.java).post(true)
            }

            override fun onStatusChanged(devId: String, online: Boolean) {
                LogUtil.logggerE(
                    TAG,
                    "设备在线状态： devId：：" + devId + ":::" + " " + online
                )
                // Only events for this device are forwarded, with the online flag posted as the
                // event value.
                if (deviceBean != null && deviceBean.getDevId() == devId) {
                    if (online) {
                        LiveEventBus.get(" device_offline", Boolean::class.java).post(true)
                    } else {
                        LiveEventBus.get(" device_offline", Boolean::class.java).post(false)
                    }
                }
            }

            override fun onNetworkStatusChanged(
                devId: String,
                status: Boolean
            ) {
            }

            override fun onDevInfoUpdate(devId: String) {

            }
        }

        // Paired with unRegisterDevListener in destroy.
        tuYaFryer.registerDevListener(mTuYaListener);
    }

    //开关机
    fun switchPower(isOpen: Boolean) {
        sendCmd(FryerDbBoilerDp.SWITCH, isOpen)
    }
    //开关机
    fun switchPower() {
        // Toggle: sends the inverse of the cached power flag, e.g. isPower true sends SWITCH
        // false. The cache changes only when the device reports back, so two calls made before a
        // report both send the same value.
        switchPower(!fryerAllStatusBean.isPower)
    }

    //启动炸锅
    fun openFryer() {
        // Toggles both pots together from the combined isAllStart flag, not from the per-pot
        // beans.
        openFryer(!fryerAllStatusBean.isAllStart)
    }

    /**
     * 启动炸锅
     */
    fun openFryer(isOpen: Boolean) {
        // Both start keys go into one map, so they leave as a single command.
        val commands = HashMap<String, Any>()
        commands[FryerDbBoilerDp.START] = isOpen
        commands[FryerDbBoilerDp.START_2] = isOpen
        sendCmdMap(commands);
    }
    /**
     * 启动炸锅1
     */
    fun openFryer1(){
        // Sends the inverse of pot 1's cached isOpen.
        openFryer1(!mBoilerStatusBean1.isOpen)
    }
    /**
     * 启动炸锅1
     */
    fun openFryer1(isOpen: Boolean) {
        // Only pot 1's start key is sent; pot 2 is untouched.
        sendCmd(FryerDbBoilerDp.START, isOpen)
    }

    /**
     * 启动炸锅2
     */
    fun openFryer2(){
        openFryer2(!mBoilerStatusBean2.isOpen)
    }

    /**
     * 启动炸锅2
     */
    fun openFryer2(isOpen: Boolean) {
        sendCmd(FryerDbBoilerDp.START_2, isOpen)
    }

    /**
     * 暂停炸锅
     */
    fun pauseFryer() {
        // Uses isAllContinue as the current state, so true sends false to both pause keys in one
        // command.
        pauseFryer(!fryerAllStatusBean.isAllContinue)
    }

    /**
     * 暂停炸锅
     */
    fun pauseFryer(isStart: Boolean) {
        val commands = HashMap<String, Any>()
        commands[FryerDbBoilerDp.PAUSE] = isStart
        commands[FryerDbBoilerDp.PAUSE_2] = isStart
        sendCmdMap(commands);
    }

    /**
     * 暂停炸锅1
     */
    fun pauseFryer1(){
        // Reads isStart, not a pause flag: isStart true sends PAUSE false.
        pauseFryer1(!mBoilerStatusBean1.isStart)
    }

    /**
     * 暂停炸锅1
     */
    fun pauseFryer1(isStart: Boolean) {
        sendCmd(FryerDbBoilerDp.PAUSE, isStart)
    }

    /**
     * 暂停炸锅2
     */
    fun pauseFryer2(){
        pauseFryer2(!mBoilerStatusBean2.isStart)
    }


    /**
     * 暂停炸锅2
     */
    fun pauseFryer2(isStart: Boolean) {
        sendCmd(FryerDbBoilerDp.PAUSE_2, isStart)
    }

    /**
     * 选择炸锅1模式
     */
    fun selectMode1(mode: CookingModeEnum) {
        val commands = HashMap<String, Any>()
        // getCookingModeString turns the enum into the mode value the device expects.
        commands[FryerDbBoilerDp.MODE] = mode.getCookingModeString()
        sendCmdMap(commands)
    }


    /**
     * 选择炸锅1模式
     */
    fun selectMode1AndConfig(mode: CookingModeEnum, time: Int, temperature: Int) {
        val commands = HashMap<String, Any>()
        commands[FryerDbBoilerDp.MODE] = mode.getCookingModeString()
        // Mode and config go out as two sends. The config ranges are checked against the new
        // mode, not the mode cached in mBoilerStatusBean1.
        sendCmdMap(commands)
        setCookingConfig1(time, temperature, mode)
    }


    /**
     * 选择炸锅2模式
     */
    fun selectMode2AndConfig(mode: CookingModeEnum, time: Int, temperature: Int) {
        val commands = HashMap<String, Any>()
        commands[FryerDbBoilerDp.MODE_2] = mode.getCookingModeString()
        sendCmdMap(commands)
        // Same two-send order as selectMode1AndConfig, on the second pot's keys.
        setCookingConfig2(time, temperature, mode)
    }


    /**
     * 选择炸锅2模式
     */
    fun selectMode2(mode: CookingModeEnum) {
        val commands = HashMap<String, Any>()
        commands[FryerDbBoilerDp.MODE_2] = mode.getCookingModeString()
        sendCmdMap(commands)
    }

    /**
     * 设置炸锅1参数
     */
    fun setCookingConfig1(time: Int, temperature: Int, mode: CookingModeEnum = mBoilerStatusBean1.cookingMode) {
        // When no mode is passed, the cached mode of pot 1 is used, so a config sent right after
        // selectMode1 may still be checked against the previous mode; selectMode1AndConfig passes
        // the new one. Each value is range-checked on its own: an out-of-range time is left out
        // while an in-range temperature is still sent, and if both fail, the map goes out empty.
        val commands = HashMap<String, Any>()

        val timeBean = mode.getCookingTimeBean()
        val temperatureBean = mode.getCookingTemperature()

        if (timeBean.isWithinRange(time)) {
            commands[FryerDbBoilerDp.COOK_TIME] = time
        }

        if (temperatureBean.isWithinRange(temperature)) {
            commands[FryerDbBoilerDp.COOK_TEMPERATURE_F] = temperature
        }
        sendCmdMap(commands)
    }

    /**
     * 设置炸锅2参数
     */
    fun setCookingConfig2(time: Int, temperature: Int, mode: CookingModeEnum = mBoilerStatusBean2.cookingMode) {
        // Mirror of setCookingConfig1, using pot 2's cached mode and the _2 keys.
        val commands = HashMap<String, Any>()

        val timeBean = mode.getCookingTimeBean()
        val temperatureBean = mode.getCookingTemperature()

        if (timeBean.isWithinRange(time)) {
            commands[FryerDbBoilerDp.COOK_TIME_2] = time
        }

        if (temperatureBean.isWithinRange(temperature)) {
            commands[FryerDbBoilerDp.COOK_TEMPERATURE_F_2] = temperature
        }
        sendCmdMap(commands)
    }


    /**
     * 结束同步
     */
    fun syncFinish() {
        // Toggle on the cached syncFinish flag.
        syncFinish(!fryerAllStatusBean.syncFinish)
    }

    /**
     * 结束同步
     */
    fun syncFinish(isOpen: Boolean) {
        sendCmd(FryerDbBoilerDp.SYNC_FINISH, isOpen)
    }

    /**
     * 检测固件版本
     */
    override fun checkFirmWareVer(devId: String?) {
        // Each call destroys any earlier OTA instance and makes a new one for deviceBean's id,
        // starts an asynchronous info query, then attaches the shared listener. Query results and
        // every upgrade event are posted on live_data_msg_event with type ota_upgrade and a
        // LiveEventKey.OtaUpgrade code.
        if (_IOtaListener == null) {
            _IOtaListener = object : IOtaListener {
                override fun onSuccess(otaType: Int) {
                    LiveEventBus.get(
                        "live_data_msg_event", LiveDataMsgEvent::class.java
                    )
                        .post(
                            LiveDataMsgEvent(
                                "ota_upgrade",
                                LiveEventKey.OtaUpgrade.UPGRADE_SUCCESS,
                                otaType
                            )
                        )
                }

                // Failure events carry the error text first, then the code.
                override fun onFailure(otaType: Int, code: String, error: String) {
                    LiveEventBus.get(
                        "live_data_msg_event", LiveDataMsgEvent::class.java
                    )
                        .post(
                            LiveDataMsgEvent(
                                "ota_upgrade",
                                LiveEventKey.OtaUpgrade.UPGRADE_FAILED, error, code
                            )
                        )
                }

                override fun onFailureWithText(
                    otaType: Int,
                    code: String,
                    messageBean: OTAErrorMessageBean
                ) {
                    LiveEventBus.get(
                        "live_data_msg_event", LiveDataMsgEvent::class.java
                    )
                        .post(
                            LiveDataMsgEvent(
                                "ota_upgrade",
                                LiveEventKey.OtaUpgrade.UPGRADE_FAILED_WITH_TEXT,
                                messageBean, "", code
                            )
                        )
                }

                override fun onProgress(otaType: Int, progress: Int) {
                    LiveEventBus.get(
                        "live_data_msg_event", LiveDataMsgEvent::class.java
                    )
                        .post(
                            LiveDataMsgEvent(
                                "ota_upgrade",
                                LiveEventKey.OtaUpgrade.UPGRADE_PROGRESS,
                                progress
                            )
                        )
                }

                override fun onTimeout(otaType: Int) {
                    LiveEventBus.get(
                        "live_data_msg_event", LiveDataMsgEvent::class.java
                    )
                        .post(
                            LiveDataMsgEvent(
                                "ota_upgrade",
                                LiveEventKey.OtaUpgrade.UPGRADE_TIME_OUT,
                                otaType
                            )
                        )
                }

                override fun onStatusChanged(otaStatus: Int, otaType: Int) {}
            }

        }

        // The old instance is released before it is replaced, so only one OTA instance is held at
        // a time.
        if (null != _iTuyaOta) {
            _iTuyaOta?.onDestroy()
        }
        _iTuyaOta = ThingHomeSdk.newOTAInstance(
            deviceBean.getDevId()
        )
        if (_iTuyaOta != null) {
            _iTuyaOta?.getOtaInfo(object : IGetOtaInfoCallback {
                override fun onSuccess(upgradeInfoBeans: List<UpgradeInfoBean>) {
                    // 查询成功的返回

                    LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent::class.java)
                        .post(
                            LiveDataMsgEvent(
                                "ota_upgrade",
                                LiveEventKey.OtaUpgrade.CHECK_UPGRADE_SUCCESS,
                                upgradeInfoBeans
                            )
                        )
                    LogUtil.logggerE(
                        TAG,
                        "checkFirmWareVer 000000 getOtaInfo onSuccess %s",
                        Gson().toJson(upgradeInfoBeans)
                    )

                }

                override fun onFailure(code: String, error: String) {
                    LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent::class.java)
                        .post(
                            LiveDataMsgEvent(
                                "ota_upgrade",
                                LiveEventKey.OtaUpgrade.CHECK_UPGRADE_FAILED,
                                error, code
                            )
                        )
                    LogUtil.logggerE(
                        TAG,
                        "checkFirmWareVer 000000 getOtaInfo onFailure %s %s",
                        code,
                        error
                    )
                }

            })
        }
        if (_iTuyaOta != null) {
            // Attached here so the listener is already set when startOta runs; startOta sets it
            // again.
            _iTuyaOta!!.setOtaListener(_IOtaListener)
        }
    }

    //开始升级
    override fun startOta() {
        // 添加OTA相关监听
        if (_iTuyaOta != null) {
            // startOta acts only after checkFirmWareVer has created _iTuyaOta; before that, or
            // after destroy, both steps are skipped and nothing happens.
            _iTuyaOta!!.setOtaListener(_IOtaListener)
        }
        if (_iTuyaOta != null) {
            _iTuyaOta!!.startOta()
        }
    }

    /**
     * 同步复制
     */
    fun syncCopy() {
        // Toggle on the cached syncCopy flag.
        syncCopy(!fryerAllStatusBean.syncCopy)
    }

    /**
     * 同步复制
     */
    fun syncCopy(isOpen: Boolean) {
        sendCmd(FryerDbBoilerDp.SYNC_COPY, isOpen)
    }

    /**
     * 取消菜单1
     */
    fun cancelMenu1(cancel: Boolean) {
        sendCmd(FryerDbBoilerDp.CANCEL_MENU1, cancel)
    }


    /**
     * 取消菜单2
     */
    fun cancelMenu2(cancel: Boolean) {
        sendCmd(FryerDbBoilerDp.CANCEL_MENU2, cancel)
    }

    /**
     * 照明
     */
    fun openLight(isOpen: Boolean) {
        sendCmd(FryerDbBoilerDp.OPEN_LIGHT, isOpen)
    }

    /**
     * 开启/关闭语音播报
     */
    fun openVoice(isOpen: Boolean) {
        sendCmd(FryerDbBoilerDp.OPEN_VOICE, isOpen)
    }

    /**
     * 设置预约时间
     */
    fun appointTime(time: Int) {
        // Times outside 1..360 are dropped without a send, e.g. 0 or 361 sends nothing.
        if (time in 1..360) {
            sendCmd(FryerDbBoilerDp.APPOINTMENT_TIME, time)
        }
    }

    /**
     * 设置预约时间2
     */
    fun appointTime2(time: Int) {
        if (time in 1..360) {
            // Same 1..360 rule for the second pot.
            sendCmd(FryerDbBoilerDp.APPOINT_TIME_2, time)
        }
    }

    /**
     * 设置预约时间
     */
    fun appointAllTime(time: Int) {
        // Outside 1..360 neither key is added, and the map is still passed to sendCmdMap.
        val commands = HashMap<String, Any>()
        if (time in 1..360) {
            commands[FryerDbBoilerDp.APPOINTMENT_TIME] = time
        }

        if (time in 1..360) {
            commands[FryerDbBoilerDp.APPOINT_TIME_2] = time
        }
        sendCmdMap(commands)
    }

    /**
     * 开启/关闭保温1
     */
    fun openInsulation(open: Boolean) {
        sendCmd(FryerDbBoilerDp.OPEN_INSULATION, open)
    }

    /**
     * 开启/关闭保温2
     */
    fun openInsulation2(open: Boolean) {
        sendCmd(FryerDbBoilerDp.OPEN_INSULATION_2, open)
    }

    /**
     * 关闭/开启全部保温
     */
    fun openAllInsulation(open: Boolean) {
        val commands = HashMap<String, Any>()
        // Both insulation keys go out in one send.
        commands[FryerDbBoilerDp.OPEN_INSULATION] = open
        commands[FryerDbBoilerDp.OPEN_INSULATION_2] = open;
        sendCmdMap(commands)
    }

    /**
     * 同步云菜谱
     */
    fun setCloudRecipes(type: Int, time: Int, temperature: Int, recipeId: Int) {
        // Type 1 targets the first pot, 2 the second and 3 both, all in one send; any other type
        // leaves the map empty. For each chosen pot, the mode is set to RECIPE with the recipe id.
        // The cancel-menu flag is added only when the cached bean does not already report it. Time
        // and temperature are added only when inside the ranges.
        val commands = HashMap<String, Any>()
        val isCancelMenu = true
        val isType1 = type == 1;
        val isType2 = type == 2;
        val isType3 = type == 3;
        // Ranges come from the DEFAULT mode, not RECIPE, and the same ranges apply to both pots.
        val timeBean = CookingModeEnum.DEFAULT.getCookingTimeBean()
        val temperatureBean = CookingModeEnum.DEFAULT.getCookingTemperature()

        // For example, type 3 with an out-of-range time sends mode, recipe id and temperature for
        // both pots, but no cook time.
        if (isType1 || isType3) {
            commands[FryerDbBoilerDp.MODE] = CookingModeEnum.RECIPE.getCookingModeString()
            commands[FryerDbBoilerDp.RECIPE1] = recipeId
            if (!mBoilerStatusBean1.isCancelMenu) {
                commands[FryerDbBoilerDp.CANCEL_MENU1] = isCancelMenu
            }

            if (timeBean.isWithinRange(time)) {
                commands[FryerDbBoilerDp.COOK_TIME] = time
            }
            if (temperatureBean.isWithinRange(temperature)) {
                commands[FryerDbBoilerDp.COOK_TEMPERATURE_F] = temperature
            }
        }

        if (isType2 || isType3) {
            commands[FryerDbBoilerDp.MODE_2] = CookingModeEnum.RECIPE.getCookingModeString()
            commands[FryerDbBoilerDp.RECIPE2] = recipeId
            if (!mBoilerStatusBean2.isCancelMenu) {
                commands[FryerDbBoilerDp.CANCEL_MENU2] = isCancelMenu
            }
            if (timeBean.isWithinRange(time)) {
                commands[FryerDbBoilerDp.COOK_TIME_2] = time
            }
            if (temperatureBean.isWithinRange(temperature)) {
                commands[FryerDbBoilerDp.COOK_TEMPERATURE_F_2] = temperature
            }
        }

        sendCmdMap(commands)
    }

    /**
     * 是否已开机
     */
    val isPower: Boolean
        /**
         * JvmName keeps the Java getter named getIsPower.
         */
        @JvmName("getIsPower") get() = fryerAllStatusBean.isPower

    /**
     * 是否运行状态（除了STANDBY、DONE状态）
     */
    val boilerRunningStatus: Boolean
        get() = (mBoilerStatusBean1.statusEnum != BoilerStatusEnum.STANDBY && mBoilerStatusBean1.statusEnum != BoilerStatusEnum.DONE) || (mBoilerStatusBean2.statusEnum != BoilerStatusEnum.STANDBY && mBoilerStatusBean2.statusEnum != BoilerStatusEnum.DONE)

    /**
     * A missing basket takes priority over every status. Otherwise, COOKING with isStart set is
     * shown as PAUSED: cookware true, COOKING and isStart true gives the PAUSED text, while
     * isStart false gives the COOKING text.
     */
    fun getStatusStringId1(): Int {
        if (!mBoilerStatusBean1.cookware) {
            return R.string.device_control_basket_remove_tips
        }

        return if (mBoilerStatusBean1.statusEnum == BoilerStatusEnum.COOKING && mBoilerStatusBean1.isStart) {
            BoilerStatusEnum.PAUSED.getStringID()
        } else {
            mBoilerStatusBean1.statusEnum.getStringID()
        }
    }


    /**
     * Same rule as getStatusStringId1, applied to pot 2.
     */
    fun getStatusStringId2(): Int {
        if (!mBoilerStatusBean2.cookware) {
            return R.string.device_control_basket_remove_tips
        }

        return if (mBoilerStatusBean2.statusEnum == BoilerStatusEnum.COOKING && mBoilerStatusBean2.isStart) {
            BoilerStatusEnum.PAUSED.getStringID()
        } else {
            mBoilerStatusBean2.statusEnum.getStringID()
        }
    }

    /**
     * 是否过热
     */
    fun getIsOverheated(): Boolean {
        // True for any non-zero fault code.
        return fryerAllStatusBean.faultStatus != 0
    }

    /**
     * 是否故障
     */
    fun getIsError(): Boolean {
        // Non-zero codes other than 4, 32 and 36 count as errors; for example, code 4 makes
        // getIsOverheated true but this false.
        return fryerAllStatusBean.faultStatus != 0
                && fryerAllStatusBean.faultStatus != 4
                && fryerAllStatusBean.faultStatus != 32
                && fryerAllStatusBean.faultStatus != 36
    }

    /**
     * 是否允许控制
     */
    val isAllowControl: Boolean
        get() = fryerAllStatusBean.isAppControl

    /**
     * 获取锅中选择的模式
     */
    fun getBoilerMode(type: Int): CookingModeEnum? {
        // Type 1 selects pot 1; any other value selects pot 2.
        return if (type == 1) mBoilerStatusBean1.cookingMode else mBoilerStatusBean2.cookingMode
    }

    /**
     * 获取锅中是否放有锅具
     */
    fun getBoilerCookware(type: Int): Boolean {
        return if (type == 1) mBoilerStatusBean1.cookware else mBoilerStatusBean2.cookware
    }

    /**
     * 重写sendCmd方法，增加网络检测
     */
    override fun sendCmd(dpId: String?, value: Any?) {
        // When RegexUtil.networkIsConnected reports no connection, the command is dropped with no
        // retry or queueing.
        if (!RegexUtil.networkIsConnected(
                BaseApplication.getAppContext(), R.string.network_disable_check_now, 0
            )
        ) {
            return;
        }
        super.sendCmd(dpId, value)
    }


    /**
     * 重写sendCmdMap方法，增加网络检测
     */
    override fun sendCmdMap(commands: HashMap<String, Any>?) {
        // Same network check for maps; every multi-key command in this class goes through here.
        if (!RegexUtil.networkIsConnected(
                BaseApplication.getAppContext(), R.string.network_disable_check_now, 0
            )
        ) {
            return;
        }
        super.sendCmdMap(commands)
    }

    /**
     * 获取历史记录
     */
    fun getCookHistory(devId: String) {
        // 7*24*60*60*1000 is 604,800,000 ms. It is computed as Int, which fits, and then
        // subtracted from the Long clock.
        val startTime = System.currentTimeMillis() - 7 * 24 * 60 * 60 * 1000 // 开始时间为一周前
        val endTime = System.currentTimeMillis()
        val map = HashMap<String, Any>()
        map["devId"] = devId
        map["dpIds"] = FryerDbBoilerDp.HISTORY
        map["offset"] = 0
        // Asks for up to 1000 records from offset 0, newest first.
        map["limit"] = 1000
        map["startTime"] = startTime
        map["endTime"] = endTime
        map["sortType"] = "DESC"


        // Asynchronous; the result arrives on cook_history as a LiveDataMsgEvent whose flag is
        // true on success and false on failure.
        ThingHomeSdk.getRequestInstance().requestWithApiName(
            "tuya.m.smart.operate.all.log",
            "1.0",
            map,
            object : IRequestCallback {
                override fun onSuccess(result: Any) {
                    val jsonObject = JSONObject.parseObject(result.toString())
                    // A response without a dps key posts nothing, so listeners get no event at
                    // all.
                    if (jsonObject.containsKey("dps")) {
                        val dpsListStr = jsonObject.getString("dps")
                        val type = object : TypeToken<List<CookHistoryBean>>() {
                        }.type
                        val historyList: MutableList<CookHistoryBean> = Gson().fromJson(
                            dpsListStr, type
                        )
                        // An explicit iterator lets entries be removed while walking the list.
                        // Each entry is parsed first, and entries whose isSuccess is false after
                        // parsing are dropped.
                        val iterator = historyList.iterator()
                        while (iterator.hasNext()) {
                            val historyBean = iterator.next()
                            historyBean.parseValue()
                            if (!historyBean.isSuccess()) {
                                iterator.remove()
                            }
                        }
                        LiveEventBus.get("cook_history", LiveDataMsgEvent::class.java).post(LiveDataMsgEvent("cook_history", true, historyList))
                    }
                }

                override fun onFailure(errorCode: String, errorMsg: String) {
                    LiveEventBus.get("cook_history",LiveDataMsgEvent::class.java).post(
                        LiveDataMsgEvent(
                            "cook_history", false, errorMsg, errorCode)
                    )
                }
            })
    }


    /**
     * 销毁
     */
    fun destroy() {
        // Releases the device listener and handle.
        tuYaFryer.unRegisterDevListener();
        tuYaFryer.onDestroy();
        // OTA teardown sits in a try, so a failure there is printed and does not escape. After a
        // normal teardown _iTuyaOta is null, so a later startOta does nothing.
        try {
            _iTuyaOta?.onDestroy()
            _iTuyaOta = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
