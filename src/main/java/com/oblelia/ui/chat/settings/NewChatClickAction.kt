/*
 * Sends a fresh new-chat event to the chat event callback on every click.
 */
package com.oblelia.ui.chat.settings

import com.oblelia.ui.chat.ChatEvent
import com.oblelia.ui.chat.NewChatClickedEvent

private class NewChatClickAction(
    private val onChatEvent: (ChatEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onChatEvent(NewChatClickedEvent())
    }
}
