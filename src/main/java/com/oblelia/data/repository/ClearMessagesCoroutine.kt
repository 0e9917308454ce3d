package com.oblelia.data.repository

// Coroutine to clear the messages from the chat flow
internal class ClearMessagesCoroutine(
    private val chatFlowHolder: ChatFlowHolder // Holder containing the messages and the update callback
) {
    fun invoke() {
        // Clear all messages from the message list
        chatFlowHolder.messages.clear()

        // Notifies after clearing, so observers see the empty list.
        chatFlowHolder.onUpdate(ClearMessagesAction)
    }
}
