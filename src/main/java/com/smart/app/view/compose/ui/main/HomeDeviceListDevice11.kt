/*
 * A no-argument action for a fryer row that calls switchPower. When isAllowControl is false it
 * sends notice code 4 to onFryerNotice instead.
 */
package com.smart.app.view.compose.ui.main

import com.smart.dbboiler.FryerDbBoilerDevice

internal class HomeDeviceListDevice11(
    private val fryerDevice: FryerDbBoilerDevice,
    private val onFryerNotice: (Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        // If the fryer is overheated, the tap does nothing and no notice is sent.
        if (!fryerDevice.getIsOverheated()) {
            if (fryerDevice.isAllowControl) {
                fryerDevice.switchPower()
            } else {
                onFryerNotice(4)
            }
        }
    }
}
