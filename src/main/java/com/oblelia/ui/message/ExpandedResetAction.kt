/*
 * Collapses by setting the shared expanded state to false; repeated calls leave it false.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.MutableState

class ExpandedResetAction(
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        expanded.value = false
    }
}
