/*
 * Click callback that sends the shared ChatActionEvent value to onChatEvent on every call.
 */
package com.oblelia.ui.chat

internal class ChatActionClick(
    private val onChatEvent: (ChatEvent) -> Unit,
) : () -> Unit {
    override fun invoke() = onChatEvent(ChatActionEvent)
}
