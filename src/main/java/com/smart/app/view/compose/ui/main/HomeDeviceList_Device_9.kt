/*
 * Fryer tile click that opens the device through the item click callback only when control is
 * allowed.
 */
package com.smart.app.view.compose.ui.main

import com.smart.fryer.maincontrol.FryerDevice
import com.calverex.smart.sdk.bean.DeviceBean

class HomeDeviceList_Device_9(
    val fryerDevice: FryerDevice,
    val oncItemClick: (DeviceBean) -> Unit,
    val device: DeviceBean,
    val onFryerNotice: (Int) -> Unit
) : () -> Unit {

    override fun invoke() {
        // Overheating is not checked here, and a blocked fryer always gives notice 1.
        if (fryerDevice.isAllowControl()) {
            oncItemClick.invoke(device)
        } else {
            onFryerNotice.invoke(1)
        }
    }
}
