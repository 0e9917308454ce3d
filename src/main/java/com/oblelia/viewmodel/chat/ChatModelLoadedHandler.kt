/*
 * Handles a loaded chat model. It sets up the view model's chat and restarts the message load in
 * the view model scope. It then builds a list item from the model and inserts it at the top of
 * both the bot's chat list and the full chat list. The repository is cast to its concrete class
 * and locked, so the two insertions and both change notifications run as one block.
 */
package com.oblelia.viewmodel.chat

import androidx.lifecycle.viewModelScope
import com.oblelia.data.model.chat.ChatItemModel
import com.oblelia.data.model.chat.ChatModel
import com.oblelia.data.repository.ChatListUpdated
import com.oblelia.data.repository.ChatsRepositoryImpl
import kotlinx.coroutines.launch

class ChatModelLoadedHandler(
    private val viewModel: ChatViewModel
) : (ChatModel) -> Unit {
    override fun invoke(chatModel: ChatModel) {
        viewModel.initializeChat(chatModel)

        val chatId = chatModel.chatId
        // The previous load is cancelled before the new one starts, so only one message load runs
        // at a time. The new job is stored so the next loaded chat can cancel it.
        viewModel.botRequestJob?.cancel()
        viewModel.botRequestJob = viewModel.viewModelScope.launch {
            viewModel.loadChatMessages(chatId)
        }

        // Put the chat at the front of the bot's chats and of all chats, then publish the change.
        val chatsRepository = viewModel.chatsRepository as ChatsRepositoryImpl
        // Other code that synchronizes on this same repository instance cannot interleave with the
        // list changes below.
        synchronized(chatsRepository) {
            val botId = chatModel.bot.botId
            val chatItem = ChatItemModel(
                botId = botId,
                botImageModel = chatModel.bot.botImageModel,
                chatId = chatModel.chatId,
                displayName = chatModel.bot.displayName,
                isDeleted = false,
                lastInteractionTime = chatModel.lastInteractionTimeState.value ?: java.util.Date(0),
                title = chatModel.titleState.value.orEmpty(),
                latestMessageText = chatModel.descriptionState.value.orEmpty(),
                1,
            )
            chatsRepository.getChatsForBot(botId).add(0, chatItem)
            chatsRepository.chats.add(0, chatItem)
            // tryEmit never suspends. If the flow cannot take the value at once, it returns false
            // and this update is not delivered.
            chatsRepository.chatListUpdates.tryEmit(ChatListUpdated(botId))
            chatsRepository.notifyChatsChanged()
        }
    }
}
