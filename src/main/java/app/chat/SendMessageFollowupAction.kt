package app.chat

/**
 * Read by SendMessageParamsAdapter.
 */
data class SendMessageFollowupAction(
    val sendAttachments: List<NodeType>,
    val sendText: String
)
