/*
 * Three composable page shells wrap screen content in CustomTheme, provide window insets, remember
 * a ScaffoldState and color the system bars before composing the caller's content. Page adds an
 * AppBar and a white rounded card. The two PageWithoutAppBar variants instead show an optional
 * snackbar from a string argument. They differ only in whether content is padded below the status
 * bar. Each passes its ScaffoldState to the content lambda, so snackbars the content shows use
 * this page's Scaffold host.
 */
package com.smart.app.view.compose.ui.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Surface
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.insets.ProvideWindowInsets
import com.google.accompanist.insets.statusBarsPadding
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.smart.app.R
import com.smart.app.view.compose.ui.common.ShowSnackBar

/**
 * 带AppBar的页面（如果顶部不要Appbar，可以单独写一份）
 * @param title AppBar标题
 * @param leftIcon 未使用，默认：null
 * @param rightIcon 未使用，默认：null
 * @param onLeftClick AppBar左侧图标点击事件，默认：{}
 * @param onRightClick AppBar右侧图标点击事件，默认：{}
 * @param content 整个页面除开AppBar之外的内容
 */
@Composable
fun Page(
    title: String,
    leftIcon: ImageVector? = null,
    rightIcon: ImageVector? = null,
    onLeftClick: () -> Unit = {},
    onRightClick: () -> Unit = {},
    content: @Composable (ScaffoldState) -> Unit
) {
    // ProvideWindowInsets must enclose the Surface, because statusBarsPadding reads insets from it
    // and gets zero padding without it.
    CustomTheme {
        ProvideWindowInsets {
            val systemUiController = rememberSystemUiController()
            // The same remembered state goes to the Scaffold and to content, so it survives
            // recomposition and both share one snackbar host.
            val scaffoldState = rememberScaffoldState()
            // The color is resolved here because colorResource is composable and cannot be called
            // inside the SideEffect lambda.
            val themeColor = colorResource(R.color.color_f2f5fa)

            //状态栏颜色
            SideEffect {
                systemUiController.setStatusBarColor(
                    color = themeColor
                )
            }
            // 主体
            Surface(
                modifier = Modifier.statusBarsPadding(),
                color = colorResource(R.color.color_theme)
            ) {
                // The AppBar is placed in the Column above the Scaffold rather than as its topBar,
                // so the Scaffold only covers the area below the bar.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    AppBar(
                        title = title,
                        leftIcon = R.mipmap.icu_return,
                        onLeftClick = onLeftClick,
                        onRightClick = onRightClick
                    )
                    // The f2f5fa Scaffold background shows around the white Box, which makes its
                    // rounded top corners visible.
                    Scaffold(
                        scaffoldState = scaffoldState,
                        snackbarHost = ComposableSingletonsPageKt.pageSnackbarHost,
                        backgroundColor = colorResource(R.color.color_f2f5fa)
                    ) {
                        // The shape only affects the drawn background and does not clip children,
                        // so content with its own background can cover the rounded corners.
                        Box(
                            modifier = Modifier.background(
                                colorResource(R.color.white),
                                shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
                            )
                        ) {
                            content(scaffoldState)
                        }
                    }
                }
            }
        }
    }
}

/**
 * 不带AppBar的独立页面（如果要底部导航栏什么的写在这里面）
 * @param snackBar SnackBar提示信息，默认：""
 * @param snackBarOk SnackBar消失事件，默认：{}
 * @param content 整个页面内容
 */
@Composable
fun PageWithoutAppBarFullScreen(
    snackBar: String = "",
    snackBarOk: () -> Unit = {},
    content: @Composable (ScaffoldState) -> Unit
) {
    CustomTheme {
        ProvideWindowInsets {
            val systemUiController = rememberSystemUiController()
            val scaffoldState = rememberScaffoldState()
            // This value is resolved in composable scope so the non-composable SideEffect can use
            // it.
            val statusBarColor = colorResource(R.color.color_f2f5fa)

            //状态栏颜色
            SideEffect {
                // darkIcons is forced to true so the status bar icons stay dark on the light bar
                // color.
                systemUiController.setStatusBarColor(
                    color = statusBarColor,
                    darkIcons = true
                )
            }
            // 主体
            Surface(
                modifier = Modifier.statusBarsPadding(),
                color = colorResource(R.color.color_f2f5fa)
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Scaffold(
                        scaffoldState = scaffoldState,
                        snackbarHost = ComposableSingletonsPageKt.fullScreenSnackbarHost,
                        backgroundColor = colorResource(R.color.transparent)
                    ) {
                        // An empty string means no snackbar. While the string is non-empty,
                        // ShowSnackBar is invoked on every composition, with snackBarOk passed as
                        // its performAction.
                        if (snackBar.length > 0) {
                            ShowSnackBar(
                                message = snackBar,
                                scaffoldState = scaffoldState,
                                performAction = { snackBarOk() }
                            )
                        }
                        // Content is composed whether or not a snackbar message is present.
                        content(scaffoldState)

                    }
                }
            }
        }
    }
}

/**
 * 不带AppBar的独立页面（如果要底部导航什么的写在这里面)，且状态栏透明
 * @param snackBar SnackBar提示信息，默认：""
 * @param snackBarOk SnackBar消失事件，默认：{}
 * @param content 整个页面内容
 */
@Composable
fun PageWithoutAppBarStatusBarFullScreen(
    snackBar: String = "",
    snackBarOk: () -> Unit = {},
    content: @Composable (ScaffoldState) -> Unit
) {
    CustomTheme {
        ProvideWindowInsets {
            val systemUiController = rememberSystemUiController()
            val scaffoldState = rememberScaffoldState()
            val statusBarColor = colorResource(R.color.color_f2f5fa)

            //状态栏颜色
            SideEffect {
                // setSystemBarsColor makes both the status and navigation bars transparent. The
                // Surface below also has no statusBarsPadding, so content draws under the status
                // bar and must handle that inset itself.
                systemUiController.setSystemBarsColor(
                    color = Color.Transparent,
                    darkIcons = true
                )
            }
            // 主体
            Surface(
                color = colorResource(R.color.color_f2f5fa)
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Scaffold(
                        scaffoldState = scaffoldState,
                        snackbarHost = ComposableSingletonsPageKt.statusBarFullScreenSnackbarHost,
                        backgroundColor = colorResource(R.color.transparent)
                    ) {
                        // The empty-string rule matches PageWithoutAppBarFullScreen: only a
                        // non-empty message reaches ShowSnackBar.
                        if (snackBar.length > 0) {
                            ShowSnackBar(
                                message = snackBar,
                                scaffoldState = scaffoldState,
                                performAction = { snackBarOk() }
                            )
                        }
                        // Content receives the same ScaffoldState, so it can show its own
                        // snackbars through this page's host.
                        content(scaffoldState)
                    }
                }
            }
        }
    }
}
