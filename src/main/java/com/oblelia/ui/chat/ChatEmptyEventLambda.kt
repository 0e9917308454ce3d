/*
 * Callback that sends a new EmptyChatEvent to onChatEvent on each call.
 */
package com.oblelia.ui.chat

class ChatEmptyEventLambda(
    private val onChatEvent: (ChatEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onChatEvent(EmptyChatEvent())
    }
}
