/*
 * Turns login screen events into one-shot actions that the screen collects through eventFlow.
 * onEvent launches a coroutine per event. Provider results from Google or Apple are sorted by
 * status code: a success signs in through the repository before reporting success, and other codes
 * become signup or error actions. An entered email runs LoginByEmailOrPhoneCoroutine, whose
 * callbacks feed a VerificationCodeSentEvent back into onEvent, so one email submission passes
 * through onEvent twice.
 */
package com.oblelia.viewmodel.login

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.graphql.schema.StatusCode
import com.oblelia.data.model.login.AuthProvider
import com.oblelia.data.model.login.LoginByEmailOrPhoneCoroutine
import com.oblelia.data.model.login.LoginModel
import com.oblelia.data.model.logging.AppLogger
import logging.logWarning
import auth.LoginMethod as SignupMethod
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EmailLoginViewModel(
    private val application: Application,
    private val loginRepository: LoginModel,
): ViewModel() {
    companion object

    /**
     * The channel has no buffer, so each send suspends its launched coroutine until a collector
     * takes the action, and receiveAsFlow hands each action to exactly one collector.
     */
    private val eventChannel = Channel<LoginAction>()
    val eventFlow = eventChannel.receiveAsFlow()
    /** The events under the name their collector (CollectLoginEventsCoroutine) reads. */
    val events get() = eventFlow

    /**
     * Returns at once, since the work runs in a coroutine tied to the ViewModel's lifetime.
     */
    fun onEvent(event: LoginUiEvent) {
        viewModelScope.launch {
            when (event) {
                is GoogleLoginEvent -> {
                    when (event.loginStatus) {
                        // The success action is sent only after signInWithProvider returns, so the
                        // screen reacts to a completed sign-in.
                        StatusCode.success, StatusCode.success_signup -> {
                            loginRepository.signInWithProvider(
                                provider = AuthProvider.GOOGLE,
                                statusCode = event.loginStatus
                            )
                            eventChannel.send(OnLoginSuccessAction.INSTANCE)
                        }
                        // A missing birthday and an incomplete agreement both keep the Google
                        // method but go out as two different event types.
                        StatusCode.birthday_not_found -> {
                            eventChannel.send(SignupMethodChangedEvent(SignupMethod.google))
                        }
                        StatusCode.agreement_acceptance_incomplete -> {
                            eventChannel.send(SignupMethodEvent(SignupMethod.google))
                        }
                        else -> {
                            // The event's own error message is preferred, and the string resource
                            // is used only when that message is null.
                            AppLogger.logWarning("EmailLoginViewModel", "Invalid status in onGoogleLogin: ${event.loginStatus}")
                            eventChannel.send(
                                OnCredentialEntered(
                                    event.errorMessage ?: application.getString(
                                        2131820836
                                    )
                                )
                            )
                        }
                    }
                }
                is VerificationCodeSentEvent -> {
                    // Only a user who was not found gets a signup state. For example, userNotFound
                    // true with SIGNUP_EMAIL_MISSING gives CONTINUED, userNotFound true with any
                    // other state gives STARTED, and userNotFound false gives null.
                    val signupFlowState = when {
                        event.userNotFound -> {
                            if (event.signupMissingInfoState == SignupMissingInfoState.SIGNUP_EMAIL_MISSING)
                                SignupFlowState.CONTINUED
                            else SignupFlowState.STARTED
                        }
                        else -> null
                    }
                    eventChannel.send(
                        OnLoginRequested(
                            event.emailAddress,
                            signupFlowState
                        )
                    )
                }
                is ContinueWithAppleEvent -> {
                    // Follows the Google branch, with one extra case for a status that reports no
                    // recently verified email.
                    when(event.loginStatus) {
                        StatusCode.success, StatusCode.success_signup -> {
                            loginRepository.signInWithProvider(
                                provider = AuthProvider.APPLE,
                                statusCode = event.loginStatus
                            )
                            eventChannel.send(OnLoginSuccessAction.INSTANCE)
                        }
                        StatusCode.recently_verified_email_not_found -> {
                            eventChannel.send(OnSignupEmailMissingAction.INSTANCE)
                        }
                        StatusCode.birthday_not_found -> {
                            eventChannel.send(SignupMethodChangedEvent(SignupMethod.apple))
                        }
                        StatusCode.agreement_acceptance_incomplete -> {
                            eventChannel.send(SignupMethodEvent(SignupMethod.apple))
                        }
                        else -> {
                            AppLogger.logWarning("EmailLoginViewModel", "Invalid status in onContinueWithApple: ${event.loginStatus}")
                            eventChannel.send(
                                OnCredentialEntered(
                                    event.errorMessage ?: application.getString(2131820836)
                                )
                            )
                        }
                    }
                }
                is EmailEnteredEvent -> {
                    // Because withContext suspends, this launched coroutine waits here until run()
                    // returns.
                    withContext(Dispatchers.Main) {
                        val onErrorMessage = event.onErrorString
                        // The two callbacks differ only in userNotFound, and both tell the event
                        // that the code was sent before they re-enter onEvent.
                        LoginByEmailOrPhoneCoroutine(
                            emailAddress = event.emailAddress,
                            phoneNumber = null,
                            loginModel = loginRepository,
                            onSuccess = {
                                event.onVerificationCodeSent()
                                onEvent(
                                    VerificationCodeSentEvent(
                                        emailAddress = event.emailAddress,
                                        userNotFound = false,
                                        signupMissingInfoState = event.signupMissingInfoState
                                    )
                                )
                            },
                            onUserNotFound = {
                                event.onVerificationCodeSent()
                                onEvent(
                                    VerificationCodeSentEvent(
                                        emailAddress = event.emailAddress,
                                        userNotFound = true,
                                        signupMissingInfoState = event.signupMissingInfoState
                                    )
                                )
                            },
                            onError = onErrorMessage,
                        ).run()
                    }
                }
                // Compared by equality against the singleton rather than by type.
                SwitchLoginMethodEvent.INSTANCE -> {
                    eventChannel.send(OnSwitchToPhoneLoginAction.INSTANCE)
                }
                else -> {

                }
            }
        }
    }
}
