/*
 * Starts email verification for an address by running SendEmailVerificationCoroutine inside the
 * view model's coroutine scope, passing it the success and failure callbacks.
 */
package com.oblelia.ui.settings

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class EmailSubmitFunction(
    private val receiver: SettingsViewModelBase
) : (String, (String) -> Unit, () -> Unit) -> Unit {
    override fun invoke(
        email: String,
        onSuccess: (String) -> Unit,
        onFailure: () -> Unit
    ) {
        // Launching returns at once, and the coroutine is cancelled if the view model's scope is
        // cleared before it finishes.
        receiver.viewModelScope.launch {
            SendEmailVerificationCoroutine(
                receiver,
                email,
                onSuccess,
                onFailure,
            )()
        }
    }
}
