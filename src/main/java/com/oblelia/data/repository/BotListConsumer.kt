/*
 * Acts as a callback that overwrites the repository's bot flow value with each bot list it
 * receives, so collectors see only the latest list.
 */
package com.oblelia.data.repository

import com.oblelia.data.model.bot.ChatBotModel

class BotListConsumer(
    private val repository: AvailableBotsRepository
) : (List<ChatBotModel>) -> Unit {
    override fun invoke(botList: List<ChatBotModel>) {
        repository.botsFlow.value = botList
    }
}
