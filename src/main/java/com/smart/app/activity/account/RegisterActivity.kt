/*
 * Runs the sign-up screen: it checks the account, verification code and password, requests a code
 * for new accounts only, and submits the registration. onCreate gets the view model, then initData
 * builds the helpers and event-bus observers, then initView draws the Compose page and restores an
 * unfinished code countdown or a cached country. The page's callbacks lead into the input checks,
 * the code request and submitRegister. VerificationHelper and VTRegister report back through the
 * listener overrides at the bottom, which update the shared RegisterViewModel state and hide the
 * loading indicator that the request paths showed.
 */
package com.smart.app.activity.account

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.smart.app.BaseToolbarActivity
import com.smart.app.R
import com.smart.app.utils.ActivityUtils
import com.smart.app.utils.AnalyticsHelper
import com.smart.app.utils.ProgressUtil
import com.smart.app.view.ConfirmDialog
import com.smart.app.view.ConfirmDialogLogOut
import com.smart.app.view.PrivacyDialog
import com.smart.app.view.VerificationTipDialog
import com.smart.app.view.compose.ui.common.LoginCommonUI.InputState
import com.smart.app.view.compose.ui.login.RegisterPage
import com.smart.app.viewmodel.RegisterViewModel
import com.smart.common.base.BaseApplication
import com.smart.common.bean.CountryBean
import com.smart.common.bean.LiveDataMsgEvent
import com.smart.common.config.DataHolder
import com.smart.common.listener.GetVerifityCodeListener
import com.smart.common.listener.VTRegisterListener
import com.smart.common.net.NetHelper
import com.smart.common.net.ResultCode
import com.smart.common.register.melvotix.VTRegister
import com.smart.common.reset.CheckUser
import com.smart.common.reset.CheckUserHelper
import com.smart.common.utils.LanguageUtils
import com.smart.common.utils.LogUtil
import com.smart.common.utils.RegexUtil
import com.smart.common.utils.SharedPreferencesUtil
import com.smart.common.utils.ToastUtil
import com.smart.common.utils.Utils
import com.smart.common.utils.WeakHandler
import com.smart.common.verification.VerificationHelper
import com.calverex.smart.android.common.utils.ValidatorUtil

/**
 * Acts as the listener for both VerificationHelper and VTRegister, which initData creates with
 * this activity as their callback target.
 */
class RegisterActivity : BaseToolbarActivity(), GetVerifityCodeListener,
    VTRegisterListener {
    /**
     * Created in initData with the "reg" tag and this activity as listener; initView uses it to
     * resume a countdown, and getVerificationCode uses it to send a code.
     */
    var verificationHelper: VerificationHelper? = null

    /**
     * Receives message 1 to turn netChange back to false after a no-network check has briefly set
     * it to true.
     */
    var weakHandler: WeakHandler? = null
    var checkUserHelper: CheckUserHelper? = null

    var resultCode: ResultCode? = null
    var register: VTRegister? = null
    /**
     * Assigned first in onCreate; every other method reads or writes screen state through it, so
     * none can run before onCreate.
     */
    lateinit var registerViewModel: RegisterViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before initData and initView, because both write to the view model straight
        // away.
        registerViewModel = ViewModelProvider(this)[RegisterViewModel::class.java]
        // initData must come before initView: initView calls verificationHelper with a safe call,
        // which would silently skip the countdown if the helper were still null.
        initData()
        initView()
    }


    /**
     * Builds the page and fills in its starting values. Resuming a countdown takes priority over
     * the cached IP country, so a pending code keeps the account and country it was sent for.
     */
    fun initView() {
        val loginAccount =
            DataHolder.getInstance().getString("login_account", "") ?: ""
        // Pre-fills the account saved by an earlier flow (goLogin and onRegisterSuccess store it
        // under this key); it may be overwritten below by the account a pending code was sent to.
        if (loginAccount.isNotEmpty()) {
            registerViewModel.account.value = loginAccount
        }
        setContent {
            RegisterPage(
                registerViewModel,
                { beforeFinish() },
                { this.getVerificationCode() },
                { submitRegister() },
                { goCountrySelect() },
                { showPrivacyDialog(0) },
                { showPrivacyDialog(1) },
                { checkAccountInput() },
                { checkVerificationInput() },
                { checkPasswordInput() },
                { showVerificationNotReceiveDialog() },
            )
        }

        // A code sent within the last 120000 ms (two minutes) still has time left. Example: sent
        // 45000 ms ago gives diff 75000, so the countdown resumes at 75 seconds.
        val countStartRegister =
            DataHolder.getInstance().getLong("verification_count_timereg")
        val duration = System.currentTimeMillis() - countStartRegister
        val diff = 120000 - duration

        if (diff > 0) {
            val verificationAccount =
                DataHolder.getInstance().getString("verification_accountreg", "")
                    ?: ""
            // Restores only when an account was stored with the pending code. This branch sets the
            // country name but not selectCountryBean, and it calls getAvailableCountry after
            // setting the name.
            if (verificationAccount.isNotEmpty()) {
                registerViewModel.account.value = verificationAccount
                val verificationCountry =
                    DataHolder.getInstance().getString("verification_country", "") ?: ""
                registerViewModel.countryName.value = verificationCountry
                registerViewModel.getAvailableCountry()
                verificationHelper?.continueVerification((diff / 1000f).toInt())
            }
        } else {
            // With no pending code, uses the country cached under ip_location_country when it is a
            // CountryBean, choosing the Chinese or the other region name by app language.
            val ipLocationBean =
                DataHolder.getInstance().getObject("ip_location_country")
            if (ipLocationBean is CountryBean) {
                LogUtil.logggerD(
                    TAG,
                    "cache country name is %s",
                    ipLocationBean.region_name_cn
                )
                registerViewModel.selectCountryBean = ipLocationBean
                registerViewModel.countryName.value =
                    if (BaseApplication.isZh) {
                        ipLocationBean.region_name_cn
                    } else {
                        ipLocationBean.region_name
                    }
                // Updates the account field label to match the new country.
                onCountryChange()
            }
        }
    }

    /**
     * Sets up the helpers that later calls rely on and the event observers. Every observer is
     * bound to this activity's lifecycle.
     */
    fun initData() {
        weakHandler = WeakHandler {
            // Message 1 is posted 200 ms after a failed network check, so netChange becomes true
            // and then false again.
            if (it.what == 1) {
                registerViewModel.netChange.value = false
            }
            true
        }
        resultCode = ResultCode(this)
        checkUserHelper = CheckUserHelper()
        verificationHelper = VerificationHelper("reg", this, this)
        register = VTRegister(this, this)
        //隐私政策同意回调
        LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent::class.java)
            .observe(this, {
                // The three observers on live_data_msg_event share one channel and each acts only
                // on its own key.
                if (it.key == "agree_user_privacy") {
                    registerViewModel.privacyChecked.value = true
                }
            })
        //国家选择回调
        LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent::class.java)
            .observe(this, {
                if (it.key == "country_select") {
                    // The unchecked cast throws if a country_select event carries anything other
                    // than a CountryBean.
                    val countryBean = it.value as CountryBean
                    registerViewModel.selectCountryBean = countryBean
                    registerViewModel.countryName.value = if (BaseApplication.isZh) {
                        countryBean.region_name_cn
                    } else {
                        countryBean.region_name
                    }
                    onCountryChange()
                }
            })
        LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent::class.java)
            .observe(this, {
                if (it.key == "one_step_feedback_result") {
                    val isOK = it.value as Boolean
                    // Clears the snackbar first, then sets the message 200 ms later, so the value
                    // changes even when the same message follows an earlier one.
                    registerViewModel.snackbar.value = ""
                    weakHandler?.postDelayed({
                        registerViewModel.snackbar.value = if (isOK) {
                            resources.getString(R.string.feedback_toast_success)
                        } else {
                            resources.getString(R.string.feedback_failed_retry)
                        }
                    }, 200L)
                }
            })
        //网络状态
        LiveEventBus.get("network_status_has_changed", Boolean::class.java)
            .observe(this, {
                // The value carried by the event is only logged; netChange takes the result of a
                // fresh connectivity check.
                val regex = RegexUtil.isnetwork(this)
                LogUtil.logggerE(
                    "ConnectivityManager",
                    "received net status change ,and value is $it,check result is $regex"
                )
                registerViewModel.netChange.value = regex
            })
    }

    /**
     * 注册
     */
    private fun submitRegister() {
        // Without a network it only pulses netChange (true now, false 200 ms later through message
        // 1) and sends nothing.
        if (!RegexUtil.isnetwork(this)) {
            registerViewModel.netChange.value = true
            weakHandler?.sendEmptyMessageDelayed(1, 200L)
            return
        }
        // Without a selected country, region id 239 and zone "+1" are sent. Only zone "+86" gives
        // countryRegion 1; every other zone gives 0.
        val countryId = registerViewModel.selectCountryBean?.region_id ?: 239
        val countryZone = registerViewModel.selectCountryBean?.region_zone ?: "+1"
        // Example: zone "+44" gives countryRegion 0.
        val countryRegion = if (countryZone == "+86") 1 else 0
        val verificationCode = registerViewModel.verification.value
        val password = registerViewModel.password.value
        // account.value must not be null, or the !! throws; spaces are removed, so "138 0013 8000"
        // becomes "13800138000".
        val account = registerViewModel.account.value!!.replace(" ", "")

        // The checks run in order, account, code, password, then the privacy box, and the first
        // failure stops submission; each check shows its own error.
        if (!checkAccountInput()) {
            return
        }
        if (!checkVerificationInput()) {
            return
        }
        if (!checkPasswordInput()) {
            return
        }
        if (!registerViewModel.privacyChecked.value!!) {
            registerViewModel.snackbar.value = getString(R.string.register_tip_unselect_contact)
            return
        }
        // The loading indicator stays up until onRegisterSuccess or onRegisterFailed hides it.
        ProgressUtil.showLoading(this, "")
        register!!.register(
            account,
            password?.trim(),
            countryZone,
            verificationCode,
            countryRegion,
            countryId
        )
        // Logged when the request is sent, whatever its result.
        AnalyticsHelper.getInstance().setEvent("app_register_btn_click")
            .setParam("user_country", registerViewModel.selectCountryBean?.region_code)
            .setParam("auth_code", verificationCode).logEvent(this)
    }

    /**
     * The label is the phone placeholder only for zone "+86"; with no country selected it falls
     * back to the email placeholder.
     */
    private fun onCountryChange() {
        val isChina = registerViewModel.selectCountryBean?.region_zone == "+86"
        registerViewModel.label.value = getString(
            if (isChina) {
                R.string.login_placeholder_phone
            } else {
                R.string.login_placeholder_email
            }
        )
    }

    /**
     * Validates the space-free account as a phone number for zone "+86", and as an email for any
     * other zone or no selection. It writes the error tip and sets ERROR on failure, and sets
     * NORMAL only when all checks pass.
     */
    private fun checkAccountInput(): Boolean {
        val isChina = registerViewModel.selectCountryBean?.region_zone == "+86"
        val account = registerViewModel.account.value!!.replace(" ", "")
        if (TextUtils.isEmpty(account)) {
            registerViewModel.accountErrorTip.value = getString(
                if (isChina) {
                    R.string.login_placeholder_phone
                } else {
                    R.string.login_placeholder_email
                }
            )
            registerViewModel.accountInputState.value = InputState.ERROR
            return false
        }
        if (isChina) {
            // Phone numbers longer than 20 characters fail before the pattern check; emails have a
            // 100-character limit below.
            if (account.length > 20) {
                registerViewModel.accountErrorTip.value =
                    getString(R.string.register_phone_length_maximum)
                registerViewModel.accountInputState.value = InputState.ERROR
                return false
            }
            if (!RegexUtil.isPhoneRegex(account)) {
                registerViewModel.accountErrorTip.value =
                    getString(R.string.register_toast_wrong_phone)
                registerViewModel.accountInputState.value = InputState.ERROR
                return false
            }
        } else {
            if (account.length > 100) {
                registerViewModel.accountErrorTip.value =
                    getString(R.string.register_email_length_maximum)
                registerViewModel.accountInputState.value = InputState.ERROR
                return false
            }
            if (!RegexUtil.isEmailRegex(account)) {
                registerViewModel.accountErrorTip.value =
                    getString(R.string.register_toast_wrong_email)
                registerViewModel.accountInputState.value = InputState.ERROR
                return false
            }
        }
        registerViewModel.accountInputState.value = InputState.NORMAL
        return true
    }

    private fun checkPasswordInput(): Boolean {
        // Length rules run before the pattern check: 6 to 20 characters inclusive, so "abc12" (5)
        // fails as too short and a 21-character value as too long.
        val password = registerViewModel.password.value!!
        if (password.isEmpty()) {
            registerViewModel.passwordInputState.value = InputState.ERROR
            registerViewModel.passwordErrorTip.value =
                resources.getString(R.string.login_placeholder_password)
            return false
        } else if (password.length < 6) {
            registerViewModel.passwordInputState.value = InputState.ERROR
            registerViewModel.passwordErrorTip.value =
                resources.getString(R.string.register_password_min)
            return false
        } else if (password.length > 20) {
            registerViewModel.passwordInputState.value = InputState.ERROR
            registerViewModel.passwordErrorTip.value =
                resources.getString(R.string.register_password_max)
            return false
        } else if (!RegexUtil.isPasswordRegex(password)) {
            registerViewModel.passwordInputState.value = InputState.ERROR
            registerViewModel.passwordErrorTip.value =
                resources.getString(R.string.register_password_confirm)
            return false
        }
        // Success returns true without changing passwordInputState or passwordErrorTip.
        return true
    }

    private fun checkVerificationInput(): Boolean {
        // A code passes only if it matches RegexUtil.isVerification and is exactly four characters
        // long. Either error also hides the verification tip.
        val verification = registerViewModel.verification.value!!
        if (verification.isEmpty()) {
            registerViewModel.verificationInputState.value = InputState.ERROR
            registerViewModel.verificationErrorTip.value =
                resources.getString(R.string.register_placeholder_code)
            registerViewModel.needShowVerificationTip.value = false
            return false
        } else if (!RegexUtil.isVerification(verification) || !RegexUtil.isStringLengthFour(
                verification
            )
        ) {
            registerViewModel.verificationInputState.value = InputState.ERROR
            registerViewModel.verificationErrorTip.value =
                resources.getString(R.string.common_code_placeholder)
            registerViewModel.needShowVerificationTip.value = false
            return false
        }
        return true
    }

    /**
     * Requests a code only after the account passes checkAccountInput and checkUserHelper reports
     * the account does not yet exist; an existing account leads to goLogin instead.
     */
    private fun getVerificationCode() {
        if (!RegexUtil.isnetwork(this)) {
            registerViewModel.netChange.value = true
            weakHandler?.sendEmptyMessageDelayed(1, 200L)
            return
        }
        val userName = registerViewModel.account.value!!.replace(" ", "")
        val countryCode = registerViewModel.selectCountryBean?.region_zone
        if (!checkAccountInput()) {
            return
        }

        // Hides any loading indicator already showing before a new one opens, so only one is shown
        // at a time.
        if (ProgressUtil.isShowLoading()) {
            ProgressUtil.hideLoading()
        }
        ProgressUtil.showLoading(this, "")
        val language = SharedPreferencesUtil.getString(this, "language", "")
        // Two different email checks are used: type is 0 for email and 1 otherwise for the code
        // request, while the user check passes 1 for email and 2 otherwise.
        val type = if (Utils.isEmail(userName)) 0 else 1
        checkUserHelper!!.checkUser(
            userName,
            if (ValidatorUtil.isEmail(userName)) 1 else 2,
            object : CheckUser {
                override fun oncheckSccucess(isExist: Boolean) {
                    if (isExist) {
                        goLogin()
                    } else {
                        // Counts the request before sending, so the second and later requests log
                        // the "twice" event below.
                        registerViewModel.countGetVerificationTimes()
                        verificationHelper!!.getVerifyCode(
                            userName,
                            countryCode,
                            language,
                            type,
                            "reg"
                        )
                        // Saves the country name under the key initView reads back when it resumes
                        // a countdown.
                        DataHolder.getInstance()
                            .save("verification_country", registerViewModel.countryName.value)
                        if (registerViewModel.verificationGetTimes.value!! >= 2) {
                            AnalyticsHelper.getInstance()
                                .setEvent("app_register_twice_getcode_btn_click")
                                .setParam(
                                    "user_country",
                                    registerViewModel.selectCountryBean?.region_code
                                ).logEvent(this@RegisterActivity)
                        } else {
                            AnalyticsHelper.getInstance()
                                .setEvent("app_register_first_getcode_btn_click")
                                .setParam(
                                    "user_country",
                                    registerViewModel.selectCountryBean?.region_code
                                ).logEvent(this@RegisterActivity)
                        }
                    }
                }

                override fun oncheckFailed(errorMsg: String, errorCode: String) {
                    // Hides the loading indicator and shows the message that ResultCode gives for
                    // the error code.
                    ProgressUtil.hideLoading()
                    ToastUtil.showToast(this@RegisterActivity, resultCode!!.getMsg(errorCode))
                }
            })
    }

    private fun goCountrySelect() {
        // Clears the error look on all three fields before opening the picker; the chosen country
        // comes back through the country_select observer in initData.
        registerViewModel.accountInputState.value = InputState.NORMAL
        registerViewModel.verificationInputState.value = InputState.NORMAL
        registerViewModel.passwordInputState.value = InputState.NORMAL
        val intent = Intent(this, CountrySelectActivity::class.java)
        ActivityUtils.startActivityForResult(this, intent, 0, 0, false)
    }

    private fun showPrivacyDialog(selectPos: Int) {
        // selectPos is 0 or 1, matching the two privacy links RegisterPage gets in initView.
        val dialog = PrivacyDialog()
        dialog.setSelectPos(selectPos)
        dialog.show(supportFragmentManager, "privacy")
    }

    private fun showVerificationNotReceiveDialog() {
        AnalyticsHelper.getInstance()
            .setEvent("app_register_no_code_btn_click")
            .setParam("user_country", registerViewModel.selectCountryBean?.region_code)
            .logEvent(this)
        val dialog = VerificationTipDialog()
        val bundle = Bundle().apply {
            // Passes the account currently typed, which may differ from the one the code was sent
            // to.
            putString("verification_account", registerViewModel.account.value)
        }
        dialog.arguments = bundle
        dialog.setOnActionClick(object : VerificationTipDialog.OnActionClick {
            override fun onDifferenceClick() {

            }

            override fun onFeedBackClick() {
                // Same network pulse as submitRegister; without a network nothing is sent.
                if (!RegexUtil.isnetwork(this@RegisterActivity)) {
                    registerViewModel.netChange.value = true
                    weakHandler?.sendEmptyMessageDelayed(1, 200L)
                    return
                }
                val account = registerViewModel.account.value
                val isEmail = Utils.isEmail(account)
                val countryCode = registerViewModel.selectCountryBean?.region_code
                // An email account goes in the first account argument with the second left empty;
                // any other account goes in the second.
                NetHelper.oneStepFeedBack(
                    countryCode,
                    if (isEmail) account else "",
                    if (isEmail) "" else account,
                    "5.1.7",
                    LanguageUtils.getAppLanguage(this@RegisterActivity),
                    "Failed to receive verification code during registration"
                )
                AnalyticsHelper.getInstance()
                    .setEvent("app_register_no_code_feedback_btn_click")
                    .setParam("user_country", registerViewModel.selectCountryBean?.region_code)
                    .logEvent(this@RegisterActivity)
            }

            override fun onPraiseClick() {

            }
        })
        dialog.show(supportFragmentManager, "verification_tip")
    }

    /**
     * Called when the account already exists. It hides the loading indicator, then after 200 ms
     * shows a dialog that cannot be dismissed by tapping outside.
     */
    fun goLogin() {
        ProgressUtil.hideLoading()
        // A local WeakHandler separate from the field, so the delayed dialog does not pass through
        // the field's message-1 handling.
        val weakHandler = WeakHandler()
        weakHandler.postDelayed({
            val out = ConfirmDialogLogOut(this@RegisterActivity)
            out.setTitle(getString(R.string.register_account_exist_login))
            out.setOkBtnText(getString(R.string.login_btn_login))
            out.setOnDialogClickListener(object : ConfirmDialog.OnDialogClickListener {
                override fun onOKClick() {
                    out.dismiss()
                    // Stores the account under login_account before closing, the same key initView
                    // reads to pre-fill the account.
                    DataHolder.getInstance().save("login_account", registerViewModel.account.value)
                    this@RegisterActivity.finish()
                }

                override fun onCancelClick() {
                    out.dismiss()
                }

            })
            out.setCancelable(false)
            // The 200 ms delay means the activity may already be finishing, in which case no
            // dialog is shown.
            if (!isFinishing) {
                out.show()
            }
        }, 200L)
    }

    override fun OnVerifyCodeSendSuccess() {
        ProgressUtil.hideLoading()
        // Records which account the code went to; the code button stays disabled until
        // OnCountFinish turns it back on.
        registerViewModel.verificationSendAccount.value = registerViewModel.account.value
        registerViewModel.verificationButtonEnable.value = false
        registerViewModel.needShowVerificationTip.value = true
        registerViewModel.verificationInputState.value = InputState.VERIFICATION_TIP
    }

    override fun OnVerifyCodeSendFailed(errorCode: String, errorMsg: String) {
        ProgressUtil.hideLoading()
        ToastUtil.showToast(this@RegisterActivity, errorMsg)
    }

    override fun OnCountDown(count: Int) {
        // Example: count 59 shows as "59s".
        registerViewModel.verificationCountDown.value =
            "$count" + "s"
    }

    override fun OnCountFinish() {
        registerViewModel.verificationButtonEnable.value = true
        registerViewModel.verificationCountDown.value =
            getString(R.string.register_tip_code_resend)
    }

    override fun onRegisterSuccess() {
        ProgressUtil.hideLoading()
        ToastUtil.showToast(this, getString(R.string.register_success))
        // Saves the account for pre-filling, then opens LoginActivity and closes this screen.
        DataHolder.getInstance().save("login_account", registerViewModel.account.value)
        AnalyticsHelper.getInstance().setEvent("app_register_success")
            .setParam("user_country", registerViewModel.selectCountryBean?.region_code)
            .logEvent(this)
        startActivity(Intent(this@RegisterActivity, LoginActivity::class.java))
        ActivityUtils.overridePendingTransition(this@RegisterActivity, 0)
        finish()
    }

    override fun onRegisterFailed(errorCode: String, errorMsg: String) {
        ProgressUtil.hideLoading()
        LogUtil.logggerD(TAG, "register failed , code is %s, msg is %s", errorCode, errorMsg)
        // For codes R041 and R040, the server message is shown under the code field and the field
        // is marked ERROR; any other code is shown as a toast.
        if (errorCode == "R041" || errorCode == "R040") {
            registerViewModel.verificationErrorTip.value = errorMsg
            registerViewModel.verificationInputState.value = InputState.ERROR
            registerViewModel.needShowVerificationTip.value = false
        } else {
            ToastUtil.showToast(this, errorMsg)
        }
        // The failure reason is the error code with a "VT:" prefix, for example "VT:R040".
        AnalyticsHelper.getInstance().setEvent("app_register_failed")
            .setParam("user_country", registerViewModel.selectCountryBean?.region_code)
            .setParam("register_failed_reason", "VT:$errorCode").logEvent(this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling, which ends in the same finish call.
        beforeFinish()
    }

    fun beforeFinish() {
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes netChange on every return to the screen, since network changes while paused
        // may not have reached the observer.
        val regex = RegexUtil.isnetwork(this)
        registerViewModel.netChange.value = regex
    }

    override fun onStart() {
        super.onStart()
    }


}
