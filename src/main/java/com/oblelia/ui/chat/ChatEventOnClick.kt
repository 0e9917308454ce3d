/*
 * Click callback that sends the shared HideModalEvent instance to the chat event handler.
 */
package com.oblelia.ui.chat

internal class ChatEventOnClick(
    private val onChatEvent: (ChatEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onChatEvent(HideModalEvent.INSTANCE)
    }
}
