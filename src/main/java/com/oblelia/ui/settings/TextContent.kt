package com.oblelia.ui.settings

import ag.textContent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Recomposes the text content with the captured text.
class RestartTextContent(
  private val text: String,
  private val changed: Int,
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, force: Int) {
    // Flags come before the composer and text comes last, matching textContent's parameter order.
    textContent(updateChangedFlags(changed or 1), composer, text)
  }
}
