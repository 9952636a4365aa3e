/*
 * Holds two composable lambdas that chain together. lambda_2 builds a SnackbarHost around the
 * given state, and lambda_1 draws each message in it.
 */
package com.smart.app.view.compose.ui.main

import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import com.smart.app.view.compose.ui.common.CustomSnackBar

@Suppress("ktlint:standard:function-naming", "LocalVariableName")
internal object ComposableSingletonsHomePageKt {
    internal val lambda_1: @Composable (SnackbarData) -> Unit =
        { data: SnackbarData ->
            CustomSnackBar(data = data)
        }
    /**
     * lambda_1 is passed as the snackbar slot. Every SnackbarData this host shows is therefore
     * drawn with CustomSnackBar rather than the default Material snackbar.
     */
    internal val lambda_2: @Composable (SnackbarHostState) -> Unit =
        { it: SnackbarHostState ->
            SnackbarHost(
                hostState = it,
                snackbar = lambda_1,
            )
        }
}
