/*
 * Long-click handler bound to one device; calling it hands that device to the long-click callback.
 */
package com.smart.app.view.compose.ui.main

import com.calverex.smart.sdk.bean.DeviceBean

class HomeDeviceList_Device_34(
    val oncItemLongClick: (DeviceBean) -> Unit,
    val device: DeviceBean
) : () -> Unit {

    override fun invoke() {
        oncItemLongClick.invoke(device)
    }
}
