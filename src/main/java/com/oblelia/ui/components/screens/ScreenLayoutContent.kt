/*
 * Passes all its arguments, in the same order, to screenLayout, so this composable adds no
 * behaviour of its own, and containerColor stays a raw Long here.
 */
package com.oblelia.ui.components.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope as f2_2
import androidx.compose.runtime.Composable
import layout.screenLayout

/**
 * Renders the layout structure of ScreenLayout.
 */
@Composable
fun ScreenLayoutContent(appBarTitle: String?, onBack: () -> Unit, extraPadding: PaddingValues?, containerColor: Long, actions: @Composable f2_2.() -> Unit, content: @Composable () -> Unit) {
    screenLayout(appBarTitle, onBack, extraPadding, containerColor, actions, content)
}
