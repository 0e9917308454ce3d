/*
 * Adapts a bot-model collector to take query results. Each result is unwrapped to its bot fragment
 * and converted by the repository; a failure or a missing bot or fragment is emitted as null.
 */
package com.oblelia.data.model.bot

import kotlinx.coroutines.flow.FlowCollector
import poe.graphql.BotData2

class ChatBotModelFlowMapper(
    private val upstream: FlowCollector<ChatBotModel?>,
    private val mapper: ChatBotModelRepository
) : FlowCollector<Result<BotData2>> {

    override suspend fun emit(value: Result<BotData2>) {
        upstream.emit(value.getOrNull()?.bot?.botFragment?.let { botFragment ->
            mapper.toChatBotModel(botFragment)
        })
    }
}
