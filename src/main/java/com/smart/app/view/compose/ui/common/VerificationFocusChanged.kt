/*
 * Copies the focus state of a verification-code field into a shared MutableState so that other
 * composables can react to focus.
 */
package com.smart.app.view.compose.ui.common

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

internal class VerificationFocusChanged(
    private val isFocus: MutableState<Boolean>,
) : (FocusState) -> Unit {
    override fun invoke(it: FocusState) {
        isFocus.value = it.isFocused
    }
}
