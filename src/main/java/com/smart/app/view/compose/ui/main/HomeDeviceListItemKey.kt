/*
 * Turns an (index, item) key function into an index-only one by looking up items[index].
 */
package com.smart.app.view.compose.ui.main

/**
 * 首页设备列表项的key对应的获取函数
 */
class HomeDeviceListItemKey(private val key: (index: Int, item: Any?) -> Any, private val items: List<Any?>) :
    (Int) -> Any {

    override fun invoke(index: Int): Any {
        return key.invoke(index, items[index])
    }
}
