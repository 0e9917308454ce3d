package com.oblelia.ui.components

import androidx.compose.runtime.MutableState

/**
 * Lambda that hides the overflow menu.
 */
class HideOverflowAction(
    private val showOverflow: MutableState<Boolean>
) : () -> Unit {

    /**
     * Sets false rather than toggling, so repeated calls keep it hidden.
     */
    override fun invoke() {
        showOverflow.value = false
    }
}
