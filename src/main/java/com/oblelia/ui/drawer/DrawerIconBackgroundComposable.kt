/*
 * Passes an icon resource id and a background colour straight to IconBackgroundUi from a
 * composable.
 */
package com.oblelia.ui.drawer

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import icons.IconBackgroundUi

@Composable
internal fun DrawerIconBackgroundComposable(
    iconResId: Int,
    backgroundColor: Color,
) {
    IconBackgroundUi(iconResId, backgroundColor)
}
