/*
 * Composable lambda that hands six stored values to ChatListContent. The chat items flow and the
 * bot filter flag arrive as provider functions, so they are read when ChatListContent calls them,
 * not when this object is built. The header and footer are composable slots that ChatListContent
 * receives.
 */
package com.oblelia.ui.chat.list

import androidx.compose.runtime.Composable
import chatlist.ChatListContent
import com.oblelia.data.model.chat.ChatItemModel
import com.oblelia.ui.bot.PelviVelState
import kotlinx.coroutines.flow.Flow

class ChatListContentLambda(
  private val chatItemsFlowProvider: () -> Flow<List<ChatItemModel>>,
  private val pelviVelState: PelviVelState,
  private val botFilterActiveProvider: () -> Boolean,
  private val header: @Composable () -> Unit,
  private val footer: @Composable () -> Unit,
  private val onChatListEvent: (ChatListItem) -> Unit,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    ChatListContent(
      chatItemsFlowProvider = chatItemsFlowProvider,
      pelviVelState = pelviVelState,
      botFilterActiveProvider = botFilterActiveProvider,
      header = header,
      footer = footer,
      onChatListEvent = onChatListEvent,
    )
  }
}
