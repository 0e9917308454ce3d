package com.oblelia.ui.components.screens

import androidx.compose.runtime.Composable

/**
 * Renders the top app bar slot.
 */
@Composable
fun ScreenAppBarWrapper(appBar: @Composable () -> Unit) {
    // Invokes the slot once, with no added layout or modifier.
    appBar()
}
