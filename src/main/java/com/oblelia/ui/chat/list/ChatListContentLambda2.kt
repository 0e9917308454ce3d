/*
 * Composable function object that shows the chat list content through ChatListContent. It passes
 * the nullable bot state, a provider for the paged chat item flow and the event callback straight
 * through, in that order. The flow is given as a provider, not as a value.
 */
package com.oblelia.ui.chat.list

import androidx.compose.runtime.Composable
import androidx.paging.PagingData
import content.ChatListContent
import com.oblelia.data.model.chat.ChatItemModel
import com.oblelia.ui.bot.PelviVelState
import kotlinx.coroutines.flow.Flow

class ChatListContentLambda2(
    private val pelviVelState: PelviVelState?,
    private val chatItemsFlowProvider: () -> Flow<PagingData<ChatItemModel>>,
    private val onChatListEvent: (ChatListItem) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ChatListContent(pelviVelState, chatItemsFlowProvider, onChatListEvent)
    }
}
