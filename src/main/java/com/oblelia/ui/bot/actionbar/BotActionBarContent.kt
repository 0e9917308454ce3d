/*
 * Binds one bot's id, follow state and share link, its action callbacks and a primary button
 * composable into a (Composer, Int) lambda that draws BotActionBar.botActionBar. Only the
 * remove-from-list check is a provider; the follow state and other plain values are frozen at
 * construction, so a changed follow state needs a new instance.
 */
package com.oblelia.ui.bot.actionbar

import actions.BotActionBar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class BotActionBarContent(
    private val botId: Long,
    private val viewerIsFollower: Boolean,
    private val shareLink: String,

    private val canRemoveFromBotListProvider: () -> Boolean,

    // Actions
    private val onBotShareClick: (String) -> Unit,
    private val onBotFollowBotStateButtonClick: (Long, Boolean) -> Unit,
    private val onBotOverflowMenuClick: () -> Unit,

    private val primaryActionButton: (Composer, Int) -> Unit,
    private val shouldShowPrompt: Boolean,
    private val isDeleted: Boolean,
    private val changed: Int,
    private val default: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // As in the other wrappers, the incoming flags are ignored, the stored changed bits get
        // bit 0 set before updateChangedFlags, and default passes through unchanged.
        BotActionBar.botActionBar(
            botId,
            viewerIsFollower,
            shareLink,
            canRemoveFromBotListProvider,
            onBotShareClick,
            onBotFollowBotStateButtonClick,
            onBotOverflowMenuClick,
            primaryActionButton,
            shouldShowPrompt,
            isDeleted,
            composer,
            updateChangedFlags(changed or 1),
            default
        )
    }
}
