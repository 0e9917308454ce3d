/*
 * Callback that forwards a possibly null status and an optional message to
 * TermsConsentViewModel.handleLoginResult, tagged with the fixed signup method.
 */
package com.oblelia.ui.login

import auth.LoginMethod
import app.graphql.schema.StatusCode

class SignupStatusHandler(
    private val viewModel: TermsConsentViewModel,
    private val signupMethod: LoginMethod
) : (StatusCode?, String?) -> Unit {
    override fun invoke(status: StatusCode?, message: String?) {
        viewModel.handleLoginResult(signupMethod, status, message)
    }
}
