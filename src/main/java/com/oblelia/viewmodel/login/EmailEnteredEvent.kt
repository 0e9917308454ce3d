/*
 * An entered email address with error and code-sent callbacks, plus optional signup-missing state.
 */
package com.oblelia.viewmodel.login

data class EmailEnteredEvent(
    val emailAddress: String,
    val onErrorString: (String) -> Unit,
    val onVerificationCodeSent: () -> Unit,
    val signupMissingInfoState: SignupMissingInfoState?
) : LoginUiEvent
