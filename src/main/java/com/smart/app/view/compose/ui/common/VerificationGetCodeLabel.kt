/*
 * Shows the text of a get-code control. It uses a supplied tip, or the default get-code string
 * when none is given, in the theme colour when enabled and grey otherwise.
 */
package com.smart.app.view.compose.ui.common

import android.text.TextUtils
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.smart.app.R

internal class VerificationGetCodeLabel(
    private val verificationTip: String,
    private val verificationEnable: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // TextUtils.isEmpty treats null and "" the same, but the parameter is non-null, so only an
        // empty string selects the default.
        val text = if (TextUtils.isEmpty(verificationTip)) {
            stringResource(id = R.string.register_btn_get_code)
        } else {
            verificationTip
        }
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 10.dp),
            color = if (verificationEnable) {
                colorResource(R.color.color_theme)
            } else {
                colorResource(R.color.color_aeb3b8)
            },
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(resId = R.font.lexend_medium))
        )
    }
}
