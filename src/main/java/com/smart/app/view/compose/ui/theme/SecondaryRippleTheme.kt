/*
 * Supplies a light-grey ripple whose colour and opacity follow Material's default rules for the
 * current light or dark theme.
 */
package com.smart.app.view.compose.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object SecondaryRippleTheme : RippleTheme {
    @Composable
    override fun defaultColor(): Color = RippleTheme.defaultRippleColor(
        Color.LightGray,
        lightTheme = MaterialTheme.colors.isLight
    )

    /**
     * Alpha is derived from the same light grey, so the opacity preset changes with the theme's
     * light flag.
     */
    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleTheme.defaultRippleAlpha(
        Color.LightGray,
        lightTheme = MaterialTheme.colors.isLight
    )
}
