/*
 * Forwards upstream true only when a bot model is present and its messagePointLimit is not free; a
 * null model yields false.
 */
package com.oblelia.domain.usecases.subscription

import com.oblelia.data.model.bot.ChatBotModel
import kotlinx.coroutines.flow.FlowCollector

class BotPresenceCollector(val upstream: FlowCollector<Boolean>) : FlowCollector<ChatBotModel?> {
    override suspend fun emit(value: ChatBotModel?) {
        val bol = value != null && !value.messagePointLimit.isFree()

        upstream.emit(bol)
    }
}
