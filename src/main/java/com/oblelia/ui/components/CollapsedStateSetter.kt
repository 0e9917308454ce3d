/*
 * Writes a new collapse state and line limit into two shared Compose state holders, state first.
 */
package com.oblelia.ui.components

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class CollapsedStateSetter(
    private val collapsedStateWithPreviews: MutableState<com.oblelia.ui.components.CollapseState>,
    private val maxLines: MutableIntState,
) : Function2<com.oblelia.ui.components.CollapseState, Int, Unit> {

    /**
     * The Int parameter shadows the field, so this.maxLines is needed to reach the
     * MutableIntState.
     */
    override fun invoke(newState: com.oblelia.ui.components.CollapseState, maxLines: Int) {
        collapsedStateWithPreviews.value = newState
        this.maxLines.intValue = maxLines
    }
}
