/*
 * Keeps the fields of a form with account, password and verification-code inputs as LiveData that
 * a UI can observe and write back to. Each input has an input state and error text beside it. The
 * class itself does two things: it starts a login through the supplied LoginWrapper off the main
 * thread, and it counts how many times a verification code has been requested.
 */
package com.smart.app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.smart.app.view.compose.ui.common.LoginCommonUI
import com.smart.common.login.LoginWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ForgetPasswordViewModel: ViewModel() {

    var account: MutableLiveData<String> = MutableLiveData("")
    var password: MutableLiveData<String> = MutableLiveData("")
    var verification: MutableLiveData<String> = MutableLiveData("")

    var accountInputState: MutableLiveData<LoginCommonUI.InputState> = MutableLiveData(
        LoginCommonUI.InputState.NORMAL)
    var passwordInputState: MutableLiveData<LoginCommonUI.InputState> = MutableLiveData(
        LoginCommonUI.InputState.NORMAL)
    var verificationInputState: MutableLiveData<LoginCommonUI.InputState> = MutableLiveData(
        LoginCommonUI.InputState.NORMAL)

    var passwordErrorTip: MutableLiveData<String> = MutableLiveData("")

    var verificationCountDown: MutableLiveData<String> = MutableLiveData("")
    var verificationErrorTip: MutableLiveData<String> = MutableLiveData("")
    var verificationSendAccount: MutableLiveData<String> = MutableLiveData("")
    var verificationGetTimes:MutableLiveData<Int> = MutableLiveData(0)
    var needShowVerificationTip: MutableLiveData<Boolean> = MutableLiveData(false)
    var verificationButtonEnable: MutableLiveData<Boolean> = MutableLiveData(true)

    var netChange: MutableLiveData<Boolean> = MutableLiveData(true)
    var snackbar: MutableLiveData<String> = MutableLiveData("")

    fun login(account: String, password: String, loginWrapper: LoginWrapper){
        // The login call runs on the IO dispatcher so that blocking work stays off the main
        // thread, and viewModelScope cancels it when this ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            loginWrapper.login(account,password,"1","")
        }
    }

    fun countGetVerificationTimes(){
        // The `!!` relies on the counter starting at 0, so the first call turns 0 into 1.
        // Assigning `.value` is a LiveData setValue, so this must be called on the main thread.
        verificationGetTimes.value=verificationGetTimes.value!!+1
    }
}
