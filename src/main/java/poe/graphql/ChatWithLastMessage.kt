/*
 * Pairs a chat id with its last message, which may be null.
 */
package poe.graphql

data class ChatWithLastMessage(
    val id: String,
    val lastMessage: LastMessage?,
)
