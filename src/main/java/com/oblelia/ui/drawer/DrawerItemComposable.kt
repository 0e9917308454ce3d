/*
 * Composable wrapper that hands its modifier, its icon, label and subtitle slots, an alpha value
 * and a click callback, all unchanged, to f.
 */
package com.oblelia.ui.drawer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.measurement.f

@Composable
internal fun DrawerItemComposable(
    modifier: Modifier,
    iconView: @Composable () -> Unit,
    labelView: @Composable () -> Unit,
    subtitleView: @Composable () -> Unit,
    alpha: Float,
    onClick: () -> Unit,
) {
    // Every argument is passed by name, so this parameter order does not have to match f's.
    f(
        modifier = modifier,
        iconView = iconView,
        labelView = labelView,
        subtitleView = subtitleView,
        alpha = alpha,
        onClick = onClick,
    )
}
