/*
 * Renders the home screen's device cards with Jetpack Compose. HomeDevice observes the view
 * model's device list and refresh tag as state. It hands both, with every click and notice
 * callback, to DeviceList, which turns off overscroll and delegates layout to deviceListContent.
 * Device draws one card per DeviceBean: it looks up the product category and the live device
 * object by id, casts that object to the class for its category, then derives status text, colors
 * and an ordered list of CardButton entries before calling SmartDeviceCard. A device with no live
 * object, or with no recognised category, falls back to the unknown-device card, which carries
 * only card click and long click.
 */
package com.smart.app.view.compose.ui.main

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.smart.app.R
import com.smart.app.device.maincontrol.SmartDeviceHelper
import com.smart.app.utils.UiUtils
import com.smart.app.viewmodel.MainViewModel
import com.smart.clock.ClockDevice
import com.smart.common.bean.LiveDataMsgEvent
import com.smart.common.device.maincontrol.GyroscopeSweeperDevice
import com.smart.common.device.maincontrol.HomeSweeperDevice
import com.smart.common.device.maincontrol.LaserSweeperDevice
import com.smart.common.product.ProductInfo
import com.smart.common.utils.LogUtil
import com.smart.dbboiler.FryerDbBoilerDevice
import com.smart.dishwasher.impl.DishwasherDevice
import com.smart.dishwasher.util.DishwasherDPUtil
import com.smart.fryer.maincontrol.FryerDevice
import com.smart.fryer.maincontrol.OvenDevice
import com.smart.humidifier.maicontrol.HumidifierDevice
import com.smart.purifier.PurifierDevice
import com.calverex.smart.sdk.bean.DeviceBean

/**
 * Holds no fields, only composable members. DeviceList passes the current instance to
 * deviceListContent together with the BoxScope.
 */
class HomeDeviceList {
    /**
     * Entry point for the list. The default viewModel() argument resolves a MainViewModel from the
     * current ViewModelStoreOwner, so callers may leave it out. Apart from the two LiveData reads
     * below, every parameter is forwarded unchanged to DeviceList.
     */
    @Composable
    fun HomeDevice(
        viewModel: MainViewModel = viewModel(),
        haveDevice: Boolean,
        rowLines: Int,
        userName:String ="",
        showSwitch:Boolean,
        addDevice: () -> Unit,
        oncItemClick: (DeviceBean) -> Unit,
        oncItemLongClick: (DeviceBean) -> Unit,
        onFryerNotice:(Int) -> Unit,
        onFault:(DeviceBean) -> Unit,
        switchRows: () -> Unit,
    ) {
        // Until homeDeviceList emits, observeAsState returns the initial LiveDataMsgEvent holding
        // an empty ArrayList, so the first composition renders with no devices instead of failing.
        // Whatever event is current, its getValueWithType() result becomes DeviceList's device
        // list.
        val data = viewModel.homeDeviceList.observeAsState(LiveDataMsgEvent("", ArrayList<DeviceBean>())).value
        // Reading .value of this state during composition subscribes HomeDevice to refreshTag. A
        // new tag therefore recomposes this function and passes the new number down as the refresh
        // argument, starting from 0 before the first emission.
        val refreshTag = viewModel.refreshTag.observeAsState(0).value
        // Every argument is positional and must match DeviceList's parameter order. DeviceList
        // takes refresh first and the device list second. Three of the lambdas share the type
        // (DeviceBean) -> Unit, so swapping two of them in either signature still compiles but
        // routes clicks to the wrong handler.
        DeviceList(
            refreshTag,
            data.getValueWithType(),
            oncItemClick,
            haveDevice,
            rowLines,
            userName,
            showSwitch,
            addDevice,
            oncItemLongClick,
            onFryerNotice,
            onFault,
            switchRows
        )

    }

    /**
     * 设备列表
     * @param deviceLit 设备列表
     * @param oncItemClick 点击事件
     * @param haveDevice 是否有设备
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun DeviceList(
        refresh:Int,
        deviceLit: List<DeviceBean>,
        oncItemClick: (DeviceBean) -> Unit,
        haveDevice: Boolean,
        rowLines: Int,
        userName:String ="",
        showSwitch:Boolean,
        addDevice: () -> Unit,
        oncItemLongClick: (DeviceBean) -> Unit,
        onFryerNotice:(Int) -> Unit,
        onFault:(DeviceBean) -> Unit,
        switchRows: () -> Unit,
    ) {
        // The Box only supplies a BoxScope with top-start alignment. That scope is handed to
        // deviceListContent as this@Box, so content placed inside it aligns to the top-left
        // corner.
        Box(
            Modifier,
            Alignment.TopStart
        ) {
            // Providing null for LocalOverscrollConfiguration switches off the overscroll effect
            // for scrollables composed inside this block. That is why deviceListContent is called
            // here and not directly under the Box.
            CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
                // deviceListContent takes its arguments in its own order, which differs from
                // DeviceList's order. For example, rowLines comes first here, and the Box scope
                // and the HomeDeviceList instance sit in the middle of the list. Check its
                // signature before adding or moving a parameter.
                deviceListContent(
                    rowLines,
                    haveDevice,
                    deviceLit,
                    userName,
                    showSwitch,
                    switchRows,
                    this@Box,
                    addDevice,
                    this@HomeDeviceList,
                    oncItemClick,
                    oncItemLongClick,
                    onFryerNotice,
                    onFault
                )
            }

        }
    }

    /**
     * Draws the fallback card used when a device has no live object in SmartDeviceHelper. It has
     * no buttons; the only interaction is through unknownCardClick and unknownCardLongClick, each
     * bound to this device. Device's final else branch builds an equivalent card inline, so a
     * change to one should be mirrored in the other.
     */
    @Composable
    fun unknownDevice(
        online: Boolean,
        device: DeviceBean,
        oncItemClick: (DeviceBean) -> Unit,
        oncItemLongClick: (DeviceBean) -> Unit,
        cardType: CardType
    ) {

        /*左侧文案*/
        var unKnownTxt = stringResource(R.string.device_unknow_device)
        // The appended newline becomes part of nameStr exactly as written. The same
        // label-plus-newline string is also built in Device's else branch.
        unKnownTxt += "\n"
        // The long-press-to-delete hint is used as the status text, because this card has no real
        // status to show.
        var devicelongPresstest2Delete = stringResource(id = R.string.device_long_press_2_delete)

        // The status text color is one fixed resource and does not change with the online flag.
        // Only the indicator color and the alpha react to connectivity.
        val curstate = colorResource(id = R.color.color_f7b500)

        //设备是否在线
        val deviceStatus = colorResource(if (online) R.color.color_theme else R.color.color_aeb3b8)

        // No cardButtons argument is passed, so the card gets whatever SmartDeviceCard uses by
        // default. The alpha is 1.0 when the device is online and 0.5 when it is offline, the same
        // rule every branch of Device uses.
        SmartDeviceCard(
            drawImage = R.mipmap.home_unknowndevice,
            nameStr = "$unKnownTxt", tvStatus = devicelongPresstest2Delete,
            alpha = if (online) 1.0f else 0.5f,
            tvColor = curstate,
            purViewColor = deviceStatus,
            onCardClick = unknownCardClick(oncItemClick, device),
            onCardLongClick = unknownCardLongClick(oncItemLongClick, device),
            showCardButtonsType = cardType

        )
    }


    /**
     * Builds one device card. It first resolves robotBean from the product id and smartDevice from
     * the device id. The productCategory string then selects a branch. Each branch force-casts
     * smartDevice to the class for that category, computes status text, title color, image and
     * buttons, and passes them to SmartDeviceCard. The order of buttons added to listTemp is the
     * order shown on the card.
     */
    @Composable
    fun Device(
        device: DeviceBean,
        oncItemClick: (DeviceBean) -> Unit,
        oncItemLongClick: (DeviceBean) -> Unit,
        onFryerNotice: (Int) -> Unit,
        onFault: (DeviceBean) -> Unit,
        cardType: CardType
    ) {
        // This log runs on every composition of this card, not once per device, since it sits
        // directly in the composable body.
        LogUtil.logggerD("HomeDeviceAAdapter", "device name is %s", device.name)
        // robotBean may be null. Every category comparison below uses ?., so a null bean fails all
        // of them and lands in the final else branch, which shows the unknown card.
        val robotBean = ProductInfo.checkRobotBean(device.productId)
        // A null result means SmartDeviceHelper holds no live object for this devId. The elvis
        // check below handles that before any cast is attempted.
        val smartDevice = SmartDeviceHelper.getInstance().getSmartDevice(device.devId)
        val online = device.isOnline //设备是否在线
        // The charging text is resolved here in composition, because stringResource must be called
        // in a composable. It is then passed as a plain String into sweeperRecharge's click
        // handler.
        val chargingText = stringResource(id = R.string.device_machine_is_charing)
        // When no live device exists, the unknown card is drawn and the function returns at once.
        // Every later branch can therefore treat smartDevice as non-null.
        smartDevice?:run{
            unknownDevice(online, device, oncItemClick, oncItemLongClick, cardType)
            return
        }
        // Precondition for this branch: the live object registered for a SWEEPER product must be a
        // HomeSweeperDevice. The cast on the next line throws ClassCastException otherwise.
        // Further down, a sweeper that is not a LaserSweeperDevice is also assumed to be a
        // GyroscopeSweeperDevice.
        if (robotBean?.productCategory == "SWEEPER") {
            val host = smartDevice as HomeSweeperDevice
            // Offline devices always show the offline string. Online devices show a fault or work
            // status chosen as follows.
            val deviceStatus = if (online) {
                var curDeviceStatus: Int
                // A reported fault whose faultValue() is 0 is treated as no fault text. For
                // example, haveFault() true with faultValue() 0 falls back to workStatusValue,
                // exactly as if haveFault() had been false.
                if (host.haveFault()) {
                    curDeviceStatus = host.faultValue()
                    if (curDeviceStatus == 0) {
                        curDeviceStatus = host.workStatusValue
                    }
                } else {
                    curDeviceStatus = host.workStatusValue
                }
                // Both faultValue() and workStatusValue are used directly as string resource ids,
                // so they must hold valid R.string ids and not raw device codes. Whatever
                // baseFaultValue() returns is appended to the resolved text unchanged.
                stringResource(id = curDeviceStatus) + host.baseFaultValue()
            } else stringResource(id = R.string.device_offline)

            var deviceNameTxt = device.name
            // The title color is gray when the device is offline and the theme color when it is
            // online. The sweeper title does not change for faults.
            val textTitle = colorResource(
                id = if (!online) {
                    //禁用
                    R.color.text_gray
                } else {
                    R.color.color_theme
                }
            )
            // The card image comes from the product bean's homeImage, which is why robotBean is
            // used here without a null check: reaching this branch already required a non-null
            // bean.
            val mipmap = UiUtils.getMipmap(robotBean.homeImage)
            val pushBgColor = colorResource(id = if (online) R.color.color_theme else R.color.color_aeb3b8)

            // Buttons are added in the order recharge, start/stop, suction. The small-card trim
            // further down drops the last entry, so it relies on suction being added last.
            val listTemp: MutableList<CardButton> = mutableListOf()
            //回充
            CardButton(
                drawImage = if (!online) {
                    //禁用
                    R.mipmap.home_recharge_off
                } else if (host.isRecharging || host.isCharging) {
                    // Charging and returning to charge share the active icon. The background test
                    // below uses the same pair, so both must change together.
                    R.mipmap.home_recharge_ing
                } else {
                    R.mipmap.home_recharge
                },
                btnTextShowKey = "recharge",
                btnBgColor = if (
                    (host.isRecharging || host.isCharging)
                    && online
                ) {
                    colorResource(
                        id = R.color.color_theme
                    )
                } else {
                    // The 24.dp given positionally after btnBgColor fills the slot the suction
                    // button names paddingPx. isEnableLevel = online makes the button inert
                    // whenever the device is offline.
                    Color.White
                },
                24.dp, isEnableLevel = online, //禁用的时候不能进行点击了
                isEnableFontColor = online,
                onClickCardButtonEvent = sweeperRecharge(
                    host,
                    onFault,
                    device,
                    chargingText
                )
            ).apply {
                // apply returns the receiver after the add, so each CardButton is constructed and
                // queued in a single expression. The result of the whole expression is ignored.
                listTemp.add(this)
            }
            //启动停止
            CardButton(
                drawImage = if (!online) {
                    //禁用
                    R.mipmap.home_start_off
                } else if (host.isPause) {
                    // isPause is checked before isWorking. For example, a sweeper that is both
                    // paused and working shows home_start_ing, not the stop icon.
                    R.mipmap.home_start_ing
                } else if (host.isWorking && !host.haveFault())
                    R.mipmap.home_stop_ing
                else {
                    // The plain start icon covers every other online case, including a working
                    // sweeper that has a fault.
                    R.mipmap.home_start
                },
                btnTextShowKey = "start_work",
                //如果在工作中，或者已经暂停了
                btnBgColor = if (host.isPause || (host.isWorking && !host.haveFault())) {
                    // The background test does not include online. A paused offline sweeper
                    // therefore still gets the theme background while its icon is the _off
                    // variant. The recharge button's background, by contrast, does check online.
                    colorResource(
                        id = R.color.color_theme
                    )
                } else {
                    Color.White
                },
                36.dp, isEnableLevel = online, //禁用的时候不能进行点击了
                isEnableFontColor = online,
                onClickCardButtonEvent = sweeperStart(
                    host,
                    onFault,
                    device
                )
            ).apply {
                // The start/stop button uses 36.dp in the padding slot, while the other two
                // sweeper buttons use 24.dp.
                listTemp.add(this)
            }
            //吸力水量
            val suctionBtnDrawImgMip: Int
            // Assigned exactly once in each branch of the type check below. It becomes the suction
            // button's isEnableLevel argument.
            val canClickEnableLevel: Boolean
            // The smart cast makes host usable as LaserSweeperDevice inside this block. The laser
            // alias only gives it a shorter name.
            if (host is LaserSweeperDevice) {
                val laser = host
                // The water-volume icon replaces the suction icon only when the product bean
                // declares a water box and isMopInstalled is true. Otherwise the suction level
                // decides the icon.
                suctionBtnDrawImgMip = if (robotBean.isHaveWaterBox && laser.isMopInstalled) {
                    // Water levels 0 to 3 map to their own icons. Any other value, including a
                    // negative one, shows the level-1 icon. For laser sweepers, the _off choice
                    // here depends on online only.
                    when (laser.waterLevel) {
                        0 -> {
                            if (online) {
                                R.mipmap.home_water_volume_lv0
                            } else {
                                R.mipmap.home_water_volume_lv0_off
                            }
                        }

                        1 -> {
                            if (online) {
                                R.mipmap.home_water_volume_lv1
                            } else {
                                R.mipmap.home_water_volume_lv1_off
                            }
                        }

                        2 -> {
                            if (online) {
                                R.mipmap.home_water_volume_lv2
                            } else {
                                R.mipmap.home_water_volume_lv2_off
                            }
                        }

                        3 -> {
                            if (online) {
                                R.mipmap.home_water_volume_lv3
                            } else {
                                R.mipmap.home_water_volume_lv3_off
                            }
                        }

                        else -> {
                            if (online) {
                                R.mipmap.home_water_volume_lv1
                            } else {
                                R.mipmap.home_water_volume_lv1_off
                            }
                        }
                    }
                } else {
                    // Laser suction has cases for 0, 2, 3 and 4. Level 1 and any other value fall
                    // to else and show lv1. For example, curSuctionLevel() 5 shows
                    // home_suction4_lv1. Mop-only mode greys out every suction icon.
                    when (laser.curSuctionLevel()) {
                        0 -> {
                            if (online && !laser.isOnlyMopOn) {
                                R.mipmap.home_suction4_lv0
                            } else {
                                R.mipmap.home_suction4_lv0_off
                            }
                        }

                        2 -> {
                            if (online && !laser.isOnlyMopOn) {
                                R.mipmap.home_suction4_lv2
                            } else {
                                R.mipmap.home_suction4_lv2_off
                            }
                        }

                        3 -> {
                            if (online && !laser.isOnlyMopOn) {
                                R.mipmap.home_suction4_lv3
                            } else {
                                R.mipmap.home_suction4_lv3_off
                            }
                        }

                        4 -> {
                            if (online && !laser.isOnlyMopOn) {
                                R.mipmap.home_suction4_lv4
                            } else {
                                R.mipmap.home_suction4_lv4_off
                            }
                        }

                        else -> {
                            // This else branch states its condition the other way round from the
                            // cases above, but the result is the same: the _off icon when offline
                            // or in mop-only mode.
                            if (!online || laser.isOnlyMopOn) {
                                R.mipmap.home_suction4_lv1_off
                            } else {
                                R.mipmap.home_suction4_lv1
                            }
                        }
                    }
                }
                // Clickability follows mop-only mode even when the water icon is shown. A laser
                // sweeper with a mop fitted but not in mop-only mode stays clickable.
                canClickEnableLevel = online && !laser.isOnlyMopOn
            } else {
                // Any sweeper that is not a LaserSweeperDevice is cast here. A third
                // HomeSweeperDevice subclass would throw at this line.
                val gyroscope = host as GyroscopeSweeperDevice
                // The gyroscope variant checks isWaterBoxInsert, where the laser variant checks
                // isMopInstalled. The icon choice otherwise follows the same has-water-box rule.
                suctionBtnDrawImgMip = if (robotBean.isHaveWaterBox && gyroscope.isWaterBoxInsert) {
                    when (gyroscope.waterLevel) {
                        0 -> {
                            // For gyroscope sweepers, spot mode greys out every level icon, both
                            // water and suction, alongside the offline check.
                            if (online && !gyroscope.isInSpotMode) {
                                R.mipmap.home_water_volume_lv0
                            } else {
                                R.mipmap.home_water_volume_lv0_off
                            }
                        }

                        1 -> {
                            if (online && !gyroscope.isInSpotMode) {
                                R.mipmap.home_water_volume_lv1
                            } else {
                                R.mipmap.home_water_volume_lv1_off
                            }
                        }

                        2 -> {
                            if (online && !gyroscope.isInSpotMode) {
                                R.mipmap.home_water_volume_lv2
                            } else {
                                R.mipmap.home_water_volume_lv2_off
                            }
                        }

                        // Level 3 writes the condition inverted but gives the same mapping as the
                        // other cases: active icon only when online and not in spot mode.
                        3 -> {
                            if (!online || gyroscope.isInSpotMode) {
                                R.mipmap.home_water_volume_lv3_off
                            } else {
                                R.mipmap.home_water_volume_lv3
                            }
                        }

                        else -> {
                            if (online && !gyroscope.isInSpotMode) {
                                R.mipmap.home_water_volume_lv1
                            } else {
                                R.mipmap.home_water_volume_lv1_off
                            }
                        }
                    }
                } else {
                    // Gyroscope suction uses the suction3 icon set, with cases 0 to 3. Any other
                    // value shows lv1, matching the water-level fallback.
                    when (gyroscope.curSuctionLevel()) {
                        0 -> {
                            if (online && !gyroscope.isInSpotMode) {
                                R.mipmap.home_suction3_lv0
                            } else {
                                R.mipmap.home_suction3_lv0_off
                            }
                        }

                        1 -> {
                            if (!online || gyroscope.isInSpotMode) {
                                R.mipmap.home_suction3_lv1_off
                            } else {
                                R.mipmap.home_suction3_lv1
                            }
                        }

                        2 -> {
                            if (online && !gyroscope.isInSpotMode) {
                                R.mipmap.home_suction3_lv2
                            } else {
                                R.mipmap.home_suction3_lv2_off
                            }
                        }

                        3 -> {
                            if (online && !gyroscope.isInSpotMode) {
                                R.mipmap.home_suction3_lv3
                            } else {
                                R.mipmap.home_suction3_lv3_off
                            }
                        }

                        else -> {
                            if (online && !gyroscope.isInSpotMode) {
                                R.mipmap.home_suction3_lv1
                            } else {
                                R.mipmap.home_suction3_lv1_off
                            }
                        }
                    }
                }
                // Spot mode alone disables the level button for gyroscope sweepers, whichever icon
                // is showing.
                canClickEnableLevel = online && !gyroscope.isInSpotMode
            }
            // The suction button always has a white background. Its handler receives robotBean as
            // well as host, unlike the other two sweeper buttons. The enable flag is passed
            // positionally straight after the named paddingPx.
            CardButton(
                drawImage = suctionBtnDrawImgMip,
                btnTextShowKey = "set_suction",
                btnBgColor = Color.White, paddingPx = 24.dp,
                canClickEnableLevel,
                isEnableFontColor = online,
                onClickCardButtonEvent = sweeperSuction(host, robotBean)
            ).apply {
                // After this add, listTemp holds three buttons in the fixed order recharge, start,
                // suction.
                listTemp.add(this)
            }
            //小卡片不显示最后一个按钮
            val showButton = listTemp.dropLast(if (cardType == CardType.SMALL) 1 else 0)
            // For CardType.SMALL, dropLast(1) removes the suction button, leaving two. For
            // example, three buttons become recharge and start. Other card types get all three,
            // since dropLast(0) returns all of them.
            SmartDeviceCard(
                drawImage = mipmap,
                nameStr = deviceNameTxt,
                tvStatus = deviceStatus,
                alpha = if (online) 1.0f else 0.5f,
                purViewColor = pushBgColor,
                tvColor = textTitle,
                cardButtons = showButton,
                onCardLongClick = sweeperCardLongClick(oncItemLongClick, device),
                onCardClick = sweeperCardClick(oncItemClick, device),
                bgColor = Color.White,
                showCardButtonsType = cardType

            )
        } else if (robotBean?.productCategory == "FRYER") {

            // The FRYER branch requires a FryerDevice and adds two buttons, power and start. The
            // list is never trimmed for small cards.
            val host = smartDevice as FryerDevice

            // Online status is the resolved work-status string. When isShowTemp is true, a slash
            // and the temperature-with-unit text are appended, giving text such as the cooking
            // label followed by "/" and the reading.
            val deviceStatus = if (online) {
                host.curWorkStatusValue()
                    .let { stringResource(it) } + if (host.isShowTemp) "/${host.currentTemperatureWithUnit}" else ""
            } else {
                stringResource(id = R.string.device_offline)
            }

            var deviceNameTxt = device.name

            val textTitle =
                colorResource(
                    id = if (!online) {
                        //禁用
                        R.color.text_gray
                    } else {
                        R.color.color_theme
                    }
                )
            val mipmap = UiUtils.getMipmap(robotBean.homeImage)
            val pushBgColor = colorResource(id = if (online) R.color.color_theme else R.color.color_aeb3b8)

            val listTemp: MutableList<CardButton> = mutableListOf()

            CardButton(
                drawImage = if (online) {
                    if (host.isPowerOn) {
                        // The power icon is active only when the fryer is both online and powered
                        // on. Offline always shows the _off icon.
                        R.mipmap.home_offon_ing
                    } else {
                        R.mipmap.home_offon
                    }
                } else {
                    //禁用
                    R.mipmap.home_offon_off
                },
                btnTextShowKey = "home_power",
                btnBgColor = if (host.isPowerOn) {
                    // The background tracks isPowerOn alone, without the online check the icon
                    // uses.
                    colorResource(
                        id = R.color.color_theme
                    )
                } else {
                    Color.White
                },
                48.dp, isEnableLevel = online, //禁用的时候不能进行点击了
                isEnableFontColor = online,
                onClickCardButtonEvent = fryerPower(
                    host,
                    onFryerNotice
                )
            ).apply {
                // Power is added first and start second. Both use 48.dp in the padding slot.
                listTemp.add(this)
            }
            //启动
            CardButton(
                drawImage = if (online) {
                    // Decision order is online, then isPowerOn, isCooking, isPause, and
                    // isExtraction last. Online, powered, cooking and paused gives start_ing if
                    // isExtraction holds and start_off if it does not. Cooking and not paused
                    // gives stop_ing or stop_off by the same test. When not cooking, start shows
                    // only if isExtraction holds.
                    if (host.isPowerOn) {
                        if (host.isCooking) {
                            if (host.isPause) {
                                if (host.isExtraction) {
                                    //开始
                                    R.mipmap.home_start_ing
                                } else {
                                    //开始禁用
                                    R.mipmap.home_start_off
                                }
                            } else {
                                if (host.isExtraction) {
                                    //暂停
                                    R.mipmap.home_stop_ing
                                    //暂停禁用
                                } else {
                                    R.mipmap.home_stop_off
                                }
                            }
                        } else {
                            if (host.isExtraction) {
                                R.mipmap.home_start
                            } else {
                                //提出抽屉
                                R.mipmap.home_start_off
                            }
                        }
                    } else {
                        //开始禁用
                        R.mipmap.home_start_off
                    }
                } else {
                    //禁用
                    R.mipmap.home_start_off
                },
                btnTextShowKey = "home_start_work",
                //如果在工作中，或者已经暂停了
                btnBgColor = if (online && host.isCooking && host.isExtraction) {
                    // The theme background needs online, isCooking and isExtraction together.
                    // isPause is not part of it.
                    colorResource(
                        id = R.color.color_theme
                    )
                } else {
                    Color.White
                },
                48.dp, isEnableLevel = online && host.isPowerOn && host.isExtraction, //禁用的时候不能进行点击了
                isEnableFontColor = online,
                onClickCardButtonEvent = fryerStart(
                    host,
                    onFryerNotice
                )
            ).apply {
                // The start button is clickable only when the fryer is online, powered on and
                // isExtraction is true, the same three conditions that lead to a non-_off icon.
                listTemp.add(this)
            }

            // Fryer cards keep both buttons for every card type. Only the sweeper branch trims its
            // list.
            val showButton = listTemp
            // Unlike most branches, the card-click factory here also receives host and
            // onFryerNotice, not only the item-click callback and the device.
            SmartDeviceCard(
                drawImage = mipmap,
                nameStr = deviceNameTxt,
                tvStatus = deviceStatus,
                alpha = if (online) 1.0f else 0.5f,
                purViewColor = pushBgColor,
                tvColor = textTitle,
                cardButtons = showButton,
                onCardLongClick = fryerCardLongClick(oncItemLongClick, device),
                onCardClick = fryerCardClick(host, oncItemClick, device, onFryerNotice),
                bgColor = Color.White,
                showCardButtonsType = cardType

            )
        } else if (robotBean?.productCategory == "FRYER_DB") {

            // The FRYER_DB branch requires a FryerDbBoilerDevice. Its overheat flag takes priority
            // over power state in both the status text and the title color.
            val host = smartDevice as FryerDbBoilerDevice

            val deviceStatus = if (online) {
                // Overheated status shows the sensor warning when getIsError() is true and the
                // high warning otherwise. A powered, non-overheated device shows two status
                // strings labelled "1·" and "2·", joined by a full-width bar. An unpowered one
                // shows the power-off text.
                if (host.getIsOverheated()){
                    stringResource(id = if (host.getIsError()) R.string.fy_db_boiler_sensor_warning else R.string.fy_db_boiler_high_warning)
                } else if (host.isPower) {
                    "1·" + stringResource(host.getStatusStringId1()) + "｜ 2·" + stringResource(host.getStatusStringId2())
                } else {
                    stringResource(R.string.common_power_off)
                }
            } else {
                stringResource(id = R.string.device_offline)
            }

            var deviceNameTxt = device.name

            val textTitle =
                colorResource(
                    id = if (!online) {
                        //禁用
                        R.color.text_gray
                    } else if (host.getIsOverheated()){
                        // When online, an overheated device gets the color_E02020 title. Otherwise
                        // it gets the theme color. Offline still wins and shows gray.
                        R.color.color_E02020
                    } else {
                        R.color.color_theme
                    }
                )
            val mipmap = UiUtils.getMipmap(robotBean.homeImage)
            val pushBgColor = colorResource(id = if (online) R.color.color_theme else R.color.color_aeb3b8)

            val listTemp: MutableList<CardButton> = mutableListOf()

            CardButton(
                drawImage = if (online && !host.getIsOverheated()) {
                    if (host.isPower) {
                        R.mipmap.home_offon_ing
                    } else {
                        R.mipmap.home_offon
                    }
                } else {
                    //禁用
                    R.mipmap.home_offon_off
                },
                btnTextShowKey = "home_power",
                btnBgColor = if (host.isPower) {
                    // The background follows isPower only, regardless of online or overheat.
                    colorResource(
                        id = R.color.color_theme
                    )
                } else {
                    Color.White
                },
                48.dp, isEnableLevel = online, //禁用的时候不能进行点击了
                isEnableFontColor = online,
                onClickCardButtonEvent = fryerDbPower(
                    host,
                    onFryerNotice
                )
            ).apply {
                // Power is the first of the two buttons for this product.
                listTemp.add(this)
            }
            //启动
            CardButton(
                drawImage = if (host.boilerRunningStatus) R.mipmap.home_firyer_end else R.mipmap.home_firyer_end_dis,
                btnTextShowKey = "home_start_work",
                btnBgColor = Color.White,
                48.dp, isEnableLevel = online, //禁用的时候不能进行点击了
                isEnableFontColor = online,
                onClickCardButtonEvent = fryerDbStart(
                    online,
                    host,
                    onFryerNotice
                )
            ).apply {
                // The second button's icon depends only on boilerRunningStatus. Its handler is the
                // only one in this file that is also given the online flag.
                listTemp.add(this)
            }

            val showButton = listTemp
            // The long-click and click factories for this product are their own fryerDb variants.
            // The click factory also takes host and onFryerNotice.
            SmartDeviceCard(
                drawImage = mipmap,
                nameStr = deviceNameTxt,
                tvStatus = deviceStatus,
                alpha = if (online) 1.0f else 0.5f,
                purViewColor = pushBgColor,
                tvColor = textTitle,
                cardButtons = showButton,
                onCardLongClick = fryerDbCardLongClick(oncItemLongClick, device),
                onCardClick = fryerDbCardClick(host, oncItemClick, device, onFryerNotice),
                bgColor = Color.White,
                showCardButtonsType = cardType
            )
        } else if (robotBean?.productCategory == "OVEN") {
            // The OVEN branch requires an OvenDevice. In the shown code, curWorkFault() returning
            // true goes with normal presentation: theme title, temperature shown, buttons enabled.
            // Returning false gives a red title and disabled buttons.
            val host = smartDevice as OvenDevice
            val deviceStatus = if (online) {
                (host.curWorkStatusValue()
                    .let { stringResource(it) } +
                        if (host.isShowTemp) {
                            // The temperature suffix needs both isShowTemp and curWorkFault() to
                            // be true. If either is false, only the work-status text is shown.
                            if (host.curWorkFault()) {
                                "/${host.currentTemperatureWithUnit}"
                            } else {
                                ""
                            }
                        } else {
                            ""
                        })
            } else {
                stringResource(id = R.string.device_offline)
            }

            var deviceNameTxt = device.name

            val textTitle =
                colorResource(
                    id = if (!online) {
                        //禁用
                        R.color.text_gray
                    } else {
                        // When online, true gives the theme color and false gives red_normal.
                        // Offline still gives gray first.
                        if (host.curWorkFault()){
                            R.color.color_theme
                        }else{
                            R.color.red_normal
                        }

                    }
                )
            val mipmap = UiUtils.getMipmap(robotBean.homeImage)
            val pushBgColor = colorResource(id = if (online) R.color.color_theme else R.color.color_aeb3b8)

            val listTemp: MutableList<CardButton> = mutableListOf()

            CardButton(
                drawImage = if (online) {
                    // The power icon is active only when isPowerOn and isExtraction are both true.
                    // Powered on without extraction shows the plain icon.
                    if (host.isPowerOn && host.isExtraction) {
                        R.mipmap.home_offon_ing
                    } else {
                        R.mipmap.home_offon
                    }
                } else {
                    //禁用
                    R.mipmap.home_offon_off
                },
                btnTextShowKey = "home_power",
                btnBgColor = if (host.isPowerOn) {
                    // The power background follows isPowerOn alone. The power button is enabled
                    // only when online, isExtraction and curWorkFault() are all true.
                    colorResource(
                        id = R.color.color_theme
                    )
                } else {
                    Color.White
                },
                48.dp, isEnableLevel = online && host.isExtraction && host.curWorkFault(), //禁用的时候不能进行点击了
                isEnableFontColor = online,
                onClickCardButtonEvent = ovenPower(
                    host
                )
            ).apply {
                listTemp.add(this)
            }
            //启动
            CardButton(
                drawImage = if (online) {
                    // The start icon uses the same decision tree as the fryer's start button,
                    // checking power, cooking, pause and extraction in that order.
                    if (host.isPowerOn) {
                        if (host.isCooking) {
                            if (host.isPause) {
                                if (host.isExtraction) {
                                    //开始
                                    R.mipmap.home_start_ing
                                } else {
                                    //开始禁用
                                    R.mipmap.home_start_off
                                }
                            } else {
                                if (host.isExtraction) {
                                    //暂停
                                    R.mipmap.home_stop_ing
                                    //暂停禁用
                                } else {
                                    R.mipmap.home_stop_off
                                }
                            }
                        } else {
                            if (host.isExtraction) {
                                R.mipmap.home_start
                            } else {
                                //提出抽屉
                                R.mipmap.home_start_off
                            }
                        }
                    } else {
                        //开始禁用
                        R.mipmap.home_start_off
                    }
                } else {
                    //禁用
                    R.mipmap.home_start_off
                },
                btnTextShowKey = "home_start_work",
                //如果在工作中，或者已经暂停了
                btnBgColor = if (online && host.isCooking) {
                    // The theme background only needs online and isCooking. It does not check
                    // extraction, unlike the fryer's start button.
                    colorResource(
                        id = R.color.color_theme
                    )
                } else {
                    Color.White
                },
                48.dp, isEnableLevel = online && host.isPowerOn
                        && host.isExtraction && host.curWorkFault(), //禁用的时候不能进行点击了
                isEnableFontColor = online,
                onClickCardButtonEvent = ovenStart(
                    host,
                    onFryerNotice
                )
            ).apply {
                // The start button needs all four of online, isPowerOn, isExtraction and
                // curWorkFault() to be clickable.
                listTemp.add(this)
            }

            val showButton = listTemp
            // ovenCardClick receives only the item-click callback and the device. The oven's power
            // handler likewise takes no notice callback, unlike its start handler.
            SmartDeviceCard(
                drawImage = mipmap,
                nameStr = deviceNameTxt,
                tvStatus = deviceStatus,
                alpha = if (online) 1.0f else 0.5f,
                purViewColor = pushBgColor,
                tvColor = textTitle,
                cardButtons = showButton,
                onCardLongClick = ovenCardLongClick(oncItemLongClick, device),
                onCardClick = ovenCardClick(oncItemClick, device),
                bgColor = Color.White,
                showCardButtonsType = cardType

            )
        } else if (robotBean?.productCategory == "HUMIDIFIER") {

            // The HUMIDIFIER branch requires a HumidifierDevice. Its second button reflects
            // waterLevelGrading and is locked when the tank reports lack of water.
            val host = smartDevice as HumidifierDevice

            val deviceStatus = if (online) {
                // Online status is the single string resource returned by curWorkStatusValue(),
                // with no suffix.
                host.curWorkStatusValue().let { stringResource(it) }
            } else {
                stringResource(id = R.string.device_offline)
            }

            var deviceNameTxt = device.name

            val textTitle =
                colorResource(
                    id = if (!online) {
                        //禁用
                        R.color.text_gray
                    } else {
                        R.color.color_theme
                    }
                )
            val mipmap = UiUtils.getMipmap(robotBean.homeImage)
            val pushBgColor = colorResource(id = if (online) R.color.color_theme else R.color.color_aeb3b8)

            val listTemp: MutableList<CardButton> = mutableListOf()

            CardButton(
                drawImage = if (online) {
                    // Although this is the power button, its btnTextShowKey is "home_start_work",
                    // the same key other products use for their start button.
                    if (host.isPowerOn) {
                        R.mipmap.home_offon_ing
                    } else {
                        R.mipmap.home_offon
                    }
                } else {
                    //禁用
                    R.mipmap.home_offon_off
                },
                btnTextShowKey = "home_start_work",
                btnBgColor = if (online) {
                    // The theme background needs both online and powered on. Every other
                    // combination is white.
                    if (host.isPowerOn) {
                        colorResource(
                            id = R.color.color_theme
                        )
                    } else {
                        Color.White
                    }
                } else {
                    Color.White
                },
                48.dp, isEnableLevel = online, //禁用的时候不能进行点击了
                isEnableFontColor = online,
                onClickCardButtonEvent = humidifierPower(
                    host
                )
            ).apply {
                listTemp.add(this)
            }
            CardButton(
                drawImage = when (host.waterLevelGrading) {
                    // Grades 2, 3 and 4 map to their wind-force icons. Any other grade, such as 0
                    // or 5, shows the level-1 icon. Each icon is active only when online, powered
                    // and not lacking water.
                    2 -> {
                        if (online && host.isPowerOn && !host.isLackWater) R.mipmap.home_wind_force_lv2 else R.mipmap.home_wind_force_lv2_off

                    }

                    3 -> {
                        if (online && host.isPowerOn && !host.isLackWater) R.mipmap.home_wind_force_lv3 else R.mipmap.home_wind_force_lv3_off
                    }

                    4 -> {
                        if (online && host.isPowerOn && !host.isLackWater) R.mipmap.home_wind_force_lv4 else R.mipmap.home_wind_force_lv4_off
                    }

                    else -> {
                        //只有一档的时候
                       if(!online || !host.isPowerOn||host.isLackWater) R.mipmap.home_wind_force_lv1_off  else R.mipmap.home_wind_force_lv1
                    }
                },
                btnTextShowKey = "humidifier_level",
                btnBgColor = Color.White,
                48.dp, isEnableLevel = online && host.isPowerOn && !host.isLackWater, //禁用的时候不能进行点击了
                isEnableFontColor = online,
                onClickCardButtonEvent = humidifierLevel(
                    host
                )
            ).apply {
                // The enable flag repeats the active-icon condition, so a greyed level icon is
                // never clickable.
                listTemp.add(this)
            }


            val showButton = listTemp
            SmartDeviceCard(
                drawImage = mipmap,
                nameStr = deviceNameTxt,
                tvStatus = deviceStatus,
                alpha = if (online) 1.0f else 0.5f,
                purViewColor = pushBgColor,
                tvColor = textTitle,
                cardButtons = showButton,
                onCardLongClick = humidifierCardLongClick(oncItemLongClick, device),
                onCardClick = humidifierCardClick(oncItemClick, device),
                bgColor = Color.White,
                showCardButtonsType = cardType

            )
        } else if (robotBean?.productCategory == "PURIFIER") {

            // The PURIFIER branch requires a PurifierDevice and mirrors the humidifier layout,
            // with fan speed in place of water grading and no water check.
            val host = smartDevice as PurifierDevice

            val deviceStatus = if (online) {
                // Online status is the plain power-on or power-off string.
                stringResource(id = if (host.isPowerOn) R.string.common_power_on else R.string.common_power_off)
            } else {
                stringResource(id = R.string.device_offline)
            }

            var deviceNameTxt = device.name

            val textTitle =
                colorResource(
                    id = if (!online) {
                        //禁用
                        R.color.text_gray
                    } else {
                        R.color.color_theme
                    }
                )
            val mipmap = UiUtils.getMipmap(robotBean.homeImage)
            val pushBgColor = colorResource(id = if (online) R.color.color_theme else R.color.color_aeb3b8)

            val listTemp: MutableList<CardButton> = mutableListOf()

            CardButton(
                drawImage = if (online) {
                    if (host.isPowerOn) {
                        R.mipmap.home_offon_ing
                    } else {
                        R.mipmap.home_offon
                    }
                } else {
                    //禁用
                    R.mipmap.home_offon_off
                },
                btnTextShowKey = "home_start_work",
                btnBgColor = if (online) {
                    if (host.isPowerOn) {
                        colorResource(
                            id = R.color.color_theme
                        )
                    } else {
                        Color.White
                    }
                } else {
                    Color.White
                },
                48.dp, isEnableLevel = online, //禁用的时候不能进行点击了
                isEnableFontColor = online,
                onClickCardButtonEvent = purifierPower(
                    host
                )
            ).apply {
                listTemp.add(this)
            }
            CardButton(
                drawImage = when (host.fanSpeed) {
                    // Fan speeds 2 to 4 have their own icons. Any other value falls to the level-1
                    // icon, active only when online and powered.
                    2 -> {
                        if (online && host.isPowerOn ) R.mipmap.home_wind_force_lv2 else R.mipmap.home_wind_force_lv2_off

                    }

                    3 -> {
                        if (online && host.isPowerOn ) R.mipmap.home_wind_force_lv3 else R.mipmap.home_wind_force_lv3_off
                    }

                    4 -> {
                        if (online && host.isPowerOn ) R.mipmap.home_wind_force_lv4 else R.mipmap.home_wind_force_lv4_off
                    }

                    else -> {
                        //只有一档的时候
                        if(!online || !host.isPowerOn) R.mipmap.home_wind_force_lv1_off  else R.mipmap.home_wind_force_lv1
                    }
                },
                btnTextShowKey = "purifier_fan_speed_level",
                btnBgColor = Color.White,
                48.dp, isEnableLevel = online && host.isPowerOn , //禁用的时候不能进行点击了
                isEnableFontColor = online,
                onClickCardButtonEvent = purifierFanSpeed(
                    host
                )
            ).apply {
                // The fan-speed button is clickable only when the purifier is online and powered
                // on.
                listTemp.add(this)
            }


            val showButton = listTemp
            SmartDeviceCard(
                drawImage = mipmap,
                nameStr = deviceNameTxt,
                tvStatus = deviceStatus,
                alpha = if (online) 1.0f else 0.5f,
                purViewColor = pushBgColor,
                tvColor = textTitle,
                cardButtons = showButton,
                onCardLongClick = purifierCardLongClick(oncItemLongClick, device),
                onCardClick = purifierCardClick(oncItemClick, device),
                bgColor = Color.White,
                showCardButtonsType = cardType

            )
        } else if (robotBean?.productCategory == "CLOCK") {
            // The CLOCK branch requires a ClockDevice. Sleep mode controls the status text and
            // also locks the light button.
            val host = smartDevice as ClockDevice
            val deviceStatus = if (online) {
                // The combined flag is checked first. For example, a clock with isSleepOn and
                // isSleepiness both true but isSleepAndSleepinessOn false shows only the sleeping
                // text, because isSleepOn is tested before isSleepiness.
                if (host.isSleepAndSleepinessOn) {
                    stringResource(id = R.string.alarm_status_sleeping_snoozing)
                } else if (host.isSleepOn) {
                    stringResource(id = R.string.alarm_status_sleeping)
                } else if (host.isSleepiness) {
                    stringResource(id = R.string.alarm_status_snoozing)
                } else {
                    stringResource(id = R.string.device_online)
                }
            } else stringResource(id = R.string.device_offline)


            var deviceNameTxt = device.name

            val textTitle =
                colorResource(
                    id = if (!online) {
                        //禁用
                        R.color.text_gray
                    } else {
                        R.color.color_theme
                    }
                )
            val mipmap = UiUtils.getMipmap(robotBean.homeImage)
            val pushBgColor = colorResource(id = if (online) R.color.color_theme else R.color.color_aeb3b8)

            val listTemp: MutableList<CardButton> = mutableListOf()

            CardButton(
                drawImage = if (online) {
                    // The sleep button's icon and theme background follow isSleepOn, and it is
                    // clickable whenever the clock is online.
                    if (host.isSleepOn) {
                        R.mipmap.fallasleep1_online_selected
                    } else {
                        R.mipmap.fallasleep1_online
                    }
                } else {
                    //禁用
                    R.mipmap.fallasleep1_off
                },
                btnTextShowKey = "home_to_sleep",
                btnBgColor = if (online && host.isSleepOn) {
                    colorResource(
                        id = R.color.color_theme
                    )
                } else {
                    Color.White
                },
                48.dp, isEnableLevel = online, //禁用的时候不能进行点击了
                isEnableFontColor = online,
                onClickCardButtonEvent = clockSleep(
                    host
                )
            ).apply {
                listTemp.add(this)
            }


            CardButton(
                drawImage = if (online && !host.isSleepOn) {
                    // The light icon is active only when online and sleep is off. With sleep on,
                    // the _off icon shows even if the light is on.
                    if (host.isLightOn) {
                        R.mipmap.warm_light_on_selected
                    } else {
                        R.mipmap.warm_light_on
                    }
                } else {

                    //禁用
                    R.mipmap.warm_light_off
                },
                btnTextShowKey = "home_light",
                btnBgColor = if (online && host.isLightOn) {
                    // The light-on test runs first. A clock that is online with the light on gets
                    // the theme background even during sleep. If the light is off, sleep gives a
                    // gray background.
                    colorResource(
                        id = R.color.color_theme
                    )
                } else if (online && host.isSleepOn) {
                    colorResource(
                        id = R.color.text_gray
                    )
                } else {
                    Color.White
                }
                ,
                48.dp, isEnableLevel = online && !host.isSleepOn, //禁用的时候不能进行点击了
                isEnableFontColor = online,
                onClickCardButtonEvent = clockLight(
                    host
                )
            ).apply {
                // The light button is disabled whenever sleep mode is on, matching the _off icon
                // chosen above.
                listTemp.add(this)
            }


            val showButton = listTemp
            SmartDeviceCard(
                drawImage = mipmap,
                nameStr = deviceNameTxt,
                tvStatus = deviceStatus,
                alpha = if (online) 1.0f else 0.5f,
                purViewColor = pushBgColor,
                tvColor = textTitle,
                cardButtons = showButton,
                onCardLongClick = clockCardLongClick(oncItemLongClick, device),
                onCardClick = clockCardClick(oncItemClick, device),
                bgColor = Color.White,
                showCardButtonsType = cardType

            )
        } else if (robotBean?.productCategory == "DISHWASHER") {
            // The DISHWASHER branch requires a DishwasherDevice. Its status text comes from
            // DishwasherDPUtil.getDeviceStatus, which takes the state, the current Android
            // Context, the power flag and online, and is not resolved from a resource id here.
            val dishWasher = smartDevice as DishwasherDevice
            // The alpha is computed once and passed to the card. Its value is 1.0 when online and
            // 0.5 when offline, as in the other branches.
            val alpha = if (online) 1.0f else 0.5f
            var deviceNameTxt = device.name
            val textTitle = colorResource(
                id = if (!online) {
                    //禁用
                    R.color.text_gray
                } else {
                    R.color.color_theme
                }
            )
            // 洗碗机状态
            val deviceStatus = DishwasherDPUtil.getDeviceStatus(dishWasher.state, LocalContext.current, dishWasher.isPowerOn, online)
            val pushBgColor = colorResource(id = if (online) R.color.color_theme else R.color.color_aeb3b8)

            val listTemp: MutableList<CardButton> = mutableListOf()
            //开关
            CardButton(
                drawImage = if (online) {
                    // The power icon and background follow isPowerOn. The icon also honours
                    // online, but the background does not.
                    if (dishWasher.isPowerOn) {
                        R.mipmap.home_offon_ing
                    } else {
                        R.mipmap.home_offon
                    }
                } else {
                    //禁用
                    R.mipmap.home_offon_off
                },
                btnTextShowKey = "home_power",
                btnBgColor = if (dishWasher.isPowerOn) {
                    colorResource(
                        id = R.color.color_theme
                    )
                } else {
                    Color.White
                },
                48.dp, isEnableLevel = online, //禁用的时候不能进行点击了
                isEnableFontColor = online,
                onClickCardButtonEvent = dishwasherPower(
                    dishWasher
                )
            ).apply {
                listTemp.add(this)
            }
            //启动
            CardButton(
                drawImage = if (online) {
                    // When online and powered, a working dishwasher shows stop_ing if
                    // isWorkingValid is true and stop_off if it is not. An idle one shows the
                    // plain start icon.
                    if (dishWasher.isPowerOn) {
                        if (dishWasher.isWorking) {
                            if (dishWasher.isWorkingValid) {
                                R.mipmap.home_stop_ing
                            } else {
                                //禁用
                                R.mipmap.home_stop_off
                            }
                        } else {
                            // 开始
                            R.mipmap.home_start
                        }
                    } else {
                        //开始禁用
                        R.mipmap.home_start_off
                    }
                } else {
                    //禁用
                    R.mipmap.home_start_off
                },
                btnTextShowKey = "home_start_work",
                btnBgColor = if (dishWasher.isWorking && online && dishWasher.isWorkingValid) {
                    // The theme background needs isWorking, online and isWorkingValid all true.
                    colorResource(
                        id = R.color.color_theme
                    )
                } else {
                    Color.White
                },
                48.dp, isEnableLevel = online && dishWasher.isPowerOn && dishWasher.isWorkingValid, //禁用的时候不能进行点击了
                isEnableFontColor = online,
                onClickCardButtonEvent = dishwasherStart(
                    dishWasher
                )
            ).apply {
                // Clickability needs online, isPowerOn and isWorkingValid. It does not look at
                // isWorking, so an idle powered dishwasher is clickable only when isWorkingValid
                // is true.
                listTemp.add(this)
            }


            val showButton = listTemp
            // The image comes from getMipmap called inline, not from a mipmap value computed
            // earlier as in the other branches.
            SmartDeviceCard(
                drawImage = UiUtils.getMipmap(robotBean.homeImage),
                nameStr = deviceNameTxt,
                tvStatus = deviceStatus,
                alpha = alpha,
                purViewColor = pushBgColor,
                tvColor = textTitle,
                cardButtons = showButton,
                onCardLongClick = dishwasherCardLongClick(oncItemLongClick, device),
                onCardClick = dishwasherCardClick(oncItemClick, device),
                bgColor = Color.White,
                showCardButtonsType = cardType
            )
        } else {
            //未知品类，显示未知设备卡片
            var unKnownTxt = stringResource(R.string.device_unknow_device)
            // This branch is reached when robotBean is null or its category matches none of the
            // names above. It rebuilds the same card as unknownDevice, with the same
            // newline-terminated label.
            unKnownTxt += "\n"
            val devicelongPresstest2Delete = stringResource(id = R.string.device_long_press_2_delete)
            val curstate = colorResource(id = R.color.color_f7b500)
            val deviceStatus = colorResource(if (online) R.color.color_theme else R.color.color_aeb3b8)
            // Same parameters as unknownDevice's card. Any change to the unknown-card look has to
            // be made in both places.
            SmartDeviceCard(
                drawImage = R.mipmap.home_unknowndevice,
                nameStr = unKnownTxt,
                tvStatus = devicelongPresstest2Delete,
                alpha = if (online) 1.0f else 0.5f,
                tvColor = curstate,
                purViewColor = deviceStatus,
                onCardClick = unknownCardClick(oncItemClick, device),
                onCardLongClick = unknownCardLongClick(oncItemLongClick, device),
                showCardButtonsType = cardType
            )
        }
    }



}
