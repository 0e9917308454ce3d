/*
 * Loads the Apple auth nonce into saved state and shows the web view only for a non-empty nonce.
 */
package com.oblelia.ui.login

/**
 * Continuation for loading the nonce.
 */
class NonceLoadContinuation(
    private val viewModel: LoginViewModel2
) {
    suspend operator fun invoke() {
        // A null nonce is stored as an empty string.
        viewModel.savedStateHandle["nonce"] = viewModel.loginRepository.generateAppleAuthNonce() ?: ""
        if (viewModel.nonce.value.isNotEmpty()) {
            viewModel.setWebViewVisible(true)
        }
    }
}
