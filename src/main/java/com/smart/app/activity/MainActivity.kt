/*
 * Runs the home screen. It restores the saved user, draws a Compose home page wired to navigation
 * callbacks, subscribes to event-bus topics and view-model LiveData, and routes device taps to a
 * control screen chosen by product type. A WeakHandler acts as a small message queue: what 1
 * clears the network flag, what 2 shows the next queued notice ad or, once none remain, the
 * pending account-deletion dialog, and messageScanBleDevices starts BLE discovery. The ad chain
 * keeps itself going, because closing an ad, leaving through an external link, or returning from
 * any activity result posts message 2 again. onCreate must run initView before initData, since
 * initData's observers use the view model and the BLE dialog that initView creates.
 */
package com.smart.app.activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.compose.setContent
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewManagerFactory
import com.jeremyliao.liveeventbus.LiveEventBus
import com.smart.app.R
import com.smart.app.activity.add.SelectDeviceConfigActivity
import com.smart.app.activity.device.CleanActivity
import com.smart.app.activity.device.DeviceControlActivity
import com.smart.app.activity.help.ContactUsDetailActivity
import com.smart.app.activity.help.FeedBackVtActivity
import com.smart.app.activity.help.SupportActivity
import com.smart.app.activity.message.MessageCenterActivity
import com.smart.app.activity.more.MoreActivity
import com.smart.app.activity.more.RecipeActivity
import com.smart.app.activity.user.UserInfoActivity
import com.smart.app.device.maincontrol.SmartDeviceHelper
import com.smart.app.device.sweeper.LaserCleanActivity
import com.smart.app.family.FamilyManager
import com.smart.app.fragment.OvenControlDialog
import com.smart.app.fragment.OvenMainHeatDialog
import com.smart.app.utils.ActivityUtils
import com.smart.app.utils.BindDeviceUtils
import com.smart.app.utils.NotificationUtils
import com.smart.app.utils.ProgressUtil
import com.smart.app.view.AppReviewDialog
import com.smart.app.view.BleDeviceDialog
import com.smart.app.view.ConfirmDialog
import com.smart.app.view.ConfirmDialogLogOut
import com.smart.app.view.FryerControlDialog
import com.smart.app.view.FryerMainHeatDialog
import com.smart.app.view.FryerOverheatDialog
import com.smart.app.view.MainNoticeProDialog
import com.smart.app.view.OfflineDialog
import com.smart.app.view.compose.ui.main.HomePage
import com.smart.app.viewmodel.MainViewModel
import com.smart.clock.activity.ClockActivity
import com.smart.common.bean.LiveDataMsgEvent
import com.smart.common.bean.NewsBean
import com.smart.common.config.DataHolder
import com.smart.common.device.DeviceInformationManager
import com.smart.common.device.SmartTuya
import com.smart.common.device.maincontrol.HomeSweeperDevice
import com.smart.common.login.melvotix.User
import com.smart.common.net.NetHelper
import com.smart.common.product.ProductInfo
import com.smart.common.user.UserHelper
import com.smart.common.utils.LanguageUtils
import com.smart.common.utils.LogUtil
import com.smart.common.utils.RegexUtil
import com.smart.common.utils.SharedPreferencesUtil
import com.smart.common.utils.ToastUtil
import com.smart.common.utils.Utils
import com.smart.common.utils.WeakHandler
import com.smart.common.widget.ADDialog
import com.smart.common.widget.CommonConfirmDialog
import com.smart.dbboiler.activity.FryerDbBoilerActivity
import com.smart.dishwasher.activity.DishwasherControlActivity
import com.smart.fryer.activity.FryerActivity
import com.smart.fryer.activity.OvenActivity
import com.smart.humidifier.activity.HumidifierControlActivity
import com.smart.purifier.activity.PurifierActivity
import com.calverex.smart.android.ble.api.ScanDeviceBean
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.sdk.api.IResultCallback
import com.calverex.smart.sdk.bean.DeviceBean
import java.lang.ref.WeakReference
import pub.devrel.easypermissions.EasyPermissions

/**
 * Acts as the ad dialog's listener so ad clicks and closes can move the ad queue forward, and as
 * the EasyPermissions callback target for the notification permission request (request code 18).
 */
class MainActivity : BaseActivity()
    , ADDialog.ADDialogListen, EasyPermissions.PermissionCallbacks{

    /**
     * Queue of notice ads taken from the "notice_news" event; message 2 removes and shows one
     * entry at a time, and a null or empty queue sends control on to the account-deletion check.
     */
    private var mNews: ArrayList<NewsBean>? = null
    /**
     * Created once in initView and reused, which is why the showNotice observer checks isShow
     * before showing it again.
     */
    private var mNotice: MainNoticeProDialog? = null
    /**
     * Assigned in initView; the "discover_new_ble_device" observer registered in initData calls
     * it, so initView has to run first.
     */
    private lateinit var bleDeviceDialog: BleDeviceDialog
    lateinit var mainViewmodel: MainViewModel

    /**
     * Handler message code for the delayed BLE scan; it must stay different from 1 and 2, which
     * the same handler uses for other work.
     */
    private val messageScanBleDevices: Int = 10087
    var user: User? = null
    var weakHandler: WeakHandler? = null
    /**
     * Phone number, or email when there is no phone, refreshed in onResume and passed to
     * UserInfoActivity.
     */
    var userName: String = ""
    /**
     * Stays empty when the saved user has no nickname; onResume then shows userName instead.
     */
    var userNickName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {

        // The user is read and set on UserHelper before super.onCreate, so the current user is
        // already set while the base class's onCreate runs.
        user = SharedPreferencesUtil.getBean(this@MainActivity, "user", User::class.java)

        user?.let {
            UserHelper.getInstance().setCurrentUser(it)
        }

        super.onCreate(savedInstanceState)
        // The view model must exist before initView and initData, because the Compose callbacks
        // and every observer below read it.
        mainViewmodel = ViewModelProvider(this)[MainViewModel::class.java]
        // 注册生命周期监听
        lifecycle.addObserver(SmartDeviceHelper.getInstance())

        initView()
        initData()

        mainViewmodel.registerPushRegister(this@MainActivity)
        // Registers the observers that start the notice-ad chain.
        dialogCheck()
        // 同步 App Config
        DataHolder.getInstance().syncAppConfig(this, this)

        // Restores the device grid column count saved by the last toggle callback in initView; 1
        // is used when nothing has been saved yet.
        mainViewmodel.rowLines.setValue(
            SharedPreferencesUtil.getInt(
                this@MainActivity,
                "key_main_device_lines", 1
            )
        )

        requestNoticePermission()
    }

    private fun requestNoticePermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, which is what > S_V2 selects.
        // Older versions go straight to the view-model check.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            // The request is made only when the permission is missing; request code 18 is the one
            // onPermissionsDenied checks.
            if (!EasyPermissions.hasPermissions(
                    this@MainActivity,
                    Manifest.permission.POST_NOTIFICATIONS
                )
            ) {
                EasyPermissions.requestPermissions(
                    this@MainActivity,
                    "",
                    18,
                    Manifest.permission.POST_NOTIFICATIONS
                )
            }
        } else {
            mainViewmodel.getNotificationPermissions()
        }

    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Forwarding to EasyPermissions is what routes the result into onPermissionsGranted or
        // onPermissionsDenied below.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        EasyPermissions.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this@MainActivity
        )
    }

    /**
     * A granted permission needs no follow-up here.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // A refused notification request falls back to the same view-model check that older
        // platforms call directly.
        if (requestCode == 18) {
            mainViewmodel.getNotificationPermissions()
        }

    }


    private fun dialogCheck() {
        // The payload is cast to a NewsBean list without checking its element type; message 2 then
        // starts showing the queue.
        LiveEventBus.get("notice_news", ArrayList::class.java)
            .observe(this) { o ->
                mNews = o as ArrayList<NewsBean>?
                weakHandler?.sendEmptyMessage(2)
            }

        // A "no_upgrade" event starts the notice news request.
        LiveEventBus.get("no_upgrade", String::class.java)
            .observe(this) {
                NetHelper.getNoticeNews(this@MainActivity)
            }
    }


    fun initView() {
        // HomePage receives the view model and then the callbacks by position, so their order here
        // must match its parameter order.
        setContent {
            HomePage().HomePage(
                mainViewmodel,
                {
                    val intent = Intent(this@MainActivity, SelectDeviceConfigActivity::class.java)
                    ActivityUtils.startActivity(this@MainActivity, intent, 0, false)

                },
                {
                    val intent = Intent(this@MainActivity, UserInfoActivity::class.java)
                    // user!! throws if no saved user exists when the profile entry is tapped.
                    intent.putExtra("user_img", user!!.user_head)
                    intent.putExtra("nick_name", userNickName)
                    intent.putExtra("user_name", userName)
                    ActivityUtils.startActivityForResult(this@MainActivity, intent, 0, 0, false)
                },
                {
                    val intent = Intent(this@MainActivity, VoiceServiceActivity::class.java)
                    ActivityUtils.startActivityForResult(this@MainActivity, intent, 0, 0, false)
                },
                {
                    val intent = Intent(this@MainActivity, ContactUsDetailActivity::class.java)
                    ActivityUtils.startActivityForResult(this@MainActivity, intent, 0, 0, false)
                },
                {
                    val intent = Intent(this@MainActivity, MessageCenterActivity::class.java)
                    ActivityUtils.startActivityForResult(this@MainActivity, intent, 0, 0, false)
                },
                {
                    ActivityUtils.gotoWebsiteWarrantyActivity(
                        this@MainActivity,
                        getString(R.string.common_website),
                        DataHolder.getInstance().appConfig.url.office_website
                    )
                },
                {
                    val intent = Intent(this@MainActivity, MoreActivity::class.java)
                    ActivityUtils.startActivityForResult(this@MainActivity, intent, 0, 0, false)
                },
                {
                    ActivityUtils.gotoWebsiteWarrantyActivity(
                        this@MainActivity,
                        getString(R.string.common_warranty_extension),
                        DataHolder.getInstance().appConfig.url.warranty_extension
                    )
                },
                {
                    // The reload happens only while the view model's netChange flag is true; the
                    // `!!` throws if that LiveData has never been given a value.
                    if (mainViewmodel.netChange.value!!) {
                        mainViewmodel.reloadingDevice()
                    }

                },
                {
                    mainViewmodel.updateNetChange(true)

                },
                {
                    onDeviceItemClick(it)
                },
                {
                    onDeviceItemLongClick(it)
                },
                {
                    onFryerNotice(it)
                },
                {
                    // The fault callback only reacts to sweeper devices that report a fault with a
                    // non-zero faultValue, which is used as a string resource id for the dialog
                    // text.
                    val smartDevice = SmartDeviceHelper.getInstance().getSmartDevice(it.devId)

                    if(smartDevice is HomeSweeperDevice){
                        val faultValue = smartDevice.faultValue()
                        if(smartDevice.haveFault() && faultValue != 0){
                            val string = resources.getString(faultValue)

                            CommonConfirmDialog.Builder()
                                .setType(2)
                                .setCancelOutSide(true)
                                .setContent(string)
                                .setTitle(it.name)
                                .build()
                                .show(
                                    supportFragmentManager,
                                    "device_fault"
                                )

                        }
                    }


                },

                {
                    val intent = Intent(this@MainActivity, RecipeActivity::class.java)
                    ActivityUtils.startActivityForResult(this@MainActivity, intent, 0, 0, false)

                },
                {
                    val intent = Intent(this@MainActivity, FeedBackVtActivity::class.java)
                    ActivityUtils.startActivityForResult(this@MainActivity, intent, 0, 0, false)

                },
                {
                    val intent = Intent(this@MainActivity, SupportActivity::class.java)
                    ActivityUtils.startActivityForResult(this@MainActivity, intent, 0, 0, false)

                },
                {
                    // Toggles the column count and then saves the new value under the same key
                    // that onCreate reads.
                    mainViewmodel.switchRowLines()
                    mainViewmodel.rowLines.value?.let {
                        SharedPreferencesUtil.putInt(
                            this@MainActivity,
                            "key_main_device_lines", it
                        )
                    }
                }
            )
        }

        // Both dialogs are built once here and reused for the lifetime of the activity.
        mNotice = MainNoticeProDialog()
        bleDeviceDialog = BleDeviceDialog(this)
    }

    fun initData() {

        // The handler holds the activity only through this weak reference; if the activity has
        // been collected, the message is marked handled and ignored.
        val reference: WeakReference<MainActivity> = WeakReference(this@MainActivity)
        weakHandler = WeakHandler { msg ->
            val mainActivity = reference.get() ?: return@WeakHandler true
            if (msg.what == 1) {
                // 网络状态改变
                mainViewmodel.updateNetChange(false)
            }else if (msg.what == 2) {
                // Example: with three ads queued, the first message shows ad 1; closing it posts 2
                // through onClose and shows ad 2, then ad 3; the next message finds the list empty
                // and checks for the account-deletion dialog.
                if (mNews != null && mNews!!.size > 0) {
                    val newsBean = mNews!!.removeFirst()
                    ADDialog(mainActivity, newsBean, this@MainActivity).show()
                } else {
                    showCancelDeleteAccountDialog()
                }
            }else if(msg.what == messageScanBleDevices) {
                mainViewmodel.discoverBLEDevice()
            }

            return@WeakHandler true
        }

        user = SharedPreferencesUtil.getBean(this@MainActivity, "user", User::class.java)
        // A home id of -1 means no current home, so the family listeners are registered only when
        // a home is selected, while checkHome runs in every case.
        if (FamilyManager.getInstance().getCurrentHomeId() != -1L) {
            FamilyManager.getInstance().setFamilyStatusListener()
            FamilyManager.getInstance().registerHomeListener()
        }
        FamilyManager.getInstance().checkHome()

        mainViewmodel.loadDeviceError
            .observe(this) { msgEvent: LiveDataMsgEvent ->
                val errorCode = msgEvent.errorCode
                val errorMsg = msgEvent.errorMsg
                // A lost session is recognised by either its error code or this exact message text
                // and goes to showDialog; every other error is only toasted.
                if (errorCode == "USER_SESSION_LOSS" || errorMsg == "Session is not exist and need login again") {
                    showDialog(errorCode, errorMsg)
                } else {
                    ToastUtil.showToast(this@MainActivity, errorMsg)
                }
            }
        LiveEventBus.get("network_status_has_changed", Boolean::class.java)
            .observe(this) {
                // Connectivity is checked again here; the event's own Boolean value is only
                // written to the log.
                val isnetwork =
                    RegexUtil.isnetwork(this@MainActivity)
                LogUtil.logggerE("ConnectivityManager", "received net status change ,and value is " + it + ",check result is " + isnetwork)
                mainViewmodel.updateNetChange(isnetwork)
                if (isnetwork) {
                    //网络有变化,刷新列表
                    mainViewmodel.reloadingDevice()
                }
            }

        LiveEventBus.get("home_device_dp", LiveDataMsgEvent::class.java)
            .observe(this) {
                mainViewmodel.refresh()
            }

        LiveEventBus.get("device_list_changed", Boolean::class.java)
            .observe(this){
                // A true value marks a device removed by hand and adds a toast; the list is
                // reloaded for true and false alike.
                if(it){
                    //手动删除设备，主动提醒用户
                    ToastUtil.showToast(this@MainActivity, resources.getString(R.string.alert_fault_device_removed))
                }

                mainViewmodel.reloadingDevice()
            }

        LiveEventBus.get("refresh_device_list", Boolean::class.java)
            .observe(this){
                // A false value is ignored.
                if(it){
                    mainViewmodel.reloadingDevice()
                }
            }

        // Sets the offline state at startup, because the network observer above reacts only to
        // later changes.
        if (!RegexUtil.isnetwork(this@MainActivity)) {
            // 网络状态改变
            mainViewmodel.updateNetChange(false)
        }

        LiveEventBus.get("discover_new_ble_device", ScanDeviceBean::class.java)
            .observe(this) {
                bleDeviceDialog.addScanDevice(supportFragmentManager, it)
            }


        mainViewmodel.showNotice.observe(this) {
            // The notice is shown only when system notifications are disabled; the isShow check
            // stops a second copy, and the click listener is set again on every emission.
            if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                if (mNotice != null) {
                    if (!mNotice!!.isShow) {
                        mNotice!!.show(supportFragmentManager, "")
                    }
                    mNotice!!.setOnDialogClick {
                        NotificationUtils.goToNotificationSettings(this@MainActivity)
                    }
                }
            }
        }

        // The flag is cleared before scheduling, so discovery is queued only the first time the
        // flag is true, 3000 ms after initData.
        if (BindDeviceUtils.isFirstBleScan) {
            BindDeviceUtils.isFirstBleScan = false
            weakHandler?.sendEmptyMessageDelayed(messageScanBleDevices, 3000)
        }
    }


    override fun onResume() {
        super.onResume()
        val lan = LanguageUtils.getAppLanguage(this@MainActivity)
        // When a language was already recorded and it differs from the current one, the activity
        // records the new one and recreates itself, returning early so the refresh below runs on
        // the new instance. An empty recorded value, as on the first resume, is just replaced. The
        // `!!` throws if appLanguage has no value.
        if (mainViewmodel.appLanguage.value != lan) {
            if (mainViewmodel.appLanguage.value!!.isNotEmpty()) {
                //关闭时因为更换语言
                mainViewmodel.updateAppLanguage(LanguageUtils.getAppLanguage(this@MainActivity))
                recreate()
                return
            } else {
                mainViewmodel.updateAppLanguage(LanguageUtils.getAppLanguage(this@MainActivity))
            }
        }
        // Runs on every resume, after the language check, so the device list is refreshed each
        // time the screen comes back.
        SmartTuya.getInstance().reset()
        mainViewmodel.refresh()
        user = SharedPreferencesUtil.getBean(this@MainActivity, "user", User::class.java)

        user?.let { user ->
            UserHelper.getInstance().setCurrentUser(user)
            // Example: a tuya_country_code of "1" gives "+1", which turns the warranty entry on;
            // this code never sets it back to false.
            val phoneCode: String = "+" + user.tuya_account.tuya_country_code
            if ("+1" == phoneCode) {
                mainViewmodel.showWarranty.value = true
            }
            // Phone takes priority over email for the account name.
            userName = if (user.user_phone != null) user.user_phone else user.user_email
            // A nickname, when present, is what the home page shows; otherwise the phone or email
            // is shown and userNickName is cleared.
            if (user.user_nickname != null) {
                userNickName = user.user_nickname
                LogUtil.logggerD("MainActivity", "useName is $userNickName ")
                mainViewmodel.updateUserName(userNickName)
            } else {
                userNickName = ""
                LogUtil.logggerD("MainActivity", "useName is $userName ")
                mainViewmodel.updateUserName(userName)
            }

            val userIcon: String? = user.user_head

            // A missing avatar is passed on as an empty string, never null.
            mainViewmodel.updateUserIcon(userIcon ?: "")

            val isnetwork = RegexUtil.isnetwork(this@MainActivity)
            mainViewmodel.updateNetChange(isnetwork)
            // Called once per resume while a user is saved; googleReview itself decides whether
            // anything is shown.
            googleReview()
        }
    }

    /**
     * Maps the home page's fryer and oven notice codes to dialogs: 0 and 5 are heat warnings, 1
     * and 4 reuse the fryer control dialog (4 with the unlock image), and 2 and 3 are the oven
     * versions; any other code shows nothing.
     */
    fun onFryerNotice(type: Int) {
        when (type) {
            0 -> {
                val oddF800HeatDialog = FryerMainHeatDialog()
                oddF800HeatDialog.show(supportFragmentManager, "overheat")
            }

            1 -> {
                val oddF800WarnDialog = FryerControlDialog()
                oddF800WarnDialog.show(supportFragmentManager, "control")
            }

            2 -> {
                val oddF800OvenHeatDialog = OvenMainHeatDialog()
                oddF800OvenHeatDialog.show(supportFragmentManager, "ovenheat")
            }

            3 -> {
                val oddF800OvenWarnDialog = OvenControlDialog()
                oddF800OvenWarnDialog.show(supportFragmentManager, "ovencontrol")
            }
            4 -> {
                val oddF800WarnDialog = FryerControlDialog()
                oddF800WarnDialog.setFryerImg(R.mipmap.icon_af800_unlock_prompt)
                oddF800WarnDialog.show(supportFragmentManager, "control")

            }

            5 -> {
                val oddF800HeatDialog = FryerOverheatDialog()
                oddF800HeatDialog.setImgId(R.mipmap.af_db_overheat)
                oddF800HeatDialog.show(supportFragmentManager, "overheat")

            }
        }
    }

    /**
     * Asks before deleting a device; shared devices get their own wording, and the brand of the
     * product is inserted into the normal message.
     */
    fun onDeviceItemLongClick(device: DeviceBean) {
        val out = ConfirmDialogLogOut(this@MainActivity)

        val brand = ProductInfo.getRobotBean(device.productId).brand
        var title: String? = getString(R.string.device_reconnect_after_delete, brand)

        val share = device.isShare
        if (share) {
            title = getString(R.string.device_alert_share_delete)
        }

        out.setTitle(title)

        out.setOnDialogClickListener(object : ConfirmDialog.OnDialogClickListener {
            override fun onOKClick() {
                out.dismiss()
                // When isConnectNetWork is false, OK only closes the dialog and the device is
                // kept.
                if (isConnectNetWork) {
                    val devId = device.devId
                    val share = device.isShare
                    this@MainActivity.delDev(devId, share
                    )
                }
            }

            override fun onCancelClick() {
                out.dismiss()
            }
        })
        out.setCancelable(true)
        if (!this@MainActivity.isFinishing) {
            out.show()
        }
    }

    fun onDeviceItemClick(deviceBean: DeviceBean) {
        var deviceBean: DeviceBean? = deviceBean
        // 从本地缓存中获取带有最新状态的实例
        deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(deviceBean!!.devId) ?: return

        if (!RegexUtil.isnetwork(this@MainActivity)) {
            // 网络状态改变
            mainViewmodel.updateNetChange(true)
            // Offline example: the flag is set to true at once, and 200 ms later message 1 sets it
            // back to false.
            weakHandler?.sendEmptyMessageDelayed(1, 200)
        } else {
            val robotBean = ProductInfo.checkRobotBean(deviceBean.productId)
            // A product with no known robot entry cannot be opened, so only a tip toast is shown.
            if (null == robotBean) {
                ToastUtil.showToast(
                    this@MainActivity,
                    this@MainActivity.getString(R.string.device_long_press_2_delete_tips)
                )
            } else {
                val controlType = robotBean.controlType
                // An offline device opens only the offline dialog and never its control screen.
                if (!deviceBean.isOnline) {
                    val offlineDialog = OfflineDialog()
                    offlineDialog.setonClickListener {
                        offlineDialog.dismiss()
                    }
                    offlineDialog.show(supportFragmentManager, "off_line")
                    return
                }

                // Control types: 3 picks by category (FRYER, OVEN, FRYER_DB; any other category
                // does nothing), 4 humidifier, 5 purifier, 6 clock, 2 sweepers, 1 general control,
                // 7 dishwasher; any other value does nothing.
                if (controlType == 3) {
                    when (robotBean.productCategory) {
                        "FRYER" -> {
                            val intent = Intent(this@MainActivity, FryerActivity::class.java)
                            intent.putExtra("DID", deviceBean.devId)
                            ActivityUtils.startActivityForResult(
                                this@MainActivity,
                                intent,
                                0,
                                0,
                                false
                            )
                        }

                        "OVEN" -> {
                            val intent = Intent(this@MainActivity, OvenActivity::class.java)
                            intent.putExtra("DID", deviceBean.devId)
                            intent.putExtra("PID", deviceBean.productId)
                            ActivityUtils.startActivityForResult(
                                this@MainActivity,
                                intent,
                                0,
                                0,
                                false
                            )
                        }

                        "FRYER_DB" -> {
                            val intent =
                                Intent(this@MainActivity, FryerDbBoilerActivity::class.java)
                            intent.putExtra("DID", deviceBean.devId)
                            intent.putExtra("PID", deviceBean.productId)
                            ActivityUtils.startActivityForResult(
                                this@MainActivity,
                                intent,
                                0,
                                0,
                                false
                            )
                        }
                    }
                } else if (controlType == 4) {
                    val intent =
                        Intent(this@MainActivity, HumidifierControlActivity::class.java)
                    intent.putExtra("DID", deviceBean.devId)
                    ActivityUtils.startActivityForResult(this@MainActivity, intent, 0, 0, false)
                } else if (controlType == 5) {
                    //跳转空气净化器
                    startActivity(
                        PurifierActivity.withNewEngine()
                            .initialRoute("/home/air_purifier")
                            .build(this)
                            .putExtra("DID", deviceBean.devId)
                    )

                } else if (controlType == 6) {
                    startActivity(
                        ClockActivity.withNewEngine()
                            .initialRoute("/clock/main")
                            .build(this)
                            .putExtra("DID", deviceBean.devId)
                    )
                } else {


                    // The model is looked up only for types 1, 2 and 7, and types 1 and 2 also
                    // pass it to their screens.
                    val model = ProductInfo.getModelByPid(deviceBean.productId)
                    if (controlType == 2) {
                        // Only the S32 and L30 models open the laser screen; every other sweeper
                        // opens CleanActivity with its model.
                        if ("S32" == model || "L30" == model) {
                            val intent = Intent(this@MainActivity, LaserCleanActivity::class.java)
                            intent.putExtra("DID", deviceBean.devId)
                            ActivityUtils.startActivityForResult(this@MainActivity, intent, 0, 0, false)
                        } else {
                            val intent = Intent(this@MainActivity, CleanActivity::class.java)
                            intent.putExtra("MODEL", model)
                            intent.putExtra("DID", deviceBean.devId)
                            ActivityUtils.startActivityForResult(this@MainActivity, intent, 0, 0, false)
                        }
                    } else if (controlType == 1) {
                        val intent = Intent(this@MainActivity, DeviceControlActivity::class.java)
                        intent.putExtra("MODEL", model)
                        intent.putExtra("DID", deviceBean.devId)
                        ActivityUtils.startActivityForResult(this@MainActivity, intent, 0, 0, false)
                    }else if (controlType == 7) {
                        val intent = Intent(this@MainActivity, DishwasherControlActivity::class.java)
                        intent.putExtra("DID", deviceBean.devId)
                        ActivityUtils.startActivityForResult(this@MainActivity, intent, 0, 0, false)
                    }
                }
            }
        }
    }

    /**
     * Deletes a device, or leaves a received share when isShare is true. The loading view is
     * hidden in each callback, and on success the device is also unbound in
     * DeviceInformationManager.
     */
    fun delDev(id: String, isShare: Boolean
    ) {
        ProgressUtil.showLoading(this, "")
        if (isShare) {
            ThingHomeSdk.getDeviceShareInstance()
                .removeReceivedDevShare(id, object : IResultCallback {
                    override fun onError(code: String, error: String) {
                        ProgressUtil.hideLoading()
                        ToastUtil.showToast(this@MainActivity, error)
                    }

                    override fun onSuccess() {
                        ProgressUtil.hideLoading()
                        DeviceInformationManager.getManager().unBindDevice(id)
                    }
                })
        } else {
            val mDevice = ThingHomeSdk.newDeviceInstance(id)
            mDevice.removeDevice(object : IResultCallback {
                override fun onSuccess() {
                    ProgressUtil.hideLoading()
                    DeviceInformationManager.getManager().unBindDevice(id)
                }

                override fun onError(code: String, error: String) {
                    ProgressUtil.hideLoading()
                    // When this network check fails, the SDK's error text is not shown.
                    if (!RegexUtil.networkIsConnected(
                            this@MainActivity,
                            R.string.network_disable_check_now,
                            0
                        )
                    ) {
                        return
                    }
                    ToastUtil.showToast(this@MainActivity, error)
                }
            })
        }
    }

    /**
     * Shows the account-deletion notice only when the saved user has a non-empty logoff_utctime;
     * OK clears that time and saves the user, so the dialog does not come back.
     */
    private fun showCancelDeleteAccountDialog() {
        user = SharedPreferencesUtil.getBean(this@MainActivity, "user", User::class.java)
        if (user == null) {
            return
        }
        val logoff_utctime = user!!.logoff_utctime
        if (TextUtils.isEmpty(logoff_utctime)) {
            return
        }
        val formatDate = Utils.parseUtcTimeString(logoff_utctime)
        val out = ConfirmDialogLogOut(this)
        // With no cancel button and outside touches disabled, OK is the only way out.
        out.hideCancelBtn()
        out.setCanceledOnTouchOutside(false)
        out.setOkBtnColor(R.color.color_theme)
        out.setTitle(resources.getString(R.string.common_account_delete_stop))
        out.setContent(resources.getString(R.string.common_account_delete_stop_title, formatDate))
        out.setOnDialogClickListener(object : ConfirmDialog.OnDialogClickListener {
            override fun onOKClick() {
                user!!.logoff_utctime = ""
                SharedPreferencesUtil.putBean(
                    this@MainActivity,
                    "user",
                    user!!
                )
            }

            override fun onCancelClick() {

            }
        })
        out.show()
    }

    override fun onClose() {
        // Closing an ad moves the queue on to the next ad or, when the queue is empty, to the
        // account-deletion check.
        weakHandler?.sendEmptyMessage(2)
    }

    override fun clickAD(newsBean: NewsBean?) {
        if (newsBean == null) return
        // Every click is reported with the notice key before it is opened.
        NetHelper.clickAD(this, newsBean.notice_key.toString())
        // An inlinks value of 1 opens the link in the app's web screen, and this branch does not
        // post message 2; any other value opens it externally and moves the queue on right away.
        if (newsBean.notice_inlinks == 1) {
            ActivityUtils.gotoWebsiteWarrantyActivity(
                this@MainActivity,
                newsBean.notice_title,
                newsBean.notice_url
            )
        } else {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(newsBean.notice_url)
                )
            )
            weakHandler?.sendEmptyMessage(2)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result restarts the ad chain, so returning from any screen opened for a
        // result can show a queued ad or the account-deletion dialog.
        weakHandler?.sendEmptyMessage(2)
    }

    /**
     * The review prompt appears only when all of these hold: it has never been accepted, the view
     * model says devices exist, this is the second counted resume, the app has been opened at
     * least 3 times, and the saved next-allowed time has passed (0 by default).
     */
    private fun googleReview() {
        val reviewStatus = SharedPreferencesUtil.getBoolean(
            this@MainActivity,
            "google_review_status",
            false
        )
        if (reviewStatus) return
        val haveDevice = mainViewmodel.haveDevice.value ?: return

        if (!haveDevice) {
            return
        }
        // Only resumes with devices reach this counter, and the prompt is considered only when it
        // equals exactly 2, so later resumes never show it again through this path.
        mainViewmodel.requestReviewCount = mainViewmodel.requestReviewCount + 1
        if (mainViewmodel.requestReviewCount == 2) {
            val appOpenCount = SharedPreferencesUtil.getInt(
                this@MainActivity,
                "app_launch_count", 0
            )
            if (appOpenCount >= 3) {
                val googleReviewTime = SharedPreferencesUtil.getLong(
                    this@MainActivity, "google_review_time",
                    0L
                )

                val currentTimeMillis = System.currentTimeMillis()

                if (currentTimeMillis >= googleReviewTime) {
                    // Example: a prompt at time T pushes the next allowed time to T +
                    // 1,209,600,000 ms, which is 14 days.
                    SharedPreferencesUtil.putLong(
                        this@MainActivity,
                        "google_review_time",
                        System.currentTimeMillis() + (14 * 24 * 3600 * 1000L)
                    )
                    val dialog = AppReviewDialog()
                    dialog.setListener {
                        // Accepting records the status first, so the prompt is never offered again
                        // even if the review flow fails.
                        SharedPreferencesUtil.putBoolean(
                            this@MainActivity,
                            "google_review_status", true
                        )
                        goToReview()

                    }
                    dialog.show(supportFragmentManager)
                }

            }
        }
    }


    /**
     * Requests review info and launches the in-app review flow; if the request fails, nothing
     * happens.
     */
    private fun goToReview() {

        val startTime = System.currentTimeMillis()

        //谷歌审核弹窗
        val manager = ReviewManagerFactory.create(this@MainActivity)
        val request = manager.requestReviewFlow()

        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                val flow = manager.launchReviewFlow(this@MainActivity, reviewInfo);
                flow.addOnCompleteListener { _: Task<Void?>? ->
                    val endTime = System.currentTimeMillis()
                    // 评价流程过快结束时，改为打开应用商店页面
                    if (endTime - startTime <= 1000) {
                        val  intent =  Intent(Intent.ACTION_VIEW)
                        intent.setData( Uri.parse("market://details?id=" + getPackageName()))
                        // When no app handles the market scheme, the web URL of the store page is
                        // used.
                        if (intent.resolveActivity(packageManager) == null) {
                            intent.setData( Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()))
                        }
                        startActivity(intent)
                    }

                };
            }

        };

    }

}
