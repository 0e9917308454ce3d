/*
 * Marks the shared signup state as missing the email for Apple signup. StateFlow drops equal
 * values, so repeating the call emits nothing new.
 */
package com.oblelia.navigation

import kotlinx.coroutines.flow.MutableStateFlow
import com.oblelia.viewmodel.login.SignupMissingInfoState

class SetAppleSignupEmailMissingState(
    private val signupMissingInfoStateFlow: MutableStateFlow<SignupMissingInfoState>,
) : () -> Unit {
    override fun invoke() {
        signupMissingInfoStateFlow.value =
            SignupMissingInfoState.SIGNUP_EMAIL_MISSING_FOR_APPLE_SIGNUP
    }
}
