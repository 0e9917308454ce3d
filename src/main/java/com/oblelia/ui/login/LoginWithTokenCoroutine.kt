/*
 * Logs in with a Google ID token through the login repository and emits a LoginStatusEffect with
 * the returned status and message. It sets loadingState to true only when the status is not
 * success.
 */
package com.oblelia.ui.login

import app.graphql.schema.StatusCode

class LoginWithTokenCoroutine(
    private val viewModel: GoogleSignInViewModel,
    private val tokenId: String
) {
    suspend operator fun invoke() {
        val result = viewModel.loginRepository.fetchLoginResult(idToken = tokenId)
        val status = result.first
        val errorMessage = result.second
        viewModel.emitUiEffect(LoginStatusEffect(status, errorMessage))
        if (status != StatusCode.success) {
            viewModel.loadingState.value = true
        }
    }
}
