package com.smart.app.view.compose.ui.login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.smart.app.R

/**
 * Singletons for login page.
 */
object LoginSingletons {
    /**
     * Lambda function for composing a forgotten password Text composable.
     */
    val forgetPasswordText: @Composable (() -> Unit) = {
        /**
         * Composes a Text composable for a forgotten password.
         */
        Text(
            text = stringResource(R.string.login_forget_password),
            style = TextStyle(
                color = colorResource(id = R.color.color_82878d),
                fontSize = 14.sp,
            )
        )
    }

    /**
     * Lambda function for composing a register Text composable.
     */
    val registerText: @Composable (RowScope.() -> Unit) = {
        /**
         * Composes a Text composable for registering.
         */
        Text(
            text = stringResource(R.string.android_login_btn_register),
            style = TextStyle(
                color = colorResource(id = R.color.color_theme),
                fontSize = 14.sp
            ),
            textDecoration = TextDecoration.Underline,
            textAlign = TextAlign.Center
        )
    }
}
