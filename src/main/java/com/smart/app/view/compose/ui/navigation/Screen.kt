/*
 * Holds the string constants used as navigation route names.
 */
package com.smart.app.view.compose.ui.navigation

object Screen {
    const val Login = "login"
    const val Register = "register"
    const val ForgetPassword = "forget_password"
    const val CountSelect = "country_select"
 }
