/*
 * Collects bot values from a flow, casting each one to ChatBotModel. For each bot it saves the bot
 * name with the held title and message, then sets the view model's bot info.
 */
package com.oblelia.viewmodel.chat

import com.oblelia.data.model.bot.ChatBotModel
import kotlinx.coroutines.flow.FlowCollector
import mappers.toBotInfo

class BotSelectionCollector(
    val viewModel: ChatViewModel,
    val title: String,
    val message: String,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        handleBot((value as ChatBotModel))
    }

    suspend fun handleBot(bot: ChatBotModel) {
        ChatViewModel.saveBotName(viewModel, bot, title, message)
        viewModel.setBotInfo(bot.toBotInfo())
    }
}
