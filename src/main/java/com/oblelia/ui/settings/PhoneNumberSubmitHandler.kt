/*
 * Handles a submitted code by first clearing the view model's UI state. If a phone number was
 * captured, it then launches either verification or code sending in viewModelScope.
 */
package com.oblelia.ui.settings

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class PhoneNumberSubmitHandler(
    private val viewModel: SettingsViewModel,
    private val phoneNumber: String?,
    private val phoneNumberExists: Boolean,
) : (String) -> Unit {
    override fun invoke(code: String) {
        viewModel.mutableUiState.value = null

        // With no number, the state is still cleared, but no coroutine is started.
        if (phoneNumber == null) return

        // When true, VerifyPhoneNumberCoroutine runs with the code and number; when false,
        // sendVerificationCode is called with them instead.
        if (phoneNumberExists) {
            viewModel.viewModelScope.launch {
                VerifyPhoneNumberCoroutine(viewModel, code, phoneNumber)()
            }
        } else {
            viewModel.viewModelScope.launch {
                viewModel.sendVerificationCode(code, phoneNumber)
            }
        }
    }
}
