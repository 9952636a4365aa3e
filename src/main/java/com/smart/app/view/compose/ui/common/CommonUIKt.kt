/*
 * Shared Compose building blocks for snackbars, a search input field, HTML text and shadows.
 * ShowNetSnackBar and ShowSnackBar post a message to the SnackbarHostState held by a ScaffoldState
 * and react to how it ends. CustomSnackBar draws one SnackbarData, and tapping its action is what
 * lets those callers see ActionPerformed. BasicEditText keeps its border and background in
 * remembered state that focus changes swap. CustomShadow chooses between drawColoredShadow and the
 * platform elevation shadow based on the API level.
 */
package com.smart.app.view.compose.ui.common

import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Snackbar
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarResult
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import com.smart.app.R

/**
 * Draws a pill-shaped bar, because RoundedCornerShape(50) means a 50 percent corner radius. The
 * message sits on the left and the optional action on the right, inside a full-width Box aligned
 * to the top start.
 */
@Composable
fun CustomSnackBar(data: SnackbarData) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Snackbar(
            modifier = Modifier.padding(12.dp),
            shape = RoundedCornerShape(50),
            backgroundColor = colorResource(id = R.color.color_2C3335),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The message is capped at 65 percent of the row width so the action label still
                // has room. SpaceBetween pushes the two apart.
                Text(
                    text = data.message,
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .fillMaxWidth(0.65f),
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.lexend_medium))
                    )
                )
                // With a null actionLabel only the message is shown.
                data.actionLabel?.let {
                    Text(
                        text = it,
                        modifier = Modifier
                            .padding(start = 10.dp, end = 10.dp)
                            .clickable {
                                // This completes the pending showSnackbar call with
                                // ActionPerformed, which is the result the functions below branch
                                // on.
                                data.performAction()
                            },
                        style = TextStyle(
                            color = colorResource(id = R.color.color_theme),
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.lexend_medium))
                        )
                    )
                }
            }
        }
    }
}

@Composable
fun ShowNetSnackBar(
    haveNet: Boolean,
    scaffoldState: ScaffoldState,
    performAction: () -> Unit = {}
) {
    if (!haveNet) {
        val msg = stringResource(id = R.string.network_disable_check_now)
        val actionLabel = stringResource(id = R.string.common_go_setting)
        val context = LocalContext.current
        // The effect is keyed only on the host state, so recompositions while haveNet stays false
        // do not post again. If haveNet becomes true, this branch leaves composition and the
        // effect is cancelled, and cancelling showSnackbar removes the snackbar it is showing.
        LaunchedEffect(key1 = scaffoldState.snackbarHostState) {
            when (scaffoldState.snackbarHostState.showSnackbar(
                message = msg,
                actionLabel = actionLabel,
                duration = SnackbarDuration.Indefinite
            )) {
                // The caller's callback runs first, then the Wi-Fi settings screen is opened.
                SnackbarResult.ActionPerformed -> {
                    performAction.invoke()
                    val wifiIntent = Intent(Settings.ACTION_WIFI_SETTINGS)
                    context.startActivity(wifiIntent)
                }
                SnackbarResult.Dismissed -> {
                }
            }
        }
    }
}

@Composable
fun ShowSnackBar(
    message: String,
    scaffoldState: ScaffoldState,
    performAction: () -> Unit
) {
    val actionLabel = stringResource(id = R.string.common_i_know)
    // Because the key is only the host state, a new message passed to a composition that is still
    // running does not post a second snackbar. A Dismissed result is ignored.
    LaunchedEffect(key1 = scaffoldState.snackbarHostState) {
        when (scaffoldState.snackbarHostState.showSnackbar(
            message = message,
            actionLabel = actionLabel,
            duration = SnackbarDuration.Long
        )) {
            SnackbarResult.ActionPerformed -> {
                performAction.invoke()
            }
            SnackbarResult.Dismissed -> {
            }
        }
    }
}

@Composable
fun BasicEditText(
    value: String,
    onNameChange: (String) -> Unit,
    modifier: Modifier
) {
    // Both values start with the unfocused look, a transparent border on the light fill, and
    // onFocusChanged swaps them. `color` is read when the state is first remembered.
    val borderStatus = remember { mutableStateOf(Color.Transparent) }
    val color = colorResource(id = R.color.color_f1f4f5)
    val backgroundStatus = remember { mutableStateOf(color) }
    val colorTheme = colorResource(id = R.color.color_theme)
    BasicTextField(
        value = value,
        onValueChange = onNameChange,
        modifier = modifier
            .background(backgroundStatus.value, CircleShape)
            .onFocusChanged {
                if (it.isFocused) {
                    borderStatus.value = colorTheme
                    backgroundStatus.value = Color.White
                } else {
                    backgroundStatus.value = color
                    borderStatus.value = Color.Transparent
                }
            }
            .border(1.dp, borderStatus.value, CircleShape)
            .height(50.dp)
            .padding(horizontal = 18.dp, vertical = 14.dp),
        decorationBox = {
            if (value.isEmpty()) {
                // The search hint shows only while the value is empty. It() then draws the real
                // inner field over it at the start.
                Box(contentAlignment = Alignment.CenterStart) {
                    Text(
                        text = stringResource(R.string.common_search),
                        color = colorResource(id = R.color.color_aeb3b8),
                        fontFamily = FontFamily(Font(R.font.lexend_regular))
                    )
                }
            }
            it()
        }
    )
}

@Composable
fun HtmlText(
    text: String,
    modifier: Modifier = Modifier,
    textSize: Dp,
    textColor: Int
) {
    // The factory runs once, so textColor and textSize are applied only when the TextView is
    // created. update runs again whenever text changes. textColor is a color resource id, and
    // setTextSize treats the number as sp, so 14.dp becomes 14sp.
    AndroidView(
        factory = { context ->
            TextView(context).apply {
                setTextColor(context.resources.getColor(textColor))
                setTextSize(textSize.value)
            }
        },
        modifier = modifier,
        update = {
            it.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
        }
    )
}


// Uses a colored canvas shadow on API 28 (P) and above, the default elevation shadow below.
@Composable
fun Modifier.CustomShadow(
    enabled: Boolean = true,
    shape: Shape = CircleShape,
    alpha: Float = 0.32f
): Modifier = this.then(
    if (enabled) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 25.dp is the borderRadius and 20.dp the shadowRadius. Since roundedRect defaults to
            // true, the corner radius actually comes from the height, and `shape` is used only by
            // the branch below P.
            Modifier.drawColoredShadow(
                colorResource(id = R.color.color_B1BACF),
                alpha,
                25.dp,
                20.dp
            )
        } else {
            Modifier.shadow(2.dp, shape = shape, clip = false)
        }
    } else {
        // When disabled, the chain is returned unchanged.
        Modifier
    }
)

// Draws a blurred shadow of the given color behind the content through the framework paint's shadow layer.
fun Modifier.drawColoredShadow(
    color: Color,
    alpha: Float = 0.2f,
    borderRadius: Dp = 0.dp,
    shadowRadius: Dp = 20.dp,
    offsetX: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    roundedRect: Boolean = true
): Modifier = drawBehind {

    // The fill is fully transparent, so only the shadow layer appears and the rectangle itself is
    // invisible.
    val transparentColor = color
        .copy(alpha = 0.0f)
        .toArgb()
    // alpha replaces the color's own alpha, for example 0.32f from CustomShadow.
    val shadowColor = color
        .copy(alpha = alpha)
        .toArgb()

    this.drawIntoCanvas {
        val paint = Paint()
        val frameworkPaint = paint.asFrameworkPaint()
        frameworkPaint.color = transparentColor

        // A shadow layer on non-text drawing on a hardware canvas needs API 28, which is why
        // CustomShadow checks for P before using this.
        frameworkPaint.setShadowLayer(
            shadowRadius.toPx(),
            offsetX.toPx(),
            offsetY.toPx(),
            shadowColor
        )

        // With roundedRect, both radii are half the height, so a 48px-tall element gets 24px radii
        // and becomes a pill. Otherwise borderRadius is used.
        it.drawRoundRect(
            0f,
            0f,
            this.size.width,
            this.size.height,
            if (roundedRect) this.size.height / 2 else borderRadius.toPx(),
            if (roundedRect) this.size.height / 2 else borderRadius.toPx(),
            paint
        )
    }
}
