package com.oblelia.ui.bot

import com.oblelia.data.repository.ExploreBotsData

/**
 * Click handler that passes the bot's id to onBotSelected.
 */
class BotSelectAction(
    private val onBotSelected: (Long) -> Unit,
    private val bot: ExploreBotsData,
) : () -> Unit {
    override fun invoke() {
        onBotSelected(bot.botId)
    }
}
