/*
 * Click action for a sweeper tile that calls the device's water-level setter or its suction-level
 * setter, depending on the device type and the water hardware present.
 */
package com.smart.app.view.compose.ui.main

import com.smart.common.bean.SmartRobot
import com.smart.common.device.maincontrol.GyroscopeSweeperDevice
import com.smart.common.device.maincontrol.HomeSweeperDevice
import com.smart.common.device.maincontrol.LaserSweeperDevice

class HomeDeviceList_Device_4(
    val sweeperDevice: HomeSweeperDevice,
    val robotBean: SmartRobot.RobotBean
) : () -> Unit {

    // Adjusts the water level when the mop / water box is fitted, otherwise the suction level.
    override fun invoke() {
        val device = sweeperDevice
        // For laser models, a water box alone is not enough; a mop must also be installed,
        // otherwise suction is set.
        if (device is LaserSweeperDevice) {
            if (robotBean.isHaveWaterBox() && device.isMopInstalled()) {
                device.setWaterLevel()
            } else {
                device.setSuctionLevel()
            }
        }
        val device2 = sweeperDevice
        // This is a separate if, not else-if, and a device of neither type does nothing; gyroscope
        // models check that the water box is inserted.
        if (device2 is GyroscopeSweeperDevice) {
            if (robotBean.isHaveWaterBox() && device2.isWaterBoxInsert()) {
                device2.setWaterLevel()
            } else {
                device2.setSuctionLevel()
            }
        }
    }
}
