/*
 * Wraps content in MaterialTheme with the app's palette, typography and shapes. The palette is the
 * dark or the light set depending on darkTheme, which defaults to the system setting.
 * SecondaryRippleTheme is then installed, so ripples in the content use it.
 */
package com.smart.app.view.compose.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color

/**
 * primaryVariant and secondaryVariant share ThemeColor, and Red700 holds that same value.
 */
private val LightThemeColors: Colors = lightColors(
    primary = Gray9b,
    primaryVariant = ThemeColor,
    onPrimary = Color.White,
    secondary = Red700,
    secondaryVariant = ThemeColor,
    onSecondary = Color.White,
    error = Red800
)

/**
 * Colours left unset keep the darkColors defaults.
 */
private val DarkThemeColors: Colors = darkColors(
    primary = Gray9b,
    primaryVariant = Red700,
    onPrimary = Color.Black,
    secondary = Red300,
    onSecondary = Color.Black,
    error = Red200
)

@Composable
fun CustomTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable() () -> Unit
) {
    MaterialTheme(
        colors = if (darkTheme) {
            DarkThemeColors
        } else {
            LightThemeColors
        },
        typography = CustomTypography,
        shapes = CustomShapes
    ) {
        // Provided inside MaterialTheme so the ripple theme reads isLight from the palette chosen
        // here.
        CompositionLocalProvider(
            LocalRippleTheme provides SecondaryRippleTheme,
            content = content
        )
    }
}
