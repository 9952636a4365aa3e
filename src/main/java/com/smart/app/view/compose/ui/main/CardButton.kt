package com.smart.app.view.compose.ui.main

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Only isEnableLevel has a default, so skipping it means passing the last two by name.
 */
class CardButton(var drawImage: Int, var btnTextShowKey: String, var btnBgColor: Color, var paddingPx: Dp, var isEnableLevel: Boolean = true, var isEnableFontColor: Boolean, var onClickCardButtonEvent: () -> Unit)
