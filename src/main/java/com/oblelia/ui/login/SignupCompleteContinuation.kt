package com.oblelia.ui.login

import auth.LoginMethod
import app.graphql.schema.StatusCode

/**
 * Continuation for handling successful completion of signup.
 */
class SignupCompleteContinuation(
    private val viewModel: SignupViewModel,
    private val signupMethod: LoginMethod
) {
    suspend operator fun invoke() {
        // signIn finishes before SignupCompleteState is emitted, so the effect never
        // precedes it.
        viewModel.loginRepository.signIn(signupMethod, StatusCode.success_signup)
        viewModel.emitUiEffect(SignupCompleteState)
    }
}
