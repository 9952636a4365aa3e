/*
 * Draws an eye icon that shows whether the password is visible, and flips that shared flag through
 * TogglePasswordVisibility when clicked.
 */
package com.smart.app.view.compose.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.smart.app.R

internal class PasswordVisibilityIcon(
    private val showPassword: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val image = if (showPassword.value) {
            painterResource(id = R.mipmap.login_eye_on)
        } else {
            painterResource(id = R.mipmap.login_eye_off)
        }
        // remember keyed on the state object keeps one toggle instance across recompositions, so
        // clickable receives a stable callback. A different state object produces a new toggle
        // bound to it.
        val onClick = remember(showPassword) { TogglePasswordVisibility(showPassword) }
        Image(
            painter = image,
            contentDescription = "show_hide_password",
            modifier = Modifier.clickable(onClick = onClick)
        )
    }
}
