package com.oblelia.ui.chat

class ChatQuickEventAction(
    private val onChatEvent: (ChatEvent) -> Unit
) : () -> Unit {
    /**
     * Each call forwards the QuickChatEvent object to onChatEvent.
     */
    override fun invoke() = onChatEvent(QuickChatEvent)
}
