/*
 * Builds the home screen as a themed Compose Scaffold whose side drawer holds account, help and
 * warranty entries and whose body shows MainScreen with a network snackbar. User name, icon,
 * network, loading and warranty flags are read from MainViewModel LiveData as state, so the screen
 * recomposes whenever any of them emits. The composable handles only opening and closing the
 * drawer itself, through a coroutine scope bound to its composition; every other tap is forwarded
 * to a callback the caller supplies.
 */
package com.smart.app.view.compose.ui.main

import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.accompanist.insets.ProvideWindowInsets
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.smart.app.R
import com.smart.app.view.compose.ui.common.ShowNetSnackBar
import com.smart.app.view.compose.ui.theme.CustomTheme
import com.smart.app.viewmodel.MainViewModel
import com.calverex.smart.sdk.bean.DeviceBean
import kotlinx.coroutines.launch

/**
 * The composable is a member function, so a caller needs a HomePage instance to show it.
 */
class HomePage {

    /**
     * By default model comes from viewModel(), which returns the instance scoped to the nearest
     * ViewModelStoreOwner, so it is shared with other composables under that owner unless a model
     * is passed in.
     */
    @Composable
    fun HomePage(
        model: MainViewModel = viewModel(),
        addDevice: () -> Unit,
        userProfile: () -> Unit,
        voiceControl: () -> Unit,
        help: () -> Unit,
        messageCenter: () -> Unit,
        officialWebsite: () -> Unit,
        more: () -> Unit,
        warranty: () -> Unit,
        onRefresh: () -> Unit,
        performAction: () -> Unit,
        oncItemClick: (DeviceBean) -> Unit,
        oncItemLongClick: (DeviceBean) -> Unit,
        onFryerNotice: (Int) -> Unit,
        onFault: (DeviceBean) -> Unit,
        recipe: () -> Unit,
        onFab: () -> Unit,
        support: () -> Unit,
        switchRows: () -> Unit
    ) {
        CustomTheme(false) {
            ProvideWindowInsets {
                val systemUiController = rememberSystemUiController()
                // SideEffect runs after every successful recomposition, so the transparent bars
                // with dark icons are reapplied each time rather than only once.
                SideEffect {
                    systemUiController.setSystemBarsColor(
                            color = Color.Transparent,
                            darkIcons = true
                    )
                }
                // The same scaffoldState drives the drawer here and is handed to ShowNetSnackBar
                // below, so both act on one Scaffold.
                val scaffoldState = rememberScaffoldState()
                val coroutineScope = rememberCoroutineScope()
                // Until the LiveData emits, the defaults apply: empty name and icon, network
                // present, loading true and warranty hidden.
                val userName by model.userName.observeAsState("")
                val userIcon by model.userIcon.observeAsState("")
                val haveNet by model.netChange.observeAsState(true)
                val loading by model.loading.observeAsState(true)
                val showWarranty by model.showWarranty.observeAsState(false)
                // drawerState.open() is a suspend call, so a plain click lambda must launch it in
                // the remembered scope, which outlives recompositions.
                val openDrawer: () -> Unit = {
                    coroutineScope.launch {
                        scaffoldState.drawerState.open()
                    }
                }
                Scaffold(
                    scaffoldState = scaffoldState,
                    snackbarHost  = ComposableSingletonsHomePageKt.lambda_2,
                    drawerContent = {
                        AppDrawer(
                            userIcon,
                            userName,
                            showWarranty,
                            voiceControl,
                            help,
                            messageCenter,
                            officialWebsite,
                            more,
                            warranty,
                            {
                                // 点击关闭
                                coroutineScope.launch {
                                    // Closing also suspends; if HomePage leaves composition the
                                    // scope is cancelled and a running drawer animation stops with
                                    // it.
                                    scaffoldState.drawerState.close()
                                }
                            },
                            userProfile,
                            support,
                            recipe
                        )
                    },
                    drawerElevation = 0.dp,
                    drawerBackgroundColor = colorResource(R.color.transparent),
                    drawerScrimColor = colorResource(id = R.color.color_f2f5fa)
                ) {
                    // Receives haveNet and the scaffold state, so the snackbar follows network
                    // changes and uses this Scaffold's host; performAction is passed through.
                    ShowNetSnackBar(haveNet, scaffoldState, performAction)
                    // MainScreen gets the model itself besides the values already observed here.
                    MainScreen(
                        model,
                        userName,
                        openDrawer,
                        addDevice,
                        oncItemClick,
                        oncItemLongClick,
                        onFryerNotice,
                        onFault,
                        onFab,
                        loading,
                        onRefresh,
                        switchRows,
                    )
                }
            }
        }
    }

}
