/*
 * Handles one chat update, and processUpdate always runs first. A deletion then removes the
 * current chat from its bot's list and from the all-chats list. A RemoveAction refreshes the
 * current chat through updateChat, and any other kind stops after processUpdate.
 */
package com.oblelia.viewmodel.chat

import com.oblelia.data.repository.ChatDeleted
import com.oblelia.data.repository.ChatListUpdated
import com.oblelia.data.repository.ChatUpdate
import com.oblelia.data.repository.ChatsRepositoryImpl
import com.oblelia.data.repository.RemoveAction

class HandleChatUpdateContinuation(
    private val viewModel: ChatViewModel
) : suspend (ChatUpdate) -> Unit {
    override suspend fun invoke(update: ChatUpdate) {
        viewModel.processUpdate(update)
        when (update) {
            is ChatDeleted -> {
                val chatModel = viewModel.currentChat
                if (chatModel != null) {
                    val repo = viewModel.chatsRepository as ChatsRepositoryImpl
                    val chatId = chatModel.chatId
                    val botId = chatModel.bot.botId
                    // Drop the chat from the bot's list and from the list of all chats
                    synchronized(repo) {
                        val removedFromBotChats = repo.removeChatFrom(chatId, repo.chatsForBot(botId))
                        val removedFromAllChats = repo.removeChatFrom(chatId, repo.allChats)
                        if (removedFromBotChats || removedFromAllChats) {
                            repo.chatListUpdates.tryEmit(ChatListUpdated(botId))
                        }
                        // Only a change to the all-chats list sends this notification. A chat
                        // found only in the bot's list emits a list update but no notification.
                        if (removedFromAllChats) {
                            repo.notifyAllChatsChanged()
                        }
                    }
                }
            }
            is RemoveAction -> {
                val chatModel = viewModel.currentChat ?: return
                (viewModel.chatsRepository as ChatsRepositoryImpl).updateChat(chatModel)
            }
            else -> Unit
        }
    }
}
