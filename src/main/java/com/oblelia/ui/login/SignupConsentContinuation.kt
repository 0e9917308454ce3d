/*
 * Submits the signup agreement results by the route each login method needs, then reports the
 * outcome back to SignupViewModel.
 */
package com.oblelia.ui.login

import auth.LoginMethod
import com.oblelia.data.model.logging.AppLogger
import app.graphql.schema.AgreementResults
import logging.logError

/**
 * Continuation for handling agree and proceed action.
 */
class SignupConsentContinuation(
    private val viewModel: SignupViewModel,
    private val signupMethod: LoginMethod,
    private val agreementResults: AgreementResults
) {
    suspend operator fun invoke() {
        when (signupMethod) {
            // The email route reports back through the SignupStatusHandler callback.
            LoginMethod.email -> {
                viewModel.loginRepository.submitLogin(
                    consentResults = agreementResults,
                    onResult = SignupStatusHandler(viewModel, signupMethod)
                )
            }
            // The Google route suspends until the status and message pair returns, then hands both
            // to the view model directly.
            LoginMethod.google -> {
                val (statusCode, message) = viewModel.loginRepository.fetchLoginResult(
                    consentResults = agreementResults
                )
                viewModel.handleLoginResult(signupMethod, statusCode, message)
            }
            // The Apple route gives the repository separate result and error callbacks.
            LoginMethod.apple -> {
                viewModel.loginRepository.handleSignInResult(
                    consentResults = agreementResults,
                    onResult = NullCheckedSignupStatusHandler(viewModel, signupMethod),
                    onError = SignupErrorCallback(viewModel, signupMethod)
                )
            }
            else -> {
                // For other methods, the code only logs an error; nothing is submitted and the
                // view model is not notified.
                AppLogger.logError("SignupConsentForm", "Unsupported signup method: $signupMethod")
            }
        }
    }
}
