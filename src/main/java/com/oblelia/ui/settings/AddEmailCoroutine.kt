/*
 * Passes the address to the repository's availability check, with message and error callbacks
 * bound to this view model.
 */
package com.oblelia.ui.settings

internal suspend fun SettingsBaseViewModel.addEmail(
  emailAddress: String
) {
    settingsRepository.checkBotAvailability(
        emailAddress,
        ShowStringMessageLambda(this), ErrorMessageHandler(this),
    )
}
