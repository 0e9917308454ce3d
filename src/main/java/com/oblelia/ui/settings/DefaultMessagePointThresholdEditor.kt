/*
 * Restart lambda that Compose invokes when this scope must run again; it replays the saved price
 * threshold, changed flags and click callback into defaultMessagePointThresholdEditor.
 */
package com.oblelia.ui.settings

import ag.defaultMessagePointThresholdEditor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Recomposes the default message point threshold editor with the captured arguments.
class RestartDefaultMessagePointThresholdEditor(
  private val defaultMessagePointPriceThreshold: Int,
  private val changed: Int,
  private val onEditDefaultMessagePointThresholdClick: () -> Unit,
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, force: Int) {
    // Or-ing 1 into the saved flags sets the force bit, so the replayed call recomposes instead of
    // skipping.
    defaultMessagePointThresholdEditor(
      defaultMessagePointPriceThreshold,
      updateChangedFlags(changed or 1),
      composer,
      onEditDefaultMessagePointThresholdClick
    )
  }
}
