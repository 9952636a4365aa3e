/*
 * Builds the device settings screen in Jetpack Compose. SettingPage picks a layout from
 * SettingPageType and wraps it in the shared Page frame with a title and back action.
 * PurifierSettingPage and ClockSettingPage then stack CommonSettingItem rows with dividers between
 * them and end with a DeleteButton. No state is held here: every action is a callback handed down
 * from the caller. The isShare flag decides which rows appear, and when it is true only the detail
 * row and the delete button remain.
 */
package com.smart.app.view.compose.ui.device

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.smart.app.R
import com.smart.app.view.compose.ui.theme.Page

//设备设置界面
//根据不同的设备类型显示不同的界面（净化器 时钟）
@Composable
fun SettingPage(
    deviceName: String,
    deviceNameEvent: () -> Unit,//设备名称
    deviceDetailEvent: () -> Unit,//设备详情
    deviceShareEvent: () -> Unit,//设备共享
    deleteDeviceEvent: () -> Unit,//删除设备
    onBackPress: () -> Unit,//返回
    onTimeSettingEvent: () -> Unit = {},
    onVoiceControlNameEvent: () -> Unit = {},
    isShare: Boolean,//是否分享
    type: SettingPageType = SettingPageType.PURIFIER//设备类型
) {
    // Any SettingPageType value other than PURIFIER or CLOCK falls into the empty else branch and
    // draws nothing at all, not even the title bar with its back action, so each new type needs
    // its own branch here.
    when (type) {
        SettingPageType.PURIFIER -> {
            Page(
                title = stringResource(R.string.device_settings),
                onLeftClick = onBackPress,
            ) {
                // The caller's isShare is always passed through here, so the default of true in
                // PurifierSettingPage never applies on this path.
                PurifierSettingPage(deviceName, deviceNameEvent, deviceDetailEvent, deviceShareEvent, deleteDeviceEvent, isShare)
            }
        }

        SettingPageType.CLOCK -> {
            Page(
                title = stringResource(R.string.device_settings),
                onLeftClick = onBackPress,
            ) {
                // The arguments are positional, so their order must match ClockSettingPage's
                // parameter list. Here deleteDeviceEvent comes after the two clock-only callbacks,
                // unlike in the purifier call above.
                ClockSettingPage(
                    deviceName,
                    deviceNameEvent,
                    deviceDetailEvent,
                    deviceShareEvent,
                    onTimeSettingEvent,
                    onVoiceControlNameEvent,
                    deleteDeviceEvent,
                    isShare
                )
            }
        }

        else -> {

        }

    }
}


/**
 * Lays out the clock settings top-aligned with 24dp side padding. With isShare false the order is
 * name, detail, time setting, voice control name, share, then delete. With isShare true only
 * detail and delete remain. Because isShare defaults to true, a caller that omits it gets the
 * reduced layout.
 */
@Composable
fun ClockSettingPage(
    deviceName: String,
    deviceNameEvent: () -> Unit,
    deviceDetailEvent: () -> Unit,
    deviceShareEvent: () -> Unit,
    onTimeSettingEvent: () -> Unit,
    onVoiceControlNameEvent: () -> Unit,
    deleteDeviceEvent: () -> Unit,
    isShare: Boolean = true
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The name row passes deviceName as its right-hand text, so the current name shows beside
        // the label. This row is hidden whenever isShare is true.
        if (!isShare) {
            CommonSettingItem(deviceNameEvent, stringResource(R.string.device_title_name), deviceName)
            Divider(color = colorResource(id = R.color.color_f1f4f5))
        }
        CommonSettingItem(deviceDetailEvent, stringResource(R.string.device_title_detail))
        Divider(color = colorResource(id = R.color.color_f1f4f5))
        if (!isShare) {
            CommonSettingItem(onTimeSettingEvent, stringResource(R.string.setting_time))
            Divider(color = colorResource(id = R.color.color_f1f4f5))
        }
        if (!isShare) {
            CommonSettingItem(onVoiceControlNameEvent, stringResource(R.string.setting_voice_control_name))
            Divider(color = colorResource(id = R.color.color_f1f4f5))
        }
        if (!isShare) {//设备共享
            CommonSettingItem(deviceShareEvent, stringResource(R.string.device_title_share))
            Divider(color = colorResource(id = R.color.color_f1f4f5))
        }
        // The 40dp gap separates the delete button from the list. Delete is shown whatever isShare
        // is.
        Spacer(modifier = Modifier.height(40.dp))

        DeleteButton(
            stringResource(R.string.device_title_device_delete),
            Modifier,
            deleteDeviceEvent
        )

    }

}


/**
 * Matches the clock layout minus the time and voice-control-name rows. With isShare false it shows
 * name, detail, share and delete; with isShare true it shows only detail and delete.
 */
@Composable
fun PurifierSettingPage(
    deviceName: String,
    deviceNameEvent: () -> Unit,
    deviceDetailEvent: () -> Unit,
    deviceShareEvent: () -> Unit,
    deleteDeviceEvent: () -> Unit,
    isShare: Boolean = true
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (!isShare) {
            CommonSettingItem(deviceNameEvent, stringResource(R.string.device_title_name), deviceName)
            Divider(color = colorResource(id = R.color.color_f1f4f5))
        }
        CommonSettingItem(deviceDetailEvent, stringResource(R.string.device_title_detail))
        Divider(color = colorResource(id = R.color.color_f1f4f5))
        if (!isShare) {
            CommonSettingItem(deviceShareEvent, stringResource(R.string.device_title_share))
            Divider(color = colorResource(id = R.color.color_f1f4f5))
        }
        Spacer(modifier = Modifier.height(40.dp))
        DeleteButton(stringResource(R.string.device_title_device_delete), Modifier, deleteDeviceEvent)

    }

}

/**
 * Draws one full-width 80dp row whose whole area is clickable and calls onItemClick. Both strings
 * default to empty, so a call with only a callback shows an arrow and no text.
 */
@Composable
fun CommonSettingItem(onItemClick: () -> Unit, leftString: String = "", rightString: String = "") {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp)
            .clickable(onClick = onItemClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = leftString,
            color = colorResource(id = R.color.color_2c3335),
            fontSize = 14.sp,
            fontWeight = FontWeight.W400,
            fontFamily = FontFamily.SansSerif
        )
        // Weight 1 with fill true takes all the leftover width. This keeps the label at the start,
        // while the optional value and the arrow are pushed to the end even when the label is
        // short.
        Spacer(modifier = Modifier.weight(1f, true))
        // An empty rightString draws no value Text. For example, the detail row passes no third
        // argument and shows just its label and the arrow.
        if (rightString.isNotEmpty()) {
            Text(
                text = rightString,
                color = colorResource(id = R.color.color_2c3335),
                fontSize = 14.sp,
                fontWeight = FontWeight.W400,
                fontFamily = FontFamily.SansSerif
            )
        }
        Image(painter = painterResource(id = R.mipmap.login_next), contentDescription = "")
    }
}

/**
 * Modifier order matters here. The CircleShape background is applied before the 10dp padding, so
 * the padding falls inside the pill shape, and fillMaxWidth comes last so the pill spans the full
 * width available.
 */
@Composable
fun DeleteButton(label: String, modifier: Modifier, onclick: () -> Unit) {
    TextButton(
        onClick = onclick,
        modifier = modifier
            .background(colorResource(id = R.color.color_F1F4F5), shape = CircleShape)
            .padding(10.dp)
            .fillMaxWidth(),
    ) {
        Text(
            text = label,
            color = colorResource(id = R.color.red_DC5F5F),
            fontSize = 15.sp,
            fontWeight = FontWeight.W400,
            fontFamily = FontFamily.SansSerif
        )
    }
}
