/*
 * Sends the ChatClickEvent object to the chat event callback when invoked.
 */
package com.oblelia.ui.chat

internal class EmitThirdChatEvent(
    private val onChatEvent: (ChatEvent) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onChatEvent(ChatClickEvent)
    }
}
