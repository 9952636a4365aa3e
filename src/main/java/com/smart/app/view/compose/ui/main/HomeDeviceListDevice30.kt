/*
 * Binds a single DeviceBean to oncItemLongClick, so a long press passes that device to the
 * callback.
 */
package com.smart.app.view.compose.ui.main

import com.calverex.smart.sdk.bean.DeviceBean

internal class HomeDeviceListDevice30(
    private val oncItemLongClick: (DeviceBean) -> Unit,
    private val device: DeviceBean
) : () -> Unit {
    override fun invoke() {
        oncItemLongClick(device)
    }
}
