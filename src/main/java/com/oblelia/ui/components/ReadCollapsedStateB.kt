/*
 * Each call reads the held collapse state afresh and returns its current value.
 */
package com.oblelia.ui.components

import androidx.compose.runtime.MutableState

class ReadCollapsedStateB(
    private val collapsedStateWithPreviews: MutableState<CollapseState>,
) : () -> CollapseState {
    override fun invoke(): CollapseState = collapsedStateWithPreviews.value
}
