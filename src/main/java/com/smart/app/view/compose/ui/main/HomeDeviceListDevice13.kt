/*
 * An item-click action for a fryer row. It passes the stored device to oncItemClick only when
 * isAllowControl is true; otherwise it reports notice code 4 through onFryerNotice.
 */
package com.smart.app.view.compose.ui.main

import com.smart.dbboiler.FryerDbBoilerDevice
import com.calverex.smart.sdk.bean.DeviceBean

internal class HomeDeviceListDevice13(
    private val fryerDevice: FryerDbBoilerDevice,
    private val oncItemClick: (DeviceBean) -> Unit,
    private val device: DeviceBean,
    private val onFryerNotice: (Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        if (fryerDevice.isAllowControl) {
            oncItemClick(device)
        } else {
            onFryerNotice(4)
        }
    }
}
