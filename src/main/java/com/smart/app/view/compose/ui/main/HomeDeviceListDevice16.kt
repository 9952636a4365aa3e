/*
 * A no-argument action for the oven's work control. It either sends notice 2, calls startWork, or
 * sends notice 3, depending on the oven's state.
 */
package com.smart.app.view.compose.ui.main

import com.smart.fryer.maincontrol.OvenDevice

internal class HomeDeviceListDevice16(
    private val ovenDevice: OvenDevice,
    private val onFryerNotice: (Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Notice 2 needs both conditions to hold. An overheated oven reading 299 therefore falls
        // through to the isCooking check.
        if (ovenDevice.isOverheated() && ovenDevice.currentTemperature >= 300) {
            onFryerNotice(2)
        } else if (ovenDevice.isCooking()) {
            ovenDevice.startWork()
        } else {
            onFryerNotice(3)
        }
    }
}
