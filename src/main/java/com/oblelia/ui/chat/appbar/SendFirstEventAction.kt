/*
 * A no-argument callback that sends AppBarClickedEvent to onChatEvent each time it is invoked.
 */
package com.oblelia.ui.chat.appbar

import com.oblelia.ui.chat.AppBarClickedEvent
import com.oblelia.ui.chat.ChatEvent

class SendFirstEventAction(private val onChatEvent: (ChatEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        onChatEvent(AppBarClickedEvent)
    }
}
