package com.oblelia.ui.login

import app.graphql.schema.StatusCode
import auth.LoginMethod

/**
 * Hands the e-mail sign-up's status and message to the birthday step's view model.
 */
class SignupMethodHandler(
    private val viewModel: LoginViewModel,
    private val signupMethod: LoginMethod
) : (StatusCode?, String?) -> Unit {
    override fun invoke(status: StatusCode?, message: String?) {
        viewModel.handleSignupResult(signupMethod, status, message)
    }
}
