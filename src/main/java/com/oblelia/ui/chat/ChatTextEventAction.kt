/*
 * Wraps each incoming string in a MessageEvent and sends it on.
 */
package com.oblelia.ui.chat

class ChatTextEventAction(val onChatEvent: Function1<ChatEvent, Unit>) : Function1<String, Unit> {
    override fun invoke(text: String) {
        onChatEvent.invoke(MessageEvent(text))
    }

}
