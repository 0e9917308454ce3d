/*
 * Callback that passes a non-null status and optional message to
 * TermsConsentViewModel.handleLoginResult for the fixed signup method.
 */
package com.oblelia.ui.login

import auth.LoginMethod
import app.graphql.schema.StatusCode

class NullCheckedSignupStatusHandler(
    private val viewModel: TermsConsentViewModel,
    private val signupMethod: LoginMethod
) : (StatusCode, String?) -> Unit {
    override fun invoke(status: StatusCode, message: String?) {
        viewModel.handleLoginResult(signupMethod, status, message)
    }
}
