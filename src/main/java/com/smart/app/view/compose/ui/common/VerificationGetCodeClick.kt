/*
 * Passes a get-code click on to the supplied callback, as a function object.
 */
package com.smart.app.view.compose.ui.common

internal class VerificationGetCodeClick(
    private val onGetVerification: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onGetVerification.invoke()
    }
}
