package app.chat

/**
 * Read by MessagesAdapter.
 */
data class ShareMessagesFollowupAction(
    val messages: List<Message>
)
