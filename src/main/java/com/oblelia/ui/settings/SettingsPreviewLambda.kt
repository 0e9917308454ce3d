/*
 * A function object that renders SettingsPreview and takes no arguments.
 */
package com.oblelia.ui.settings

import androidx.compose.runtime.Composable
import settingsui.SettingsPreview

class SettingsPreviewLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SettingsPreview()
    }
}
