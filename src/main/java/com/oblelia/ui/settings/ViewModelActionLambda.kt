package com.oblelia.ui.settings

import com.oblelia.viewmodel.settings.SettingsViewModel

// Asks the settings view model to delete the account.
class ViewModelActionLambda(
    private val settingsViewModel: SettingsViewModel
) : () -> Unit {

    override fun invoke() {
        // Sends the same DeleteAccountEvent on every call, so each repeated invoke sends it again.
        settingsViewModel.onSettingsEvent(DeleteAccountEvent)
    }
}
