package com.smart.app.view.compose.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.smart.app.R

/**
 * The inputs and buttons of the account pages (login, register, forgotten and changed password).
 * Each field is a rounded box that turns red with its error tip under it while its InputState is
 * ERROR.
 */
class LoginCommonUI {

    enum class InputState {
        NORMAL,
        ERROR,
        // The code was sent: the verification field shows where to, under itself.
        VERIFICATION_TIP
    }

    @Composable
    fun ClickText(modifier: Modifier, onClick: () -> Unit, content: @Composable () -> Unit) {
        Box(modifier.clickable(onClick = ClickTextAction(onClick)), contentAlignment = Alignment.CenterStart) {
            content()
        }
    }

    @Composable
    fun CommitButton(text: String, modifier: Modifier, onClick: () -> Unit) {
        Button(
            onClick = onClick,
            modifier = modifier
                .fillMaxWidth()
                .height(54.dp),
            shape = CircleShape,
            colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(R.color.color_theme)),
            content = { CommitButtonLabel(text).invoke() }
        )
    }

    /** Without a label of its own the field is named by the e-mail placeholder. */
    @Composable
    fun StateEditTextAccount(
        inputState: InputState,
        input: String,
        errorTip: String = "",
        onValueChanged: (String) -> Unit,
        modifier: Modifier = Modifier,
        label: String = ""
    ) {
        val isFocus = remember { mutableStateOf(false) }
        val name = label.ifEmpty { stringResource(R.string.login_placeholder_email) }
        InputBox(inputState, R.color.white, errorTip, inputState == InputState.ERROR) {
            BasicTextField(
                value = input,
                onValueChange = onValueChanged,
                modifier = modifier
                    .weight(1f)
                    .onFocusChanged(AccountFocusChanged(isFocus)),
                singleLine = true,
                textStyle = inputTextStyle(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
                decorationBox = { inner ->
                    FieldText(input, isFocus, { AccountLabel(name)() }, { AccountPlaceholder(name, isFocus)() }, inner)
                }
            )
        }
    }

    /**
     * placeholder and description fall back to the password placeholder. With needShowPasswordTip
     * the tip stays under the field in grey while there is no error.
     */
    @Composable
    fun StateEditTextPassword(
        inputState: InputState,
        input: String,
        errorTip: String,
        placeholder: String = "",
        description: String = "",
        onlayoutBgId: Int = R.color.white,
        modifier: Modifier = Modifier,
        onValueChanged: (String) -> Unit,
        enableShowPassword: Boolean = true,
        needShowPasswordTip: Boolean = false,
        requestNext: Boolean = false
    ) {
        val isFocus = remember { mutableStateOf(false) }
        val showPassword = remember { mutableStateOf(false) }
        InputBox(inputState, onlayoutBgId, errorTip, inputState == InputState.ERROR || needShowPasswordTip) {
            BasicTextField(
                value = input,
                onValueChange = onValueChanged,
                modifier = modifier
                    .weight(1f)
                    .onFocusChanged(PasswordFocusChanged(isFocus)),
                singleLine = true,
                textStyle = inputTextStyle(),
                visualTransformation = if (showPassword.value) VisualTransformation.None else PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = if (requestNext) ImeAction.Next else ImeAction.Done
                ),
                decorationBox = { inner ->
                    FieldText(input, isFocus, { PasswordLabel(description)() }, { PasswordPlaceholder(placeholder, isFocus)() }, inner)
                }
            )
            if (enableShowPassword) {
                PasswordVisibilityIcon(showPassword).invoke()
            }
        }
    }

    /**
     * The code field with its get-code button, which shows countDown while the countdown runs.
     * After a send the tip under it names the account the code went to; once getButtonEnable is
     * set (the second send on) the tip opens the help for a code that did not arrive. Without
     * canModifiedAccount the account is shown above the field, the page having no account field.
     */
    @Composable
    fun StateEditTextVerification(
        inputState: InputState,
        input: String,
        getButtonEnable: Boolean,
        countDown: String,
        errorTip: String,
        buttonEnable: Boolean,
        account: String,
        onValueChanged: (String) -> Unit,
        onVerificationGet: () -> Unit,
        onNoCodeReceived: () -> Unit,
        needShowVerificationTip: Boolean,
        modifier: Modifier = Modifier,
        onlayoutBgId: Int = R.color.white,
        canModifiedAccount: Boolean = true
    ) {
        val isFocus = remember { mutableStateOf(false) }
        Column {
            if (!canModifiedAccount) {
                Text(
                    text = account,
                    modifier = Modifier.padding(start = 20.dp, bottom = 8.dp),
                    color = colorResource(R.color.color_2c3335),
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.lexend_medium))
                )
            }
            InputBox(inputState, onlayoutBgId, errorTip, inputState == InputState.ERROR) {
                BasicTextField(
                    value = input,
                    onValueChange = onValueChanged,
                    modifier = modifier
                        .weight(1f)
                        .onFocusChanged(VerificationFocusChanged(isFocus)),
                    singleLine = true,
                    textStyle = inputTextStyle(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                    decorationBox = { inner ->
                        FieldText(input, isFocus, null, { VerificationPlaceholder(isFocus)() }, inner)
                    }
                )
                // The button is inert while the countdown runs.
                Box(Modifier.clickable(onClick = if (buttonEnable) VerificationGetCodeClick(onVerificationGet) else VerificationNoOp)) {
                    VerificationGetCodeLabel(countDown, buttonEnable).invoke()
                }
            }
            if (inputState != InputState.ERROR && needShowVerificationTip) {
                Text(
                    text = stringResource(R.string.register_nocode_tips, account),
                    modifier = Modifier
                        .padding(start = 20.dp, top = 6.dp, end = 20.dp)
                        .clickable(enabled = getButtonEnable, onClick = NoCodeReceivedAction(onNoCodeReceived)),
                    color = colorResource(if (getButtonEnable) R.color.color_theme else R.color.color_aeb3b8),
                    fontSize = 12.sp
                )
            }
        }
    }

    /**
     * The rounded box of a field with its error tip under it. The box is red while the state is
     * ERROR; the tip shows when showTip is set and the tip is not empty.
     */
    @Composable
    private fun InputBox(
        inputState: InputState,
        bgId: Int,
        tip: String,
        showTip: Boolean,
        content: @Composable RowScope.() -> Unit
    ) {
        val isError = inputState == InputState.ERROR
        Column {
            Row(
                Modifier
                    .CustomShadow(enabled = bgId == R.color.white)
                    .fillMaxWidth()
                    .height(54.dp)
                    .background(colorResource(bgId), CircleShape)
                    .border(1.dp, if (isError) colorResource(R.color.color_E02020) else Color.Transparent, CircleShape)
                    .padding(start = 20.dp, end = 18.dp),
                verticalAlignment = Alignment.CenterVertically,
                content = content
            )
            if (showTip && tip.isNotEmpty()) {
                Text(
                    text = tip,
                    modifier = Modifier.padding(start = 20.dp, top = 6.dp, end = 20.dp),
                    color = colorResource(if (isError) R.color.color_E02020 else R.color.color_aeb3b8),
                    fontSize = 12.sp
                )
            }
        }
    }

    /**
     * The label over the text once there is text or focus, and the placeholder while empty.
     */
    @Composable
    private fun FieldText(
        input: String,
        isFocus: MutableState<Boolean>,
        label: (@Composable () -> Unit)?,
        placeholder: @Composable () -> Unit,
        inner: @Composable () -> Unit
    ) {
        Column(verticalArrangement = Arrangement.Center) {
            if (label != null && (input.isNotEmpty() || isFocus.value)) {
                label()
            }
            Box(contentAlignment = Alignment.CenterStart) {
                if (input.isEmpty()) {
                    placeholder()
                }
                inner()
            }
        }
    }

    @Composable
    private fun inputTextStyle(): TextStyle = TextStyle(
        color = colorResource(R.color.color_2c3335),
        fontSize = 14.sp,
        fontFamily = FontFamily(Font(R.font.lexend_medium))
    )
}
