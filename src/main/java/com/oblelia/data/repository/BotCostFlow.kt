/*
 * Turns a bot query result into a chat bot model through the converter's chatBotModelRepository
 * and forwards it upstream.
 */
package com.oblelia.data.repository

import com.oblelia.data.model.bot.ChatBotModel
import poe.graphql.BotData2
import kotlinx.coroutines.flow.FlowCollector

internal class BotCostFlow(
    val upstream: FlowCollector<ChatBotModel?>,
    val converter: UserRepositoryImpl,
) : FlowCollector<Result<BotData2?>> {

    override suspend fun emit(value: Result<BotData2?>) {
        val data = value.getOrNull()
        val bot = data?.bot?.botFragment?.let { botFragment ->
            converter.chatBotModelRepository.toChatBotModel(
                botFragment,
            )
        }
        // Null goes out on failure or when the bot or its fragment is missing, so upstream
        // receives exactly one value per result.
        upstream.emit(bot)
    }
}
