/*
 * Holds one composable lambda that draws the back image with a shadow. It lives as a value in an
 * object, so it is built once and reused on every call.
 */
package com.smart.app.view.compose.ui.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.smart.app.R
import com.smart.app.view.compose.ui.common.CustomShadow

@Suppress("ktlint:standard:function-naming", "LocalVariableName")
internal object ComposableSingletonsHomeDrawerKt {
    /**
     * Shadow corners are 8 dp with alpha 0.15f. The icons in the main-screen object pass no alpha,
     * so they use CustomShadow's default instead.
     */
    internal val lambda_1: @Composable () -> Unit =
        {
            Image(
                painter = painterResource(id = R.mipmap.icu_return),
                contentDescription = "back",
                modifier =
                    Modifier.CustomShadow(
                        shape = RoundedCornerShape(8.dp),
                        alpha = 0.15f,
                    ),
            )
        }
}
