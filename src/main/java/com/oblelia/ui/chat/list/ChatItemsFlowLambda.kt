package com.oblelia.ui.chat.list

import androidx.compose.runtime.Composable
import androidx.paging.PagingData
import com.oblelia.data.model.chat.ChatItemModel
import com.oblelia.ui.bot.PelviVelState
import components.ChatListWithBot
import kotlinx.coroutines.flow.Flow

/**
 * Composable content for the paged chat list with the bot panel. The flow is passed as a provider,
 * and pelviVelState may be null.
 */
class ChatItemsFlowLambda(
    private val chatItemsFlowProvider: () -> Flow<PagingData<ChatItemModel>>,
    private val pelviVelState: PelviVelState?,
    private val onChatListEvent: (ChatListItem) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ChatListWithBot(chatItemsFlowProvider, pelviVelState, onChatListEvent)
    }
}
