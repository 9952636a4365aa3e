/*
 * Drives a Compose screen where the signed-in user changes their password by confirming a
 * verification code. onCreate creates the view model, initData wires a ResetPasswordWrapper that
 * reports back to this activity, and initView renders ResetPasswordPage with lambdas that call the
 * validation and request methods below. A code request goes through getVerificationCode to the
 * wrapper, while a reset passes validation and a confirmation dialog before wrapper.reSet runs.
 * The wrapper's callbacks write results into the view model's state, and success clears the task
 * and opens LoginActivity.
 */
package com.smart.app.activity.user

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import com.smart.app.BaseToolbarActivity
import com.smart.app.activity.account.LoginActivity
import com.smart.app.login.UserSave
import com.smart.app.utils.ActivityUtils
import com.smart.app.utils.ProgressUtil
import com.smart.app.view.ConfirmDialog
import com.smart.app.view.ConfirmDialogLogOut
import com.smart.app.view.VerificationTipDialog
import com.smart.app.view.compose.ui.common.LoginCommonUI
import com.smart.app.view.compose.ui.login.ResetPasswordPage
import com.smart.app.viewmodel.ForgetPasswordViewModel
import com.smart.common.bean.LiveDataMsgEvent
import com.smart.common.config.DataHolder
import com.smart.common.login.melvotix.User
import com.smart.common.net.NetHelper
import com.smart.common.net.ResultCode
import com.smart.common.reset.ResetListener
import com.smart.common.reset.ResetPasswordWrapper
import com.smart.common.utils.LanguageUtils
import com.smart.common.utils.LogUtil
import com.smart.common.utils.RegexUtil
import com.smart.common.utils.SharedPreferencesUtil
import com.smart.common.utils.ToastUtil
import com.smart.common.utils.Utils
import com.smart.common.utils.WeakHandler
import com.calverex.smart.home.sdk.ThingHomeSdk

/**
 * The activity is its own ResetListener, so the wrapper's outcomes arrive in the On* overrides
 * below and become view-model state or toasts.
 */
class ChangePasswordActivity : BaseToolbarActivity() , ResetListener{
    /**
     * Both beans are read from shared preferences in initData; user must be non-null there and in
     * getVerificationCode, where it is dereferenced with !!.
     */
    private var userSave: UserSave? = null
    private var user: User? = null

    lateinit var forgetPasswordViewModel: ForgetPasswordViewModel;

    /**
     * Handles message 1 by clearing netChange, which turns a netChange = true set elsewhere into a
     * short pulse.
     */
    var weakHandler: WeakHandler? = null

    /**
     * Passed to requestVerifyCode and also part of the DataHolder key that initView reads to
     * resume a running countdown.
     */
    val tag = "chage";
    lateinit var resultCode: ResultCode

    lateinit var wrapper: ResetPasswordWrapper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model must exist before initData writes to it, and initData must run before
        // initView, because initView uses the lateinit wrapper.
        forgetPasswordViewModel = ViewModelProvider(this).get(ForgetPasswordViewModel::class.java)
        initData()
        initView()
    }

    fun initView() {
        setContent {
            ResetPasswordPage(
                viewModel = forgetPasswordViewModel,
                { finish() },
                { getVerificationCode() },
                { resetPassword() },
                { checkVerification() },
                { checkPassword() },
                { showVerificationNotReceiveDialog() })
        }

        val currentTime = System.currentTimeMillis()
        val verificationCountTime = DataHolder.getInstance().getLong("verification_count_time${"passwd"}${tag}")
        // Milliseconds left in a 120-second window since the stored timestamp; e.g. stored 30,000
        // ms ago gives 90,000, so continueVerification receives 90.
        val remainingTime = 120000 - (currentTime - verificationCountTime)
        if (remainingTime > 0.0) {
            val account = DataHolder.getInstance()
                .getString("verification_account${"passwd"}", "")
            // The countdown is resumed only when a saved account exists, and that account replaces
            // the one shown on screen.
            if (account.isNotEmpty()) {
                forgetPasswordViewModel.account.value=account
                wrapper.continueVerification((remainingTime / 1000f).toInt())
            }
        }
    }

    fun initData() {
        weakHandler = WeakHandler { msg ->
            when (msg.what) {
                1 -> forgetPasswordViewModel.netChange.value =false;

            }
            // Returning true marks every message as handled, including what values other than 1.
            true
        }
        resultCode = ResultCode(this);
        wrapper = ResetPasswordWrapper(this)
        wrapper.setResetListener(this);
        userSave = SharedPreferencesUtil.getBean(this, "save_user", UserSave::class.java);
        user = SharedPreferencesUtil.getBean(this, "user", User::class.java);
        // The phone number wins; the email is used only when user_phone is null, since the elvis
        // operator does not treat an empty string as missing.
        forgetPasswordViewModel.account.value = user!!.user_phone ?: user!!.user_email


        val event: Observable<LiveDataMsgEvent> =
            LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent::class.java)
        event.observe(this) {
            if (it.key.equals("one_step_feedback_result")) {
                val success = it.value as Boolean?;

                // Clearing first and setting the text 200 ms later makes a repeated message still
                // register as a change in the snackbar state.
                forgetPasswordViewModel.snackbar.value = "";
                weakHandler?.postDelayed({
                    // The event value must be a non-null Boolean: true shows the success text,
                    // false the retry text.
                    forgetPasswordViewModel.snackbar.value=if (success!!)resources.getString(com.smart.app.R.string.feedback_toast_success) else resources.getString(com.smart.app.R.string.feedback_failed_retry) ;
                }, 200);
            }
        }

        LiveEventBus.get("network_status_has_changed", Boolean::class.java)
            .observe(this) { value ->
                val isnetwork = RegexUtil.isnetwork(this)
                LogUtil.logggerE(
                    "ConnectivityManager",
                    "received net status change ,and value is $value,check result is $isnetwork"
                )
                forgetPasswordViewModel.netChange.value =isnetwork;
            }
    }


     /**
      * Called from the page and from resetPassword; each failure marks the field as an error, sets
      * a tip, hides the verification tip and returns false.
      */
     internal fun checkVerification(): Boolean {
        val code = forgetPasswordViewModel.verification.value as String
        if (code.length == 0) {
            forgetPasswordViewModel.verificationInputState.value =(LoginCommonUI.InputState.ERROR);
            forgetPasswordViewModel.verificationErrorTip.value=(resources.getString(com.smart.app.R.string.register_placeholder_code))
            forgetPasswordViewModel.needShowVerificationTip.value=(false);
            return false
        }
        // The code must pass both the verification pattern and the four-character length check.
        if (!RegexUtil.isVerification(code) || !RegexUtil.isStringLengthFour(code)) {
            forgetPasswordViewModel.verificationInputState.value=(LoginCommonUI.InputState.ERROR);
            forgetPasswordViewModel.verificationErrorTip.value=(resources.getString(com.smart.app.R.string.common_code_placeholder));
            forgetPasswordViewModel.needShowVerificationTip.value=(false);
            return false
        }
        return true
    }

     /**
      * Checks run in order on the untrimmed text: e.g. 5 characters gives the minimum-length tip,
      * 21 the maximum-length tip, and a valid length that fails the pattern gives the confirm tip.
      */
     internal fun  checkPassword(): Boolean {
        val password:String = forgetPasswordViewModel.password.value as String
        if (password.length == 0) {
            forgetPasswordViewModel.passwordInputState.value=(LoginCommonUI.InputState.ERROR);
            forgetPasswordViewModel.passwordErrorTip.value=resources.getString(com.smart.app.R.string.reset_placeholder_new_password) ;
            return false
        }
        if (password.length < 6) {
            forgetPasswordViewModel.passwordInputState.value=(LoginCommonUI.InputState.ERROR);
            forgetPasswordViewModel.passwordErrorTip.value=resources.getString(com.smart.app.R.string.register_password_min);
            return false
        } else if (password.length > 20) {
            forgetPasswordViewModel.passwordInputState.value=(LoginCommonUI.InputState.ERROR);
            forgetPasswordViewModel.passwordErrorTip.value=resources.getString(com.smart.app.R.string.register_password_max);
            return false
        } else if (!RegexUtil.isPasswordRegex(password)) {
            forgetPasswordViewModel.passwordInputState.value=(LoginCommonUI.InputState.ERROR);
            forgetPasswordViewModel.passwordErrorTip.value=resources.getString(com.smart.app.R.string.register_password_confirm);
            return false
        }
        return true
    }

    /**
     * 获取验证码
     */
    internal fun getVerificationCode() {
        // When offline, the flag is raised and handler message 1 clears it 200 ms later, with no
        // request made.
        if (!RegexUtil.isnetwork(this)) {
            forgetPasswordViewModel.netChange.value = true
            weakHandler?.sendEmptyMessageDelayed(1, 200);
            return
        }
        val account = forgetPasswordViewModel.account.value
        // Hiding any loading indicator first keeps only one on screen.
        if (ProgressUtil.isShowLoading()) {
            ProgressUtil.hideLoading();
        }
        ProgressUtil.showLoading(this@ChangePasswordActivity, "");
        var phoneCode = user!!.tuyaCountryCode
        // An empty country code on user falls back to the saved one, and a missing plus sign is
        // added, e.g. "86" becomes "+86".
        if (TextUtils.isEmpty(phoneCode)) phoneCode = userSave!!.userPhoneCode
        if (!phoneCode.startsWith("+")) phoneCode = "+$phoneCode"
        val language = SharedPreferencesUtil.getString(this, "language", "")
        // Type 1 is sent for any account that is not an email, 0 for an email.
        val type = if (!Utils.isEmail(account))
            1
        else
            0
        forgetPasswordViewModel.countGetVerificationTimes();
        wrapper.requestVerifyCode(account, phoneCode, language, type, tag)
    }

    internal fun resetPassword() {
        val account = forgetPasswordViewModel.account.value
        val password = forgetPasswordViewModel.password.value
        val code = forgetPasswordViewModel.verification.value;
        LogUtil.logggerD(
            "PasswordResetActivity1",
            "start reset password , account is %s",
            account
        )
        if (!RegexUtil.isnetwork(this)) {
            forgetPasswordViewModel.netChange.value = true
            weakHandler?.sendEmptyMessageDelayed(1, 200);
            return
        }

        // Earlier error states are reset so that only failures from this attempt show.
        forgetPasswordViewModel.verificationInputState.value=LoginCommonUI.InputState.NORMAL
        forgetPasswordViewModel.passwordInputState.value=LoginCommonUI.InputState.NORMAL;

        if (!checkVerification()) return
        if (!checkPassword()) return
        var psd: String? = null
        // Trimming happens after validation, so "  abc123  " is checked with its spaces but sent
        // as "abc123".
        if (password != null) {
            psd = password.trim()
        }
        // Nothing is sent here; the reset request goes out only when the confirmation dialog's OK
        // is clicked.
        psd?.let { showResetPasswordDialog(account!!, it, code!!) };
    }


    override fun OnResetSuccess() {
        ProgressUtil.hideLoading()
        ToastUtil.showToast(this, getString(com.smart.app.R.string.register_change_password_success_relogin))
        val intent=  Intent(this@ChangePasswordActivity, LoginActivity::class.java);
        // Clearing the task and starting a new one leaves LoginActivity as the only screen, so
        // back cannot return to this page.
        intent.flags=Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK;
        ThingHomeSdk.onDestroy();
        startActivity(intent);
        ActivityUtils.overridePendingTransition(
            this,
            0
        );
        finish();
    }

    override fun OnResetFailed(code: String?, msg: String?) {
        LogUtil.logggerD(TAG, "OnResetFailed code is %s, msg is %s", code, msg)
        // These two codes are shown inline under the verification field; any other failure is
        // shown as a toast. The loading indicator is hidden in both cases.
        if (code == "P020" ||
            code == "P021"
        ) {
            forgetPasswordViewModel.verificationErrorTip.value= (msg);
            forgetPasswordViewModel.verificationInputState.value=(LoginCommonUI.InputState.ERROR);
            forgetPasswordViewModel.needShowVerificationTip.value=false;
        } else {
            ToastUtil.showToast(this, msg)
        }
        ProgressUtil.hideLoading()

    }

    /**
     * The code button stays disabled until OnCountFinish re-enables it, while OnCountDown updates
     * the label.
     */
    override fun OnVerifyCodeSendSuccess() {
        ProgressUtil.hideLoading()
        forgetPasswordViewModel.verificationButtonEnable.value=false
        forgetPasswordViewModel.needShowVerificationTip.value = true

        forgetPasswordViewModel.verificationInputState.value=(LoginCommonUI.InputState.VERIFICATION_TIP);

    }

    override fun OnVerifyCodeSendFailed(code: String?, msg: String?) {
        ProgressUtil.hideLoading()
        ToastUtil.showToast(this, msg)
    }

    override fun OnCountDown(count: Int) {
        // e.g. a count of 45 is shown as "45s".
        forgetPasswordViewModel.verificationCountDown.value=("${count}s");
    }

    override fun OnCountFinish() {
        forgetPasswordViewModel.verificationButtonEnable.value=true
        forgetPasswordViewModel.verificationCountDown.value=getString(com.smart.app.R.string.register_tip_code_resend);

    }

    /**
     * The dialog receives the current account as an argument; only its feedback action does
     * anything here.
     */
    internal fun showVerificationNotReceiveDialog() {

        val dialog = VerificationTipDialog()
        val bundle = Bundle()
        bundle.putString(
            "verification_account",
            forgetPasswordViewModel.account.value
        )
        dialog.arguments = bundle
        dialog.setOnActionClick(object : VerificationTipDialog.OnActionClick {
            override fun onDifferenceClick() {
            }

            override fun onFeedBackClick() {
                // Offline, this uses the same 200 ms netChange pulse as the other requests.
                if (RegexUtil.isnetwork(this@ChangePasswordActivity)) {
                    val account = forgetPasswordViewModel.account.value
                    val isEmail = Utils.isEmail(account)
                    val phone = "+1"
                    // An email account goes in the email field and any other account goes in the
                    // other-contact field.
                    val email = if (isEmail) account else ""
                    val otherContact = if (isEmail) "" else account
                    val version = "5.1.7"
                    val issue = "Failed to receive verification code during change password"
                    NetHelper.oneStepFeedBack(
                        phone, email, otherContact, version,
                        this@ChangePasswordActivity.let {
                            LanguageUtils.getAppLanguage(
                                it
                            )
                        }, issue
                    )
                } else {
                    forgetPasswordViewModel.netChange.value = true
                    weakHandler?.sendEmptyMessageDelayed(1, 200)
                }
            }

            override fun onPraiseClick() {
            }
        })
        dialog.show(supportFragmentManager, "verification_tip")
    }

    /**
     * 显示重置密码弹框
     */
    private fun showResetPasswordDialog(
        account: String,
        password: String,
        verification: String
    ) {
        // The dialog cannot be cancelled by back or an outside tap, only through its buttons; OK
        // shows loading and sends the reset with the IP country code, and the result arrives in
        // OnResetSuccess or OnResetFailed.
        val confirmDialog = ConfirmDialogLogOut(this)
        confirmDialog.setTitle(getString(com.smart.app.R.string.reset_success_alert))
        confirmDialog.setOnDialogClickListener(object : ConfirmDialog.OnDialogClickListener {
            override fun onOKClick() {
                ProgressUtil.showLoading(this@ChangePasswordActivity, "")
                wrapper.reSet(account, password, verification, Utils.getIpCountryCode()
                )
            }
            override fun onCancelClick() {
                confirmDialog.dismiss()
            }
        })
        confirmDialog.setCancelable(false)
        confirmDialog.show()
    }


    override fun onResume() {
        super.onResume()
        // Refreshes the network flag each time the screen returns to the foreground, since bus
        // events may have been missed while it was paused.
        val isnetwork = RegexUtil.isnetwork(this)
        forgetPasswordViewModel.netChange.value = isnetwork;
    }


}
