/*
 * Shows a grey 14sp placeholder for a verification-code field from a fixed string resource, left
 * empty while the shared focus flag is true.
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

internal class VerificationPlaceholder(
    private val isFocus: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Unlike the account and password placeholders, there is no caller-supplied text, so the
        // resource is the only value shown without focus.
        val text = if (isFocus.value) {
            ""
        } else {
            stringResource(id = R.string.register_placeholder_code)
        }
        Text(
            text = text,
            color = colorResource(R.color.color_aeb3b8),
            fontSize = 14.sp,
            fontWeight = FontWeight.W400,
            fontFamily = FontFamily.SansSerif
        )
    }
}
