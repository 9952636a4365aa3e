/*
 * A fan-speed action for a purifier row. It calls setFanSpeed with no arguments or preconditions.
 */
package com.smart.app.view.compose.ui.main

import com.smart.purifier.PurifierDevice

internal class HomeDeviceListDevice24(
    private val purifierDevice: PurifierDevice
) : () -> Unit {
    override fun invoke() {
        purifierDevice.setFanSpeed()
    }
}
