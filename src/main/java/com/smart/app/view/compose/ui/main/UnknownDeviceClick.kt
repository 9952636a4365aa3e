/*
 * Binds a click handler to one device as a no-argument callback; calling it passes that fixed
 * device to oncItemClick.
 */
package com.smart.app.view.compose.ui.main

import com.calverex.smart.sdk.bean.DeviceBean

private class UnknownDeviceClick(
    private val oncItemClick: (DeviceBean) -> Unit,
    private val device: DeviceBean,
) : () -> Unit {
    override fun invoke() {
        oncItemClick(device)
    }
}

internal fun unknownCardClick(oncItemClick: (DeviceBean) -> Unit, device: DeviceBean): () -> Unit =
    UnknownDeviceClick(oncItemClick, device)
