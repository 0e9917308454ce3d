/*
 * Wraps each received string in EditChatMessagePointPriceThresholdSaveClickedEvent and sends it to
 * the chat event handler.
 */
package com.oblelia.ui.chat

internal class ChatTextEventHandler(
    private val onChatEvent: (ChatEvent) -> Unit
) : (String) -> Unit {
    override fun invoke(it: String) {
        onChatEvent(EditChatMessagePointPriceThresholdSaveClickedEvent(it))
    }
}
