/*
 * Stateless holder whose invoke renders SettingsPreview with no arguments.
 */
package com.oblelia.ui.settings

import androidx.compose.runtime.Composable
import settingsui.SettingsPreview

/**
 * Preview content
 */
class PreviewContent {
    @Composable
    fun invoke() {
        SettingsPreview()
    }
}
