package com.oblelia.ui.components.screens

import androidx.compose.foundation.layout.f2_2
import androidx.compose.runtime.Composable

/**
 * Emits no UI. It fills a composable slot with nothing.
 */
@Composable
fun com.oblelia.ui.components.screens.ScreenScaffoldContent() {
    // Renders nothing
}
