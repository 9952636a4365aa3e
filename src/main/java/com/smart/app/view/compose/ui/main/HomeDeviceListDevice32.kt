/*
 * A start action for a dishwasher row; each time it is invoked it calls clickStart on the stored
 * device.
 */
package com.smart.app.view.compose.ui.main

import com.smart.dishwasher.impl.DishwasherDevice

internal class HomeDeviceListDevice32(
    private val dishwasherDevice: DishwasherDevice
) : () -> Unit {
    override fun invoke() {
        dishwasherDevice.clickStart()
    }
}
