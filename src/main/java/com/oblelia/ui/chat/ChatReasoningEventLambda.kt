package com.oblelia.ui.chat

import app.graphql.schema.LimitedAccessType

class ChatReasoningEventLambda(
    private val onChatEvent: (ChatEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Always tags the event with the chat_reasoning limited-access type.
        onChatEvent(
            ChatSourceEvent(LimitedAccessType.chat_reasoning),
        )
    }
}
