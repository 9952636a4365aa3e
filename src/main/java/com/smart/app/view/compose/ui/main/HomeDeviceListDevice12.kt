/*
 * A no-argument action that calls openFryer(false) on the fryer. It acts only while the row is
 * online, the fryer is powered and its boiler is running.
 */
package com.smart.app.view.compose.ui.main

import com.smart.dbboiler.FryerDbBoilerDevice

internal class HomeDeviceListDevice12(
    private val online: Boolean,
    private val fryerDevice: FryerDbBoilerDevice,
    private val onFryerNotice: (Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        // If any of the three checks fails, nothing happens and no notice is sent. If they all
        // pass but isAllowControl is false, notice 4 is sent instead.
        if (online && fryerDevice.isPower && fryerDevice.boilerRunningStatus) {
            if (fryerDevice.isAllowControl) {
                fryerDevice.openFryer(false)
            } else {
                onFryerNotice(4)
            }
        }
    }
}
