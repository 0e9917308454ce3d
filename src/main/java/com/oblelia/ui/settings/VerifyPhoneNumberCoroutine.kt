/*
 * Verifies a phone number code through the repository and publishes the outcome to mutableUiState.
 */
package com.oblelia.ui.settings

@Suppress("NAME_SHADOWING")
class VerifyPhoneNumberCoroutine(
    private val settingsViewModel: SettingsViewModel,
    private val verificationCode: String,
    private val phoneNumber: String,
) {
    suspend operator fun invoke() {
        settingsViewModel.settingsRepository.updateUsername(
            verificationCode,
            phoneNumber,
            {
                // A success replaces any earlier Error, so the error text mapped from this state
                // becomes null.
                settingsViewModel.mutableUiState.value = PhoneNumberSuccess(phoneNumber)
            },
            { message ->
                settingsViewModel.mutableUiState.value = PhoneNumberResult.Error(message)
            },
        )
    }
}
