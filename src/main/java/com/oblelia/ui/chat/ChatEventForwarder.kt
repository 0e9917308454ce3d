package com.oblelia.ui.chat

// Hides the modal before forwarding a bot chat navigation event
internal class ChatEventForwarder(
    private val onChatEvent: (ChatEvent) -> Unit,
) : (ChatEvent) -> Unit {

    override operator fun invoke(event: ChatEvent) {
        // Other events pass through unchanged, and the modal stays open.
        if (event is BotChatRouteArgs) {
            onChatEvent(HideModalEvent.INSTANCE)
        }
        onChatEvent(event)
    }
}
