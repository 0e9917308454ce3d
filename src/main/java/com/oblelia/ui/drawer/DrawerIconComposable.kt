/*
 * Calls IconBackgroundUi with only the icon resource id and no colour.
 */
package com.oblelia.ui.drawer

import androidx.compose.runtime.Composable
import icons.IconBackgroundUi

@Composable
internal fun DrawerIconComposable(iconResId: Int) {
    IconBackgroundUi(iconResId)
}
