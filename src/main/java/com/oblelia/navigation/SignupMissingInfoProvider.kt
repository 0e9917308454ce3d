/*
 * Returns the latest SignupMissingInfoState from the held State each time it is called, rather
 * than a value captured at construction.
 */
package com.oblelia.navigation

import androidx.compose.runtime.State
import com.oblelia.viewmodel.login.SignupMissingInfoState

internal class SignupMissingInfoProvider(
    private val signupMissingInfoState: State<SignupMissingInfoState>
) : () -> SignupMissingInfoState {
    override fun invoke(): SignupMissingInfoState {
        return signupMissingInfoState.value
    }
}
