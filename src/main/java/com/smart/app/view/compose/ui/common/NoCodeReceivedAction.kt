package com.smart.app.view.compose.ui.common

/**
 * Action to perform when the user does not receive the code.
 *
 * @property onNoCodeReceived The callback to be invoked when the user does not receive the code.
 */
internal class NoCodeReceivedAction(private val onNoCodeReceived: () -> Unit) : () -> Unit {
    /**
     * Forwards every call to the wrapped callback unchanged, with no guard against repeated taps.
     */
    override fun invoke() {
        onNoCodeReceived()
    }
}
