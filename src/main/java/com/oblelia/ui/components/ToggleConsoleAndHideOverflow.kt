/*
 * Runs the console toggle callback first, then closes the overflow menu by setting its flag to
 * false.
 */
package com.oblelia.ui.components

import androidx.compose.runtime.MutableState

/**
 * Lambda that toggles console and hides overflow.
 */
class ToggleConsoleAndHideOverflow(
    private val showOverflow: MutableState<Boolean>,
    private val onToggleConsoleClick: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onToggleConsoleClick.invoke()
        showOverflow.value = false
    }
}
