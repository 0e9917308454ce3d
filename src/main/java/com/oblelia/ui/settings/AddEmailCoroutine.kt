package com.oblelia.ui.settings

internal suspend fun SettingsBaseViewModel.addEmail(
  emailAddress: String
) {
    // Success and failure callbacks both bind this view model to report the outcome.
    settingsRepository.checkBotAvailability(
        emailAddress = emailAddress,
        onSuccess = ShowStringMessageLambda(this), onError = ErrorMessageHandler(this),
    )
}
