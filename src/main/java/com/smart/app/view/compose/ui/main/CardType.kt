/*
 * Three card sizes, with ordinals LARGE 0, MIDDLE 1 and SMALL 2.
 */
package com.smart.app.view.compose.ui.main

enum class CardType {
    LARGE,
    MIDDLE,
    SMALL
}
