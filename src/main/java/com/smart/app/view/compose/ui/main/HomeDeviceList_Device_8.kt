/*
 * Fryer start action that starts work only when the fryer is neither overheated nor blocked from
 * control, and otherwise reports a notice number.
 */
package com.smart.app.view.compose.ui.main

import com.smart.fryer.maincontrol.FryerDevice

class HomeDeviceList_Device_8(
    val fryerDevice: FryerDevice,
    val onFryerNotice: (Int) -> Unit
) : () -> Unit {

    // Notice 0: device overheated, notice 1: control not allowed.
    override fun invoke() {
        if (fryerDevice.isOverheated()) {
            onFryerNotice.invoke(0)
        } else if (fryerDevice.isAllowControl()) {
            fryerDevice.startWork()
        } else {
            onFryerNotice.invoke(1)
        }
    }
}
