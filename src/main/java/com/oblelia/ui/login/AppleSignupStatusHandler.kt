/*
 * Callback object that forwards each Apple signup status and optional message to
 * LoginViewModel.handleSignupResult, tagged with the signup method fixed at construction.
 */
package com.oblelia.ui.login

import auth.LoginMethod
import app.graphql.schema.StatusCode

class AppleSignupStatusHandler(
    private val viewModel: LoginViewModel,
    private val signupMethod: LoginMethod
) : (StatusCode, String?) -> Unit {
    override fun invoke(status: StatusCode, message: String?) {
        viewModel.handleSignupResult(signupMethod, status, message)
    }
}
