package com.oblelia.ui.login

import auth.LoginMethod
import app.graphql.schema.StatusCode

/**
 * Continuation for handling successful signup.
 */
class SignupSuccessContinuation(
    private val viewModel: LoginViewModel,
    private val signupMethod: LoginMethod
) {
    suspend operator fun invoke() {
        // The success effect is emitted only after signIn returns.
        viewModel.loginRepository.signIn(signupMethod, StatusCode.success_signup)
        viewModel.emitUiEffect(SignupSuccessState)
    }
}
