/*
 * Wraps oncItemClick together with its DeviceBean, so a tap on the row forwards that device.
 */
package com.smart.app.view.compose.ui.main

import com.calverex.smart.sdk.bean.DeviceBean

internal class HomeDeviceListDevice25(
    private val oncItemClick: (DeviceBean) -> Unit,
    private val device: DeviceBean
) : () -> Unit {
    override fun invoke() {
        oncItemClick(device)
    }
}
