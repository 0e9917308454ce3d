/*
 * Provider that reads advertisedSubscriptionBots from the current UI state each time it is called.
 */
package com.oblelia.ui.settings

import androidx.compose.runtime.State

internal class ReadSettingsUiStateF(
  private val settingsUiState: State<SettingsUiState>
) : () -> Any? {
  override fun invoke(): Any? = settingsUiState.value.advertisedSubscriptionBots
}
