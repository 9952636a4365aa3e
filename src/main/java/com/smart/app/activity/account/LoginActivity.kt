/*
 * Runs the login screen. It shows a Compose LoginPage bound to LoginViewModel state and to this
 * activity's callbacks, checks the account and password locally, asks CheckUserHelper whether the
 * account exists, and then hands the credentials to LoginWrapper. The LoginListener overrides
 * below receive the results. All screen state lives in LoginViewModel values such as account,
 * password, input states, error tips, netChange and snackbar, which bus events, onResume and the
 * callbacks all write. onCreate must create the view model and the wrapper before initData and
 * initView, because both use loginViewModel.
 */
package com.smart.app.activity.account

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.smart.app.R
import com.smart.app.activity.BaseActivity
import com.smart.app.login.UserSave
import com.smart.app.login.presenter.TuyaLogin
import com.smart.app.utils.ActivityUtils
import com.smart.app.utils.AnalyticsHelper
import com.smart.app.utils.ProgressUtil
import com.smart.app.view.ConfirmDialog
import com.smart.app.view.ConfirmDialogLogOut
import com.smart.app.view.compose.ui.common.LoginCommonUI
import com.smart.app.view.compose.ui.login.LoginPage
import com.smart.app.viewmodel.LoginViewModel
import com.smart.common.base.BaseApplication
import com.smart.common.config.DataHolder
import com.smart.common.login.LoginListener
import com.smart.common.login.LoginWrapper
import com.smart.common.reset.CheckUser
import com.smart.common.reset.CheckUserHelper
import com.smart.common.user.UserHelper
import com.smart.common.utils.BuglyUtil
import com.smart.common.utils.LogUtil
import com.smart.common.utils.RegexUtil
import com.smart.common.utils.SharedPreferencesUtil
import com.smart.common.utils.ToastUtil
import com.smart.common.utils.Utils
import com.smart.common.utils.WeakHandler
import com.smart.common.widget.CommonConfirmDialog
import com.calverex.smart.android.common.utils.ValidatorUtil

class LoginActivity : BaseActivity(), LoginListener {

    /**
     * Holds every value LoginPage shows; it is lateinit, so any method that touches it before
     * onCreate throws.
     */
    private lateinit var loginViewModel: LoginViewModel
    /**
     * Login requests go through this wrapper, and its results come back to the LoginListener
     * overrides below because this activity registers itself as the listener.
     */
    private lateinit var loginWrapper: LoginWrapper
    /**
     * Only message 1 is handled: it sets netChange back to false. Login sends it 200 ms after
     * setting netChange to true, so the value goes false, true, false, a change the page sees even
     * when it was already false.
     */
    var weakHandler: WeakHandler? = null
    /**
     * Set only in onDestroy and read by showGoRegisterDialog, whose dialog is posted with a delay
     * and may run after the activity is gone.
     */
    private var isDestroy = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this activity, so the same LoginViewModel survives configuration changes.
        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        loginWrapper = LoginWrapper(TuyaLogin(), this)
        loginWrapper.setLoginListener(this)
        // initData registers the bus observers first; initView then fills the saved account and
        // sets the content.
        initData()
        initView()
    }

    fun initData() {
        // The callback returns true for every message, marking it handled, but acts only on what
        // == 1.
        weakHandler = WeakHandler(Handler.Callback { msg ->
            when (msg.what) {
                1 -> {
                    loginViewModel.netChange.value = false
                }
            }
            true
        })
        // Both observers are tied to this activity's lifecycle. The event payload o is only
        // logged; netChange comes from a fresh connectivity check.
        LiveEventBus.get("network_status_has_changed", Boolean::class.java)
            .observe(this) { o: Boolean ->
                val isNetWork = RegexUtil.isnetwork(this@LoginActivity)
                LogUtil.logggerE(
                    "ConnectivityManager",
                    "received net status change ,and value is $o,check result is $isNetWork"
                )
                //网络恢复时更新界面为正常
                loginViewModel.netChange.value = isNetWork
            }
        LiveEventBus.get("show_snack_bar", String::class.java)
            .observe(this) { s: String -> loginViewModel.snackbar.value = s }
        loginViewModel.ipLocation()
    }

    fun initView() {
        // "save_user" is written by onLoginSuccess. It is null on first launch, which leaves the
        // account field untouched.
        val user = SharedPreferencesUtil.getBean(this, "save_user", UserSave::class.java)
        if (user != null) {
            loginViewModel.account.value = user.userAccount
            //添加到dataholder
            DataHolder.getInstance().save("login_account", user.userAccount)
        }
        // The lambdas are passed by position: login, reset password, register, checkAccount,
        // checkInput.
        setContent {
            LoginPage(
                loginViewModel,
                { account, password -> login(account, password) },
                { goResetPassword() },
                { goRegister() },
                { checkAccount() },
                { checkInput() }
            )
        }
        showLocationTipDialog()
    }

    private fun showLocationTipDialog() {
        // The dialog shows while "show_location_dialog" is false. Only onOKClick sets it to true,
        // so cancelling lets the dialog appear again the next time initView runs.
        if (SharedPreferencesUtil.getBoolean(
                this,
                "show_location_dialog",
                false
            ) == false
        ) {
            SharedPreferencesUtil.putBoolean(this, "", true)
            val confirmDialogLogOut = ConfirmDialogLogOut(this)
            confirmDialogLogOut.setCanceledOnTouchOutside(false)
            confirmDialogLogOut.setOkBtnColor(R.color.color_theme)
            confirmDialogLogOut.setOkBtnText(resources.getString(R.string.common_allow))
            confirmDialogLogOut.setTitle(resources.getString(R.string.privacy_access_location_function_normal))
            confirmDialogLogOut.setContent(resources.getString(R.string.privacy_access_location_function_normal_message))
            confirmDialogLogOut.setOnDialogClickListener(object :
                ConfirmDialog.OnDialogClickListener {
                override fun onOKClick() {
                    //允许点击
                    SharedPreferencesUtil.putBoolean(this@LoginActivity, "show_location_dialog", true)
                }

                override fun onCancelClick() {}
            })
            confirmDialogLogOut.show()
        }
    }

    /**
     * The password is checked only after the account passes, so each call flags at most one field.
     */
    internal fun checkInput() {
        if (checkAccount()) {
            checkPassword()
        }
    }

    /**
     * The !! throws if account holds null. An empty account marks the field with an error. An
     * email longer than 100 characters, e.g. 101, gives only a toast and no field state. Non-email
     * input has no length limit here.
     */
    internal fun checkAccount(): Boolean {
        val account = loginViewModel.account.value!!
        if (TextUtils.isEmpty(account)) {
            loginViewModel.accountInputState.value = LoginCommonUI.InputState.ERROR
            return false
        }
        if (Utils.isEmail(account) && account.length > 100){
            ToastUtil.showToast(this, getString(R.string.register_email_length_maximum))
            return false
        }
        return true
    }

    /**
     * The checks run in order: empty, under 6, over 20, then the regex. The first failure sets the
     * error state and stops. For example, "abc12" (length 5) shows register_password_min. An empty
     * password sets the error state without a tip.
     */
    private fun checkPassword(): Boolean {
        val password = loginViewModel.password.value!!
        if (TextUtils.isEmpty(password)) {
            loginViewModel.passwordInputState.value = LoginCommonUI.InputState.ERROR
            return false
        }
        if (password.length < 6) {
            loginViewModel.passwordInputState.value = LoginCommonUI.InputState.ERROR
            loginViewModel.passwordErrorTip.value =
                    resources.getString(R.string.register_password_min)
            return false
        }
        if (password.length > 20) {
            loginViewModel.passwordInputState.value = LoginCommonUI.InputState.ERROR
            loginViewModel.passwordErrorTip.value =
                    resources.getString(R.string.register_password_max)
            return false
        }
        if (!RegexUtil.isPasswordRegex(password)) {
            loginViewModel.passwordInputState.value = LoginCommonUI.InputState.ERROR
            loginViewModel.passwordErrorTip.value =
                    resources.getString(R.string.register_password_confirm)
            return false
        }

        return true
    }

    fun login(account: String, password: String) {
        LogUtil.logggerD(
            "LoginActivity1",
            "start login,account is %s, password is %s",
            account,
            "******"
        )
        // With no connection this only pulses netChange and returns before any validation.
        if (!RegexUtil.isnetwork(this@LoginActivity)) {
            loginViewModel.netChange.value = true
            weakHandler?.sendEmptyMessageDelayed(1, 200L)
            return
        }
        if (!checkAccount()) {
            return
        }

        if (!checkPassword()) {
            return
        }

        // Loading stays visible while the async check runs. Each failure path below hides it. In
        // the exists branch it stays up until onLoginSuccess or a failure callback hides it.
        ProgressUtil.showLoading(this@LoginActivity, "")
        BuglyUtil.setUserId(account)
        // Account type is 1 for an email and 2 for anything else.
        CheckUserHelper().checkUser(account, if (ValidatorUtil.isEmail(account)) 1 else 2, object : CheckUser {
            override fun oncheckSccucess(isExist: Boolean) {
                if (isExist) {
                    // Only the password is trimmed, after validation ran on the untrimmed text;
                    // the account is passed as typed.
                    val pwd: String = password.trim()
                    loginViewModel.login(account, pwd, loginWrapper)
                    AnalyticsHelper.getInstance().setEvent("app_login_btn_click")
                        .logEvent(this@LoginActivity)
                } else {
                    ProgressUtil.hideLoading()
                    // The register prompt waits 200 ms after the loading hides, on a new
                    // WeakHandler rather than weakHandler.
                    WeakHandler().postDelayed(Runnable { showGoRegisterDialog() }, 200L)
                }
            }

            override fun oncheckFailed(message: String, code: String) {
                ProgressUtil.hideLoading()
                ToastUtil.showToast(this@LoginActivity, message)
            }
        })
    }

    /**
     * The isDestroy guard stops the delayed post from showing a dialog after onDestroy.
     */
    private fun showGoRegisterDialog() {
        if (isDestroy) {
            return
        }
        val confirmDialog = ConfirmDialogLogOut(this)
        confirmDialog.setTitle(getString(R.string.register_account_not_exist))
        confirmDialog.setOkBtnText(getString(R.string.register_go_register))
        confirmDialog.setOnDialogClickListener(object : ConfirmDialog.OnDialogClickListener {
            override fun onOKClick() {
                confirmDialog.dismiss()
                goRegister()
            }

            override fun onCancelClick() {
                confirmDialog.dismiss()
            }

        })
        confirmDialog.setCancelable(true)
        confirmDialog.show()
    }

    internal fun goRegister() {
        // Saves the typed account under "login_account", which onResume reads back into the field
        // when the user returns.
        DataHolder.getInstance().save("login_account", loginViewModel.account.value)
        val intent = Intent(this@LoginActivity, RegisterActivity::class.java)
        // Uses request code 0; the returned account is handled in onActivityResult.
        ActivityUtils.startActivityForResult(this, intent, 0, 0, false)
    }

    internal fun goResetPassword() {
        DataHolder.getInstance().save("login_account", loginViewModel.account.value)
        val intent = Intent(this@LoginActivity, PasswordResetActivity::class.java)
        ActivityUtils.startActivityForResult(this, intent, 0, 0, false)
    }

    /**
     * Replaces the stored "user" bean with UserHelper's current user. It then builds the
     * "save_user" record that initView reads, preferring the email over the phone as the account.
     */
    override fun onLoginSuccess(tyUserName: String?, tyPass: String?) {
        SharedPreferencesUtil.remove(this, "user")
        SharedPreferencesUtil.putBean(
            this,
            "user",
            UserHelper.getInstance().user
        )
        val user = UserHelper.getInstance().user
        val save = UserSave()
        if (user.user_email != null) {
            save.userAccount = user.user_email
        } else {
            save.userAccount = user.user_phone
        }
        save.userCountry = user.user_country
        save.setLogout(false)
        SharedPreferencesUtil.putBean(BaseApplication.getAppContext(), "save_user", save)
        //设置token状态
        SharedPreferencesUtil.putBoolean(
            this@LoginActivity,
            "isTokenExpired",
            false
        )
        // Loading is hidden before this screen finishes and home opens.
        ProgressUtil.hideLoading()
        if (user != null) {
            //存入账号信息
            UserHelper.getInstance().setCurrentUser(user)
            UserHelper.getInstance().rePort("5.1.7");
        }
        AnalyticsHelper.getInstance().setEvent("app_login_success").logEvent(this@LoginActivity)
        finish()
        ActivityUtils.gotoHomeActivity(this)
    }

    override fun onLoginSuccessTuYa(tyUserName: String?, tyPass: String?, countryCode: String?) {
        TODO("Not yet implemented")
    }

    /**
     * Maps the error codes of this failure route to the password tip, to netChange, or to a toast
     * of message plus code. Its analytics reason carries a different prefix from onLoginFailed.
     */
    override fun onLoginFailedTuYa(code: String?, msg: String?) {
        if ("USER_PASSWD_WRONG" == code) {
            loginViewModel.passwordInputState.value = LoginCommonUI.InputState.ERROR
            loginViewModel.passwordErrorTip.value =
                resources.getString(R.string.register_wrong_account_or_password_retry)
        } else if ("USER_PASSWD_ERROR_TIMES_TOO_MANY_1" == code) {
            loginViewModel.passwordInputState.value = LoginCommonUI.InputState.ERROR
            loginViewModel.passwordErrorTip.value =
                resources.getString(R.string.login_toast_password_error_maximum);
        } else if ("50514" == code) {
            // This code and an empty message both set netChange to false instead of showing text.
            loginViewModel.netChange.value = false
        } else if (msg == "") {
            loginViewModel.netChange.value = false
        } else {
            ToastUtil.showToast(this, msg + " " + code)
        }
        AnalyticsHelper.getInstance().setEvent("app_login_failed")
            .setParam("login_failed_reason", "Tuya:" + code).logEvent(this)
        ProgressUtil.hideLoading()
    }

    /**
     * Adds two codes to the mapping above. L004 shows msg in a dialog, and the !! throws if msg is
     * null. L005 uses the server message directly as the password tip. A null message falls
     * through every branch and shows nothing.
     */
    override fun onLoginFailed(code: String?, msg: String?) {
        LogUtil.logggerE("LoginActivity1", "登录失败，code is %s, msg is %s", code, msg);
        if ("L004" == code) { //错误码L004时用弹框提示
            showErrorTipDialog(msg!!)
        } else if ("L005" == code) {
            loginViewModel.passwordInputState.value = LoginCommonUI.InputState.ERROR
            loginViewModel.passwordErrorTip.value = msg
        } else if ("USER_PASSWD_WRONG" == code) {
            loginViewModel.passwordInputState.value = LoginCommonUI.InputState.ERROR
            loginViewModel.passwordErrorTip.value =
                resources.getString(R.string.register_wrong_account_or_password_retry)
        } else if ("USER_PASSWD_ERROR_TIMES_TOO_MANY_1" == code) {
            loginViewModel.passwordInputState.value = LoginCommonUI.InputState.ERROR
            loginViewModel.passwordErrorTip.value =
                resources.getString(R.string.login_toast_password_error_maximum);
        } else if ("50514" == code) {
            loginViewModel.netChange.value = false
        } else if (msg == "") {
            loginViewModel.netChange.value = false
        }else if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showToast(this, msg)
        }
        AnalyticsHelper.getInstance().setEvent("app_login_failed")
            .setParam("login_failed_reason","VT:" + code).logEvent(this)
        ProgressUtil.hideLoading()
    }

    private fun showErrorTipDialog(str: String) {
        val dialog = CommonConfirmDialog.Builder()
            .setType(2).setCancelOutSide(true)
            .setShowTitle(false).setBoldContent(true)
            .setContent(str).build()
        val tag = "ssid_empty_tip"
        // Any earlier dialog with the same tag is removed first, so repeated failures leave at
        // most one on screen.
        var removeFragment = supportFragmentManager.findFragmentByTag(tag)
        if (removeFragment != null) {
            val ft = supportFragmentManager.beginTransaction()
            ft.remove(removeFragment)
            ft.commitAllowingStateLoss()
        }
        try {
            // commitAllowingStateLoss lets the add go through even after state has been saved; the
            // catch logs any IllegalStateException instead of crashing.
            supportFragmentManager.beginTransaction().add(dialog, tag).commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        // isSelf is cleared before super.onResume runs.
        BaseApplication.isSelf = false
        super.onResume()
        val account = DataHolder.getInstance().getString("login_account", "")
        // A non-empty account from DataHolder, such as one saved by goRegister, overwrites the
        // field; an empty string keeps the current value.
        if (account.length > 0) {
            loginViewModel.account.value = account
        }
        val isNetWork = RegexUtil.isnetwork(this@LoginActivity)
        // Refreshes netChange on every resume, since the network may have changed while paused.
        loginViewModel.netChange.value = isNetWork
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) {
            return;
        }
        // Only resultCode 1 with non-null data fills the returned account and clears the password;
        // any other result changes nothing.
        if (resultCode == 1) {
            val emailPhone = data.getStringExtra("account")
            loginViewModel.account.value = emailPhone;
            loginViewModel.password.value = "";
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        isDestroy = true
    }

    /**
     * Returns false, so this screen declares that it does not need a logged-in user.
     */
    override fun needLogin(): Boolean {
        return false
    }
}
