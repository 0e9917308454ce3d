/*
 * Composable slot that renders whatever icon content the caller supplies.
 */
package com.oblelia.ui.drawer

import androidx.compose.runtime.Composable

@Composable
internal fun DrawerIconSlotComposable(iconView: @Composable () -> Unit) {
    iconView()
}
