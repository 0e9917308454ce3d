package com.oblelia.ui.components

import androidx.compose.runtime.MutableState

class CollapsedStateProvider(private val userExpanded: MutableState<Boolean>) : () -> Any? {
  /**
   * Starts EXPANDED if the user already expanded, otherwise INITIAL.
   */
  public override fun invoke(): Any = w7.a_2.b1(if (userExpanded.value)
      CollapseState.EXPANDED else CollapseState.INITIAL, androidx.compose.runtime.y4_2.a)
}
