/*
 * Each call sends HideModalEvent.INSTANCE to the chat event callback.
 */
package com.oblelia.ui.chat

class ChatEventWithoutPayloadAction(
    private val onChatEvent: (ChatEvent) -> Unit
) : () -> Unit {
    override fun invoke() = onChatEvent(HideModalEvent.INSTANCE)
}
