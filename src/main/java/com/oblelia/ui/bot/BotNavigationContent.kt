/*
 * Wraps BotNavigation as a composable function object that passes onBack through and ignores both
 * composer and changed.
 */
package com.oblelia.ui.bot

import androidx.compose.runtime.Composer
import composables.BotNavigation

internal class BotNavigationContent(
    private val onBack: () -> Unit) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        BotNavigation(onBack = onBack)
    }
}
