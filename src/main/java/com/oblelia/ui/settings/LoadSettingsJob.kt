package com.oblelia.ui.settings

import com.oblelia.R
import com.oblelia.data.repository.settings.SettingsRepositoryImpl

/**
 * Runs settingsRepository.verifyAccount and reports the outcome as a message effect.
 */
suspend fun AccountViewModel.loadSettings() {
    (settingsRepository as SettingsRepositoryImpl).verifyAccount(
        {
            // Success shows R.string.password_reset_success; failures forward the repository's
            // message text unchanged.
            emitUiEffect(ShowMessage3(application.getString(R.string.password_reset_success)))
        },
        { errorMessage ->
            emitUiEffect(ShowMessage3(errorMessage))
        }
    )
}
