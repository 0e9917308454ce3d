/*
 * Callback that writes a new collapse state to both the plain holder of the last state and the
 * observable state, and stores the measured line count as the max-lines value. The three writes
 * happen together, so the holder, the observable state and the line limit stay in step after every
 * call.
 */
package com.oblelia.ui.components

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.oblelia.ui.components.buttons.ObjectHolder

class CollapsedStateUpdater(
  private val lastCollapsedState: ObjectHolder<CollapseState>,
  private val collapsedStateWithPreviews: MutableState<CollapseState>,
  private val maxLines: MutableIntState,
) : (CollapseState, Int) -> Unit {
  public override fun invoke(newState: CollapseState, measuredLines: Int) {
    lastCollapsedState.value = newState
    collapsedStateWithPreviews.value = newState
    maxLines.intValue = measuredLines
  }
}
