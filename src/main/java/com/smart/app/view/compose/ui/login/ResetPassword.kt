/*
 * Builds the Compose reset-password screen. ResetPasswordPage wraps the form in a Page scaffold,
 * turns the view model's snackbar and network LiveData into snackbars, and passes every callback
 * on to ResetPassword. ResetPassword observes the ForgetPasswordViewModel LiveData fields as
 * Compose state and draws a verification-code field, a new-password field and a commit button.
 * Edits and focus changes write back into the same LiveData, as trimmed input or input states
 * reset to NORMAL, so the view model holds all shared form state. Requesting codes, handling a
 * missing code and resetting are done by the caller's lambdas.
 */
package com.smart.app.view.compose.ui.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.smart.app.R
import com.smart.app.view.compose.ui.common.LoginCommonUI
import com.smart.app.view.compose.ui.common.ShowNetSnackBar
import com.smart.app.view.compose.ui.common.ShowSnackBar
import com.smart.app.view.compose.ui.theme.Page
import com.smart.app.viewmodel.ForgetPasswordViewModel

/**
 * Page supplies the scaffold state that both snackbar helpers need, and ResetPassword is drawn
 * inside the same page content, so all three share one ForgetPasswordViewModel instance.
 */
@Composable
fun ResetPasswordPage (
    viewModel: ForgetPasswordViewModel,
    backPress: () -> Unit={},
    getVerification: () -> Unit,
    reset: () -> Unit,
    checkVerification: () -> Boolean,
    checkPassword: () -> Boolean,
    onNoCodeReceived: () -> Unit) {
    Page(title =  stringResource(id = R.string.mine_reset_password), onLeftClick = backPress) { state->
        // SnackBar逻辑处理
        val snackBar by viewModel.snackbar.observeAsState(initial = "")
        // An empty string means there is nothing to show. The dismiss callback sets the snackbar
        // back to "" so the same message is not raised again on the next recomposition.
        if (snackBar.isNotEmpty()) {
            ShowSnackBar(message = snackBar, scaffoldState = state) { viewModel.snackbar.value = "" }
        }

        // haveNet is treated as true until netChange emits. The dismiss callback writes true back,
        // so the network snackbar state returns to its starting value.
        val haveNet by viewModel.netChange.observeAsState(initial = true)
        ShowNetSnackBar(haveNet, state) { viewModel.netChange.value = true }
        ResetPassword(viewModel,backPress,getVerification,reset,checkVerification,checkPassword,onNoCodeReceived)
    }
}

/**
 * The default viewModel() applies only when the caller passes no model. ResetPasswordPage always
 * passes its own, so the page and the form read and write the same LiveData.
 */
@Composable
fun  ResetPassword(
    model: ForgetPasswordViewModel = viewModel(),
    backPress: () -> Unit={},
    getVerification: () -> Unit,
    reset: () -> Unit,
    checkVerification: () -> Boolean,
    checkPassword: () -> Boolean,
    onNoCodeReceived: () -> Unit) {
    // The focus manager lets a tap anywhere on the column clear focus. It is also used by the
    // code-request and commit callbacks.
    val localFocusManager = LocalFocusManager.current

    // UI
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 24.dp, top = 24.dp, end = 18.dp, bottom = 0.dp)
            .pointerInput(Unit) { detectTapGestures(onTap = { localFocusManager.clearFocus() }) }
    )  {


        // The account is only handed to the verification field for display, because
        // canModifiedAccount is false there.
        val account by model.account.observeAsState(initial = "")

        val password by model.password.observeAsState(initial = "")
        val passwordInputState by model.passwordInputState.observeAsState(initial = LoginCommonUI.InputState.NORMAL)
        val passwordErrorTip by model.passwordErrorTip.observeAsState(initial = "")

        val verification by model.verification.observeAsState(initial = "")
        val verificationCountDown by model.verificationCountDown.observeAsState(initial = "")
        val verificationButtonEnable by model.verificationButtonEnable.observeAsState(initial = true)
        val verificationInputState by model.verificationInputState.observeAsState(initial = LoginCommonUI.InputState.NORMAL)
        val verificationErrorTip by model.verificationErrorTip.observeAsState(initial = "")
        val needShowVerificationTip by model.needShowVerificationTip.observeAsState(initial = false)
        // The request count decides getButtonEnable as verificationGetTimes >= 2, so counts 0 and
        // 1 give false and 2 or more give true.
        val verificationGetTimes by model.verificationGetTimes.observeAsState(initial = 0)

        // 头部的间距
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(26.dp))

        Image(painter = painterResource(id = R.mipmap.my_change_password), contentDescription = "")

        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(7.dp))
        
        Text(text = stringResource(id = R.string.reset_alert),
            color = colorResource(id = R.color.color_aeb3b8),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily.SansSerif,
            textAlign = TextAlign.Center)

        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(40.dp))

        // 验证码输入框
        LoginCommonUI().StateEditTextVerification(inputState = verificationInputState,
            input = verification,
            getButtonEnable = verificationGetTimes >= 2,
            countDown = verificationCountDown,
            errorTip = verificationErrorTip,
            buttonEnable = verificationButtonEnable,
            account = account,
            onValueChanged = {
                model.verification.value = it.trim()
                if(it.length==1) {
                    // 开始输入时重置状态
                    model.verificationInputState.value = LoginCommonUI.InputState.NORMAL
                }
            },
            onVerificationGet = { getVerification();localFocusManager.clearFocus(true) },
            onNoCodeReceived = onNoCodeReceived,
            onlayoutBgId = R.color.color_f1f4f5,
            canModifiedAccount = false,
            needShowVerificationTip = needShowVerificationTip,
            modifier = Modifier.onFocusChanged {
                // Focusing the code field resets both fields to NORMAL, so a state left by an
                // earlier check does not stay on screen. Typing in the field also resets its own
                // state, but only when the raw, untrimmed input has length 1.
                if (it.isFocused) {
                    // 获得焦点，重置输入状态
                    model.verificationInputState.value = LoginCommonUI.InputState.NORMAL
                    model.passwordInputState.value = LoginCommonUI.InputState.NORMAL
                }
            }
        )

        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(20.dp))

        // 输入新密码
        LoginCommonUI().StateEditTextPassword(
            inputState = passwordInputState,
            input = password,
            errorTip = passwordErrorTip,
            placeholder =stringResource(id = R.string.reset_placeholder_new_password) ,
            description = stringResource(id = R.string.reset_placeholder_new_password),
            onlayoutBgId =R.color.color_f1f4f5,
            onValueChanged = { model.password.value = it.trim();model.passwordInputState.value = LoginCommonUI.InputState.NORMAL }, //再次修改则重置其状态
            modifier = Modifier.onFocusChanged {
                // Focusing the password field resets both states in the same way. Unlike the code
                // field, every password edit resets the password state to NORMAL, not just the
                // first character.
                if (it.isFocused) {
                    /* 获得焦点 */
                    model.passwordInputState.value = LoginCommonUI.InputState.NORMAL
                    model.verificationInputState.value = LoginCommonUI.InputState.NORMAL
                }
            }, enableShowPassword = true, needShowPasswordTip = false
        )

        // The commit button clears focus first and then calls reset. Any checking of the code or
        // password before the reset is left to the caller's reset lambda.
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(40.dp))

        // 重置密码
        LoginCommonUI().CommitButton(stringResource(id = R.string.reset_password), Modifier, onClick = {
            localFocusManager.clearFocus();reset();
        })

    }
}
