/*
 * Draws a settings icon button in a top app bar row; a click sends the HomeBotSettingsEvent built
 * by emitDefaultEventAction through onEvent.
 */
package com.oblelia.ui.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable internal fun RowScope.CenterAlignedTopAppBarContent(onEvent: (HomeEvent) -> Unit) {
    // Keyed on onEvent, so the click lambda is rebuilt only when that callback changes.
    val onNavigationClick = remember(onEvent) { emitDefaultEventAction(onEvent) }

    IconButton(onClick = onNavigationClick) {
        Icon(imageVector = Icons.Filled.Settings, contentDescription = null)
    }
}
