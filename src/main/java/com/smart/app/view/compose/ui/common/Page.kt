/*
 * Two page wrappers for Compose screens set up the theme, window insets, system bar color and a
 * Scaffold, then pass the Scaffold's state to the caller's content so it can show snackbars. Page
 * stacks an AppBar above a Scaffold whose body sits in a white box with rounded top corners. The
 * full-screen variant drops the app bar and makes the system bars transparent. Both recolor the
 * bars from a SideEffect, so the change applies only after a composition is committed.
 */
package com.smart.app.view.compose.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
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
import com.smart.app.view.compose.ui.theme.AppBar
import com.smart.app.view.compose.ui.theme.CustomTheme

/**
 * The title and both click callbacks go to AppBar, which always receives the icu_return icon.
 * Content gets the same ScaffoldState that drives the Scaffold's SnackbarHost.
 */
@Composable
fun Page(
    title: String,
    leftIcon: ImageVector? = null,
    rightIcon: ImageVector? = null,
    onLeftClick: () -> Unit = {},
    onRightClick: () -> Unit = {},
    content: @Composable (ScaffoldState) -> Unit
){
    CustomTheme(false) {
        ProvideWindowInsets() {
            val systemUiController = rememberSystemUiController()
            // rememberScaffoldState keeps one state across recompositions, so snackbars queued by
            // content are not lost when the page recomposes.
            val scaffoldState = rememberScaffoldState()

            val color = colorResource(R.color.color_f2f5fa)
            // Calling the controller inside a SideEffect rather than directly during composition
            // keeps a discarded composition from changing the status bar.
            SideEffect {
                systemUiController.setStatusBarColor(color)
            }
            // statusBarsPadding reads the insets provided by the enclosing ProvideWindowInsets,
            // which keeps the surface below the status bar.
            Surface(color = colorResource(R.color.color_theme), modifier = Modifier.statusBarsPadding()) {
                Column (verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start){
                    AppBar(
                        title = title,
                        leftIcon = R.mipmap.icu_return,
                        onLeftClick = onLeftClick,
                        onRightClick = onRightClick)
                    Scaffold (
                        scaffoldState = scaffoldState,
                        snackbarHost = { SnackbarHost(it) },
                        backgroundColor = colorResource(R.color.color_f2f5fa)
                    ){ its ->
                        print(its)
                        Box(
                            modifier = Modifier.background(
                                colorResource(R.color.white),
                                RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
                            ),
                            contentAlignment = Alignment.TopStart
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
 * This variant has no app bar and no rounded content box, and it can show one snackbar from its
 * snackBar text.
 */
@Composable
fun PageWithoutAppBarStatusBarFullScreen(
    snackBar:String = "",
    snackBarOk: () -> Unit = {},
    content: @Composable (ScaffoldState) -> Unit
){
    CustomTheme(false) {
        ProvideWindowInsets() {
            val systemUiController = rememberSystemUiController()
            val scaffoldState = rememberScaffoldState()
            SideEffect {
                // With transparent bars and dark icons, and no statusBarsPadding in this variant,
                // content can draw behind the status bar.
                systemUiController.setSystemBarsColor(Color.Transparent, darkIcons = true)

            }
            Surface( color = colorResource(R.color.color_f2f5fa)) {
                Column (verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start){
                    Scaffold (
                        scaffoldState = scaffoldState,
                        snackbarHost = { SnackbarHost(it) },
                        backgroundColor = colorResource(R.color.transparent)
                    ){ its ->
                        print(its)
                        // The default empty string means no snackbar. Non-empty text goes to
                        // ShowSnackBar with the shared state, and snackBarOk is its callback.
                        if (snackBar.isNotEmpty()){
                            ShowSnackBar(snackBar,scaffoldState) {
                                snackBarOk()
                            }
                        }
                        content(scaffoldState)
                    }
                }

            }
        }
    }
}
