/*
 * Maps the current signup missing-info state through StateUtils.mapSignupMissingInfo, reading the
 * State on each call so results follow its latest value.
 */
package com.oblelia.navigation

import androidx.compose.runtime.State
import com.oblelia.viewmodel.login.SignupMissingInfoState
import state.StateUtils

internal class SignupMissingInfoMapper(
    private val signupMissingInfoState: State<SignupMissingInfoState>
) : () -> Any? {
    override fun invoke(): Any? {
        return StateUtils.mapSignupMissingInfo(
            signupMissingInfoState = signupMissingInfoState.value
        )
    }
}
