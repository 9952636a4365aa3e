package com.smart.app.view.compose.ui.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.smart.app.R
import com.smart.app.view.compose.ui.common.CustomShadow

/**
 * Singletons for forget password page.
 */
object ForgetPasswordSingletons {
    /**
     * Lambda function for composing the Image composable.
     */
    val backIcon: @Composable (() -> Unit) = {
        /**
         * Composes an Image composable.
         */
        Image(
            painter = painterResource(id = R.mipmap.icu_return),
            contentDescription = "back",
            modifier = Modifier.CustomShadow(
                shape = RoundedCornerShape(8.dp),

                )
        )
    }
}
