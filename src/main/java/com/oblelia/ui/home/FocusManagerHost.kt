/*
 * Composable that passes the focus manager and event callback straight to FocusHandler.
 */
package com.oblelia.ui.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusManager
import input.FocusHandler

@Composable
fun FocusManagerHost(focusManager: FocusManager, onEvent: (Any) -> Unit) {
    FocusHandler(focusManager, onEvent)
}
