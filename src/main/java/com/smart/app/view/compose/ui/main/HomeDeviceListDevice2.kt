/*
 * A recharge action for a sweeper row. It reports any fault to onFault, then either shows the
 * charing text as a toast or calls recharge.
 */
package com.smart.app.view.compose.ui.main

import com.smart.common.base.BaseApplication
import com.smart.common.device.maincontrol.HomeSweeperDevice
import com.smart.common.utils.ToastUtil
import com.calverex.smart.sdk.bean.DeviceBean

internal class HomeDeviceListDevice2(
    private val sweeperDevice: HomeSweeperDevice,
    private val onFault: (DeviceBean) -> Unit,
    private val device: DeviceBean,
    private val charing: String
) : () -> Unit {
    override fun invoke() {
        if (sweeperDevice.haveFault()) {
            onFault(device)
        }
        // This check runs even after a fault has been reported. So a faulted sweeper that is not
        // charging is still sent recharge, and a charging one still shows the toast.
        if (sweeperDevice.isCharging()) {
            ToastUtil.showToast(BaseApplication.getAppContext(), charing)
        } else {
            sweeperDevice.recharge()
        }
    }
}
