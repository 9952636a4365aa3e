/*
 * Long-click handler tied to a single device, which it forwards to the long-click callback when
 * called.
 */
package com.smart.app.view.compose.ui.main

import com.calverex.smart.sdk.bean.DeviceBean

class HomeDeviceList_Device_36(
    val oncItemLongClick: (DeviceBean) -> Unit,
    val device: DeviceBean
) : () -> Unit {

    override fun invoke() {
        oncItemLongClick.invoke(device)
    }
}
