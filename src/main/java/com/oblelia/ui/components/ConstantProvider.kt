package com.oblelia.ui.components

import com.oblelia.ui.subscription.constantInt

// Kind 0 supplies the initial max-lines state, any other kind a state holding false
class ConstantProvider(val kind: Int): () -> Any {
  /**
   * Any kind other than 0, not just 1, yields the false state.
   */
  override fun invoke(): Any = when(kind) {
    0 -> constantInt(Int.MAX_VALUE)
    else -> androidx.compose.runtime.mutableStateOf(false)
  }
  companion object {
    val MAX_INT_PROVIDER = ConstantProvider(0)
    val FALSE_STATE_PROVIDER = ConstantProvider(1)
  }
}
