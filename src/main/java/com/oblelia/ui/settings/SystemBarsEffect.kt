/*
 * Disposable effect that sets the navigation bar color and icon darkness once on entry and does
 * nothing on dispose, so the color remains after the effect leaves.
 */
package com.oblelia.ui.settings

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.graphics.Color
import statusbar.SystemBarStyler

internal class SystemBarsEffect(
    private val bgColor: Long,
    private val systemUiController: SystemBarStyler,
    private val useDarkIcons: Boolean
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // bgColor holds packed Color bits, which are reinterpreted as unsigned to build the Color
        // value.
        systemUiController.applyNavigationBarColor(Color(bgColor.toULong()), useDarkIcons)
        return scope.onDispose {}
    }
}
