/*
 * Draws BotActionBar.overflowMenuButton with a fixed click callback, ignoring the caller's flags
 * and sending its stored changed bits with bit 0 set.
 */
package com.oblelia.ui.bot.actionbar

import actions.BotActionBar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class BotActionButton(
    private val changed: Int,
    private val onClick: () -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        BotActionBar.overflowMenuButton(onClick, composer, updateChangedFlags(changed or 1))
    }
}
