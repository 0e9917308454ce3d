/*
 * Submits an email verification code through the repository: success goes through
 * NavigateToSettingsLambda, and the string callback stores its text in uiState.
 */
package com.oblelia.ui.settings

@Suppress("NAME_SHADOWING")
class VerifyEmailCoroutine(
    private val viewModel: EmailSettingsViewModel,
    private val verificationCode: String,
    private val emailAddress: String,
) {
    suspend operator fun invoke() {
        viewModel.repository.changePassword(
            verificationCode,
            emailAddress,
            NavigateToSettingsLambda(viewModel),
            EmailCodeSubmitLambda(viewModel),
        )
    }
}
