/*
 * Forwards the click callback unchanged to DrawerButton as a composable.
 */
package com.oblelia.ui.drawer

import androidx.compose.runtime.Composable

@Composable
internal fun DrawerButtonComposable(onClick: () -> Unit) {
    DrawerButton(onClick = onClick)
}
