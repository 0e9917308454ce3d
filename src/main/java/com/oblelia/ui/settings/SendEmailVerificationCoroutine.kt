/*
 * Starts email verification by asking the settings repository to add the given address, and
 * failure text goes to onErrorString.
 */
package com.oblelia.ui.settings

import app.graphql.schema.MessageRemoveVote

@Suppress("NAME_SHADOWING")
class SendEmailVerificationCoroutine(
    private val settingsViewModel: SettingsViewModelBase,
    private val emailAddress: String,
    private val onErrorString: (String) -> Unit,
    private val onVerificationCodeSent: () -> Unit
) {
    suspend operator fun invoke() {
        // Each run builds a fresh VerificationCodeSentLambda that captures this address along with
        // the view model and the caller's callback.
        settingsViewModel.settingsRepository.updatePreferences(
            MessageRemoveVote.add_email,
            emailAddress,
            "",
            // The caller's callback runs first, then the view model emits EmailSuccess.
            VerificationCodeSentLambda(onVerificationCodeSent, settingsViewModel, emailAddress),
            onErrorString,
        )
    }
}
