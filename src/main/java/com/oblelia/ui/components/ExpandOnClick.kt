/*
 * Click action that marks the content as expanded by the user, then reports EXPANDED with
 * Int.MAX_VALUE as the line limit, so no line cap remains.
 */
package com.oblelia.ui.components

import androidx.compose.runtime.MutableState

class ExpandOnClick(
  private val userExpanded: MutableState<Boolean>,
  private val onCollapsedStateChanged: (CollapseState, Int) -> Unit,
) : () -> Unit {
  public override fun invoke() {
    userExpanded.value = true
    onCollapsedStateChanged.invoke(CollapseState.EXPANDED, Int.MAX_VALUE)
  }
}
