/*
 * A no-argument callback that sends the modal-dismissed event to onChatEvent.
 */
package com.oblelia.ui.chat

class SimpleChatEventLambda(
    private val onChatEvent: Function1<ChatEvent, Unit>
) : Function0<Unit> {
    override operator fun invoke() {
        onChatEvent(ChatModalDismissedEvent.INSTANCE)
    }
}
