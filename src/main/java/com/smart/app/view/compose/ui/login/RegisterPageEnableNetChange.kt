package com.smart.app.view.compose.ui.login

import com.smart.app.viewmodel.RegisterViewModel

/**
 * Implementation for a lambda function that enables net change.
 */
internal class RegisterPageEnableNetChange(private val viewModel: RegisterViewModel) : () -> Unit {
    override fun invoke() {
        // Sets the flag to true on every call and never resets it.
        viewModel.netChange.value = true
    }
}
