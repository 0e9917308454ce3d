package com.oblelia.ui.login

/**
 * Error path of a code check: the message (the server's, or the generic one) is shown under the
 * code field.
 */
class VerifyCodeFailureCallback(private val viewModel: LoginWithCodeViewModel) : (String) -> Unit {
    override fun invoke(errorMessage: String) {
        viewModel.setErrorMessage(errorMessage)
    }
}
