/*
 * Fetches the login result for a token, emits it as a TokenLoginResult effect, and then updates
 * loading state.
 */
package com.oblelia.ui.login

import app.graphql.schema.StatusCode

/**
 * Continuation that performs the token login operation.
 */
class TokenLoginContinuation(
    private val viewModel: GoogleSignInViewModel,
    private val tokenId: String
) {
    suspend operator fun invoke() {
        val result = viewModel.loginRepository.fetchLoginResult(tokenId)
        val (statusCode, message) = result

        viewModel.emitUiEffect(TokenLoginResult(statusCode, message))

        // For any status other than success, loadingState is set to true.
        if (statusCode != StatusCode.success) {
            viewModel.loadingState.value = true
        }
    }
}
