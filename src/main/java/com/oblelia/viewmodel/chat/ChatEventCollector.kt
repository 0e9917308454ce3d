package com.oblelia.viewmodel.chat

import com.oblelia.data.repository.ChatsRepositoryImpl
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the open chat's own updates, which their handlers have already applied to the chat:
 * mode 2 (a member added) loads the chat again; any other mode (title or settings) shows the
 * chat's title and puts the chat, as it now is, in the chat lists.
 */
class ChatEventCollector(private val viewModel: ChatViewModel, private val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val chat = viewModel.currentChat ?: return
        if (mode == 2) {
            viewModel.loadChatMessages(chat.chatId)
        } else {
            viewModel.updateDisplayName(chat)
            (viewModel.chatsRepository as ChatsRepositoryImpl).applyCacheUpdate(chat)
        }
    }
}
