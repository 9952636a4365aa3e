/*
 * Flips the shared show-password flag on each call, so false becomes true and true becomes false.
 */
package com.smart.app.view.compose.ui.common

import androidx.compose.runtime.MutableState

internal class TogglePasswordVisibility(
    private val showPassword: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showPassword.value = !showPassword.value
    }
}
