/*
 * Function object that returns the held state's current value on every call, not one captured at
 * construction.
 */
package com.oblelia.ui.components

import androidx.compose.runtime.MutableState

class ReadCollapsedStateA(
    private val collapsedStateWithPreviews: MutableState<CollapseState>,
) : () -> CollapseState {
    override fun invoke(): CollapseState = collapsedStateWithPreviews.value
}
