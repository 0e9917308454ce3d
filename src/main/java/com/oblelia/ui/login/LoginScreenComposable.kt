/*
 * Calls CacheUtils.LoginScreen, passing the stored changed flags with bit 0 set through x_2.o; the
 * int passed to invoke is ignored.
 */
package com.oblelia.ui.login

import androidx.compose.runtime.Composer
import cache.CacheUtils

class LoginScreenComposable(private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, int: Int) {
        CacheUtils.LoginScreen(composer, androidx.compose.runtime.x_2.o(changed or 1))
    }
}
