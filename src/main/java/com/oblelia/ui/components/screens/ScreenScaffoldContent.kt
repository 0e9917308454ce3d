package com.oblelia.ui.components.screens

import androidx.compose.foundation.layout.RowScope as f2_2
import androidx.compose.runtime.Composable

/**
 * Emits no UI. It fills a composable slot with nothing.
 */
@Composable
fun f2_2.ScreenScaffoldContent() {
    // Renders nothing
}
