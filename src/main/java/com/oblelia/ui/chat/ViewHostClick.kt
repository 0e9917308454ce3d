/*
 * Click callback that sends the shared ViewHostClickedEvent value to onChatEvent on every call.
 */
package com.oblelia.ui.chat

internal class ViewHostClick(
    private val onChatEvent: (ChatEvent) -> Unit,
) : () -> Unit {
    override fun invoke() = onChatEvent(ViewHostClickedEvent)
}
