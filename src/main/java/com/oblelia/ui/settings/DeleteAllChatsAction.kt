/*
 * Callback that sends ClearCacheEvent to the settings view model and then, in the same call, runs
 * the success callback.
 */
package com.oblelia.ui.settings

import com.oblelia.viewmodel.settings.SettingsViewModel

class DeleteAllChatsAction(
    private val settingsViewModel: SettingsViewModel,
    private val onDeleteAllChatsSuccess: () -> Unit
) : () -> Unit {

    override fun invoke() {
        settingsViewModel.onSettingsEvent(ClearCacheEvent)

        onDeleteAllChatsSuccess()
    }

}
