/*
 * Composable lambda that forwards the bot state, the flow provider and the list callback to
 * ChatListBot. The flow is passed as a provider function, so ChatListBot decides when to obtain
 * it.
 */
package com.oblelia.ui.chat.list

import androidx.compose.runtime.Composable
import com.oblelia.ui.bot.PelviVelState
import com.oblelia.data.model.chat.ChatItemModel
import composables.ChatListBot
import kotlinx.coroutines.flow.Flow

class ChatListBotContent(
  private val pelviVelState: PelviVelState,
  private val chatItemsFlowProvider: () -> Flow<List<ChatItemModel>>,
  private val onChatListEvent: (ChatListItem) -> Unit,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    ChatListBot(
      pelviVelState = pelviVelState,
      chatItemsFlowProvider = chatItemsFlowProvider,
      onChatListEvent = onChatListEvent,
    )
  }
}
