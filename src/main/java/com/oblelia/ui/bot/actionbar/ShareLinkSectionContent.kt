/*
 * Behaves the same as ShareLinkButtonContent: draws BotActionBar.shareButton with the fixed link
 * and callback, the stored changed bits with bit 0 set, and the default mask.
 */
package com.oblelia.ui.bot.actionbar

import actions.BotActionBar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ShareLinkSectionContent(
    private val shareLink: String,
    private val onBotShareClick: (String) -> Unit,
    private val changed: Int,
    private val default: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        BotActionBar.shareButton(shareLink, onBotShareClick, composer, updateChangedFlags(changed or 1), default)
    }
}
