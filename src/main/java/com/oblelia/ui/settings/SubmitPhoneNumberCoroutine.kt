package com.oblelia.ui.settings

import common.submitPhoneNumber
import kotlinx.coroutines.CoroutineScope
import types.MessageRemoveVote

// Submits a phone number, updating the existing one or adding a new one.
class SubmitPhoneNumberCoroutine(
    private val settingsViewModel: PhoneNumberViewModel,
    private val phoneNumberExists: Boolean,
    private val phoneNumber: String
) : suspend (CoroutineScope) -> Unit {

    /**
     * The repository reports progress through onUpdateState and completion through onSuccess. Both
     * are bound to this view model.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        settingsViewModel.settingsRepository.submitPhoneNumber(
            type =
                if (phoneNumberExists) {
                    // phoneNumberExists picks the request type: update when a number is already
                    // present, add otherwise.
                    MessageRemoveVote.update_phone_number
                } else {
                    MessageRemoveVote.add_phone_number
                },
            phoneNumber = phoneNumber,
            onUpdateState = SettingsFunctionRef(7, settingsViewModel),
            onSuccess = EmailAddressSubmitHandler(settingsViewModel)
        )
    }
}
