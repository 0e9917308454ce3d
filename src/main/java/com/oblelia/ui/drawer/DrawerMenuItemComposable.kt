/*
 * Expression-bodied composable that forwards its modifier, drawable and string resource ids, and
 * click callback to c.
 */
package com.oblelia.ui.drawer

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.measurement.c

/**
 * The modifier defaults to a plain Modifier, so callers can leave it out.
 */
@Composable
internal fun DrawerMenuItemComposable(
    modifier: Modifier = Modifier,
    @DrawableRes iconResId: Int,
    @StringRes labelResId: Int,
    onClick: () -> Unit,
) = c(modifier = modifier, iconResId = iconResId, labelResId = labelResId, onClick = onClick)
