/*
 * Draws BotActionBar.actionBarButton around a content lambda with a fixed click callback, ignoring
 * the caller's flags and sending the stored changed bits with bit 0 set.
 */
package com.oblelia.ui.bot.actionbar

import actions.BotActionBar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ClickableContentWrapper(
    private val changed: Int,
    private val onClick: () -> Unit,
    private val content: (Composer, Int) -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        BotActionBar.actionBarButton(onClick, content, composer, updateChangedFlags(changed or 1))
    }
}
