package com.smart.app.view.compose.ui.login

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset

/**
 * Implementation for a lambda function that clears the focus.
 */
internal class RegisterClearFocus(private val focusManager: FocusManager) : (Offset) -> Unit {
    /**
     * The tap position is ignored; any tap clears focus from whichever field holds it.
     */
    override fun invoke(offset: Offset) {
        focusManager.clearFocus()
    }
}
