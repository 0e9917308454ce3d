package com.oblelia.ui.message

import androidx.compose.ui.text.AnnotatedString
import com.apollographql.apollo3.api.Optional
import com.oblelia.ui.chat.ChatEvent
import com.oblelia.ui.chat.SendMessageEvent
import composables.createMessageSource

internal class ReplyClickHandler(private val onChatEvent: (ChatEvent) -> Unit, private val reply: AnnotatedString, private val index: Int, private val repliedMessageId: Optional<String?>) : () -> Unit {
    override fun invoke() {
        // Sends the reply text as a new message with no attachments; every reply but the first is
        // marked as generated.
        onChatEvent.invoke(SendMessageEvent(reply.text, emptyList(), createMessageSource(index, repliedMessageId, includeCitationPrefix = index != 0)))
    }
}
