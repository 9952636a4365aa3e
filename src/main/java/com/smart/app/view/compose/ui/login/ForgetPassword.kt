/*
 * Builds the reset-password screen in Compose from LiveData held in a ForgetPasswordViewModel.
 * ForgetPasswordPage wraps the form in a full-screen page and adds two snackbars: one for the view
 * model's message text and one for its network flag. Each snackbar writes its LiveData back to a
 * resting value when its callback runs. ForgetPassword observes the account, code, password, state
 * and tip values and draws an account field, a verification-code field with a send action, a
 * new-password field and a commit button. Field edits write trimmed text back into the view model,
 * while sending a code and submitting are handed to caller-supplied callbacks.
 */
package com.smart.app.view.compose.ui.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.lifecycle.viewmodel.compose.viewModel
import com.smart.app.R
import com.smart.app.view.compose.ui.common.LoginCommonUI
import com.smart.app.view.compose.ui.common.ShowNetSnackBar
import com.smart.app.view.compose.ui.common.ShowSnackBar
import com.smart.app.view.compose.ui.theme.PageWithoutAppBarFullScreen
import com.smart.app.viewmodel.ForgetPasswordViewModel

/**
 * Entry composable for the screen; it adds the snackbars around the form and forwards every
 * callback to ForgetPassword unchanged.
 */
@Composable
fun ForgetPasswordPage(
    viewModel: ForgetPasswordViewModel,
    backPress: () -> Unit = {},
    getVerification: () -> Unit,
    reset: () -> Unit,
    checkAccount: () -> Boolean,
    checkVerification: () -> Boolean,
    checkPassword: () -> Boolean,
    onNoCodeReceived: () -> Unit
) {
    PageWithoutAppBarFullScreen {
        // Observed with an initial empty string, so no snackbar appears until the view model posts
        // non-empty text.
        val snackBar = viewModel.snackbar.observeAsState("")
        if (snackBar.value.length > 0) {
            ShowSnackBar(message = snackBar.value, scaffoldState = it) {
                // Writing the empty string back turns the length check false on the next
                // recomposition, so the same message is not shown again.
                viewModel.snackbar.value = ""
            }
        }
        // Starts as true before netChange has a value; the flag is handed straight to
        // ShowNetSnackBar.
        val haveNet = viewModel.netChange.observeAsState(true)
        ShowNetSnackBar(haveNet.value, it) {
            // The callback writes true back into netChange.
            viewModel.netChange.value = true
        }
        ForgetPassword(
            viewModel,
            backPress,
            getVerification,
            reset,
            checkAccount,
            checkVerification,
            checkPassword,
            onNoCodeReceived
        )
    }
}

/**
 * When no model is passed, viewModel() obtains one from the current ViewModelStoreOwner, so the
 * page shares the same instance as other callers in that owner.
 */
@Composable
fun ForgetPassword(
    model: ForgetPasswordViewModel = viewModel(),
    backPress: () -> Unit = {},
    getVerification: () -> Unit,
    reset: () -> Unit,
    checkAccount: () -> Boolean,
    checkVerification: () -> Boolean,
    checkPassword: () -> Boolean,
    onNoCodeReceived: () -> Unit
) {
    // Captured once per composition and used by the tap handler, the send action and the commit
    // button to drop keyboard focus.
    val manager = LocalFocusManager.current
    Column(modifier = Modifier
        .fillMaxSize()
        .pointerInput(Unit) {
            // A tap anywhere on the background clears focus from whichever text field holds it.
            detectTapGestures(onTap = {
                manager.clearFocus()
            })
        }) {
        //数据监听类
        val email = model.account.observeAsState("")

        // The NORMAL, empty and zero defaults here are only used until the matching LiveData has
        // been set.
        val emailState = model.accountInputState.observeAsState(LoginCommonUI.InputState.NORMAL)
        val password = model.password.observeAsState("")

        val pwdState = model.passwordInputState.observeAsState(LoginCommonUI.InputState.NORMAL)
        val pwdTips = model.passwordErrorTip.observeAsState("")
        val verificationCode = model.verification.observeAsState("")

        val verCodeTitle = model.verificationCountDown.observeAsState("")
        val verButtonEnable = model.verificationButtonEnable.observeAsState(true)
        val verCodeState =
            model.verificationInputState.observeAsState(LoginCommonUI.InputState.NORMAL)

        val verCodeTips = model.verificationErrorTip.observeAsState("")
        val showVerCodeErrorUI = model.needShowVerificationTip.observeAsState(false)
        // Read through a delegate as a plain Int, because it is only compared against 2 further
        // down.
        val verCodeSendTime by model.verificationGetTimes.observeAsState(0)
        val verCodeBindAccount = model.verificationSendAccount.observeAsState("")
        IconButton(
            onClick = { backPress() },
            modifier = Modifier
                .zIndex(10f)
                .wrapContentSize()
                .padding(start = 20.dp, top = 24.dp),
            content = {
                Image(
                    painterResource(id = R.drawable.ic_back),
                    contentDescription = "back",
                    colorFilter = ColorFilter.tint(
                        colorResource(id = R.color.white)
                    )
                )
            })

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 24.dp, end = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.reset_password),
                color = colorResource(
                    id = R.color.color_2C3335
                ),
                fontSize = 24.sp,
                fontFamily = FontFamily(Font(R.font.lexend_medium)),
                letterSpacing = 0.15.sp
            )
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(36.dp)
            )
            // Account input: the stored value is trimmed, so leading or trailing spaces never
            // reach the view model.
            LoginCommonUI().StateEditTextAccount(inputState = emailState.value,
                input = email.value,
                onValueChanged = {
                    model.account.value = it.trim()
                    if (it.length == 1) {
                        // The check uses the untrimmed text, so the state resets when the raw
                        // input is exactly one character, e.g. after typing the first letter or
                        // deleting back to one.
                        model.accountInputState.value = LoginCommonUI.InputState.NORMAL
                    }
                },
                modifier = Modifier.onFocusChanged {
                    // Focusing this field resets all three input states at once, not just the
                    // account state; the other two fields repeat the same block.
                    if (it.isFocused) {
                        model.passwordInputState.value = LoginCommonUI.InputState.NORMAL
                        model.accountInputState.value = LoginCommonUI.InputState.NORMAL
                        model.verificationInputState.value = LoginCommonUI.InputState.NORMAL
                    }
                })
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(20.dp)
            )
            // Verification-code input; the third argument is false after 0 or 1 requests and
            // becomes true once verificationGetTimes reaches 2.
            LoginCommonUI().StateEditTextVerification(
                verCodeState.value,
                verificationCode.value,
                verCodeSendTime >= 2,
                verCodeTitle.value,
                verCodeTips.value,
                verButtonEnable.value,
                account = verCodeBindAccount.value,
                onValueChanged = {
                    model.verification.value = it.trim()
                    if (it.length == 1) {
                        // Same one-character rule as the account field, applied to the code state.
                        model.verificationInputState.value = LoginCommonUI.InputState.NORMAL
                    }
                }, onVerificationGet = {
                    getVerification()
                    manager.clearFocus(true)
                }, onNoCodeReceived = onNoCodeReceived,
                needShowVerificationTip = showVerCodeErrorUI.value,
                modifier = Modifier.onFocusChanged {
                    if (it.isFocused) {
                        model.passwordInputState.value = LoginCommonUI.InputState.NORMAL
                        model.accountInputState.value = LoginCommonUI.InputState.NORMAL
                        model.verificationInputState.value = LoginCommonUI.InputState.NORMAL
                    }
                })
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(20.dp)
            )
            // New-password input; the same placeholder string resource is passed for both text
            // arguments.
            LoginCommonUI().StateEditTextPassword(inputState = pwdState.value,
                input = password.value,
                errorTip = pwdTips.value,
                stringResource(R.string.reset_placeholder_new_password),
                stringResource(R.string.reset_placeholder_new_password),
                modifier = Modifier.onFocusChanged {
                    if (it.isFocused) {
                        model.passwordInputState.value = LoginCommonUI.InputState.NORMAL
                        model.accountInputState.value = LoginCommonUI.InputState.NORMAL
                        model.verificationInputState.value = LoginCommonUI.InputState.NORMAL
                    }
                },
                onValueChanged = {
                    model.password.value = it.trim()
                    model.passwordInputState.value = LoginCommonUI.InputState.NORMAL
                },
                enableShowPassword = true)
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
            )
            // Submit button labelled with the same reset_password string as the page title.
            LoginCommonUI().CommitButton(
                stringResource(id = R.string.reset_password),
                Modifier
            ) {
                // Focus is cleared before reset() runs, so the field's pending edit has already
                // been written to the view model by the time the caller reads it.
                manager.clearFocus()
                reset()
            }

        }
    }
}
