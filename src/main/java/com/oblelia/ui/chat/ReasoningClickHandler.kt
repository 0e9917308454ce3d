/*
 * Sends a ChatSourceEvent tagged with the chat_reasoning subscription entry point on each call.
 */
package com.oblelia.ui.chat

import hc.SubscriptionEntryPoint

class ReasoningClickHandler(
    private val onChatEvent: (ChatEvent) -> Unit,
) : () -> Unit {
    override fun invoke() = onChatEvent(ChatSourceEvent(SubscriptionEntryPoint.chat_reasoning))
}
