/*
 * Token handler that clears the email UI state in all cases, then launches VerifyEmailCoroutine
 * with the token and address only when an address is known.
 */
package com.oblelia.ui.settings

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class SubmitEmailLambda(
    private val viewModel: EmailSettingsViewModel,
    private val emailAddress: String?
) : (String) -> Unit {

    override fun invoke(token: String) {
        viewModel.uiState.value = null
        if (emailAddress != null) {
            viewModel.viewModelScope.launch { VerifyEmailCoroutine(viewModel, token, emailAddress)() }
        }
    }
}
