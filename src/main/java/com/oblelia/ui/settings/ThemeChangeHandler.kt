/*
 * Turns a chosen AppTheme into a ThemeSelectionHolder event and hands it to the settings view
 * model.
 */
package com.oblelia.ui.settings

import com.oblelia.ui.theme.AppTheme
import com.oblelia.viewmodel.settings.SettingsViewModel

class ThemeChangeHandler(
    private val settingsViewModel: SettingsViewModel,
) : (AppTheme) -> Unit {
    override fun invoke(theme: AppTheme) {
        settingsViewModel.onSettingsEvent(ThemeSelectionHolder(theme))
    }
}
