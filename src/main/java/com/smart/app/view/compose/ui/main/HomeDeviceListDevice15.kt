/*
 * A no-argument action that calls switchPower on the stored oven every time it is invoked.
 */
package com.smart.app.view.compose.ui.main

import com.smart.fryer.maincontrol.OvenDevice

internal class HomeDeviceListDevice15(
    private val ovenDevice: OvenDevice
) : () -> Unit {
    override fun invoke() {
        ovenDevice.switchPower()
    }
}
