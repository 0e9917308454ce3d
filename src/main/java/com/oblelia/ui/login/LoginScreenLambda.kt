/*
 * Re-invokes CacheUtils.LoginScreen with the stored modifier and defaults and the supplied
 * Composer. Its flags are built from changed or 1 via updateChangedFlags.
 */
package com.oblelia.ui.login

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.common.CacheUtils
import app.functions.BinaryFunction

class LoginScreenLambda(
    private val modifier: Modifier,
    private val changed: Int,
    private val defaults: Int
) : BinaryFunction<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        CacheUtils.LoginScreen(
            modifier, p1, updateChangedFlags(changed or 1), defaults
        )
    }
}
