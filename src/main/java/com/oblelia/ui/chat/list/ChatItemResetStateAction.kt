/*
 * No-argument action that calls the imported ResetDismissState with its four stored values. The
 * flag and the state slot are shared MutableState objects, so changes made through them are seen
 * by every other holder.
 */
package com.oblelia.ui.chat.list

import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.runtime.MutableState
import chat.ResetDismissState as resetState
import kotlinx.coroutines.CoroutineScope

class ChatItemResetStateAction(
  private val showConfirmationDialog: MutableState<Boolean>,
  private val coroutineScope: CoroutineScope,
  private val initialDismissState: SwipeToDismissBoxState,
  private val dismissStateDelegate: MutableState<SwipeToDismissBoxState>,
) : () -> Unit {
  override fun invoke() {
    resetState(
      showConfirmationDialog = showConfirmationDialog,
      coroutineScope = coroutineScope,
      initialDismissState = initialDismissState,
      dismissStateDelegate = dismissStateDelegate,
    )
  }
}
