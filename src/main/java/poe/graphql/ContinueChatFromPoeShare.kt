package poe.graphql

import schema.ContinueChatStatus

/**
 * The answer to continuing a chat from a share code: its status and message, and the new chat
 * (null when the share code failed).
 */
data class ContinueChatFromPoeShare(
    val status: ContinueChatStatus,
    val statusMessage: String,
    val chat: Chat4?,
)
