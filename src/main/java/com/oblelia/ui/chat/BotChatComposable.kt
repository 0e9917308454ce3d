/*
 * Passes the bot state, the chat success state and the event callback straight to BotChatContent,
 * adding no logic of its own.
 */
package com.oblelia.ui.chat

import androidx.compose.runtime.Composable
import chatui.BotChatContent
import com.oblelia.ui.bot.PelviVelState

@Composable
internal fun BotChatComposable(
    pelviVelState: PelviVelState,
    chatUiState: ChatSuccessState,
    onChatEvent: (ChatEvent) -> Unit,
) {
    BotChatContent(pelviVelState, chatUiState, onChatEvent)
}
