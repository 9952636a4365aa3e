/*
 * Enumerates the two setting page types, PURIFIER and CLOCK.
 */
package com.smart.app.view.compose.ui.device

enum class SettingPageType {
    PURIFIER,CLOCK
}
