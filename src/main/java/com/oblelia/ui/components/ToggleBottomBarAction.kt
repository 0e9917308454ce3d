package com.oblelia.ui.components

import androidx.compose.runtime.MutableState

/**
 * Lambda that toggles bottom bar visibility.
 */
class ToggleBottomBarAction(
    private val showBottomBar: MutableState<Boolean>
) : () -> Unit {
    /**
     * Flips the flag, so two calls leave it as it started.
     */
    override fun invoke() {
        showBottomBar.value = !showBottomBar.value
    }
}
