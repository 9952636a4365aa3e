/*
 * Builds the login screen in Compose. LoginPage wraps the form in a full-screen page and raises
 * snackbars driven by the view model, then hands off to Login, which uses ConstraintLayout to
 * place the welcome text, the account and password fields, a forgot-password link, a register
 * button and the login button. Field text, error states and messages live in LiveData on
 * LoginViewModel. Both functions read them with observeAsState and write back by assigning .value,
 * so the model is the state they share. Navigation and the login action come in as callbacks from
 * the caller.
 */
package com.smart.app.view.compose.ui.login

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewmodel.compose.viewModel

import com.smart.app.R
import com.smart.app.view.compose.ui.common.LoginCommonUI
import com.smart.app.view.compose.ui.common.LoginCommonUI.InputState
import com.smart.app.view.compose.ui.common.ShowNetSnackBar
import com.smart.app.view.compose.ui.common.ShowSnackBar
import com.smart.app.view.compose.ui.theme.PageWithoutAppBarFullScreen
import com.smart.app.viewmodel.LoginViewModel

@Composable
fun LoginPage(
    model: LoginViewModel = viewModel(),
    login: (accountInput: String, pwd: String) -> Unit = { _, _ -> },
    goForgetPassword: () -> Unit = { },
    goRegister: () -> Unit = { },
    checkAccount: () -> Unit,
    checkInput: () -> Unit
) {
    PageWithoutAppBarFullScreen {
        // netChange starts as true, so no offline bar appears before the LiveData delivers its
        // first real value.
        val haveNet by model.netChange.observeAsState(initial = true)

        val snackBar by model.snackbar.observeAsState(initial = "")
        // An empty string means there is no message. The dismiss callback sets it back to "",
        // which removes the snackbar on the next recomposition and lets the same text be posted
        // again later.
        if (snackBar.isNotEmpty()) {
            ShowSnackBar(snackBar, it) {
                model.snackbar.value = ""
            }
        }

        // This is composed on every pass with the current flag, and its callback writes true back
        // into netChange.
        ShowNetSnackBar(haveNet, it) {
            model.netChange.value = true
        }
        Login(model = model, login = login, goForgetPassword = goForgetPassword,
            goRegister = { goRegister() }, checkAccount = checkAccount, checkInput = checkInput)

    }
}

@Composable
fun Login(
    model: LoginViewModel = viewModel(),
    login: (String, String) -> Unit = { _, _ -> },
    goForgetPassword: () -> Unit = { },
    goRegister: () -> Unit = { },
    checkAccount: () -> Unit,
    checkInput: () -> Unit
) {
    // These hold the already-trimmed text written by the onValueChanged handlers below, so each
    // keystroke round-trips through the model before it is shown.
    val accountValue by model.account.observeAsState(initial = "")
    val passwordValue by model.password.observeAsState(initial = "")
    val manager = LocalFocusManager.current
    ConstraintLayout(
        modifier = Modifier
            .padding(start = dimensionResource(R.dimen.dp_24), end = dimensionResource(R.dimen.dp_24))
            .fillMaxSize()
            // tapping outside the inputs hides the keyboard
            .pointerInput(Unit) {
                // pointerInput is keyed on Unit, so the tap detector is installed once and kept
                // across recompositions instead of being restarted.
                detectTapGestures(onTap = {
                    manager.clearFocus()
                })
            }
    ) {
        val accountInputState by model.accountInputState.observeAsState(initial = InputState.NORMAL)
        val passwordInputState by model.passwordInputState.observeAsState(InputState.NORMAL)
        // Until the model posts an error tip, the password field shows the ordinary placeholder
        // string as its tip.
        val passwordTip by model.passwordErrorTip.observeAsState(
            initial = stringResource(
                id = R.string.login_placeholder_password
            )
        )

        // The vertical chain is: slogan pinned to the top, the input column between slogan and
        // login button, the login button above the register button, and the register button above
        // the parent bottom.
        val (slogan, column, loginStr, newAccount) = createRefs()
        // Forcing left-to-right keeps the welcome text anchored to the same edge even under a
        // right-to-left locale.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            Text(
                text = stringResource(R.string.common_welcome_), style = TextStyle(
                    color = colorResource(R.color.color_theme),
                    fontSize = 26.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(R.font.lexend_medium)),
                    letterSpacing = 0.15.sp
                ), modifier = Modifier.constrainAs(slogan) {
                    top.linkTo(parent.top, 64.dp)
                    start.linkTo(parent.start)
                }
            )
        }

        // Only vertical links are given, so the column is centred in the gap between the slogan
        // and the login button.
        Column(modifier = Modifier
            .constrainAs(column) {
                top.linkTo(slogan.bottom)
                bottom.linkTo(loginStr.top)
            }) {
            LoginCommonUI().StateEditTextAccount(
                inputState = accountInputState,
                input = accountValue,
                onValueChanged = {
                    model.account.value = it.trim()
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .onFocusChanged { state ->
                        if (state.isFocused) {
                            // Focusing either field clears the error state of both, so a failed
                            // attempt stops showing red once the user starts editing again.
                            model.run {
                                this.accountInputState.value = InputState.NORMAL
                                this.passwordInputState.value = InputState.NORMAL
                            }
                        }
                    }
            )
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .height(20.dp))
            LoginCommonUI().StateEditTextPassword(
                inputState = passwordInputState,
                errorTip = passwordTip,
                input = passwordValue,
                onValueChanged = {
                    model.password.value = it.trim()
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .onFocusChanged { state ->
                        if (state.isFocused) {
                            model.run {
                                this.passwordInputState.value = InputState.NORMAL
                                this.accountInputState.value = InputState.NORMAL
                            }
                        }
                    }
            )
            LoginCommonUI().ClickText(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .align(Alignment.End),
                onClick = { goForgetPassword() },
                content = LoginSingletons.forgetPasswordText
            )
        }

        TextButton(
            onClick = { goRegister() }, modifier = Modifier.constrainAs(newAccount) {
                // The register button sits 71dp above the bottom edge, and the login button is
                // positioned relative to it.
                bottom.linkTo(parent.bottom, 71.dp)
                centerHorizontallyTo(parent)
            },
            content = LoginSingletons.registerText
        )

        // On click, focus is cleared to close the keyboard. Then login receives the account with
        // every space removed, not just the outer ones, so "a b" becomes "ab". The password is
        // passed exactly as observed.
        LoginCommonUI().CommitButton(
            text = stringResource(id = R.string.login_btn_login),
            modifier = Modifier.constrainAs(loginStr) {
                // Only the bottom is linked, 24dp above the register button. This anchors the
                // lower end of the column's constraint chain.
                bottom.linkTo(newAccount.top, 24.dp)
            },
            onClick = {
                manager.clearFocus()
                login(accountValue.trim().replace(" ", ""), passwordValue)
            }
        )
    }
}
