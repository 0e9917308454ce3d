package com.oblelia.ui.components

import androidx.compose.runtime.MutableState

class ExpandOnClick(
  private val userExpanded: MutableState<Boolean>,
  private val onCollapsedStateChanged: (ExpandState, Int) -> Unit,
) : () -> Unit {
  public override fun invoke() {
    userExpanded.value = true
    // Marks expanded locally first, then reports EXPANDED with Int.MAX_VALUE lines.
    onCollapsedStateChanged.invoke(ExpandState.EXPANDED, Int.MAX_VALUE)
  }
}
