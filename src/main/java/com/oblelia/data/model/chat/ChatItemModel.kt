/*
 * One chat list row: default bot details plus the chat's title, latest message, last interaction
 * time and member count.
 */
package com.oblelia.data.model.chat

import com.oblelia.ui.components.BotImageModel
import java.util.Date

data class ChatItemModel(
	val botId: Long,
	val botImageModel: BotImageModel,
	val chatId: Long,
	val displayName: String,
	val isDeleted: Boolean,
	val lastInteractionTime: Date,
	val title: String,
	val latestMessageText: String,
	val botMembersCount: Int
) {
	companion object
}
