/*
 * Sends a chat message event built from the stored text, attachments and message source when the
 * action runs.
 */
package com.oblelia.ui.message

import com.oblelia.data.model.chat.Attachment
import com.oblelia.ui.chat.ChatEvent
import com.oblelia.ui.chat.ChatMessage
import app.graphql.schema.MessageSource

class SendMessageEventAction(
    private val onChatEvent: Function1<ChatEvent, Unit>,
    private val sendText: String,
    private val attachments: List<Attachment>,
    private val messageSource: MessageSource
) : Function0<Unit> {
    override fun invoke() {
        // A new ChatMessage is built on each invocation, so running the action twice emits two
        // events with the same content.
        onChatEvent(
            ChatMessage(
                messageText = sendText,
                messageAttachments = attachments,
                messageMetadata = messageSource
            )
        )
    }
}
