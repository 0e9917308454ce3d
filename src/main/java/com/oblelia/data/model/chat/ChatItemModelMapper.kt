/*
 * Flattens a chat list edge into a ChatItemModel, taking bot details from the chat's default bot
 * and text from its latest message fragment.
 */
package com.oblelia.data.model.chat

import com.oblelia.ui.components.BotImageModel
import com.oblelia.ui.components.BotImageModelCompanion
import poe.graphql.Edge4
import mapping.latestMessageFragment
import app.graphql.schema.DeletionState
import java.util.Date

fun toChatItemModel(edge: Edge4): ChatItemModel {
	val edgeNode = edge.node.chatListChatFragment
	val latestMessage = latestMessageFragment(edge)
	val defaultBot = edgeNode.defaultBotObject.chatListBotFragment
	val botId = defaultBot.botId
	val botImageModel = BotImageModelCompanion.fromFragment(defaultBot.botImageInfoFragment)
	val chatId = edgeNode.chatId
	val botName = defaultBot.displayName
	// Only hard_deleted marks the bot as deleted; any other deletion state counts as present.
	val isDeleted = defaultBot.deletionState == DeletionState.hard_deleted
	// Date takes milliseconds, so the value is divided by 1000; for example 1,700,000,000,000,000
	// becomes 1,700,000,000,000.
	val lastInteractionTime = Date(edgeNode.lastInteractionTime / 1000)
	// A missing title or latest message becomes an empty string rather than null.
	val title = edgeNode.title ?: ""
	val text = latestMessage?.text ?: ""
	val botMembersCount = edgeNode.botMembersCount

	return ChatItemModel(botId, botImageModel, chatId, botName, isDeleted, lastInteractionTime, title, text, botMembersCount)
}

/**
 * The chat list's edge-to-item mapping, as the repositories are handed it.
 */
class ChatItemModelMapper
