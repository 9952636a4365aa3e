/*
 * Click handler bound to one device; calling it passes that device to the item click callback.
 */
package com.smart.app.view.compose.ui.main

import com.calverex.smart.sdk.bean.DeviceBean

class HomeDeviceList_Device_33(
    val oncItemClick: (DeviceBean) -> Unit,
    val device: DeviceBean
) : () -> Unit {

    override fun invoke() {
        oncItemClick.invoke(device)
    }
}
