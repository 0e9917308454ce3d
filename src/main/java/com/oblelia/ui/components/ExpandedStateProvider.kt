/*
 * Factory that creates a fresh state holder, seeded EXPANDED if the user expanded the content and
 * INITIAL otherwise.
 */
package com.oblelia.ui.components

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState

class ExpandedStateProvider(private val userExpanded: MutableState<Boolean>) : () -> Any? {
  public override fun invoke(): Any = mutableStateOf(if (userExpanded.value)
      CollapseState.EXPANDED else CollapseState.INITIAL)
}
