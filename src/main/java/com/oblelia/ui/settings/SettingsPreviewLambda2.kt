/*
 * Stateless composable function object that only composes SettingsPreview when invoked.
 */
package com.oblelia.ui.settings

import androidx.compose.runtime.Composable
import settingsui.SettingsPreview

class SettingsPreviewLambda2 : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        SettingsPreview()
    }

}
