/*
 * Writes a reported collapse state and line limit into Compose state, matching the text views'
 * onCollapsedStateChanged callback shape.
 */
package com.oblelia.ui.components

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class CollapsedStateUpdater3(
    private val collapsedState: MutableState<CollapseState>,
    private val maxLines: MutableIntState
) : (CollapseState, Int) -> Unit {

    override fun invoke(p1: CollapseState, p2: Int) {
        collapsedState.value = p1
        maxLines.intValue = p2
    }
}
