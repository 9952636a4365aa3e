/*
 * Renders a device card in one of two layouts, each with a row of icon buttons. SmartDeviceCard
 * picks CardLarge or CardSmall from the CardType and passes its arguments through in the same
 * order under new names, for example bgColor becomes color and purViewColor becomes
 * onlineIndicateColor. Both layouts wrap a 16 dp rounded Card and let through at most one tap per
 * second, using a remembered timestamp. Each one draws an online dot, the name, the status, the
 * main image and a LazyRow of CardButton entries. The large layout draws each entry with
 * CardButtonCustom and reverses the row for Arabic, while the small one uses CardButtonSmall and
 * keeps its order.
 */
package com.smart.app.view.compose.ui.main

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

import com.smart.app.R
import com.smart.app.view.compose.ui.common.CustomShadow
import com.smart.common.utils.LanguageUtils
import com.smart.common.utils.LogUtil

/**
 * Entry point for a device card. The arguments are passed by position, so if either layout's
 * parameter order changes, these two calls must change with it.
 */
@Composable
fun SmartDeviceCard(
    modifier: Modifier = Modifier,
    bgColor: Color = Color.Red,
    drawImage: Int = 0,
    nameStr: String = "",
    tvStatus:String = "Charging",
    alpha: Float = 1f,
    tvColor: Color = colorResource(id = R.color.color_theme),
    purViewColor: Color = Color.Gray,
    onCardClick: () -> Unit = {},
    onCardLongClick: () -> Unit = {},
    cardButtons : List<CardButton> = listOf(),
    showCardButtonsType: CardType = CardType.LARGE

) {
    // Any CardType other than SMALL and LARGE falls into the else branch and composes nothing, so
    // no card appears for it.
    when(showCardButtonsType) {
        CardType.SMALL -> {
            CardSmall(modifier, bgColor, drawImage, nameStr, tvStatus, alpha, tvColor, purViewColor, onCardClick, onCardLongClick, cardButtons)
        }
        CardType.LARGE -> {
            CardLarge(modifier, bgColor, drawImage, nameStr, tvStatus, alpha, tvColor, purViewColor, onCardClick, onCardLongClick, cardButtons)
        }
        else -> {}
    }
}

/**
 * Large layout, from top to bottom: a 6 dp dot pinned to the end edge, the name, the status in up
 * to two lines with an ellipsis, the main image, a 10 dp gap and then the buttons, all inside 20
 * dp padding. mainImage must be a valid drawable id, because painterResource resolves it directly.
 */
@Composable
fun CardLarge(
    modifier: Modifier = Modifier,
    color: Color = Color.Red,
    mainImage: Int = 0,
    deviceName: String = "",
    deviceStatus:String = "Charging",
    alpha: Float = 1f,
    statusColor: Color = colorResource(id = R.color.color_theme),
    onlineIndicateColor: Color = Color.Gray,
    onClick: () -> Unit = {},
    onLongClick: () -> Unit = {},
    buttons : List<CardButton> = listOf()

    ) {

    // This runs on every recomposition of the card, not only when it first appears.
    LogUtil.logggerD("card", "device Name is $deviceName")
    // Holds the time of the last accepted tap. It is remembered per card, so it survives
    // recomposition, and its starting value of 0 lets the first tap through.
    var lastClickTime: Long by remember { mutableStateOf(0L) }
    val defaultCornerRadius = 16.0f

    // clip comes before combinedClickable so that the press ripple stays inside the same 16 dp
    // corners the Card draws.
    Card(
        modifier = modifier
            .clip(RoundedCornerShape(defaultCornerRadius.dp))
            .combinedClickable(
                onClick = {
                    if (System.currentTimeMillis() - lastClickTime >= 1000L) {
                        // A tap less than 1000 ms after the last accepted one is dropped. If a tap
                        // is accepted at 5000, a tap at 5600 is ignored because 600 < 1000, and
                        // one at 6100 runs. The time is read after onClick returns, so a slow
                        // handler moves the window later. Long presses are never throttled.
                        onClick()
                        lastClickTime = System.currentTimeMillis()
                    }
                },
                onLongClick = {
                    onLongClick()
                }
            )
            .fillMaxWidth(),
        shape = RoundedCornerShape(defaultCornerRadius.dp)
    ) {
        // alpha is applied to this Box inside the Card, so the dot, texts, image and buttons fade
        // together while the Card surface keeps full opacity.
        Box(
            modifier = Modifier.alpha(alpha),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier.padding(20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // 绘制一个 Canvas
                Canvas(
                    modifier = Modifier
                        .size(6.dp)
                        .align(Alignment.End)
                    , onDraw = {
                        drawCircle(color = onlineIndicateColor)
                    }
                )
                Text(text = deviceName,
                    fontWeight = FontWeight.Medium,
                    style = TextStyle(
                        color = colorResource(id = R.color.color_2C3335),
                        fontSize = 14.sp
                    )
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(text = deviceStatus,
                    fontWeight = FontWeight.Normal,
                    overflow = TextOverflow.Ellipsis,
                    softWrap  = true,
                    maxLines = 2,
                    style = TextStyle(
                        color = statusColor,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )
                )

                Image(
                    painter = painterResource(id = mainImage),
                    contentDescription = "device",
                    contentScale = ContentScale.Crop,
                )
                val itemSpace = Modifier.height(10.dp)
                Spacer(itemSpace)
                // reverseLayout is true only when the app language string is exactly "ar". In that
                // case the buttons are laid out right to left; any other value keeps them left to
                // right.
                LazyRow(
                    modifier = Modifier.fillMaxWidth(),
                    reverseLayout = LanguageUtils.getAppLanguage(LocalContext.current).equals("ar"),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically,
                    content = {
                        items(buttons) { button ->
                            CardButtonCustom(button)
                        }
                    }
                )
            }

        }

    }

}

/**
 * Draws one button as a rounded box with a shadow and a centred icon. The shadow is left out only
 * for an online disabled button, where isEnableFontColor is true and isEnableLevel is false, which
 * is the case that gets the color_f1f4f5 fill.
 */
@Composable
fun CardButtonCustom(cardButton: CardButton ) {
    // RoundedCornerShape(24) gives corners of 24 percent of the shorter side, so a box 48 dp tall
    // gets 11.52 dp corners. The same shape is given to the shadow, the background and the clip so
    // that all three edges line up. zIndex 6 draws the box above siblings that have a lower
    // zIndex.
    val boxModifier =  Modifier.CustomShadow(
        shape =  RoundedCornerShape(24),
        enabled =  (cardButton.isEnableLevel || !cardButton.isEnableFontColor),
    ).zIndex(6.0f).background(
        color =  if (!cardButton.isEnableFontColor) colorResource(id = R.color.white) else {
            // Offline buttons are always white, whatever isEnableLevel says. Online buttons use btnBgColor
            // when enabled and color_f1f4f5 when disabled.
            if (cardButton.isEnableLevel) cardButton.btnBgColor else colorResource(id = R.color.color_f1f4f5)
        },
        shape = RoundedCornerShape(24)
    ).clip(RoundedCornerShape(24)).clickable(enabled = cardButton.isEnableLevel, onClick = cardButton.onClickCardButtonEvent) .fillMaxWidth()
        .padding(horizontal = cardButton.paddingPx, vertical = 12.dp)
    // The modifier order matters. clip comes before clickable so the ripple follows the 24 percent
    // corners. padding comes after clickable so the padded area is part of the touch target. Only
    // isEnableLevel decides clickability, so an offline button that is enabled still runs its event.
    Box(
        modifier = boxModifier,
        contentAlignment = Alignment.Center
    ) {
        // drawImage must be non-null, because the !! throws and the whole card fails to compose.
        Image(
            painter = painterResource(cardButton.drawImage!!),
            contentDescription = cardButton.btnTextShowKey
        )
    }

}

/**
 * Small layout: the main image sits above the name, and the 12 dp dot is inset 18 dp from the top
 * and 14 dp from the end. The status is a single line with 16 dp side margins, followed by a 15 dp
 * gap and a button row with bottom padding. Tap throttling and alpha work as in CardLarge.
 */
@Composable
fun CardSmall(
    modifier: Modifier = Modifier,
    color: Color = Color.Red,
    mainImage: Int = 0,
    deviceName: String = "",
    deviceStatus:String = "Charging",
    alpha: Float = 1f,
    statusColor: Color = colorResource(id = R.color.color_theme),
    onlineIndicateColor: Color = Color.Gray,
    onClick: () -> Unit = {},
    onLongClick: () -> Unit = {},
    buttons : List<CardButton> = listOf()

) {
    // The caller's modifier goes to the Card below, not to this outer Column, which only wraps it
    // with default sizing.
    androidx.compose.foundation.layout.Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This is remembered inside the Column's content, so each small card keeps its own
        // throttle timestamp across recompositions.
        var lastClickTime: Long by remember { mutableStateOf(0L) }
        val defaultCornerRadius = 16.0f
        Card(
            modifier = modifier
                .clip(RoundedCornerShape(defaultCornerRadius.dp))
                .combinedClickable(
                    onClick = {
                        if (System.currentTimeMillis() - lastClickTime >= 1000L) {
                            // The same one-second rule as CardLarge applies here: a tap is
                            // accepted only when at least 1000 ms have passed since the previous
                            // accepted tap.
                            onClick()
                            lastClickTime = System.currentTimeMillis()
                        }
                    },
                    onLongClick = {
                        onLongClick()
                    }
                )
                .fillMaxWidth(),
            shape = RoundedCornerShape(defaultCornerRadius.dp)
        ) {
            Box(
                modifier = Modifier.alpha(alpha),
                contentAlignment = Alignment.TopStart
            ) {

                Column(
                    modifier = Modifier,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // 绘制一个 Canvas
                    Canvas(
                        modifier = Modifier
                            .align(Alignment.End)
                            .padding(top = 18.dp, end = 14.dp)
                            .size(12.dp)
                        , onDraw = {
                            drawCircle(color = onlineIndicateColor)
                        }
                    )

                    // Unlike the large layout, the image is drawn before the name and status, so
                    // the texts sit under the picture.
                    Image(
                        painter = painterResource(id = mainImage),
                        contentDescription = "device",
                        contentScale = ContentScale.Crop,
                    )
                    Text(text = deviceName,
                        fontWeight = FontWeight.Medium,
                        style = TextStyle(
                            color = colorResource(id = R.color.color_2C3335),
                            fontSize = 14.sp
                        )
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = deviceStatus,
                        modifier = Modifier
                            .padding(start = 16.dp, end = 16.dp), // 可选：添加边距
                        fontWeight = FontWeight.Normal,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = true,
                        maxLines  = 1,
                        style = TextStyle(
                            color = statusColor,
                            fontSize = 12.sp,
                            textAlign = TextAlign.Center
                        )
                    )
                    Spacer(modifier = Modifier.height(15.dp))
                    // This row has no reverseLayout, so the buttons stay left to right for every
                    // language, including Arabic.
                    LazyRow(
                        modifier = Modifier.fillMaxWidth().padding(bottom = 20.dp),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.CenterVertically,
                        content = {
                            items(buttons) { button ->
                                CardButtonSmall(button)
                            }
                        }
                    )
                }

            }
        }
    }
}

/**
 * CardSmall uses this for each entry in its button row. A 20 dp icon with 15 dp horizontal and 9
 * dp vertical padding makes the content at least 50 dp wide and 38 dp tall.
 */
@Composable
fun CardButtonSmall(cardButton: CardButton ) {
    // This shares the shadow, colour and click rules of CardButtonCustom. Its padding is fixed at
    // 15 by 9 dp, and its icon is 20 dp, instead of using paddingPx.
    val boxModifier =  Modifier.CustomShadow(
        shape =  RoundedCornerShape(24),
        enabled =  (cardButton.isEnableLevel || !cardButton.isEnableFontColor),
    ).zIndex(6.0f).background(
        color =  if (!cardButton.isEnableFontColor) colorResource(id = R.color.white) else {
            // Offline buttons ignore isEnableLevel and get white, as in CardButtonCustom. Online
            // buttons use btnBgColor only while clickable.
            if (cardButton.isEnableLevel) cardButton.btnBgColor else colorResource(id = R.color.color_f1f4f5)
        },
        shape = RoundedCornerShape(24)
    ).clip(RoundedCornerShape(24)).clickable(enabled = cardButton.isEnableLevel, onClick = cardButton.onClickCardButtonEvent) .fillMaxWidth()
        .padding(horizontal = 15.dp, vertical = 9.dp)
    // The padding added last in boxModifier sits inside the clickable, so the whole padded area
    // responds to taps when isEnableLevel is true.
    Box(
        modifier = boxModifier,
        contentAlignment = Alignment.Center
    ) {
        // drawImage must be non-null here as well, or the !! throws.
        Image(
            painter = painterResource(cardButton.drawImage!!),
            contentDescription = cardButton.btnTextShowKey,
            modifier = Modifier.size(20.dp)
        )
    }

}
