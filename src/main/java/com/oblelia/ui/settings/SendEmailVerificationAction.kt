/*
 * Clears the email UI state to null, then launches addEmailCoroutine2 for the stored address in
 * the view model's scope.
 */
package com.oblelia.ui.settings

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class SendEmailVerificationAction(
    private val viewModel: EmailSettingsViewModel,
    private val emailAddress: String
) : () -> Unit {
    override fun invoke() {
        viewModel.uiState.value = null
        viewModel.viewModelScope.launch { viewModel.addEmailCoroutine2(emailAddress) }
    }
}
