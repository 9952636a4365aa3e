/*
 * Defines the fixed ARGB colours that the app palettes draw on.
 */
package com.smart.app.view.compose.ui.theme

import androidx.compose.ui.graphics.Color

val Red300 = Color(0xFFEA6D7E)
val Red200 = Color(0xFFF297A2)

/**
 * Same value as ThemeColor.
 */
val Red700 = Color(0xFF9CBA1A)

val Red800 = Color(0xFFD00036)

val ThemeColor = Color(0xFF9CBA1A)

val Gray9b = Color(0xFF9b9b9b)
