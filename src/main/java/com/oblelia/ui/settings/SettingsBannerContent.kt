/*
 * Shows the errorMessage of the current UiState2 as text in the active scheme's error color;
 * because it reads uiState.value, the text updates when the state changes.
 */
package com.oblelia.ui.settings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.theme.currentScheme
import app.theme.errorTextColor

@Composable
private fun SettingsBannerContent(
    uiState: State<UiState2>,
) {
    Text(
        text = uiState.value.errorMessage,
        color = currentScheme().errorTextColor(),
    )
}
