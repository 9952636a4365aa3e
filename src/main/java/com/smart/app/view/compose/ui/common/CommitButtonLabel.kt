/*
 * Shows centred white 16sp text for a commit button in the Lexend medium font resource with weight
 * W500.
 */
package com.smart.app.view.compose.ui.common

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.smart.app.R

internal class CommitButtonLabel(
    private val label: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Font family and weight come from style, while color, size and alignment are passed as
        // direct parameters, which take precedence over any matching style values.
        Text(
            text = label,
            color = Color.White,
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontWeight = FontWeight.W500,
                fontFamily = FontFamily(
                    Font(
                        resId = R.font.lexend_medium
                    )
                )
            )
        )
    }
}
