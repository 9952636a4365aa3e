/*
 * Adds one lazy-list item per CardButton, rendered by CardButtonCustom.
 */
package com.smart.app.view.compose.ui.main

import androidx.compose.foundation.lazy.LazyListScope

class CardLargeButtonRow(private val buttons: List<CardButton>) : Function1<LazyListScope, Unit> {

    override fun invoke(lazyRow: LazyListScope) {
        // Index follows list order; an empty list adds no items.
        lazyRow.items(buttons.size) { index ->
            CardButtonCustom(buttons[index])
        }
    }

}
