/*
 * Gives every index a null content type, though items[index] still throws when the index is out of
 * range.
 */
package com.smart.app.view.compose.ui.main

// 设备列表Item对应的contentType获取函数，contentType固定为null
class HomeDeviceListItemContentType(private val items: List<Any?>) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
