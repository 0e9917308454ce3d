/*
 * Reloads the open chat's messages when a change names it, then marks the chat loaded and asks for
 * the scroll-to-end button. It does nothing unless both ids in the key match the current bot and
 * chat.
 */
package com.oblelia.viewmodel.chat

import androidx.room.withTransaction
import com.oblelia.data.repository.ChatBotKey
import com.oblelia.data.repository.MessageDetails
import com.oblelia.data.repository.RefreshChatLambda
import com.oblelia.ui.chat.ChatSuccessState

class RefreshChatStateAction(
    private val viewModel: ChatViewModel,
) {
    suspend fun invokeSuspend(botKey: ChatBotKey) {
        val localCurrentBot = viewModel.currentBot ?: return
        if (botKey.botId != localCurrentBot.botId) return

        val localCurrentChat = viewModel.currentChat ?: return
        if (botKey.chatId != localCurrentChat.chatId) return

        val messageDetails = viewModel.messagesRepository as MessageDetails
        // Running RefreshChatLambda inside withTransaction makes its database work commit or roll
        // back as a unit.
        messageDetails.database.roomDatabase.withTransaction(RefreshChatLambda(messageDetails, null))
        viewModel.currentChat?.isLoadedState?.value = true
        // Compare-and-set retries if uiState changes between the read and the write, so a
        // concurrent update isn't lost; a non-success state is written back unchanged.
        while (true) {
            val old = viewModel.uiState.value
            val new = if (old is ChatSuccessState) {
                old.copy(showScrollToEndButton = true)
            } else old
            if (viewModel.uiState.compareAndSet(old, new)) {
                break
            }
        }
    }
}
