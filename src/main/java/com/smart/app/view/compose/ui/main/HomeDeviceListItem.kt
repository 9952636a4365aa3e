/*
 * Draws a tappable add-device picture with a white label over it. The public BoxScope extension
 * hands its box and callback to a private holder, whose Content aligns itself within that box and
 * calls the callback on tap.
 */
package com.smart.app.view.compose.ui.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.smart.app.R

/**
 * 首页设备列表项
 */
private class HomeDeviceListItem(private val thisBox: BoxScope, private val addDevice: () -> Unit) {

    @Composable
    fun Content() {
        // 在外层Box中居中，顶部留出200dp
        val boxModifier = with(thisBox) {
            // align exists only inside BoxScope, so the modifier is built within the captured box.
            Modifier.fillMaxHeight().padding(top = 200.dp).align(Alignment.Center)
        }
        // clickable comes after the padding, so the 200dp top gap does not respond to taps.
        Box(contentAlignment = Alignment.Center, modifier = boxModifier.clickable { addDevice() }) {
            // Box stacks its children in order, so the text is drawn on top of the image.
            Image(painter = painterResource(id = R.mipmap.home_add_device_bg), contentDescription = "add_device_")
            Text(
                text = stringResource(id = R.string.home_device_addition),
                style = TextStyle(color = Color.White, fontSize = 16.sp)
            )
        }
    }
}

/**
 * What the home grid shows with no device: the add-device picture, centred in the list's box.
 */
@Composable
fun BoxScope.DeviceEmptyContent(addDevice: () -> Unit) {
    HomeDeviceListItem(this, addDevice).Content()
}
