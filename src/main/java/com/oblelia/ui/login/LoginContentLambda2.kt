/*
 * Restart lambda that calls LoginContent again with the captured provider and event callback.
 */
package com.oblelia.ui.login

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Recomposes [LoginContent] with the captured arguments.
 */
class LoginContentLambda2(
    private val changed: Int,
    private val loginUiStateProvider: () -> LoginUiState,
    private val onLoginEvent: (LoginScreenEvent) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // LoginContent takes the flags before the composer, unlike the other restart lambdas here.
        LoginContent(
            updateChangedFlags(changed or 1),
            composer,
            loginUiStateProvider,
            onLoginEvent
        )
    }
}
