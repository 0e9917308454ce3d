/*
 * Draws a menu icon button whose click goes straight to the caller, which opens the drawer.
 */
package com.oblelia.ui.drawer

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/**
 * The top-bar button that opens the drawer.
 */
@Composable
fun DrawerButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        // The icon carries no spoken label.
        Icon(imageVector = Icons.Filled.Menu, contentDescription = null)
    }
}
