/*
 * Mutable state for one chat, with each changeable field wrapped in a Compose state so observers
 * recompose when handlers such as ChatMemberAddedHandler update it. The constructor values only
 * seed those states, and later changes go through the states.
 */
package com.oblelia.data.model.chat

import androidx.compose.runtime.mutableStateOf
import com.oblelia.data.model.bot.ChatBotModel
import androidx.compose.runtime.mutableIntStateOf as createIntState
import com.oblelia.data.repository.MessageModel
import java.util.ArrayList
import java.util.Date

class ChatModel(
	val id: String,
	val chatId: Long,
	var bot: ChatBotModel,
	lastInteractionTime: Date,
	title: String,
	isLoaded: Boolean,
	count: Int,
	isOnline: Boolean,
	isLocal: Boolean,
	unreadCount: Int?
) {
	val lastInteractionTimeState = mutableStateOf<Date?>(lastInteractionTime)
	val titleState = mutableStateOf<String?>(title)
	val latestMessageState = mutableStateOf<MessageModel?>(null)
	val descriptionState = mutableStateOf<String?>(null)
	val isLoadedState = mutableStateOf(isLoaded)
	/**
	 * A plain list rather than a state, so adding members does not by itself trigger
	 * recomposition; ChatMemberAddedHandler synchronizes on it while adding.
	 */
	val members = ArrayList<ChatMemberBotModel>()
	val countState = createIntState(count)
	val isOnlineState = mutableStateOf(isOnline)
	val isLocalState = mutableStateOf(isLocal)
	val unreadCountState = mutableStateOf(unreadCount)
	val errorState = mutableStateOf<String?>(null)

	/**
	 * Equality and hash use only id, so two models with the same id count as equal even when their
	 * states differ.
	 */
	override fun equals(other: Any?): Boolean {
		return if (other is ChatModel) id == other.id else false
	}

	override fun hashCode(): Int {
		return id.hashCode()
	}

	override fun toString(): String {
		return "Chat $chatId with bot $bot"
	}
}
