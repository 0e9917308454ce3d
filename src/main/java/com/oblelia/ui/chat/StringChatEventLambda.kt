/*
 * Wraps a string in a SearchBotSelectedEvent and passes it to onChatEvent.
 */
package com.oblelia.ui.chat

class StringChatEventLambda(
    private val onChatEvent: Function1<ChatEvent, Unit>
) : Function1<String, Unit> {
    override operator fun invoke(it: String) {
        onChatEvent(SearchBotSelectedEvent(it))
    }
}
