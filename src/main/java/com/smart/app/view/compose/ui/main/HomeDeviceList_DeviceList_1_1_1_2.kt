/*
 * Draws the header cell of the home device grid: a welcome line with the user's name, and under it
 * a right-aligned button that switches the row layout. DeviceHeader builds the holder class from
 * its own arguments and calls invoke with its grid item scope, which the holder does not use. When
 * the switch is hidden it still takes its place in the layout, so the header keeps the same height
 * either way.
 */
package com.smart.app.view.compose.ui.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.smart.app.R

/**
 * Holds the values the header reads; switchRows is handed straight to the button as its click
 * handler.
 */
class HomeDeviceList_DeviceList_1_1_1_2(
    val userName: String,
    val showSwitch: Boolean,
    val switchRows: () -> Unit,
    val rowLines: Int
) {

    // Header item: welcome text and the row-layout switch button.
    @Composable
    fun invoke(itemScope: LazyGridItemScope) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The name starts on its own line after the welcome string, and maxLines 2 with
            // ellipsis cuts a long name off at the end of the second line.
            Text(
                text = stringResource(R.string.home_welcome) + "\uff0c\n" + userName,
                modifier = Modifier.padding(start = 12.dp, top = 12.dp),
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TextStyle(
                    color = colorResource(R.color.color_2C3335),
                    fontSize = 18.sp,
                    letterSpacing = 0.15.sp
                )
            )
            // Hiding sets alpha to zero and disables the button rather than leaving it out, so its
            // space stays reserved and the invisible button cannot be tapped.
            IconButton(
                onClick = switchRows,
                modifier = Modifier
                    .padding(bottom = 18.dp)
                    .align(Alignment.End)
                    .alpha(if (showSwitch) 1.0f else 0.0f),
                enabled = showSwitch
            ) {
                // The icon reflects the current layout: rowLines 1 picks the single image, and any
                // other value picks the vertical one.
                Image(
                    painter = painterResource(
                        if (rowLines == 1) R.mipmap.home_plate_single else R.mipmap.home_plate_vertical
                    ),
                    contentDescription = "home_switch_planet"
                )
            }
        }
    }
}

/**
 * The header of the home device grid: welcome text and the row-layout switch.
 */
@Composable
fun LazyGridItemScope.DeviceHeader(userName: String, showSwitch: Boolean, switchRows: () -> Unit, rowLines: Int) {
    HomeDeviceList_DeviceList_1_1_1_2(userName, showSwitch, switchRows, rowLines).invoke(this)
}
