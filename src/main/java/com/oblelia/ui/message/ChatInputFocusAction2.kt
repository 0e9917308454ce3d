/*
 * Emits a MessageEvent2 for the bound message on each invocation.
 */
package com.oblelia.ui.message

import com.oblelia.data.repository.MessageModel
import app.graphql.schema.MessageSource
import app.graphql.schema.SourceType
import com.oblelia.ui.chat.MessageEvent2

/**
 * Stable action that sends a message event with a chat-input source.
 */
internal class ChatInputFocusAction2(
    private val message: MessageModel,
    private val onChatEvent: (ChatEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        // The MessageSource is always tagged as chat_input, so every event from this action
        // reports the chat input as its origin.
        onChatEvent(
            MessageEvent2(
                message,
                MessageSource(sourceType = SourceType.chat_input)
            )
        )
    }
}
