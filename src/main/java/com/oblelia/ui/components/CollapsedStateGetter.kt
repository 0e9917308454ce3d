/*
 * Reads the collapse state from the MutableState at call time, so each call sees the latest value.
 */
package com.oblelia.ui.components

import androidx.compose.runtime.MutableState

/**
 * Lambda that returns the collapsed state.
 */
class CollapsedStateGetter(
    private val collapsedState: MutableState<CollapseState>
) : () -> CollapseState {

    override fun invoke(): CollapseState {
        return collapsedState.value
    }
}
