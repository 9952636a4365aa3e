/*
 * Drives the forgot-password screen: a Compose page bound to ForgetPasswordViewModel collects the
 * account, verification code and new password, and this activity checks them and hands the network
 * work to ResetPasswordWrapper. Requesting a code first asks the wrapper whether the account
 * exists, then requests the code. Resetting runs the account, code and password checks in that
 * order before calling reSet. The wrapper reports back through the ResetListener callbacks, which
 * write view-model state for the page to render. Network changes and one-step feedback results
 * arrive over LiveEventBus and also land in the view model, and a countdown started within the
 * last 120 seconds resumes when the screen opens.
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
import com.smart.app.login.UserSave
import com.smart.app.utils.ActivityUtils
import com.smart.app.utils.AnalyticsHelper
import com.smart.app.utils.ProgressUtil
import com.smart.app.view.ConfirmDialog
import com.smart.app.view.ConfirmDialogLogOut
import com.smart.app.view.VerificationTipDialog
import com.smart.app.view.compose.ui.common.LoginCommonUI
import com.smart.app.view.compose.ui.login.ForgetPasswordPage
import com.smart.app.viewmodel.ForgetPasswordViewModel
import com.smart.common.bean.LiveDataMsgEvent
import com.smart.common.config.DataHolder
import com.smart.common.net.NetHelper
import com.smart.common.net.ResultCode
import com.smart.common.reset.CheckUser
import com.smart.common.reset.ResetListener
import com.smart.common.reset.ResetPasswordWrapper
import com.smart.common.utils.LanguageUtils
import com.smart.common.utils.LogUtil
import com.smart.common.utils.RegexUtil
import com.smart.common.utils.SharedPreferencesUtil
import com.smart.common.utils.ToastUtil
import com.smart.common.utils.Utils
import com.smart.common.utils.WeakHandler
import com.calverex.smart.android.common.utils.ValidatorUtil

/**
 * Acts as the ResetListener for its own wrapper, so every server result for code sending, the
 * countdown and resetting comes back to the overrides below.
 */
class PasswordResetActivity : BaseToolbarActivity(), ResetListener {
    /**
     * Appended to the countdown start-time key read in initView, and passed along with each code
     * request.
     */
    val tag = "reset"
    lateinit var wrapper: ResetPasswordWrapper
    lateinit var forgetPasswordViewModel: ForgetPasswordViewModel

    lateinit var resultCode: ResultCode
    /**
     * Created in initData; its only handled message, 1, sets netChange back to false, which lets
     * callers show the offline state briefly.
     */
    var weakHandler: WeakHandler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initData must run before initView, because initView may call continueVerification on the
        // wrapper that initData creates.
        forgetPasswordViewModel = ViewModelProvider(this)[ForgetPasswordViewModel::class.java]
        initData()
        initView()
    }

    fun initView() {
        // Prefill order: an account stored under login_account wins; otherwise the saved user's
        // account is used, and if neither exists the field is left as it is.
        val account = DataHolder.getInstance().getString("login_account", "")
        if (!account.isNullOrEmpty()) {
            forgetPasswordViewModel.account.value = account ?: ""
        } else {
            val userSave = SharedPreferencesUtil.getBean(this,
                "save_user",
                UserSave::class.java)
            userSave?.let {
                forgetPasswordViewModel.account.value = it.getUserAccount()
            }
        }

        setContent {
            ForgetPasswordPage(forgetPasswordViewModel, backPress = {
                finish()
            }, getVerification = {
                getVerificationCode()
            }, reset = {
                resetPassword()
            }, checkAccount = {
                checkAccount()
            }, checkVerification = {
                checkVerification()
            }, checkPassword = {
                checkPassword()
            }, onNoCodeReceived = {
                showVerificationNotReceiveDialog()
            })
        }

        // The countdown lasts 120000 ms from the stored start time. Example: a start 45000 ms ago
        // leaves newValue = 75000, so the countdown resumes; a start 130000 ms ago gives -10000
        // and nothing resumes.
        val startTime = DataHolder.getInstance().getLong("verification_count_timepasswd" + tag)
        val currentTime = System.currentTimeMillis()
        val newValue: Long = 120000 - (currentTime - startTime)
        if (newValue > 0) {
            val account =
                DataHolder.getInstance().getString("verification_accountpasswd", "")
            // The countdown resumes only when an account was stored with it, and that account then
            // replaces the prefilled one.
            if (account.isNotEmpty()) {
                forgetPasswordViewModel.account.value = account
                // Converts the remaining milliseconds to whole seconds, truncating: 75400 ms
                // becomes 75.
                wrapper.continueVerification((newValue / 1000.0f).toInt())
            }
        }
    }

    fun initData() {
        // Message 1 is sent 200 ms after netChange is set to true, so the offline state is shown
        // and then cleared.
        weakHandler = WeakHandler {
            if (it.what == 1) {
                forgetPasswordViewModel.netChange.value = false
            }
            true
        }

        resultCode = ResultCode(this)
        wrapper = ResetPasswordWrapper(this)
        wrapper.setResetListener(this)
        // 网络状态是否发生变化消息通知
        LiveEventBus.get("network_status_has_changed", Boolean::class.java)
            .observe(this) {
                // The event's own value is only logged; netChange takes the result of a fresh
                // connectivity check.
                val checkResult = RegexUtil.isnetwork(this)
                LogUtil.logggerE(
                    "ConnectivityManager",
                    "received net status change ,and value is $it,check result is $checkResult"
                )
                forgetPasswordViewModel.netChange.value = checkResult
            }
        LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent::class.java).observe(this) {
            if (it.key == "one_step_feedback_result") {
                val isSuccess = it.getValueWithType<Boolean>()
                // Clearing the snackbar first means the value set 200 ms later differs from the
                // current one, even when the same text repeats.
                forgetPasswordViewModel.snackbar.value = ""
                weakHandler?.postDelayed({
                    forgetPasswordViewModel.snackbar.value =
                        if (isSuccess) resources.getString(R.string.feedback_toast_success)
                        else resources.getString(R.string.feedback_failed_retry)
                }, 200)
            }
        }
    }

    private fun checkAccount(): Boolean {
        // Expects a non-null account value, since the !! throws otherwise. Spaces are stripped
        // before checking, so "138 0000 1234" counts as 11 characters.
        val value = forgetPasswordViewModel.account.value!!
            .replace(" ", "")
        if (TextUtils.isEmpty(value)) {
            forgetPasswordViewModel.accountInputState.value = LoginCommonUI.InputState.ERROR
            return false
        } else {
            val isEmail = Utils.isEmail(value)
            if (isEmail) {
                // Only an empty account marks the field as an error. The length limits of 100
                // characters for an email and 20 for anything else just show a toast.
                if (value.length > 100) {
                    val string = getString(R.string.register_email_length_maximum)
                    ToastUtil.showToast(this, string)
                    return false
                }
            } else if (value.length > 20) {
                val string = getString(R.string.register_phone_length_maximum)
                ToastUtil.showToast(this, string)
                return false
            }
        }
        return true
    }

    private fun checkVerification(): Boolean {
        val value = forgetPasswordViewModel.verification.value!!
        // Each failure sets an error tip and hides the verification tip, so the error text is what
        // the page shows.
        if (value.isEmpty()) {
            forgetPasswordViewModel.verificationInputState.value = LoginCommonUI.InputState.ERROR
            forgetPasswordViewModel.verificationErrorTip.value =
                resources.getString(R.string.register_placeholder_code)
            forgetPasswordViewModel.needShowVerificationTip.value = false
            return false
        }
        // The code must pass both RegexUtil checks, and the second failure message differs from
        // the empty-field one.
        if (!RegexUtil.isVerification(value) || !RegexUtil.isStringLengthFour(value)) {
            forgetPasswordViewModel.verificationInputState.value = LoginCommonUI.InputState.ERROR
            forgetPasswordViewModel.verificationErrorTip.value =
                resources.getString(R.string.common_code_placeholder)
            forgetPasswordViewModel.needShowVerificationTip.value = false
            return false
        }
        return true
    }

    private fun checkPassword(): Boolean {
        val value = forgetPasswordViewModel.password.value!!
        if (value.isEmpty()) {
            forgetPasswordViewModel.passwordInputState.value = LoginCommonUI.InputState.ERROR
            forgetPasswordViewModel.passwordErrorTip.value =
                resources.getString(R.string.reset_placeholder_new_password)
            return false
        } else {
            // Accepted lengths are 6 to 20 inclusive. For example, 5 characters fails the minimum,
            // 21 fails the maximum, and 20 goes on to the regex check.
            if (value.length < 6) {
                forgetPasswordViewModel.passwordInputState.value = LoginCommonUI.InputState.ERROR
                forgetPasswordViewModel.passwordErrorTip.value =
                    resources.getString(R.string.register_password_min)
                return false
            }
            if (value.length > 20) {
                forgetPasswordViewModel.passwordInputState.value = LoginCommonUI.InputState.ERROR
                forgetPasswordViewModel.passwordErrorTip.value =
                    resources.getString(R.string.register_password_max)
                return false
            }
            if (!RegexUtil.isPasswordRegex(value)) {
                forgetPasswordViewModel.passwordInputState.value = LoginCommonUI.InputState.ERROR
                forgetPasswordViewModel.passwordErrorTip.value =
                    resources.getString(R.string.register_password_confirm)
                return false
            }
        }
        return true
    }

    /**
     * 获取验证码按钮
     */
    private fun getVerificationCode() {
        val networkRet = RegexUtil.isnetwork(this)
        // When offline, the request is dropped and netChange shows the offline state for 200 ms.
        if (!networkRet) {
            forgetPasswordViewModel.netChange.value = true
            weakHandler?.sendEmptyMessageDelayed(1, 200)
            return
        }
        // Read before checkAccount, but used only after that check passes, and stripped of spaces
        // in the same way.
        val account = forgetPasswordViewModel.account.value!!.replace(" ", "")
        if (!checkAccount()) {
            return
        }
        // Any loading indicator already showing is hidden before a new one is shown, so only one
        // is visible at a time.
        if (ProgressUtil.isShowLoading()) {
            ProgressUtil.hideLoading()
        }
        ProgressUtil.showLoading(this, "")
        val language = SharedPreferencesUtil.getString(this, "language", "")
        // Two different account-type flags are built: 0 for an email and 1 otherwise, from Utils,
        // go to requestVerifyCode, while checkUser receives 1 or 2 based on ValidatorUtil.
        val type = if (Utils.isEmail(account)) 0 else 1
        wrapper.checkUser(
            account,
            if (ValidatorUtil.isEmail(account)) {
                1
            } else {
                2
            },
            object : CheckUser {
                override fun oncheckSccucess(isExist: Boolean) {
                    if (isExist) {
                        // Counts the attempt before requesting the code. Loading stays visible
                        // until OnVerifyCodeSendSuccess or OnVerifyCodeSendFailed hides it.
                        forgetPasswordViewModel.countGetVerificationTimes()
                        wrapper.requestVerifyCode(
                            account, Utils.getIpCountryCode(), language, type, tag
                        )
                    } else {
                        // For an unknown account, loading is hidden and the register prompt opens
                        // 200 ms later through a new WeakHandler.
                        ProgressUtil.hideLoading()
                        WeakHandler().postDelayed({
                            showGoRegisterDialog()
                        }, 200)
                    }
                }

                override fun oncheckFailed(message: String, code: String) {
                    ProgressUtil.hideLoading()
                    // Turns the server code into a display message through ResultCode; the message
                    // argument is not used.
                    val msg = resultCode.getMsg(code)
                    ToastUtil.showToast(this@PasswordResetActivity, msg)
                }
            }
        )
    }


    /**
     * Offers to send a user whose account was not found to registration; cancelling only closes
     * the dialog.
     */
    private fun showGoRegisterDialog() {
        val dialog = ConfirmDialogLogOut(this)
        dialog.setTitle(getString(R.string.register_account_not_exist))
        dialog.setOkBtnText(getString(R.string.register_go_register))
        dialog.setOnDialogClickListener(object : ConfirmDialog.OnDialogClickListener {
            override fun onOKClick() {
                dialog.dismiss()
                goRegister()
            }

            override fun onCancelClick() {
                dialog.dismiss()
            }
        })
        dialog.setCancelable(true)
        // Skips showing the dialog when the activity is finishing, because the delayed post can
        // fire after the user has left.
        if (!isFinishing) {
            dialog.show()
        }
    }

    /**
     * go to register page
     */
    private fun goRegister() {
        // Stores the account under login_account, the same key initView reads first, before
        // opening RegisterActivity.
        DataHolder.getInstance().save("login_account", forgetPasswordViewModel.account.value)
        val intent = Intent(this, RegisterActivity::class.java)
        ActivityUtils.startActivityForResult(this, intent, 0, 0, false)
    }


    /**
     * get new password
     */
    private fun resetPassword() {
        val account = forgetPasswordViewModel.account.value
        val password = forgetPasswordViewModel.password.value
        val verification = forgetPasswordViewModel.verification.value
        LogUtil.logggerD(
            "PasswordResetActivity1",
            "start reset password , account is %s",
            account
        )
        // Offline handling runs before any field check, so no errors are marked while there is no
        // network.
        val networkRet = RegexUtil.isnetwork(this)
        if (!networkRet) {
            forgetPasswordViewModel.netChange.value = true
            weakHandler?.sendEmptyMessageDelayed(1, 200)
            return
        }
        // All three fields are reset to NORMAL first. Each check returns early, so only the first
        // failing field is marked as an error.
        forgetPasswordViewModel.accountInputState.value = LoginCommonUI.InputState.NORMAL
        forgetPasswordViewModel.verificationInputState.value = LoginCommonUI.InputState.NORMAL
        forgetPasswordViewModel.passwordInputState.value = LoginCommonUI.InputState.NORMAL

        if (!checkAccount()) {
            return
        }
        if (!checkVerification()) {
            return
        }
        if (!checkPassword()) {
            return
        }
        ProgressUtil.showLoading(this, "")
        // The password is sent trimmed of surrounding whitespace, together with the untrimmed
        // account and code.
        val md5Password = password?.trim()
        wrapper.reSet(account, md5Password, verification, Utils.getIpCountryCode())
        // This click event is logged once the request is issued; the success or failure event is
        // logged later by the callbacks.
        AnalyticsHelper.getInstance().setEvent("app_resetpwd_btn_click")
            .logEvent(this@PasswordResetActivity)
    }

    override fun OnResetSuccess() {
        ProgressUtil.hideLoading()
        // The activity leaves right after this, so the success text goes over LiveEventBus on
        // show_snack_bar rather than being shown here.
        LiveEventBus.get("show_snack_bar", String::class.java)
            .post(getString(R.string.register_change_password_success_relogin))
        // Saving the account lets the next screen that reads login_account prefill it.
        DataHolder.getInstance().save("login_account", forgetPasswordViewModel.account.value)
        AnalyticsHelper.getInstance().setEvent("app_resetpwd_success")
            .logEvent(this@PasswordResetActivity)
        ActivityUtils.back(this)
    }

    override fun OnResetFailed(code: String?, msg: String?) {
        LogUtil.logggerD(TAG, "OnResetFailed code is %s, msg is %s", code, msg)
        // These two codes put the server message under the verification field as an error; every
        // other failure shows the message as a toast.
        if (code == "P020" || code == "P021") {
            forgetPasswordViewModel.verificationErrorTip.value = msg
            forgetPasswordViewModel.verificationInputState.value = LoginCommonUI.InputState.ERROR
            forgetPasswordViewModel.needShowVerificationTip.value = false
        } else {
            ToastUtil.showToast(this, msg)
        }
        AnalyticsHelper.getInstance().setEvent("app_resetpwd_failed")
            .setParam("resetpwd_failed_reason", "VT:$code").logEvent(this@PasswordResetActivity)
        // Loading is hidden only at the end, on both the field-error path and the toast path.
        ProgressUtil.hideLoading()
    }

    override fun OnVerifyCodeSendSuccess() {
        ProgressUtil.hideLoading()
        // Records which account the code was sent to, disables the send button until
        // OnCountFinish, and switches the field to the sent-code tip.
        forgetPasswordViewModel.verificationSendAccount.value =
            forgetPasswordViewModel.account.value
        forgetPasswordViewModel.verificationButtonEnable.value = false
        forgetPasswordViewModel.needShowVerificationTip.value = true
        forgetPasswordViewModel.verificationInputState.value =
            LoginCommonUI.InputState.VERIFICATION_TIP
    }

    override fun OnVerifyCodeSendFailed(code: String?, msg: String?) {
        ProgressUtil.hideLoading()
        ToastUtil.showToast(this, msg)
    }

    override fun OnCountDown(count: Int) {
        // Shows the remaining seconds with an "s" suffix, so a count of 59 displays "59s".
        forgetPasswordViewModel.verificationCountDown.value = "${count}s"
    }

    override fun OnCountFinish() {
        // Enables the send button again and replaces the countdown with the resend label.
        forgetPasswordViewModel.verificationButtonEnable.value = true
        forgetPasswordViewModel.verificationCountDown.value =
            getString(R.string.register_tip_code_resend)
    }

    /**
     * verification tip
     */
    private fun showVerificationNotReceiveDialog() {
        val dialog = VerificationTipDialog()
        val args = Bundle()
        // Gives the dialog the current account under verification_account.
        args.putString(
            "verification_account",
            forgetPasswordViewModel.account.value
        )
        dialog.arguments = args
        dialog.setOnActionClick(object : VerificationTipDialog.OnActionClick {
            override fun onFeedBackClick() {
                // Feedback is not sent while offline; the offline state is shown briefly instead.
                val networkRet = RegexUtil.isnetwork(this@PasswordResetActivity)
                if (!networkRet) {
                    forgetPasswordViewModel.netChange.value = true
                    weakHandler?.sendEmptyMessageDelayed(1, 200)
                    return
                }
                val account = forgetPasswordViewModel.account.value
                // The account is put in the email slot or the phone slot depending on
                // Utils.isEmail, and the other slot is left blank.
                val isEmail = Utils.isEmail(account)
                NetHelper.oneStepFeedBack(
                    "+1",
                    if (isEmail) account else "",
                    if (isEmail) "" else account,
                    "5.1.7",
                    LanguageUtils.getAppLanguage(this@PasswordResetActivity),
                    "Failed to receive verification code during forget password"
                )
            }

            // These two dialog actions do nothing on this screen.
            override fun onPraiseClick() {

            }

            override fun onDifferenceClick() {

            }

        })
        if (!isFinishing) {
            dialog.show(supportFragmentManager, "verification_tip")
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes netChange when the screen returns, covering any connectivity change while it
        // was paused.
        val result = RegexUtil.isnetwork(this)
        forgetPasswordViewModel.netChange.value = result
    }

}
