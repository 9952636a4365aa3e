/*
 * A sleep action for a clock row; each time it is invoked it calls switchSleep.
 */
package com.smart.app.view.compose.ui.main

import com.smart.clock.ClockDevice

internal class HomeDeviceListDevice27(
    private val clockDevice: ClockDevice
) : () -> Unit {
    override fun invoke() {
        clockDevice.switchSleep()
    }
}
