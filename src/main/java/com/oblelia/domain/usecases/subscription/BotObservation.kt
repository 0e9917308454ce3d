package com.oblelia.domain.usecases.subscription

import com.oblelia.data.model.bot.ChatBotModel
import com.oblelia.data.model.bot.ChatBotModelRepository
import com.oblelia.data.model.bot.MessagePointLimitModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The held model of the bot with this display name (the name callers pass), null while the
 * repository holds none. ChatBotModelRepository itself has no bot flow to watch.
 */
fun ChatBotModelRepository.observeBot(botName: String): Flow<ChatBotModel?> = flow {
    emit(synchronized(botCache) { botCache.values.firstOrNull { it.displayName == botName } })
}

/** A limit that gives no reason for limiting the bot's messages. */
fun MessagePointLimitModel.isFree(): Boolean = remainingMessagesLimitReason == null
