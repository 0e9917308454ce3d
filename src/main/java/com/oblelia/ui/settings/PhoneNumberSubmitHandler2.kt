/*
 * Submits a phone number by launching a repository preferences update in the view model's scope.
 * The stored existence flag chooses between the update and add operations. Success is wrapped in
 * PhoneNumberSuccessAction, and error messages go to onErrorString.
 */
package com.oblelia.ui.settings

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.graphql.schema.MessageRemoveVote

internal class PhoneNumberSubmitHandler2(
    private val viewModel: PhoneNumberViewModel,
    private val phoneNumberExists: Boolean
) : (String, (String) -> Unit, () -> Unit) -> Unit {

    override fun invoke(phoneNumber: String, onErrorString: (String) -> Unit, onSuccess: () -> Unit) {
        val exists = phoneNumberExists
        viewModel.viewModelScope.launch {
            viewModel.repository.updatePreferences(
                if (exists) MessageRemoveVote.update_phone_number else MessageRemoveVote.add_phone_number,
                "",
                phoneNumber,
                PhoneNumberSuccessAction(onSuccess, viewModel, phoneNumber),
                onErrorString
            )
        }
    }
}
