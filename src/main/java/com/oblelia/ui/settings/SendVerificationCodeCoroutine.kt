/*
 * Hands the code and phone number to the repository's updateEmail, with error-dismiss and
 * email-changed callbacks bound to this view model.
 */
package com.oblelia.ui.settings

internal suspend fun SettingsViewModel.sendVerificationCode(
    verificationCode: String,
    phoneNumber: String,
) {
    settingsRepository.updateEmail(
        verificationCode,
        phoneNumber,
        DismissErrorLambda(this),
        EmailChangedLambda(this),
    )
}
