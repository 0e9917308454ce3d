/*
 * Draws BotActionBar.followBotStateButton for a fixed follow state and click callback, ignoring
 * the incoming flags and passing its stored changed bits with bit 0 forced on.
 */
package com.oblelia.ui.bot.actionbar

import actions.BotActionBar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class FollowBotStateButton(
    private val viewerIsFollower: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        BotActionBar.followBotStateButton(viewerIsFollower, onClick, composer, updateChangedFlags(changed or 1))
    }
}
