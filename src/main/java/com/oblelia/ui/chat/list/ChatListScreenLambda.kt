/*
 * Composable function object that draws the whole chat list screen through ChatListScreen. It
 * forwards four inputs in order: the paged flow provider, the nullable bot state, the event
 * callback and the back action. It reads none of them itself.
 */
package com.oblelia.ui.chat.list

import androidx.compose.runtime.Composable
import androidx.paging.PagingData
import com.oblelia.data.model.chat.ChatItemModel
import com.oblelia.ui.bot.PelviVelState
import components.ChatListScreen
import kotlinx.coroutines.flow.Flow

class ChatListScreenLambda(
    private val chatItemsFlowProvider: () -> Flow<PagingData<ChatItemModel>>,
    private val pelviVelState: PelviVelState?,
    private val onChatListEvent: (ChatListItem) -> Unit,
    private val onBack: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ChatListScreen(chatItemsFlowProvider, pelviVelState, onChatListEvent, onBack)
    }
}
