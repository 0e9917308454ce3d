/*
 * Callable action that marks the console as not loaded, then empties its message list, each time
 * it is invoked.
 */
package com.oblelia.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

class ClearConsoleAction(
  private val consoleMessages: SnapshotStateList<*>,
  private val loaded: MutableState<Boolean>,
) : () -> Unit {
  public override fun invoke() {
    loaded.value = false
    consoleMessages.clear()
  }
}
