package com.smart.app.view.compose.ui.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.smart.app.R
import com.smart.app.view.compose.ui.common.CustomShadow

/**
 * Singletons for country selection page.
 */
object CountrySelectSingletons {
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

    /**
     * Lambda function for composing the Text composable.
     */
    val cancelText: @Composable (() -> Unit) = {
        /**
         * Composes a Text composable.
         */
        Text(
            text = stringResource(id = R.string.common_cancel),
            color = colorResource(id = R.color.color_aeb3b8),
            fontSize = 14.sp
        )
    }
}
