/*
 * A power action for a purifier row. It calls switchPower directly, without checking any state.
 */
package com.smart.app.view.compose.ui.main

import com.smart.purifier.PurifierDevice

internal class HomeDeviceListDevice23(
    private val purifierDevice: PurifierDevice
) : () -> Unit {
    override fun invoke() {
        purifierDevice.switchPower()
    }
}
