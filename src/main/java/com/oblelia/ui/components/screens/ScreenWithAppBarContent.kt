package com.oblelia.ui.components.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import layout.screenWithAppBar

/**
 * Minimal screen layout component.
 *
 * You should pass an app bar in, this does not add a default one.
 */
@Composable
fun ScreenWithAppBarContent(appBar: @Composable () -> Unit, extraPadding: PaddingValues, containerColor: Long, content: @Composable () -> Unit) {
    // Here extraPadding is non-null, and the caller must supply the app bar.
    screenWithAppBar(appBar, extraPadding, containerColor, content)
}
