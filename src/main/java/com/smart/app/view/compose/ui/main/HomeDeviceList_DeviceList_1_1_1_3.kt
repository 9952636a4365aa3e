/*
 * Span lookup for a lazy grid item that stretches it across the full width of the line in any
 * column count.
 */
package com.smart.app.view.compose.ui.main

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

object HomeDeviceList_DeviceList_1_1_1_3 : (LazyGridItemSpanScope) -> GridItemSpan {

    override fun invoke(lazyGridItemSpanScope: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(lazyGridItemSpanScope.maxLineSpan)
    }
}
