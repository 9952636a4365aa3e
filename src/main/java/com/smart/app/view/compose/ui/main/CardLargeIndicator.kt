/*
 * Draws a filled circle in the given color, centered in the DrawScope.
 */
package com.smart.app.view.compose.ui.main

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill

class CardLargeIndicator(private val  onlineIndicateColor: Color) : Function1<DrawScope, Unit> {

    override fun invoke(canvas: DrawScope) {
        // Radius is 6 pixels, not Dp, so its on-screen size varies with screen density.
        canvas.drawCircle(color = onlineIndicateColor, radius = 6f, style = Fill)
    }

}
