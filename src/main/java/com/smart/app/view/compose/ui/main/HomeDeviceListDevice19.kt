/*
 * A no-argument action that calls powerOn on the stored humidifier each time it runs, without
 * checking any state first.
 */
package com.smart.app.view.compose.ui.main

import com.smart.humidifier.maicontrol.HumidifierDevice

internal class HomeDeviceListDevice19(
    private val humidifierDevice: HumidifierDevice
) : () -> Unit {
    override fun invoke() {
        humidifierDevice.powerOn()
    }
}
