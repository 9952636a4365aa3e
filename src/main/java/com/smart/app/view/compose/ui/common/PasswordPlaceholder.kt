/*
 * Shows the 14sp grey placeholder for a password field. It is hidden while the field has focus and
 * otherwise shows the given text or the default password placeholder string.
 */
package com.smart.app.view.compose.ui.common

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.smart.app.R

internal class PasswordPlaceholder(
    private val text: String,
    private val isFocus: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Focus takes priority over text: with isFocus true the result is empty even for non-empty
        // text, and with focus false and text "" it falls back to the string resource.
        val value = if (isFocus.value) {
            ""
        } else {
            text.ifEmpty {
                stringResource(id = R.string.login_placeholder_password)
            }
        }
        Text(
            text = value,
            color = colorResource(R.color.color_aeb3b8),
            fontSize = 14.sp,
            fontWeight = FontWeight.W400,
            fontFamily = FontFamily.SansSerif
        )
    }
}
