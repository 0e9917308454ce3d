/*
 * Callback that publishes the submitted address, wrapped in PhoneNumberResult.Error, as the view
 * model's UI state.
 */
package com.oblelia.ui.settings

// Sets the new email address.
class EmailAddressSubmitHandler(private val viewModel: SettingsViewModel) :
    (String) -> Unit {
    override fun invoke(emailAddress: String) {
        viewModel.mutableUiState.value = PhoneNumberResult.Error(emailAddress)
    }
}
