/*
 * Wraps a click callback in a class so it can be passed as a plain function value.
 */
package com.smart.app.view.compose.ui.common

internal class ClickTextAction(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick.invoke()
    }
}
