/*
 * Error callback that reports a failed signup to TermsConsentViewModel.handleLoginResult with a
 * null status and the error message.
 */
package com.oblelia.ui.login

import auth.LoginMethod

class SignupErrorCallback(
    private val viewModel: TermsConsentViewModel,
    private val signupMethod: LoginMethod
) : (String) -> Unit {
    override fun invoke(errorMessage: String) {
        viewModel.handleLoginResult(signupMethod, null, errorMessage)
    }
}
