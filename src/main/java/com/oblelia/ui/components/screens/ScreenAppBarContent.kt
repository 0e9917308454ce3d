/*
 * Passes the title, back handler and action row to ScreenAppBar.
 */
package com.oblelia.ui.components.screens

import androidx.compose.foundation.layout.RowScope as f2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import widgets.ScreenAppBar

/**
 * Renders the top ScreenAppBar (title and buttons).
 */
@Composable
fun ScreenAppBarContent(appBarTitle: String?, onBack: () -> Unit, actions: @Composable f2_2.() -> Unit) {
    // Keyed on onBack, the wrapper keeps the same lambda across recompositions until onBack
    // changes, so ScreenAppBar receives a stable back callback.
    val backAction = remember(onBack) { { onBack() } }
    ScreenAppBar(title = appBarTitle, onBack = backAction, actions = actions)
}
