/*
 * Wraps a recompose call: invoke calls CacheUtils.LoginContent with the stored state provider and
 * event handler. It takes its flags from the saved changed value with bit 1 set, passed through
 * updateChangedFlags, rather than from the Int argument.
 */
package com.oblelia.ui.login

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.common.CacheUtils
import app.functions.UnaryFunction
import app.functions.BinaryFunction

/**
 * Re-invokes [CacheUtils.LoginContent] with updated changed flags.
 */
class LoginContentLambda(
    private val changed: Int,
    private val loginUiStateProvider: Function0<UiState>,
    private val onLoginEvent: UnaryFunction<LoginEvent, Unit>
) : BinaryFunction<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        CacheUtils.LoginContent(
            updateChangedFlags(changed or 1), p1, loginUiStateProvider, onLoginEvent
        )
    }
}
