/*
 * Renders LatestMessageContent with a followup action provider, the message id and the event
 * callback.
 */
package com.oblelia.ui.chat

import androidx.compose.runtime.Composable
import com.oblelia.data.repository.MessageModel
import com.oblelia.data.repository.ChatMessage

internal class LatestMessageContentWrapper(
    private val latestMessage: MessageModel,
    private val onChatEvent: (ChatEvent) -> Unit
) {
    @Composable
    operator fun invoke() {
        // latestMessage must be a ChatMessage, or this cast throws ClassCastException.
        LatestMessageContent(
            LatestMessagesProvider(latestMessage),
            (latestMessage as ChatMessage).messageId,
            onChatEvent
        )
    }
}
