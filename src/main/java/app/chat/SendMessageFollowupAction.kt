package app.chat

import app.chat.SendAttachment as NodeType

/**
 * Read by SendMessageParamsAdapter.
 */
data class SendMessageFollowupAction(
    val sendAttachments: List<NodeType>,
    val sendText: String
)
