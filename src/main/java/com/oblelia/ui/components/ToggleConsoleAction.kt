package com.oblelia.ui.components

import androidx.compose.runtime.MutableState

/** Toggles whether the console is shown. */
class ToggleConsoleAction(val showConsole: MutableState<Boolean>) : () -> Unit {
    /**
     * Flips the value, so two calls restore the original state.
     */
    override fun invoke() {
        showConsole.value = !showConsole.value
    }
}
