/*
 * Sets the shared signup state flow to the state for an Apple signup that lacks an email.
 * StateFlow does not notify collectors again if that state is already set.
 */
package com.oblelia.navigation

import com.oblelia.viewmodel.login.SignupMissingInfoState
import kotlinx.coroutines.flow.MutableStateFlow

class SignupAppleEmailMissingNavigator(
    private val signupMissingInfoStateFlow: MutableStateFlow<SignupMissingInfoState>
) : () -> Unit {
    override fun invoke() {
        val flow = signupMissingInfoStateFlow
        val signupMissingInfoState = SignupMissingInfoState.SIGNUP_EMAIL_MISSING_FOR_APPLE_SIGNUP
        flow.value = signupMissingInfoState
    }
}
