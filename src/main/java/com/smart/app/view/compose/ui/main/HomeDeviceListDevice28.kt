/*
 * A light action for a clock row; each time it is invoked it calls switchLight.
 */
package com.smart.app.view.compose.ui.main

import com.smart.clock.ClockDevice

internal class HomeDeviceListDevice28(
    private val clockDevice: ClockDevice
) : () -> Unit {
    override fun invoke() {
        clockDevice.switchLight()
    }
}
