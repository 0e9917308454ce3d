/*
 * Exposes a Compose login state holder as a no-argument function that reads its current value on
 * every call.
 */
package com.oblelia.navigation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.oblelia.ui.login.LoginUiState

class LoginUiStateGetter(loginUiStateDelegate: MutableState<LoginUiState>) :
    () -> LoginUiState {
    /**
     * Typed as read-only State, so this getter cannot write it.
     */
    private val loginUiStateDelegate: State<LoginUiState> = loginUiStateDelegate

    override fun invoke(): LoginUiState = loginUiStateDelegate.value
}
