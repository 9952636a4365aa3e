/*
 * Shows a grey 14sp placeholder for an account field that is hidden while the field has focus,
 * reading the same focus flag that AccountFocusChanged writes.
 */
package com.smart.app.view.compose.ui.common

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.smart.app.R

internal class AccountPlaceholder(
    private val label: String,
    private val isFocus: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reading isFocus.value during composition subscribes this call to the state, so each
        // focus change recomposes it and switches between the label and empty text.
        val text = if (isFocus.value) {
            ""
        } else {
            label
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
