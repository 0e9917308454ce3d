/*
 * Provider that reads messagePointInfo from the current UI state on every call.
 */
package com.oblelia.ui.settings

import androidx.compose.runtime.State

internal class ReadSettingsUiStateI(
  private val settingsUiState: State<SettingsUiState>
) : () -> Any? {
  override fun invoke(): Any? = settingsUiState.value.messagePointInfo
}
