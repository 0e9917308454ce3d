/*
 * Whatever message it receives, it passes the view model's current chat to the repository's
 * updateChat, or does nothing when no chat is current.
 */
package com.oblelia.viewmodel.chat

import com.oblelia.data.repository.ChatsRepositoryImpl
import com.oblelia.data.repository.MessageModel

class ClearChatBotContinuation(
    private val viewModel: ChatViewModel
) : suspend (MessageModel) -> Unit {
    override suspend fun invoke(message: MessageModel) {
        val chatModel = viewModel.currentChat ?: return
        (viewModel.chatsRepository as ChatsRepositoryImpl).updateChat(chatModel)
    }
}
