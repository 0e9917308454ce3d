/*
 * Invoking it sends MessageInfoDismissedEvent.INSTANCE to the chat event callback.
 */
package com.oblelia.ui.chat

class ChatEventIaAction(
    private val onChatEvent: (ChatEvent) -> Unit
) : () -> Unit {
    override fun invoke() = onChatEvent(MessageInfoDismissedEvent.INSTANCE)
}
