/*
 * Flips the shared isExpanded state on each call, so two calls restore the original value.
 */
package com.oblelia.ui.components

import androidx.compose.runtime.MutableState

class ToggleExpandedAction(private val isExpanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        isExpanded.value = !isExpanded.value
    }
}
