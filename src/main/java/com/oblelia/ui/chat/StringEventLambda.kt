/*
 * Wraps each received string in a ChatHandleEvent and forwards it to onChatEvent.
 */
package com.oblelia.ui.chat

class StringEventLambda(
    private val onChatEvent: (ChatEvent) -> Unit,
) : (String) -> Unit {
    override fun invoke(it: String) {
        onChatEvent(ChatHandleEvent(it))
    }
}
