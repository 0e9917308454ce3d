/*
 * Sets the shared expanded state to true, so composables reading it recompose.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.MutableState

internal class ExpandedSetTrueAction(
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        expanded.value = true
    }
}
