package com.smart.app.view.compose.ui.login

import androidx.compose.runtime.Composable

/**
 * The return arrow of the register page, drawn by RegisterSingletons.
 */
@Composable
fun BackIcon() {
    RegisterSingletons.backIcon()
}
