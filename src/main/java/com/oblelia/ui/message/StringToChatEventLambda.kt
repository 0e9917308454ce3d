/*
 * Wraps each incoming string as a BotNameEvent's display name and forwards it to the chat event
 * handler.
 */
package com.oblelia.ui.message

import com.oblelia.ui.chat.BotNameEvent
import com.oblelia.ui.chat.ChatEvent

class StringToChatEventLambda(
    private val onChatEvent: Function1<ChatEvent, Unit>
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        onChatEvent(BotNameEvent(botDisplayName = text))
    }
}
