package com.oblelia.navigation

import com.oblelia.viewmodel.login.SignupMissingInfoState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Action that sets the signup missing-info state to phone number missing.
 */
class SignupPhoneMissingAction(
    private val signupMissingInfoStateFlow: MutableStateFlow<SignupMissingInfoState>
) : () -> Unit {
    /**
     * Setting the same value again emits nothing, because StateFlow conflates equal values.
     */
    override fun invoke() {
        signupMissingInfoStateFlow.value = SignupMissingInfoState.SIGNUP_PHONE_NUMBER_MISSING
    }
}
