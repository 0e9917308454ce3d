package com.oblelia.viewmodel.home

import com.oblelia.data.model.bot.ChatBotModel
import com.oblelia.ui.home.BotNameAction

/**
 * Sends a [BotNameAction] event for the given bot.
 * 
 * @param bot The bot to send the event for.
 */
suspend fun HomeViewModel.sendBotDetailsEventSuspend(bot: ChatBotModel) {
    // Carries only the display name, not the whole bot model.
    eventChannel.send(BotNameAction(bot.displayName))
}
