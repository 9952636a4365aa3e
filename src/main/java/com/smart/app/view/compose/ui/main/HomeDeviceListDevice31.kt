/*
 * A power action for a dishwasher row; each time it is invoked it calls clickPower on the stored
 * device.
 */
package com.smart.app.view.compose.ui.main

import com.smart.dishwasher.impl.DishwasherDevice

internal class HomeDeviceListDevice31(
    private val dishwasherDevice: DishwasherDevice
) : () -> Unit {
    override fun invoke() {
        dishwasherDevice.clickPower()
    }
}
