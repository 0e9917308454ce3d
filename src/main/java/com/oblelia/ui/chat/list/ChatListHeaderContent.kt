/*
 * Draws ChatListSection from the stored bot state and list callback. ChatListFooterContent makes
 * the identical call, so any difference between header and footer comes only from their inputs.
 */
package com.oblelia.ui.chat.list

import androidx.compose.runtime.Composable
import chatlist.ChatListSection
import com.oblelia.ui.bot.PelviVelState

class ChatListHeaderContent(
  private val pelviVelState: PelviVelState,
  private val onChatListEvent: (ChatListItem) -> Unit,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    ChatListSection(
      pelviVelState = pelviVelState,
      onChatListEvent = onChatListEvent,
    )
  }
}
