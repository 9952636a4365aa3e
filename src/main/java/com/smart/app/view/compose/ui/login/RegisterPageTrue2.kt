package com.smart.app.view.compose.ui.login

/**
 * Implementation for a lambda function that always returns true.
 */
internal object RegisterPageTrue2 : () -> Boolean {
    /**
     * Returns true on every call, with no state to change it.
     */
    override fun invoke() = true
}
