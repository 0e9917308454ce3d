/*
 * Hides the console by writing false into the MutableState flag; repeated calls have no further
 * effect.
 */
package com.oblelia.ui.components

import androidx.compose.runtime.MutableState

/**
 * Lambda that hides the console.
 */
class HideConsoleAction(
    private val showConsole: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        showConsole.value = false
    }
}
