package com.oblelia.ui.bot

import com.oblelia.data.model.bot.ChatBotModel
import com.oblelia.ui.components.modals.YourBots

class ChatBotModelClick(private val data: YourBots) : (ChatBotModel) -> Unit {
    override fun invoke(bot: ChatBotModel) {
        // Passes the bot handle as the input text.
        data.onInputChange(bot.handle)
    }
}
