/*
 * Sends each clicked link string to the chat event handler as a TextChatEvent.
 */
package com.oblelia.ui.chat

internal class LinkClickHandler(
    private val onChatEvent: (ChatEvent) -> Unit
) : (String) -> Unit {
    override fun invoke(link: String) {
        onChatEvent(TextChatEvent(link))
    }
}
