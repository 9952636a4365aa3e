/*
 * Click handler tied to a single device, which it forwards to the item click callback when called.
 */
package com.smart.app.view.compose.ui.main

import com.calverex.smart.sdk.bean.DeviceBean

class HomeDeviceList_Device_35(
    val oncItemClick: (DeviceBean) -> Unit,
    val device: DeviceBean
) : () -> Unit {

    override fun invoke() {
        oncItemClick.invoke(device)
    }
}
