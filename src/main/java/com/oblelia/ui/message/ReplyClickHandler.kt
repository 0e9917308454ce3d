package com.oblelia.ui.message

import androidx.compose.ui.text.AnnotatedString
import com.apollographql.apollo3.api.Optional
import com.oblelia.ui.chat.ChatEvent
import com.oblelia.ui.chat.SendMessageEvent
import composables.createMessageSource

internal class ReplyClickHandler(private val onChatEvent: (ChatEvent) -> Unit, private val reply: AnnotatedString, private val index: Int, private val repliedMessageId: Optional<String?>) : () -> Unit {
    override fun invoke() {
        // Sends the reply text as a new message with no attachments; the citation prefix is added
        // for every index except 0.
        onChatEvent.invoke(SendMessageEvent(inputText = reply.text, attachments = emptyList(), messageSource = createMessageSource(index, repliedMessageId, includeCitationPrefix = index != 0)))
    }
}
