/*
 * Builds the click handlers of the home device cards: each function passes what it is given (a
 * device controller, the card's DeviceBean, the list callbacks) to the constructor of a
 * HomeDeviceList action class and returns that object typed as () -> Unit, which the card calls
 * with no arguments. The functions keep no state, so every argument is bound when the card builds
 * its handlers, not when it is tapped. Card clicks and long clicks mostly take an item callback
 * plus the DeviceBean; button actions take the controller, and some also take onFryerNotice, an
 * (Int) -> Unit callback.
 */
package com.smart.app.view.compose.ui.main

import com.smart.clock.ClockDevice
import com.smart.common.bean.SmartRobot
import com.smart.common.device.maincontrol.HomeSweeperDevice
import com.smart.dbboiler.FryerDbBoilerDevice
import com.smart.dishwasher.impl.DishwasherDevice
import com.smart.fryer.maincontrol.FryerDevice
import com.smart.fryer.maincontrol.OvenDevice
import com.smart.humidifier.maicontrol.HumidifierDevice
import com.smart.purifier.PurifierDevice
import com.calverex.smart.sdk.bean.DeviceBean

/*
 * The click actions of the home cards, by name: each builds the action object of its card button
 * or card, so the card keeps no lambda of its own.
 */

internal fun unknownCardLongClick(oncItemLongClick: (DeviceBean) -> Unit, device: DeviceBean): () -> Unit =
    HomeDeviceListUnknownDevice2(oncItemLongClick, device)

/**
 * charing is captured as it stands when the action is built, so a changed value reaches the action
 * only when sweeperRecharge is called again.
 */
internal fun sweeperRecharge(sweeperDevice: HomeSweeperDevice, onFault: (DeviceBean) -> Unit, device: DeviceBean, charing: String): () -> Unit =
    HomeDeviceListDevice2(sweeperDevice, onFault, device, charing)

internal fun sweeperStart(sweeperDevice: HomeSweeperDevice, onFault: (DeviceBean) -> Unit, device: DeviceBean): () -> Unit =
    HomeDeviceListDevice3(sweeperDevice, onFault, device)

/**
 * Unlike sweeperRecharge and sweeperStart, this action gets no onFault callback and no DeviceBean,
 * only the controller and the SmartRobot.RobotBean.
 */
internal fun sweeperSuction(sweeperDevice: HomeSweeperDevice, robotBean: SmartRobot.RobotBean): () -> Unit =
    HomeDeviceList_Device_4(sweeperDevice, robotBean)

internal fun sweeperCardClick(oncItemClick: (DeviceBean) -> Unit, device: DeviceBean): () -> Unit =
    HomeDeviceList_Device_5(oncItemClick, device)

internal fun sweeperCardLongClick(oncItemLongClick: (DeviceBean) -> Unit, device: DeviceBean): () -> Unit =
    HomeDeviceList_Device_6(oncItemLongClick, device)

/**
 * fryerPower and fryerStart take the same pair: the fryer controller and onFryerNotice.
 */
internal fun fryerPower(fryerDevice: FryerDevice, onFryerNotice: (Int) -> Unit): () -> Unit =
    HomeDeviceList_Device_7(fryerDevice, onFryerNotice)

internal fun fryerStart(fryerDevice: FryerDevice, onFryerNotice: (Int) -> Unit): () -> Unit =
    HomeDeviceList_Device_8(fryerDevice, onFryerNotice)

/**
 * The fryer card click is given the controller and onFryerNotice as well as the item callback and
 * DeviceBean; the oven, humidifier, purifier, clock and dishwasher card clicks below get only the
 * callback and the DeviceBean.
 */
internal fun fryerCardClick(fryerDevice: FryerDevice, oncItemClick: (DeviceBean) -> Unit, device: DeviceBean, onFryerNotice: (Int) -> Unit): () -> Unit =
    HomeDeviceList_Device_9(fryerDevice, oncItemClick, device, onFryerNotice)

internal fun fryerCardLongClick(oncItemLongClick: (DeviceBean) -> Unit, device: DeviceBean): () -> Unit =
    HomeDeviceListDevice10(oncItemLongClick, device)

internal fun fryerDbPower(fryerDevice: FryerDbBoilerDevice, onFryerNotice: (Int) -> Unit): () -> Unit =
    HomeDeviceListDevice11(fryerDevice, onFryerNotice)

/**
 * online is a Boolean copied at build time: an action built with online = false keeps false after
 * the device comes back, until fryerDbStart is called again.
 */
internal fun fryerDbStart(online: Boolean, fryerDevice: FryerDbBoilerDevice, onFryerNotice: (Int) -> Unit): () -> Unit =
    HomeDeviceListDevice12(online, fryerDevice, onFryerNotice)

internal fun fryerDbCardClick(fryerDevice: FryerDbBoilerDevice, oncItemClick: (DeviceBean) -> Unit, device: DeviceBean, onFryerNotice: (Int) -> Unit): () -> Unit =
    HomeDeviceListDevice13(fryerDevice, oncItemClick, device, onFryerNotice)

internal fun fryerDbCardLongClick(oncItemLongClick: (DeviceBean) -> Unit, device: DeviceBean): () -> Unit =
    HomeDeviceListDevice14(oncItemLongClick, device)

/**
 * Unlike fryerPower and fryerDbPower, ovenPower is given no notice callback; ovenStart is.
 */
internal fun ovenPower(ovenDevice: OvenDevice): () -> Unit =
    HomeDeviceListDevice15(ovenDevice)

internal fun ovenStart(ovenDevice: OvenDevice, onFryerNotice: (Int) -> Unit): () -> Unit =
    HomeDeviceListDevice16(ovenDevice, onFryerNotice)

internal fun ovenCardClick(oncItemClick: (DeviceBean) -> Unit, device: DeviceBean): () -> Unit =
    HomeDeviceListDevice17(oncItemClick, device)

internal fun ovenCardLongClick(oncItemLongClick: (DeviceBean) -> Unit, device: DeviceBean): () -> Unit =
    HomeDeviceListDevice18(oncItemLongClick, device)

/**
 * The humidifier, purifier, clock and dishwasher button actions take only their device controller,
 * with no callback.
 */
internal fun humidifierPower(humidifierDevice: HumidifierDevice): () -> Unit =
    HomeDeviceListDevice19(humidifierDevice)

internal fun humidifierLevel(humidifierDevice: HumidifierDevice): () -> Unit =
    HomeDeviceListDevice20(humidifierDevice)

internal fun humidifierCardClick(oncItemClick: (DeviceBean) -> Unit, device: DeviceBean): () -> Unit =
    HomeDeviceListDevice21(oncItemClick, device)

internal fun humidifierCardLongClick(oncItemLongClick: (DeviceBean) -> Unit, device: DeviceBean): () -> Unit =
    HomeDeviceListDevice22(oncItemLongClick, device)

internal fun purifierPower(purifierDevice: PurifierDevice): () -> Unit =
    HomeDeviceListDevice23(purifierDevice)

internal fun purifierFanSpeed(purifierDevice: PurifierDevice): () -> Unit =
    HomeDeviceListDevice24(purifierDevice)

internal fun purifierCardClick(oncItemClick: (DeviceBean) -> Unit, device: DeviceBean): () -> Unit =
    HomeDeviceListDevice25(oncItemClick, device)

internal fun purifierCardLongClick(oncItemLongClick: (DeviceBean) -> Unit, device: DeviceBean): () -> Unit =
    HomeDeviceListDevice26(oncItemLongClick, device)

internal fun clockSleep(clockDevice: ClockDevice): () -> Unit =
    HomeDeviceListDevice27(clockDevice)

internal fun clockLight(clockDevice: ClockDevice): () -> Unit =
    HomeDeviceListDevice28(clockDevice)

internal fun clockCardClick(oncItemClick: (DeviceBean) -> Unit, device: DeviceBean): () -> Unit =
    HomeDeviceListDevice29(oncItemClick, device)

internal fun clockCardLongClick(oncItemLongClick: (DeviceBean) -> Unit, device: DeviceBean): () -> Unit =
    HomeDeviceListDevice30(oncItemLongClick, device)

internal fun dishwasherPower(dishwasherDevice: DishwasherDevice): () -> Unit =
    HomeDeviceListDevice31(dishwasherDevice)

internal fun dishwasherStart(dishwasherDevice: DishwasherDevice): () -> Unit =
    HomeDeviceListDevice32(dishwasherDevice)

internal fun dishwasherCardClick(oncItemClick: (DeviceBean) -> Unit, device: DeviceBean): () -> Unit =
    HomeDeviceList_Device_33(oncItemClick, device)

internal fun dishwasherCardLongClick(oncItemLongClick: (DeviceBean) -> Unit, device: DeviceBean): () -> Unit =
    HomeDeviceList_Device_34(oncItemLongClick, device)
