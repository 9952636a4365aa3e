/*
 * Shows the small grey label for a password field and uses the app's password placeholder string
 * when no label is given.
 */
package com.smart.app.view.compose.ui.common

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.smart.app.R

internal class PasswordLabel(
    private val label: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // ifEmpty runs its lambda only for an empty label: "" yields login_placeholder_password,
        // while "PIN" is shown unchanged. Calling a composable here works because ifEmpty is
        // inline.
        val text = label.ifEmpty {
            stringResource(id = R.string.login_placeholder_password)
        }
        Text(
            text = text,
            color = colorResource(R.color.color_aeb3b8),
            fontSize = 10.sp,
            fontWeight = FontWeight.W400,
            fontFamily = FontFamily.SansSerif
        )
    }
}
