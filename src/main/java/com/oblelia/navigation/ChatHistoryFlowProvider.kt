/*
 * Chooses which paged chat-item flow the chat history list shows, using the current bot id and UI
 * state held in Compose state objects.
 */
package com.oblelia.navigation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.oblelia.ui.chat.list.ChatHistoryUiState
import androidx.paging.PagingData
import com.oblelia.data.model.chat.ChatItemModel
import kotlinx.coroutines.flow.Flow

internal class ChatHistoryFlowProvider(
    private val botIdDelegate: MutableState<Long?>,
    chatHistoryUiStateDelegate: State<ChatHistoryUiState>
) : () -> Flow<PagingData<ChatItemModel>> {
    private val chatHistoryUiStateDelegate: State<ChatHistoryUiState> = chatHistoryUiStateDelegate

    override fun invoke(): Flow<PagingData<ChatItemModel>> {
        // Both states are read on every call, so the result follows the latest bot selection. With
        // bot id 5 but no bot flow yet, the all-chats flow is returned.
        val botId = botIdDelegate.value
        val chatHistoryUiState = chatHistoryUiStateDelegate.value
        // With a selected bot, prefer its own chats and fall back to all chats.
        return if (botId != null) {
            chatHistoryUiState.botChatItemsFlow ?: chatHistoryUiState.allChatItemsFlow
        } else {
            chatHistoryUiState.allChatItemsFlow
        }
    }
}
