package com.smart.app.view.compose.ui.main

import com.smart.common.device.maincontrol.HomeSweeperDevice
import com.calverex.smart.sdk.bean.DeviceBean

internal class HomeDeviceListDevice3(
    private val sweeperDevice: HomeSweeperDevice,
    private val onFault: (DeviceBean) -> Unit,
    private val device: DeviceBean
) : () -> Unit {
    override fun invoke() {
        // A faulted sweeper only has its fault reported; it is not started or paused.
        if (sweeperDevice.haveFault()) {
            onFault(device)
            return
        }
        // Acts as a toggle: a working sweeper is paused, otherwise work starts.
        if (sweeperDevice.isWorking()) {
            sweeperDevice.pauseWork()
        } else {
            sweeperDevice.startWork()
        }
    }
}
