/*
 * Sends ChangeSettingEvent to the settings view model each time it is invoked, and does no other
 * work.
 */
package com.oblelia.ui.settings

import com.oblelia.viewmodel.settings.SettingsViewModel

internal class SettingsViewModelDismissLambda(
    private val settingsViewModel: SettingsViewModel
) : () -> Unit {
    
    override fun invoke() {
        settingsViewModel.onSettingsEvent(ChangeSettingEvent)
    }
}
