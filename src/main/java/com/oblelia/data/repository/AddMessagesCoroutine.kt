package com.oblelia.data.repository

// Coroutine to add new messages to the list
internal class AddMessagesCoroutine(
    private val messageList: List<MessageModelImpl>,  // List of new messages to be added
    private val chatFlowHolder: ChatFlowHolder   // Holder for chat flow (holding the messages)
) {
    /**
     * Adds only messages not already held, compared with contains. Repeats inside messageList are
     * added once, because each check sees the earlier adds.
     */
    fun invoke() {
        var messagesAdded = false

        // Loop through each message in the provided list
        messageList.forEach { message ->
            // Check if the message is not already in the chat message flow
            if (!chatFlowHolder.messages.contains(message)) {
                chatFlowHolder.messages.add(message)  // Add the message to the chat flow list
                messagesAdded = true
            }
        }

        // An empty or all-duplicate list causes no onUpdate call. Otherwise onUpdate fires once
        // per call.
        if (messagesAdded) {
            chatFlowHolder.onUpdate(BotObjectAdapter)
        }
    }
}
