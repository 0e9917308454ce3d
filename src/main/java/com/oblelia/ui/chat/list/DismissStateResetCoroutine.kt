package com.oblelia.ui.chat.list

import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Animates the current dismiss state back to settled, then restores the initial state.
class DismissStateResetCoroutine(
  private val initialDismissState: SwipeToDismissBoxState,
  private val dismissStateDelegate: MutableState<SwipeToDismissBoxState>,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    with(dismissStateDelegate.value) {
      reset()
    }
    // Runs only after the suspending reset() returns; if reset throws or is cancelled, the
    // delegate keeps the old state.
    dismissStateDelegate.value = initialDismissState
  }
}
