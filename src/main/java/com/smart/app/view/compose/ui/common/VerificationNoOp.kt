/*
 * Provides one shared do-nothing callback for places that need a () -> Unit.
 */
package com.smart.app.view.compose.ui.common

internal object VerificationNoOp : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
