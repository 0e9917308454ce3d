/*
 * Dispatches one login UI event to view-model work. Network-backed events run inside
 * runWithLoading. Provider logins hand successful status codes to
 * loginRepository.signInWithProvider and report outcomes as events on viewModel.eventChannel.
 * Email and phone entries request a verification code and pass the result to handleLoginResult.
 * The two state-only events rewrite viewModel.uiState through a compare-and-set retry loop, so a
 * concurrent writer's update is never silently overwritten.
 */
package com.oblelia.viewmodel.login

import com.oblelia.data.model.logging.AppLogger
import com.oblelia.data.model.login.AuthProvider
import com.oblelia.ui.login.EmailEnteredEvent
import com.oblelia.ui.login.EmptyValidationStatus
import com.oblelia.ui.login.LoginMethod
import com.oblelia.ui.login.PhoneEnteredEvent
import com.oblelia.ui.login.ShowEmailErrorEvent
import com.oblelia.ui.login.ValidResult
import logging.logMessage
import app.graphql.schema.StatusCode
import auth.LoginMethod as SignupMethod

/**
 * Routes one LoginUiEvent to the matching LoginViewModel2 work. Event types not listed here are
 * ignored.
 */
class LoginEventHandlerContinuation(
    @JvmField val event: LoginUiEvent,
    @JvmField val viewModel: LoginViewModel2
) {
    suspend operator fun invoke() {
        when (event) {
            is GoogleLoginEvent -> viewModel.runWithLoading {
                // The status is nullable here. A null status, or any code not matched below, falls
                // to the else branch. For example, recently_verified_email_not_found is handled
                // for Apple but not for Google.
                val loginStatus = event.loginStatus
                when (loginStatus) {
                    StatusCode.success, StatusCode.success_signup -> {
                        // The repository call finishes before the success event is sent, so if it
                        // throws, no OnLoginSuccessEvent goes out.
                        viewModel.loginRepository.signInWithProvider(AuthProvider.GOOGLE, loginStatus)
                        viewModel.eventChannel.send(OnLoginSuccessEvent.INSTANCE)
                    }
                    // These two incomplete-signup codes send different event types, each tagged
                    // with the google signup method.
                    StatusCode.birthday_not_found -> viewModel.eventChannel.send(SignupMethodRequested(SignupMethod.google))
                    StatusCode.agreement_acceptance_incomplete -> viewModel.eventChannel.send(SignupMethodSelected(SignupMethod.google))
                    else -> {
                        AppLogger.logMessage("LoginViewModel", "Invalid status in onGoogleLogin: " + loginStatus)
                        // The provider's own errorMessage is preferred, and a fixed string
                        // resource is used only when it is null.
                        viewModel.eventChannel.send(OnEmailEntered(event.errorMessage ?: viewModel.application.getString(2131820836)))
                    }
                }
            }
            // This toggles the method: EMAIL becomes PHONE, and any other value becomes EMAIL.
            // Both validation slots are reset to EmptyValidationStatus.
            SwitchLoginMethodEvent.INSTANCE -> {
                // Retry until the state update is applied atomically
                do {
                    // A fresh snapshot is read on each pass. If another update lands between the
                    // read and compareAndSet, the copy is rebuilt from the newer state instead of
                    // replacing it.
                    val currentState = viewModel.uiState.value
                    val updatedState = currentState.copy(
                        EmptyValidationStatus,
                        EmptyValidationStatus,
                        if (currentState.loginMethod == LoginMethod.EMAIL) LoginMethod.PHONE else LoginMethod.EMAIL
                    )
                } while (!viewModel.uiState.compareAndSet(currentState, updatedState))
            }
            is EmailEnteredEvent -> viewModel.runWithLoading {
                // An empty address sends no request, and handleLoginResult is not called.
                // Otherwise the repository result is passed on together with the address that
                // produced it.
                if (event.emailAddress.length != 0) {
                    val result = viewModel.loginRepository.requestVerificationCode(emailAddress = event.emailAddress)
                    viewModel.handleLoginResult(email = event.emailAddress, loginResult = result)
                }
            }
            is PhoneEnteredEvent -> viewModel.runWithLoading {
                // This mirrors the email branch, keyed by phone number.
                if (event.phoneNumber.length != 0) {
                    val result = viewModel.loginRepository.requestVerificationCode(phoneNumber = event.phoneNumber)
                    viewModel.handleLoginResult(phone = event.phoneNumber, loginResult = result)
                }
            }
            ShowEmailErrorEvent -> {
                // Retry until the state update is applied atomically
                do {
                    val currentState = viewModel.uiState.value
                    // The first slot gets an error built from a string resource, and the second
                    // slot is cleared with ValidResult(null).
                    val updatedState = currentState.copy(
                        ValidResult(viewModel.application.getString(2131821417)),
                        ValidResult(null)
                    )
                } while (!viewModel.uiState.compareAndSet(currentState, updatedState))
            }
            is ContinueWithAppleEvent -> viewModel.runWithLoading {
                val loginStatus = event.loginStatus
                when (loginStatus) {
                    StatusCode.success, StatusCode.success_signup -> {
                        viewModel.loginRepository.signInWithProvider(AuthProvider.APPLE, loginStatus)
                        viewModel.eventChannel.send(OnLoginSuccessEvent.INSTANCE)
                    }
                    // This missing-email code is routed only for Apple and has its own event.
                    StatusCode.recently_verified_email_not_found -> viewModel.eventChannel.send(OnSignupEmailMissingEvent.INSTANCE)
                    StatusCode.birthday_not_found -> viewModel.eventChannel.send(SignupMethodRequested(SignupMethod.apple))
                    StatusCode.agreement_acceptance_incomplete -> viewModel.eventChannel.send(SignupMethodSelected(SignupMethod.apple))
                    else -> {
                        AppLogger.logMessage("LoginViewModel", "Invalid status in onContinueWithApple: " + loginStatus)
                        viewModel.eventChannel.send(OnEmailEntered(event.errorMessage ?: viewModel.application.getString(2131820836)))
                    }
                }
            }
            else -> Unit
        }
    }
}
