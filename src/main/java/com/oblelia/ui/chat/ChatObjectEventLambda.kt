/*
 * Callback that always sends the ChatSuccessEvent object to onChatEvent.
 */
package com.oblelia.ui.chat

class ChatObjectEventLambda(
    private val onChatEvent: (ChatEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onChatEvent(ChatSuccessEvent)
    }
}
