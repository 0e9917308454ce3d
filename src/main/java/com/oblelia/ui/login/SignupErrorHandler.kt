/*
 * Error callback that reports a failed signup to LoginViewModel.handleSignupResult with a null
 * status and the message.
 */
package com.oblelia.ui.login

import auth.LoginMethod

class SignupErrorHandler(
    private val viewModel: LoginViewModel,
    private val signupMethod: LoginMethod
) : (String) -> Unit {
    override fun invoke(errorMessage: String) {
        viewModel.handleSignupResult(signupMethod, null, errorMessage)
    }
}
