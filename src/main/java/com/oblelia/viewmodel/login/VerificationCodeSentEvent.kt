/*
 * Verification-code-sent result: an email address, a user-not-found flag, and optional
 * signup-missing state.
 */
package com.oblelia.viewmodel.login

data class VerificationCodeSentEvent(
    val emailAddress: String,
    val userNotFound: Boolean,
    val signupMissingInfoState: SignupMissingInfoState?
) : LoginUiEvent
