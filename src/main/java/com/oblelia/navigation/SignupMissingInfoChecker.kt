package com.oblelia.navigation

import androidx.compose.runtime.State
import com.oblelia.viewmodel.login.SignupMissingInfoState
import signup.missingInfoOf

/**
 * Returns `true` when [missingInfoOf] reports nothing for the current
 * signup missing-info state.
 */
internal class SignupMissingInfoChecker(
    private val signupMissingInfoState: State<SignupMissingInfoState?>,
) : () -> Boolean {
    /**
     * A null state value goes to missingInfoOf unchanged; a null result means nothing is missing.
     */
    override fun invoke(): Boolean = missingInfoOf(signupMissingInfoState.value) == null
}
