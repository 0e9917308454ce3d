package com.oblelia.ui.settings

import kotlinx.coroutines.CoroutineScope
import app.graphql.schema.MessageRemoveVote

// Submits a phone number, updating the existing one or adding a new one.
class SubmitPhoneNumberCoroutine(
    private val settingsViewModel: SettingsViewModel,
    private val phoneNumberExists: Boolean,
    private val phoneNumber: String?
) : suspend (CoroutineScope) -> Unit {

    /**
     * A success clears the view model's result (SettingsFunctionRef kind 7); an error's text goes
     * there as a PhoneNumberResult.Error. Both are bound to this view model.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        settingsViewModel.settingsRepository.updatePreferences(
                if (phoneNumberExists) {
                    // phoneNumberExists picks the request type: update when a number is already
                    // present, add otherwise.
                    MessageRemoveVote.update_phone_number
                } else {
                    MessageRemoveVote.add_phone_number
                },
            "",
            phoneNumber.orEmpty(),
            SettingsFunctionRef(7, settingsViewModel),
            EmailAddressSubmitHandler(settingsViewModel)
        )
    }
}
