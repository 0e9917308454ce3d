/*
 * Module-internal pass-through that draws ChatSuccessContent for one bot state and the success
 * state, sending its events to the given callback.
 */
package com.oblelia.ui.chat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import com.oblelia.ui.bot.PelviVelState
import composables.ChatSuccessContent

@Composable
@NonRestartableComposable
internal fun ChatSuccessContentLambda(
    pelviVelState: PelviVelState,
    chatSuccessUiState: ChatSuccessState,
    onChatEvent: (ChatEvent) -> Unit
) {
    ChatSuccessContent(pelviVelState, chatSuccessUiState, onChatEvent)
}
