/*
 * Holds three composable lambdas as single shared values: two shadowed icon images and a
 * pull-to-refresh indicator. The indicator lambda takes no state of its own. It draws from the
 * SwipeRefreshState and trigger distance its caller passes in, so it follows whatever refresh the
 * screen runs.
 */
package com.smart.app.view.compose.ui.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState
import com.smart.app.R
import com.smart.app.view.compose.ui.common.CustomShadow

@Suppress("ktlint:standard:function-naming", "LocalVariableName")
internal object ComposableSingletonsMainScreenKt {
    /**
     * Menu icon. It uses an 8 dp shadow shape with alpha left to CustomShadow's default.
     */
    internal val lambda_1: @Composable () -> Unit =
        {
            Image(
                painter = painterResource(id = R.mipmap.icu_list),
                contentDescription = "menu",
                modifier =
                    Modifier.CustomShadow(
                        shape = RoundedCornerShape(8.dp),
                    ),
            )
        }
    /**
     * Same shadow setup as the menu icon, so the two icons look alike.
     */
    internal val lambda_2: @Composable () -> Unit =
        {
            Image(
                painter = painterResource(id = R.mipmap.home_add_btn),
                contentDescription = "add_device",
                modifier =
                    Modifier.CustomShadow(
                        shape = RoundedCornerShape(8.dp),
                    ),
            )
        }
    /**
     * RoundedCornerShape(50) is a percent, so the shape is a circle. The 50 dp top padding moves
     * the indicator down. Setting scale to true lets it grow as the pull nears the trigger
     * distance.
     */
    internal val lambda_3: @Composable (SwipeRefreshState, Dp) -> Unit =
        { state: SwipeRefreshState, trigger: Dp ->
            SwipeRefreshIndicator(
                state = state,
                refreshTriggerDistance = trigger,
                modifier = Modifier.padding(top = 50.dp),
                scale = true,
                backgroundColor = colorResource(id = R.color.color_theme),
                shape = RoundedCornerShape(50),
            )
        }
}
