/*
 * Holds the arguments for CacheUtils.LoginScaffold and, on invoke, calls it again with the
 * supplied Composer. Its flags come from changed or 1, passed through updateChangedFlags, rather
 * than from the Int parameter.
 */
package com.oblelia.ui.login

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.common.CacheUtils
import app.functions.BinaryFunction

/**
 * Re-invokes [CacheUtils.LoginScaffold] with updated changed flags.
 */
class LoginScaffoldLambda(
    private val changed: Int,
    private val loginUiStateProvider: Function0<UiState>,
    private val content: BinaryFunction<Composer, Int, Unit>
) : BinaryFunction<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        CacheUtils.LoginScaffold(
            loginUiStateProvider, content, p1, updateChangedFlags(changed or 1)
        )
    }
}
