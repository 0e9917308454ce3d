/*
 * Runs as a suspending block that passes the email to verifyUsername, with handlers bound to the
 * view model.
 */
package com.oblelia.ui.settings

import kotlinx.coroutines.CoroutineScope

// Submits an email address through the settings repository.
class SubmitEmailCoroutine(
    private val viewModel: SettingsBaseViewModel,
    private val emailAddress: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // ErrorMessageHandler2 turns any error text it receives into a ShowMessage effect.
        viewModel.settingsRepository.verifyUsername(
            emailAddress,
            ShowLocalizedMessage(viewModel),
            ErrorMessageHandler2(viewModel)
        )
    }
}
