package com.oblelia.ui.login

import app.graphql.schema.StatusCode

/**
 * `(StatusCode?, String?) -> Unit` that reports a status to [LoginWithCodeViewModel], turning a plain success into a
 * signup success.
 */
internal class StatusResultHandler(
    private val viewModel: LoginWithCodeViewModel,
) : (StatusCode?, String?) -> Unit {
    override fun invoke(statusCode: StatusCode?, identity: String?) {
        // Only plain success is upgraded to success_signup. Every other code, including null,
        // passes through unchanged.
        if (statusCode == StatusCode.success) {
            LoginWithCodeViewModel.onSignup(viewModel, StatusCode.success_signup, identity)
        } else {
            LoginWithCodeViewModel.onSignup(viewModel, statusCode, identity)
        }
    }
}
