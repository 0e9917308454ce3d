/*
 * Swipe value check that returns true only for EndToStart, setting the dialog flag first.
 * StartToEnd, Settled and any other value return false.
 */
package com.oblelia.ui.chat.list

import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.runtime.MutableState

class SwipeDismissLambda(
  private val showConfirmationDialog: MutableState<Boolean>,
) : (SwipeToDismissBoxValue) -> Boolean {
  override fun invoke(value: SwipeToDismissBoxValue): Boolean =
    if (value == SwipeToDismissBoxValue.EndToStart) {
      showConfirmationDialog.value = true
      true
    } else {
      false
    }
}
