package com.oblelia.ui.settings

import com.oblelia.viewmodel.settings.SettingsViewModel

internal class SettingsEventDispatchLambda(
    private val settingsViewModel: SettingsViewModel
) : (SettingsEvent) -> Unit {
    
    /**
     * Forwards any SettingsEvent unchanged, with no filtering or mapping.
     */
    override fun invoke(settingsEvent: SettingsEvent) {
        settingsViewModel.onSettingsEvent(settingsEvent)
    }
}
