package com.smart.app.view.compose.ui.login

import com.smart.app.viewmodel.RegisterViewModel

/**
 * Implementation for a lambda function that clears the snackbar.
 */
internal class RegisterPageClearSnackbar(private val viewModel: RegisterViewModel) : () -> Unit {
    override fun invoke() {
        // Overwrites any current message with an empty string; calling it twice changes nothing
        // more.
        viewModel.snackbar.value = ""
    }
}
