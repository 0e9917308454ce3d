/*
 * Enum of three composable bodies behind the abstract Content. FirstMode draws nothing. SecondMode
 * shows the do-not-sell check string as Text in the theme's text color and style. ThirdMode hands
 * the check-box button string to f5_2.h.
 */
package com.oblelia.ui.login

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.google.android.gms.internal.measurement.f5_2
import com.oblelia.R
import theme.colors
import theme.textStyle

private enum class LoginComposableContent {
    FirstMode {
        @Composable
        override fun Content() {
            // Renders nothing.
        }
    },

    SecondMode {
        @Composable
        override fun Content() {
            Text(stringResource(R.string.do_not_sell_check), color = colors().textColor, style = textStyle)
        }
    },

    ThirdMode {
        @Composable
        override fun Content() {
            f5_2.h(stringResource(R.string.android_check_box_button_use))
        }
    },
    ;

    @Composable
    internal abstract fun Content()
}
