/*
 * Callback that sends onChatEvent a ChatSourceEvent tagged with the chat_reasoning subscription
 * entry point.
 */
package com.oblelia.ui.chat

import hc.SubscriptionEntryPoint

class ChatReasoningEventLambda(
    private val onChatEvent: (ChatEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onChatEvent(
            ChatSourceEvent(SubscriptionEntryPoint.chat_reasoning),
        )
    }
}
