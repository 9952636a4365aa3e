/*
 * Fryer power action that switches power only when the fryer is not overheated and allows control.
 */
package com.smart.app.view.compose.ui.main

import com.smart.fryer.maincontrol.FryerDevice

class HomeDeviceList_Device_7(
    val fryerDevice: FryerDevice,
    val onFryerNotice: (Int) -> Unit
) : () -> Unit {

    // Notice 0: device overheated, notice 1: control not allowed.
    override fun invoke() {
        // Overheating is checked first, so an overheated fryer gives notice 0 even when control is
        // allowed.
        if (fryerDevice.isOverheated()) {
            onFryerNotice.invoke(0)
        } else if (fryerDevice.isAllowControl()) {
            fryerDevice.switchPower()
        } else {
            onFryerNotice.invoke(1)
        }
    }
}
