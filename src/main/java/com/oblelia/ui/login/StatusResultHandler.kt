package com.oblelia.ui.login

import app.graphql.schema.StatusCode

/**
 * `(StatusCode?, String?) -> Unit` that reports a status to [LoginViewModel], turning a plain success into a
 * signup success.
 */
internal class StatusResultHandler(
    private val viewModel: LoginViewModel,
) : (StatusCode?, String?) -> Unit {
    override fun invoke(statusCode: StatusCode?, identity: String?) {
        // Only plain success is upgraded to success_signup. Every other code, including null,
        // passes through unchanged.
        if (statusCode == StatusCode.success) {
            viewModel.onSignup(StatusCode.success_signup, identity)
        } else {
            viewModel.onSignup(statusCode, identity)
        }
    }
}
