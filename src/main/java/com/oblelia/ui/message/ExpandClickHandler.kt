/*
 * Click callback that sets the shared expanded state to true, and it never collapses it.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.MutableState

private class ExpandClickHandler(private val expanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        expanded.value = true
    }
}
