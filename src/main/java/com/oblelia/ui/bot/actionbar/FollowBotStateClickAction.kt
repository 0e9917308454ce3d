/*
 * Click callback that reports the bot id and the follow state captured at construction to
 * onBotFollowBotStateButtonClick.
 */
package com.oblelia.ui.bot.actionbar

class FollowBotStateClickAction(
    private val onBotFollowBotStateButtonClick: (Long, Boolean) -> Unit,
    private val botId: Long,
    private val viewerIsFollower: Boolean
) : () -> Unit {
    override fun invoke() = onBotFollowBotStateButtonClick.invoke(botId, viewerIsFollower)
}
