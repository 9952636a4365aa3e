package com.smart.app.view.compose.ui.main

import com.calverex.smart.sdk.bean.DeviceBean

// Forwards a long click on an unknown device to the list's long-click handler.
internal class HomeDeviceListUnknownDevice2(
    private val oncItemLongClick: (DeviceBean) -> Unit,
    private val device: DeviceBean,
) : () -> Unit {
    /**
     * The device is fixed when this is built, so every long click reports that same device.
     */
    override fun invoke() {
        oncItemLongClick(device)
    }
}
