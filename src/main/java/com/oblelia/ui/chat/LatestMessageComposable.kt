/*
 * Renders ChatLatestMessage for one held message and chat event callback.
 */
package com.oblelia.ui.chat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.oblelia.data.repository.MessageModel

internal class LatestMessageComposable(
    private val latestMessage: MessageModel,
    private val onChatEvent: (ChatEvent) -> Unit
) {
    @Composable
    operator fun invoke() {
        // The followup handler is remembered with onChatEvent as its key, so a new handler is
        // built only when that callback changes.
        ChatLatestMessage(
            latestMessages = LatestMessagesReader(latestMessage),
            latestMessage = LatestMessageGetter(latestMessage),
            onFollowupAction = remember(onChatEvent) { FollowupActionHandler(onChatEvent) }
        )
    }
}
