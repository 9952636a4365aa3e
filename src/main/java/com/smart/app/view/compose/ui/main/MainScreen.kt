/*
 * Builds the home screen as one ConstraintLayout: a full-screen background, a menu button, an add
 * button, a pull-to-refresh area holding the device list, and a feedback tab at the bottom edge.
 * Three LiveData fields of MainViewModel are observed as Compose state, so each new value
 * recomposes the screen. Clicks and refresh requests go straight out through the callback
 * parameters. The refresh area is anchored below the menu button, so moving the menu also moves
 * the top of the list.
 */
package com.smart.app.view.compose.ui.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.smart.app.BuildConfig
import com.smart.app.R
import com.smart.app.viewmodel.MainViewModel
import com.calverex.smart.sdk.bean.DeviceBean

@Composable
fun MainScreen(
    viewModel: MainViewModel,
    userName: String = "",
    openDrawer: () -> Unit,
    addDevice: () -> Unit,
    oncItemClick: (DeviceBean) -> Unit,
    oncItemLongClick: (DeviceBean) -> Unit,
    onFryerNotice: (Int) -> Unit,
    onFault: (DeviceBean) -> Unit,
    onFab: () -> Unit,
    loading: Boolean,
    onRefresh: () -> Unit,
    switchRows: () -> Unit
) {
    // Until the LiveData emits, this starts as false, so the add button stays hidden on the first
    // frame.
    val haveDevice by viewModel.haveDevice.observeAsState(false)
    val showSwitch by viewModel.showSwitch.observeAsState(false)
    // The remembered refresh state is built from the caller's loading flag, and SwipeRefresh reads
    // it to show or hide its spinner.
    val swipeRefreshState = rememberSwipeRefreshState(loading)
    // Starts at one row per line until the view model emits a value; it is passed on unchanged to
    // the device list.
    val rowLines by viewModel.rowLines.observeAsState(1)
    // The lantern is drawn only when the build flavor matches this exact string; in other flavors
    // the light reference is created but no composable is bound to it.
    val isShowLight: Boolean = BuildConfig.FLAVOR == "Kindergarten"
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // Destructuring createRefs gives one reference per name, and each composable is tied to
        // its constraints through constrainAs with one of them.
        val (bg, light, menu, add, title, localWeather, swipe, feedback, spare) = createRefs()
        ////背景
        Image(
            painter = painterResource(id = R.mipmap.home_bg),
            contentDescription = "home_bg",
            modifier = Modifier
                .fillMaxSize()
                .constrainAs(bg) {
                    centerTo(parent)
                },
            contentScale = ContentScale.FillBounds
        )
        ////顶部灯笼
        if (isShowLight) {
            Image(
                painter = painterResource(id = R.mipmap.home_lamp),
                contentDescription = "home_light",
                modifier = Modifier.constrainAs(light) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end, 16.dp)
                }
            )
        }
        /////菜单
        IconButton(
            onClick = { openDrawer.invoke() },
            modifier = Modifier.constrainAs(menu) {
                // The add button and the refresh area both take their position from this menu
                // button, so changing these margins shifts them too.
                top.linkTo(parent.top, 62.dp)
                start.linkTo(parent.start, 24.dp)
            }
        ) {
            Icon(
                imageVector = Icons.Filled.Menu,
                contentDescription = "menu",
                tint = Color(0XFFD7D9EF)
            )
        }

        if (haveDevice) {
            /////更多设备
            IconButton(
                onClick = { addDevice.invoke() },
                modifier = Modifier.constrainAs(add) {
                    // Linking both top and bottom to the menu centres the add button vertically on
                    // the same row.
                    top.linkTo(menu.top)
                    bottom.linkTo(menu.bottom)
                    end.linkTo(parent.end, 24.dp)
                }
            ) {
                Icon(
                    imageVector = Icons.Filled.Add,
                    contentDescription = "add",
                    tint = Color(0XFFD7D9EF)
                )
            }
        }

        SwipeRefresh(state = swipeRefreshState, onRefresh = onRefresh, modifier = Modifier.constrainAs(swipe) {
            top.linkTo(menu.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            // With fillToConstraints in both directions, the list stretches from the bottom of the
            // menu to the bottom of the parent, across the full width.
            height = Dimension.fillToConstraints
            width = Dimension.fillToConstraints
        }, indicator = { state, trigger ->
            SwipeRefreshIndicator(state = state, refreshTriggerDistance = trigger)
        }) {
            // The list gets the observed values and every item callback, so it redraws whenever
            // haveDevice, rowLines or showSwitch changes.
            HomeDeviceList().HomeDevice(
                viewModel = viewModel,
                haveDevice = haveDevice,
                rowLines = rowLines,
                userName = userName,
                showSwitch = showSwitch,
                addDevice = addDevice,
                oncItemClick = oncItemClick,
                oncItemLongClick = oncItemLongClick,
                onFryerNotice = onFryerNotice,
                onFault = onFault,
                switchRows = switchRows
            )
        }
        //反馈
        Image(
            painter = painterResource(id = R.mipmap.home_feedback),
            contentDescription = "fankui",
            modifier = Modifier
                .constrainAs(feedback) {
                    // The tab sits 56dp above the bottom and flush with the end edge; it is
                    // declared after the list, so it is drawn on top of it.
                    bottom.linkTo(parent.bottom, 56.dp)
                    end.linkTo(parent.end)
                }
                .size(width = 50.dp, height = 44.dp)
                .clip(shape = RoundedCornerShape(topStart = 24.dp, bottomStart = 24.dp))
                .padding(start = 4.dp)
                .clickable {
                    onFab.invoke()
                },
            contentScale = ContentScale.Inside
        )
    }
}
