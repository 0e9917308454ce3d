/*
 * Routes the login view model's events into navigation and UI callbacks by collecting its
 * eventFlow with a LoginEventCollector.
 */
package com.oblelia.navigation

import android.content.Context
import auth.LoginMethod
import com.oblelia.viewmodel.login.LoginViewModel2
import com.oblelia.viewmodel.login.SignupFlowState

// Forwards every login event of the view model to the matching callback.
suspend fun collectLoginEvents(
    viewModel: LoginViewModel2,
    context: Context,
    onSignupEmailMissingForAppleSignup: () -> Unit,
    onVerificationCodeSent: (email: String, phone: String, signupFlowState: SignupFlowState) -> Unit,
    onAgreementAcceptanceIncomplete: (signupMethod: LoginMethod) -> Unit,
    onBirthdayNotFound: (signupMethod: LoginMethod) -> Unit,
    onLoginSuccess: () -> Unit,
) {
    // collect suspends this function while the flow emits and hands each event to the collector in
    // order. Cancelling the calling coroutine stops it if the flow never completes.
    viewModel.eventFlow.collect(
        LoginEventCollector(
            context,
            onSignupEmailMissingForAppleSignup,
            onVerificationCodeSent,
            onAgreementAcceptanceIncomplete,
            onBirthdayNotFound,
            onLoginSuccess,
        ),
    )
}
