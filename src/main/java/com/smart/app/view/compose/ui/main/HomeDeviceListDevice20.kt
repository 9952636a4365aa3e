/*
 * A no-argument action that calls setWindLevel on the stored humidifier. Which level is chosen is
 * left to that method.
 */
package com.smart.app.view.compose.ui.main

import com.smart.humidifier.maicontrol.HumidifierDevice

internal class HomeDeviceListDevice20(
    private val humidifierDevice: HumidifierDevice
) : () -> Unit {
    override fun invoke() {
        humidifierDevice.setWindLevel()
    }
}
