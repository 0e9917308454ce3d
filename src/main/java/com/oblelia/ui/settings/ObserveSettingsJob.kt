/*
 * Asks the repository, cast to SettingsRepositoryImpl, to delete the account, and emits a
 * ShowMessage3 effect from either the success or the failure callback. On failure, a null error
 * message is replaced by the something_went_wrong string.
 */
package com.oblelia.ui.settings

import com.oblelia.R
import com.oblelia.data.repository.settings.SettingsRepositoryImpl

/**
 * Runs settingsRepository.deleteAccount and reports the outcome as a message effect.
 */
suspend fun observeSettings(viewModel: SettingsViewModel2) {
    (viewModel.settingsRepository as SettingsRepositoryImpl).deleteAccount(
        {
            viewModel.emitUiEffect(ShowMessage3(viewModel.application.getString(2131821297)))
        },
        { errorMessage ->
            viewModel.emitUiEffect(ShowMessage3(errorMessage ?: viewModel.application.getString(R.string.something_went_wrong)))
        }
    )
}
