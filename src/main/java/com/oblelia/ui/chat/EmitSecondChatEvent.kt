/*
 * Sends the ChatActionEvent object to the chat event callback when invoked.
 */
package com.oblelia.ui.chat

internal class EmitSecondChatEvent(
    private val onChatEvent: (ChatEvent) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onChatEvent(ChatActionEvent)
    }
}
