package com.smart.app.view.compose.ui.main

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Only enable has a default, so skipping it means passing online and onclick by name.
 */
class CardButton(var imageId: Int, var desc: String, var backColor: Color, var horizontalSize: Dp, var enable: Boolean = true, var online: Boolean, var onclick: () -> Unit)
