/*
 * Thin wrapper that shows the given text through the shared SettingsText composable.
 */
package com.oblelia.ui.settings

import androidx.compose.runtime.Composable
import ag.SettingsText

@Composable
private fun SettingsTextComposable(text: String) {
    SettingsText(text = text)
}
