/*
 * Builds the registration screen in Jetpack Compose on top of a RegisterViewModel, whose LiveData
 * fields are observed as Compose state and written back directly from input callbacks.
 * RegisterPage wraps the form in a full-screen page, shows a message snackbar and a network
 * snackbar, and hands all its callbacks on to Register. Register lays out a scrolling column with
 * a country picker, an account field, a verification-code field and a password field, and below it
 * a fixed commit button and an agreement strip. When any of the three fields gains focus, all
 * three input states are set back to NORMAL, so error styling clears as soon as the user returns
 * to editing. Navigation, code requests and the registration itself happen only through the
 * lambdas passed in.
 */
package com.smart.app.view.compose.ui.login

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.zIndex
import androidx.lifecycle.viewmodel.compose.viewModel
import com.smart.app.R
import com.smart.app.view.compose.ui.common.CustomShadow
import com.smart.app.view.compose.ui.common.LoginCommonUI
import com.smart.app.view.compose.ui.common.ShowNetSnackBar
import com.smart.app.view.compose.ui.common.ShowSnackBar
import com.smart.app.view.compose.ui.theme.PageWithoutAppBarStatusBarFullScreen
import com.smart.app.viewmodel.RegisterViewModel

/**
 * Page-level entry point that adds the snackbars around the form. Register declares
 * onNoCodeReceived before the three check lambdas, but this function declares it after them. The
 * forwarding call passes its arguments by position in Register's order, so reordering either
 * parameter list must keep that call in step.
 */
@Composable
fun RegisterPage(
    viewModel: RegisterViewModel,
    backPress: () -> Unit = {},
    getVerification: () -> Unit,
    register: () -> Unit,
    countrySelect: () -> Unit,
    agreementDetail: () -> Unit,
    policyDetail: () -> Unit,
    checkAccount: () -> Boolean = { false },
    checkVerification: () -> Boolean = { false },
    checkPassword: () -> Boolean = { false },
    onNoCodeReceived: () -> Unit,
) {
    PageWithoutAppBarStatusBarFullScreen {
        // The snackbar text starts as an empty string, and a snackbar is shown only while the text
        // is non-empty. The dismiss callback writes "" back, so the same message does not appear
        // again on the next recomposition.
        val snackBar = viewModel.snackbar.observeAsState("")
        if (snackBar.value.isNotEmpty()) {
            ShowSnackBar(snackBar.value, it) {
                viewModel.snackbar.value = ""
            }
        }
        // Network state starts as true. Its dismiss callback writes true back into netChange, the
        // same value that the initial state uses.
        val haveNet = viewModel.netChange.observeAsState(true)
        ShowNetSnackBar(
            haveNet.value,
            it,
            {
                viewModel.netChange.value = true
            }
        )
        Register(viewModel, backPress, getVerification, register, countrySelect, agreementDetail, policyDetail, onNoCodeReceived, checkAccount, checkVerification, checkPassword
        )
    }
}


/**
 * Builds the form itself. If no view model is supplied, viewModel() fetches one from the current
 * ViewModelStoreOwner, so repeated compositions share one instance.
 */
@Composable
fun Register(
    viewModel: RegisterViewModel = viewModel(),
    backPress: () -> Unit = {},
    getVerification: () -> Unit,
    register: () -> Unit,
    countrySelect: () -> Unit,
    agreementDetail: () -> Unit = {},
    policyDetail: () -> Unit = {},
    onNoCodeReceived: () -> Unit,
    checkAccount: () -> Boolean = { false },
    checkVerification: () -> Boolean = { false },
    checkPassword: () -> Boolean = { false },
) {
    // The focus manager is used in two places: the tap-anywhere handler below, and the
    // code-request callback, which clears focus after asking for a code.
    val focusManager: FocusManager = LocalFocusManager.current
    val scrollState = rememberScrollState(0)
    // This requester is attached to the commit button. Clicking the button moves focus onto it
    // before register() runs, which takes focus away from whichever text field held it.
    val requestor = remember { FocusRequester() }
    // Read by the checkbox icon and by its toggle, so both always see the same current value of
    // privacyChecked.
    val protocolCheck = viewModel.privacyChecked.observeAsState(false)
    // A tap on any empty part of the screen clears focus from the text fields.
    Box(modifier = Modifier
        .fillMaxSize()
        .pointerInput(Unit) { detectTapGestures(onTap = { focusManager.clearFocus() }) }) {
        // The button sits first in the Box, so the full-size Column placed after it would draw
        // over it. A zIndex of 10 keeps the back button on top and clickable.
        IconButton(onClick = { backPress() },
            modifier = Modifier
                .zIndex(10F)
                .padding(start = 24.dp, top = 56.dp), content = { BackIcon() })
        // The scrolling column takes weight 1 with fill, so it gets all height the bottom section
        // does not use. The commit button and agreement strip therefore stay pinned at the bottom
        // while the fields scroll.
        Column(modifier = Modifier.fillMaxSize()) {
            Column(
                Modifier
                    .weight(1F, true)
                    .padding(start = 24.dp, end = 24.dp)
                    .verticalScroll(scrollState)
            ) {
                // Each observeAsState call subscribes this composition to one LiveData field. The
                // given default is shown until that field holds a value, and any later change
                // recomposes the form.
                val label = viewModel.label.observeAsState("")
                val account = viewModel.account.observeAsState("")
                val accountErrorState =
                    viewModel.accountInputState.observeAsState(LoginCommonUI.InputState.NORMAL)
                val password = viewModel.password.observeAsState("")
                val passwordErrorState =
                    viewModel.passwordInputState.observeAsState(LoginCommonUI.InputState.NORMAL)
                val verification = viewModel.verification.observeAsState("")
                val verificationCountDown = viewModel.verificationCountDown.observeAsState("")
                val verificationButtonEnable =
                    viewModel.verificationButtonEnable.observeAsState(true)
                val verificationGetTipVisible =
                    viewModel.needShowVerificationTip.observeAsState(false)
                val verificationGetTimes = viewModel.verificationGetTimes.observeAsState(0)
                val verificationErrorState =
                    viewModel.verificationInputState.observeAsState(LoginCommonUI.InputState.NORMAL)
                val accountErrorInfo = viewModel.accountErrorTip.observeAsState("1111")
                val passwordErrorInfo = viewModel.passwordErrorTip.observeAsState("")
                val verificationErrorInfo = viewModel.verificationErrorTip.observeAsState("")
                val countryName = viewModel.countryName.observeAsState("")
                val verificationSendAccount = viewModel.verificationSendAccount.observeAsState("")
                // Top gap before the title, sized from a dimension resource rather than a literal.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(id = R.dimen.dp_100)))
                Text(
                    text = stringResource(R.string.register_account),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = colorResource(id = R.color.color_2C3335),
                    fontSize = 24.sp,
                    fontFamily = FontFamily(
                        Font(
                            R.font.lexend_medium,
                        )
                    ),
                    letterSpacing = 0.15.sp,
                )
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(38.dp))
                // One LoginCommonUI instance serves the country row and all three fields through
                // with(). The commit button further down creates its own instance.
                val loginCommonUI = LoginCommonUI()
                with(loginCommonUI) {
                    // The whole pill-shaped row is clickable and reports only to countrySelect.
                    // The name shown comes from viewModel.countryName, so the caller must update
                    // that field after the user picks a country.
                    ClickText(
                        Modifier
                            .CustomShadow()
                            .height(54.dp)
                            .background(
                                colorResource(id = R.color.white),
                                CircleShape
                            ),
                        onClick = countrySelect, content = {
                            Row(
                                Modifier
                                    .fillMaxWidth()
                                    .padding(start = 20.dp, end = 18.dp),
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.SpaceBetween
                            ) {
                                Text(
                                    countryName.value,
                                    color = colorResource(id = R.color.color_2c3335),
                                    fontSize = 14.sp,
                                    fontFamily = FontFamily(
                                        Font(R.font.lexend_medium)
                                    )
                                )
                                Image(
                                    painter = painterResource(id = R.mipmap.icu_popups_right),
                                    contentDescription = null
                                )
                            }
                        })
                }

                Spacer(modifier = Modifier
                    .fillMaxWidth()
                    .height(10.dp))
                // Hint under the country row, indented 20dp to line up with the row's inner
                // padding.
                Text(
                    stringResource(id = R.string.register_country_tips), Modifier.padding(start = 20.dp, end = 20.dp), color = colorResource(id = R.color.color_aeb3b8),
                    fontSize = 12.sp
                )
                Spacer(modifier = Modifier
                    .fillMaxWidth()
                    .height(14.dp))
                with(loginCommonUI) {
                    // onValueChanged stores the trimmed text, so leading and trailing spaces never
                    // reach the view model. The error state resets only when the raw input is
                    // exactly one character long. For example, after an error the user clears the
                    // field and types "a", giving length 1, and the state becomes NORMAL. The
                    // focus modifier also clears all three states when the field gains focus.
                    StateEditTextAccount(
                        accountErrorState.value,
                        account.value,
                        accountErrorInfo.value,
                        onValueChanged = {
                            viewModel.account.value = it.trim()
                            if (it.length == 1) viewModel.accountInputState.value =
                                LoginCommonUI.InputState.NORMAL
                        },
                        modifier = Modifier.onFocusChanged { focusState ->
                            if (focusState.isFocused) {
                               // Gaining focus here clears the error state of this field and of
                               // the other two, so stale errors on any field disappear at once.
                               viewModel.accountInputState.value = LoginCommonUI.InputState.NORMAL
                                viewModel.passwordInputState.value =
                                    LoginCommonUI.InputState.NORMAL
                                viewModel.verificationInputState.value =
                                    LoginCommonUI.InputState.NORMAL
                            }
                        },
                        label = registerAccountText(label)
                    )
                }

                Spacer(modifier = Modifier
                    .fillMaxWidth()
                    .height(20.dp))
                with(loginCommonUI) {
                    // The third argument is true once a code has been requested two or more times.
                    // For example, a verificationGetTimes of 1 gives false and 2 gives true. Text
                    // edits follow the same trim and length-1 rule as the account field. A code
                    // request calls getVerification first and then force-clears focus.
                    StateEditTextVerification(
                        verificationErrorState.value,
                        verification.value,
                        registerCountText(verificationGetTimes) >= 2,
                        verificationCountDown.value,
                        verificationErrorInfo.value,
                        verificationButtonEnable.value,
                        verificationSendAccount.value,
                        onValueChanged = {
                            viewModel.verification.value = it.trim()
                            if (it.length == 1) viewModel.verificationInputState.value =
                                LoginCommonUI.InputState.NORMAL
                        },
                        onVerificationGet = { getVerification(); focusManager.clearFocus(force = true) },
                        onNoCodeReceived = onNoCodeReceived,
                        needShowVerificationTip = verificationGetTipVisible.value,
                        modifier = Modifier.onFocusChanged { focusState ->
                            if (focusState.isFocused) {
                                // Same reset as the account field: when this field gains focus,
                                // all three input states go back to NORMAL.
                                viewModel.verificationInputState.value =
                                    LoginCommonUI.InputState.NORMAL
                                viewModel.passwordInputState.value =
                                    LoginCommonUI.InputState.NORMAL
                                viewModel.accountInputState.value =
                                    LoginCommonUI.InputState.NORMAL
                            }
                        }
                    )
                }
                Spacer(modifier = Modifier
                    .fillMaxWidth()
                    .height(20.dp))
                with(loginCommonUI) {
                    // Unlike the account and code fields, every password edit resets the password
                    // error state, not only the first character. The value is still trimmed before
                    // it is stored.
                    StateEditTextPassword(
                        passwordErrorState.value,
                        password.value,
                        passwordErrorInfo.value,
                        modifier = Modifier.onFocusChanged { focusState ->
                            if (focusState.isFocused) {
                                // When this field gains focus, all three error states are cleared,
                                // matching the other two fields.
                                viewModel.passwordInputState.value =
                                    LoginCommonUI.InputState.NORMAL
                                viewModel.accountInputState.value =
                                    LoginCommonUI.InputState.NORMAL
                                viewModel.verificationInputState.value =
                                    LoginCommonUI.InputState.NORMAL
                            }
                        },
                        onValueChanged = {
                            viewModel.password.value = it.trim()
                            viewModel.passwordInputState.value = LoginCommonUI.InputState.NORMAL
                        },
                        requestNext = true
                    )
                }

            }
            // Gap between the scrolling area and the fixed bottom section, outside the scroll so
            // it never moves.
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .height(12.dp))
            // Everything in this column stays in place below the scrolling fields.
            Column {
                with(LoginCommonUI()) {
                    // The commit button is focusable and tied to the requester, so requesting
                    // focus on click can succeed before register() is invoked.
                    CommitButton(
                        stringResource(R.string.register_action),
                        modifier = Modifier
                            .focusRequester(requestor)
                            .padding(start = 24.dp, end = 24.dp)
                            .focusable(),
                        onClick = { requestor.requestFocus(); register() }
                    )
                }
                Spacer(modifier = Modifier
                    .fillMaxWidth()
                    .height(24.dp))
                // The Box stacks the clipped agreement column and then the hover image. Because
                // the image comes later, it is drawn on top of the column.
                Box {
                    // Only the top two corners are rounded, at 24dp each, so the strip's
                    // background image and white row share one rounded top edge.
                    Column(
                        Modifier.clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                    ) {
                        Image(
                            painter = painterResource(id = R.mipmap.icu_protocol_bg),
                            contentDescription = "",
                            modifier = Modifier.fillMaxWidth(),
                            contentScale = ContentScale.FillBounds
                        )
                        // The row keeps its height between the dp_64 and dp_100 dimensions, so
                        // wrapped agreement text can grow it only up to the upper bound.
                        Row(
                            Modifier
                                .background(Color.White)
                                .padding(start = 36.dp, end = 36.dp)
                                .heightIn(
                                    dimensionResource(id = R.dimen.dp_64),
                                    dimensionResource(id = R.dimen.dp_100)
                                ),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The toggle writes the negation of the currently observed value.
                            // Tapping while unchecked (false) stores true, and the icon below
                            // switches with it.
                            IconButton(
                                onClick = { viewModel.privacyChecked.value = !protocolCheck.value },
                                modifier = Modifier.size(24.dp)
                            ) {
                                Image(
                                    painter = painterResource(
                                        id = if (protocolCheck.value) R.mipmap.login_protocol_selected
                                        else R.mipmap.login_protocol_unchecked
                                    ),
                                    contentDescription = "privacy"
                                )
                            }
                            Spacer(modifier = Modifier.width(3.dp))
                            // The two names are read as plain strings so each split piece can be
                            // compared with them exactly.
                            val userAgreement = stringResource(R.string.android_register_user_agreement)
                            val privacyPolicy = stringResource(R.string.android_register_privacy_policy)
                            // Split the contact text around the agreement and policy names, keeping them as separate parts
                            val parts = Regex("(?<=$userAgreement|$privacyPolicy)|(?=$userAgreement|$privacyPolicy)")
                                .split(stringResource(R.string.register_contact))
                            // The lookbehind and lookahead split at zero-width positions before
                            // and after each name, so every piece is either a whole name or the
                            // text between names. For example, with names "A" and "B" and the text
                            // "Read A and B", the pieces are "Read ", "A", " and ", "B". An empty
                            // piece at either end appends nothing. Only the name pieces get the
                            // theme colour and a tag.
                            val styleText = buildAnnotatedString {
                                for (part in parts) {
                                    if (part == userAgreement) {
                                        withStyle(
                                            SpanStyle(
                                                color = colorResource(id = R.color.color_theme),
                                                fontSize = 12.sp
                                            )
                                        ) {
                                            // The tag is pushed just before the name is appended,
                                            // so the click handler can find "agreement" at offsets
                                            // inside the name.
                                            pushStringAnnotation("agreement", "agreement")
                                            append(part)
                                        }
                                    } else if (part == privacyPolicy) {
                                        withStyle(
                                            SpanStyle(
                                                color = colorResource(id = R.color.color_theme),
                                                fontSize = 12.sp
                                            )
                                        ) {
                                            // Same idea for the policy name under the "policy"
                                            // tag.
                                            pushStringAnnotation("policy", "policy")
                                            append(part)
                                        }
                                    } else {
                                        append(part)
                                    }
                                }
                            }
                            // The onClick handler looks up tags at the tapped character offset.
                            // The two checks are independent, so an offset carrying both tags
                            // calls agreementDetail and then policyDetail. An offset with neither
                            // tag does nothing.
                            ClickableText(
                                text = styleText,
                                modifier = Modifier.fillMaxWidth(),
                                style = TextStyle(
                                    color = colorResource(id = R.color.color_aeb3b8),
                                    fontSize = 12.sp,
                                    fontFamily = FontFamily(Font(R.font.lexend_regular))
                                ),
                                onClick = { offset ->
                                    if (styleText.getStringAnnotations("agreement", offset, offset)
                                            .firstOrNull() != null
                                    ) {
                                        agreementDetail()
                                    }
                                    if (styleText.getStringAnnotations("policy", offset, offset)
                                            .firstOrNull() != null
                                    ) {
                                        policyDetail()
                                    }
                                }
                            )
                        }
                    }
                    // Overlay drawn over the whole agreement column, stretched to full width with
                    // FillBounds.
                    Image(
                        painter = painterResource(id = R.mipmap.icu_protocol_bg_hover),
                        contentDescription = "",
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.FillBounds
                    )
                }
            }
        }
    }
}

/**
 * Returns the observed label. The call runs during composition, so reading value here ties
 * recomposition to label changes.
 */
private fun registerAccountText(hint: State<String>): String {
    return hint.value
}

/**
 * Returns the current request count, read during composition. A value of 0, the default before the
 * view model sets it, is below the threshold of 2 used for the code field.
 */
private fun registerCountText(times: State<Int>): Int {
    return times.value
}
