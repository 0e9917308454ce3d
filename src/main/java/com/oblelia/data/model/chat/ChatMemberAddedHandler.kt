/*
 * Handles a chat member added subscription event by appending the new bot to the chat's members,
 * then updating the chat's online flag and member count. An event that is not ChatMemberAddedData,
 * or that carries no bot, is logged as a warning and yields null. A bot whose display name is
 * already listed changes nothing.
 */
package com.oblelia.data.model.chat

import com.oblelia.contentprovider.kgz.ZZjuYQe
import com.oblelia.data.model.logging.AppLogger
import com.oblelia.data.network.AutoSubscriptionData
import poe.graphql.ChatMemberAddedData
import mapping.toChatMemberBotModel
import logging.logWarning

class ChatMemberAddedHandler(
	private val repository: ChatModelRepository,
	private val chatModel: ChatModel,
	private val chatId: Long
) : (AutoSubscriptionData) -> Unit? {
	override fun invoke(parameter: AutoSubscriptionData): Unit? {
		return (parameter.response.data as? ChatMemberAddedData)?.chatMemberAdded?.onBot?.let { notification ->
			// Bots already listed as members are not added again
			if (chatModel.members.any { it.displayName == notification.displayName }) {
				return@let
			}
			synchronized(chatModel.members) {
				chatModel.members.add(
					toChatMemberBotModel(
						notification.botId,
						notification.displayName,
						notification.botImageInfoFragment,
						notification.deletionState,
						notification.messagePointLimit,
						notification.canUserAccessBot
					)
				)
			}
			// Online is only ever switched on here: it becomes true when an untrusted bot joins,
			// and once true it stays true.
			if (!chatModel.isOnlineState.value) {
				chatModel.isOnlineState.value = !notification.isTrustedBot
			}
			chatModel.countState.value += 1
		}
			?: run {
				AppLogger.logWarning("ChatModelRepository", "chatMemberAdded:$chatId" + ZZjuYQe.enoWGXZt)
				null
			}
	}
}
