package com.oblelia.ui.components.screens

import androidx.compose.runtime.Composable

/**
 * Renders empty content.
 */
@Composable
fun ScreenEmptyContent() {
}
