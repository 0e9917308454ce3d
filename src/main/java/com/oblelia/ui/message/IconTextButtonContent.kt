/*
 * Wraps IconTextButton, passing the text resource and click action by name and the icon resource
 * as the second positional argument.
 */
package com.oblelia.ui.message

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import buttons.IconTextButton

@Composable
fun IconTextButtonContent(@StringRes textRes: Int, @DrawableRes iconRes: Int, onClick: () -> Unit) {
    IconTextButton(
        textRes = textRes,
        iconRes,
        onClick = onClick
    )
}
