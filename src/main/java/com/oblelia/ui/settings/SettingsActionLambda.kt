/*
 * Tells the settings view model to show the delete warning by sending ShowDeleteWarningEvent.
 */
package com.oblelia.ui.settings

import com.oblelia.viewmodel.settings.SettingsViewModel

class SettingsActionLambda(
    private val settingsViewModel: SettingsViewModel
) : () -> Unit {
    override fun invoke() {
        settingsViewModel.onSettingsEvent(ShowDeleteWarningEvent)
    }
}
