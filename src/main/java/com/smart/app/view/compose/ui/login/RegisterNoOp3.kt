package com.smart.app.view.compose.ui.login

/**
 * Implementation for a no-operation lambda function.
 * This function does nothing and acts as a placeholder.
 */
internal object RegisterNoOp3 : () -> Unit {
    /**
     * Ignores every call; one shared instance serves all callers.
     */
    override fun invoke() {
        // Do nothing
    }
}
