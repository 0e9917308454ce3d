/*
 * Sends a ChatSourceEvent tagged with SubscriptionEntryPoint.chat_reasoning to the chat event
 * callback.
 */
package com.oblelia.ui.chat

import hc.SubscriptionEntryPoint

internal class ReasoningChatEvent(
    private val onChatEvent: (ChatEvent) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onChatEvent(ChatSourceEvent(SubscriptionEntryPoint.chat_reasoning))
    }
}
