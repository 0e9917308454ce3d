/*
 * Identifies a deleted message by its string id and its numeric message id.
 */
package poe.graphql

data class MessageDeleted(
    val id: String,
    val messageId: Long,
)
