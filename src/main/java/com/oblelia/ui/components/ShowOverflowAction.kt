/*
 * An action that sets the shared showOverflow state to true. Calling it again leaves the state
 * true.
 */
package com.oblelia.ui.components

import androidx.compose.runtime.MutableState

class ShowOverflowAction(private val showOverflow: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showOverflow.value = true
    }
}
