/*
 * Wraps a ChatBotModelRepository, which GetBotSubscriptionUseCase reads directly to observe a bot.
 */
package com.oblelia.domain.usecases.subscription

import com.oblelia.data.model.bot.ChatBotModelRepository

class ChatBotModelUseCase(val chatBotModelRepository: ChatBotModelRepository)
