/*
 * Builds the home screen's lazy grid: a header row spanning every column, then either one
 * full-width empty-state item or one card per device. The public deviceListContent only packs its
 * arguments into a private DeviceGridContent and invokes it at once, so the holder keeps no state
 * between recompositions. The column count sets both the grid layout and the card type passed to
 * homeDeviceList.Device, and each card's padding depends on its index in the list.
 */
package com.smart.app.view.compose.ui.main

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.calverex.smart.sdk.bean.DeviceBean

/**
 * Holds the grid's inputs; building it draws nothing, only invoke() emits the UI, and that call
 * must come from a composable context.
 */
private class DeviceGridContent(
    private val rowLines: Int,
    private val haveDevice: Boolean,
    private val deviceList: List<DeviceBean>,
    private val userName: String,
    private val showSwitch: Boolean,
    private val switchRows: () -> Unit,
    private val boxScope: BoxScope,
    private val addDevice: () -> Unit,
    private val homeDeviceList: HomeDeviceList,
    val oncItemClick: (DeviceBean) -> Unit,
    val oncItemLongClick: (DeviceBean) -> Unit,
    val onFryerNotice: (Int) -> Unit,
    val onFault: (DeviceBean) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // rowLines goes straight into GridCells.Fixed, which needs a positive count; nothing here
        // checks it.
        LazyVerticalGrid(
            columns = GridCells.Fixed(rowLines),
            modifier = Modifier.fillMaxSize(),
            //调整屏幕边距
            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 12.dp),
        ) {
            // maxLineSpan makes the header fill the whole row whatever rowLines is, so it always
            // sits alone above the cards.
            item(span = { GridItemSpan(maxLineSpan) }) {
                DeviceHeader(
                    userName,
                    showSwitch,
                    switchRows,
                    rowLines
                )
            }
            //判断没有设备时添加新设备页面
            if (!haveDevice) {
                // haveDevice decides the branch, not deviceList: when it is false any listed
                // devices stay hidden, and when it is true with an empty list only the header
                // shows. The empty-state content is drawn through the outer boxScope, not a scope
                // of the grid item.
                item(span = { GridItemSpan(maxLineSpan) }) {
                    boxScope.DeviceEmptyContent(
                        addDevice = addDevice
                    )
                }
            } else {
                // Example: rowLines 1 gives LARGE cards; 2, 3 or any other value gives SMALL.
                val type = if (rowLines == 1) CardType.LARGE else CardType.SMALL
                // The key(bean.devId) wrapper inside each item makes a card's remembered state
                // restart when a different device lands at the same index.
                itemsIndexed(
                    items = deviceList
                ) { index, bean ->
                    //显示设备内容
                    key(bean.devId) {
                        when (type) {
                            CardType.LARGE -> {
                                // In the single column a large card gets equal 12.dp margins on
                                // both sides.
                                Box(
                                    modifier = Modifier.padding(
                                        start = 12.dp,
                                        end = 12.dp,
                                        bottom = 16.dp
                                    ),
                                    contentAlignment = Alignment.TopStart
                                ) {

                                    homeDeviceList.Device(
                                        bean, oncItemClick, oncItemLongClick, onFryerNotice, onFault, type
                                    )
                                }
                            }

                            CardType.SMALL -> {
                                // Side padding follows index parity for two columns: index 0 gets
                                // start 12 and end 6, and index 1 gets start 6 and end 12. The gap
                                // between neighbours is then 12.dp, matching the outer edges. With
                                // three or more columns, parity no longer matches the column
                                // position.
                                Box(
                                    modifier = Modifier.padding(
                                        start = if (index % 2 == 0) 12.dp else 6.dp,
                                        end = if (index % 2 == 0) 6.dp else 12.dp,
                                        bottom = 16.dp
                                    ),
                                    contentAlignment = Alignment.TopStart
                                ) {

                                    // This is the same call as in the large branch; only the
                                    // surrounding padding and the type value differ.
                                    homeDeviceList.Device(
                                        bean, oncItemClick, oncItemLongClick, onFryerNotice, onFault, type
                                    )
                                }
                            }

                            else -> {}
                        }
                    }
                }
            }
        }

    }
}

/**
 * The home device grid: the header, then the device cards, or the add-device picture when there
 * is no device.
 */
@Composable
fun deviceListContent(
    rowLines: Int,
    haveDevice: Boolean,
    deviceList: List<DeviceBean>,
    userName: String,
    showSwitch: Boolean,
    switchRows: () -> Unit,
    boxScope: BoxScope,
    addDevice: () -> Unit,
    homeDeviceList: HomeDeviceList,
    oncItemClick: (DeviceBean) -> Unit,
    oncItemLongClick: (DeviceBean) -> Unit,
    onFryerNotice: (Int) -> Unit,
    onFault: (DeviceBean) -> Unit,
) {
    // The trailing () calls invoke(), so the grid is emitted in this composition, and a new holder
    // is created on every recomposition.
    DeviceGridContent(
        rowLines, haveDevice, deviceList, userName, showSwitch, switchRows, boxScope, addDevice,
        homeDeviceList, oncItemClick, oncItemLongClick, onFryerNotice, onFault
    )()
}
