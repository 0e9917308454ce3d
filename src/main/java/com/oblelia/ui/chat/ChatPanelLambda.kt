/*
 * Forwards the message flag and the event callback unchanged to the shared ChatPanel composable.
 */
package com.oblelia.ui.chat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import composables.ChatPanel

@Composable
@NonRestartableComposable
fun ChatPanelLambda(
    hasMessages: Boolean,
    onChatEvent: (ChatEvent) -> Unit
) {
    ChatPanel(hasMessages, onChatEvent)
}
