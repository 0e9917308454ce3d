/*
 * Sends DismissEvent to the settings view model each time it is invoked.
 */
package com.oblelia.ui.settings

import com.oblelia.viewmodel.settings.SettingsViewModel

class SettingsViewModelAction(
    private val settingsViewModel: SettingsViewModel,
) : Function0<Unit> {

    override fun invoke() {
        settingsViewModel.onSettingsEvent(DismissEvent)
    }
}
