/*
 * Action that clears the settings view model's UI state, then launches SubmitPhoneNumberCoroutine
 * in viewModelScope with the captured phone number and existence flag.
 */
package com.oblelia.ui.settings

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

private class PhoneNumberActionLambda(
    private val viewModel: SettingsViewModel,
    private val phoneNumber: String?,
    private val phoneNumberExists: Boolean,
) : () -> Unit {
    override fun invoke() {
        // The state is reset before the launch call, so it is already null when the submit
        // coroutine begins.
        viewModel.mutableUiState.value = null

        viewModel.viewModelScope.launch(block = SubmitPhoneNumberCoroutine(viewModel, phoneNumberExists, phoneNumber))
    }
}
