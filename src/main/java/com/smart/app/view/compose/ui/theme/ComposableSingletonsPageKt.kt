package com.smart.app.view.compose.ui.theme

import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import com.smart.app.view.compose.ui.common.CustomSnackBar

/**
 * Held as single instances so composables reuse the same lambda objects rather than making new
 * ones on each recomposition.
 */
object ComposableSingletonsPageKt {

    internal val lambda1: @Composable (SnackbarData) -> Unit = { data ->
        CustomSnackBar(data)
    }

    /**
     * Each host lambda uses the snackbar lambda just above it; all three pairs render alike.
     */
    internal val lambda2: @Composable (SnackbarHostState) -> Unit = { hostState ->
        SnackbarHost(hostState, snackbar = lambda1)
    }

    internal val lambda3: @Composable (SnackbarData) -> Unit = { data ->
        CustomSnackBar(data)
    }
    internal val lambda4: @Composable (SnackbarHostState) -> Unit = { hostState ->
        SnackbarHost(hostState, snackbar = lambda3)
    }
    internal val lambda5: @Composable (SnackbarData) -> Unit = { data ->
        CustomSnackBar(data)
    }
    internal val lambda6: @Composable (SnackbarHostState) -> Unit = { hostState ->
        SnackbarHost(hostState, snackbar = lambda5)
    }
}
