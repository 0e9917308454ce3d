/*
 * Sends the shared EditChatMessagePointPriceThresholdClickedEvent instance to the chat event
 * callback whenever reset is clicked.
 */
package com.oblelia.ui.chat.settings

import com.oblelia.ui.chat.ChatEvent
import com.oblelia.ui.chat.EditChatMessagePointPriceThresholdClickedEvent

internal class ResetPriceThresholdClickAction(
    private val onChatEvent: (ChatEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onChatEvent(EditChatMessagePointPriceThresholdClickedEvent.INSTANCE)
    }
}
