package com.oblelia.ui.settings

import com.oblelia.viewmodel.settings.SettingsViewModel

internal class SettingsEventDispatchLambda(
    private val settingsViewModel: SettingsViewModel
) : (SettingsEvent2) -> Unit {
    
    /**
     * Forwards any SettingsEvent2 unchanged, with no filtering or mapping.
     */
    override fun invoke(settingsEvent: SettingsEvent2) {
        settingsViewModel.onSettingsEvent(settingsEvent)
    }
}
