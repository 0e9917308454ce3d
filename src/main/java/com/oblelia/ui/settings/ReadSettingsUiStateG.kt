/*
 * Provider that reads selectedDefaultBot from the current UI state each time it is called.
 */
package com.oblelia.ui.settings

import androidx.compose.runtime.State

internal class ReadSettingsUiStateG(
  private val settingsUiState: State<SettingsUiState>
) : () -> Any? {
  override fun invoke(): Any? = settingsUiState.value.selectedDefaultBot
}
