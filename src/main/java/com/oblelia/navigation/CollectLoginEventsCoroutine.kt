/*
 * Feeds the email login view model's event flow into a login-kind NavEventCollector. That
 * collector turns each event into a toast or into a call to one of the six navigation callbacks
 * held here.
 */
package com.oblelia.navigation

import android.content.Context
import auth.LoginMethod
import com.oblelia.viewmodel.login.EmailLoginViewModel
import com.oblelia.viewmodel.login.SignupFlowState

/**
 * Coroutine body that collects the view model's login events and dispatches
 * them to the navigation callbacks.
 */
class CollectLoginEventsCoroutine(
    private val viewModel: EmailLoginViewModel,
    private val context: Context,
    private val onSignupEmailMissingForAppleSignup: () -> Unit,
    private val onVerificationCodeSent: (String, String?, SignupFlowState?) -> Unit,
    private val onAgreementAcceptanceIncomplete: (LoginMethod) -> Unit,
    private val onBirthdayNotFound: (LoginMethod) -> Unit,
    private val onLoginSuccess: () -> Unit,
    private val onSwitchToPhoneLogin: () -> Unit,
) {
    /**
     * Suspends for as long as the events flow keeps emitting, so it must run in a coroutine whose
     * cancellation ends the collection; it returns only if the flow completes.
     */
    suspend fun collect() {
        // A new collector is built on each call, so every event is handled with the callbacks
        // given at construction.
        viewModel.events.collect(
            NavEventCollector(
                context = context,
                onSignupEmailMissingForAppleSignup = onSignupEmailMissingForAppleSignup,
                onVerificationCodeSent = onVerificationCodeSent,
                onAgreementAcceptanceIncomplete = onAgreementAcceptanceIncomplete,
                onBirthdayNotFound = onBirthdayNotFound,
                onLoginSuccess = onLoginSuccess,
                onSwitchToPhoneLogin = onSwitchToPhoneLogin,
            )
        )
    }
}
