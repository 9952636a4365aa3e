package com.smart.app.view.compose.ui.main

import com.smart.common.device.maincontrol.HomeSweeperDevice
import com.calverex.smart.sdk.bean.DeviceBean

internal class HomeDeviceListDevice3(
    private val sweeperDevice: HomeSweeperDevice,
    private val onFault: (DeviceBean) -> Unit,
    private val device: DeviceBean
) : () -> Unit {
    override fun invoke() {
        // onFault is reported first, but the start or pause below still follows.
        if (sweeperDevice.haveFault()) {
            onFault(device)
        }
        // Acts as a toggle: a working sweeper is paused, otherwise work starts.
        if (sweeperDevice.isWorking()) {
            sweeperDevice.pauseWork()
        } else {
            sweeperDevice.startWork()
        }
    }
}
