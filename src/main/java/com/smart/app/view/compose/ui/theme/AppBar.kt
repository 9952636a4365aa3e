/*
 * Draws a 48 dp top bar with a centered title between two optional clickable icons. The row
 * reserves a 28 dp slot plus 10 dp spacing on each side whether or not an icon is given, and the
 * title takes the rest of the width. Because both sides are the same size, the title stays
 * centered in the row.
 */
package com.smart.app.view.compose.ui.theme

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.smart.app.R

/**
 * A null icon id leaves its slot empty. Each click callback defaults to a no-op and is attached
 * only to its image, so an empty slot does not respond to taps.
 */
@Composable
fun AppBar(
    title: String,
    @DrawableRes leftIcon: Int? = null,
    @DrawableRes rightIcon: Int? = null,
    onLeftClick: () -> Unit = {},
    onRightClick: () -> Unit = {},
) {

    TopAppBar(
        modifier = Modifier
            .height(48.dp)
        ,
        backgroundColor = colorResource(id = R.color.color_f2f5fa),
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Spacer(Modifier.width(10.dp))

            // This box keeps its 28 dp size even when leftIcon is null. That matches the right
            // slot and keeps the title centered.
            Box(modifier = Modifier.size(28.dp)) {
                leftIcon?.let {
                    Image(
                        painter = painterResource(it),
                        contentDescription = null,
                        modifier = Modifier.clickable(onClick = onLeftClick),
                    )
                }
            }
            // With weight(1f), the title gets all the row width left after the two fixed sides (2
            // × (10 + 28) = 76 dp). Centered alignment then places the text in the middle of that
            // width.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                color = colorResource(id = R.color.color_2C3335),
                fontSize = 16.sp,
                fontFamily = FontFamily.SansSerif,
                fontWeight = FontWeight.W400,
                textAlign = TextAlign.Center
            )

            // This is the mirror of the left slot. It holds its space even when empty, so the
            // title does not shift when only one icon is shown.
            Box(modifier = Modifier.size(28.dp)) {
                rightIcon?.let {
                    Image(
                        painter = painterResource(it),
                        contentDescription = null,
                        modifier = Modifier.clickable(onClick = onRightClick),
                    )
                }
            }

            Spacer(Modifier.width(10.dp))
        }
    }
}
