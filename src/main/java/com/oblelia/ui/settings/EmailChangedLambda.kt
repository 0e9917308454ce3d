/*
 * On each text change, replaces the form's UI state with a PhoneNumberResult.Error holding the new
 * value.
 */
package com.oblelia.ui.settings

class EmailChangedLambda(
    private val viewModel: SettingsFormViewModel
) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.mutableUiState.value = PhoneNumberResult.Error(value)
    }
}
