/*
 * Describes one bot member of a chat: its id, name, image, deletion state, message point limit and
 * whether it is active.
 */
package com.oblelia.data.model.chat

import com.oblelia.data.model.bot.MessagePointLimitModel
import com.oblelia.ui.components.BotImageModel
import app.graphql.schema.DeletionState

data class ChatMemberBotModel(
	val botId: Long,
	val displayName: String,
	val imageModel: BotImageModel,
	val deletionState: DeletionState,
	val messagePointLimitModel: MessagePointLimitModel,
	val isActive: Boolean
)
