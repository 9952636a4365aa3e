/*
 * Adapts an item-aware span function to the grid's (scope, index) form, so each item's span can
 * depend on its data.
 */
package com.smart.app.view.compose.ui.main

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * 首页设备列表项的GridItemSpan对应的获取函数
 */
class HomeDeviceListItemSpan(
    private val span: (LazyGridItemSpanScope, index: Int, Any?) -> GridItemSpan,
    private val items: List<Any?>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {

    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        // An index beyond items throws before span runs.
        return span.invoke(scope, index, items[index])
    }
}
