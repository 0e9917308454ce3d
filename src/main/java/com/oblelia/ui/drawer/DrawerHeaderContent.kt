/*
 * Composable that only draws DrawerHeaderSection, with no parameters or state.
 */
package com.oblelia.ui.drawer

import androidx.compose.runtime.Composable
import drawerui.DrawerHeaderSection

@Composable
fun DrawerHeaderContent() {
    DrawerHeaderSection()
}
