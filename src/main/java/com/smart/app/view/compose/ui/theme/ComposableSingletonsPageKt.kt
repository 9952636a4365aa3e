/*
 * Holds prebuilt composable lambdas that connect Compose snackbar hosts to CustomSnackBar, so each
 * host draws its messages with the app's own snackbar. Each host lambda passes its paired snackbar
 * lambda to SnackbarHost, which renders the host state's current message through it.
 */
package com.smart.app.view.compose.ui.theme

import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import com.smart.app.view.compose.ui.common.CustomSnackBar

object ComposableSingletonsPageKt {

    /**
     * Kept as a field of the object, so every caller reuses one lambda instance.
     */
    internal val pageSnackbar: @Composable (SnackbarData) -> Unit = { data ->
        CustomSnackBar(data)
    }

    internal val pageSnackbarHost: @Composable (SnackbarHostState) -> Unit = { hostState ->
        SnackbarHost(hostState, snackbar = pageSnackbar)
    }

    internal val fullScreenSnackbar: @Composable (SnackbarData) -> Unit = { data ->
        CustomSnackBar(data)
    }
    /**
     * Draws the same snackbar as the page variant.
     */
    internal val fullScreenSnackbarHost: @Composable (SnackbarHostState) -> Unit = { hostState ->
        SnackbarHost(hostState, snackbar = fullScreenSnackbar)
    }
    internal val statusBarFullScreenSnackbar: @Composable (SnackbarData) -> Unit = { data ->
        CustomSnackBar(data)
    }
    internal val statusBarFullScreenSnackbarHost: @Composable (SnackbarHostState) -> Unit = { hostState ->
        SnackbarHost(hostState, snackbar = statusBarFullScreenSnackbar)
    }
}
